package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * The command adapter of one application: its menus, tool bar and trees raise their commands
 * here.
 */
public class ApplicationAdapter extends CommandAdapter
{
  private Object m_application = null;

  public ApplicationAdapter()
  {
  }

  /**
   * @param application the application whose commands the adapter takes
   */
  public ApplicationAdapter(Object application)
  {
    m_application = application;
  }

  public Object getApplication()
  {
    return m_application;
  }
}
