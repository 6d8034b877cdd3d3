/*
 * An abstract property page that lays out four areas in a GridBagLayout: a state group box with
 * offline/paused/online checkboxes and a traffic-light image, a general-info box (name, status,
 * enabled, type and a subclass hook), a summary table box, and a refreshed-date line. Subclasses
 * supply the object-name and state setters and can override the state texts and the boolean hooks
 * that change layout and enabling. showCommonInfo fills the labels from subclass data and calls
 * updateState, which only syncs the checkboxes, their enabled flags and the image. A user click
 * reaches itemStateChanged, which calls setState on the object and then updateState. onCreatePage
 * must run before updateState or setEnabledStates, because the three state checkboxes are created
 * only in addStatePanel.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General standby property page
 *
 **/
abstract class StandbyGenPage extends VtoDBPropertyPage
    implements ItemListener, TextListener, ComponentListener{


    /**
     * Static so the constructor can read the page title from it in the super call, before any
     * instance field exists.
     */
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    /**
     * Maps a status string to its icon in showCommonInfo.
     */
    protected StandbyResolver resolver = StandbyUtil.getResolver();
    /**
     * Pixel padding used in most Insets on this page.
     */
    protected static final int PAD = 10;


    protected ImageCanvas m_objectTypeCanvas = new ImageCanvas();
    protected LWLabel m_nameLabel = new LWLabel();
    protected LWLabel m_nameText  = new LWLabel();
    protected EwtContainer m_middlePanel = new EwtContainer();
    protected EwtContainer m_summaryPanel = new EwtContainer();
    protected EwtContainer m_refreshPanel = new EwtContainer();
    protected EwtContainer m_statePanel = new EwtContainer();

    protected ImageCanvas m_statusCanvas       = new ImageCanvas();
    protected LWLabel     m_statusLabel        = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3017", false));
    protected LWLabel     m_statusLabelText    = new LWLabel("");
    protected LWLabel m_stateLabel = new LWLabel();

    protected LWCheckboxGroup m_stateCheckboxGroup = new LWCheckboxGroup();
    protected LWCheckbox m_stateOnlineButton  = new LWCheckbox(msgBundle.getMessage("3717", false), m_stateCheckboxGroup, false);
    protected LWCheckbox m_stateOfflineButton = new LWCheckbox(msgBundle.getMessage("3718", false), m_stateCheckboxGroup, false);

    protected LWLabel     m_enabledLabel  = new LWLabel();
    protected LWLabel     m_enabledValueLabel  = new LWLabel();

    protected LWLabel     m_typeLabel     = new LWLabel();
    protected LWLabel     m_typeValueLabel     = new LWLabel();

    protected StandbySummaryTable m_summaryTable;
    protected String m_summaryTableTitle;

    protected LWLabel     m_refreshedDate = new LWLabel();
    protected LWChoice    m_stateChoice   = new LWChoice();

    protected LWButton    m_changeButton  = new LWButton();

    final int NAME_ROW    = 0;
    final int MIDDLE_ROW  = 2;
    final int SUMMARY_ROW = 3;
    final int REFRESH_ROW = 4;

    final int STATUS_ROW  = 0;
    final int STATE_ROW   = 1;
    final int ENABLED_ROW = 3;
    final int TYPE_ROW = 4;

    /**
     * State codes passed to setState and updateState; updateState throws VxxInternalException for
     * any value outside 0 to 3.
     */
    final int STATE_UNKNOWN = 0;
    final int STATE_ONLINE = 1;
    final int STATE_OFFLINE = 2;
    final int STATE_PAUSED = 3;

    private Image s_trafficRedImage = VtoImage.getImage("1000");
    private Image s_trafficYellowImage = VtoImage.getImage("1001");
    private Image s_trafficGreenImage = VtoImage.getImage("1002");
    private Image s_trafficGrayImage = VtoImage.getImage("1029");
    /**
     * The state image starts gray, the same image updateState shows for STATE_UNKNOWN.
     */
    private ImageCanvas m_stateCanvas = new VtxImageCanvas(s_trafficGrayImage);

    /**
     * Created in addStatePanel, so these stay null until onCreatePage has run.
     */
    protected LWCheckbox m_offlineCheck;
    protected LWCheckbox m_pausedCheck;
    protected LWCheckbox m_onlineCheck;

    public StandbyGenPage () {
        super (msgBundle.getMessage("3005", false));
        // The listener on m_stateOnlineButton has no effect in itemStateChanged, which only reacts
        // to m_onlineCheck, m_pausedCheck and m_offlineCheck.
        setReinitOnApply(true);
        m_stateOnlineButton.addItemListener(this);
    }

    /**Adds "Enabled" info
     *
     **/
    protected void addEnabled(EwtContainer c)
    {
        // Replaces the field objects on every call, so this method and addType are meant to run
        // once per container.
        m_enabledLabel  = new LWLabel(msgBundle.getMessage("3722", false));
        int alignFill = GridBagConstraints.WEST;

        // No top inset and PAD on the other sides, so each row under the name row is separated
        // from the next by PAD pixels.
        VxxUtil.addComponent(c, m_enabledLabel,     alignFill, 0, 1, 1, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  0.0);
        m_enabledValueLabel  = new LWLabel("");
        // Starts empty; showCommonInfo later writes the formatted enabled data here.
        VxxUtil.addComponent(c, m_enabledValueLabel,     alignFill, 2, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  0.0);

    }

    /**Adds middle panel using custom layout
     *
     **/
    protected void addMiddlePanel()
    {
        m_middlePanel.setLayout(new GridBagLayout());
        m_middlePanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3007", false)));

        // The rows are added in this order, so rows from a subclass's addMoreInfo follow the type
        // row.
        addName(m_middlePanel);
        addStatus(m_middlePanel);
        addEnabled(m_middlePanel);
        addType(m_middlePanel);
        addMoreInfo(m_middlePanel);

        // The group box stretches horizontally across the page but does not take extra vertical
        // space.
        VxxUtil.addComponent(this,
                             m_middlePanel,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             1,
                             0,

                             0, -1,
                             new Insets(PAD, PAD, 0, PAD),
                             0,
                             0,
                             1.0,
                             0.0);

    }

    /**
     * Empty hook; subclasses override it to add rows to the middle panel after the type row.
     */
    protected void addMoreInfo(EwtContainer c)
    {}


    /**Adds "Name" info
     *
     **/
    protected void addName(EwtContainer c)
    {
		m_nameLabel.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3004", false));
        VxxUtil.addComponent(c, m_nameLabel,     GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0,  0.0);
        // The right inset of 100 keeps the name value away from the panel's right border.
        VxxUtil.addComponent(c, m_nameText,    GridBagConstraints.WEST, 2, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, 100), 0, 0, 1.0,  0.0);
    }

    /**
     * Add the property page elements indicating when the
     * data was refreshed
     */

    protected void addRefresh()
    {
        // Holds a caption and m_refreshedDate, whose text showCommonInfo sets to the time of each
        // refresh.
        m_refreshPanel.setLayout(new GridBagLayout());

        VxxUtil.addComponent(m_refreshPanel, new LWLabel(msgBundle.getMessage("3706", false)),  GridBagConstraints.NORTHWEST, 2, 1, 1,  0,  0, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
        VxxUtil.addComponent(m_refreshPanel, m_refreshedDate,   GridBagConstraints.NORTHWEST, 2, 1, 1,  1,  0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        // The vertical weight of 20 is much larger than the other rows' weights, so this last row
        // absorbs most spare height and keeps the panels above it packed at the top.
        VxxUtil.addComponent(this,           m_refreshPanel,    GridBagConstraints.NORTHWEST, 2, 1, 0,  0, -1, new Insets(PAD, PAD, 0, 0), 0, 0, 1.0, 20.00);
    }


    /**
     * Add the property page elements indicating state information
     * i.e. current state, selection options  etc.
     *
     **/
    protected void addStatePanel()
    {
        m_statePanel.setLayout(new BorderLayout());
        m_statePanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3701", false)));

        Container cstates = new EwtContainer();
        cstates.setLayout(new GridBagLayout());

        // A group local to this method; the three state checkboxes share it, separate from
        // m_stateCheckboxGroup.
        LWCheckboxGroup checkGroup = new LWCheckboxGroup();

        int gridx = 2;
        double weightX = 1.0;
        double weightY = 1.0;

        // With multiple online strings the checkbox column moves to gridx 0 with zero weights,
        // making room for m_stateChoice beside the online checkbox; otherwise gridx is 2 with
        // weights of 1.0.
        if (multipleOnlineStrings()) {
            gridx = 0;
            weightX = 0.0;
            weightY = 0.0;
        }

        // Each checkbox text goes through MnemonicUtils.processMnemonic before the listener is
        // attached, so the displayed text and its mnemonic come from the overridable getter.
        m_offlineCheck = new LWCheckbox(getOfflineStateText(), checkGroup, false);
        MnemonicUtils.processMnemonic(m_offlineCheck);
        m_offlineCheck.addItemListener(this);
        VxxUtil.addComponent(cstates, m_offlineCheck, GridBagConstraints.WEST, gridx, 1, 1,  0,  0,
                             new Insets(PAD, 30, 0, 0), 0, 0, weightX, weightY);

        String pausedText = getPausedStateText();
        m_pausedCheck = new LWCheckbox(pausedText, checkGroup, false);
        // A subclass drops the paused option by returning an empty string; a null return here
        // would throw. The checkbox is still created, so updateState and setEnabledStates can use
        // it, but it is not added and gets no listener.
        if (pausedText.equals("")) {
            // empty placeholder keeps the row when there is no paused state
            VxxUtil.addComponent(cstates, new LWLabel(""), GridBagConstraints.WEST, gridx, 1, 1,  0,  1,
                                 new Insets(15, 30, PAD-1, 0), 0, 0, weightX, weightY);
        } else {
            MnemonicUtils.processMnemonic(m_pausedCheck);
            m_pausedCheck.addItemListener(this);
            VxxUtil.addComponent(cstates, m_pausedCheck, GridBagConstraints.WEST, gridx, 1, 1,  0,  1,
                                 new Insets(5, 30, 0, 0), 0, 0, weightX, weightY);
        }
        String onlineText = getOnlineStateText();
        m_onlineCheck = new LWCheckbox(onlineText, checkGroup, false);
        MnemonicUtils.processMnemonic(m_onlineCheck);
        m_onlineCheck.addItemListener(this);
        VxxUtil.addComponent(cstates, m_onlineCheck, GridBagConstraints.WEST, gridx, 1, 1, 0, 2,
                             new Insets(5, 30, PAD, 0), 0, 0, weightX, weightY);

        if (multipleOnlineStrings ()) {
            // The choice sits in the row of the online checkbox, and an empty label with weights
            // 20 and 1 below it takes up the spare space.
            VxxUtil.addComponent(cstates, m_stateChoice, GridBagConstraints.WEST, gridx, 1, 1, 1, 2,
                                 new Insets(5, 5, PAD , 0), 0, 0, weightX, weightY);
            VxxUtil.addComponent(cstates, new LWLabel(""),  GridBagConstraints.WEST, gridx, 1, 1, 1, 3,
                                 new Insets(5, 5, PAD, 0), 0, 0, 20.00, 1.00);
        }

        EwtContainer imageContainer = new EwtContainer();
        imageContainer.setLayout(new BorderLayout());
        // Placed at the west of the group box so the traffic light sits to the left of the
        // checkboxes.
        imageContainer.add(m_stateCanvas);

        m_statePanel.add (imageContainer, BorderLayout.WEST);
        m_statePanel.add (cstates, BorderLayout.CENTER);

        VxxUtil.addComponent(this,
                             m_statePanel,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             1,
                             0,

                             0, -1,
                             new Insets(PAD, PAD, 0, PAD),
                             0,
                             0,
                             1.0,
                             0.0);

    }

    /**Adds "Status" info
     *
     **/
    protected void addStatus(EwtContainer c)
    {
        int alignFill = GridBagConstraints.WEST;

        VxxUtil.addComponent(c, m_statusLabel,     alignFill, 0, 1, 1,  -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  0.0);
        // Only the status icon has a vertical weight, so taller rows give their extra height to
        // the icon cell.
        VxxUtil.addComponent(c, m_statusCanvas,     GridBagConstraints.NORTHWEST, 1, 1, 1,  -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  1.0);
        VxxUtil.addComponent(c, m_statusLabelText,  alignFill, 2, 1, 0,  -1, -1, new Insets(0, 0, PAD, 0), 0, 0, 1.0,  0.0);

    }

    protected void addSummary()
    {
        // Kept in a field as well as being used for the group-box title.
        m_summaryTableTitle = msgBundle.getMessage("3817", false);

        // insert the summary table in this container
        m_summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_summaryTableTitle));
        m_summaryPanel.setLayout(new GridBagLayout());

        VxxUtil.addComponent(this,
                             m_summaryPanel,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             1,
                             0,

                             0, -1,
                             new Insets(PAD, PAD, 0, PAD),
                             0,
                             0,
                             1.0,
                             0.0);


       // m_summaryTable must already exist; onCreatePage creates it before calling addSummary.
       TableScrollBox sbox = new TableScrollBox (m_summaryTable, 0, 0);

       VxxUtil.addComponent(m_summaryPanel, sbox ,               GridBagConstraints.NORTHWEST, 1,  1,  0, 0, -1, new Insets(PAD, PAD, PAD, PAD),  0,  0,  1.0,  1.0);


       // Empty hook run after the table is in place, so subclasses can add controls to
       // m_summaryPanel.
       addSummaryControls();

    }

    protected void addSummaryControls ()
    {}

    /**Adds "Type" info
     *
     **/
    protected void addType(EwtContainer c)
    {
        m_typeLabel  = new LWLabel(msgBundle.getMessage("3716", false));

        VxxUtil.addComponent(c, m_typeLabel,     GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  0.0);

        m_typeValueLabel  = new LWLabel("");
        // Starts empty; the shown code never sets its text, so a subclass must fill it.
        VxxUtil.addComponent(c, m_typeValueLabel,     GridBagConstraints.WEST, 2, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0,  0.0);

    }


    public void componentHidden(ComponentEvent event)
    {}

    public void componentMoved(ComponentEvent event)
    {}

    /**
     * onCreatePage registers this page as a listener only on m_summaryTable; on each resize,
     * column 0 and the value 130 are passed to resizeColumnToFitTable.
     */
    public void componentResized(ComponentEvent event)
    {
       if(event.getSource()== m_summaryTable) {
          resizeColumnToFitTable (m_summaryTable, 0, 130);
       }
    }

    public void componentShown(ComponentEvent event)
    {}

    public void focusGained(FocusEvent event) {}

    /**
     * Only writes a trace line when the name label loses focus; nothing is saved.
     */
    public void focusLost(FocusEvent event) {
        if(event.getSource()==m_nameText) {
                VxxtTRACE.out("****Name change in  StandbyGenPage.focusChanged");
        }

    }

    protected String getOfflineStateText()
    {
        // The default state texts are fixed English strings; subclasses override these getters to
        // change the text of each checkbox.
        return "Offline - Data Guard Configuration is offline";
    }

    protected String getOnlineStateText()
    {
        return "Online - Data Guard Configuration is online";
    }

    protected String getPausedStateText()
    {
            return "Paused - Data Guard Configuration is paused";
    }

    /**
     * When this returns false, setEnabledStates disables all three state checkboxes whatever it is
     * asked.
     */
    protected boolean isParentOnline()
    {
        return true;
    }

    /**
     * Decides whether choosing offline also marks the property sheet offline; online and paused
     * always clear that flag.
     */
    protected boolean isPrimaryObj()
    {
        return false;
    }

    /*
     * The checkboxes have item listeners,
     * so only check boxes are changed, and uncheck
     * everything else will be unchecked
     *
     */
    public void itemStateChanged(ItemEvent event)
    {

                // The event's selected or deselected kind is not checked, so any item event from
                // one of the three checkboxes runs its branch. The order is image, then setState
                // on the object, then updateState to resync the controls, then the sheet flag. Any
                // Throwable, including one from the ConfigPropertySheet cast, is shown in an
                // exception box.
                try {
                     if(event.getSource()==m_onlineCheck) {
                        m_stateCanvas.setImage(s_trafficGreenImage);
                        setState(STATE_ONLINE);
                        updateState(STATE_ONLINE);
                        ((ConfigPropertySheet)getPS()).setOfflineState(false);

                     } else if (event.getSource()==m_offlineCheck) {
                        m_stateCanvas.setImage(s_trafficRedImage);
                        setState(STATE_OFFLINE);
                        updateState(STATE_OFFLINE);
                        if (isPrimaryObj()) {
                           ((ConfigPropertySheet)getPS()).setOfflineState(true);
                        }

                     } else if (event.getSource()==m_pausedCheck) {
                        m_stateCanvas.setImage(s_trafficYellowImage);
                        setState(STATE_PAUSED);
                        updateState(STATE_PAUSED);
                        ((ConfigPropertySheet)getPS()).setOfflineState(false);

                     }


                } catch (Throwable e) {
                    VxxUtil.displayExceptionBox(e);
                }


    }

    /**
     * Default false; when true, addStatePanel shifts the checkbox column and adds m_stateChoice
     * beside the online checkbox.
     */
    protected boolean multipleOnlineStrings()
    {
       return false;
    }

    protected void onCreatePage()
    {
           // Created first because addSummary wraps it in a scroll box and the listener at the end
           // of this method is attached to it.
           m_summaryTable = new StandbySummaryTable(this);

           this.setLayout(new GridBagLayout());

           setInitNeeded(true);

           addStatePanel();
           addMiddlePanel();
           addSummary();
           // This order sets where each area sits on the page: state panel, middle panel, summary,
           // then refresh line.
           addRefresh();

           m_summaryTable.addComponentListener(this);

    }

    public void removeAll()
    {
          // Only the children of the four panels are removed; super.removeAll is not called, so
          // the panels themselves stay on the page.
          m_summaryPanel.removeAll();
          m_middlePanel.removeAll();
          m_refreshPanel.removeAll();
          m_statePanel.removeAll();
    }

   /**
    * Set up the enabled states of the online/offline/paused GUI
    *
    * @param enabled Whether to set the GUI components enabled/disabled
    */
    private void setEnabledStates(boolean enabled)
    {


        // For example, updateState(STATE_ONLINE) with a parent that is not online checks the
        // online box but leaves all three checkboxes disabled.
        if(!isParentOnline())
            enabled = false;


        m_onlineCheck.setEnabled(enabled);
        m_pausedCheck.setEnabled(enabled);
        m_offlineCheck.setEnabled(enabled);
     }


    /**
     * Subclass contract: setObjName and setState change the underlying object and may throw
     * VboInsufficientInitException; convertState and getState map between state strings and the
     * codes above.
     */
    protected abstract void setObjName(String name) throws VboInsufficientInitException;
    protected abstract void setState(int state) throws VboInsufficientInitException;
    protected abstract int convertState(String state);
    protected abstract String getState(int state);

    /**Fills see common info from subclass
     *
     **/
    protected void showCommonInfo(String name, String status, String statusMsg, int state, String enabledData)
    {
        // Status icon, status text and state controls depend on whether enabledData is enabled.
        // For example, state STATE_ONLINE with disabled data shows the "Unknown" icon and message,
        // and updateState(STATE_UNKNOWN) leaves all checkboxes cleared and disabled.
        m_nameText.setText(name);

        VxxUtil.FormatString(status);
        boolean isEnabled = StandbyInfo.isEnabled(enabledData);

        // Only show the real status if we're enabled.
        if(isEnabled) {
            m_statusCanvas.setImage(resolver.getStatusIcon(status));
            m_statusLabelText.setText(statusMsg);
        } else {
            m_statusCanvas.setImage(resolver.getStatusIcon("Unknown"));
            m_statusLabelText.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3719", false));
        }

        // Init errors from updateState are traced and shown, and the rest of the labels are still
        // filled in afterwards.
        try {
	   if(isEnabled)
              updateState(state);
	   else
              updateState(STATE_UNKNOWN);
        } catch(VboInsufficientInitException e) {
           VxxtTRACE.out("VboInsufficientInitException from StandbyGenPage.ShowCommonInfo");
           VxxUtil.displayExceptionBox(e);
        }
        m_enabledValueLabel.setText(VxxUtil.FormatString(enabledData));
        Date today=new Date();//Todays Date
        // Uses the default locale's date-time format for the moment this method runs, not a time
        // taken from the data.
        m_refreshedDate.setText(DateFormat.getDateTimeInstance().format(today));
    }

    public void textValueChanged(TextEvent event)
    {
        // Sends the name label's text to the subclass; any exception is traced and then shown in
        // an exception box.
        if(event.getSource()==m_nameText) {
              try {
                 setObjName(m_nameText.getText());
              } catch(Exception e) {
                VxxtTRACE.out(new StringBuffer("Exception from StandbyGenPage.textValueChanged").append(e).toString());
                VxxUtil.displayExceptionBox(e);
                 
              }
        }
    }

    /**
     * Checkbox changes means turning on/off checkbox - it doesn't actually
     * change the state of the obj
     *
     */

    protected void updateState(int state)
        throws VboInsufficientInitException
    {

        // Each known state sets the enabled flags first, then the matching checkbox and image. The
        // unknown case clears all three checkboxes and disables them. Any other code, for example
        // 7, throws VxxInternalException with the argument "7".
        switch (state) {
        case(STATE_UNKNOWN):
                m_stateCanvas.setImage(s_trafficGrayImage);
                setEnabledStates(false);
                m_onlineCheck.setState(false);
                m_pausedCheck.setState(false);
                m_offlineCheck.setState(false);

                 break;

        case(STATE_ONLINE):
                setEnabledStates(true);
                m_onlineCheck.setState(true);
                m_stateCanvas.setImage(s_trafficGreenImage);

                break;

        case(STATE_OFFLINE):
                setEnabledStates(true);
                m_offlineCheck.setState(true);
                m_stateCanvas.setImage(s_trafficRedImage);
                break;

        case(STATE_PAUSED):
                setEnabledStates(true);
                m_pausedCheck.setState(true);
                m_stateCanvas.setImage(s_trafficYellowImage);
                break;


        default:
                Object[] args = {String.valueOf(state)};
                throw new VxxInternalException("0706", args);

        }


     }


 }
