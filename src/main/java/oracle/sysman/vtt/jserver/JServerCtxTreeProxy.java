/*
 * Controls context nodes of the JServer namespace tree. drop moves the source context through the
 * session the two contexts share, refreshes the tree, and then shows an alert for success or
 * failure. getDetailObject starts from the column layout built by getMCWProperty and fills in any
 * missing session, context name or target from the tree item. getVtoObject creates the GUI object
 * for a selected context. setSelectionInfo records the type values from getVxxObjectId and
 * getVtoObjectType, plus the context data and target, which are the same kinds of values
 * JServerCommandHandler reads from its selections.
 */
package oracle.sysman.vtt.jserver;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.jserver.mcw.JServerMCWProperty;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionParentNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.jserver.JServerCtxGUI;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;

public class JServerCtxTreeProxy extends JServerTreeProxy
                                 implements VtaDropTargetListener
{
      private static MessageBundle m_vtoMsgBundle =
                  new MessageBundle("Vto");

      private static MessageBundle m_vtaMsgBundle =
                  new MessageBundle("Vta");

      /**
       * Supplies the success message for drop.
       */
      private static MessageBundle m_vtojMsgBundle =
                  new MessageBundle("VtoJServer");


      public JServerCtxTreeProxy(DataDrivenTree tree)
      {
            super(tree);
      }

      /**
       * Moves an item from one context to another
       *
       * @param source   Source item
       * @param target   Destination item
       * @return         True if successfully moved. Otherwise false
       */
      public boolean drop(VtaDragDropSelection source,
		                    VtaDragDropSelection target)
	    {
	       boolean          result      = false;
	       String           reason      = null;
	       // Stays 2 on success and becomes 0 on either failure; exception stays null on success.
	       int              reasonType  = 2;
	       UserException    exception   = null;

//      Get the source VtoJServerSelContext
		   VtoJServerSelContext context1 = (VtoJServerSelContext)
			                                  source.getSelection().getData();
//      Get the destination VtoJServerSelContext
		   VtoJServerSelContext context2 = (VtoJServerSelContext)
			                                  target.getSelection().getData();


		   // Refuses the drop unless both contexts and both sessions exist and are the same
		   // session object (a reference comparison), because the move runs on one session. A
		   // refusal returns false without an alert.
		   if (context1 == null || context2 == null ||
		       context1.getSession() == null ||
		       context2.getSession() == null ||
		       context1.getSession() != context2.getSession() )
		   {
			    return result;
		   }

//      Get the source type.
            String sourceType = source.getSelection().getType();
//      Get the session
            JNDIDirContext session = context2.getSession();

            String sourceCtx = context1.getContext();
            String targetCtx = context2.getContext();


            try
            {
                // Moves sourceCtx to targetCtx, then asks the tree to refresh nodes through
                // refreshNodesWithChildOfType with the dragged item's type; the refresh runs only
                // if the move did not throw.
                session.mv(sourceCtx, targetCtx);

                getTree().refreshNodesWithChildOfType(sourceType);
                result = true;
                reason = m_vtojMsgBundle.getMessage("3047", false);
            }
            catch (JServerCommunicationException e)
            {
                exception = e;
                // A null reason becomes an empty string, so the reason.equals check below cannot
                // throw.
                reason = (e.reason != null) ? e.reason : "";
                reasonType = 0;
                result = false;
            }
            catch (JServerNamingException e)
            {
                exception = e;
                reason = (e.reason != null) ? e.reason : "";
                reasonType = 0;
                result = false;
            }

            // Reason is always non-null here: set to the success message, to the exception
            // reason, or to an empty string when that reason is null. Success also produces an
            // alert with the success message.
            if (!reason.equals("") || exception != null)
            {
                /*
                 * Create alert
                 */
                AppAlert alert = new ExceptionAlert(
                                    getTree().getFrame(),
                                    (Exception) exception,
                                    reason, reasonType,
                                    1);
                alert.runAlert();
            }
		    return result;
	   }

	   protected Object getDetailObject(TreeItem item)
	   {
	        JServerMCWProperty mcwp = getMCWProperty();

	        // The cast assumes every item passed here is a VtaEmTreeJServerSessionNode; any other
	        // item throws ClassCastException even when mcwp is null.
	        JServerSessionContext sess = ((VtaEmTreeJServerSessionNode) item).getSession();

	        if (mcwp != null)
	        {
               // Only fields that are still null are filled, so values already present in the
               // property are kept.
               if (mcwp.session == null)
               {
		          mcwp.session = sess;
	           }

               // A context name is available only from parent nodes, through their
               // JServerTreeDataSource.
               if((mcwp.name == null) &&
                  (item instanceof TreeParentNode) )
               {
                  mcwp.name = ((JServerTreeDataSource)
                                    ((TreeParentNode) item).
                                          getDataSource()).getName();
               }

               if( mcwp.targetName == null )
               {
                  mcwp.targetName = ((VtaEmTreeJServerSessionNode) item).getTargetName();
               }
	        }
            return mcwp;
	   }

       protected JServerMCWProperty getMCWProperty()
       {
            // Index 2 is left at Java's default of 0.
            int[] property = new int[3];
            property[0] = 1;
	        property[1] = -1;
            JServerMCWProperty mcwProperty = new JServerMCWProperty(null, null, 0, property);
            // The two header message ids are looked up in the "Vto" bundle.
            mcwProperty.setColumnHeaderMsgIDs("Vto", new String[] {
                        "5400", "5380"});
            ImageBundle imageBundle = new ImageBundle(getTree().getImageLoader(),
                                                      "Vta");
            Image[] images =
            { imageBundle.getImage("2400"), imageBundle.getImage("2401") };

            // The keys run parallel to the images: a column-0 value equal to keys[i] is painted
            // with images[i], for example the session-context string uses the first icon.
            String[] keys =
            { "oracle.aurora.jndi.sess_iiop.SessionCtx",
              "oracle.aurora.AuroraPublishing.PublishedObject" };
            mcwProperty.addPainterForColumn(0, new FixedAlignmentPainter(new VtxIndexedImagePainter(images, keys)));
            // Column 0 holds the type, and column 1 alone identifies a row.
            mcwProperty.typeColumn = 0;
            mcwProperty.idColumns = new int[1];
            mcwProperty.idColumns[0] = 1;

            return mcwProperty;
       }

	   protected VtoObject getVtoObject(String s, JServerSessionContext sess,
	                                 VdbIDLSession dbSess,
	                                 VboDBServer dbServer)
	   {
		   VtoObject vtoObj =  null;
		   try
		   {
		      // If creation fails, the message is traced and null is returned, so callers must
		      // handle a null object.
		      vtoObj = new JServerCtxGUI(s, sess, dbSess, 0, dbServer);
		   }
		   catch (VtoCreationFailureException e)
		   {
		      VxxtTRACE.out(e.getMessage(), 15);
	       }
		   return vtoObj;
	   }

	   protected String getVtoObjectType()
       {
	       return "oracle.sysman.vto.jserver.JServerCtxGUI";
	   }

	   protected int getVxxObjectId(TreeItem item)
	   {
	       // Returns 108 for a null item or a parent node and -1 for anything else; 108 is the
	       // context value that JServerCommandHandler._createLink accepts.
	       int visId = -1;
	       if (item == null)
	       {
		      visId = 108;
	       }
	       else if (item instanceof VtaEmTreeJServerSessionParentNode)
	       {
		      visId = 108;
           }

	       return visId;
	   }



	   /*
	    * Returns true if the given selection is of the allowed type
	    */
	   public boolean isDropAllowed(String type, VtaDragDropSelection source)
	   {
	       // Accepts only the leaf type "oracle_sysman_jserver_obj" that JServerCtxTreeDataSource
	       // gives published objects; the selection argument is not consulted.
	       boolean isOK = (type.equals("oracle_sysman_jserver_obj"))? true : false;
	       return isOK;
	   }

	   /*
	    * Returns true if the given selection is of the allowed type
	    */
	   public boolean isDropAllowed(VtaDragDropSelection source,
	                                VtaDragDropSelection target)
	   {
	       // Only the source's type decides; the target is passed along as the second argument,
	       // which that overload does not read.
	       return isDropAllowed(source.getType(), target);
	   }


       /**
        * Sets information on the selection object which encapsulates information
        * on the given TreeItem.
        * @param selection selection
        * @param item tree item
        */
       protected void setSelectionInfo(EMSelection selection, TreeItem item)
       {
           String            name      = null;

           try
           {
               // The type values are set for every item. Context data is set only for parent
               // session nodes, and the target name and type are set for any session node.
               selection.setVxxType(getVxxObjectId(item));
               selection.setVtoType(getVtoObjectType());

               if (item instanceof VtaEmTreeJServerSessionNode)
               {
                 VtaEmTreeJServerSessionNode  node =
                                (VtaEmTreeJServerSessionNode) item;

                  JServerSessionContext session = node.getSession();

                  if (item instanceof TreeParentNode)
                  {
                      JServerTreeDataSource dataSource =
                              (JServerTreeDataSource) ((TreeParentNode) item).getDataSource();

                      /*
                       * Get name of context
                       */
                       name =
                              dataSource.getName();

                      // Pairs the context name with its session. drop and
                      // JServerCommandHandler._createLink later cast selection data back to this
                      // type.
                      VtoJServerSelContext data =
                              new VtoJServerSelContext( name, session );
                      selection.setData(data);
                  }
                  selection.setTargetName( node.getTargetName() );
                  selection.setTargetType( "oracle_sysman_database" );
               }
           }
           catch (SystemException se)
           {
               // The stack trace is printed, and the selection keeps whatever was set before the
               // exception.
               se.printStackTrace();
           }
       }
}
