package oracle.sysman.vtaGallery.dragDrop;

import java.awt.Point;
import java.io.Serializable;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * What is dragged or dropped on: a selection, the label it is shown with and where it is.
 */
public class VtaDragDropSelection implements Serializable
{
  /**
   * Transient, so after deserialization getSelection and getType return null; only the label and
   * position survive.
   */
  private transient Selection m_selection = null;
  private String             m_label     = null;
  /**
   * Stays null until setPosition is called.
   */
  private Point              m_position  = null;

  /**
   * @param selection the object dragged or dropped on
   * @param label     the text it is shown with
   */
  public VtaDragDropSelection(Selection selection, String label)
  {
    m_selection = selection;
    m_label = label;
  }

  public String getLabel()
  {
    return m_label;
  }

  /**
   * Where the object is, or null.
   */
  public Point getPosition()
  {
    return m_position;
  }

  public Selection getSelection()
  {
    return m_selection;
  }

  /**
   * The type of the selection.
   */
  public String getType()
  {
    return (m_selection != null) ? m_selection.getType() : null;
  }

  public void setPosition(Point position)
  {
    m_position = position;
  }
}
