/*
 * Wraps a text component that fills the panel's center and holds the user's input. setClientObject
 * hooks the client object to the text's focus and mouse events. getInput and setInput read and
 * replace the whole text.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Panel;

import oracle.bali.kodiak.LWTextComponent;

/**
 * The worksheet's input region: the statements the user types.
 */
class VtwInputComponent extends Panel
{
  private LWTextComponent m_text = new LWTextComponent();
  private VtwSQLPlusClientObject m_clientObject;

  VtwInputComponent()
  {
    super(new BorderLayout());
    add(m_text, BorderLayout.CENTER);
  }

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

  String getInput()
  {
    return m_text.getText();
  }

  void setInput(String text)
  {
    m_text.setText(text);
  }
}
