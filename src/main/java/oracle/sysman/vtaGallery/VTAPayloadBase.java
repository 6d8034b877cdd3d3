package oracle.sysman.vtaGallery;

/**
 * What a VTA tree node holds: the list of its children, read by getChildren while the payload is
 * enabled, with for each child its type, name, label, class name, state icon and own payload
 * (null for a leaf).
 */
public abstract class VTAPayloadBase
{
  /**
   * Starts false, so a new payload reads no children until setEnabled(true) is called.
   */
  private boolean m_enabled = false;

  /**
   * Reads the children; only while the payload is enabled.
   */
  public abstract void getChildren();

  /**
   * The class name of the object of child index.
   */
  public abstract String getChildClassName(int index);

  /**
   * The label of child index.
   */
  public abstract String getChildLabel(int index);

  /**
   * The payload of child index, or null when it has no children.
   */
  public abstract VTAPayloadBase getChildPayload(int index);

  /**
   * The state icon index of child index, or -1 for none.
   */
  public abstract int getChildStateIconIndex(int index);

  /**
   * The type index of child index.
   */
  public abstract int getChildType(int index);

  /**
   * The action that gives the grid data source of the node, or null.
   */
  public abstract String getGridDataSourceAction();

  /**
   * The number of children read by getChildren.
   */
  public abstract int getNumChildren();

  /**
   * The object name of child index.
   */
  public abstract String getObjName(int index);

  /**
   * False on a new payload; getChildren may read only while this is true.
   */
  public boolean isEnabled()
  {
    return m_enabled;
  }

  /**
   * Whether getChildren may read the children now.
   */
  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }
}
