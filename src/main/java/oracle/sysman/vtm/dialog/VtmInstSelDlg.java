package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmInstSelPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Modal list for picking instances. Selection mode 2 preselects every instance; any other mode
 * preselects only the first.
 */
public  class VtmInstSelDlg extends VtdOKDialog
{
   protected VtmInstSelPanel m_instSelPanel = null;
   
   /**
    * Width and height passed as the dialog's starting size; the smaller minimum lets the user
    * shrink it.
    */
   private static final int MAX_WIDTH = 390;
   private static final int MAX_HEIGHT = 420;
   private static final int MIN_WIDTH = 370;
   /**
    * A minimum height of 0 lets the dialog shrink vertically without limit.
    */
   private static final int MIN_HEIGHT = 0;
   
   /**
    * This is the constructor method
    *
    * @param parent is the parent frame of this dialog
    * @param objectList is a list of VtdInstance instances to populate the list with
    * @param selectMode indicates how many object a user can select. Can be SINGLE_SNGL, or MULTIPLE_SNGL
    * @param sTitle is the title of the panel
    */
   public VtmInstSelDlg(BufferedFrame parent, Vector objectList, int selectMode, String sTitle)
   {  
      this(parent, objectList, selectMode, sTitle, (String)null);
   }  //constructor(4)

   /**
    * This is the constructor method
    *
    * @param parent is the parent frame of this dialog
    * @param objectList is a list of VtdInstance instances to populate the list with
    * @param selectMode indicates how many object a user can select. Can be SINGLE_SNGL, or MULTIPLE_SNGL
    * @param sTitle is the title of the panel
    * @param dialogMessage is the message (instructions) of the dialog. It can be contain <I>multiple</I> lines of words.
    *                      If set to null, it causes a default message to be used
    */
   public VtmInstSelDlg(BufferedFrame parent, Vector objectList, int selectMode,
                                        String sTitle, String dialogMessage)
   {
      this(parent, objectList, (Hashtable)null, selectMode, sTitle, dialogMessage, null);
   }  //constructor(5)
   
   /**
    * This is the constructor method
    *
    * @param parent is the parent frame of this dialog
    * @param instObjList is a list of VtdInstance instances to populate the list with
    * @param instIsRespondingMap is a Hashtable keyed by the instance LABEL, containing Boolean
    *    values indicating if an instance is "responding" or not.
    * @param selectMode indicates how many object a user can select. Can be SINGLE_SNGL, or MULTIPLE_SNGL
    * @param sTitle is the title of the panel
    * @param dialogMessage is the message (instructions) of the dialog. It can be contain <I>multiple</I> lines of words.
    *                      If set to null, it causes a default message to be used
    * @param someObj is some person or object for whom this instance selection list should be filtered
    */
   public VtmInstSelDlg(BufferedFrame parent, Vector instObjList,
                        Hashtable instIsRespondingMap,
                        int selectMode, String sTitle,
                        String dialogMessage, VtdResource someObj)
   {
      super(parent, MAX_WIDTH, MAX_HEIGHT);
      initialize();
      this.setTitle(VtmMessage.getMessage("6301"));
      //Allow dialog to be resized smaller (so we can see error message)
      setMinSize(MIN_WIDTH,MIN_HEIGHT);
      
      Vector selectedObjects;
      // In single mode the list must hold at least one element, or elementAt(0) throws.
      if (selectMode == 2)
      {
         selectedObjects = instObjList;
      }  //if selectMode == (multi-select)
      else
      {
         selectedObjects = new Vector();
         selectedObjects.addElement(instObjList.elementAt(0));
      }  //else selectMode != multi-select

      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
      EwtComponent labelPanel = new EwtComponent();
      //Add a little more space on east so it isn't so cramped.
      labelPanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
      labelPanel.setLayout(new BorderLayout());
      MultiLineLabel selectLabel = null;
      // A caller message wins over the default text; both default branches use the same message.
      if (dialogMessage != null)
      {
         String message = VtmMessage.getMessage("6304",
               new Object[] {dialogMessage});
         selectLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
      }  //if dialogMessage != null
      else if (selectMode == 1)
      {
         selectLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
               VtmMessage.getMessage("6302"));
      }  //else if selectMode is single select
      else
      {
         selectLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
               VtmMessage.getMessage("6302"));
      }  //else selectMode is not single select

      // Appends the resource's label to whichever message was chosen above.
      if (someObj != null)
      {
         selectLabel.setText(VtmMessage.getMessage("6306", new Object[]{
                 selectLabel.getText(), someObj.getLabel()}));
      }
      labelPanel.add("Center",selectLabel);
      m_centerPanel.add("North",labelPanel);

      String panelTitle = sTitle;
      if (panelTitle == null)
            panelTitle = VtmMessage.getMessage("5712");

      // The responding map is used only when it has at least one entry; null and empty maps get
      // the same panel.
      if (instIsRespondingMap != null && instIsRespondingMap.size() > 0)
         m_instSelPanel = new VtmInstSelPanel(instObjList, instIsRespondingMap, 
                 selectedObjects, selectMode,panelTitle);
      else
         m_instSelPanel = new VtmInstSelPanel(instObjList, selectedObjects, 
                 selectMode,panelTitle);
      m_centerPanel.add("Center", m_instSelPanel);

      // show the dialog box
      setVisible(true);
   }  //constructor(7)

   /**
    * This abstract method is implemented so that specific code can be added to get run prior to leaving
    * doing post actions on a dialog prior to leaving the calling method
    *
    * @param bStatus true if the user selected the OK button, false on other cases
    */
   protected void doEndDialog(boolean bStatus)
   {
   }  //doEndDialog

   /**
    * This method is called to obtain the selected index (the table index)
    *
    * @return selected index value
    */
   public int getSelectedIndex()
   {
      return(m_instSelPanel.getSelectedIndex());
   }

   /**
    * This method is called to obtain the selected objects
    *
    * @return selected objects if the user selected OK, null otherwise
    */
   public Vector getSelectedInstances()
   {
      // Returns null unless the dialog ended with OK.
      if (!isOK())
        return(null);

      return(m_instSelPanel.getSelectedObjects());
   }  //getSelectedInstances

}  //VtmInstSelDlg
