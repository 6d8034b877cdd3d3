package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmNavNodeCustomCtnr represents the tree node that encompasses the custom
 * charts in the navigator.
 *
 */
public class VtmNavNodeCustomCtnr extends VtdCtnrTreeItem
{
  public static final String TREE_ITEM_TYPE = "VtmNavNodeCustomCtnr";
//**************************************************************************
//constructor
//**************************************************************************
  public VtmNavNodeCustomCtnr(VtmCustomChartsData customChartsData)
  {
    super(VtmMessage.getMessage("5611"), TREE_ITEM_TYPE);
    setItemData(customChartsData);
  }

  /**
   * Adds the named display, if it is a custom chart, as a new node
   * in the subtree.  The new node is added in the appropriate alphabetical
   * location among the existing subnodes.
   */
  private void addCustomChart(String savedDisplayName)throws VtdException
  {
     // Before the first expansion there are no child nodes. populateSubtree later builds them from
     // the data, so nothing is added here.
     if(!m_subtreePopulated)
       return;
     Vector customCharts = VtmSavedDisplayState.getCustomCharts(
            ((VtmCustomChartsData)getItemData()).getServiceData(), savedDisplayName );
     // Only the first matching chart is used.
     if ( customCharts  != null && customCharts.size() != 0)
     {
        addCustomChartNode((VtmDisplayData)customCharts.elementAt(0));
     }

  }

  /**
   * Adds a new item representing customChart to the tree.  The new node
   * is added in the appropriate alphabetical location among the subnodes.
   */
  private void addCustomChartNode(VtmDisplayData customChart) throws VtdException
  {
     VtdTreeItem createdItem = null;
     // The chart is added to the data only when the subtree exists; otherwise populateSubtree is
     // left to pick it up from the data.
     if(!m_subtreePopulated)
        return;

     VtmCustomChartsData customRep = (VtmCustomChartsData) getItemData();
     customRep.addCustomChart(customChart);

     if(customChart.getMasterChart().isChartGroup())
        createdItem = new VtmNavNodeGroupDisplay(customChart);
     else
        createdItem = new VtmNavNodeDisplay(customChart);
     customChart.setNavNode(createdItem);
     // Insert the node in the appropriate alphabetical position.
     int count = getItemCount();
     String label = customChart.getLabel();
     boolean added = false;

     // Labels are compared with String.compareTo, which is case sensitive. Each new node goes
     // before the first label that sorts after it, so the order stays sorted only if the existing
     // children are already sorted.
     for(int ii=0; ii<count; ii++)
     {
       String label2 = ((VtdTreeItem)getItem(ii)).getLabel();
       if( label2.compareTo(label) > 0)
       {
         addItem(createdItem, ii);
         added = true;
         break;
      }
     }
     if(!added)
     {
       addItem(createdItem);  // add it at the end
     }
  }

  /**
* Deletes the data and tree node for the specified item.
*
  * @param displayData A VtmDisplayData object that represents charts to be
  * deleted
  *
  *
  */
  public void deleteCustomChartNode(VtmDisplayData displayData)throws VtdException
  {
    VtdTreeItem curNode;
    /*
    * Delete data for the custom chart
    */
    VtmCustomChartsData customChartsData =
       (VtmCustomChartsData) getItemData();

    // The chart data is deleted before the node is searched for, so it is gone even when the node
    // is not found.
    customChartsData.deleteCustomChart(displayData);

    curNode = displayData.getNavNode();

    boolean found = false;
    for(int ii=0; ii<getItemCount(); ii++)
    {
      Object item = getItem(ii);
      // The match is by identity against the node stored in the display by setNavNode.
      if(item == curNode)
      {
         removeItems(ii,1);
         // After removal, selection moves to the node now at the same index, or to the previous
         // one if the last node was removed, or to this container if it is now empty. Example:
         // removing index 2 of 3 selects index 1.
         if( getItemCount() == 0)
            setSelectedViaTree();
         else if( ii < getItemCount() )
            ((VtdTreeItem)getItem(ii)).setSelectedViaTree();
         else
            ((VtdTreeItem)getItem(ii-1)).setSelectedViaTree();

         found = true;
         break;
      }
    }
    if(!found)
    {
      VtdUtil.displayErrorBox( getTree(),
          VtmMessage.formatMessage("3005"));
    }
  }

  /**
   * Build the list of subitems representing the custom charts that are
   * represented by this container node.
   */
  public boolean populateSubtree() throws Exception
  {
    if(m_subtreePopulated)
      return true;
    VtmCustomChartsData customChartsData =
       (VtmCustomChartsData)getItemData();
    Vector customChartsFolder = customChartsData.getDisplayList();
    // A null display list leaves the flag unset, so the next expansion tries again.
    if(customChartsFolder != null) {
      int numberofCustomCharts = customChartsFolder.size();
      VtdTreeItem[] chartNodes = new VtdTreeItem[numberofCustomCharts];
      for (int i=0; i< numberofCustomCharts; i++)
         {
           VtmDisplayData customChart =
             (VtmDisplayData) customChartsFolder.elementAt(i);

           if(customChart.getMasterChart().isChartGroup())
             chartNodes[i] = new VtmNavNodeGroupDisplay(customChart);
           else
             chartNodes[i] = new VtmNavNodeDisplay(customChart);
           customChart.setNavNode(chartNodes[i]);
         }

         addItems(chartNodes, 0);
         m_subtreePopulated = true;

     }
    return m_subtreePopulated;
  }

  /**
   * Saves the specified chart data as a custom chart in the navigator.
   * @param chartData the chart data to be added
   * @param newChartName the name under which the chart was saved
   * @param saveInAllSessions if false, the chart is also added to the custom
   *                          folders of the other service nodes in the navigator.
   * @return true
   */
  public boolean saveChartAs(
      VtmDisplayData chartData, String newChartName,
      boolean  saveInAllSessions) throws Exception
  {
    try {
       // Layouts stay frozen while several folders change; the finally block always unfreezes them
       // and repaints, even on an exception.
       getTree().freezeLayouts();
       addCustomChartNode(chartData);
       // Only when the flag is false is the chart also added by name to the other services' custom
       // folders. Folders that are not yet populated ignore it in addCustomChart.
       if	(!(  saveInAllSessions))
       {
         VtdServiceCtnrTreeItem serviceFolder =
           (VtdServiceCtnrTreeItem)getAncestorOfType(VtdServiceCtnrTreeItem.TREE_ITEM_TYPE);
         Vector serviceItems = serviceFolder.getServiceNodes(true);

         for (int ii=0; ii < serviceItems.size(); ii++)
         {
            VtmNavNodeService serviceNode = (VtmNavNodeService)serviceItems.elementAt(ii);
            VtmNavNodeCustomCtnr customFolder = serviceNode.getCustomFolder();

            // This folder is skipped because it already received the node above.
            if (customFolder != null && customFolder != this)
               customFolder.addCustomChart(newChartName);
         }
       }
       else return true;

    } finally {
       getTree().unfreezeLayouts();
       ((EwtComponent)getTree()).invalidateCanvas();
    }

    return true;
  }
}
