package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the introduction page for the backup wizard.
 */
public class VtorBackupWizardIntroPage extends VtoDBWizardIntroPage
{

  private static MessageBundle m_msgBundle  = new MessageBundle( "Vtor" );

  private VborBackupObject  _obj;
  private VtorBackupWizardObject vtoObj;

  private ImageBundle       m_imgBundle     = null;

  /**************************
   ** Constructor Segement **
   **************************/

  /**
   * Constructor for the VtorBackupWizardIntroPage object.
   *
   * @param   object  reference to backup object
   */
  public VtorBackupWizardIntroPage( VborBackupObject object )
  {
    // Key "3040" supplies the page caption passed to the parent; getTitle supplies the title
    // separately.
    super(m_msgBundle.getMessage( "3040", false ), object);

    _obj = object;
  }

  /**
   * Use this constructor in the wizard; getIntroText and page navigation dereference vtoObj.
   */
  public VtorBackupWizardIntroPage( VborBackupObject object, VtorBackupWizardObject vtoObj ) {
    this( object );
    this.vtoObj = vtoObj;
  }

  private void _debug(String debugMsg)
  {
  }


  /****************************
   ** Public Methods Segment **
   ****************************/
  /**
   * Overriding getImage to supply the 1018 image.
   *
   * @return  Image
   */
  public Image getImage()
  {
    Image image = null;

    ImageBundle imageBundle = getImgBundle();

    if (imageBundle != null)
      image = imageBundle.getImage("1018");

    return image;

  } // end getImage

/**
 * This method lazily instantiates a imageBundle.
 *
 *@return the image bundle
 */
  protected ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtor" );
    }

    return m_imgBundle;

  } // end getImgBundle

  /**
   * Description by parent method.
   */
  protected Vector getIntroText()
  {
        // Side effect: reaching the intro sets the must-finish flag, which the frequency page
        // clears when it becomes active.
        vtoObj.setMustFinish( true );
        Vector introText = new Vector();

    if( m_msgBundle != null )
    {
      introText.addElement( m_msgBundle.getMessage( "3041", false ) );
      introText.addElement( m_msgBundle.getMessage( "3042", false ) );
    }

    return introText;

  } // end getIntroText

  /**
   * Saves the current page index and returns the next one.
   *
   * @return  The next page index.
   */
  public int getNextPageIndex()
  {
    // Always advances to page 1 after saving this page's index for Back.
    int  pageIndexToReturn     = 1;
    int  currentPageIndex      = getIndex();

    vtoObj.saveCurrentPageIndex( currentPageIndex );
    return pageIndexToReturn;
  } // end getNextPageIndex

/**
 * Returns the saved previous page index and removes it.
 *
 * @return  The previous page index.
 */
  public int getPreviousPageIndex() {

    int previousPageIndexToReturn = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();

    return previousPageIndexToReturn;
  } // end getPreviousPageIndex

    public String getTitle()
    {
       String title = "";

           if (m_msgBundle != null)
      {
           title = m_msgBundle.getMessage( "3039", false );
      }

           return title;
    }




   /**
    * Stores the "show intro again" preference for the session user; _obj must be a VboDBJobObject,
    * and failures are only traced.
    */
   public void onDisplayAgainChkboxStateChanged(boolean checkboxState)
  {
    try
    {
      _obj.setShowIntroPage(m_msgBundle.getMessage( "4030", false ),  vtoObj.getClientComponent().getSessionUsername(),checkboxState);
    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardIntroPage.onDisplayAgainChkboxStateChanged: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }

  }


  /**
   * Sets the help book and topic for this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardIntroPage");
  } // end setHelp

} // end class VtorBackupWizardIntroPage
