/*
 * Shows a page for a target that has no connection yet: an icon, a wrapped message naming the
 * target, and a connect button. onCreatePage builds a grid bag layout and registers the page as
 * the button's listener, so actionPerformed can only run after the page has been created. Pressing
 * the button asks the standby tree for a session to mTarget and, if one comes back, hands it to
 * the tree inside a StandbySessionEvent. getObject returns null and setObject and initializePage
 * do nothing, so the page holds no backend object.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbySessionEvent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigGenPageNoConnection
  extends VtoPropertyPage
  implements ActionListener
{
  /**
   * The label comes from the message bundle; the listener is attached in onCreatePage, not here.
   */
  PushButton connectButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("3261", false));
  private StandbyTree mTree;
  private String mTarget;

  public ConfigGenPageNoConnection(StandbyTree tree, String target)
  {
    super(VxxUtil.stbyVtoMsgBundle.getMessage("3005", false));
    VxxtTRACE.out("ConfigGenPageNoConnect");
    mTree = tree;
    mTarget = target;
  }


  public void actionPerformed(ActionEvent e)
  {
    // A null session means no event is raised, and the page stays as it is.
    VdbIDLSession session = mTree.getStandbyTargetSession(mTarget, 1);
    if (session != null)
    {
      // The event carries this page as its source, together with the target string and the new
      // session.
      StandbySessionEvent evt = new StandbySessionEvent(this, mTarget, session, 1, 0);
      mTree.addVdbSession(evt);

    } // if !null session
  }




  private void addComponent(Container container,
		       Component component,
		       int anchor,
		       int fill,
		       int gridheight,
		       int gridwidth,
		       int gridx,
		       int gridy,
		       Insets insets,
		       int ipadx,
		       int ipady,
		       double weightx,
		       double weighty)
  {

    // The cast requires a GridBagLayout; onCreatePage sets one before its first call, and any
    // other layout would throw ClassCastException.
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    //Initialize GridBagConstraints fields
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(component, c);
    container.add(component);
  } //addComponent




  protected VboObject getObject()
  {
    return null;
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());

    // Get icon image for the page
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Standby");
    Image icon = imgBundle.getImage("1027");
     ImageCanvas iconCanvas = new ImageCanvas(icon);

    // Create the text for the header info
    String targetName;
    // Keeps only the part before the first '@', so "orcl@host" gives "orcl". A string with no '@'
    // is used whole.
    if (mTarget.indexOf('@') != -1)
    {
      int at = mTarget.indexOf('@');
      targetName = mTarget.substring(0, at);
    }
    else
    {
      targetName = mTarget;
    }
    Object[] args = {targetName};
    String msg = VxxUtil.stbyVtoMsgBundle.getMessage("3260", false, args);
    MultiLineLabel contextLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);


    // The container that holds the image and text area
    Container northContainer = new EwtContainer(new FlowLayout(FlowLayout.CENTER));
    northContainer.add(iconCanvas);
    northContainer.add(contextLabel);

    //Add components to the page
    addComponent(this, iconCanvas, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                 1, 1, 0, 0, new Insets(20, 10, 0, 0), 0, 0, 0.0, 0.0);

    // A gridwidth of 0 (REMAINDER) ends row 0 with the label, and weightx 1.0 gives it all spare
    // width.
    addComponent(this, contextLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, 0, 1, 0, new Insets(20, 5, 0, 10), 0, 0, 1.0, 0.0);

    connectButton.addActionListener(this);
    // weighty 1.0 gives the button row all spare height, which keeps the icon and label at the top
    // of the page.
    addComponent(this, connectButton, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 0.0, 1.0);

    setHelpBook("master");
    setHelpTopic("Connect_to_a_Data_Guard_Configuration");
  }

  public void setObject(VboObject object)
  {
  }
}
