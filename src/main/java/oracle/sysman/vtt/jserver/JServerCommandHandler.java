/*
 * Handles two application commands for JServer namespace objects: opening a Java console for the
 * selected database target, and creating a link to a selected context or published object.
 * setAdapter registers this listener for command ids 20500 and 20501, and commandIssued sends each
 * id to its private handler. Both handlers read only the first entry of the selection manager's
 * current selections and look up the JServer session by that entry's target name. When a needed
 * piece is missing they return without any message. The constructor stores the frame, managers,
 * application and server it is given, and later work reads only these fields.
 */
package oracle.sysman.vtt.jserver;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoJServerObject;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vto.jserver.CreateLinkDialog;
import oracle.sysman.vto.jserver.JServerCorbaObjectGUI;
import oracle.sysman.vto.jserver.JServerCtxGUI;
import oracle.sysman.vto.jserver.JavaConsole;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

import org.omg.CORBA.UserException;

public class JServerCommandHandler
                    implements CommandListener, VttCommandHandler
{
      private static MessageBundle  _msgBundle          =
      MessageBundle.getMessageBundle("VtoJServer");

      /**
       * Each of these fields is assigned once in the constructor and never reassigned in this
       * class.
       */
      private BufferedFrame            _frame               = null;
      private VboDBServer              _vboDbServer         = null;
      private VtoApp                   _vtoApp             = null;
      private ImageLoader              _imgLoader           = null;
      
      private EMSelectionManager       _selectionManager    = null;
      private VtaDbSessionManager      _dbSessManager       = null;
      private JServerSessionManager    _jserverSessManager  = null;

      public JServerCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
		                               EMSelectionManager selectionManager,
		                               VtaDbSessionManager dbSessManager,
                                   VtoApp vtoApp,
                                   VboDBServer dbServer,
                                   JServerSessionManager jserverSessManager)
      {
            _frame = frame;
            _vtoApp = vtoApp;
            _imgLoader = imgLoader;
            _selectionManager = selectionManager;
            _vboDbServer = dbServer;
            _dbSessManager = dbSessManager;
            _jserverSessManager = jserverSessManager;

      }

      private void _createLink()
      {
            VtoJServerObject vtoObj          = null;
            UserException   exception       = null;
            JNDIDirContext  sess            = null;
            EMSelection[]   selections      = _selectionManager.getAllSelections();

            // No selection, or a null first entry, ends the command silently; later entries are
            // never examined.
            if (selections == null || selections.length <= 0
                        || selections[0] == null)
            {
                  return;
            }

            // The cast assumes the first selection carries a VtoJServerSelContext. name is that
            // context's full name, and link, taken from it by VxxxJNDINameHelper.last, is passed
            // to CreateLinkDialog.
            VtoJServerSelContext context = (VtoJServerSelContext)
                                                   selections[0].getData();
            String name = context.getContext();
            String link = VxxxJNDINameHelper.last(name);
            int    vxxId = selections[0].getVxxType();

            // only contexts (108) and published objects (109) can be linked
            if (vxxId != 108  &&
                vxxId != 109
               )
            {
                  return;
            }

            // The selection's ID becomes the object name of the creation event sent after a
            // successful link.
            String id = selections[0].getID();
            
            /*
             * Prompt for Link Name
             */
            CreateLinkDialog linkDlg = new CreateLinkDialog(link, _frame);
            // If the dialog is not confirmed with OK, nothing further happens.
            if (linkDlg.isOkClicked())
            {
                  String linkName = linkDlg.getLinkName();

                  // Without a JServer session for the selection's target, the link is not
                  // attempted and no alert is shown.
                  if ((sess = _jserverSessManager.
                        findSessionByTarget(selections[0].getTargetName())) == null)
                  {
                        return;
                  }

                  // On failure, the catch blocks replace 2 with 0; the initial value is never read
                  // because success returns before the alert code.
                  int severity = 2;
                  String exMsg = "";
                  try
                  {
                        // Creates a link named linkName to name through the session. On success,
                        // the GUI object type follows the selection type: 108 gives a context
                        // object and anything else (only 109 can reach here) gives a
                        // published-object object.
                        sess.ln(name, linkName);

                        if(vxxId == 108)
                        {
                              vtoObj = new JServerCtxGUI();
                        }
                        else
                        {
                              vtoObj = new JServerCorbaObjectGUI();
                        }
                        VtoAdminObjectEvent vtoEvt =
                              new VtoAdminObjectEvent(vtoObj, 0, null, null);
                        vtoEvt.setObjectName(id);

                        // Notifies the application's event adapter so listeners learn of the new
                        // object; the return skips the alert below.
                        _vtoApp.getVtoEventAdapter().objectCreated(vtoEvt);
                        return;
                  }
                  catch (JServerCommunicationException e)
                  {
                        // Both catch blocks record the exception, its reason and severity 0, so
                        // the alert code treats either failure the same way.
                        exception = e;
                        exMsg     = e.reason;
                        severity = 0;
                  }
                  catch (JServerNamingException e)
                  {
                        exception = e;
                        exMsg     = e.reason;
                        severity = 0;
                  }

                  // Non-null only when one of the catch blocks ran, because a successful link has
                  // already returned.
                  if (exception != null)
                  {
                        AppAlert alert =
                              new ExceptionAlert(_frame, (Exception) exception, 
                                                 exMsg, severity,
                                                 1 );
                        alert.runAlert();
                  }
            }
      }

      private void _showJavaConsole()
      {
            JServerSessionContext sess = null;
            VdbIDLSession sess2 = null;
            EMSelection[] selections = _selectionManager.getAllSelections();

            if (selections == null || selections.length <= 0
                        || selections[0] == null)
            {
                  return;
            }

            // Uses the database session attached to the selection first. It falls back to the
            // database session manager's session for the target name, and the trace line runs only
            // on that fallback path.
            sess2 = selections[0].getTargetSession();
            if (sess2 == null)
            {
                  if ((sess2 = _dbSessManager.
                        getTargetSession(selections[0].getTargetName())) == null)
                  {
                        return;
                  }
                  VxxtTRACE.out (sess2.toString(), 2);
            }

            // A JServer session is needed as well; JavaConsole receives both this session and the
            // database session found above.
            if ((sess = _jserverSessManager.
                        findSessionByTarget(selections[0].getTargetName())) == null)
            {
                  return;
            }

            // The console is constructed and no reference to it is kept here.
            new JavaConsole(selections[0].getTargetName(),
                        _jserverSessManager, _selectionManager, sess, sess2,
                        _imgLoader, _frame);

      }

      public void commandIssued(CommandEvent commandEvent)
      {
            // Ids other than the two registered in setAdapter are ignored.
            switch (commandEvent.getCommandId())
            {
                  case 20500:
                        _showJavaConsole();
                        break;

                  case 20501:
                        _createLink();
                        break;

                  default:
                        break;
            }
      }

      public void setAdapter( SystemCommandAdapter vtoCommandAdapter )
      {
            ((ApplicationAdapter) vtoCommandAdapter)
                  .addCommandListener(this, 20500);
            ((ApplicationAdapter) vtoCommandAdapter)
                  .addCommandListener(this, 20501);
      }
}
