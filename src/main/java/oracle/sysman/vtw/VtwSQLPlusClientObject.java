/*
 * Connects a worksheet's input and output text areas to a VbwSQLPlus object that runs the
 * commands. Menu commands come in through commandIssued. Open, execute, run-script and connect run
 * one at a time on a worker thread, guarded by m_runningOperation. Output comes back through
 * setResult on a _tie_VbwResultClient wrapper around this object. Executed commands and successful
 * connects go into m_cmdHistory, and m_currentIndex is the cursor for Prev, Next and the history
 * dialog. The constructor must run first, then initialize (which attaches the result client and
 * starts the process), and cleanUp last; focus, mouse and window events keep the edit menu items
 * and input focus current.
 */
package oracle.sysman.vtw;

import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbw.VbwCommandException;
import oracle.sysman.vbw.VbwInitSQLPlusException;
import oracle.sysman.vbw.VbwResultClient;
import oracle.sysman.vbw.VbwResultClientOperations;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vbw._tie_VbwResultClient;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtx.VtxShowHistoryDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Implements the result-client operations so the tie object can forward setResult, setError and
 * notifySQLPlusExited here; Runnable is the body of the worker thread started by
 * runThreadedOperation.
 */
class VtwSQLPlusClientObject
  implements VbwResultClientOperations, CommandListener, VtaDbConnectDialogCallback,
             FocusListener, MouseListener, ComponentListener, WindowListener, Runnable
{
/******************************************************************************
                           DECLARATIONS
******************************************************************************/

  private static final int MAXSTRINGLENGTH = 20;

  /**
   * Static, so every instance shares one ORB. It is fetched only in initialize and only when the
   * client was not an alternate login, which is also the only case in which register and
   * deregister are called.
   */
  private static VxxoEMORB m_orb = null;

  /**
   * Tie wrapper around this object, handed to m_vbwSQLPlus.setResultClient; initialize and
   * setVbwSQLPlusObject each create a fresh one.
   */
  private VbwResultClient vbwResultClient = null;
  /**
   * Target of every execCommand; taken from the client component in the constructor and
   * replaceable through setVbwSQLPlusObject.
   */
  private VbwSQLPlus m_vbwSQLPlus = null;
  private VtwSQLPlusComponent m_VtwSQLPlusComponent;
  private VtwClientComponent m_client;

  /**
   * Input area holds the command text, and output area receives results from setResult; both get
   * this object through setClientObject.
   */
  private VtwInputComponent inComponent = null;
  private VtwOutputComponent outComponent = null;
  private BufferedFrame m_frame = null;

  /**
   * Holds plain command Strings and VtwConnectHistoryItem entries side by side; all readers use
   * toString for display, and doExecute tells them apart with instanceof.
   */
  private VxxRingBuffer m_cmdHistory = null;
  /**
   * History cursor; -1 until the first entry is added. After each addition
   * resetCurrentCommandIndex sets it to size - 1, so after three commands it is 2.
   */
  private int m_currentIndex = -1;

  /**
   * Last directory picked in any file dialog, so open and save dialogs both start where the user
   * last was.
   */
  private String m_lastDir = null;

  private Thread m_executionThread = null;
  /**
   * Codes stored in m_runningOperation; run() uses them to pick the method to call, and
   * RUNNING_NOTHING means the worker lock is free.
   */
  private static final int RUNNING_NOTHING     = 0;
  private static final int RUNNING_DOOPEN      = 1;
  private static final int RUNNING_DOEXECUTE   = 2;
  private static final int RUNNING_DORUNSCRIPT = 3;
  private static final int RUNNING_DOCONNECT   = 4;
  /**
   * Changed only inside the synchronized testAndSetExecuting and unsetExecuting, so at most one
   * worker operation holds it at a time.
   */
  private int m_runningOperation = RUNNING_NOTHING;


  /**
   * Makes windowOpened apply the monospaced font only on the first opening of the frame.
   */
  private boolean _fontPrefSet=false;


/******************************************************************************
                               METHODS
******************************************************************************/

  VtwSQLPlusClientObject(VtwSQLPlusComponent component, BufferedFrame frame)
  {
    // Listens to the frame itself so that showing or activating it can put keyboard focus back in
    // the input area.
    m_VtwSQLPlusComponent = component;
    m_client=m_VtwSQLPlusComponent.getVtwClientComponent();
    m_frame = frame;

    ((Component)m_frame).addComponentListener(this);
    ((Window)m_frame).addWindowListener(this);

    inComponent = new VtwInputComponent();
    inComponent.setClientObject(this);
    ((LWComponent)inComponent.getTextArea()).setBackground(Color.white);
    // The output component's flag is the negation of wasAlternateLogin.
    outComponent = new VtwOutputComponent(!(m_client.wasAlternateLogin()));
    outComponent.setClientObject(this);

    // Only stored here; the result client is attached and the process started later, in
    // initialize.
    m_vbwSQLPlus = m_client.getSQLPlusObject();

    // Command History Queue
    m_cmdHistory = new VxxRingBuffer(50);
  }

    /**
     * Body is empty, so calls such as the one in setError have no effect.
     */
    private void _debug(String s)
    {
    }

  /**
   * Parses a TNS descriptor into an NVPair tree and rebuilds a smaller one that holds only one
   * address with a PORT child, plus the SID or SERVICE_NAME pair. For an ADDRESS_LIST of two
   * addresses with ports, followed by CONNECT_DATA with SID=db, the result is "(DESCRIPTION=",
   * then the first address's toString text, then "(CONNECT_DATA=", then the SID pair's text, then
   * "))".
   */
  private String buildAddressDescriptor(String descriptor)
  {
    NVFactory nvFactory = new NVFactory();
    NVNavigator nvNavi = new NVNavigator();
    NVPair nvpRes = nvFactory.createNVPair(descriptor);
    String address = "(DESCRIPTION="; //add descriptor label first

    // first get address list
    NVPair list = nvNavi.findNVPairRecurse(nvpRes, "address_list");
    // With an address list, the loop stops at the first element that has a port; if none has one,
    // no address text is appended.
    if (list != null)
    {
      for (int i = 0; i < list.getListSize(); i++)
      {
          NVPair portI = nvNavi.findNVPair(list.getListElement(i),
                                         "port");
          if (portI != null)
          {
              // select out the first representative address
              address += (list.getListElement(i).toString());
              break;
          }
      }
    }
    else
    {
       // Without a list, the single ADDRESS pair is searched for anywhere in the tree and appended
       // only if it carries a port.
       NVPair singleAddress = nvNavi.findNVPairRecurse(nvpRes, "address");
       NVPair port = nvNavi.findNVPair(singleAddress,
                                         "port");
       if (port != null)
       {
              // select out the first representative address
              address += (singleAddress.toString());
       }
    }

    // second get SID
    NVPair sid = nvNavi.findNVPairRecurse(nvpRes, "SID");
    // SERVICE_NAME is tried only when no SID pair exists anywhere in the descriptor.
    if (sid == null)
    {
       sid = nvNavi.findNVPairRecurse(nvpRes, "SERVICE_NAME");
    }
    if(sid != null)
    {
       // This line also adds the closing paren of DESCRIPTION. When neither SID nor SERVICE_NAME
       // is found, the returned string is left without that closing paren.
       address += "(CONNECT_DATA=" + sid.toString() + "))";
    }

    return address;
  }


  /**
   * Any exception from the remote cleanUp is swallowed, so deregistration is still attempted. The
   * ORB step is skipped for alternate logins, matching initialize, which registers only in that
   * case.
   */
  public void cleanUp()
  {
    if (m_vbwSQLPlus != null)
    {
      try
      {
        ((ServerObject)m_vbwSQLPlus).cleanUp();
      }
      catch(Exception e)
      {}
    }
    if (!(m_client.wasAlternateLogin()) && vbwResultClient != null)
    {
        try
        {
          m_orb.deregister(vbwResultClient);
        }
        catch(Exception e)
        {}
    }
  }

  /**
   * Connect, execute, run script and open go through runThreadedOperation, so they leave the event
   * thread and are refused while another one is running. The remaining commands run directly on
   * the caller's thread, and IDs without a case are ignored. The set of IDs matches the ones
   * registered in setCommandAdapter.
   */
  public void commandIssued(CommandEvent cmdEvt)
  {
    int cmdID = cmdEvt.getCommandId();

    switch (cmdID)
    {
      case 11010:
           runThreadedOperation(RUNNING_DOCONNECT);
           break;
      case 15000:
           runThreadedOperation(RUNNING_DOEXECUTE);
           break;
      case 15001:
           doShowHistory();
           break;
      case 15002:
           doStop();
           break;
      case 15003:
           doCut();
           break;
      case 15004:
           doCopy();
           break;
      case 15005:
           doPaste();
           break;
      case 15006:
           doSelectAll();
           break;
      case 15007:
           doClearAll();
           break;
      case 15008:
        runThreadedOperation(RUNNING_DORUNSCRIPT);
        break;
      case 15010:
           doSaveOutputAs();
           break;
      case 15011:
           doSaveInputAs();
           break;
      case 15012:
        runThreadedOperation(RUNNING_DOOPEN);
        break;
      case 15013:
           doPrevCommand();
           break;
      case 15014:
           doNextCommand();
           break;
    }
  }

  /**
   * Only the load dialogs made by promptReadFileName add this listener, so closing one of them
   * returns keyboard focus to the input area.
   */
  public void componentHidden(ComponentEvent e)
  {
    if (e.getComponent() instanceof java.awt.FileDialog)
    {
      if (inComponent != null && inComponent.getTextArea() != null)
      {
        ((LWTextComponent)inComponent.getTextArea()).requestFocus();
      }
    }
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    if (e.getComponent() == m_frame)
    {
      if (inComponent != null && inComponent.getTextArea() != null)
      {
        ((LWTextComponent)inComponent.getTextArea()).requestFocus();
      }
    }
  }

  /**
   * Turns a "host:port:sid" shorthand into a full descriptor and returns any other input
   * unchanged, including null. "dbhost:1521:orcl" becomes
   * "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SID=orcl)))".
   * Text after the second colon is kept whole, so "h:1:a:b" uses "a:b" as the SID.
   */
  private static String constructServiceString(String service)
    {
      // First, default to the original input service string
      String ret = service;

      if(ret == null)
        return ret;

      try
	{
	  // and check validity of the input string
	  int index1 = ret.indexOf(':');

	  // No colon at all, e.g. a plain TNS alias, so the string is used as is.
	  if (index1 < 0)
	    return ret;

          // host
	  String host = ret.substring(0, index1);

	  int index2 = ret.indexOf(':', index1 + 1);

	  if (index2 < 0)
	    return ret;

          // port
	  String port = ret.substring(index1 + 1, index2);
	  // A non-numeric port throws NumberFormatException, which the generic catch logs; since ret
	  // has not been reassigned yet, the original string is returned.
	  if (Integer.parseInt(port) <= 0)
	    return ret;

          // sid
	  String sid = ret.substring(index2 + 1);
	  // An empty or blank SID, as in "h:1521:", also leaves the input untouched.
	  if (sid == null || sid.trim().equals(""))
	    return ret;

          // Construct my own service
	  ret = "(DESCRIPTION=" +
	    "(ADDRESS=(PROTOCOL=TCP)" +
	    "(HOST=" + host + ")" +
	    "(PORT=" + port + "))" +
	    "(CONNECT_DATA=(SID=" + sid + ")))";
	}
      catch(StringIndexOutOfBoundsException se)
	{
	  VxxtTRACE.stackTrace(se);
	}
      catch(Exception e)
	{
	  VxxtTRACE.stackTrace(e);
	}

      return ret;
    }

  /**
   * Clears whichever area has focus, then disables Clear All whatever branch ran; the focus and
   * mouse handlers re-enable it through updateClearAllCommandItems.
   */
  private void doClearAll()
  {
    if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
    {
      outComponent.doClearAll();
    }
    else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      ((LWTextComponent)inComponent.getTextArea()).setText("");
    }
    ((LWComponent)m_VtwSQLPlusComponent.getClearAllMenuItem()).setEnabled(false);
  }

  /**
   * Runs on the worker thread. It opens the connect dialog with this object as the callback,
   * pre-filled with the component's preferred target credentials. The actual connect happens in
   * onConnectDialogOk, which calls doConnect(cred).
   */
  private void doConnect()
  {
    VtaDbConnectDialog connDlg = new VtaDbConnectDialog(m_frame, m_VtwSQLPlusComponent, this, m_VtwSQLPlusComponent.getTargetPrefCredentials(), (String)null);
    connDlg.setOEMKey(m_client.getOEMKey());
    connDlg.doLogon();
  }

  boolean doConnect(VxxTargetCredentials cred)
  {
    boolean ret = false;
    String connStr = "CONNECT ";

    // Build connection string
    String  username = (cred.username == null) ? "" : cred.username;
    // Empty username or password is rejected with an alert only for the normal login; an alternate
    // login lets either be empty.
    if (!(m_client.wasAlternateLogin()) && username.equals(""))
    {
      String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2006",
                                                                    true);
      new AppAlert(m_frame, msg, 1, 1).runAlert();
      return false;
    }
    connStr += username + "/";

    String password = (cred.password == null) ? "" : cred.password;
    if (!(m_client.wasAlternateLogin()) && password.equals(""))
    {
      String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2007",
                                                                    true);
      new AppAlert(m_frame, msg, 1, 1).runAlert();
      return false;
    }
    connStr += password;

    // Append the connect descriptor: built from the TNS address if known,
    // otherwise from the service string itself.
    if (cred.service != null && !cred.service.equals(""))
    {
        String serviceName = cred.service;
        // A known TNS alias is resolved to its descriptor and trimmed by buildAddressDescriptor; a
        // null lookup falls back to the host:port:sid shorthand or the raw string.
        String address = m_client.getTNSAddressOfService(serviceName);

        if (address == null)
        {
          // Set my own service string
          serviceName  = constructServiceString(serviceName);
          connStr += "@" + serviceName;
          VxxtTRACE.out("VTW - Connection service name : " + serviceName);
        }
        else
        {
          VxxtTRACE.out("VTW - Descriptor before parsing : " + address);
          String tmpAddress = this.buildAddressDescriptor(address);
          connStr +=  ("@" + tmpAddress);
          VxxtTRACE.out("VTW - Descriptor after parsing : " + tmpAddress);
        }
    }

    // An empty role or NORMAL in any letter case adds no AS clause.
    String role = (cred.role == null)? "" : cred.role;
    if (role != null && !role.equals("") && !role.equalsIgnoreCase("NORMAL"))
    {
      connStr += (" AS " + role);
    }

    // Display the command in the input region
    String dispStr = getDisplayText(cred);
    // The input area shows getDisplayText's version, where the password is replaced by asterisks,
    // never connStr itself.
    inComponent.setInput(dispStr);
    ((LWTextComponent)inComponent.getTextArea()).selectAll();

    // Execute the command
    try
    {
      // History gets a VtwConnectHistoryItem holding the credentials, not connStr, and only after
      // a successful send. This lets doExecute recognise a recalled connect and rerun it through
      // doConnect.
      m_vbwSQLPlus.execCommand(connStr);
      // Add to command history
      m_cmdHistory.addElement(new VtwConnectHistoryItem(cred));
      resetCurrentCommandIndex();
      ret = true;
    }
    catch(VbwCommandException e)
    {
      VxxtTRACE.stackTrace(e);
      AppAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }

    return ret;
  }

  /**
   * Copies from the focused area, then disables Copy until a focus or mouse event re-evaluates the
   * selection.
   */
  private void doCopy()
  {
    if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
    {
      outComponent.getTextArea().copy();
    }
    else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      ((LWTextComponent)inComponent.getTextArea()).copy();
    }
    ((LWComponent)m_VtwSQLPlusComponent.getCopyMenuItem()).setEnabled(false);
  }

  /**
   * Cut works only in the input area; the item is disabled afterward because the selection is
   * gone.
   */
  private void doCut()
  {
    if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      ((LWTextComponent)inComponent.getTextArea()).cut();
    }
    ((LWComponent)m_VtwSQLPlusComponent.getCutMenuItem()).setEnabled(false);
  }

  /**
   * Runs on the worker thread. If the history cursor points at a connect item whose toString
   * equals the current input text unchanged, the stored credentials are reconnected through
   * doConnect, which adds a new history item. Any other text, including an edited connect line,
   * goes to doExecute(true, text) as a plain command. The cursor shows the wait shape for the
   * whole call.
   */
  protected void doExecute()
  {
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, inComponent);
    String cmdStr = inComponent.getInput();
    boolean CMDISCONNECT = false;

    // Check if the selected command is a CONNECT command
    if (m_currentIndex >= 0 && m_currentIndex < m_cmdHistory.size())
    {
      Object o = m_cmdHistory.elementAt(m_currentIndex);
      if (o instanceof VtwConnectHistoryItem)
      {
        if (o.toString().equals(cmdStr))
        {
          doConnect(((VtwConnectHistoryItem)o).getCredentail());
          CMDISCONNECT = true;
        }
      }
    }
    if (!CMDISCONNECT)
    {
      doExecute(true, cmdStr);
    }
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, inComponent);
  }

  /**
   * Blank or whitespace-only text is neither sent nor recorded. When addToHistory is true the
   * command is recorded even if execution threw, because the history step follows the try.
   * Selecting all input after a successful send lets the next typed command replace it.
   */
  protected void doExecute(boolean addToHistory, String cmdTxt)
  {
    if (cmdTxt != null && !cmdTxt.trim().equals(""))
    {
      // Execute the command
      try
      {
        m_vbwSQLPlus.execCommand(cmdTxt);
        ((LWTextComponent)inComponent.getTextArea()).selectAll();
      }
      catch(VbwCommandException e)
      {
        VxxtTRACE.stackTrace(e);
        AppAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace(e);
        AppAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }

      // Add to history
      if (addToHistory)
      {
        m_cmdHistory.addElement(cmdTxt);
        resetCurrentCommandIndex();
      }
    }
  }

  /**
   * Moves the cursor one entry forward and shows that entry. At the last entry it stays and shows
   * it again, and an out-of-range cursor snaps to the last entry. With 3 entries and the cursor at
   * 1, it moves to 2 and shows entry 2, and Next is then disabled because 2 is not below 3 - 1.
   */
  private void doNextCommand()
  {
    if (m_cmdHistory.size() == 0)
    {
      return;
    }

    String cmd;
    int index = m_currentIndex;

    if (index != m_cmdHistory.size() - 1)
    {
      if (index >= 0 && index < m_cmdHistory.size())
      {
        index = ++m_currentIndex;
      }
      else
      {
        index = m_currentIndex = m_cmdHistory.size() - 1;
        VxxtTRACE.out("SQLPlus Worksheet: doNextCommand(). Invalid command index.",
                      15);
      }
    }

    ((LWComponent)m_VtwSQLPlusComponent.getPrevMenuItem()).setEnabled(isPrevEnabled());
    ((LWComponent)m_VtwSQLPlusComponent.getNextMenuItem()).setEnabled(isNextEnabled());
    cmd = m_cmdHistory.elementAt(index).toString();

    inComponent.setInput(cmd);
  }

  /**
   * Loads a file chosen by the user into the input area without running it; a cancelled or failed
   * read leaves the input unchanged.
   */
  private void doOpen()
  {
    // Change the mouse cursor to an hour glass
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, inComponent);

    // read the file
    String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3024",
                                                                  false);
    String text = readTextFromFile(msg, "*.sql");

    if (text != null)
    {
      inComponent.setInput(text);
    }

    // Change the mouse cursor back to the default cursor
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, inComponent);
  }

  private void doPaste()
  {
    if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      ((LWTextComponent)inComponent.getTextArea()).paste();
    }
  }

  /**
   * Mirror of doNextCommand. It moves back one entry, stays on entry 0, and snaps an out-of-range
   * cursor such as -1 to the newest entry. With 3 entries and the cursor at 2, it moves to 1, and
   * both Prev and Next become enabled.
   */
  private void doPrevCommand()
  {
    if (m_cmdHistory.size() == 0)
    {
      return;
    }

    String cmd;
    int index = m_currentIndex;

    if (index != 0)
    {
      if (index >= 0 && index < m_cmdHistory.size())
      {
        index = --m_currentIndex;
      }
      else
      {
        index = m_currentIndex = m_cmdHistory.size() - 1;
        VxxtTRACE.out("SQLPlus Worksheet: doPrevCommand(). Invalid command index.",
                      15);
      }
    }

    ((LWComponent)m_VtwSQLPlusComponent.getPrevMenuItem()).setEnabled(isPrevEnabled());
    ((LWComponent)m_VtwSQLPlusComponent.getNextMenuItem()).setEnabled(isNextEnabled());
    cmd = m_cmdHistory.elementAt(index).toString();

    inComponent.setInput(cmd);
  }

  private void doRunScript()
  {
    // Change the mouse cursor to an hour glass
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, inComponent);

    // read the file
    String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3022",
                                                               false);
    String text = null;
    if (m_client.wasAlternateLogin())
    {
      String fName = promptReadFileName(msg, "*.sql");
      if (fName != null)
      {
        text="@" + fName;
      }
    }
    else
    {
      text = readTextFromFile(msg, "*.sql");
    }

    if (text != null)
    {
      inComponent.setInput(text);
      // Execute the command
      doExecute(false, text);
    }

    // Change the mouse cursor back to the default cursor
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, inComponent);
  }

  /**
   * Saves the input area's text with "*.sql" as the dialog's initial file name.
   */
  private void doSaveInputAs()
  {
    String text = inComponent.getTextArea().getText();
    String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3021",
                                                                  false);
    writeTextToFile(msg, "*.sql", text);
  }

  /**
   * Same as doSaveInputAs, but for the output area with "*.txt".
   */
  private void doSaveOutputAs()
  {
    String text = outComponent.getTextArea().getText();
    String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3020",
                                                                  false);
    writeTextToFile(msg, "*.txt", text);
  }

  /**
   * Selects all in the focused area, then disables Select All until focus or mouse events refresh
   * it.
   */
  private void doSelectAll()
  {
    if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
    {
      outComponent.getTextArea().selectAll();
    }
    else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      ((LWTextComponent)inComponent.getTextArea()).selectAll();
    }
    ((LWComponent)m_VtwSQLPlusComponent.getSelectAllMenuItem()).setEnabled(false);
  }

  /**
   * Modal dialog over the whole history. After OK with a selection, the cursor jumps to that index
   * and the entry's text replaces the input. An unchanged connect entry recalled this way is then
   * re-run through doConnect by doExecute.
   */
  private void doShowHistory()
  {
    VtxShowHistoryDialog showHistoryDlg = new VtxShowHistoryDialog(m_frame, m_cmdHistory);
    WindowUtils.centerWindow( showHistoryDlg, m_frame );
    showHistoryDlg.setHelpBook("master");
    showHistoryDlg.setHelpTopic("VtwShowCmdHistoryDialog");
    showHistoryDlg.show();
    if (showHistoryDlg.wasOKPressed() && showHistoryDlg.getSelectedIndex() != -1)
    {
      m_currentIndex = showHistoryDlg.getSelectedIndex();
      ((LWTextComponent)inComponent.getTextArea()).setText(showHistoryDlg.getSelectedItem().toString());
      ((LWComponent)m_VtwSQLPlusComponent.getPrevMenuItem()).setEnabled(isPrevEnabled());
      ((LWComponent)m_VtwSQLPlusComponent.getNextMenuItem()).setEnabled(isNextEnabled());
    }
  }

  private void doStop()
  {
  }

  /**
   * Focus moving between the two areas changes which one Select All and Clear All act on, so both
   * items are re-evaluated on gain and on loss.
   */
  public void focusGained(FocusEvent focusEvent)
  {
    updateSelectAllCommandItems();
    updateClearAllCommandItems();
  }

  public void focusLost(FocusEvent focusEvent)
  {
    updateSelectAllCommandItems();
    updateClearAllCommandItems();
  }

  VxxRingBuffer getCommandHistory()
  {
    return m_cmdHistory;
  }

  static String getDisplayText(VxxTargetCredentials cred)
  {
    String str = "Connect ";
    if (cred.username == null)
    {
      str += "/";
    }
    else
    {
      str += (cred.username + "/");
    }
    if (cred.password != null && !cred.password.equals(""))
    {
      str += "****";
    }

    if (cred.service != null && !cred.service.equals(""))
    {
      str += ("@" + constructServiceString(cred.service));
    }

    if (cred.role != null && !cred.role.equals("") && !cred.role.equalsIgnoreCase("NORMAL"))
    {
      str += (" AS " + cred.role);
    }
    return str;
  }

  Component getInputComponent()
  {
    return inComponent;
  }

  Component getOutputComponent()
  {
    return outComponent;
  }

  /**
   * Gets the shared ORB once, wraps this object in a tie, registers the tie, attaches it to the
   * SQL*Plus object, and starts the process with type 1 for an alternate login or 3 otherwise. For
   * an alternate login with stored credentials, it then connects at once. It returns false only on
   * VbwInitSQLPlusException; the other failures are alerted but still return true.
   */
  boolean initialize()
  {
    if (!(m_client.wasAlternateLogin()) && m_orb == null)
    {
      m_orb = EMClient.ORB();
    }

    vbwResultClient = new _tie_VbwResultClient(this);

    if (!(m_client.wasAlternateLogin()) )
    {
       m_orb.register(vbwResultClient);
    }

    try
    {
      m_vbwSQLPlus.setResultClient(vbwResultClient);
    }
    catch (SystemException e)
    {
      VxxtTRACE.stackTrace( e);
      AppAlert alert =  new ExceptionAlert(m_frame,e);
      alert.runAlert();
    }

    int processType = 0;
    if (m_client.wasAlternateLogin())
      {
	processType = 1;
      }
    else
      {
	processType = 3;
      }

    try
    {
      m_vbwSQLPlus.initProcess(processType);
    }
    catch (VbwInitSQLPlusException e)
    {
      VxxtTRACE.stackTrace(e);
      String reason = e.reason;
      AppAlert alert = new AppAlert(m_frame, reason, 0, 9);
      alert.setHelpBook("master");
      alert.setHelpTopic("VtwInitProcessFailureAlert");
      alert.runAlert();
      VxxtTRACE.out("caught VbwInitSQLPlusException.",
                    16);
      return false;
    }
    catch (VbwCommandException e)
    {
      VxxtTRACE.stackTrace( e);
      String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2000",
                                                                    false);
      msg += e.reason;
      new AppAlert(m_frame, msg, 1, 1).runAlert();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.stackTrace(e);
      AppAlert alert =  new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }
    catch (SystemException e)
    {
      VxxtTRACE.stackTrace(e);
      AppAlert alert =  new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }

    // Execute login statement (if alternate login)
    if (m_client.wasAlternateLogin() && m_client.getCredentials() != null)
    {
      doConnect(m_client.getCredentials());
    }

    return true;
  }

  /**
   * Part of the result-client operations; answers true unconditionally.
   */
  public boolean isAlive()
  {
    return true;
  }

  /**
   * Clear All is available under the same rule as Select All: the focused area must hold text.
   */
  public boolean isClearAllEnabled()
  {
    return isSelectAllEnabled();
  }

  /**
   * True when the focused area has a non-empty selection; with neither area focused it is false.
   */
  public boolean isCopyEnabled()
  {
    boolean ret = false;
    String selectedText = null;

    if ( ((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      selectedText = ((LWTextComponent)inComponent.getTextArea()).getSelectedText();
    }
    else if ( ((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
    {
      selectedText = outComponent.getTextArea().getSelectedText();
    }

    if (selectedText != null && selectedText.length() > 0)
    {
      ret = true;
    }

    return ret;
  }

  /**
   * Only the input area can be cut from, so a selection in the output area leaves this false.
   */
  public boolean isCutEnabled()
  {
    boolean ret = false;

    if ( ((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      String selectedText = ((LWTextComponent)inComponent.getTextArea()).getSelectedText();
      if (selectedText != null && selectedText.length() > 0)
      {
        ret = true;
      }
    }

    return ret;
  }

  /**
   * Synchronized so that callers on other threads see the value last written under the same lock.
   */
  public synchronized boolean isExecuting()
  {
    return m_runningOperation != RUNNING_NOTHING;
  }

  /**
   * True for cursor values 0 through size - 2; with 3 entries, that is cursors 0 and 1.
   */
  public final boolean isNextEnabled()
  {
    boolean ret = false;

    if (m_currentIndex >= 0 && m_currentIndex < m_cmdHistory.size() - 1)
    {
      ret = true;
    }

    return ret;
  }

  public boolean isPasteEnabled()
  {
    if ( ((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      return true;
    }
    return false;
  }

  /**
   * True for cursor values 1 through size - 1, so cursor 0 and the empty state -1 disable Prev.
   */
  public final boolean isPrevEnabled()
  {
    boolean ret = false;

    if (m_currentIndex > 0 && m_currentIndex <= m_cmdHistory.size() - 1)
    {
      ret = true;
    }
    return ret;
  }

  /**
   * Checks both areas independently; either one being focused and non-empty enables the item.
   */
  public boolean isSelectAllEnabled()
  {
    boolean ret = false;
    if ( ((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
    {
      if (inComponent.getTextArea().getTextLength() > 0)
      {
        ret = true;
      }
    }
    if ( ((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
    {
      if (outComponent.getTextArea().getTextLength() > 0)
      {
        ret = true;
      }
    }
    return ret;
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
  }

  public void mouseExited(MouseEvent mouseEvent)
  {
  }

  public void mousePressed(MouseEvent mouseEvent)
  {
  }

  /**
   * A mouse release may have changed the selection or focus, so all five edit items are
   * re-evaluated.
   */
  public void mouseReleased(MouseEvent mouseEvent)
  {
    updateCutCommandItems();
    updateCopyCommandItems();
    updatePasteCommandItems();
    updateSelectAllCommandItems();
    updateClearAllCommandItems();
  }

  /**
   * Remote callback when the SQL*Plus process ends; after the alert is dismissed the whole
   * application exits through doAppExit(false).
   */
  public void notifySQLPlusExited()
  {
    String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2001",
                                                                  false);
    new AppAlert(m_frame, msg, 2, 1).runAlert();

    m_VtwSQLPlusComponent.doAppExit(false);
  }

  public void onConnectDialogCancel(VtaDbConnectDialog connectDialog)
  {
  }

  /**
   * Copies the dialog's fields into credentials, with null as the last argument, and returns
   * doConnect's success flag to the dialog.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog connectDialog)
  {
    VxxTargetCredentials cred = new VxxTargetCredentials(
                                  connectDialog.getUsername(),
                                  connectDialog.getPassword(),
                                  connectDialog.getService(),
                                  connectDialog.getRole(),
                                  null);


    return doConnect(cred);
  }

  /**
   * Shows a modal load dialog pre-filled with the filter as the file name and opened in m_lastDir.
   * It returns the chosen path with its directory, or null if cancelled. A directory of "/work/"
   * or "/work" plus "a.sql" both give "/work/a.sql" where the separator is "/".
   */
  private String promptReadFileName(String title, String filter)
  {
    FileDialog fd = null;

    fd = new FileDialog(m_frame, title, FileDialog.LOAD);

    fd.setFile(filter);
    fd.setModal(true);
    // Registering here is what lets componentHidden return focus to the input area after this
    // dialog closes.
    fd.addComponentListener(this);
    if (m_lastDir != null)
    {
      fd.setDirectory(m_lastDir);
    }
    fd.show();

    String sFile = fd.getFile();

    if (sFile != null)
    {
      String sDir = fd.getDirectory();
      // Recorded on every confirmed choice, even when the directory is null, so the next dialog
      // starts there.
      m_lastDir = sDir;

      if (sDir != null && !sDir.equals(""))
      {
        if (sDir.endsWith(File.separator))
        {
          sFile = sDir + sFile;
        }
        else
        {
          sFile = sDir + File.separator + sFile;
        }
      }
    }

    return sFile;
  }

  /**
   * Returns the chosen file's lines joined with '\n' and without a trailing newline, or null on
   * cancel or any read error. A file holding "a\r\nb\r\n" yields "a\nb", because readLine strips
   * each terminator.
   */
  private String readTextFromFile(String title, String filter)
  {
    String text = null;
    String s;
    String sFile = promptReadFileName(title, "*.sql") ;

    if (sFile != null)
    {
      BufferedReader reader = null;

      // read the file
      try
      {
        reader = new BufferedReader(new FileReader(sFile));
        // Initial capacity of 10*1024 characters; StringBuffer grows beyond that as needed.
        StringBuffer buf = new StringBuffer(10*1024);
        s = reader.readLine();

        while (s != null)
        {
          // Reads one line ahead so a newline is added only between lines, never after the last
          // one.
          String temp = reader.readLine();
          buf.append(s);

          if (temp != null)
          {
            buf.append('\n');
          }

          s = temp;
        }

        text = buf.toString();
      }
      catch (FileNotFoundException e)
      {
        VxxtTRACE.stackTrace(e);

        String args[] = {sFile};
        String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2003",
                                                               false, args);
        new ExceptionAlert(m_frame, e, msg, 0, 1).runAlert();
      }
      catch (java.io.IOException e)
      {
        VxxtTRACE.stackTrace(e);

        AppAlert alert =  new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace( e);
        AppAlert alert =  new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      finally
      {
        // Closes the reader even after a failed read; close errors are only traced.
        if (reader != null)
        {
          try
          {
            reader.close();
          }
          catch (Exception e)
          {
            VxxtTRACE.stackTrace( e);
          }
        }
      }
    }

    return text;
  }

  /**
   * Points the cursor at the newest entry; Next is disabled because nothing follows it, and Prev
   * is enabled once there are at least 2 entries.
   */
  private void resetCurrentCommandIndex()
  {
    m_currentIndex = m_cmdHistory.size() - 1;
    ((LWComponent)m_VtwSQLPlusComponent.getPrevMenuItem()).setEnabled(isPrevEnabled());
    ((LWComponent)m_VtwSQLPlusComponent.getNextMenuItem()).setEnabled(false);
  }

  /**
   * Dispatches on the code stored by testAndSetExecuting. Exceptions become alerts, and the
   * finally block always releases the lock so later commands can start.
   */
  public void run()
  {
    try
    {
      switch (m_runningOperation)
      {
        case RUNNING_DOOPEN:
          doOpen();
          break;
        case RUNNING_DOEXECUTE:
          doExecute();
          break;
        case RUNNING_DORUNSCRIPT:
          doRunScript();
          break;
        case RUNNING_DOCONNECT:
          doConnect();
          break;
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      AppAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }
    finally
    {
      unsetExecuting();
    }
  }

  /**
   * Takes the lock and starts a worker thread for the operation. If starting the thread throws,
   * the lock is released first so the worksheet does not stay busy, and an Error is rethrown after
   * release. If the lock is already held, the request is dropped after a beep and an alert; it is
   * not queued.
   */
  private void runThreadedOperation(int oper)
  {
    if (testAndSetExecuting(oper))
    {
      try
      {
        m_executionThread = new Thread(this, "SQL*Plus Worksheet worker thread");
        m_executionThread.start();
      }
      catch(Exception ex)
      {
        unsetExecuting();
        VxxtTRACE.stackTrace(ex);
        AppAlert alert = new ExceptionAlert(m_frame, ex);
        alert.runAlert();
      }
      catch (Error e)
      {
        unsetExecuting();
        throw e;
      }
    }
    else
    {
      try
      {
        java.awt.Toolkit.getDefaultToolkit().beep();
      }
      catch(Throwable e)
      {
        VxxtTRACE.stackTrace(e);
      }
      String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2002",
                                                                    false);
      new AppAlert(m_frame, msg, 1, 1).runAlert();
    }
  }

  /**
   * Registers exactly the 15 command IDs that commandIssued handles.
   */
  void setCommandAdapter(SystemCommandAdapter adapter)
  {
    ((ApplicationAdapter)adapter).addCommandListener(this, 11010);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15000);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15008);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15012);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15002);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15001);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15003);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15004);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15005);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15006);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15007);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15010);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15011);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15013);
    ((ApplicationAdapter)adapter).addCommandListener(this, 15014);
  }

  /**
   * Remote error callback; the text goes only to _debug, whose body is empty.
   */
  public void setError(String errMsg)
  {
    _debug("----------------- setError:\n"+errMsg);
  }

  /**
   * Remote result callback; each chunk goes straight into the output area.
   */
  public void setResult(String resStr)
  {
    outComponent.showOutput(resStr);
  }

  /**
   * Passing the current object again returns early, which avoids a second tie and registration. A
   * non-null replacement gets a new tie, registered with the ORB for the normal login and attached
   * as its result client. Null just clears the reference.
   */
  void setVbwSQLPlusObject(VbwSQLPlus vbwSqlPlus)
  {
    if (m_vbwSQLPlus == vbwSqlPlus)
    {
      return;
    }

    m_vbwSQLPlus = vbwSqlPlus;
    if (m_vbwSQLPlus != null)
    {
      vbwResultClient = new _tie_VbwResultClient(this);
      if (!(m_client.wasAlternateLogin()) )
      {
          m_orb.register(vbwResultClient);
      }
      try
      {
        m_vbwSQLPlus.setResultClient(vbwResultClient);
      }
      catch (SystemException e)
      {
        VxxtTRACE.stackTrace( e);
        AppAlert alert =  new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
    }
  }

  /**
   * Atomic test-and-set under the object's monitor. It succeeds only when idle and oper is a real
   * operation, and it logs the operation's name. Two quick Execute clicks therefore start one
   * worker, and the second gets the busy alert.
   */
  private synchronized boolean testAndSetExecuting(int oper)
  {
    if (m_runningOperation == RUNNING_NOTHING && oper != RUNNING_NOTHING)
    {
      m_runningOperation = oper;
      String command;
      switch (m_runningOperation)
      {
        case RUNNING_DOOPEN:
          command = "DOOPEN";
          break;
        case RUNNING_DOEXECUTE:
          command = "DOEXECUTE";
          break;
        case RUNNING_DORUNSCRIPT:
          command = "DORUNSCRIPT";
          break;
        case RUNNING_DOCONNECT:
          command = "DOCONNECT";
          break;
        default:
          command = "Unknown operation";
          break;
      }
      VxxtTRACE.out("VTW - " + command + " has got execution lock.");

      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Logs the name of the operation being released and marks the worker lock free; run and
   * runThreadedOperation call it on every exit path after a successful test-and-set.
   */
  private synchronized void unsetExecuting()
  {
     String command;
     switch (m_runningOperation)
     {
       case RUNNING_DOOPEN:
          command = "DOOPEN";
          break;
       case RUNNING_DOEXECUTE:
          command = "DOEXECUTE";
          break;
       case RUNNING_DORUNSCRIPT:
          command = "DORUNSCRIPT";
          break;
       case RUNNING_DOCONNECT:
          command = "DOCONNECT";
          break;
       default:
          command = "Unknown operation";
          break;
     }
     VxxtTRACE.out("VTW - " + command + " has finished. Release execution lock.");
     m_runningOperation = RUNNING_NOTHING;
  }

  /**
   * The five update methods each set one menu item from the matching is...Enabled test.
   */
  private void updateClearAllCommandItems()
  {
    ((LWComponent)m_VtwSQLPlusComponent.getClearAllMenuItem()).setEnabled(isClearAllEnabled());
  }

  private void updateCopyCommandItems()
  {
    ((LWComponent)m_VtwSQLPlusComponent.getCopyMenuItem()).setEnabled(isCopyEnabled());
  }

  private void updateCutCommandItems()
  {
    ((LWComponent)m_VtwSQLPlusComponent.getCutMenuItem()).setEnabled(isCutEnabled());
  }

  private void updatePasteCommandItems()
  {
    ((LWComponent)m_VtwSQLPlusComponent.getPasteMenuItem()).setEnabled(isPasteEnabled());
  }

  private void updateSelectAllCommandItems()
  {
    ((LWComponent)m_VtwSQLPlusComponent.getSelectAllMenuItem()).setEnabled(isSelectAllEnabled());
  }

  /**
   * Activating the frame returns keyboard focus to the input area.
   */
  public void windowActivated(WindowEvent e)
  {
    if (e.getWindow() == m_frame)
    {
      if (inComponent != null && inComponent.getTextArea() != null)
      {
        ((LWTextComponent)inComponent.getTextArea()).requestFocus();
      }
    }
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  /**
   * On the first opening only, both areas get a Monospaced font of the frame's size, keeping bold;
   * italic is dropped because only BOLD or PLAIN is passed. A bold 12-point frame font gives
   * Monospaced bold 12.
   */
  public void windowOpened(WindowEvent e)
  {
    if (e.getWindow() == m_frame)
    {
	if (!_fontPrefSet)
	  {
	    // set the font preferences for the text areas
	    Font currFont=((Component)m_frame).getFont();
	    currFont = new Font("Monospaced", currFont.isBold()?Font.BOLD:Font.PLAIN, currFont.getSize());
	    ((LWTextComponent)inComponent.getTextArea()).setFont(currFont);
	    outComponent.getTextArea().setFont(currFont);
	    _fontPrefSet=true;
	 }
    }
  }

  /**
   * Asks for a target file with a modal save dialog and writes the text line by line with the
   * platform line separator. Dialog and file are joined with File.separator.
   */
  private void writeTextToFile(String title, String filter, String inText)
  {
    String s;

    FileDialog fd = new FileDialog(m_frame, title, FileDialog.SAVE);

    fd.setFile(filter);
    fd.setModal(true);
    if (m_lastDir != null)
    {
      fd.setDirectory(m_lastDir);
    }
    fd.show();

    String sFile = fd.getFile();

    if (sFile != null)
    {
      String sDir = fd.getDirectory();
      m_lastDir = sDir;

      if (sDir != null && !sDir.trim().equals(""))
      {
        sFile = sDir + File.separator + sFile;
      }

      try
      {
        String lineSep = System.getProperty("line.separator");
        // readLine drops the final terminator, so this flag restores it. "a\nb\n" is written as a,
        // separator, b, separator, while "a\nb" ends without one.
        boolean addLastEOL = (inText != null) &&
                            (inText.endsWith("\n") ||
                             inText.endsWith(lineSep));
        // FileWriter replaces any existing file of that name.
        FileWriter writer = new FileWriter(sFile);
        BufferedReader tempReader = new BufferedReader(new StringReader(inText));
        String str = tempReader.readLine();

        while (str != null)
        {
          writer.write(str);
          s = tempReader.readLine();

          if ( (s != null) || (addLastEOL == true))
          {
            writer.write(lineSep);
          }

          str = s;
        }

        writer.close();
      }
      catch (java.io.IOException e)
      {
        VxxtTRACE.stackTrace(e);
        AppAlert alert =  new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
    }
  }
}
