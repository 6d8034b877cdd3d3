/*
 * Navigator tree node for one VtdClass, keeping a VtmClassData linked back to this node as its
 * item data. Every instance shares one static detail panel, which is created on first use and then
 * rebound to the requesting node's class data on each later request. deleteDisplay and
 * getDisplayRuntime both go through getDetailPanel, so they act on this node's data. Children are
 * built lazily: nested classes become further class nodes, then each display becomes a group or
 * single display node.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmNavNodeClass represents a class (chart grouping node) in the Performance
 * Manager navigator tree
 */
public class VtmNavNodeClass extends VtdTreeItem
                              implements VtmChartRepresentation
{
   /**
    * There is one panel for all class nodes. Its class data is whatever was last set by
    * getDetailPanel.
    */
   private static VtmClassDataPanel s_classPanel = null;
   public static String TREE_ITEM_TYPE = "VtmNavNodeClass";

   //**************************************************************************
   //constructor
   //**************************************************************************
   public VtmNavNodeClass(VtdClass vtdClass)
   {
      super(vtdClass.getLabel(), VtmImages.getImage("1005"),
                                                   TREE_ITEM_TYPE);
      setVtdObject(vtdClass);
      // getDetailPanel and populateSubtree both cast the item data back to VtmClassData.
      setItemData(new VtmClassData(vtdClass, this));
   }

   /**
    * getDetailPanel rebinds the shared panel to this node's class data first, so the deletion
    * targets this class's displays.
    */
   public boolean deleteDisplay(boolean showConfdlog)throws Exception
   { return ( (VtmClassDataPanel)getDetailPanel() ).
               getDisplayData().
                deleteDisplay(getTree(), showConfdlog);
   }

   //**************************************************************************
   // getDetailPanel
   //**************************************************************************
   public Component getDetailPanel() throws VtdException
   {
      VtmClassData classData = (VtmClassData)getItemData();

      // On first use the tree must be a VtdNavigatorTree to supply the application context; later
      // calls only swap the class data.
      if( s_classPanel == null )
          s_classPanel = new VtmClassDataPanel(
            ((VtdNavigatorTree)getTree()).getAppContext(),
              classData, getCommandAdapter());
      else
         s_classPanel.setClassData( classData );

      return s_classPanel;
   }

   //**************************************************************************
   //Get the currently running display, if any, for this class
   //**************************************************************************
   public VtmDisplayRuntimeData getDisplayRuntime() throws Exception
   {
     // As in deleteDisplay, the shared panel is rebound to this node before it is queried.
     return ((VtmClassDataPanel)getDetailPanel()).getDisplayRuntime();
   }

   //**************************************************************************
   //getRMenuCommandItems
   //**************************************************************************
   public Vector getRMenuCommandItems()
   {
      Vector<PopupMenuCommandItem> commandElements = 
                        new Vector<PopupMenuCommandItem>();
      // The menu holds a single help item under this node's item type.
      PopupMenuCommandItem commandElement =
                 new PopupMenuCommandItem("VTM_HELP_SELECTED",
                  VtmMessage.getMessage("5220"), TREE_ITEM_TYPE,
                  255);
      commandElements.addElement( commandElement );

      return commandElements;
   }

   /**
    * This returns true even for classes that turn out to have no children; in that case
    * populateSubtree returns false.
    */
   public boolean isExpandable()
   {	return true;}

   //**************************************************************************
   //populateSubtree
   //precondition: VtdClass representing this class exists.
   //postcondition: This item's nodes have been added to the tree control
   //**************************************************************************
   public boolean populateSubtree() throws Exception
   {
      // This skips repopulating once children have been added.
      if(m_subtreePopulated)
         return true;

      VtdClass classObject = (VtdClass)getVtdObject();
      Vector nestedClasses = classObject.getNestedClasses();
      int numSubclasses = nestedClasses.size();

      for (int i = 0; i < numSubclasses; i++)
      {
         VtdClass nestedClass = ((VtdClass)nestedClasses.elementAt(i));
         VtmNavNodeClass classNode = new VtmNavNodeClass(nestedClass);
         addItem(classNode);
         // The flag is set only when at least one nested class exists.
         m_subtreePopulated = true;
      }

      VtmClassData classData = (VtmClassData)getItemData();
      Vector displays = classData.getDisplays(false);

      // A null or empty display list adds no chart nodes.
      if (displays != null && displays.size() != 0)
      {
         VtdTreeItem[] chartNodes = new VtdTreeItem[displays.size()];
         for (int i=0; i< displays.size(); i++)
         {
           VtmDisplayData display = (VtmDisplayData)displays.elementAt(i);

           // Displays whose master chart is a chart group get a group node; all others get a plain
           // display node.
           if(display.getMasterChart().isChartGroup())
             chartNodes[i] = new VtmNavNodeGroupDisplay(display);
           else
             chartNodes[i] = new VtmNavNodeDisplay(display);
           // Each display keeps a reference to its navigator node.
           display.setNavNode(chartNodes[i]);
         }

         addItems(chartNodes, 0);
         m_subtreePopulated = true;
      }
      // This is false only when there were neither nested classes nor displays. For example, 0
      // nested classes and an empty display list return false, and the next call repeats the
      // lookup.
      return m_subtreePopulated;
   }

}  // End of VtmNavNodeClass
