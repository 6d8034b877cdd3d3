package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;

/**
 * Turns the '&amp;' marks in the labels of buttons and check boxes into mnemonics: the mark is
 * taken out of the label and the letter after it becomes the component's mnemonic.
 */
public class MnemonicUtils
{
  private MnemonicUtils()
  {
  }

  /**
   * Processes comp and, when it is a container, every component in it.
   */
  public static void processMnemonic(Object comp)
  {
    if (comp == null)
    {
      return;
    }
    // Both label styles are tried, because some components use getLabel and others getText. A
    // component with neither is left alone.
    _processLabel(comp, "getLabel", "setLabel");
    _processLabel(comp, "getText", "setText");
    if (comp instanceof Container)
    {
      Component[] children = ((Container)comp).getComponents();
      for (int i = 0; i < children.length; i++)
      {
        // Recurses, so every component in the tree is processed.
        processMnemonic(children[i]);
      }
    }
  }

  /**
   * The label without its mark ("&amp;&amp;" stands for one '&amp;').
   */
  public static String stripMnemonic(String label)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; label != null && i < label.length(); i++)
    {
      char c = label.charAt(i);
      // "&&" yields one '&', and a trailing '&' has no letter after it and is kept. E.g. "Save
      // &As" gives "Save As", and "A&&B" gives "A&B".
      if (c == '&' && i + 1 < label.length())
      {
        i++;
        c = label.charAt(i);
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * The letter after the mark, or 0.
   */
  public static char getMnemonic(String label)
  {
    for (int i = 0; label != null && i + 1 < label.length(); i++)
    {
      if (label.charAt(i) == '&')
      {
        if (label.charAt(i + 1) != '&')
        {
          return label.charAt(i + 1);
        }
        // Skips the escaped second '&', so "A&&B" has no mnemonic while "&File" gives 'F'.
        i++;
      }
    }
    return 0;
  }

  private static void _processLabel(Object comp, String getter, String setter)
  {
    try
    {
      Method get = comp.getClass().getMethod(getter, new Class[0]);
      Method set = comp.getClass().getMethod(setter, new Class[] { String.class });
      Object label = get.invoke(comp, new Object[0]);
      // Labels without '&' are left untouched.
      if (!(label instanceof String) || ((String)label).indexOf('&') < 0)
      {
        return;
      }
      // Read before the label is stripped, since stripping removes the mark.
      char mnemonic = getMnemonic((String)label);
      set.invoke(comp, new Object[] { stripMnemonic((String)label) });
      if (mnemonic != 0)
      {
        // A component without setMnemonicChar(char) keeps its stripped label; the exception is
        // swallowed below.
        Method mn = comp.getClass().getMethod("setMnemonicChar", new Class[] { Character.TYPE });
        mn.invoke(comp, new Object[] { new Character(mnemonic) });
      }
    }
    catch (Exception e)
    {
      // the component has no such label or mnemonic
    }
  }
}
