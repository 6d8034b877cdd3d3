/*
 * Shows a generic resource's general page: its name, status and state, plus host, manager package,
 * parent and role read from the backend object. initializePage loads the resource and site info,
 * fills the state choice, and sets the labels laid out by addMoreInfo. The state choice is enabled
 * only while the numeric state is 1 (online). Because the page listens to its own choice, a user
 * selection is sent straight to the backend as uppercase text and marks the page modified when the
 * backend reports a change.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GenResourceGenPage extends ResourceGenPage
		implements ItemListener {

	/**
	 * Declared here but the page's own text comes from VxxUtil.stbyVtoMsgBundle.
	 */
	static private MessageBundle msgBundle = new MessageBundle("StandbyVto");
	
	// references passed in
	private VboResource obj; 
	private StandbyContext ctx;

	private LWLabel	m_standbyType = new LWLabel();
	private LWLabel m_hostName = new LWLabel();
	private LWLabel m_packageName = new LWLabel();
	private LWLabel m_roleName = new LWLabel();
	private LWLabel m_parentName = new LWLabel();
	/**
	 * Resource info fetched by initializePage; null until a fetch succeeds, and addStateInfo then
	 * leaves the choice empty.
	 */
	private VboResourceInfo m_vboResourceInfo;
	/**
	 * Parent site info, read by initializePage for the host name.
	 */
	SiteInfo m_site;

	public GenResourceGenPage(VboResource vboObj, String nodeName, StandbyContext ctx) {
		super(vboObj, nodeName, ctx);
		obj = vboObj;
		this.ctx = ctx;

		m_objectTypeCanvas.setImage(resolver.getLargeGenResourceIcon());
		m_nameLabel.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3016", false));
	
		// Registers this page so itemStateChanged forwards each choice selection to the backend.
		m_stateChoice.addItemListener(this);
 	}

	protected void addMoreInfo(EwtContainer ewtC) {

		// Each of the four rows pairs a label that keeps its size with a value label that fills
		// horizontally and takes all extra width (weightx 1).
		VxxUtil.addComponent(ewtC, new LWLabel(
				VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)), 
				GridBagConstraints.WEST,
			    GridBagConstraints.NONE, 
			    1, 1, 
			    GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE,
			    new Insets(0, 10, 10, 10), 
			    0, 0,
			    0d, 0d);
  	// Host name text is set in initializePage from the parent site.
  	VxxUtil.addComponent(ewtC, m_hostName, 
  			GridBagConstraints.WEST,
  			GridBagConstraints.HORIZONTAL,
	    		1, 0, 
	    		GridBagConstraints.RELATIVE, 
	    		GridBagConstraints.RELATIVE,
	    		new Insets(0, 10, 10, 10), 
	    		0, 0,
	    		1d, 0d);

		VxxUtil.addComponent(ewtC, new LWLabel(
				VxxUtil.stbyVtoMsgBundle.getMessage("3251", false)), 
				GridBagConstraints.WEST,
			    GridBagConstraints.NONE, 
			    1, 1, 
			    GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE,
			    new Insets(0, 10, 10, 10), 
			    0, 0,
			    0d, 0d);
  	// Filled with the manager schema and entry joined by a dot.
  	VxxUtil.addComponent(ewtC, m_packageName, 
  			GridBagConstraints.WEST,
  			GridBagConstraints.HORIZONTAL,
	    		1, 0, 
	    		GridBagConstraints.RELATIVE, 
	    		GridBagConstraints.RELATIVE,
	    		new Insets(0, 10, 10, 10), 
	    		0, 0,
	    		1d, 0d);

		VxxUtil.addComponent(ewtC, new LWLabel(
				VxxUtil.stbyVtoMsgBundle.getMessage("3253", false)), 
				GridBagConstraints.WEST,
			    GridBagConstraints.NONE, 
			    1, 1, 
			    GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE,
			    new Insets(0, 10, 10, 10), 
			    0, 0,
			    0d, 0d);
  	VxxUtil.addComponent(ewtC, m_parentName, 
  			GridBagConstraints.WEST,
  			GridBagConstraints.HORIZONTAL,
	    		1, 0, 
	    		GridBagConstraints.RELATIVE, 
	    		GridBagConstraints.RELATIVE,
	    		new Insets(0, 10, 10, 10), 
	    		0, 0,
	    		1d, 0d);

		VxxUtil.addComponent(ewtC, new LWLabel(
				VxxUtil.stbyVtoMsgBundle.getMessage("3254", false)), 
				GridBagConstraints.WEST,
			    GridBagConstraints.NONE, 
			    1, 1, 
			    GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE,
			    new Insets(0, 10, 10, 10), 
			    0, 0,
			    0d, 0d);
  	VxxUtil.addComponent(ewtC, m_roleName, 
  			GridBagConstraints.WEST,
  			GridBagConstraints.HORIZONTAL,
	    		1, 0, 
	    		GridBagConstraints.RELATIVE, 
	    		GridBagConstraints.RELATIVE,
	    		new Insets(0, 10, 10, 10), 
	    		0, 0,
	    		1d, 0d);
	}	// end-PROTECTED:addMoreInfo(ewtC)

	protected void addState( EwtContainer ewtC ) {

    // The state label goes in column 0 and the choice in column 1 of grid row 1.
    m_stateLabel = new LWLabel( VxxUtil.stbyVtoMsgBundle.getMessage("3715", false) );
		VxxUtil.addComponent(ewtC, m_stateLabel, 
				GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, 
				1, 1, 
				0, 
				1,
				new Insets(0, 10, 0, 0), 
			    0, 0,
			    1d, 0d);
  	VxxUtil.addComponent(ewtC, m_stateChoice, 
  			GridBagConstraints.WEST,
  			GridBagConstraints.NONE,
	    		1, 1, 
	    		1, 
	    		1,
	    		new Insets(0, 0, 10, 0), 
	    		0, 0,
	    		1d, 0d);
	}	// end-PROTECTED:addState()

	protected void addStateInfo() {

		// clear out the state choice before filling it again
		m_stateChoice.removeAll();

		if ( m_vboResourceInfo == null ) {
			return;
		}

		// append the various options from the info (pulled in from getResourceInfo())
		for ( int i = 0, stateCount = m_vboResourceInfo.states.length; i < stateCount; 
			  i++) {
			// Items are formatted with the same FormatString as the intended state below, so
			// select can find a match by text.
			m_stateChoice.addItem( VxxUtil.FormatString( 
																					m_vboResourceInfo.states[ i ] ) );
		} // end loop through the various state options from the fetched info
		// select the intended state and convert the state of this resource into
		// a number for our VTO page to use
		m_stateChoice.select( VxxUtil.FormatString( m_vboResourceInfo.intended_state ) );
		// Also sets the choice's enabled flag from the intended state.
		convertState( m_vboResourceInfo.intended_state );
	}	// end-PROTECTED:addStateinfo()

  protected void addSummary () {
    // no op
  }

	// states: 0 = unknown, 1 = online, 2 = offline
	protected int convertState(String stateString) {
		// Matching is case-insensitive: "offline" gives 2, "unknown" gives 0 and any other text,
		// such as "ONLINE", gives 1.
		int state = 1;
		if ( stateString.equalsIgnoreCase("OFFLINE") ) {
			state = 2;
		} else if ( stateString.equalsIgnoreCase("Unknown") ) {
			state = 0;
		} else {
			state = 1;
		} // end-if-then-else
		updateStateChoice(state);
		return state;
	}

	protected String getOfflineStateText() {
		return ( VxxUtil.stbyVtoMsgBundle.getMessage("3718", false) );
	} // end-PROTECTED:getOfflineStateText()

	protected String getOnlineStateText() {
		return ( VxxUtil.stbyVtoMsgBundle.getMessage("3717", false) );
	} // end-PROTECTED:getOnlineStateText()

	protected String getPausedStateText() {
		// An empty string, since generic resources have no paused state here.
		return ( "" );
	} // end-PROTECTED:getPausedStateText()

	protected String getState(int state) {

		String stateString = "Unknown";

		// State 1 sends the chosen item uppercased, e.g. "Online" becomes "ONLINE"; 2 sends
		// "OFFLINE" and any other value sends "Unknown".
		if (state == 1) {
			/* the choice menu has options like "Online," "Online-Mounted,"
	     * etc.; simply uppercasing them here because of the way the VBO
	     * wants this state represented
		   */
			stateString = m_stateChoice.getSelectedItem().toUpperCase();
		} else if (state == 2) {
			stateString = "OFFLINE";
		}

		return stateString;
	} /* protected method getState(int)
	     turn the int representation of the state into
	     the textual representation */

	protected void initializePage() {
		try {
			/* first lets clear out any inherited m_vboResourceInfo since we can't
	       count on having no exception when calling get on it */
	    m_vboResourceInfo = null;
	    obj.setObjectContext(ctx.getContext());
	    obj.init(3);

			// general information
			m_vboResourceInfo = obj.getResourceInfo();
			ResourceInfo m_resourceInfo = new ResourceInfo(m_vboResourceInfo);
		
			VboSiteInfo m_vboSiteInfo;
			m_vboSiteInfo = obj.getParentInfo();
			m_site = new SiteInfo(m_vboSiteInfo);
			
			addStateInfo();
			// Repeats the conversion done inside addStateInfo to get the numeric state passed to
			// showCommonInfo.
			int curState = convertState( m_vboResourceInfo.intended_state );
			// Runs after convertState, which enables the choice for an online state, so a
			// disabled resource stays locked.
			if ( !StandbyInfo.isEnabled( m_vboResourceInfo.enabled ) ) {
				// One cannot change state in a disabled resource!
				m_stateChoice.setEnabled( false );
			}

			showCommonInfo( m_resourceInfo.getName(), 
				m_resourceInfo.getStatus(),
				m_vboResourceInfo.error_text,
				curState,
				m_vboResourceInfo.enabled );
			
			// specific (on our dialog window) information
			m_typeValueLabel.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3250", false));
			m_hostName.setText( m_site.getHostName() );
			// For schema "A" and entry "B" the label reads "A.B".
			m_packageName.setText( m_vboResourceInfo.manager_schema + "." +
					m_vboResourceInfo.manager_entry);
			m_roleName.setText( VxxUtil.FormatString(obj.getRole()) );
			m_parentName.setText( obj.getParentName() );
		} // end-TRY
		catch ( VboInitFailureException vboIFEx ) {
			VxxtTRACE.out("VboInitFailureException from GenResource::initializePage" +
					vboIFEx.reason);
			VxxUtil.displayExceptionBox( vboIFEx );
		} // end-CATCH
		catch ( VboInsufficientInitException vboIIEx ) {
			VxxtTRACE.out("VboInsufficientInitException from GenResource::initializePage");
			VxxUtil.displayExceptionBox( vboIIEx );
		}	// end-CATCH

    // Runs after the try block, so the help topic is set even when loading the resource fails.
    setHelpBook("master");
    setHelpTopic("standby_GenRes_general_page");
	} // end public method intializePage()

	public void itemStateChanged( ItemEvent ie) {

    // The superclass handler runs first; only events from the state choice are then sent to the
    // backend.
    super.itemStateChanged(ie);
    try {
			if ( ie.getSource() == m_stateChoice ) {
				// The backend's return value decides whether the page counts as modified.
				setModified(obj.setState(m_stateChoice.getSelectedItem().toUpperCase()) );
			}
		} catch (Exception ex) {	 }


	} // end public method itemStateChanged

	protected boolean multipleOnlineStrings() {
		// True because the choice can hold several online variants, which is why getState sends
		// the selected text rather than a fixed string.
		return true;
	} // end-PUBLIC:multipleOnlineStrings()

	public void setObjName( String s ) throws VboInsufficientInitException {
		setModified(obj.setObjectName(s));
	} // end-PUBLIC:setObjName()

	public void setObject(VboObject vbo ) {
		// Replaces the backend object; the displayed info stays as it was until initializePage
		// runs again.
		obj = VboResourceHelper.narrow( vbo );
	} // end-PUBLIC:setObject()

	protected void setState( int state ) throws VboInsufficientInitException {

		// capture modifications
		setModified(obj.setState( getState( state) ) );
		// Re-applies the enable rule so that leaving state 1 locks the choice.
		updateStateChoice( state );

	} // end-PROTECTED:setState(int)

	private void updateStateChoice( int state ) {

		// Only state 1 enables the choice; 0, 2 and any other value disable it.
		switch( state ) {
			case 1:
				m_stateChoice.setEnabled( true );
				break;
			default:
				m_stateChoice.setEnabled( false );
				break;
		} // end-switch statement

	}
} // end public class GenResourceGenPage
