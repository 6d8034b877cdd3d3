package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appComponent.DetailPanel;
import oracle.sysman.emSDK.client.appComponent.MasterSelectionEvent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class extends the DetailPanel class
 * to display a customized <code>DetailPanel</code> based on the
 * <code>TreeItem</code> type selected in the navigator
 *
 */
public class VtdDetailPanel extends DetailPanel
{

/**
 * Creates a new instance of <code>VtdDetailPanel<code/>
 */
  public VtdDetailPanel()
  {
    super();

    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(1, 2, 0, 2));

  }

  /**
   *  This is the EM GUI method that is called when the Master TreeItem
   *  selection index has been changed in the Navigator.
   *  @param   masterEvent  Event containing the Master selection information
   */
  protected void handleMasterSelectionChanged(MasterSelectionEvent masterEvent)
  {
    java.awt.Cursor       defaultCursor = null;
    VtdTreeItem vtdTreeItem = null;

    try
    {
      defaultCursor = Vtd.setBusy(this);

      // Only the first selected item is used, and its data must be a VtdTreeItem. An empty
      // selection or other data type throws, and the catch block reports it.
      vtdTreeItem = (VtdTreeItem)masterEvent.getSelectionComponent().getSelectedItems()[0].getData();

      // The old detail is removed even when the new item has no detail panel, so the panel can be
      // left empty.
      removeAll();
      Component detail = vtdTreeItem.getDetailPanel();
      if (detail != null)
      {
        add("Center", detail);
      }

      validate();
    }
    catch(Throwable ev)
    {
      VtdUtil.displayErrorBox(ev);

      // The item is still null if the failure happened while reading the selection. In that case
      // only the error box is shown.
      if (vtdTreeItem != null)
      {
        VtdServiceTreeItem parent = vtdTreeItem.getServiceNode();
        if (parent != null)
        {
          parent.setErrorCondition();
        }
      }
    }
    finally
    {
        // The cursor is restored only when setBusy returned one.
        if (defaultCursor != null)
        {
          Vtd.resetBusy(this, defaultCursor);
        }
    }


  }


  protected void handleMasterSelectionChanging(MasterSelectionEvent masterEvent)
  {
  }

}
