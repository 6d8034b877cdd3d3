/*
 * Lets the user choose how data files are copied: by RMAN, the default, or by operating-system
 * copy, with optional compression. Compression is offered only for OS copy when isSameNode is
 * false. itemStateChanged records the choices in useOS and doCompress, and onSetActive re-applies
 * the compression rule each time the page is shown. wizardValidatePage passes the choices to
 * setCopyMode. Selecting OS copy reveals a warning, and nothing on this page hides it again.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

/*
* "Copy Type" page of "Standby"
*/
public class AddDRWizCopyType extends StandbyWizardPage
  implements ItemListener
{
  private LWCheckbox OSChkbox;
  private LWCheckbox RMANChkbox;
  private LWCheckbox compressChkbox;
  /**
   * Mirrors the radio selection; false matches RMAN being checked initially.
   */
  private boolean useOS = false;
  private boolean doCompress = false;

  /**
   * Assigned in the constructor; onSetActive falls back to m_Wiz if it is still null.
   */
  private AddDRWiz drWiz;
  private MultiLineLabel warnLabel;
  private ImageCanvas warnImg;

  /*---------------------------------------------------------------+
  |  ===> Constructors                                             |
  +---------------------------------------------------------------*/

  public AddDRWizCopyType(String pageId, AddDRWiz wiz)
  {
    super(new EwtContainer(), pageId, wiz, 0);
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3270",false));
    Create("", "2059");
    drWiz = wiz;
    addContent();
    EwtContainer panel = (EwtContainer) getContent();
    panel.setHelpBook("master");
    panel.setHelpTopic("standby_DRWiz_DataFileCopyMethod");
  }

  /*---------------------------------------------------------------+
  |  ===> addContent                                               |
  +---------------------------------------------------------------*/

  private void addContent()
  {
    // main panel with a border layout
    EwtContainer panel = new EwtContainer(new BorderLayout());

    // north panel with radio buttons and warning label with an image - grid bag layout
    EwtContainer north = new EwtContainer(new GridBagLayout());
    panel.add(north, BorderLayout.NORTH);

    // group of check boxes
    LWCheckboxGroup group = new LWCheckboxGroup();

    // check box - OS
    OSChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3272",false), group, false);
    // The OS and RMAN boxes share one group, so choosing one clears the other.
    OSChkbox.addItemListener(this);

    // check box - RMAN
    RMANChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3271",false), group, true);
    RMANChkbox.addItemListener(this);
    RMANChkbox.setEnabled(true);

    // check box - Compress
    compressChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3273",false), false);
    compressChkbox.addItemListener(this);
    // Disabled at first because RMAN is the default and compression applies only to OS copy.
    compressChkbox.setEnabled(false);

    String str = VxxUtil.stbyMsgBundle.getMessage("3274",false);
    VxxUtil.addComponent(north, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str),
    18, 1, 1, 0, -1, -1,
    new Insets(5, 0, 5, 10), 0, 0, 1.0, 1.0);
    VxxUtil.addComponent(north, RMANChkbox,
    18, 0, 1, 0, -1, -1,
    new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(north, OSChkbox,
    18, 0, 1, 0, -1, -1,
    new Insets(5, 10, 0, 10), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(north, compressChkbox,
    18, 0, 1, 0, -1, -1,
    new Insets(3, 30, 5, 10), 0, 0, 0.0, 0.0);

    String imageName = "1020";
    ImageBundle image = new ImageBundle(drWiz, "StandbyVto");
    Image img = image.getImage(imageName);
    warnImg = new ImageCanvas(img);
    // The warning image and label stay hidden until an event arrives from the OS box.
    warnImg.setVisible(false);

    String warntext = VxxUtil.stbyMsgBundle.getMessage("3782",false);
    warnLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), warntext);
    warnLabel.setVisible(false);

    VxxUtil.addComponent(north, warnImg,
    18, 1, 0, -1, -1, -1,
    new Insets(20, 0, 5, 0), 0, 0, 0.1, 0.5);
    VxxUtil.addComponent(north, warnLabel,
    18, 1, 0, 0, -1, -1,
    new Insets(20, 5, 5, 10), 0, 0, 1.0, 0.5);

    addToPage(panel);
  }

  /*---------------------------------------------------------------+
  |  ===> itemStateChanged                                         |
  +---------------------------------------------------------------*/

  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();
    if (source == OSChkbox)
    {
      // showWarning runs for every event from this box, whether the box was checked or unchecked.
      showWarning();
      if (OSChkbox.getState())
      {
        useOS = true;
        // On the same node compression stays disabled; for example, isSameNode true leaves the box
        // greyed out even with OS chosen.
        if (!drWiz.isSameNode())
        {
          compressChkbox.setEnabled(true);
        }
      }
    }
    else if (source == RMANChkbox)
    {
      if (RMANChkbox.getState())
      {
        useOS = false;
        // When the node is the same, onSetActive has already cleared and disabled compression, so
        // it is left alone here.
        if (!drWiz.isSameNode())
        {
          compressChkbox.setState(false);
          compressChkbox.setEnabled(false);
        }
      }
    }
    else if (source == compressChkbox)
    {
      if (compressChkbox.getState())
      {
        doCompress = true;
      }
      else
      {
        doCompress = false;
      }
    }
  }

  /*-------------------------------  o n S e t A c t i v e  ---------------------------------*/

  protected void onSetActive()
  {
    super.onSetActive();
    if (drWiz == null)
    {
      drWiz = (AddDRWiz) m_Wiz;
    }
    setInitialFocus(RMANChkbox);
    // The compression rule is evaluated each time the page becomes active, not once in the
    // constructor.
    if (drWiz.isSameNode())
    {
      compressChkbox.setState(false);
      compressChkbox.setEnabled(false);
    }
    else
    {
      // Re-enables compression on a different node only if OS copy is still the selected choice.
      if (OSChkbox.getState())
      {
        compressChkbox.setEnabled(true);
      }
    }
  }

  /*-------------------------------  s h o w W a r n i n g  ---------------------------------*/

  private void showWarning()
  {
    warnImg.setVisible(true);
    warnLabel.setVisible(true);
    ((Container) m_Wiz).validate();
  }

  /*---------------------------------------------------------------+
  |  ===> wizardValidatePage                                       |
  +---------------------------------------------------------------*/

  public void wizardValidatePage(WizardEvent EVT)
  {
    try
    {
      // Sends the current useOS and doCompress values with isSameNode. A false result shows
      // messages 3781 and 3782 together, with no event passed to runAlert.
      if (!drWiz.setCopyMode(useOS, doCompress, drWiz.isSameNode()))
      {
        String str = VxxUtil.stbyMsgBundle.getMessage("3781",false) + " " +
        VxxUtil.stbyMsgBundle.getMessage("3782",false);
        runAlert(null, str);
      }
    }
    catch (VxxStandbyException exc)
    {
      // Errors thrown by setCopyMode are reported with the wizard event, unlike the false-result
      // branch above.
      runAlert(EVT, exc.getMessage());
    }
  }
}
