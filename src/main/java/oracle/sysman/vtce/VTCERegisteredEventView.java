/*
 * Shows registered events in one of two panels stacked in a CardLayout: a normalized panel shown
 * by default and a denormalized one revealed by a checkbox. init builds both panels but
 * initializes only the normalized one, and the denormalized panel is initialized the first time
 * the checkbox is ticked. The static currentView records which panel is showing, and every data,
 * column and selection method delegates to that panel, so init must run before any of them.
 */
package oracle.sysman.vtce;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCERegisteredEventView extends VtcxView implements ItemListener{

    private boolean m_bInitialized;
    /**
     * Set once the checkbox handler has initialized the denormalized panel; doCleanUp uses it to
     * skip a panel that was never started.
     */
    private boolean m_cViewInitialized;
    private EventPane m_pane;
    private EwtContainer eventViewsPanel;
    
    private final static int NORM_EVENTS_VIEW = 0;
    private final static int DENORM_EVENTS_VIEW = 1;
    /**
     * Static, so it is shared by every instance of this view: init resets it to the normalized
     * view and the checkbox handler changes it.
     */
    private static int currentView = NORM_EVENTS_VIEW;
    
    private final static String NORM_EVENTS_LAYOUT = "normEvents";
    private final static String DENORM_EVENTS_LAYOUT = "deNormEvents";

    private VTCERegisteredEventPanel    m_registeredEventPanel;
    private VTCENormRegisteredEventPanel m_normRegisteredEventPanel;
    
    private MessageBundle messageBundle = new MessageBundle("Vtc");
    private LWCheckbox m_showTargetsCB;


    public VTCERegisteredEventView(EventPane eventpane)
    {
        super(eventpane);
        m_bInitialized = false;
        m_cViewInitialized = false;
        m_pane = eventpane;
    }

    /**
     * Only the normalized panel is resized here; the denormalized one is resized once, when it is
     * first initialized.
     */
    public void autoResizeColumns() {
      	m_normRegisteredEventPanel.autoResizeColumns();
    }

    public void doCleanUp()
    {
        m_normRegisteredEventPanel.doCleanUp();
        if (m_cViewInitialized)
        {
        	m_registeredEventPanel.doCleanUp();
        }
    }

    protected VdbCachedResultSet getCachedResultSet()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            return m_registeredEventPanel.getCachedResultSet();
        else
            return m_normRegisteredEventPanel.getCachedResultSet();
    }

    protected String[] getColumnHeaders()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            return m_registeredEventPanel.getColumnHeaders();
        else
            return m_normRegisteredEventPanel.getColumnHeaders();
    }

    protected Vector getColumnVector()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            return m_registeredEventPanel.getColumnVector();
        else
            return m_normRegisteredEventPanel.getColumnVector();
    }

    public EMMultiColumnWidget getMultColWidget()
    {
        if (currentView == DENORM_EVENTS_VIEW)
        	return m_registeredEventPanel.getMultColWidget();
	else
	        return this.m_normRegisteredEventPanel.getMultColWidget();
    }

    public Selection[] getSelectedItems()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            return m_registeredEventPanel.getSelectedItems();
        else
            return m_normRegisteredEventPanel.getSelectedItems();
    }

    public boolean hasBeenInitialized()
    {
        return m_bInitialized;
    }

    public boolean init()
    {
        // A second call returns true without rebuilding anything, even if the first call's panel
        // init returned false.
        if(m_bInitialized)
            return true;

        m_showTargetsCB = new LWCheckbox(messageBundle.getMessage("5707", false));
        m_showTargetsCB.setState(false);
        m_showTargetsCB.addItemListener(this);

        Container chkBoxContainer = new EwtContainer();
        chkBoxContainer.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));        
        chkBoxContainer.add(m_showTargetsCB);
        
        m_registeredEventPanel = new VTCERegisteredEventPanel(m_pane);
        m_normRegisteredEventPanel = new VTCENormRegisteredEventPanel(m_pane);

       	// The normalized panel's init result becomes this method's return value, while the
       	// denormalized panel is only constructed here.
       	boolean initialized = m_normRegisteredEventPanel.init(); 
        
        eventViewsPanel = new EwtContainer();
        eventViewsPanel.setLayout(new CardLayout());
        // Card names link the layout to the panels: normEvents to the normalized panel,
        // deNormEvents to the denormalized one, and itemStateChanged shows them by these names.
        eventViewsPanel.add(NORM_EVENTS_LAYOUT, m_normRegisteredEventPanel);
        eventViewsPanel.add(DENORM_EVENTS_LAYOUT, m_registeredEventPanel);
        // Reset because currentView is static and may still name the denormalized view from
        // another instance.
        currentView = NORM_EVENTS_VIEW;

        m_bInitialized = true;
        setPreferredRowsOnScreen();

        this.add("Center", eventViewsPanel);
		this.add("South", chkBoxContainer);

        MnemonicUtils.processMnemonic(this);

        return initialized;
    }
    
    
    /**
     * Ignores events from other sources. Ticking the box initializes the denormalized panel once
     * and shows its card, while unticking shows the normalized card. In both cases currentView is
     * updated before the shown panel's context is set and its data redisplayed, so later
     * delegating calls reach the visible panel.
     */
    public void itemStateChanged(ItemEvent ie) 
    {
       Object src = ie.getSource();
       if(src == m_showTargetsCB)
       {
           if(m_showTargetsCB.getState())
           {
                if(!m_cViewInitialized)
				{
				    m_registeredEventPanel.init();
				    m_registeredEventPanel.autoResizeColumns();
			        m_cViewInitialized = true;
                }  
				((java.awt.CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, DENORM_EVENTS_LAYOUT);
				currentView = DENORM_EVENTS_VIEW;
                m_registeredEventPanel.setCurrentContext();
                m_registeredEventPanel.redisplayData(1);
           }
           else
           {
                ((java.awt.CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, NORM_EVENTS_LAYOUT);
                currentView = NORM_EVENTS_VIEW;
                m_normRegisteredEventPanel.setCurrentContext();
           		m_normRegisteredEventPanel.redisplayData(1);
           }     
       } 
    }
    
    public void redisplayData(int dataType)
    {
        if(currentView == DENORM_EVENTS_VIEW)
            m_registeredEventPanel.redisplayData(dataType);
        else
	        m_normRegisteredEventPanel.redisplayData(dataType);
    }

    protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
    {
        if(currentView == DENORM_EVENTS_VIEW)
            m_registeredEventPanel.releaseCachedResultSet(cachedResultSet);
        else
            m_normRegisteredEventPanel.releaseCachedResultSet(cachedResultSet);
    }

    protected void setColumnCellInputHandlers()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            m_registeredEventPanel.setColumnCellInputHandlers();
        else
            m_normRegisteredEventPanel.setColumnCellInputHandlers();
    }

    public void setCurrentContext()
    {
        if(currentView == DENORM_EVENTS_VIEW)
            m_registeredEventPanel.setCurrentContext();
        else
            m_normRegisteredEventPanel.setCurrentContext();
    }
    /**
     * Unlike the other delegating methods, this marks both panels dirty and skips any that init
     * has not yet created, so it can be called before init.
     */
    public void setDirty() {
	 VxxtTRACE.out("In VTCERegisteredEventView.setDirty(), calling setDirty() for both event panels");
        if(m_registeredEventPanel !=null)
        	m_registeredEventPanel.setDirty();
        if(m_normRegisteredEventPanel != null)
	 	m_normRegisteredEventPanel.setDirty();
    }
    
}
