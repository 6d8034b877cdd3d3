package oracle.sysman.vtaGallery.dragDrop;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Carries a VtaDragDropSelection in a drag within the console.
 */
public class VtaSelectionTransferable implements Transferable
{
  private VtaDragDropSelection m_selection = null;

  public VtaSelectionTransferable(VtaDragDropSelection selection)
  {
    m_selection = selection;
  }

  /**
   * The flavor of a dragged selection, named as flavor when one is given. Flavors of selections
   * are equal whatever their names; a transferable's flavor is named by the type of the object
   * dragged. The selection stays in this JVM, so a drop gets the dragged selection itself.
   */
  public static DataFlavor getSelectionFlavor(DataFlavor flavor)
  {
    String name = (flavor != null) ? flavor.getHumanPresentableName() : "selection";
    // DataFlavor equality ignores the human-presentable name, so flavors built here are all equal
    // whatever they are named.
    return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + VtaDragDropSelection.class.getName(), name);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    // The same object is handed to the drop, not a copy.
    return m_selection;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    String type = (m_selection != null) ? m_selection.getType() : null;
    // The inner flavor is used only for its name, which is the dragged selection's type or
    // "selection".
    return new DataFlavor[] { getSelectionFlavor(new DataFlavor(VtaDragDropSelection.class, (type != null) ? type : "selection")) };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return getSelectionFlavor(null).equals(flavor);
  }
}
