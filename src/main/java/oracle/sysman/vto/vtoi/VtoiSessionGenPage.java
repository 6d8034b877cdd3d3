/*
 * Shows the details of one database session on a property page. onCreatePage lays out label/value
 * rows, a group box for OS user, terminal and machine, and, if the "oracle_sysman_diag_pack"
 * palette is installed, a two-column table. initializePage then calls obj.init(1) and copies the
 * session's attributes into the value labels. It hides the logon-time and last-activity rows below
 * database version 8.0.4 and the consumer-group row below 8.1.5. It fills the table from a
 * v$session query on m_session, turning the single result row into one row per column.
 * onCreatePage must run before initializePage, because initializePage writes to the labels and the
 * widget created there.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiSessionGenPage extends VtoDBPropertyPage
{

	/**
	 * Page strings come from the "Vtoi" bundle; the "Vto" bundle below is used only for the
	 * table's two column headers in getMCW.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	// Obtain an ImageBundle from the implied NLS file, for accessing Images
    private ImageBundle m_imgBundle;

	private boolean m_keydown = false;
	private LWLabel		sessionIDLabel;
	private LWLabel		sessionIDValueLabel;
	private LWLabel		serialNumberLabel;
	private LWLabel		serialNumberValueLabel;
	private LWLabel		statusLabel;
	private LWLabel		statusValueLabel;
	private LWLabel		usernameLabel;
	private LWLabel		usernameValueLabel;
	private LWLabel		schemanameLabel;
	private LWLabel		schemanameValueLabel;
	private LWLabel		programLabel;
	private LWTextField programValueLabel;
	private LWLabel		osUserLabel;
	private LWLabel		osUserValueLabel;
	private LWLabel		terminalLabel;
	private LWLabel		terminalValueLabel;
	private LWLabel		machineLabel;
	private LWLabel		machineValueLabel;
	private LWLabel		loggedOnSinceLabel;
	private LWLabel		loggedOnSinceValueLabel;
	private LWLabel		lastActivityLabel;
	private LWLabel		lastActivityValueLabel;
    private LWLabel		consumerGroupLabel;
    private LWLabel		consumerGroupValueLabel;
	/**
	 * Created in onCreatePage only when the diagnostics palette is installed; every use in this
	 * class is behind the same palette check or a listener attached to it.
	 */
	EMMultiColumnWidget m_mcw;
	private String[] m_columnHeaders;
	/**
	 * Connection that getDataSource uses to run the v$session query; the one-argument constructor
	 * leaves it null.
	 */
	private VdbIDLSession m_session;

	// The VBO object on show
	private VboiSession obj;

	/**
	 * Builds the page with no IDL session, so m_session stays null.
	 */
	public VtoiSessionGenPage(VboiSession sessionObj)
	{
		this(sessionObj, null);
    }

    public VtoiSessionGenPage(VboiSession sessionObj, VdbIDLSession sess)
	{

	// Call the superclass constructor with the label which appears in
        // the tree in the parent VtoPropertyPageSet.  Retrieve this label from
        // a MessageBundle.
		super(msgBundle.getMessage("3005", false));

		// Neither value is read until the page is created and initialized.
		obj = sessionObj;
		m_session = sess;
    }

	/**
	 * Builds new GridBagConstraints on each call and registers them on the panel's layout, so
	 * thePanel must already use a GridBagLayout or the cast fails. Callers pass -1 (RELATIVE) for
	 * gx and gy, so each component follows the previous one. A width of 1 followed by a width of 0
	 * (REMAINDER) closes a row, which pairs each label with its value.
	 */
	private void addComponent(Container	thePanel,Component theComp,int anchor, int fill,
							  int gheight, int gwidth, int gx, int gy, Insets insets, int ipadx, int ipady,
							  double weightx, double weighty){

		GridBagLayout gridbag = (GridBagLayout)thePanel.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;									// alignment
		gbc.fill = fill;										// direction Filling to use
		gbc.gridheight = gheight;								// Height of the component
		gbc.gridwidth = gwidth;									// Provide Width of the component
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.insets = insets;									// insets adds padding into the component left , right , top & bottom
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gridbag.setConstraints(theComp, gbc);
		thePanel.add(theComp);

	}

	/**
	 * Substitutes the session ID for %s in the SQL, runs the query and turns its first row into
	 * name/value pairs. For example, columns SID and STATUS with row {"12","ACTIVE"} become
	 * {{"SID","12"},{"STATUS","ACTIVE"}}. Returns null after a SQL or lost-connection exception.
	 */
	private EMDataSource getDataSource()
	{

		VdbStringResultSetEx rsEx;
		String sqlString = "";

		try
		{
			// Substitute the session ID into the query
			VdbSQLItem item = new VdbSQLItem("GetObjectInfo",getSQLforMCW());
			VdbParamList params = new VdbParamList();
			params.addItem(String.valueOf(obj.getSessionID()));
			sqlString = item.doSubs(params);
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException is thrown!");
		}
		try
		{
			rsEx = m_session.executeQueryEx(sqlString);
			int length = rsEx.columnLabels.length;
			// One table row per result column, not per result row; cell 0 holds the column label
			// and cell 1 its value.
			String[][] data = new String[length][2];
			for(int index = 0; index < length; index++)
			{
				data[index][0] = rsEx.columnLabels [index];
				// Only row 0 is read. If no row matches the SID, the value is left blank.
				data[index][1] = (rsEx.rows.length > 0) ? rsEx.rows [0][index] : "";
			}
			// Reuses the headers that getMCW stored, so getMCW must have run first.
			return new EMDataSource(m_columnHeaders, data);
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException is thrown!");
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException is thrown!");
		}
		return null;
	}

	 private ImageBundle getImgBundle()
	 {
        // Created once, on first request, from the page's image loader.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        return m_imgBundle;
    }

	/**
	 * Stores the localized column headers in m_columnHeaders as a side effect, and getDataSource
	 * and initializePage read them later. The widget starts with one empty placeholder row until
	 * initializePage supplies real data.
	 */
	public EMMultiColumnWidget getMCW()
	{
		m_columnHeaders = new String[2];
		m_columnHeaders[0] = m_msgBundle.getMessage("10044", false);
		m_columnHeaders[1] = m_msgBundle.getMessage("10045", false);
		String[][] data = new String[1][2];
		EMMultiColumnWidget mcw = new EMMultiColumnWidget(m_columnHeaders, data, this);
		mcw.getGrid().setGridSelection(new MultipleRowSelection());

		SpreadTable masterTable = mcw.getTable();
		masterTable.getGrid().setHorizontalSeparatorsVisible(true);
		masterTable.getGrid().setVerticalSeparatorsVisible(true);
		// Asks the grid to size itself for about six visible rows.
		masterTable.getGrid().setPreferredRowsOnScreen(6);

		return mcw;
	}

	protected VboObject getObject()
	{
		return obj;
    }

	private String getSQLforMCW()
	{
		// %s is the placeholder that VdbSQLItem.doSubs replaces with the session ID in
		// getDataSource.
		return "select * from v$session where sid=%s";
    }

    // Fills the page from the session object.
	protected void initializePage()
	{
		// When VtxWindowsUtil finds no enclosing frame for the page, a BufferedFrame is
		// constructed without being kept.
		if(VtxWindowsUtil.getFrame(this) == null)
		{
			new BufferedFrame();
		}
			try
			{

				// Loads the session attributes before any getter is called. If it throws, the
				// catch blocks below skip all label updates, leaving earlier text in place.
				obj.init (1);
				sessionIDValueLabel.setText(String.valueOf(obj.getSessionID()));
				serialNumberValueLabel.setText(String.valueOf(obj.getSerialNumber()));
				statusValueLabel.setText(obj.getStatus());
				String user = obj.getUserName();
				// An empty user name on a session of type "BACKGROUND" is replaced with the
				// localized message 3170.
				if(user.equals("") && obj.getType().equals("BACKGROUND"))
					user = msgBundle.getMessage("3170", false);

				usernameValueLabel.setText(user);
                schemanameValueLabel.setText(obj.getSchemaName());
                programValueLabel.setText(obj.getProgram());
                osUserValueLabel.setText(obj.getOSUser().trim());
                String term = obj.getTerminal();
				// A terminal value of exactly "?" is shown as an empty label.
				if(!term.equals("?"))
					terminalValueLabel.setText(term);
				else
					terminalValueLabel.setText("");

                String mc = obj.getMachine().trim();
                machineValueLabel.setText(mc);

                // compareDBVersionTo returns >= 0 for databases at or above 8.0.4. Below that,
                // both rows are hidden, and validate() re-lays out the page so the hidden rows
                // take no space.
                if (obj.compareDBVersionTo("8.0.4") >= 0)
				{
					String loggedon = obj.getLoggedOnSince().trim();
					String lastactivity = obj.getLastActivity().trim();

					loggedOnSinceValueLabel.setText(loggedon);
					loggedOnSinceValueLabel.setVisible(true);
					loggedOnSinceLabel.setVisible(true);
					lastActivityValueLabel.setText(lastactivity);
					lastActivityLabel.setVisible(true);
					lastActivityValueLabel.setVisible(true);
					validate();
                }
				else
				{
					loggedOnSinceValueLabel.setVisible(false);
					loggedOnSinceLabel.setVisible(false);
					lastActivityLabel.setVisible(false);
					lastActivityValueLabel.setVisible(false);
					validate();
                }

				// Consumer Group info
                if (obj.compareDBVersionTo("8.1.5") >= 0)
                {
                    // Same version gate as above, at 8.1.5, for the consumer-group row.
                    consumerGroupLabel.setVisible(true);
                    consumerGroupValueLabel.setVisible(true);
                    String cgName = obj.getConsumerGroup();
                    consumerGroupValueLabel.setText(cgName);
                    validate();
                }
                else
                {
                    consumerGroupLabel.setVisible(false);
                    consumerGroupValueLabel.setVisible(false);
                    validate();
                }

                //Performance MCW
				if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
				{
					EMDataSource dataSource = getDataSource();
					//Add the data
					m_mcw.setDataSources(dataSource, new ArrayOneDDataSource(m_columnHeaders), null, true);
					// In dialog mode 2, columns are sized to their contents; in any other mode
					// each column is set to 250 pixels by setColumnWidths.
					int dpMode = getPS().getDialogMode();
					if(dpMode == 2)
						VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);
					else
						setColumnWidths();
				}
            } // end try
            catch(VboInitFailureException e)
			{
				// The exception's reason field is appended to the trace text.
				VxxtTRACE.out("VboInitFailureException from initializePage" + e.reason);
			}
			catch(VboInsufficientInitException e)
			{
				VxxtTRACE.out("VboInsufficientInitException from initializePage");
			}
			catch(VdbLostConnectionException e)
			{
			}
			catch(VdbSQLException e)
			{
			}

			// Setup helpbook and topic for the Context Sensitive help
			setHelpBook("master");
			// Runs after the try block, so the help topic is set even when loading the session
			// failed.
			setHelpTopic("VtoiSessionGenPage");
		} // end initializePage

	protected void onCreatePage()
	{	// Layout the components on this page
		// Every addComponent call below casts this page's layout to GridBagLayout, so this must
		// come first.
		setLayout(new GridBagLayout());

		String sessionIDStr = msgBundle.getMessage("3006",false);
		sessionIDLabel = new LWLabel(sessionIDStr);
		// Only the first row gets a top inset of 20; later rows use 5.
		addComponent(this,sessionIDLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(20,5,0,0),0,0,0.0,0.0);
		// value label
		sessionIDValueLabel = new LWLabel();
		// Value columns have weightx 1.0 and fill horizontally, so they absorb extra width while
		// labels keep their preferred size.
		addComponent(this,sessionIDValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(20,5,0,5),0,0,1.0,0.0);

		// serial number Label
		String sNumberStr = msgBundle.getMessage("3007",false);
		serialNumberLabel = new LWLabel(sNumberStr);
		addComponent(this,serialNumberLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);

		// value label
		serialNumberValueLabel = new LWLabel();
		addComponent(this,serialNumberValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// status Label
		String statusStr = msgBundle.getMessage("3008",false);
		statusLabel = new LWLabel(statusStr);
		addComponent(this,statusLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		statusValueLabel = new LWLabel();
		addComponent(this,statusValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// username Label
		String usernameStr = msgBundle.getMessage("3009",false);
		usernameLabel = new LWLabel(usernameStr);
		addComponent(this,usernameLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		usernameValueLabel = new LWLabel();
		addComponent(this,usernameValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// schemaname Label
        String schemaNameStr = msgBundle.getMessage("3010", false);
		schemanameLabel = new LWLabel(schemaNameStr);
		addComponent(this,schemanameLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		schemanameValueLabel = new LWLabel();
		addComponent(this,schemanameValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// logged on since Label
		String loggedOnStr = msgBundle.getMessage("3168",false);
		loggedOnSinceLabel = new LWLabel(loggedOnStr);
		addComponent(this,loggedOnSinceLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		loggedOnSinceValueLabel = new LWLabel();
		addComponent(this,loggedOnSinceValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
										1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// last activity Label
		String lastactivityStr = msgBundle.getMessage("3169",false);
		lastActivityLabel = new LWLabel(lastactivityStr);
		addComponent(this,lastActivityLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		lastActivityValueLabel = new LWLabel();
		addComponent(this,lastActivityValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);

		// program Label
		String programStr = msgBundle.getMessage("3011",false);
		programLabel = new LWLabel(programStr);
		addComponent(this,programLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		programValueLabel = new LWTextField();
		// Program is shown in a non-editable text field rather than a label, with programLabel
		// registered as its accessible label.
		AccessibleUtils.setLabeledBy(programValueLabel, programLabel);
		addComponent(this,programValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,0.0);
        programValueLabel.setEditable(false);

        // (Oracle 8.1.5) consumer group
        String cgNameStr = msgBundle.getMessage("4078", false);
        consumerGroupLabel = new LWLabel(cgNameStr);
        addComponent(this, consumerGroupLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        consumerGroupValueLabel = new LWLabel();
        addComponent(this, consumerGroupValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

        //Panel
        EwtContainer pnl = new EwtContainer();
		pnl.setLayout(new GridBagLayout());
		String rawtextpnl = msgBundle.getMessage("3012",false);
		pnl.setBorderPainter(UIManager.createGroupBoxPainter(rawtextpnl));
		// Without the table, the group box gets weighty 1 and takes the spare vertical space. With
		// the table, it gets 0 so the table (weighty 1.0) takes that space.
		int yWeight = 1;
		if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
			yWeight = 0;
		// Width 0 (REMAINDER) makes the group box span the full row under the label/value pairs.
		addComponent(this,pnl,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,5,5,5),0,0,
								1.0,yWeight);
		// Setup a label for labelling the relevant input field below
		String osuserStr = msgBundle.getMessage("3013",false);
		osUserLabel = new LWLabel(osuserStr);
		// These three rows are added to pnl, not to the page, so they are laid out inside the
		// group box.
		addComponent(pnl,osUserLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		osUserValueLabel = new LWLabel();
		addComponent(pnl,osUserValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

		// terminal Label
		String terminalStr = msgBundle.getMessage("3014",false);
		terminalLabel = new LWLabel(terminalStr);
		addComponent(pnl,terminalLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		terminalValueLabel = new LWLabel();
		addComponent(pnl,terminalValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

		// machine Label
		String machineStr = msgBundle.getMessage("3015",false);
		machineLabel = new LWLabel(machineStr);
		addComponent(pnl,machineLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(5,5,0,0),0,0,0.0,0.0);
		// value label
		machineValueLabel = new LWLabel();
		addComponent(pnl,machineValueLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,0,0),0,0,1.0,0.0);

		if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
		{
			m_mcw = getMCW();
			SpreadTable masterTable = m_mcw.getTable();
			// Reapplies the fixed 250-pixel widths whenever the table is resized or shown, except
			// in dialog mode 2, where initializePage autosizes the columns instead.
			masterTable.addComponentListener(new ComponentListener()
				{
					public void componentResized(ComponentEvent e)
					{
						int dpMode = getPS().getDialogMode();
						if(dpMode != 2)
							setColumnWidths();
					}
					public void componentShown(ComponentEvent e)
					{
						int dpMode = getPS().getDialogMode();
						if(dpMode != 2)
							setColumnWidths();
					}
					public void componentMoved(ComponentEvent e){}
					public void componentHidden(ComponentEvent e){}
				});

			// Height 0 (REMAINDER) and weights of 1.0 make the table the last row, filling the
			// remaining space in both directions.
			addComponent(this,m_mcw,GridBagConstraints.WEST, GridBagConstraints.BOTH,0,0,-1,-1,new Insets(5,5,0,5),0,0,1.0,1.0);
		}

	}

	/**
	 * Needs m_mcw to exist, so it is called only when the palette is installed.
	 */
	private void setColumnWidths()
	{
		SpreadTable masterTable = m_mcw.getTable();
		masterTable.setColumnWidth(0, 250);
		masterTable.setColumnWidth(1, 250);
	}

    /**
     * Narrows the generic object to a VboiSession and replaces the object that the next
     * initializePage will load and display.
     */
    public void setObject(VboObject vbo)
	{
		obj = VboiSessionHelper.narrow(vbo);
	}
}
