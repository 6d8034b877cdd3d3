package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Panel;

import oracle.bali.kodiak.LWTextComponent;

/**
 * The worksheet's output region: what the SQL client answers, appended as it arrives; read-only.
 */
class VtwOutputComponent extends Panel
{
  private LWTextComponent m_text = new LWTextComponent();
  private VtwSQLPlusClientObject m_clientObject;

  /**
   * @param editable whether the output may be edited (not after an alternate login)
   */
  VtwOutputComponent(boolean editable)
  {
    super(new BorderLayout());
    m_text.setEditable(editable);
    add(m_text, BorderLayout.CENTER);
  }

  /**
   * Adds listeners without removing those of an earlier client object.
   */
  void setClientObject(VtwSQLPlusClientObject clientObject)
  {
    m_clientObject = clientObject;
    m_text.addFocusListener(clientObject);
    m_text.addMouseListener(clientObject);
  }

  LWTextComponent getTextArea()
  {
    return m_text;
  }

  /**
   * Appends and never replaces, so the output grows until doClearAll empties it.
   */
  void showOutput(String text)
  {
    m_text.append(text);
  }

  void doClearAll()
  {
    m_text.setText("");
  }
}
