/*
 * Shows the general tab for a standby configuration: its name, status, error text and state, plus
 * a summary table of its sites and, on request, each site's resources. The constructor titles the
 * panels and hooks two grouped checkboxes. initializePage checks the session held by the property
 * sheet's Config, loads the configuration info into config, and fills both the common fields and
 * the table. populateSiteSummaryGrid rebuilds the table from config whenever a checkbox changes;
 * in all-resources mode it fetches each site through getSite, which creates its ConfigManager on
 * first use. setObjName and setState push edits to the backend and mark the page modified.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoPropertyPage Object encapsulating a VboConfig
 * to be displayed in the SDK's canned PropertyDialog.
 * Attributes currently being displayed are:
 * Name, State, Status, Error Text, and the sites of the configuration.
 */
public class ConfigGenPage extends StandbyGenPage implements ItemListener 
{
	// Access to global string resources is set up in the following line
	private static MessageBundle msgBundle = 
		new MessageBundle("StandbyVto");
	private String nodeName;
	private VboConfig obj;
	private StandbyContext ctx;
	private VboConfigInfo  config;
	private ConfigManager m_configMgr = null;
	protected LWCheckboxGroup m_showGroup = new LWCheckboxGroup();
	/**
	 * Both checkboxes share m_showGroup, so one is selected at a time; m_showAll adds resource
	 * rows under each site row.
	 */
	protected LWCheckbox m_showSites = 	new LWCheckbox(msgBundle.getMessage("3208", false), m_showGroup, false);
	protected LWCheckbox m_showAll = 	new LWCheckbox(msgBundle.getMessage("3209", false), m_showGroup, false);
	
	/**
	 * Creates the general page for the given configuration.
	 */
	public ConfigGenPage(VboConfig p_obj, String p_nodeName,
                         StandbyContext p_ctx)
	{
		super();
		obj = p_obj;
		nodeName = p_nodeName;
		ctx = p_ctx;
		m_statePanel.setBorderPainter(
			UIManager.createGroupBoxPainter(
				msgBundle.getMessage("3204", false)));

		m_middlePanel.setBorderPainter(
			UIManager.createGroupBoxPainter(
				msgBundle.getMessage("3203", false)));
		m_summaryTableTitle = msgBundle.getMessage("3201", false);
		m_showAll.addItemListener(this);
		m_showSites.addItemListener(this);
		// Sites-only is the default view. If this state change raises itemStateChanged,
		// populateSiteSummaryGrid returns at once, because config stays null until initializePage
		// runs.
		m_showSites.setState(true);
	}

	 protected void addSummaryControls() {
		VxxUtil.addComponent(m_summaryPanel,m_showSites, GridBagConstraints.WEST,0,
			 	1,1, -1,-1,new Insets(0,10,10,10), 0,0, 0.0, 0.0 );
		VxxUtil.addComponent(m_summaryPanel,m_showAll, GridBagConstraints.WEST,2,
				1,0, -1,-1,new Insets(0,10,10,10), 0,0, 1.0, 0.0 );
	}
	
	protected void addType(EwtContainer panel)
	{
		
	}

	protected boolean allowSelectionChange()
	{
		return true;
	}

	/**
	 * Cleans up the page.
	 */
	protected void cleanup()
	{
		VxxtTRACE.out("ConfigGenPage::cleanup()");
	
	}

	/**
	 * Maps the backend's intended-state string without regard to case: "online" gives 1, "OFFLINE"
	 * gives 2, and anything else gives 0. p_state must not be null.
	 */
	protected int convertState(String p_state)
	{
		int result = 0;
		if (p_state.equalsIgnoreCase("ONLINE"))
			result = 1;
		else if (p_state.equalsIgnoreCase("OFFLINE"))
			result = 2;
		return result;
	}

	protected void destroy()
	{
		VxxtTRACE.out("ConfigGenPage::destroy()");
	}

	protected VboObject getObject()
	{
		return obj;
	}

	protected java.lang.String getOfflineStateText() 
	{
		return msgBundle.getMessage("3841", false); // offline
	}

	protected java.lang.String getOnlineStateText()
	{
		return msgBundle.getMessage("3840", false); //online
	}

	protected String getPausedStateText()
	{
		return "";
	}

	private SiteInfo getSite(String p_siteObjectName, String p_siteObjectID)
	{
		try
		{
			// The ConfigManager is built once, from the session and DB server of the Config that
			// owns the property sheet, and is reused for later lookups.
			if(m_configMgr == null)
			{
				Config mpp = (Config) this.getPS().getObject();
				m_configMgr = new ConfigManager(mpp.getSession(),mpp.getDBServer());
			}
			if (ctx != null)
				ctx.getContext();
			// The lookup goes through a new StandbyContext whose object name and ID are set to the
			// requested site's, not through the page's ctx.
			StandbyContext tempCtx = new StandbyContext();
			VboStandbyContext vsc = tempCtx.getContext();
			vsc.objectName = p_siteObjectName;
			vsc.objectID = p_siteObjectID;
			VboSiteInfo vsi = m_configMgr.getSite(tempCtx,1);
			SiteInfo si = new SiteInfo(vsi);
			return si;
		}
		catch(VxxStandbyException vxx)
		{
			// On a standby error the user sees an exception box and the caller gets null, which
			// makes populateSiteSummaryGrid stop adding sites.
			VxxtTRACE.out("ConfigGenPage::getSite() VxxStandbyException");
			VxxUtil.displayExceptionBox(vxx);
			return null;
		}
	}

	/**
	 * Reverse of convertState: 1 gives "ONLINE", 2 gives "OFFLINE", and any other value gives
	 * "Unknown". That includes the 0 that an unrecognised string produces, and setState then sends
	 * "Unknown" to the backend.
	 */
	protected String getState(int p_state)
	{
		String result = "Unknown";
		if (p_state == 1)
			result = "ONLINE";
		else if (p_state == 2)
			result = "OFFLINE";
		return result;
	}

	/**
	 * Refreshes this page's data from the configuration object, returning
	 * early when the session is not a valid connection.
	 */
	protected void initializePage()
	{
		VxxtTRACE.out("ConfigGenPage::initializePage()");
		
			try
			{
				Config tmpConfig = (Config) this.getPS().getObject();
				VdbIDLSession session = tmpConfig.getSession();
		
				// Without a live CORBA session nothing is loaded and the table keeps its previous
				// contents. The return also skips the help book and topic settings after the try
				// block; those settings otherwise run even when loading fails.
				if (session == null || !session.isRealConnection() ||
					session.getCORBASession() == null)
				{
					VxxtTRACE.out("ConfigGetPage::initializePage invalid session");
					return;
				}
				
				// obj must be initialised before getConfigInfo; an init failure jumps to the first
				// catch and leaves config as it was.
				obj.init(1);
	
				config = obj.getConfigInfo();
				VxxtTRACE.out(("ConfigGenPage::status = " + config.status));
			
				int state = this.convertState(config.intended_state); 
			
				showCommonInfo(
					nodeName,   
					config.status,
					config.error_text,
					state,
					config.enabled);
				
				populateSiteSummaryGrid();
				VxxtTRACE.out("ConfigGenPage::initializePage() -- done");
			}
			catch (VboInitFailureException vfe)
			{
				VxxtTRACE.out("VboInitFailureException from " + "ConfigGenPage.initializePage" + 
					  vfe.reason);
				VxxUtil.displayExceptionBox(vfe);
			}
			catch (VboInsufficientInitException vie)
			{
				VxxtTRACE.out("VboInsufficientInitException from " + "ConfigGenPage.initializePage");
				VxxUtil.displayExceptionBox(vie);
			}
			super.setHelpBook("master");
			super.setHelpTopic("standby_general_tab_data_guard_configuration");
			
	}

	protected boolean isPrimaryObj()
	{
		return true;
	}

	public void itemStateChanged(ItemEvent e) 
	{
		// The superclass sees the event first. Either checkbox triggers a full rebuild, and the
		// rebuild reads m_showAll at that moment, so the mode follows whichever box is selected
		// now.
		super.itemStateChanged(e);
		try
		{
			if (e.getSource() == m_showAll)
			{
				populateSiteSummaryGrid();
			}
			if (e.getSource() == m_showSites)
			{
				populateSiteSummaryGrid();
			}
		}
		catch(final Throwable tx)
		{
			VxxUtil.displayExceptionBox(tx);
		}
	}
	
	   private void populateResourceSummaryRow(SiteInfo pSite, VboEnumInfo p_vboResource)
	   {
		   if(p_vboResource == null)
			   return;
		   
		   String strProgressStatus;
			String strProgressDetail;
			String strProgressState;
			
			// Two leading spaces indent each resource name under its site's row in the table.
			String resourceName = "  " + p_vboResource.name;

			if (resourceName == null || resourceName.length() == 0)
			{
				resourceName = nodeName;
			}
			
			// A disabled resource shows "Unknown" for status, detail and state instead of its
			// backend values.
			strProgressStatus = StandbyInfo.isEnabled(p_vboResource.enabled)? p_vboResource.status:"Unknown";
			strProgressDetail = StandbyInfo.isEnabled(p_vboResource.enabled)?p_vboResource.error_text:"Unknown";
			strProgressState = StandbyInfo.isEnabled(p_vboResource.enabled)?StandbyInfo.getStateString(p_vboResource.state):VxxUtil.FormatString("Unknown");
			
			
			String type;
			// Database resources take their type text from the site's database type; all other
			// resources share message 3250.
			if (ResourceInfo.isStrDBResource(p_vboResource.type))
			{
				type = pSite.getDBTypeDisplayString();
			}
			else
			{
				type = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
			}
			
			m_summaryTable.populateSummaryRow(
					resourceName,
					 resolver.getStatusIcon(strProgressStatus),
					 strProgressDetail,
					 strProgressState,
					 type);
		}
	
	private void populateSiteSummaryGrid()
	{
		
		try
		{ 
			
			if(config == null)
			{
				return;
			}
			// The wait cursor and frozen repaints are undone in the finally block, so they are
			// restored on every exit, including the early returns and the break below.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,ConfigGenPage.this);
			((LWComponent)ConfigGenPage.this).freezeRepaints();
			m_summaryTable.clearTable();
			VxxtTRACE.out(
					"ConfigGenPage::initializePage()"
						+ " getting sites");
			VboEnumInfo[] vboSites = config.sites;
			boolean allResouces = m_showAll.getState();
			String strProgressStatus,strProgressDetail,strProgressState,strProgressName;
			for (int i = 0, l = vboSites.length; i < l; i++)
			{
				
				// One invalid site entry aborts the whole rebuild after reporting message 4020,
				// leaving the rows already added for earlier sites in the table.
				if (!StandbyInfo.validateEnum(vboSites[i]))
				{
					VxxtTRACE.out(
						"ConfigGen: invalid" + " site information");
					VxxUtil.reportError(
						VxxUtil.stbyMsgBundle.getMessage(
							"4020",
							false));
					return;
				}

				
				strProgressName = vboSites[i].name;
				strProgressStatus = StandbyInfo.isEnabled(vboSites[i].enabled)? vboSites[i].status:VxxUtil.FormatString("Unknown");
				strProgressDetail = StandbyInfo.isEnabled(vboSites[i].enabled)? vboSites[i].error_text:VxxUtil.FormatString("Unknown");
				strProgressState = StandbyInfo.isEnabled(vboSites[i].enabled)?StandbyInfo.getStateString(vboSites[i].state):VxxUtil.FormatString("Unknown");
				
				String typeString = SiteInfo.getTypeDisplayString( vboSites[i].type );
		
				m_summaryTable.populateSummaryRow(
						strProgressName,
						 resolver.getStatusIcon(strProgressStatus),
						 strProgressDetail,
						 strProgressState,
						 typeString);
				
  			   // Example: with m_showAll selected and two sites having three resources and one
  			   // resource, the table gets site 1, its three resource rows, site 2, then its one
  			   // resource row.
  			   if(allResouces)
  			   {
					SiteInfo site = this.getSite(vboSites[i].name, vboSites[i].id );
					// getSite returns null after showing an exception box; the loop then stops, so
					// later sites are left out of the table.
					if(site == null)
					{
						VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ConfigGenPage.this);
						break;
					}
		              
		               
		               VboEnumInfo[] vboResources = site.getVboResourceList();
					for (int ii = 0, len = vboResources.length; ii < len; ii++)
					{
						populateResourceSummaryRow(site, vboResources[ii]);
					}
				}
			}
              
		}
		catch(Throwable tx)
		{
			VxxUtil.displayExceptionBox(tx);
		}
		
		finally
		{
			// After a rebuild the view scrolls back to the first row, if there is one, and to the
			// first column.
			if(m_summaryTable.getRowCount() > 0)
			{
				m_summaryTable.setFirstRowOnScreen(0);
			}
			m_summaryTable.setFirstColumnOnScreen(0);
			((LWComponent)ConfigGenPage.this).unfreezeRepaints();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ConfigGenPage.this);
		}
	}

	public void setObjName(String objName)
		throws VboInsufficientInitException
	{
		setModified(obj.setObjectName(objName));
	}

	public void setObject(VboObject objn)
	{
		obj = (VboConfig) VboConfigHelper.narrow(objn);
	}

	protected void setState(int state) throws VboInsufficientInitException
	{
		setModified(obj.setState(getState(state)));
	}
}
