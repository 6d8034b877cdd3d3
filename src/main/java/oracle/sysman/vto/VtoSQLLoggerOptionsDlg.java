/*
 * Shows a modal dialog for editing three SQL logger settings: whether logging is on, a maximum row
 * count, and a SQL type code of 1, 2 or 3. The constructor stores the caller's values in fields,
 * and initPage builds the widgets from those fields. OK copies the widget state back into the
 * fields and hides the dialog. Cancel only hides it, so the fields keep the constructor values.
 * Callers read isOKPressed and the three getters once the dialog is hidden, and the enable
 * checkbox greys out or restores the other settings while the dialog is open.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

public class VtoSQLLoggerOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{
  /**
   * Static and shared by every instance; the title, labels and button captions are all looked up
   * from it by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");
  private ImageBundle m_imgBundle;

  private VtxConstrainedMLLabel  m_descLabel                = null;
  private LWCheckbox             m_isEnableSQLLoggerChkbox  = null;
  private LWLabel                m_maxRowsLabel             = null;
  private NumericSpinBox         m_maxRowsSpinbox           = null;
  private SpinBuddy              m_maxRowsSpinBuddy         = null;
  private LWLabel                m_rowsLabel                = null;
  private LWCheckboxGroup        m_sqlOptGroup              = null;
  private LWCheckbox             m_ddlRadioButton           = null;
  private LWCheckbox             m_dmlRadioButton           = null;
  private LWCheckbox             m_bothRadioButton          = null;

  private boolean okPressed = false;
  private LWButton okButton;
  private LWButton cancelButton;

  /**
   * These defaults are always overwritten by the constructor arguments, and again by the widget
   * values when OK is pressed.
   */
  private boolean m_sqlLogEnabled = false;
  private int     m_maxRows       = 10000;
  /**
   * Code 1 goes with m_ddlRadioButton, 2 with m_dmlRadioButton and 3 with m_bothRadioButton, both
   * when initPage picks the starting button and when actionPerformed reads the choice back.
   */
  private int     m_sqlType       = 3;

  public VtoSQLLoggerOptionsDlg(BufferedFrame parentFrame,boolean isSqlLogEnabled,int maxRows,int sqlType)
  {
    // The dialog is modal, and it is created with an empty title that is replaced on the next
    // line.
    super(parentFrame,"",true);
    m_sqlLogEnabled = isSqlLogEnabled;
    m_maxRows = maxRows;
    m_sqlType = sqlType;

    setTitle(m_msgBundle.getMessage("10026",false));

    // The widgets must exist before pack so that pack can size the dialog to them, and centering
    // must come after pack so it uses the final size.
    initPage();

    pack();
    WindowUtils.centerWindow(this,parentFrame);
  }

  public void actionPerformed(ActionEvent ev)
  {
    if (ev.getSource() == okButton)
    {
      okPressed = true;

      m_sqlLogEnabled = m_isEnableSQLLoggerChkbox.getState();
      // The spin box is limited to the range 0 to 1000000 in initPage.
      m_maxRows = m_maxRowsSpinbox.getIntValue();
      // Any selection other than the both or DDL buttons gives 2, including no selection at all.
      // For example, if the constructor received a sqlType of 5, no button starts selected, and OK
      // without a click stores 2.
      if(m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton)
        m_sqlType = 3;
      else if(m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton)
        m_sqlType = 1;
      else
        m_sqlType = 2;

      setVisible(false);
    }
    else if (ev.getSource() == cancelButton)
    {
      // The settings fields are not touched, so the getters still return the values passed to the
      // constructor.
      okPressed = false;

      setVisible(false);
    }
  }

  /**
   * cont must already use a GridBagLayout, or the cast throws ClassCastException. Each call builds
   * a new GridBagConstraints, so one component's settings never leak into the next.
   */
  public void addComponent(Container cont, Component comp, int anchor, int fill,
                           int gridwidth,int gridheight,int gridx, int gridy,Insets ins,int internalX, int internalY, double weightx, double weighty)
  {
    GridBagLayout g = (GridBagLayout)cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor    = anchor;
    c.fill      = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = ins;
    c.ipadx = internalX;
    c.ipady = internalY;
    c.weightx = weightx;
    c.weighty = weighty;

    g.setConstraints(comp, c);
    cont.add(comp);
  }

  /**
   * Applies only to the controls inside the group box; the enable checkbox itself and the
   * description label stay active.
   */
  private void enableAll(boolean flag)
  {
    m_maxRowsSpinbox.setEnabled(flag);
    m_maxRowsLabel.setEnabled(flag);
    m_ddlRadioButton.setEnabled(flag);
    m_dmlRadioButton.setEnabled(flag);
    m_bothRadioButton.setEnabled(flag);
  }

  public int getMaxRows()
  {
    return m_maxRows;
  }

  public int getSqlType()
  {
    return m_sqlType;
  }

  private void initPage()
  {
    setLayout(new BorderLayout());

    EwtContainer mainCont = new EwtContainer();
    mainCont.setLayout(new GridBagLayout());

    int   TOP_DIALOG_HGAP = 5;
    int   TOP_DIALOG_VGAP = 5;
    int   CHKBOX_RADIO_INDENT = 13;
    // line is the grid row counter, reused for more than one container below.
    int   line = 0;

    m_descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
        m_msgBundle.getMessage("10018",false));
    addComponent(mainCont, m_descLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      1,1,0,0,new Insets(10,TOP_DIALOG_HGAP,0,0),0,0,1.0,1.0);

    EwtContainer groupCont = new EwtContainer();
    groupCont.setLayout(new GridBagLayout());

    EwtContainer maxRowsCont = new EwtContainer();
    maxRowsCont.setLayout(new GridBagLayout());

    m_maxRowsLabel = new LWLabel(m_msgBundle.getMessage("10019",false));
    addComponent(maxRowsCont,m_maxRowsLabel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,0,line,
        new Insets(0,TOP_DIALOG_HGAP,0,0),0,0,1.0,0.0);

    m_maxRowsSpinbox = new NumericSpinBox(0,1000000);
    m_maxRowsSpinBuddy = m_maxRowsSpinbox.getSpinBuddy();
    m_maxRowsSpinbox.setIntValue(m_maxRows);
    addComponent(maxRowsCont,m_maxRowsSpinbox,GridBagConstraints.WEST,GridBagConstraints.BOTH,1,1,1,line,
        new Insets(0,TOP_DIALOG_HGAP,0,0),0,0,1.0,0.0);

    EwtContainer sqlTypeContainer = new EwtContainer();
    sqlTypeContainer.setLayout(new GridBagLayout());
    m_sqlOptGroup = new LWCheckboxGroup();
    sqlTypeContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013",false)));
    // Only the button whose code equals m_sqlType starts selected; a value outside 1 to 3 leaves
    // all three unselected.
    m_ddlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10014",false),m_sqlOptGroup,m_sqlType == 1);
    m_dmlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10015",false),m_sqlOptGroup,m_sqlType == 2);
    m_bothRadioButton = new LWCheckbox(m_msgBundle.getMessage("10016",false),m_sqlOptGroup,m_sqlType == 3);

    addComponent(sqlTypeContainer,m_ddlRadioButton,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
                    1,1,0,0,new Insets(TOP_DIALOG_VGAP,CHKBOX_RADIO_INDENT,0,0),0,0,1.0,1.0);
    addComponent(sqlTypeContainer,m_dmlRadioButton,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
            1,1,0,1,new Insets(TOP_DIALOG_VGAP,CHKBOX_RADIO_INDENT,0,0),0,0,1.0,1.0);
    addComponent(sqlTypeContainer,m_bothRadioButton,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
            1,1,0,2,new Insets(TOP_DIALOG_VGAP,CHKBOX_RADIO_INDENT,0,0),0,0,1.0,1.0);

    // maxRowsCont goes into row 0 of groupCont, and the pre-increment places the SQL type box in
    // row 1, spanning two rows.
    addComponent(groupCont,maxRowsCont,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,2,1,0,line,
        new Insets(0,5,0,5),0,0,1.0,0.0);
    addComponent(groupCont,sqlTypeContainer,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,2,0,++line,
        new Insets(0,10,5,10),0,0,1.0,0);
    // The counter is reset so that the ++line below puts the group box in row 1 of mainCont,
    // directly under the description in row 0.
    line = 0;

    m_isEnableSQLLoggerChkbox = new LWCheckbox(m_msgBundle.getMessage("10017",false), null, false);
    // The state is set and enableAll is called before the listener is added, so the starting
    // enabled state is applied directly rather than through an item event.
    m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);
    enableAll(m_sqlLogEnabled);
    m_isEnableSQLLoggerChkbox.addItemListener(this);
    addComponent(mainCont, new GroupBoxContainer(m_isEnableSQLLoggerChkbox,
                    groupCont),GridBagConstraints.WEST, GridBagConstraints.NONE,
                    1,1,0,++line,new Insets(TOP_DIALOG_VGAP,TOP_DIALOG_HGAP,TOP_DIALOG_VGAP,TOP_DIALOG_HGAP),0,0,1.0,1.0);

    EwtContainer centerPanel = new EwtContainer();
    centerPanel.setLayout(new BorderLayout());
    centerPanel.add(mainCont,"North");
    add(centerPanel,"Center");

    // bottom panel contains the Ok, Cancel and Help buttons
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    okButton = new LWButton(m_msgBundle.getMessage("3003",false));
    okButton.setLeftmost(true);
    okButton.addActionListener(this);
    buttonPanel.add(okButton);
    cancelButton = new LWButton(m_msgBundle.getMessage("3004",false));
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);
    HelpButton helpButton = new HelpButton();
    // The help book and topic are set on the dialog itself; the HelpButton is only created and
    // added to the panel.
    setHelpBook("master");
    setHelpTopic("VtoSQLLoggerOptionsDlg");
    buttonPanel.add(helpButton);
    add(buttonPanel,"South");
  }

  public boolean isOKPressed()
  {
    return okPressed;
  }

  public boolean isSQLLoggerEnabled()
  {
    return m_sqlLogEnabled;
  }

  /**
   * Rechecked on every toggle, so the dependent controls always follow the checkbox's current
   * state.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getSource() == m_isEnableSQLLoggerChkbox)
    {
      enableAll(m_isEnableSQLLoggerChkbox.getState());
    }
  }
}
