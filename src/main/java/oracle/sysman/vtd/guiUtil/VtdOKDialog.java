package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the dialogs of the performance tools: a north and a center panel that a subclass fills,
 * and a row of OK / Cancel / Help buttons (createButtonPanel). OK or Enter ends the dialog with
 * true, Cancel, Escape or closing the window with false: doEndDialog is called and the listener
 * told. The size is kept between the minimum and maximum given.
 */
public class VtdOKDialog extends BufferedDialog implements ActionListener, KeyListener
{
  protected EwtComponent        m_northPanel    = null;
  protected EwtComponent        m_centerPanel   = null;
  protected PushButton          m_ok            = null;
  protected PushButton          m_cancel        = null;
  protected PushButton          m_help          = null;
  protected PushButton          m_defaultButton = null;
  /** A quick tour button of dialogs that offer one (the logon dialogs). */
  protected PushButton          m_buttonQuickTour = null;
  /**
   * Set on every done(), even when OK is refused because the entries are incomplete.
   */
  protected boolean             m_isOK          = false;
  protected Frame               m_parentFrame   = null;
  protected VtdOKDialogListener m_listener      = null;

  private Component m_focusComponent = null;
  private int       m_minWidth       = 0;
  private int       m_minHeight      = 0;
  /**
   * MAX_VALUE means there is no upper bound until one is given.
   */
  private int       m_maxWidth       = Integer.MAX_VALUE;
  private int       m_maxHeight      = Integer.MAX_VALUE;
  /**
   * Lets subclasses call initialize() from their constructors while the panels are built only
   * once.
   */
  private boolean   m_initialized    = false;

  /**
   * A modal dialog over frame.
   */
  public VtdOKDialog(Frame frame)
  {
    this(frame, true, null);
  }

  /**
   * A modal dialog over frame of the application whose context (a VtdAppContext) is given.
   */
  public VtdOKDialog(Frame frame, Object context)
  {
    this(frame, true, null);
  }

  /**
   * A modal dialog over frame no larger than maxWidth by maxHeight.
   */
  public VtdOKDialog(Frame frame, int maxWidth, int maxHeight)
  {
    this(frame, true, null);
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;
  }

  /**
   * @param frame    the owner
   * @param modal    whether it blocks its owner
   * @param listener told when the dialog ends, may be null
   */
  public VtdOKDialog(Frame frame, boolean modal, VtdOKDialogListener listener)
  {
    // A null frame gets a new BufferedFrame as owner, but m_parentFrame keeps the null, so
    // setVisible does not place the dialog relative to any frame.
    super((frame != null) ? frame : new BufferedFrame(), modal);
    m_parentFrame = frame;
    m_listener = listener;
    addKeyListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window counts as Cancel.
        done(false);
      }

      public void windowOpened(WindowEvent e)
      {
        // Focus is requested on open because a component can take focus only once its window is
        // showing.
        if (m_focusComponent != null)
        {
          m_focusComponent.requestFocus();
        }
      }
    });
  }

  /**
   * As above, kept between the minimum and maximum sizes given.
   */
  public VtdOKDialog(Frame frame, boolean modal, VtdOKDialogListener listener, int minWidth,
                     int minHeight, int maxWidth, int maxHeight, boolean resizable)
  {
    this(frame, modal, listener);
    m_minWidth = minWidth;
    m_minHeight = minHeight;
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;
    setResizable(resizable);
  }

  /**
   * OK ends with true, Cancel with false, Help shows the help.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_ok)
    {
      done(true);
    }
    else if (src == m_cancel)
    {
      done(false);
    }
    else if (src == m_help)
    {
      showHelp();
    }
  }

  /**
   * The OK and Cancel buttons, and Help, from the right.
   */
  protected EwtComponent createButtonPanel()
  {
    VtdButtonPanel panel = new VtdButtonPanel(true);
    m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    m_ok.addActionListener(this);
    // OK becomes the default button, so Enter ends the dialog with true.
    setDefaultButton(m_ok);
    panel.addButton(m_ok);
    m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
    m_cancel.addActionListener(this);
    panel.addButton(m_cancel);
    // Kept so that showHelp() can click it.
    m_help = panel.addHelpButton();
    return panel;
  }

  /**
   * Ends the dialog: the base hides it unless OK found its entries incomplete.
   */
  protected void doEndDialog(boolean ok)
  {
    // Overrides need not hide the dialog: done() hides it afterwards unless OK is refused.
    if (!ok || isDialogComplete())
      setVisible(false);
  }

  /**
   * Whether the dialog's entries are complete, so that OK may close it; a dialog that checks
   * them says so.
   */
  public boolean isDialogComplete()
  {
    return true;
  }

  /**
   * Ends the dialog with ok and tells the listener; the dialog closes unless OK found its entries
   * incomplete.
   */
  public void done(boolean ok)
  {
    VxxtTRACE.out("VtdOKDialog.done " + ok);
    m_isOK = ok;
    // Runs before the completeness check so that a subclass can settle the answer here, as
    // VtdServiceTypeDialog does.
    doEndDialog(ok);
    // OK with incomplete entries leaves the dialog open and the listener untold; Cancel always
    // closes.
    if (ok && !isDialogComplete())
      return;
    // Hidden before the listener runs, so the listener sees a closed dialog.
    setVisible(false);
    if (m_listener != null)
    {
      m_listener.okDialogDone(ok, this);
    }
  }

  public PushButton getOKButton()
  {
    return m_ok;
  }

  /**
   * Sizes the dialog to its contents; called when it is first shown without a size.
   */
  protected void configureSize()
  {
    pack();
  }

  /**
   * A dialog shown before it was given a size is sized by configureSize() first.
   */
  public void setVisible(boolean visible)
  {
    // A dialog never given a size is at most 1 by 1; it is packed and placed over its parent on
    // the first show. Hiding skips this step.
    if (visible && getWidth() <= 1 && getHeight() <= 1)
    {
      configureSize();
      if (m_parentFrame != null)
        setLocationRelativeTo(m_parentFrame);
    }
    super.setVisible(visible);
  }

  /**
   * The size between the minimum and the maximum.
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    // The minimum is applied first, so the maximum wins when they conflict: preferred 300, min 400
    // and max 350 give 350.
    return new Dimension(Math.min(Math.max(d.width, m_minWidth), m_maxWidth),
                         Math.min(Math.max(d.height, m_minHeight), m_maxHeight));
  }

  /**
   * Builds the north and center panels and the button row, once.
   */
  protected void initialize()
  {
    if (m_initialized)
    {
      return;
    }
    m_initialized = true;
    setLayout(new BorderLayout());
    m_northPanel = new EwtComponent();
    m_centerPanel = new EwtComponent();
    add(BorderLayout.NORTH, m_northPanel);
    add(BorderLayout.CENTER, m_centerPanel);
    EwtComponent buttons = createButtonPanel();
    // A subclass whose createButtonPanel returns null gets no button row.
    if (buttons != null)
    {
      // Leaves a 10-pixel margin on every side of the button row.
      buttons.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      add(BorderLayout.SOUTH, buttons);
    }
  }

  /**
   * Whether the dialog ended with OK.
   */
  public boolean isOK()
  {
    return m_isOK;
  }

  /**
   * Enter ends with OK (the default button), Escape with Cancel.
   */
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER && m_defaultButton != null && m_defaultButton.isEnabled())
    {
      // Enter on a default Cancel button counts as Cancel; a disabled default button ignores
      // Enter.
      done(m_defaultButton != m_cancel);
    }
    else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      done(false);
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * The button Enter presses.
   */
  public void setDefaultButton(PushButton button)
  {
    m_defaultButton = button;
    // A null button turns Enter off.
    if (button != null)
    {
      button.setDefault(true);
    }
  }

  /**
   * The component that gets the focus when the dialog opens.
   */
  public void setFocusComponent(Component c)
  {
    m_focusComponent = c;
  }

  public void setListener(VtdOKDialogListener listener)
  {
    m_listener = listener;
  }

  public void setMinSize(int width, int height)
  {
    m_minWidth = width;
    m_minHeight = height;
  }

  /**
   * Shows the help of the dialog, as its help button does.
   */
  public void showHelp()
  {
    if (m_help != null)
    {
      // Does nothing until createButtonPanel has made the help button.
      m_help.doClick();
    }
  }
}
