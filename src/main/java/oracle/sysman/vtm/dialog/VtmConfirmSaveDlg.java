package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Modal Yes/No/Always prompt asked before saving a chart. Once Always is chosen the prompt is
 * skipped for the rest of the session and in later sessions through the user option.
 */
public class VtmConfirmSaveDlg extends VtdOKDialog
{

   private PushButton m_no = null;
   private PushButton m_always = null;
   private boolean m_doSave = false;
   private LWContainer m_iconContainer;
   private static boolean s_showAgain = true;

   /**
   Static initializer to read the s_showAgain value from the registry.
   */
   static
   {
      try
      {
         // A missing option leaves the prompt on; any other value not equal to "true", ignoring
         // case, turns it off.
         String showAgain = VtdRegistry.getUserOption("PromptChartSave");
         if (showAgain != null)
         {
            s_showAgain = (new Boolean(showAgain)).booleanValue();
         }  //if showAgain not null
      }  //try
      catch (Throwable throwable)
      {    //Catch all exceptions here, post a message and just keep going.
         Vtd.TRACE("Can't read " + "PromptChartSave" + " option " + throwable.toString());
         throwable.printStackTrace();
      }
   }  //static

   /**
    * When the prompt is off, no dialog is shown and the result is set straight to OK and save.
    */
   public VtmConfirmSaveDlg(BufferedFrame parent)
   {
      super(parent, true, null);
      initialize();
      this.setTitle(VtmMessage.getMessage("6709"));
      if (s_showAgain == true)
      {
         pack();
         setResizable(false);
         setVisible(true);
      }  //if s_showAgain == true
      else
      {
         // Set directly because the dialog is never shown, so no button press can set it.
         m_isOK = true;  //Yes - I'm breaking encapsulation here.
         m_doSave = true;
      }
   }  //constructor

   public void actionPerformed(ActionEvent event)
   {
   Cursor oldcursor = null;

   try
   {
   oldcursor = Vtd.setBusy(this);
   Object source = event.getSource();
   // check to see if the ok button was hit
      if (source == m_ok)
      {
         // done is called before m_doSave is set; doSave is read after the modal dialog returns.
         done(true);
         m_doSave = true;
      }
      else if (source == m_no)
      {
         done(true);
         m_doSave = false;
      }
      else if (source == m_always)
      {
         done(true);
         // Takes effect for this session even when writing the user option fails in saveAlways.
         s_showAgain = false;
         m_doSave = true;
         saveAlways();
      }
   // check to see if the help button was hit
      else if (source == m_help)
      {
         showHelp();
      }

   else
   {
   // Any other source acts like OK only while OK is enabled; m_doSave stays false in that case.
   if(m_ok.isEnabled())
      done(true);
   }
   }
      catch (Throwable throwable)
   {
      String msgText = VtdMsgStr.formatMessage("0092");
      VtdUtil.displayErrorBox(m_parentFrame, throwable, msgText);
   }
  finally
   {
   if (oldcursor != null)
       Vtd.resetBusy(this,oldcursor);
   }
   }

   protected EwtComponent createButtonPanel()
   {  
      EwtComponent buttonPanel = new EwtComponent();
      buttonPanel.setLayout(new BorderLayout(10, 0));

      // OK pushbutton - directly from VtdOKDialog
      m_ok = new PushButton(VtdMsgStr.getMessage("5004"));
      m_ok.addActionListener(this);
      m_ok.setLeftmost(true);
      m_ok.setRightmost(true);

       //Yes/No/Always pushbuttons
      m_no = new PushButton(VtdMsgStr.getMessage("5005"));
      m_no.addActionListener(this);
      m_no.setLeftmost(true);
      m_no.setRightmost(true);
      m_always = new PushButton(VtmMessage.getMessage("6708"));
      m_always.addActionListener(this);
      m_always.setLeftmost(true);
      m_always.setRightmost(true);

      // Help pushbutton
      HelpButton m_help = new HelpButton();
      m_help.setLeftmost(true);
      m_help.setRightmost(true);

      // pack is needed before the icon width is read; m_iconContainer must already exist, so
      // initialize builds it before calling this method.
      pack();
      int iconLength = m_iconContainer.getSize().width;
      // The left border equals the icon width so the buttons line up under the message text.
      buttonPanel.setBorderPainter(new FixedBorderPainter( 0, iconLength, 10, 10) );
      EwtComponent buttonContainer = new EwtComponent();
      buttonContainer.setLayout(new EqualRowLayout(5));
      buttonContainer.add(m_ok);
      buttonContainer.add(m_no);
      buttonContainer.add(m_always);
      buttonContainer.add( new EwtComponent() );
      buttonContainer.add(m_help);

      buttonPanel.add("West", buttonContainer);

      setDefaultButton(m_ok);
      setFocusComponent(m_ok);

      return buttonPanel;
   }

   protected void doEndDialog(boolean bStatus)
   {
   }

   /**
   Method for callers to find out if the user wants to save.
   */
   public boolean doSave()
   {
       return(m_doSave);
   }  //doSave


   /**
   * Initializes the gui elements on this dialog box
   */
   protected void initialize()
   {
      setLayout(new BorderLayout());

      m_centerPanel = new EwtComponent();
      add("Center", m_centerPanel);

      MultiLineLabel select = new MultiLineLabel(WordWrapper.getTextWrapper(), VtmMessage.getMessage("6707"));
      m_centerPanel.setLayout(new BorderLayout(10,5));
      m_centerPanel.setBorderPainter(new FixedBorderPainter(20,0,10,20));

      m_centerPanel.add("North",select);

      m_iconContainer = new LWContainer();
      m_iconContainer.setBorderPainter(new FixedBorderPainter( 10, 10, 10, 10 ) );
      m_iconContainer.add(VtdMessageBox.getIconPanel(4096));
      add("West", m_iconContainer);

      Component buttonPanel = createButtonPanel();
      add("South",buttonPanel);
   }  //initialize


   private void saveAlways()
   {
      s_showAgain = false;
      try
      {
         // Stored as a string, read back by the static initializer in later sessions.
         VtdRegistry.setUserOption("PromptChartSave", "false");
      }  //try
      catch (Throwable throwable)
      {    //Catch all exceptions here, post a message and just keep going.
         VtdUtil.displayErrorBox(this, throwable,
               VtmMessage.formatMessage("0084", new Object[] {"PromptChartSave"}));
      }
   }  //saveAlways


   /**
    * Closes the dialog instead of showing it once the prompt is off.
    */
   public void setVisible(boolean bVisible)
   {
      if (bVisible && !s_showAgain)
         dispose();
      else
         super.setVisible(bVisible);
   }  //setVisible


   /**
    * This static method determines if the save confirmation dialog should be shown again
    * to the user. This status is changeable by the 'Always' button on the dialog itself
    * @return true if the save confirmation dialog should be shown again to the user
    */
   public static boolean  showAgain()
   {
      return(s_showAgain);
   }  //showAgain


}  //VtmConfirmSaveDlg
