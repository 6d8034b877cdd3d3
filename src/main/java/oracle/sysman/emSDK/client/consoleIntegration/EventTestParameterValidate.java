package oracle.sysman.emSDK.client.consoleIntegration;

import java.io.Serializable;

/**
 * One parameter of an event test: its name and description as shown, its default value, the
 * kind of number it must be (or null for text) and the message shown when a value is refused.
 * It holds the value entered, the default until one is set.
 */
public class EventTestParameterValidate implements Serializable
{
  private String m_displayName  = null;
  private String m_description  = null;
  private String m_defaultValue = null;
  private String m_numberType   = null;
  private String m_failMessage  = null;
  private String m_value        = null;

  public EventTestParameterValidate(String displayName, String description, String defaultValue,
                                    String numberType, String failMessage)
  {
    m_displayName = displayName;
    m_description = description;
    m_defaultValue = defaultValue;
    m_numberType = numberType;
    m_failMessage = failMessage;
    // The value starts as the default, so getValue gives the default until setValue is called. The
    // default itself never changes.
    m_value = defaultValue;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public String getFailMessage()
  {
    return m_failMessage;
  }

  public String getNumberType()
  {
    return m_numberType;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    // The value is stored as given, without being checked against the number type.
    m_value = value;
  }
}
