/*
 * Shows a window where the user picks a database schema, a class, a method and arguments, runs
 * that method through a JServer session on a background thread, and appends the returned text to a
 * read-only output pane. The constructor first checks that the session holds an object at
 * "/etc/execute". It then starts a thread that tries to get a private session, and builds and
 * shows the frame while that thread runs. Each run thread waits on _sessionLock until
 * _sessionReady is set, so it uses the private session if one was obtained and the session passed
 * in otherwise. Successful runs are kept in a ring buffer; the history dialog reads entries back
 * into the input fields, and the output can be saved to a text file.
 */
package oracle.sysman.vto.jserver;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerCredentials;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxShowHistoryDialog;
import oracle.sysman.vtx.VtxVerticalFlowLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as the listener for the run, clear, close and class-picker buttons, and as the toolbar
 * listener; button events are told apart by source and toolbar events by command id.
 */
public class JavaConsole implements ActionListener, ToolBarActionListener
{
    /**
     * All window texts, titles and help labels come from the "VtoJServer" bundle by key.
     */
    private static MessageBundle _msgBundle = MessageBundle.getMessageBundle(
        "VtoJServer");

    private ImageBundle             _imgBundle        = null;
    private ImageLoader             _imgLoader        = null;
    private String                  _target           = null;
    private JServerSessionManager   _jserverSessManager = null;
    private EMSelectionManager      _selectionManager = null;
    private BufferedFrame           _frame            = null;
    private BufferedFrame           _parent           = null;
    private LWTextComponent         _outTextArea      = null;
    private LWChoice                _schemaChoice     = null;
    private LWTextField             _classTF          = null;
    private PushButton              _classButton      = null;
    private LWTextField             _methodTF         = null;
    private LWTextField             _argsTF           = null;
    private ToolBarCommandButton    _loadjava         = null;
    private ToolBarCommandButton    _history          = null;
    private ToolBarCommandButton    _saveOutput       = null;
    private PushButton              _runButton        = null;
    private PushButton              _clearButton      = null;
    private PushButton              _closeButton      = null;
    private VdbIDLSession           _dbSession        = null;
    /**
     * Starts as the session passed to the constructor and is replaced by the private session when
     * _getPrivateSession succeeds; JavaRunner reads it only after waiting on _sessionLock.
     */
    private JServerSessionContext   _jserverSession   = null;
    private String                  _schema           = "";
    /**
     * Holds up to _HISTORY_SIZE entries in the "schema:class.method(args);" form that
     * _parseSelectedCmd reads back.
     */
    private VxxRingBuffer           _execHistoryBuffer= null;

    /**
     * Remembers the directory chosen in the last save dialog so the next save opens there.
     */
    private String                  _lastDir          = null;
    /**
     * Guards _sessionReady and the swap of _jserverSession between the session thread and run
     * threads.
     */
    private Object                  _sessionLock      = new Object();
    /**
     * Set to true once the private-session attempt ends, whether it worked or not, so run threads
     * never wait on it after that.
     */
    private boolean                 _sessionReady     = false;

    private static final int        _HISTORY_SIZE     = 50;
    private static final String     _NEW_LINE         = "\n";
    private static final int        _INDENT_WIDTH     = 10;
    private static final int        _FRAME_WIDTH      = 600;
    private static final int        _FRAME_HEIGHT     = 500;

    /**
     * Command ids given to the toolbar buttons and matched again in _commandIssued.
     */
    private static final int _COMMAND_LOADJAVA = 0;
    private static final int _COMMAND_HISTORY  = 1;
    private static final int _COMMAND_SAVE     = 2;

    /**
     * Fields are set before _checkExecutioner because it reads _jserverSession; if that check
     * fails, an alert is shown and no window is built.
     */
    public JavaConsole(String target, JServerSessionManager jserverSessMgr,
		    	EMSelectionManager selectionMgr,  
			JServerSessionContext jserverSession, 
			VdbIDLSession dbSession, ImageLoader imgLoader, 
			BufferedFrame parent)
    {
        _target          = target;
        _jserverSessManager  = jserverSessMgr;
        _selectionManager  = selectionMgr;
        _parent          = parent;
        _imgLoader       = imgLoader;
        // jserverSession is dereferenced here, so it must not be null; its user name becomes the
        // schema preselected in _initializeUI.
        _schema          = jserverSession.getUsername();
        _jserverSession  = jserverSession;
        _dbSession       = dbSession;
        _execHistoryBuffer = new VxxRingBuffer(_HISTORY_SIZE);
        if (!_checkExecutioner())
        {
            AppAlert errAlert = new AppAlert(_parent, 0, 1);
            errAlert.setMessage(_msgBundle.getMessage("2000", true));
            errAlert.runAlert();
            return;
        }
        // The private session is requested off the calling thread; the result is only traced, and
        // either way _sessionReady ends up true.
        Thread jserverSessionThread = new Thread()
        {
            public void run()
            {
                if (_getPrivateSession())
                    VxxtTRACE.out("Successfully obtained new JServer session!");
                else
                    VxxtTRACE.out("Failed to obtain new JServer session!  Use shared session instead.");
            }
        };
        jserverSessionThread.start();
        // Layout must come first, because _initializeUI selects in _schemaChoice and sizes _frame,
        // which _layoutUI creates.
        _layoutUI();
        _initializeUI();
    }

    /**
     * Builds a history entry, e.g. schema "SCOTT", class "Hello", method "main", args {"a","b"}
     * gives "SCOTT:Hello.main(a b);", and no args gives "SCOTT:Hello.main();". Arguments are
     * joined with single spaces, matching the whitespace split in _parseArgs.
     */
    private void _addToHistory(String schema, String clsName, String methodName,
        String[] args)
    {
        String historyStr = schema + ":" + clsName + "." + methodName;
        if (args != null && args.length > 0)
        {
            historyStr += "(";
            for (int i = 0; i < args.length-1; i++)
                historyStr += (args[i] + " ");
            historyStr += (args[args.length-1] + ");");
        }
        else
            historyStr += "();";
        _execHistoryBuffer.addElement(historyStr);
        // The buffer is never empty after an add, so the history button becomes enabled after the
        // first successful run.
        if (_execHistoryBuffer.size() > 0)  // Enable execution history
            _history.setEnabled(true);
    }

    /**
     * Splits the result into lines with BufferedReader and appends each line followed by "\n", so
     * the pane always ends with a newline. The null checks turn calls into no-ops once _cleanUp
     * has cleared _outTextArea, which can happen while a run thread is still working.
     */
    private void _appendOutput(String output)
    {
        BufferedReader sr = new BufferedReader(new StringReader(output));
        String line = "";
        int newlineIndex;
        
        while (line != null)
        {
            try
            {
                line = sr.readLine();
                if (line == null)
                    break;
                newlineIndex = -1;
                while((newlineIndex = line.indexOf(_NEW_LINE)) >= 0)
                {
                    if (_outTextArea != null)
                        _outTextArea.append(line.substring(0,newlineIndex)
                            + _NEW_LINE);
                    line = line.substring(newlineIndex+1);
                }
                if (_outTextArea != null)
                    _outTextArea.append(line + _NEW_LINE);
            }
            catch (java.io.IOException e)
            {
            }
        }
    }

    /**
     * True only when a session exists and it reports an object at "/etc/execute"; the constructor
     * refuses to open the console otherwise.
     */
    private boolean _checkExecutioner()
    {
        if (_jserverSession == null)
            return(false);
        
        boolean foundExecutioner = 
            _jserverSession.isExistingObject("/etc/execute");
        return(foundExecutioner);
    }

    /**
     * Gives _jserverSession back to the session manager, then disposes the frame. Clearing
     * _outTextArea makes output from threads that finish later be dropped.
     */
    private void _cleanUp()
    {
        if (_jserverSessManager != null)
            _jserverSessManager.releasePrivateSession(_jserverSession);
        _frame.dispose();
        _frame = null;
        _outTextArea = null;
    }

    /**
     * Only history and save have cases; any other id is ignored.
     */
    private void _commandIssued(CommandEvent e)
    {
        int command = e.getCommandId();
    
        switch (command)
        {
            case _COMMAND_HISTORY:
                _execHistory();
                break;
            case _COMMAND_SAVE:
                _saveOutput() ;
                break;
            default:
                break;
        }
    }

    /**
     * Runs the statement only when a real connection exists; otherwise the result set wraps a null
     * array.
     */
    private VdbStringResultSet _doSQLQuery(VdbSQLItem sqlItem)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[][] result = null;
        if ((_dbSession != null) && (_dbSession.isRealConnection()))
            result = _dbSession.executeQuery(sqlItem.getStatement());
        return (new VdbStringResultSet(result));
    }

    /**
     * After the dialog returns with OK, the chosen entry is parsed and spread over the fields,
     * e.g. "SCOTT:Hello.main(a b);" selects SCOTT and fills class "Hello", method "main" and
     * arguments "a b".
     */
    private void _execHistory()
    {
        String title =_msgBundle.getMessage("3039",false);
        VtxShowHistoryDialog dlg = new VtxShowHistoryDialog(title, _frame,
            _execHistoryBuffer);
        WindowUtils.centerWindow((Window)dlg, _frame);
        dlg.setShowHistoryLabel(_msgBundle.getMessage("3040", false));
        dlg.setHelpBook("master");
        dlg.setHelpTopic("JavaExecHistoryDialog");
        dlg.show();
        if (dlg.wasOKPressed()) 
        {
            String cmdString = (String)dlg.getSelectedItem();
            if (cmdString == null || cmdString.equals(""))
                return;
            // Four slots for schema, class, method and arguments, filled by _parseSelectedCmd.
            String[] commands = new String[4];
            _parseSelectedCmd(commands, cmdString);
            // An entry without a schema part leaves the current schema selection unchanged.
            if (!commands[0].equals(""))
                _schemaChoice.select(commands[0]);
            ((oracle.ewt.lwAWT.lwText.LWTextComponent)_classTF).setText(commands[1]);
            ((oracle.ewt.lwAWT.lwText.LWTextComponent)_methodTF).setText(commands[2]);
            ((oracle.ewt.lwAWT.lwText.LWTextComponent)_argsTF).setText(commands[3]);
        }
    }

    /**
     * The image bundle is created on first use and reused afterwards.
     */
    private ImageBundle _getImgBundle()
    {
        if (_imgBundle == null)
            _imgBundle = new ImageBundle(_imgLoader, "VtoJServer");
        return(_imgBundle);
    }

    /**
     * Copies the current session's credentials and asks the manager for a private session. Every
     * exit sets _sessionReady and calls notifyAll while holding the lock, so JavaRunner threads
     * waiting in run always wake, and they keep the shared session on failure.
     */
    final boolean _getPrivateSession()
    {
        synchronized(_sessionLock)
        {
            JServerCredentials credentials = new JServerCredentials();
            try
               { 
                    credentials.username = _jserverSession.getUsername();
                    credentials.password = _jserverSession.getPassword();
                    credentials.role = _jserverSession.getRole();
                    credentials.serviceURL = 
                        _jserverSession.getURL();
                    credentials.useServiceName = _jserverSession.getUseServiceName();
               }
            catch (JServerCommunicationException e) 
               { 
        
                    // If the credentials can't be read, the attempt still counts as finished so
                    // waiting runs go ahead with the shared session.
                    _sessionReady = true;
                    _sessionLock.notifyAll();
                    return false; 
               }
            catch (JServerNamingException e) 
               { 
        
                    _sessionReady = true;

                    _sessionLock.notifyAll();
                    return false; 
               }
            JServerSessionContext session = 
                _jserverSessManager.getPrivateSession(credentials);

            // Set before the branch so both outcomes release waiters.
            _sessionReady = true; 
          
            if (session == null)
               {
                    _sessionLock.notifyAll();
                    return false;
                }
            else
               {
                    // Swapped while holding the lock, so a runner that woke from the wait sees the
                    // private session.
                    _jserverSession = session; 

                    _sessionLock.notifyAll();
                    return true;
                }
         }

    }

    private void _initializeUI()
    {
        _schemaChoice.select(_schema);
        _frame.setSize(_FRAME_WIDTH, _FRAME_HEIGHT);
        // Centers the console over the parent frame before showing it.
        WindowUtils.centerWindow(_frame, _parent);
        _frame.setVisible(true);
        _frame.toFront();
        Image image = _getImgBundle().getImage("1006");
        // The icon is optional; a missing image leaves the default.
        if (image != null) _frame.setIconImage(image);
    }


    /**
     * Creates the frame only on the first call, then builds a grid of schema, class, method and
     * argument rows, the output pane below it, a row of buttons, and a vertical toolbar on the
     * west side.
     */
    private void _layoutUI()
    {
        if (_frame == null)
        {
            String[] topic = {_target};
            _frame = new BufferedFrame(_msgBundle.getMessage("3023", false,
                topic));
            // Closing the window goes through _cleanUp, the same path as the close button.
            _frame.addWindowListener(new WindowCloser(this));
        }
        VtxGBPanel panel1;
        ToolBar toolBar;
        VtxPSButtonPanel buttonPanel;

        Container mainPanel = new LWComponent();
        mainPanel.setLayout(new BorderLayout());

        Container centerPanel = new LWComponent();
        centerPanel.setLayout(new SharedGBL());
        
        panel1 = new VtxGBPanel();
        
        String label = _msgBundle.getMessage("3024", false);
        LWLabel schemaLabel = new LWLabel(label);
        panel1.add(schemaLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0d, 0d, 10, 10, 0,
            0);


        _schemaChoice = new LWChoice();
        AccessibleUtils.setLabeledBy((LWChoice)_schemaChoice, schemaLabel);
        panel1.add(_schemaChoice, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
            1d, 0d, 10, 10, 0, 10);

        // Fills the schema list from sys.dba_users; if the query fails, the errors are swallowed
        // and the list stays empty.
        try
        {
            VdbStringResultSet rs = _doSQLQuery(new VdbSQLItem("SchemaList", 
                "SELECT username FROM sys.dba_users ORDER BY username"));
            for (int il=0; il < rs.getNumRows(); il++)
                _schemaChoice.addItem(rs.getItem(il, 0));
        }
        catch(VdbLostConnectionException e)
        { }
        catch(VdbSQLException e)
        { }


        label = _msgBundle.getMessage("3025", false);
        LWLabel classLabel = new LWLabel(label);
        panel1.add(classLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0d, 0d, 10, 10, 0, 0);

        _classTF = new LWTextField();
        AccessibleUtils.setLabeledBy((LWTextField)_classTF, classLabel);
        panel1.add(_classTF, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1d, 0d,
            10, 10, 0, 10);

        // Opens the class picker through actionPerformed.
        _classButton = new PushButton(_getImgBundle().getImage("1007"));
        _classButton.setLeftmost(true);
        _classButton.setRightmost(true);
        _classButton.addActionListener(this);
        _classButton.setEnabled(true);

        panel1.add(_classButton, -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0d, 0d, 10, 
            0, 0, 10);

        label = _msgBundle.getMessage("3026", false);
        LWLabel methodLabel = new LWLabel(label);
        panel1.add(methodLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0d, 0d, 10, 10, 0,
            0);

        // The method field starts with "main".
        _methodTF = new LWTextField("main");
        AccessibleUtils.setLabeledBy((LWTextField)_methodTF, methodLabel);
        panel1.add(_methodTF, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1d, 0d,
            10, 10, 0, 10);

        label = _msgBundle.getMessage("3027", false);
        LWLabel argsLabel = new LWLabel(label);
        panel1.add(argsLabel, -1, -1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0d, 1d, 10, 10,
            10, 0);

        _argsTF = new LWTextField();
        AccessibleUtils.setLabeledBy((LWTextField)_argsTF, argsLabel);
        panel1.add(_argsTF, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1d, 1d, 10,
            10, 10, 10);

        panel1.setBackground(new Color(224, 224, 224));
        Insets insets = new Insets(5, 0, 0, 5);
        SharedGBL.addComponent(centerPanel, new ScrollBox(panel1, 
            2, 2), 10, 2, 1, 0,
            -1, -1, insets, 0, 0, 1d, 0d, null);

        // The output pane is read-only and uses a monospaced font, so tabular output lines up.
        _outTextArea = new CodeEditor();
        _outTextArea.setEditable(false);
        ((CodeEditor)_outTextArea).setTextStyleMap(TextStyleMap.getDefault());
        
	_outTextArea.setFont(new Font("Monospaced", Font.PLAIN, 14));
        _outTextArea.setBackground(new Color(224,224,224));
        ScrollBox scrollBox = new ScrollBox(_outTextArea, 0,
            0);
        insets= new Insets(5, 0, 0, 5);
        SharedGBL.addComponent(centerPanel, scrollBox, 10, 1, 1, 0, -1, -1,
            insets, 0, 0, 1, 1, null);

        buttonPanel = new VtxPSButtonPanel();
        // Run, clear and close all report to actionPerformed, which tells them apart by identity.
        _runButton = buttonPanel.addButton(_msgBundle.getMessage("3031", false));
        _runButton.addActionListener(this);
        _clearButton = buttonPanel.addButton(_msgBundle.getMessage("3032", 
            false));
        _clearButton.addActionListener(this);
        _closeButton = buttonPanel.addButton(_msgBundle.getMessage("3035", 
            false));
        _closeButton.addActionListener(this);
        buttonPanel.addHelpButton(new HelpButton());
        insets = new Insets(5, 0, 5, 0);
        SharedGBL.addComponent(centerPanel, buttonPanel, 10, 
            2, 1, 0, -1, -1, insets, 0, 0, 1d, 0d, null);

        mainPanel.add("Center", centerPanel);
        
        toolBar = new ToolBar();
        toolBar.addToolBarActionListener(this);
        //Create buttons using usage of ToolBarCommandButton.
        Image loadJavaImgs = _getImgBundle().getImage("1003");
        _loadjava = new ToolBarCommandButton(_COMMAND_LOADJAVA, loadJavaImgs);
        _loadjava.setHelpText(_msgBundle.getMessage("3028", false));

        Image historyImage = _getImgBundle().getImage("1004");
        ImageStrip disabledImgStrip2 = new ImageStrip(historyImage, 17);
        _history = new ToolBarCommandButton(_COMMAND_HISTORY, 
            disabledImgStrip2);
        _history.setHelpText(_msgBundle.getMessage("3029", false));

        //Add command buttons to the ToolBar.
        toolBar.addItem(_history);

        Image saveImage = _getImgBundle().getImage("1005");
        ImageStrip disabledImgStrip3 = new ImageStrip(saveImage, 17);
        _saveOutput= new ToolBarCommandButton(_COMMAND_SAVE, 
            disabledImgStrip3);
        _saveOutput.setHelpText(_msgBundle.getMessage("3030", false));
        toolBar.addItem(_saveOutput);
        
        // The toolbar is laid out vertically to fit the west side of the main panel.
        toolBar.setHorizontal(false);
        //enable tooltips on the button.
        toolBar.setToolTipValue(new ToolBarToolTip(toolBar));
        Container toolbarPanel = new LWComponent();
        toolbarPanel.setLayout(new VtxVerticalFlowLayout());
        toolbarPanel.add(toolBar);

        mainPanel.add("West", toolbarPanel);
        _frame.add(mainPanel);

        // set help target
        String helpbook = "master";
        String helptopic = "JavaWorksheet";

        // Sets the help book and topic for the console window as a whole.
        _frame.setHelpBook(helpbook);
        _frame.setHelpTopic(helptopic);
    }

    /**
     * Splits on whitespace with no quoting, so "  a  \"x y\" " gives {"a", "\"x", "y\""}. An empty
     * string gives a zero-length array, never null.
     */
    private String[] _parseArgs(String argString)
    {
        StringTokenizer st = new StringTokenizer(argString);
        Vector vAux= new Vector();
        while (st.hasMoreTokens())
            vAux.addElement(st.nextToken());
        String[] retStrs = new String[vAux.size()];
        for (int l=0; l < vAux.size(); l++)
            retStrs[l] = (String)vAux.elementAt(l);
        return retStrs;
    
    }

    /**
     * Reverses _addToHistory. For "SCOTT:pkg.Hello.main(a b);" the text before ":" is the schema
     * "SCOTT", the text between the first "(" and the last ")" gives the args "a b", and the
     * middle part "pkg.Hello.main" is split at its last dot into class "pkg.Hello" and method
     * "main". Every slot is reset to "" first, and an array with fewer than four slots is left
     * untouched.
     */
    private void _parseSelectedCmd(String[] retParams, String cmdString)
    {
        if (retParams.length < 4)
            return;
        retParams[0] = "";
        retParams[1] = "";
        retParams[2] = "";
        retParams[3] = "";

        int schemaIndex = cmdString.indexOf(":");
        if (schemaIndex >= 0)
            retParams[0] = cmdString.substring(0, schemaIndex).trim();
        int openParIndex = cmdString.indexOf("(");
        int closeParIndex = cmdString.lastIndexOf(")");
        // For "()" the indexes differ by 1, so the arguments stay empty.
        if ( (closeParIndex-openParIndex)>1 )
            retParams[3] = 
                cmdString.substring(openParIndex+1,closeParIndex).trim();
        if ((schemaIndex >= 0) && (openParIndex >= 0) 
            && (schemaIndex < openParIndex))
        {
            String tmpStr = cmdString.substring(schemaIndex+1, openParIndex);
            // schemaIndex is reused here as the position of the last dot in the class-and-method
            // part.
            schemaIndex = tmpStr.lastIndexOf(".");
            if ((schemaIndex>=0) && (schemaIndex < tmpStr.length()))
            {
                retParams[1] = tmpStr.substring(0, schemaIndex).trim();
                // A trailing dot leaves the method empty.
                if (schemaIndex < tmpStr.length()-1)
                    retParams[2] = tmpStr.substring(schemaIndex+1).trim();
            }    
        }    
    }

    /**
     * Reads and trims the fields on the event thread, then hands them to a new JavaRunner so the
     * window stays responsive; each click starts its own thread.
     */
    private void _runJava()
    {
        String schema = _schemaChoice.getSelectedItem();
        String className = _classTF.getText().trim();
        String methodName = _methodTF.getText().trim();
        String args = _argsTF.getText().trim();
        String[] propsArgs = _parseArgs(args);
        JavaRunner jrunner = new JavaRunner(this, schema, className, methodName,
            propsArgs);
        jrunner.start();
    }

    /**
     * Offers "*.txt" as the default name pattern in the save dialog.
     */
    private void _saveOutput()
    {
        String startText = _outTextArea.getText();
        _writeTextToFile(_msgBundle.getMessage("3042", false), 
            "*.txt", startText);
    }

    /**
     * Writes nothing when the dialog is cancelled, since getFile then returns null. Lines are
     * rewritten with the platform separator, and a trailing separator is kept only if the text
     * ended with one, e.g. on Windows "a\nb" becomes "a\r\nb" and "a\nb\n" becomes "a\r\nb\r\n".
     */
    private void _writeTextToFile(String title, String defFileName, 
        String text)
    {
        FileDialog dlg = new FileDialog(_frame, title, FileDialog.SAVE);
        dlg.setFile(defFileName);
        if (_lastDir != null)
            dlg.setDirectory(_lastDir);
        dlg.setVisible(true);
        String fileName = dlg.getFile();
        if (fileName != null)
        {
            String dirName = dlg.getDirectory();
            // The directory is remembered as soon as a file is chosen, even if the write then
            // fails.
            _lastDir = dirName;
            if (dirName != null && !dirName.trim().equals(""))
                fileName = dirName + File.separator + fileName;
            try
            {
                String sep = System.getProperty("line.separator");
                
                boolean eofWithNewline = text != null
                    && (text.endsWith("\n") || text.endsWith(sep));
                
                FileWriter fw = new FileWriter(fileName);
                BufferedReader sr = new BufferedReader(new StringReader(text));
                
                String line = sr.readLine();
                while (line != null)
                {
                    fw.write(line);
                    line = sr.readLine();
                    if (line != null || eofWithNewline)
                        fw.write(sep);
                }
                fw.close();
            }
            catch (IOException e)
            {
                // A write failure is reported in an exception alert instead of being thrown.
                ExceptionAlert errAlert = new ExceptionAlert(_frame, e);
                errAlert.runAlert();
            }
        }
    }

    /**
     * Events are matched by comparing the source against the stored button references.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source==_runButton)
            _runJava();
        else if (source==_clearButton)
            _outTextArea.setText("");
        else if (source==_closeButton)
            _cleanUp();
        else if (source==_classButton)
        {
            // The picker gets this console, the database session and the currently selected
            // schema; classSelected is the public entry that puts a chosen class name into the
            // class field.
            ClassSelectDialog selectDialog = new ClassSelectDialog(this, 
                _selectionManager, _frame, 
                _imgLoader, _dbSession, _schemaChoice.getSelectedItem());
        }
    }

    /**
     * Replaces, rather than appends to, the class field's text.
     */
    public void classSelected(String className)
    {
        ((oracle.ewt.lwAWT.lwText.LWTextComponent)_classTF).setText(className);
    }

    public void toolBarItemActionPerformed(ToolBarEvent e)
    {
        // Wraps the toolbar event so _commandIssued can switch on its command id.
        _commandIssued(new CommandEvent(e));
    }

    /**
     * Sends window closing to the console's _cleanUp.
     */
    private static class WindowCloser extends WindowAdapter
    {
        private final JavaConsole console;

        WindowCloser(JavaConsole jconsole)
        {
            console = jconsole;
        }

        public void windowClosing(WindowEvent e)
        {
            console._cleanUp();
        }   
    }

    /**
     * Runs one method call per instance, off the event thread, and writes its result or failure
     * reason to the console.
     */
    private static class JavaRunner extends Thread
    {
        private final JavaConsole console;
        private String  _schema    = null; 
        private String  _className = null;
        private String  _methodName= null;
        private String[]  _args      = null;

        public JavaRunner(JavaConsole jconsole, String schema, String clsName, 
            String methodName, String[] args)
        {
            super("JavaConsole-JavaRunner-Thread");
            console = jconsole; 
            _schema     = schema;          
            _className  = clsName;        
            _methodName = methodName;  
            // Copies the arguments so later changes to the caller's array do not affect this run;
            // args must not be null, which _parseArgs ensures.
            _args       = new String[args.length]; 
            System.arraycopy(args,0,_args,0,args.length);
        }

        public void run()
        {
            // Waits at most once, and only while the private-session attempt is still going;
            // notifyAll in _getPrivateSession ends the wait. An interrupt is ignored and the run
            // goes ahead.
            synchronized(console._sessionLock)
            {
                if (!console._sessionReady)
                {
                    try
                    {
                        console._sessionLock.wait();
                    }
                    catch (InterruptedException e) { }
                }
            }

                try{
                    // Shows the wait cursor for the length of the call; execute runs outside the
                    // lock and needs the session to also be a JNDIDirContext.
                    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                        console._frame);
                    String result = ((JNDIDirContext)
                        console._jserverSession).execute(_schema, 
                        _className, _methodName, _args);
                    // History is recorded only after a successful execute; failures print their
                    // reason but are not added.
                    console._appendOutput(result);
                    console._addToHistory(_schema, _className, _methodName, 
                        _args);
                }
                catch (JServerCommunicationException e)
                { 
                    console._appendOutput(e.reason); 
                }
                catch (JServerNamingException e)
                { 
                    console._appendOutput(e.reason); 
                }
                finally
                {
                    // Restores the normal cursor whether the call succeeded or threw.
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                        console._frame);
                }
         }            
    }
}
