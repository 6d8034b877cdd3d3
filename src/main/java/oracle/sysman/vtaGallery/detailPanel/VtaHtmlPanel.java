package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.ThePilot;
import ice.storm.Viewport;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The detail of a folder or target node shown as an HTML page (a resource beside a named class),
 * with buttons under it: Quick Tour and Features (their pages given as resource paths), Help
 * (the topic given) and up to two buttons that call a static method of a named class. The page is
 * also held by a viewport: the panel's property change listeners hear its loads, and a clicked
 * link is clicked in the viewport's page.
 */
public class VtaHtmlPanel extends LWContainer implements ActionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private JEditorPane   m_view        = new JEditorPane();
  private PushButton    m_qtourBtn    = null;
  private PushButton    m_featureBtn  = null;
  private PushButton    m_genericBtn1 = null;
  private PushButton    m_genericBtn2 = null;
  private HelpButton    m_helpBtn     = null;
  private String        m_qtourRes    = null;
  private String        m_featureRes  = null;
  private String[]      m_action1     = null;
  private String[]      m_action2     = null;
  private QuickTourImpl m_qtour       = null;
  private TreeItem      m_item        = null;
  private Viewport      m_viewport    = new Viewport();

  public VtaHtmlPanel()
  {
    this(0, null);
  }

  /**
   * @param genericButtons how many buttons calling a named method (0 to 2) the panel has
   * @param item           the node the panel shows
   */
  public VtaHtmlPanel(int genericButtons, TreeItem item)
  {
    super();
    m_item = item;
    setLayout(new BorderLayout());
    // Hyperlink events only fire from a non-editable pane, so _linkClicked depends on this line.
    m_view.setEditable(false);
    m_view.setContentType("text/html");
    add(new JScrollPane(m_view), BorderLayout.CENTER);
    m_view.addHyperlinkListener(this::_linkClicked);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.LEFT));
    // Generic buttons come first in the row and start with empty labels; callers label them
    // through getGenericBtn1 and getGenericBtn2.
    if (genericButtons > 0)
    {
      m_genericBtn1 = _button(buttons, "");
    }
    if (genericButtons > 1)
    {
      m_genericBtn2 = _button(buttons, "");
    }
    m_qtourBtn = _button(buttons, m_msgBundle.getMessage("3051", false));
    m_featureBtn = _button(buttons, m_msgBundle.getMessage("3052", false));
    m_helpBtn = new HelpButton();
    buttons.add(m_helpBtn);
    add(buttons, BorderLayout.SOUTH);
  }

  /**
   * Quick Tour and Features open their pages; a generic button calls its method.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    // Quick Tour needs both a resource and a launcher; without either, the click does nothing.
    if (src == m_qtourBtn && m_qtourRes != null && m_qtour != null)
    {
      m_qtour.showQuickTour(m_qtourRes);
    }
    else if (src == m_featureBtn && m_featureRes != null)
    {
      // The Features page is looked up beside this class, not beside the class named in
      // setHtmlResource.
      _show(getClass().getResource(_localize(m_featureRes)));
    }
    else if (src == m_genericBtn1)
    {
      _call(m_action1);
    }
    else if (src == m_genericBtn2)
    {
      _call(m_action2);
    }
  }

  /**
   * The listener hears the loads of the page ("contentLoading", from the viewport).
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    m_viewport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    m_viewport.removePropertyChangeListener(listener);
  }

  public PushButton getGenericBtn1()
  {
    return m_genericBtn1;
  }

  public PushButton getGenericBtn2()
  {
    return m_genericBtn2;
  }

  /**
   * The Features button shows the page at resource path (null hides the button).
   */
  public void setFeatureResource(String resource)
  {
    m_featureRes = resource;
    m_featureBtn.setVisible(resource != null);
  }

  /**
   * The first generic button calls the static method of the named class (with the node when the
   * method takes one).
   */
  public void setGenericBtn1Action(String className, String method)
  {
    m_action1 = new String[] { className, method };
  }

  public void setGenericBtn2Action(String className, String method)
  {
    m_action2 = new String[] { className, method };
  }

  /**
   * The help the Help button shows (null hides the button).
   */
  public void setHelpTopic(Object book, String topic)
  {
    if (book != null)
    {
      setHelpBook(book.toString());
      m_helpBtn.setHelpBook(book.toString());
    }
    setHelpTopic(topic);
  }

  /**
   * The help topic of the panel; null hides the Help button.
   */
  public void setHelpTopic(String topic)
  {
    super.setHelpTopic(topic);
    // m_helpBtn is null until the constructor has made it, so a call before then only sets the
    // panel's own topic.
    if (m_helpBtn != null)
    {
      m_helpBtn.setHelpTopic(topic);
      m_helpBtn.setVisible(topic != null);
    }
  }

  /**
   * Shows the page htmlResource ("{0}" stands for the locale folder suffix) found beside the class
   * resClassname.
   */
  public void setHtmlResource(String resClassname, String htmlResource)
  {
    URL url = null;
    try
    {
      // When the named class can't be loaded, the page is looked up beside this class instead.
      url = Class.forName(resClassname).getResource(_localize(htmlResource));
    }
    catch (ClassNotFoundException e)
    {
      url = getClass().getResource(_localize(htmlResource));
    }
    _show(url);
  }

  /**
   * The Quick Tour button opens the tour at resource path through launcher.
   */
  public void setQTourLauncher(QuickTourImpl launcher)
  {
    m_qtour = launcher;
  }

  /**
   * The Quick Tour button opens the tour at resource path (null hides the button).
   */
  public void setQTourResource(String resource)
  {
    m_qtourRes = resource;
    m_qtourBtn.setVisible(resource != null);
  }

  /**
   * A link clicked in the page is clicked in the viewport's page.
   */
  private void _linkClicked(HyperlinkEvent e)
  {
    // Only activations count, and only when the viewport holds an HTML page.
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && m_viewport.getPilot() instanceof ThePilot)
    {
      DDocument page = (DDocument) ((ThePilot) m_viewport.getPilot()).getDocument();
      // Every link whose href equals the clicked one is clicked, not just the first.
      for (int i = 0; i < page.getLinks().getLength(); i++)
        if (((DAnchorElement) page.getLinks().item(i)).getHref().equals(e.getDescription()))
          ((DAnchorElement) page.getLinks().item(i)).getTextNode().click();
    }
  }

  private PushButton _button(LWContainer panel, String label)
  {
    PushButton b = new PushButton(label);
    b.addActionListener(this);
    panel.add(b);
    return b;
  }

  private void _call(String[] action)
  {
    if (action == null)
    {
      return;
    }
    try
    {
      Class cls = Class.forName(action[0]);
      try
      {
        // A static method taking the node is preferred; a static no-argument method of the same
        // name is the fallback.
        Method m = cls.getMethod(action[1], new Class[] { TreeItem.class });
        m.invoke(null, new Object[] { m_item });
      }
      catch (NoSuchMethodException e)
      {
        cls.getMethod(action[1], new Class[0]).invoke(null, new Object[0]);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  private static String _localize(String resource)
  {
    // Every "{0}" is removed, e.g. "doc{0}/a.html" becomes "doc/a.html". Null stays null.
    return (resource != null) ? resource.replace("{0}", "") : null;
  }

  private void _show(URL url)
  {
    try
    {
      if (url != null)
      {
        m_view.setPage(url);
        // The page is read a second time to build the viewport's document. If that read fails, the
        // catch below clears the pane.
        try (InputStreamReader page = new InputStreamReader(url.openStream()))
        {
          m_viewport.setPilot(new ThePilot(new DDocument(page)));
        }
      }
      else
      {
        // With no page, the pane is emptied, but the viewport keeps the page it had.
        m_view.setText("");
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
      m_view.setText("");
    }
  }
}
