package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A selection in a management console: besides type and id it knows whether the node is a
 * folder or an instance, its type index and admin-object type, and the target (database) it
 * belongs to with the session open on it.
 */
public class EMSelection extends Selection
{
  /**
   * Values of m_nodeType. The start value 0 is neither, so both isNodeType checks answer false
   * until a setter runs.
   */
  private static final int FOLDER   = 1;
  private static final int INSTANCE = 2;

  private int           m_nodeType      = 0;
  private int           m_vxxType       = -1;
  private String        m_vtoType       = null;
  private String        m_targetName    = null;
  private String        m_targetType    = null;
  private VdbIDLSession m_targetSession = null;

  /**
   * @param type type of the selected object
   * @param id   id of the selected object
   */
  public EMSelection(String type, String id)
  {
    super(type, id);
  }

  /**
   * Returns sel as an EMSelection, copying type, id and data when it is a plain Selection.
   */
  public static EMSelection toEMSelection(Selection sel)
  {
    // A null or an EMSelection comes back as it is, not copied, so changes to it reach the
    // caller's object.
    if (sel == null || sel instanceof EMSelection)
    {
      return (EMSelection)sel;
    }
    // A plain selection gives a new object on each call, with only type, id and data carried over:
    // it is neither folder nor instance and has no target.
    EMSelection em = new EMSelection(sel.getType(), sel.getID());
    // The data object itself is shared between the two selections.
    em.setData(sel.getData());
    return em;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getVtoType()
  {
    return m_vtoType;
  }

  public int getVxxType()
  {
    return m_vxxType;
  }

  public boolean isNodeTypeFolder()
  {
    return m_nodeType == FOLDER;
  }

  public boolean isNodeTypeInstance()
  {
    return m_nodeType == INSTANCE;
  }

  public void setNodeTypeFolder()
  {
    m_nodeType = FOLDER;
  }

  public void setNodeTypeInstance()
  {
    m_nodeType = INSTANCE;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetSession(VdbIDLSession session)
  {
    m_targetSession = session;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setVtoType(String vtoType)
  {
    m_vtoType = vtoType;
  }

  public void setVxxType(int vxxType)
  {
    m_vxxType = vxxType;
  }
}
