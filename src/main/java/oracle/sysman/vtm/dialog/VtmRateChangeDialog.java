package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Informational dialog with an OK button and a check box to stop showing it again.
 */

public class VtmRateChangeDialog extends VtdOKDialog
{
   private LWCheckbox m_showAgainCB = null;
   /**
    * Shared by all instances and held only for this session; unlike the save prompt it is never
    * written to the registry.
    */
   private static boolean s_showAgain = true;

   // Constructors
   public VtmRateChangeDialog(BufferedFrame parent, VtdOKDialogListener listener, String sCollect)
   {
      super(parent, true, listener);
      initialize();
      // Once turned off, the message parts are not built because setVisible disposes the dialog
      // instead of showing it.
      if (s_showAgain == true)
      {
         String msg = VtmMessage.formatMessage("6903",new Object[] {sCollect});
         m_centerPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
         m_centerPanel.add("West",VtdMessageBox.getIconPanel(2048));
         m_centerPanel.add("Center", new LWLabel(msg));
         setResizable(false);
      }  //if s_showAgain == true
   }  //constructor

   protected EwtComponent createButtonPanel()
   {
      VtdButtonPanel buttonPanel = new VtdButtonPanel(true);
      m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
      m_ok.addActionListener(this);
      m_ok.setDefault(true);
      buttonPanel.addButton(m_ok);

      return(buttonPanel);
   }  //createButtonPanel

   // implementation of the VtdOKDialog method
   @Override
   public void doEndDialog(boolean bStatus)
   {
      // Unchecking the box turns the dialog off for the session; it is never turned back on here.
      if (!m_showAgainCB.getState())
         s_showAgain = false;
   }  //doEndDialog

   /**
    * This static method determines if this dialog should be shown again
    * to the user. This status is changeable by the check box on the dialog itself
    * @return true if this dialog should be shown again to the user
    */
   public static boolean  showAgain()
   {
      return(s_showAgain);
   }  //showAgain

   // Methods
   protected void initialize()
   {
      setLayout(new BorderLayout());
      m_centerPanel = new EwtComponent();
      m_centerPanel.setLayout(new BorderLayout(10, 0));
      add("Center", m_centerPanel);
      
      // check box to ask the user if they want to show this message again
      m_showAgainCB = new LWCheckbox(VtmMessage.getMessage("6706"), true);

      // initialize builds the button panel itself, so m_ok exists before the constructor adds the
      // message.
      EwtComponent buttonPanel = createButtonPanel();
      EwtComponent container = new EwtComponent();
      container.setLayout(new BorderLayout());
      container.add("West", m_showAgainCB);
      container.add("Center", buttonPanel);
      container.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
      add("South", container);
   }

   /**
    * Shows the dialog box only if the 's_showAgain' flag is true, otherwise disposes it.
    * @param bVisible
    */
   public void setVisible(boolean bVisible)
   {
      // Lets callers always call setVisible(true); when turned off the dialog is disposed and
      // never shown.
      if (bVisible && !s_showAgain)
      {
         dispose();
      }
      else
      {
         super.setVisible(bVisible);
      }
   }
}
