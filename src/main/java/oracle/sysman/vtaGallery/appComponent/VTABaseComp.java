package oracle.sysman.vtaGallery.appComponent;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;

/**
 * Base of the VTA applications (database tools, standby manager): a tree on the left, the
 * VTADetailPanel on the right, and the command adapter of the container's runtime that their
 * menus and trees raise commands on.
 */
public class VTABaseComp extends TreeDetailAppComponent
{
  private VTADetailPanel     m_detailPanel    = null;
  private ApplicationAdapter m_commandAdapter = null;

  /**
   * @param container the application the component is shown in
   */
  public VTABaseComp(WebApplication container)
  {
    super(container);
  }

  /**
   * The command adapter of the container's runtime (its system command adapter).
   */
  public ApplicationAdapter getCommandAdapter()
  {
    if (m_commandAdapter == null)
    {
      // Looked up once and kept, so a container or runtime set later is never seen. Without a
      // container, getInstance is asked with a null runtime and that answer is kept.
      m_commandAdapter = SystemCommandAdapter.getInstance((getContainer() != null) ? getContainer().getRuntime() : null);
    }
    return m_commandAdapter;
  }

  /**
   * The detail side, shown on first use.
   */
  protected VTADetailPanel getDetailPanel()
  {
    if (m_detailPanel == null)
    {
      // Made once; calling this getter also hands the panel to the tree detail, so even a read
      // puts it on screen.
      m_detailPanel = new VTADetailPanel();
      getTreeDetail().showComponent(m_detailPanel);
    }
    return m_detailPanel;
  }
}
