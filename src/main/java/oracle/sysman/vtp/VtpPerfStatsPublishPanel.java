/*
 * Builds and drives the tab that publishes a performance-statistics report to the reporting
 * repository, with pop-up frames for advanced options, password entry and scheduling. The owning
 * details page calls initPublishPage once to create the controls, set their labels, lay them out
 * and attach listeners; publishReport, unpublishReport and scheduleReport then read this panel's
 * fields and the parent's public time-range, service and credential fields. publishReport
 * serializes the parent's analysis settings into one report element and saves it under a folder
 * and report name, either updating an existing definition or creating a new one. The report-name
 * field is checked on every edit: characters that are not letters, digits or configured extra
 * characters are stripped and reported in an alert. The listener inner classes share this panel's
 * controls and route button and checkbox events back to its methods.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupFrame;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.gui.common.ReportingJob;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Panel for publishing a performance statistics report.
 */

class VtpPerfStatsPublishPanel extends EwtComponent implements ImageLoader
{
 
	private static final String SHOW_REPORT = VtpStr.getMessage("7111");
    private static final String REPORT = VtpStr.getMessage("7112");
    private static final String PUBLISH = VtpStr.getMessage("7113");
    private static final String PUBLISH_PROMPT = VtpStr.getMessage("7114");
    private static final String PERFORMANCE_DATA = VtpPerfStatsPackRes.report_subCategory;

    //The pages/panels used for "publish" property page
    private VtxGBPanel m_commonPanel;
    private VtxGBPanel m_publishPanel;
    private VtxGBPanel m_publishInnerPanel;
    private VtxGBPanel m_generatePanel;
    private VtxGBPanel m_scheduleButtonPanel;

    //The components within "publish" page
    private GroupBoxContainer m_publishContainer;
    private GroupBoxContainer m_generateContainer;
    private LWCheckbox m_publishCheckBox;
    private LWLabel m_generateLabel;
    private LWCheckboxGroup m_genertateCheckGroup;
    private LWCheckbox m_onDemandCheckBox;
    private LWCheckbox m_scheduleCheckBox;
    private PushButton m_scheduleButton;
    
    private LWLabel   m_categoryLabel;
    private LWTextField    m_categoryTextField;
    private LWLabel   m_subcategoryLabel;
    private LWTextField    m_subcategoryField;
    private LWLabel   m_reportNameLabel;
    protected LWTextField    m_reportNameField;
    private LWLabel   m_whichUsers;
    private PushButton m_advancedButton;
    private LWCheckbox    m_usersCheckBox;
    private LWCheckbox    m_allUsersCheckBox;
    private LWCheckboxGroup m_usersCheckGroup;
    /**
     * Report-name text left after the last checkStringForCharacters call, with every listed bad
     * character removed; checkName writes it back into the name field.
     */
    private String m_newString  = "";
    /**
     * Index in the unfiltered name of the first rejected character, or the name's length when none
     * was rejected; checkName uses it as the caret position after stripping.
     */
    private int m_firstBadChar  =  0;
    //characters accepted in report names besides letters and digits
    private Vector  m_validChars = new Vector( 1, 1 );

    private PushButton m_passwordButton; 
    
    private BufferedFrame        m_advancedFrame;
    private GroupBoxContainer m_advancedContainer;
    private VtxGBPanel m_advancedCommonPanel;
    private VtxGBPanel m_advancedInnerPanel;
    private VtxGBPanel m_advancedButtonPanel;

    private LWCheckbox m_abortLongCheckBox;
    private LWLabel m_archiveReportLabel;
    private LWCheckbox m_archiveCheckBox;
    private NumericSpinBox m_advancedSecondsSpin;
    private PushButton m_archiveOKButton;
    private PushButton m_archiveCancelButton;
    private HelpButton  m_archiveHelpButton;

    private BufferedFrame        m_passwordFrame;
    private VtxGBPanel m_passwordCommonPanel;
    private VtxGBPanel m_passwordButtonPanel;
    private LWLabel     m_passwordLabel;
    private LWLabel     m_passwordNewLabel;
    private LWLabel     m_passwordConfirmLabel;
    private LWTextField       m_passwordTXField;
    private LWPasswordField   m_passwordNewTXField;
    private LWPasswordField   m_passwordConfirmTXField;
    private PushButton  m_passwordOkButton;
    private PushButton  m_passwordCancelButton;
    private HelpButton  m_passwordHelpButton;
 
    private BufferedFrame m_scheduleFrame;
    private PushButton m_scheduleOKButton;
    private PushButton m_scheduleCancelButton;
    private HelpButton m_scheduleHelpButton;

        
    private VtdAppContext m_appContext;
    
    /**
     * Folder and report name resolved by the last publishReport call; scheduleReport also
     * overwrites m_reportName before it starts a job.
     */
    private String m_folder = null;
    private String m_reportName = null;
    /**
     * Grows one slot at a time; nothing in the shown code adds to it.
     */
    private java.util.Vector m_subcategories = new java.util.Vector(1, 1);    
    

    /**
     * Starting value for the archive-seconds spin box until the advanced frame's OK button copies
     * a new value in.
     */
    private static final int DEFAULT_ARCHIVE_SECONDS = 300;
    /**
     * Shared by all instances; setLabels takes every control caption from this bundle, while other
     * methods open their own instance of the same bundle.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

    /**
     * Inner margin in pixels, used for page borders and the spacing around the publish and
     * password groups.
     */
    private static final int m_intMargin = 10;
    private static final int m_extMargin = 5;
    /**
     * These three values hold the advanced options as last confirmed; showAdvanced loads them into
     * the frame and only retrieveAdvancedinfo writes them back, so cancelling the frame discards
     * its edits.
     */
    private boolean m_archiveLong = true;
    private boolean m_archive     = false;
    private int     m_archiveSeconds = DEFAULT_ARCHIVE_SECONDS;

    private boolean isCreated      = false;    
    /**
     * Toggle used by PasswordListener so an empty password field pulls focus back only on every
     * other focus loss.
     */
    private boolean isFocusedNow = false;

   /**
    * Owning details page; its fields supply the credentials, time window, snapshot ids, service
    * and default report name used when publishing.
    */
   VtpPerfStatsAnalysisClassDetailsPage m_parent = null;

   /**
   * Constructor for this class. 
   * @param parent the details page that owns this panel
   * @param appContext the application context
   */
  public VtpPerfStatsPublishPanel(VtpPerfStatsAnalysisClassDetailsPage parent, VtdAppContext appContext)
  {
      // No controls are built here; initPublishPage must run before any method that reads a
      // control, such as publishReport reading the name field.
      m_parent = parent;
      m_appContext = appContext;
  }         
  
  /**
 * This function checks one character. A character that is neither a letter
 * or digit nor one of the configured valid characters is considered to be
 * "Invalid"   
 *   
 * @param theChar the character to check.
 * @return True(Boolean),if the character is valid else false
 */
  public boolean checkCharacter(String theChar)
  {
      // Only the last character of the argument is tested, so callers pass one-character strings;
      // a letter or digit in any script is accepted.
      if( Character.isLetterOrDigit
            (theChar.charAt(theChar.length()-1 )))
          return true;
      // The extra characters are held as strings, so only single-character tokens from
      // setValidChars can ever match here.
      if( m_validChars.contains(String.valueOf
            (   theChar.charAt(theChar.length()-1 ) ) )  )
          return true;

      return false;
    }
  
 /** This function checks if the user has entered any invalid characters 
  * for the string retrieved. 
  * - m_newString string accumulated without invalid characters
  * - m_firstBadChar string index of the first invalid character
  *
  * @param none 
  * @return True(Boolean),if Contains no invalid characters else false
  */ 

    public boolean checkName()
    {
       // The returned list ends with a comma after each bad character, so a non-empty result means
       // at least one character was rejected.
       String check = checkStringForCharacters( m_reportNameField.getText());
       // For a name like a#b the check string is "#," and the alert shows "#" once the trailing
       // comma is cut off.
       if( check.length() > 0 )
       {
           //It removes the final comma from check string
           VtpPerfStatsPublishPanel.this.showInvalidCharAlert
                (   check.substring(0, check.length() -1 )  );
           // The field is replaced with the filtered name and the caret placed where the first bad
           // character stood, so the user keeps typing at the same spot.
           m_reportNameField.setText(m_newString );
           m_reportNameField.setCaretPosition(m_firstBadChar  );
           return false;
       }
       return true;
    }


  /** This function checks if the specified string contains any invalid characters.
  * If so, it removes these characters from the string.
  * The string without invalid characters is stored in m_newString and the
  * index of the first invalid character in m_firstBadChar.
   * @param inString the input string which may have one or more
  *illegal characters
    @return errorString the invalid characters, each followed by a comma
  */

    public String checkStringForCharacters(String inString)
    {
        java.lang.String theString = inString;
        java.lang.String   theChar   = "";
        java.lang.String   errorString = "";
        boolean first     = true;
        int index     =  0;
        // Stays at the string's length when no character is rejected, so the caret lands at the
        // end of the name.
        int firstBadIndex =  theString.length();
        int badIndex = -1;

        Vector  badChars = new Vector( 1, 1 );
        // Cleared before any early return, so an empty input leaves m_newString empty too.
        m_newString  = "";

        if (theString==null || theString.length() <= 0 )
            return errorString;  // string was empty so return

        // First pass: each one-character substring is tested, every rejected one is queued in
        // order (duplicates included) and the index of the first is remembered.
        for( index  = 0;  index < theString.length();  index++ )
        {
            java.lang.String currentChar = theString.substring
                (index, index + 1);
            if ( !checkCharacter( currentChar ) ){
                if ( first )
                {
                    firstBadIndex = index;
                    first = false;
                }
                badChars.addElement(currentChar) ;
                badIndex = index;
            }
        }
        // Take out the bad characters
        for( Enumeration  items = badChars.elements();
                items.hasMoreElements(); )
        {
            // Second pass: each queued character removes its first remaining occurrence, so
            // duplicates are removed once per queued copy. For a#b#c the queue is #,#; the first
            // pass gives ab#c, the second abc, with errorString "#,#," and m_firstBadChar 1.
            String nextChar =  (String)items.nextElement();
            index = theString.indexOf(nextChar);
            String textBefore       = theString.substring( 0, index );
            String  textAfter        = theString.substring(
                    index + 1, theString.length() );
            theString  = textBefore + textAfter;
            // Each bad character is listed once per occurrence, each followed by a comma that
            // checkName trims from the end.
            errorString = errorString  + nextChar + ",";
        }
        // At this point there should not be any bad characters
        m_newString  = theString;
        m_firstBadChar =  firstBadIndex;
        return errorString;
    }

    
    /**
     * Creates every control and pop-up frame without laying them out; initPublishPage calls it
     * after setValidChars and before setLabels, which needs these controls to exist. Any exception
     * is printed and the remaining controls stay null.
     */
    private void createBaseControls() 
    {
        try{
	m_commonPanel = new VtxGBPanel();
        m_publishPanel = new VtxGBPanel();
        m_publishInnerPanel = new VtxGBPanel();
        m_generatePanel = new VtxGBPanel();
        m_scheduleButtonPanel = new VtxGBPanel();
        
        m_publishContainer = new GroupBoxContainer();
        m_generateContainer = new GroupBoxContainer();

        m_categoryLabel = new LWLabel("");
        m_categoryTextField = new LWTextField(VtpPerfStatsPackRes.report_category);
        m_categoryTextField.setEditable(false);
        m_subcategoryLabel = new LWLabel("");
        m_subcategoryField = new LWTextField(VtpPerfStatsPackRes.report_subCategory);
        m_subcategoryField.setEditable(false);
        m_reportNameLabel = new LWLabel("");
        // Pre-filled with a name not yet used in the performance report folder, falling back to an
        // empty name if that lookup fails.
        m_reportNameField = new LWTextField(getUniqueName());

        // Used as the title of the publish group box; its state drives resetAll through
        // PublishCheckBoxListener.
        m_publishCheckBox = new LWCheckbox("", true);
        m_whichUsers = new LWLabel("");
        m_advancedButton =  new PushButton();
        m_usersCheckGroup =  new LWCheckboxGroup();
        // The two user-scope boxes share a group, so exactly one is selected; the first starts
        // selected.
        m_usersCheckBox =  new LWCheckbox("", true, m_usersCheckGroup);
        m_allUsersCheckBox =  new LWCheckbox("" , false, m_usersCheckGroup);
        m_generateLabel = new LWLabel("");
        m_genertateCheckGroup =  new LWCheckboxGroup();
        // On-demand and scheduled generation are exclusive choices in one group; on-demand starts
        // selected.
        m_onDemandCheckBox =  new LWCheckbox("", true, m_genertateCheckGroup);
        m_scheduleCheckBox =  new LWCheckbox("", false, m_genertateCheckGroup);
        m_scheduleButton =  new PushButton();
        // Disabled until the scheduled option is chosen; CheckBoxListener keeps its state matched
        // to that box.
        m_scheduleButton.setEnabled(false);

        // Password, schedule and advanced frames are pop-up frames created hidden; the show
        // methods and button handlers display and hide them.
        m_passwordFrame          = new PopupFrame();
        m_passwordFrame.setResizable( false );
        m_passwordCommonPanel    = new VtxGBPanel();
        m_passwordButtonPanel   = new VtxGBPanel();
        m_passwordLabel          = new LWLabel("");
        m_passwordNewLabel        = new LWLabel("");
        m_passwordConfirmLabel = new LWLabel("");
        m_passwordTXField        = new
            LWTextField("",15);
        m_passwordNewTXField     = new
            LWPasswordField("",15);
        m_passwordConfirmTXField  = new
            LWPasswordField("",15);
        m_passwordOkButton       = new PushButton();
        m_passwordOkButton.setLeftmost( true );
        m_passwordCancelButton   = new PushButton();
        m_passwordCancelButton.setRightmost( true );
        m_passwordHelpButton     = new HelpButton();
        m_passwordHelpButton.setRightmost( true );
    	m_passwordButton =  new PushButton("");

        m_scheduleFrame                = new PopupFrame();
        m_scheduleFrame.setResizable( false );
        m_scheduleOKButton            = new PushButton("");
        m_scheduleOKButton.setLeftmost( true );
        m_scheduleCancelButton        = new PushButton("");
        m_scheduleHelpButton          = new HelpButton();
        m_scheduleHelpButton.setRightmost( true );

        m_advancedFrame                   = new PopupFrame();
        m_advancedFrame.setResizable( false );
        m_advancedContainer            = new GroupBoxContainer();
        m_advancedCommonPanel       = new VtxGBPanel();
        m_advancedInnerPanel        = new VtxGBPanel();
        m_advancedButtonPanel       = new VtxGBPanel();


        m_archiveReportLabel = new LWLabel("");
        m_abortLongCheckBox =  new LWCheckbox("",true);
        m_archiveCheckBox =  new LWCheckbox("",false);
        // Spin box for the archive time in seconds, limited to 0 through 100000.
        m_advancedSecondsSpin =  new NumericSpinBox(
                0, 100000);
        m_archiveOKButton =  new PushButton();
        m_archiveCancelButton =  new PushButton();
        m_archiveCancelButton.setRightmost( true );
        m_archiveHelpButton =  new HelpButton();

        m_archiveOKButton.setLeftmost( true );
        m_archiveHelpButton.setRightmost( true );
 
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }
    
    
    
    /**
     * Packs the parent's analysis settings into a single report element whose parameters are a
     * Java-serialized VtpElementInfo; publishReport passes the array to the report definition.
     * Serialization errors propagate as IOException.
     */
    private ReportElement[] createElements() throws IOException
    {
        ReportElement[] elements = new ReportElement[1];
        
        VtpElementInfo elementInfo;
        
        ReportElement element = new ReportElement ();
        element.descriptorClass =
                   "oracle.sysman.vtp.VtpElementDescriptor";

        // Elapsed time is narrowed to int by casting, dropping any fraction.
        int elapsedSecond = (int) m_parent.m_elapsedTime;
        Object data = null;
        
        // An absolute time range stores formatted start and end times plus begin and end snapshot
        // ids; otherwise the relative-range flag, previous level and count are stored instead.
        if (!m_parent.m_relativeTimeRange)
        {
             elementInfo = new VtpElementInfo (
			m_parent.m_username, 
			m_parent.m_password, 
			m_parent.m_service,
                	VtpStr.getMessage("7117"), 
			Vtd.getTimeString(m_parent.m_timeWindowStart), 
			Vtd.getTimeString(m_parent.m_timeWindowEnd),
                	m_parent.getOwner().getServiceItem().getService().getId(), 
			m_parent.snap_begin_id,
			m_parent.snap_end_id, 
	
			elapsedSecond );
			
        }else{
                elementInfo = new VtpElementInfo (m_parent.m_username, m_parent.m_password,m_parent.m_service,
                	VtpStr.getMessage("7117"), 
                m_parent.getOwner().getServiceItem().getService().getId(), 
                m_parent.m_relativeTimeRange, m_parent.m_prevTimeLevel, m_parent.m_prevCt);
        }
        // The byte array holds the object written by ObjectOutputStream, so the reader must
        // deserialize it with a compatible VtpElementInfo class.
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(ba);
        oo.writeObject(elementInfo);
        element.parameters = ba.toByteArray();
        
        elements[0] = element;
        
        return elements;
        
    }


  /**
   *  Loads the image of the specified URL.
   *  @param URL image url..
   *  @return Image the image loaded.
   */
   public final Image getImage(URL url){
      // A null URL yields null; otherwise the default toolkit returns an image that loads in the
      // background as it is drawn.
      Image image=null;

      if(url != null){
         image = Toolkit.getDefaultToolkit().getImage(url);
      }
      return image;
   }
   
   /**
    * Returns a report name not yet used in the performance folder: the parent's name if set and
    * free, else the default name, then the default name with a counter appended. If the parent's
    * name "Q1" is taken and the default "R" also, the tries are Q1, R0, R1 and so on, stopping at
    * the first free one.
    */
   private String getUniqueName()
   {
       int i = 0;
       
       String candidateName = m_parent.m_reportName;
       if ((candidateName == null) || (candidateName.trim().length() == 0))
           candidateName = VtpPerfStatsPackRes.PERF_REPORTNAME;
       
       try {
           // Any error from the uniqueness lookup, checked or not, ends the search and leaves the
           // field empty.
           while(!VtpPerfStatsPackRes.isReportNameUnique(VtpPerfStatsPackRes.PERF_FOLDER, candidateName))
           {
               candidateName = VtpPerfStatsPackRes.PERF_REPORTNAME + i;
               i++;
           }
       } catch (Throwable e) {
           //Do nothing, let the fields default to blank
           return "";
       }
            
       return candidateName;
   }
    
    /**
     * Builds and returns the publish page; the call order matters because setLabels needs the
     * controls from createBaseControls, and setListeners runs last so no listener fires while the
     * page is still being assembled.
     */
    public EwtComponent initPublishPage()
    {
        setValidChars();
	      createBaseControls();
	      setLabels();
        // Page uses a BorderLayout whose north area holds contentPane: the wrapped prompt at the
        // top and the publish group at the left.
        EwtComponent publishPage = new EwtComponent();   
	    EwtComponent contentPane = new EwtComponent();

    	/**
         * Build publish tab
	*/
        publishPage.setBorderPainter (new FixedBorderPainter (m_intMargin, m_intMargin, 0, 0));

        publishPage.setLayout(new BorderLayout());
	
        m_publishInnerPanel.add(m_categoryLabel, 0, 0,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        m_publishInnerPanel.add(m_categoryTextField, 1, 0,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        m_publishInnerPanel.add(m_subcategoryLabel, 0, 1,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        m_publishInnerPanel.add(m_subcategoryField, 1, 1,1, 1,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        m_publishInnerPanel.add(m_reportNameLabel, 0, 2,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        m_publishInnerPanel.add(m_reportNameField, 1, 2,1, 1,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
        
        // The schedule button shares the scheduled option's row, to its right, with large bottom
        // and right insets.
        m_generatePanel.add(m_onDemandCheckBox, 0, 0,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, 20, 0, 0);
        m_generatePanel.add(m_scheduleCheckBox, 0, 1,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, 20, 0,0);
        m_generatePanel.add(m_scheduleButton, 1, 1,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, 20, 15, 200);
	
        // The generation group sits inside the publish group, whose title is the publish checkbox,
        // so that checkbox heads every publishing option.
        m_generateContainer.setTitle(m_generateLabel);
        m_generateContainer.setContent(m_generatePanel);
        m_publishPanel.add(m_publishInnerPanel, 0, 0,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, m_intMargin, 0);
        m_publishPanel.add(m_generateContainer, 0, 1,1, 1,GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0, m_extMargin, m_extMargin, m_intMargin, m_intMargin);
        m_publishContainer.setTitle(m_publishCheckBox);
        m_publishContainer.setContent(m_publishPanel);
        // All publishing controls end up in m_commonPanel, which is added to the west side of
        // contentPane below.
        m_commonPanel.add(m_publishContainer, 0, 0,1, 1,GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,0.0, 0.0, 0, 0, 0, 0);

        m_passwordCommonPanel.add(m_passwordLabel, 0, 0,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin, m_intMargin, m_intMargin, m_intMargin + 5);
        m_passwordCommonPanel.add(m_passwordTXField, 1, 0,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin, m_intMargin, m_intMargin, m_intMargin + 5);
        m_passwordCommonPanel.add(m_passwordNewLabel, 0, 1,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin , m_intMargin , m_intMargin , m_intMargin + 5);
        m_passwordCommonPanel.add(m_passwordNewTXField, 1, 1,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin , m_intMargin , m_intMargin , m_intMargin + 5);
        m_passwordCommonPanel.add(m_passwordConfirmLabel, 0, 2,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin , m_intMargin , m_intMargin , m_intMargin + 5);
        m_passwordCommonPanel.add(m_passwordConfirmTXField, 1, 2,1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,1.0, 1.0,
                m_intMargin , m_intMargin , m_intMargin , m_intMargin + 5);

        m_passwordButtonPanel.add(m_passwordOkButton, 0, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_intMargin, m_intMargin - 5, m_extMargin , m_extMargin );
        m_passwordButtonPanel.add(m_passwordCancelButton, 1, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_intMargin, 0 , m_extMargin , m_extMargin );
        m_passwordButtonPanel.add(m_passwordHelpButton, 2, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_intMargin, 0 , m_extMargin , m_intMargin + 5);


        m_scheduleButtonPanel.add(m_scheduleOKButton, 0, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
                m_extMargin, m_extMargin, m_extMargin , m_extMargin );
        m_scheduleButtonPanel.add(m_scheduleCancelButton, 1, 0,1, 1,
               GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
               m_extMargin, m_extMargin, m_extMargin , m_extMargin );
        m_scheduleButtonPanel.add(m_scheduleHelpButton, 2, 0,1, 1,
               GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
               m_extMargin, m_extMargin, m_extMargin , m_extMargin );


        m_advancedCommonPanel.add(m_passwordButton, 0, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
                m_intMargin, 20, 0, 0);
        m_advancedCommonPanel.add(m_archiveCheckBox, 0, 1,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
                m_intMargin, 20, 0, 0);

        m_advancedInnerPanel.add(m_archiveReportLabel, 0, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,0.0, 0.0,
                m_extMargin, m_intMargin + 5, m_extMargin, m_intMargin + 5);

        m_advancedInnerPanel.add(m_advancedSecondsSpin, 0, 1,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_extMargin , m_intMargin, m_extMargin, m_intMargin +10);
        m_advancedButtonPanel.add(m_archiveOKButton, 0, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_extMargin, m_extMargin, m_extMargin,m_extMargin );
        m_advancedButtonPanel.add(m_archiveCancelButton, 1, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_extMargin, 0, m_extMargin , m_extMargin );
        m_advancedButtonPanel.add(m_archiveHelpButton, 2, 0,1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,0.0, 0.0,
                m_extMargin, 0, m_extMargin , m_intMargin +20);

        m_advancedContainer.setContent(m_advancedInnerPanel);
        m_advancedContainer.setTitle(m_abortLongCheckBox);

        // One GridBagConstraints object is reused for every frame, so each field that differs is
        // reset before the next add; fill set for the password frame carries on into the schedule
        // frame's row.
        GridBagConstraints gbc = new GridBagConstraints(); 
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets( 20 , 20, 15, 30);
        gbc.anchor = GridBagConstraints.EAST;
        
        ((PopupFrame)(m_advancedFrame)).setLayout( new GridBagLayout() );
        ((java.awt.Container)(m_advancedFrame)).add(m_advancedContainer , gbc );
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets( 0 ,0 ,0 ,0 );
        gbc.anchor = GridBagConstraints.WEST;
        ((java.awt.Container)(m_advancedFrame)).add(m_advancedCommonPanel , gbc );
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.EAST;
        ((java.awt.Container)(m_advancedFrame)).add(m_advancedButtonPanel , gbc );

        // Each frame is packed right after its content is added so it opens at its preferred size;
        // all three were made non-resizable.
        m_advancedFrame.pack();

       // The password field panel takes the extra space and fills both ways, while the button
       // panel below keeps its size and sits at the right.
       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 100.0;
       gbc.weighty = 100.0;
       gbc.anchor = GridBagConstraints.EAST;
       gbc.fill = GridBagConstraints.BOTH;

       
       ((PopupFrame)(m_passwordFrame)).setLayout( new GridBagLayout() );
       ((java.awt.Container)(m_passwordFrame)).add( m_passwordCommonPanel , gbc );
       gbc.gridx = 0;
       gbc.gridy = 1;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 1.0;
       gbc.anchor = GridBagConstraints.EAST;
       gbc.fill = GridBagConstraints.NONE;
       ((java.awt.Container)(m_passwordFrame)).add( m_passwordButtonPanel , gbc );

       m_passwordFrame.pack();


       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 0.0;
       gbc.weighty = 0.0;
       gbc.anchor = GridBagConstraints.EAST;
       ((PopupFrame)(m_scheduleFrame)).setLayout( new GridBagLayout() );
       gbc.gridx = 0;
       gbc.gridy = 1;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.anchor = GridBagConstraints.EAST;
       ((java.awt.Container)(m_scheduleFrame)).add( m_scheduleButtonPanel , gbc );
       // Only the button panel, in row 1, is placed in the schedule frame.
       m_scheduleFrame.pack();

       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.anchor = GridBagConstraints.EAST;
        contentPane.setBorderPainter (new FixedBorderPainter( 20,10,0,0));
        ((java.awt.Container)contentPane).setLayout( new BorderLayout( 0, 20));
        // The prompt text is word-wrapped by a constrained multi-line label from the analysis
        // details page.
        VtpAnalysisClassDetailsPage.ConstrainedMLLabel promptLabel =  new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(
	WordWrapper.getTextWrapper(), PUBLISH_PROMPT );
        java.awt.Container promptLabelPanel = new EwtComponent();
        ((java.awt.Container)(promptLabelPanel)).setLayout( new BorderLayout());
        ((java.awt.Container)(promptLabelPanel)).add(promptLabel);
        ((java.awt.Container)(contentPane)).add( BorderLayout.NORTH ,promptLabel );
        ((java.awt.Container)(contentPane)).add(BorderLayout.WEST , m_commonPanel);
        
        ((java.awt.Container)(publishPage)).add("North",contentPane);
	
        // Listeners are attached only now, after every control exists and has its initial value
        // and label.
        setListeners();
        
        return publishPage;
    }
    
    public void publishReport()
    {
        // Folder is always the performance report folder; the report name is taken from the field,
        // and a blank name stops publishing with a message.
        String folder= VtpPerfStatsPackRes.PERF_FOLDER;
        String reportName = null;
        reportName = m_reportNameField.getText();
        if((reportName == null) || (reportName.trim().length() == 0))
        {
            MessageBundle msgBun= new MessageBundle("VtReporting");
            m_appContext.MessageBox(msgBun.getMessage("4058", false),
                    2056);
            return;
        }
        
        try {
            VdbCORBASession session = null;
            VboDBServer vboRepositoryDBServer = null;
            
            // The repository server comes from the console client, and its session for the
            // client's key supplies the user, password, connect descriptor and role, with the
            // default locale, for the repository credentials.
            vboRepositoryDBServer = VtdConsole.getEMClient().getBackendVboDBServer();
            if (vboRepositoryDBServer != null)
                session = vboRepositoryDBServer.getRepositorySession(VtdConsole.getEMClient().getSessionKey());

            VxxTargetCredentials repositoryConnectionInfo = new VxxTargetCredentials(session.getUsername(), session.getPassword(), 
                                                                                    session.getConnectDescriptor(), session.getRole(), Locale.getDefault().toString());                       
            VboObject obj = null;
           
            VboReportDefn report = null;
            
            // The folder falls back to the parent's folder when the constant is null, and a blank
            // name to the parent's name, before the uniqueness check.
            m_folder = folder;
            if (folder == null)
                m_folder = m_parent.m_folder;
                
            m_reportName = reportName;
            if ((reportName == null) || (reportName.trim().length() == 0))
                m_reportName = m_parent.m_reportName;
                
            // An existing name needs the user's answer; a reply code of 10 cancels, any other
            // reply overwrites the existing definition, looked up by folder and name joined with
            // "!".
            if (!VtpPerfStatsPackRes.isReportNameUnique(m_folder, m_reportName))
            {
                 
                if (Vtd.MessageBox(m_parent.getOwner().getFrame(), VtpStr.getMessage("7134"), 4864) == 10)
                    return;
                
                report = VboReportDefnHelper.narrow(vboRepositoryDBServer.getExistingObject("oracle.sysman.vbo.report.VboReportDefn",
                            repositoryConnectionInfo, m_folder + "!" + m_reportName, 1));

            }else
            {
                // A free name gets a new, empty report definition from the repository server.
                report             = VboReportDefnHelper.narrow(vboRepositoryDBServer.getObjectForCreate("oracle.sysman.vbo.report.VboReportDefn",
                            repositoryConnectionInfo));
            }

            report.setReportName(m_reportName);
            report.setReportType("oracle_sysman_report_database");
            report.setDescription(VtpStr.getMessage("7307",new String[] {Vtd.getTimeString(m_parent.m_timeWindowStart),Vtd.getTimeString(m_parent.m_timeWindowEnd)}));
            report.setOwner("REPORTS_USER");
            report.setFolder(m_folder);
            report.setCategory(VtpPerfStatsPackRes.report_category);
            report.setSubCategory(VtpPerfStatsPackRes.report_subCategory);
            // The definition is published and generic, owned by REPORTS_USER, with the fixed
            // category and subcategory shown read-only on the page.
            report.setPublished(true);
            report.setTitle(m_reportName);
            report.setIsGeneric(true);
            report.setElements(createElements());
            VdnTarget[] targets = new VdnTarget[1];
            // The parent's service name and type become the report's only information source.
            VdnTarget target = new VdnTarget(m_parent.m_serviceName, m_parent.m_serviceType);
            targets[0]  = target;
            report.setInfoSources(targets);

            // The definition is saved only here; an exception anywhere above is printed and no
            // success message is shown.
            report.updateDataSource(true);
            m_appContext.MessageBox(VtpStr.getMessage("0168"), 2056);
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }
    
    public void unpublishReport()
    {
        String folder= null, reportName = null;
        BufferedFrame fm = m_parent.getOwner().getFrame();
        // The dialog chooses which report to remove; any status other than 1 cancels without
        // touching the repository.
        VtpPerfReportSaveAsDialog dialog = new VtpPerfReportSaveAsDialog(fm, m_parent, true);
        if (dialog.getStatus() != 1)
            return;
            
        folder = dialog.getFolder();
        reportName = dialog.getReportName();

  	Cursor busy = null;           

	try {
            // Busy cursor is set on the owner frame and is reset in the finally block, whether
            // removal works or fails.
            busy = Vtd.setBusy(fm);
            VboObject obj = null;
	    // Report id is the chosen folder and name joined with "!", the same form publishReport
	    // uses for lookups.
	    String id = folder + "!" + reportName;
            VboDBServer vboRepositoryDBServer = null;
            VdbCORBASession session = null;
            
            vboRepositoryDBServer = VtdConsole.getEMClient().getBackendVboDBServer();
            if (vboRepositoryDBServer != null)
                session = vboRepositoryDBServer.getRepositorySession(VtdConsole.getEMClient().getSessionKey());

            VxxTargetCredentials repositoryConnectionInfo = new VxxTargetCredentials(session.getUsername(), session.getPassword(), 
                                                                                    session.getConnectDescriptor(), session.getRole(), Locale.getDefault().toString());                       
            obj = VboReportDefnHelper.narrow(vboRepositoryDBServer.getExistingObject("oracle.sysman.vbo.report.VboReportDefn", repositoryConnectionInfo, id, 1));
            // The definition is removed from the repository and the object handle released before
            // the success message.
            obj.removeFromDataSource();
            
            vboRepositoryDBServer.releaseObject(obj);
            m_appContext.MessageBox(VtpStr.getMessage("0169"), 2056);

        }
	catch (Throwable e)
	{
            // Any failure, including unchecked errors, is shown in an error box that includes the
            // exception text.
            VtdUtil.displayErrorBox(this, e, VtpStr.formatMessage("0022",
            new Object[]{e.toString()}), true, true);
        }
	finally
	{
                Vtd.resetBusy(this, busy); 
            }
    }
    
    /**
     * Enables or disables the dependent publish options, and the parent's publish button, from the
     * publish checkbox state. Disabling also resets the choices to all users and on-demand
     * generation and disables the schedule button; enabling leaves that button's state to
     * CheckBoxListener.
     */
    private void resetAll(boolean isTrue){
        m_allUsersCheckBox.setEnabled(isTrue);
        m_usersCheckBox.setEnabled(isTrue);
        m_scheduleCheckBox.setEnabled(isTrue);
        m_onDemandCheckBox.setEnabled(isTrue);
        m_advancedButton.setEnabled(isTrue);

        if (isTrue == false)
        {
            m_usersCheckGroup.setSelectedCheckbox(m_allUsersCheckBox);
            m_genertateCheckGroup.setSelectedCheckbox(m_onDemandCheckBox);
            m_scheduleButton.setEnabled(isTrue);
        }
        m_parent.m_publishButton.setEnabled(isTrue);
    }
    
    /**
     * Called by the advanced frame's OK button: hides the frame and stores the abort-long, seconds
     * and archive settings so showAdvanced can restore them later.
     */
    protected void retrieveAdvancedinfo(){
        m_advancedFrame.setVisible(false);
        m_archiveLong    = m_abortLongCheckBox.getState();
        // The spin box is bounded to 0 to 100000, so its value always fits in an int.
        m_archiveSeconds = (int)m_advancedSecondsSpin.getIntValue();
        m_archive        = m_archiveCheckBox.getState();
    }
    
    protected void retrieveScheduleinfo()
    {
        scheduleReport();
    }

    /**
     * Starts a reporting job for the name in the field, falling back to the parent's name when
     * blank, in the parent's folder. Errors are printed only.
     */
    public void scheduleReport()
    {
        try
        {
            VboDBServer vboRepositoryDBServer = null;
            vboRepositoryDBServer = VtdConsole.getEMClient().getBackendVboDBServer();
            vboRepositoryDBServer.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
            
            m_reportName = m_reportNameField.getText();
            if ((m_reportName == null) || (m_reportName.trim().length() == 0))
                m_reportName = m_parent.m_reportName;
                
            // The panel is passed as the job's component argument together with the console
            // client, folder and report name.
            new ReportingJob(VtdConsole.getEMClient(), this, m_parent.m_folder, m_reportName);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    
    }

    /**
     * Fills every caption and frame title from the shared reporting bundle; it runs after
     * createBaseControls, since each control it labels must already exist.
     */
    private void setLabels(){
        m_publishCheckBox.setLabel(m_msgBundle.getMessage("4027", false));
        m_generateLabel.setText(m_msgBundle.getMessage("4031", false));
        m_whichUsers.setText(m_msgBundle.getMessage("4028", false));
        m_advancedButton.setLabel(m_msgBundle.getMessage("4042", false));
        m_usersCheckBox.setLabel(m_msgBundle.getMessage("4029", false));
        m_allUsersCheckBox.setLabel(m_msgBundle.getMessage("4030", false));
        m_onDemandCheckBox.setLabel(m_msgBundle.getMessage("4032", false));
        m_scheduleCheckBox.setLabel(m_msgBundle.getMessage("4033", false));
        m_passwordButton.setLabel(m_msgBundle.getMessage("4037", false));

        m_scheduleButton.setLabel(m_msgBundle.getMessage("4034", false));

        m_categoryLabel.setText(m_msgBundle.getMessage("4035", false));
        m_subcategoryLabel.setText(m_msgBundle.getMessage("4036", false));
        m_reportNameLabel.setText(m_msgBundle.getMessage("4113", false));

        m_scheduleOKButton.setLabel(m_msgBundle.getMessage("3006", false));
        m_scheduleCancelButton.setLabel(m_msgBundle.getMessage("3007", false));

        m_passwordLabel.setText(m_msgBundle.getMessage("4053", false));
        m_passwordNewLabel.setText(m_msgBundle.getMessage("4054", false));
        m_passwordConfirmLabel.setText(m_msgBundle.getMessage("4055", false));
        m_passwordOkButton.setLabel(m_msgBundle.getMessage("3006", false));
        m_passwordCancelButton.setLabel(m_msgBundle.getMessage("3007", false));

        m_passwordFrame.setTitle(m_msgBundle.getMessage("4052", false));
        m_advancedFrame.setTitle(m_msgBundle.getMessage("4038", false));

        m_archiveCancelButton.setLabel(m_msgBundle.getMessage("3007", false));
        m_archiveOKButton.setLabel(m_msgBundle.getMessage("3006", false));

        m_abortLongCheckBox.setLabel(m_msgBundle.getMessage("4039", false));
        m_archiveCheckBox.setLabel(m_msgBundle.getMessage("4041", false));
        m_archiveReportLabel.setText(m_msgBundle.getMessage("4069", false));

    }

    /**
     * One instance of each listener class is shared by all controls of its kind, each deciding
     * what to do from the event source.
     */
    private void setListeners(){
        PushButtonsListener pushButtonsListener  = new PushButtonsListener(this);
        CheckBoxListener    checkboxListener     = new CheckBoxListener(this);
        PasswordListener passwordListener = new PasswordListener(this);

        m_advancedButton.addActionListener(pushButtonsListener);
        m_scheduleButton.addActionListener(pushButtonsListener);
        m_passwordButton.addActionListener(pushButtonsListener);
        m_onDemandCheckBox.addItemListener (checkboxListener);
        m_scheduleCheckBox.addItemListener (checkboxListener);
        m_passwordTXField.addFocusListener(passwordListener);
        m_scheduleOKButton.addActionListener(pushButtonsListener);
        m_scheduleCancelButton.addActionListener(pushButtonsListener);
        m_passwordOkButton.addActionListener(pushButtonsListener);
        m_passwordCancelButton.addActionListener(pushButtonsListener);
        m_archiveCancelButton.addActionListener(pushButtonsListener);
        m_archiveOKButton.addActionListener(pushButtonsListener);
    	PublishCheckBoxListener publishCheckBoxListener = new PublishCheckBoxListener(this);
	    m_publishCheckBox.addItemListener (publishCheckBoxListener );
        NameListener     nameListener     = new NameListener(this);
        m_reportNameField.addTextListener( nameListener );
    }
    
    /**
     * Loads the extra name characters from a bundle message, split on delimiters from another
     * message; a message with no tokens leaves the list empty, so only letters and digits pass
     * checkName.
     */
    private void setValidChars()
    {
        MessageBundle properties  =  new MessageBundle("VtReporting");

        String validChars  = properties.getMessage("4086", false);
        java.util.StringTokenizer st = new java.util.StringTokenizer
                ( validChars ,
                        properties.getMessage("4085", false), false );
        // The delimiter tokens themselves are dropped because the tokenizer is told not to return
        // them.
        if( st.countTokens() == 0 ) return;
        //  Advance to next element, if any
        while( st.hasMoreElements() )
        {
            String nextElem  = (String)st.nextElement();
            m_validChars.addElement(  nextElem );
        }
    }

    /**
     * Handles every push button on the page and in the three pop-up frames by comparing the event
     * source with each known button.
     */
    class PushButtonsListener implements java.awt.event.ActionListener
    {
        VtpPerfStatsPublishPanel m_page = null;

        public PushButtonsListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }

        public void actionPerformed (java.awt.event.ActionEvent e) {
            // A second click while the advanced frame is open only brings it to focus, so it is
            // not reloaded and unsaved edits stay.
            if (e.getSource() == m_advancedButton){
                if (m_advancedFrame.isVisible() == false){
                m_page.showAdvanced();
                }else{
                  m_advancedFrame.requestFocus();
                }
            }else if (e.getSource() == m_scheduleButton){
                try{
                    scheduleReport();
                }catch (Exception X){
                    X.printStackTrace();
                }
            }else if (e.getSource() == m_passwordButton){
                m_page.showStatus();
            }else if (e.getSource() == m_scheduleOKButton){
                m_page.retrieveScheduleinfo();
            }else if (e.getSource() == m_scheduleCancelButton){
                // Cancelling the schedule frame also hides the password frame if it is showing.
                if(m_page.m_passwordFrame.isShowing()){
                    m_page.m_passwordFrame.setVisible(false);
                }
                m_page.m_scheduleFrame.setVisible(false);

            }else if (e.getSource() == m_passwordOkButton){
                // An empty new password does nothing and leaves the frame open; a confirmation
                // that differs brings the frame to the front and keeps both entries for
                // correction.
                if (!"".equals(m_passwordNewTXField.getText())){
                    if (( m_passwordNewTXField.getText()
                                .equals(m_passwordConfirmTXField.getText() )) == true){

                       m_passwordTXField.setText( m_passwordNewTXField.getText());
                        m_passwordNewTXField.setText( "");
                        m_passwordConfirmTXField.setText("");
                        m_page.m_passwordFrame.setVisible(false);
                    }else{
                        m_passwordFrame.toFront();
                    }
                }
            }else if (e.getSource() == m_passwordCancelButton){
                // Cancel clears both password entries so they are not shown again next time, but
                // leaves the accepted value in the plain field.
                m_passwordNewTXField.setText("");
                m_passwordConfirmTXField.setText("");
                m_page.m_passwordFrame.setVisible(false);
            }else if (e.getSource() == m_archiveOKButton){
                m_page.retrieveAdvancedinfo();
            }else if (e.getSource() ==  m_archiveCancelButton){
                m_page.m_advancedFrame.setVisible(false);
            }
        }
    }

    /**
     * Shared by the on-demand and scheduled boxes; either change enables the schedule button only
     * while the scheduled option is selected.
     */
    class CheckBoxListener implements java.awt.event.ItemListener
    {
        VtpPerfStatsPublishPanel m_page = null;

        public CheckBoxListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }

        public void itemStateChanged (java.awt.event.ItemEvent e) {
            if ( e.getSource() instanceof LWCheckbox )
            {
                m_scheduleButton.setEnabled( m_scheduleCheckBox.getState());
            }
        }
    }

    /**
     * Records in isValueChanged that a text event arrived; its item and focus handlers do nothing.
     */
    class subCategoryListener implements  java.awt.event.TextListener,
                java.awt.event.ItemListener, java.awt.event.FocusListener
    {
        boolean isValueChanged = false;
        VtpPerfStatsPublishPanel m_page = null;

        public subCategoryListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }
        public void itemStateChanged (java.awt.event.ItemEvent e) {
        }
        public void focusGained( FocusEvent e){}
        public void focusLost( FocusEvent e){
            e.getSource();
        }

        public void textValueChanged( java.awt.event.TextEvent e){
            isValueChanged = true;
        }
    }
    /**
     * Passes the publish checkbox's new state to resetAll, so clearing it disables and resets the
     * options and re-checking re-enables them.
     */
    class PublishCheckBoxListener implements java.awt.event.ItemListener
    {
        VtpPerfStatsPublishPanel m_page = null;

        public PublishCheckBoxListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }

        public void itemStateChanged (java.awt.event.ItemEvent e) {
	    m_page.resetAll(m_publishCheckBox.getState());
        }
    }


    /**
     * Keeps focus in the password field while it is empty, alternating on isFocusedNow: an empty
     * field losing focus pulls it back once and sets the flag, the next loss only clears the flag
     * and lets focus go.
     */
    class PasswordListener implements java.awt.event.FocusListener 
    {
        VtpPerfStatsPublishPanel m_page = null;

        public PasswordListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }

       public void focusLost( FocusEvent e){
           if( isFocusedNow == false){
               if ( m_passwordTXField.getText().trim().length() == 0 ){
                    m_passwordTXField.requestFocus();
                   isFocusedNow = true;
               }
           }else{
               // Clearing the flag here means the following focus loss with an empty field will
               // pull focus back again.
               isFocusedNow = false;
           }
       }
       public void focusGained( FocusEvent e){}
    }

    /**
     * Runs checkName on every change to the report name field, so bad characters are removed and
     * reported as they are typed or pasted.
     */
    class NameListener implements  java.awt.event.TextListener 
    {
        VtpPerfStatsPublishPanel m_page = null;

        public NameListener(VtpPerfStatsPublishPanel page){
            m_page = page;
        }

        public void textValueChanged
                ( java.awt.event.TextEvent e){
            m_page.checkName();
        }
    }

    /**
     * Shows the advanced frame centred over this panel with its controls reset to the last
     * confirmed values; exceptions are printed.
     */
    protected void showAdvanced(){
        try{
            m_abortLongCheckBox.setState(m_archiveLong);
            m_advancedSecondsSpin.setIntValue(m_archiveSeconds );
            m_archiveCheckBox.setState(m_archive);
            WindowUtils.centerWindow(m_advancedFrame, this);
            m_advancedFrame.show();
       }catch (Exception ex){
            ex.printStackTrace();
       }
    }


    /**
     * Shows a modal alert listing the rejected characters in a formatted bundle message, with a
     * single button with identifier 4 labelled from the bundle as the default. The result is the
     * identifier of the button used to close it.
     */
    protected int showInvalidCharAlert(String badChars){
        int result      = 0;
        MessageBundle properties  =  new
            MessageBundle("VtReporting");

        String errors   = properties.getMessage("11004",
                false, new Object[] { badChars });

        // The alert is parented to a fresh BufferedFrame rather than to the page's frame.
        AppAlert alert = new AppAlert
                ( new BufferedFrame(), errors, 2,
                        4);
        alert.setDefaultButton(4);
        alert.setButtonLabel( 4,
                properties.getMessage("3006", false) );
        result = alert.runAlert();

        return result;
    }

    /**
     * Shows the password frame where it was last placed; unlike showAdvanced it does not center it
     * or reset its fields.
     */
    protected void showStatus(){
        try{
            m_passwordFrame.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
