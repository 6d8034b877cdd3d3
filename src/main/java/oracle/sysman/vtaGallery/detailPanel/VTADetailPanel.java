package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The detail side of a VTA application: it shows either the grid panel (a multi-column list of a
 * folder), the HTML panel of a node, or another component.
 */
public class VTADetailPanel extends LWContainer
{
  private static final String GRID  = "grid";
  private static final String HTML  = "html";
  private static final String OTHER = "other";

  private CardLayout   m_cards     = new CardLayout();
  private LWContainer  m_gridPanel = new LWContainer();
  private VtaHtmlPanel m_htmlPanel = null;
  private LWContainer  m_other     = new LWContainer();

  public VTADetailPanel()
  {
    super();
    // The grid card is added first, so CardLayout shows it until another card is chosen.
    setLayout(m_cards);
    m_gridPanel.setLayout(new BorderLayout());
    m_other.setLayout(new BorderLayout());
    add(m_gridPanel, GRID);
    add(m_other, OTHER);
  }

  /**
   * The panel a folder's list is put in.
   */
  public LWContainer getGridPanel()
  {
    return m_gridPanel;
  }

  /**
   * The HTML panel of the nodes, made on first use.
   */
  public VtaHtmlPanel getHtmlPanel()
  {
    if (m_htmlPanel == null)
    {
      m_htmlPanel = new VtaHtmlPanel();
      // The HTML card joins the layout only here, so it must exist before it can be shown by name.
      add(m_htmlPanel, HTML);
    }
    return m_htmlPanel;
  }

  /**
   * Takes the list out of the grid panel.
   */
  public void removeMCW()
  {
    // validate makes the emptied panel lay out again at once.
    m_gridPanel.removeAll();
    m_gridPanel.validate();
  }

  /**
   * Shows component.
   */
  public void showComponent(Component component)
  {
    // The card holds at most one component; null leaves it empty but still shown.
    m_other.removeAll();
    if (component != null)
    {
      m_other.add(component, BorderLayout.CENTER);
    }
    m_cards.show(this, OTHER);
    validate();
  }

  /**
   * The component that showComponent put in while it is shown, else null.
   */
  public Component getShownComponent()
  {
    // CardLayout hides the cards not shown, so this is null while the grid or HTML card is up.
    return m_other.isVisible() && m_other.getComponentCount() > 0 ? m_other.getComponent(0) : null;
  }

  public void showGridPanel()
  {
    m_cards.show(this, GRID);
    validate();
  }

  public void showHtmlPanel()
  {
    // Creates the HTML card if needed, before it is shown by name.
    getHtmlPanel();
    m_cards.show(this, HTML);
    validate();
  }
}
