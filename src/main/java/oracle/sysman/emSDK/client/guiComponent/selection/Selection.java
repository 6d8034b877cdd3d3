package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * One selected object: its type, its id and any data the component that holds it adds.
 */
public class Selection
{
  /**
   * All three may be null.
   */
  private String m_type = null;
  private String m_id   = null;
  private Object m_data = null;

  /**
   * @param type type of the selected object
   * @param id   id of the selected object
   */
  public Selection(String type, String id)
  {
    m_type = type;
    m_id = id;
  }

  public Object getData()
  {
    return m_data;
  }

  public String getID()
  {
    return m_id;
  }

  public String getType()
  {
    return m_type;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  /**
   * Gives type and id joined by a colon: type "node" with id "7" gives "node:7"; unset fields
   * print as "null".
   */
  public String toString()
  {
    return m_type + ":" + m_id;
  }
}
