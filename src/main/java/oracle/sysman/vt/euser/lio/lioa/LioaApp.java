package oracle.sysman.vt.euser.lio.lioa;

import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Web application hosting the Lio component.
 */
public class LioaApp extends WebApplication
{
  private AdminImage m_imgBundle;
  //
  // need to associate bundle with this module
  //

  protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
  //
  // initialize bundle
  //
  public LioaApp()
  {
    super();

    // The bundle is static and shared, so every instance sets the same package again before
    // messages are read.
    lioMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
    // default images
    m_imgBundle = new AdminImage("Lio");
  }

  public void addToolBar(ToolBar toolBar)
  {
  }

  public void addToolBarActionListener(ToolBarActionListener listener)
  {
  }

  protected void debug( String dbg )
  {
      AdminTRACE.out("LioaApp: " + dbg);
  }

  public LWMenuBar getLioManuBar()
  {
    return(getMenuBar());
  }

  public void init()
  {
    super.init();

    // Order matters: super.init must create the frame, menu bar and toolbar before they are
    // resized, removed or hidden here.
    setFrameSize(500, 420);

    //toolbar is removed
    removeToolBar();

    //
    //Disabling MenuBar Control Events
    //
    ((LWComponent)getMenuBar()).setVisible(false);
      //
      //Disable the status message event
      //
      setStatusBarVisible(false);
    //
    //Defaulting the applet location
    //
    //to get actual parent component

    this.getParent().setLocation(175,175);

    //background color
    this.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

    Image image = m_imgBundle.getImage("1001");
    // A missing icon image is skipped and the frame keeps its default icon.
    if (image != null)
    {
        getFrame().setIconImage(image);
    }

    setApplicationName(lioMsgBundle.getMessage("1008", false));
    addApplicationComponent(new LioaComponent(this));

  }

}
