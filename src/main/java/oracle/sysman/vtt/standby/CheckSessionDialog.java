/*
 * Shows the database's user sessions in a table and asks whether they may be disconnected. The
 * constructor builds the data source, the page and the table, then fills the rows by querying
 * v$session through the given session. With fewer than two rows it sets the answer flag and
 * disposes at once. Yes sets m_connectedSessions, any button closes the dialog, and the caller
 * reads the answer from connectedSessions(). disconnectSessions then sends one disconnect
 * statement per row shown, using the SID and serial held in the table's data source, and sets the
 * same flag when it gets through the rows.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A dialog that displays all current sessions.
 *
 * connectedSessions() tells the caller whether it may go on and
 * disconnect the sessions.
 *
 */
public class CheckSessionDialog extends BufferedDialog
                               implements ActionListener, WindowListener
{
    /**
     * Column order fixes the SID to STATUS indices below; STATUS is read from the result but has
     * no table column.
     */
    String SELECT_SQL =
        "select sid,serial#,username,machine,program,status from v$session where username is not null";
    /**
     * disconnectSessions completes this as alter system disconnect session 'sid,serial' immediate.
     */
    String DISC_SQL   = "alter system disconnect session '";

    public static final int PAD               = 10;
    public static final int SID               = 0;
    public static final int SERIAL            = 1;
    public static final int USERNAME          = 2;
    public static final int MACHINE           = 3;
    public static final int PROGRAM           = 4;
    public static final int STATUS            = 5;
    /**
     * Only SID through PROGRAM are shown; the data source and the header both have this many
     * columns.
     */
    public static final int numVisCols        = 5;

    private static  MessageBundle  _msgBundle = new MessageBundle("StandbyVto");
    private ImageBundle _imgBundle;
    private SpreadTable sessionsTable;
    private SessionsDataSource m_ds;
    private BufferedFrame _parent = null;

    private PushButton m_OKButton;
    private PushButton m_cancelButton;
    private HelpButton m_helpButton;
    private VdbIDLSession    m_session;
    // true when the caller may go on and disconnect the sessions
    private boolean         m_connectedSessions = false;
    /**
     * Count of rows placed in the table; disconnectSessions loops over exactly this many.
     */
    private int             m_numRows           = 0;

    public CheckSessionDialog(BufferedFrame parent, VdbIDLSession session)
    {
        super(parent, _msgBundle.getMessage("3857", false), true);
        _parent = parent;
        this.m_session = session;
        m_connectedSessions = false;
        this.setSize(550,330);
        this.setResizable(true);
        WindowUtils.centerWindow(this, parent);
        // The data source must exist before createPage, because createTable binds the table to it;
        // initialize runs afterwards so the rows land in the built table.
        m_ds = new SessionsDataSource(this, numVisCols, 0);
        createPage();
        m_ds.initialize();
        // The flag can already be true here only when initialize found fewer than two sessions and
        // disposed the dialog.
        if( m_connectedSessions )
            VxxtTRACE.out("Didn't find any active sessions");
    }// end ctor

    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();
        // Only Yes sets the flag; No, Help and any other source leave it false, and all of them
        // dispose the dialog.
        if (src == m_OKButton)  // Yes button, caller will disconnect
        {
            m_connectedSessions = true;
        }
        else if (src == m_cancelButton)
        {
        }
        else if (src == m_helpButton)
        {
        }
        this.dispose();
    }

    public boolean connectedSessions()
    {
        return m_connectedSessions;
    }

    void createPage()
    {
        EwtComponent locationPanel = new EwtComponent();
        locationPanel.setLayout(new BorderLayout());

        EwtContainer cont = new EwtContainer();
        cont.setLayout(new GridBagLayout());

        MultiLineLabel info = new MultiLineLabel(
            WordWrapper.getTextWrapper(),
            VxxUtil.stbyVtoMsgBundle.getMessage("3856", false));

        VxxUtil.addComponent(cont,info,GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,1,0,-1,-1,
                             new Insets(PAD,PAD,0,PAD), 0,0,1.0,1.0);

        this.add(cont, BorderLayout.NORTH);

        String yesText = VxxUtil.stbyVtoMsgBundle.getMessage("3863", false);
        m_OKButton = new PushButton(yesText);
        m_OKButton.addActionListener(this);

        String noText   = VxxUtil.stbyVtoMsgBundle.getMessage("3864", false);
        m_cancelButton = new PushButton(noText);
        // No is the default button, so accepting the default declines the disconnect.
        m_cancelButton.setDefault(true);
        m_cancelButton.addActionListener(this);

        m_helpButton = new HelpButton();
        m_helpButton.addActionListener(this);

        ButtonBar bBar = new ButtonBar();
        bBar.add(m_OKButton);
        bBar.add(m_cancelButton);

        cont = new EwtContainer();
        cont.add(bBar, BorderLayout.WEST);
        cont.add(m_helpButton, BorderLayout.EAST);

        this.add(cont, BorderLayout.SOUTH);

        sessionsTable = createTable();
        TableScrollBox scrollBox = new TableScrollBox(sessionsTable, 0, 0);
        // The table is labelled by the info text for accessibility.
        AccessibleUtils.setLabeledBy(sessionsTable, info);
        this.add(scrollBox, BorderLayout.CENTER);

        setHelpBook("master");
        setHelpTopic("standby_Check_Sessions_Dialog");
    }

    protected SpreadTable createTable() {

        String[]          columnHeaderStrings = getColumnHeaderStrings();
        ArrayOneDDataSource  columnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

        SpreadTable table = new SpreadTable(m_ds, columnHeaderDS,
                                       null);
        Header columnHeader = (Header) table.getColumnHeader();
        columnHeader.setCanMoveItems(false);
        columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());

        table.setColumnWidth(SID, 40);
        table.setColumnWidth(SERIAL, 50);
        table.setColumnWidth(USERNAME, 60);
        table.setColumnWidth(MACHINE, 170);
        table.setColumnWidth(PROGRAM, 170);

        return table;
    }

    // disconnect all sessions
    public void disconnectSessions()
    {
        // Reads back from the table's data source, so only the rows shown are disconnected, which
        // leaves out the current session when it was identified.
        for( int i = 0; i < m_numRows; i++)
        {
            String sid = (String)sessionsTable.getGrid().getDataSource().getData(SID, i);
            if( sid == null ) continue;
            String serial = (String)sessionsTable.getGrid().getDataSource().getData(SERIAL, i);
            // SID 12 with serial 345 gives alter system disconnect session '12,345' immediate.
            String sqlStr = DISC_SQL+sid+","+serial+"' immediate";
            try
            {
                VdbStringResultSet result =
                new VdbStringResultSet(m_session.executeQuery(sqlStr));
                VxxtTRACE.out("Session "+sid+","+serial+" disconnected");
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("CheckSessionDialog:disconnectSessions " +
                    "VdbLostConnectionException "+e.reason);
                VxxUtil.displayExceptionBox(e);
                // A lost connection stops the loop and leaves m_connectedSessions unchanged.
                return;
            }
            catch (VdbSQLException e)
            {
                // An SQL error with code 27 is only traced; any other is shown to the user, and in
                // both cases the loop moves on to the next row.
                if(e.oracleError == 27)
                    VxxtTRACE.out("Session "+sid+","+serial+" skipped");
                else
                {
                    VxxtTRACE.out("CheckSessionDialog:disconnectSessions " +
                    "VdbSQLException "+e.reason);
                    VxxUtil.displayExceptionBox(e);
                }
            }
        }
        // Set once every row has been tried, including rows whose statement failed with an SQL
        // error.
        m_connectedSessions = true;
    }

    private String[] getColumnHeaderStrings()
    {
        String []  columnData = new String[numVisCols];
        columnData[SID]       = CheckSessionDialog._msgBundle.getMessage("3858", false);
        columnData[SERIAL]    = CheckSessionDialog._msgBundle.getMessage("3862", false);
        columnData[USERNAME]  = CheckSessionDialog._msgBundle.getMessage("3859", false);
        columnData[MACHINE]   = CheckSessionDialog._msgBundle.getMessage("3860", false);
        columnData[PROGRAM]   = CheckSessionDialog._msgBundle.getMessage("3861", false);

        return columnData;
    }


  // WindowListener interface
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    /**
     * Closing the window disposes it without touching the flag, so the caller sees the same answer
     * as for No.
     */
    public void windowClosing(WindowEvent e) { e.getWindow().dispose(); }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}


    /**
     * Fills the table from the session query; as a nested class it can set the dialog's private
     * fields directly.
     */
    private static class SessionsDataSource extends SortableTwoDDataSource
    {
        private final CheckSessionDialog owner;

        public SessionsDataSource(CheckSessionDialog owner, int cols, int rows)
        {
            super(cols, rows);
            this.owner = owner;
        }

        public void initialize()
        {
            try
            {
                // Clears any old rows so that a repeat call does not add to them.
                removeRows(0, getRowCount());

                VdbStringResultSet result
                  = new VdbStringResultSet(owner.m_session.
                                executeQuery(owner.SELECT_SQL));
                int numRows = result.getNumRows();
                VxxtTRACE.out("Number of rows: "+numRows);
                // With zero or one row nothing is listed: the flag is set as if Yes were pressed,
                // and the dialog is disposed.
                if( numRows < 2 )
                {
                    owner.m_connectedSessions = true;
                    owner.dispose();
                    return;
                }
                String thisSession = "";
                int numDead = 0;
                for( int i = 0; i < numRows; i++ )
                {
                    String status = result.getItem(i,STATUS);
                    // numDead counts the rows whose status is ACTIVE, and thisSession keeps the
                    // SID of the first; thisSession == "" compares references and holds only until
                    // a SID is stored.
                    if( status.equals("ACTIVE") )
                    {
                        numDead++;
                        if( thisSession == "" )
                        {
                            thisSession = result.getItem(i,SID);
                        }
                    }
                }
                owner.m_numRows = numRows;
                // Exactly one ACTIVE row is taken as the current session and hidden, so 4 rows
                // with one ACTIVE give 3 table rows; with none or several ACTIVE rows, every row
                // is shown.
                if( numDead == 1 )
                {
                    owner.m_numRows--;
                    VxxtTRACE.out("Current session is "+thisSession);
                }
                else
                    VxxtTRACE.out("Unknown current session -- showing all sessions..");
                addRows(0,owner.m_numRows);
                // i walks the result rows and ii the table rows; ii does not advance for the
                // hidden row, so the table has no gap.
                for( int i = 0, ii = 0; i < numRows; i++ )
                {
                    String status = result.getItem(i,STATUS);
                    if( (numDead == 1) && (status.equals("ACTIVE")))
                        continue; // ii not incremented
                    owner.m_ds.setData(SID, ii, result.getItem(i,SID));
                    owner.m_ds.setData(SERIAL, ii, result.getItem(i,SERIAL));
                    owner.m_ds.setData(USERNAME, ii,result.getItem(i,USERNAME));
                    String machine = result.getItem(i, MACHINE);
                    // Trimmed before display; the other columns are stored as returned.
                    machine = machine.trim();
                    owner.m_ds.setData(MACHINE, ii, machine);
                    owner.m_ds.setData(PROGRAM, ii, result.getItem(i,PROGRAM));
                    ii++;
                }
            } // try
            catch (VdbLostConnectionException e)
            {
                // Errors are shown to the user and the flag is left unset; the table keeps
                // whatever rows were added before the failure.
                VxxtTRACE.out("CheckSessionDialog:disconnectSessions " +
                        "VdbLostConnectionException "+e.reason);
                VxxUtil.displayExceptionBox(e);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("CheckSessionDialog:disconnectSessions " +
                    "VdbSQLException "+e.reason);
                VxxUtil.displayExceptionBox(e);
            }
        } // initialize
    }
}// end of class
