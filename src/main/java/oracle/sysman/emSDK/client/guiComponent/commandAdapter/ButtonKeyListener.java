package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;

/**
 * Presses a button when a given key is typed in the component it listens to (e.g. Escape for
 * the Cancel button of a dialog).
 */
public class ButtonKeyListener extends KeyAdapter
{
  private int            m_keyCode = 0;
  private PushButton m_button  = null;

  /**
   * @param keyCode key that presses the button
   * @param button  the button
   */
  public ButtonKeyListener(int keyCode, PushButton button)
  {
    m_keyCode = keyCode;
    m_button = button;
  }

  public void keyPressed(KeyEvent e)
  {
    // A disabled button is not pressed, and the key is left to other listeners. A matching key on
    // an enabled button is consumed so nothing else acts on it.
    if (e.getKeyCode() == m_keyCode && m_button != null && m_button.isEnabled())
    {
      m_button.doClick();
      e.consume();
    }
  }
}
