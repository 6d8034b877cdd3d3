/*
 * Wizard page that hands a backup object to a database-selection base page and supplies its title,
 * images, help topic and navigation. The title comes from message key "4066" in the shared "Vtor"
 * bundle. On entry, initializePage runs the base setup and then initializes the backup object. On
 * leaving, getNextPageIndex records the current index in the wizard object's history and picks the
 * next page from the backup strategy type, while getPreviousPageIndex pops that same history.
 */
package oracle.sysman.vto.vtor;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.FocusEvent;

import oracle.ewt.button.EwtButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardMultiDBPage extends VtoDBWizardDBSelPage {

    private boolean m_keydown = false;

    private EwtButton prevButton, nextButton;
    private Image prevGif, nextGif;
    private LWLabel counterLabel;
        
    private EMSchedulePanel m_schedPanel = null;

    private GridBagLayout gbl = new GridBagLayout();
    
    private ImageCanvas _image;
    
    private VborBackupObject _obj;
    /**
     * Shared wizard state holding the page history and client component; only the two-argument
     * constructor sets it, and the navigation methods and getClientComponent dereference it.
     */
    private VtorBackupWizardObject vtoObj;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

    private ImageBundle m_imgBundle;


    // Constructors
    // -------------------------------------------------------------------------

    public VtorBackupWizardMultiDBPage(VborBackupObject obj) {
        super(m_msgBundle.getMessage("4066", false), obj);
        _obj = obj;
    }
    
    public VtorBackupWizardMultiDBPage(VborBackupObject obj,
                                    VtorBackupWizardObject vtoObject) {
        this(obj);
        vtoObj = vtoObject;
    }


    // Instance methods
    // -------------------------------------------------------------------------

    private void _debug(String text) {
    }

    public void focusGained(FocusEvent e) {} // Ignore

    public void focusLost(FocusEvent e) {}  // Ignore

    public EMClient getClientComponent() {
        return vtoObj.getClientComponent();
    }

    public Image getImage() {
        return getImgBundle().getImage("1016");
    }


    public Image getImageDatabase(){
        return getImgBundle().getImage("1011");
    }


    public Image getImageGroup(){
        return getImgBundle().getImage("1012");
    }

    /**
     * Built on first use and then reused, so every image getter shares one bundle.
     */
    private ImageBundle getImgBundle(){
        if (m_imgBundle==null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }

    public int getNextPageIndex(){
        int nextPageIdx = -1;
        int currentPageIdx = getIndex();
        // Saved before the next page is chosen, so the following page's getPreviousPageIndex can
        // return here.
        vtoObj.saveCurrentPageIndex(currentPageIdx);

        // Starts empty, so if the strategy lookup throws, the comparison below falls to the else
        // branch and -1 is returned.
        String backup_type = "";
        try{

            backup_type = _obj.getBackupStrategyType();
        }
        catch(VboInsufficientInitException exception){
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardMultiDBPage.getNextPageIndex: " +exception.getMessage());
            VxxtTRACE.stackTrace(exception);

        }

        // Only the exact string "custom" routes to page index 13; any other value, including the
        // empty default, gives -1.
        if (backup_type.compareTo("custom")==0){
            nextPageIdx = 13;
        }
        else{
                
            nextPageIdx = -1;
        }
        return nextPageIdx; 
    }

    protected VboObject getObject(){
        return _obj;
    }

    /**
     * Reads the last index saved in the wizard object's history and then removes it, so each call
     * uses up one entry.
     */
    public int getPreviousPageIndex() {
        int previousPageIdx;
        previousPageIdx = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return previousPageIdx;
    }
 
    public String getTitle(){
        String title = "";
        if (m_msgBundle != null){
            title = m_msgBundle.getMessage("4066", false);
        }
        return title;             
    }


    protected void initializePage() {
        super.initializePage();

        try{

            _obj.isCreating();
            // A failure here is traced and swallowed, so the page still opens with whatever state
            // the object had.
            _obj.init(1);
        }
        catch(VboInitFailureException exception){

            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardMultiDBPage.initializePage: " +exception.getMessage() );
            VxxtTRACE.stackTrace(exception);
        }
    }



    protected void onCreatePage() {
        super.onCreatePage();
    }


    public void onSetActive() {
        super.onSetActive();
    }


    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardMultiDBPage");
        }

    public void setObject(VboObject obj){
        _obj = VborBackupObjectHelper.narrow(obj);
    }
 


}
