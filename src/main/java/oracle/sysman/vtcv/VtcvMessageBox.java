/*
 * Shows a non-modal progress dialog for a worker thread that sends a test page or a test email.
 * The worker fills in the text with setMessage and later calls showCloseButton(true). Closing the
 * window interrupts the worker if it is still alive and reports that it can be cancelled. The
 * close button clears the thread reference and disposes the dialog. messageType, either "PAGE" or
 * "EMAIL", picks the title and the worker class that the close handler casts the thread to.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  This class displays a non modal message dialog.
 */
public class VtcvMessageBox extends BufferedDialog implements ActionListener
{
  /**
   * On closing, casts the owner's thread to VtcvTestPaging or VtcvTestEmail according to
   * messageType, so the thread given to the dialog must match that type.
   */
  private static class CloseListener extends WindowAdapter
  {
    private final VtcvMessageBox owner;
    CloseListener(final VtcvMessageBox m)
    {
      owner = m;
    }
    public void windowClosing(WindowEvent e)
    {
      VtcvTestPaging testPaging = null;
      VtcvTestEmail testEmail = null;
      // A worker that has already finished is not touched, but the window is still disposed below.
      if( owner.getThread().isAlive() )
      {
        if( owner.messageType.equals("PAGE") )
        {
          testPaging = (VtcvTestPaging)owner.getThread();
          // The interrupt is sent only when the worker reports canCancel() true and has not
          // already been interrupted.
          if( testPaging.canCancel() )
          {
            if( !testPaging.isInterrupted() )
              testPaging.interrupt();
          }
        }
        else
        {
          if( owner.messageType.equals("EMAIL") )
          {
            testEmail = (VtcvTestEmail)owner.getThread();
            if( testEmail.canCancel() )
            {
              if(!testEmail.isInterrupted())
                testEmail.interrupt();
            }
          }
        }
      }
      // Runs in every case, so closing the window always disposes the dialog, whether or not the
      // worker was stopped.
      e.getWindow().dispose();
    }
  }
  private GridBagLayout m_gridBagLayout= null;
  private VtxGBPanel m_buttonPanel     = null;
  private LWButton m_buttonClose       = null;
  private LWLabel m_lblMessage         = null;
  private Thread m_thread              = null;
  private MessageBundle m_msg = new MessageBundle("Vtc");
  /**
   * Raised in the constructor when the title needs more room, and enforced by getPreferredSize
   * together with m_minDlgHeight.
   */
  private int m_minDlgWidth  = 300;
  private int m_minDlgHeight = 75;
  /**
   * Added to the title's pixel width: a 120 px title gives 225+120=345, which exceeds 300 and
   * becomes the minimum width; a 50 px title gives 275, so 300 stays.
   */
  private int m_baseLine     = 225;
  /**
   * Package-visible so CloseListener can read it; any value other than "PAGE" or "EMAIL" gives an
   * empty title and no interrupt on close.
   */
  String messageType = null;

  /**
   *  Creates a non modal message dialog titled for a test page or test email,
   *  with a close button that is hidden at first.
   *
   *  @param parent   the parent frame
   *  @param thread   the Thread that will execute the request
   *  @param msgType  the message type
   */
  public VtcvMessageBox(Frame parent, Thread thread, String msgType)
  {
    super(parent,false);
    int titleWidth;
    String strTitle = null;
    m_thread = thread;
    addNotify();
    m_buttonPanel = new VtxGBPanel();
    messageType = msgType;

    strTitle = new String("");

    if (messageType.equals("PAGE"))
    {
      strTitle = m_msg.getMessage("3421", false);
    }
    else if (messageType.equals("EMAIL") )
    {
      strTitle = m_msg.getMessage("3423",false);
    }

    setTitle(strTitle);
    setLayout(new BorderLayout(5, 5));

    //make a message label
    m_lblMessage = new LWLabel("");

    add("Center",  m_lblMessage);

    m_buttonClose = new LWButton(m_msg.getMessage("3102",false));
    m_buttonClose.addActionListener(this);
    m_buttonPanel.add( m_buttonClose, 0, 0, 1, 1,
                       GridBagConstraints.NONE,
                       GridBagConstraints.CENTER,
                       1.0F, 1.0F,
                       0, 0, 0, 0);

    add("South",   m_buttonPanel);
    // The button is already laid out but stays hidden until the worker calls showCloseButton(true)
    // when it is done.
    m_buttonClose.setVisible(false);

    setResizable(true);
    addWindowListener(new CloseListener(this));

    // adjust minimum requirements for dialog width
    if(((titleWidth = m_baseLine + getTitleWidth(parent,strTitle)) > m_minDlgWidth))
      m_minDlgWidth = titleWidth;
    // Registers a key listener for Escape that is bound to the close button.
    addEscapeListener(this,m_buttonClose);
  }
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_buttonClose)
    {
      // After this, getThread returns null.
      m_thread = null;
      setVisible(false);
      dispose();
    }
  }
  protected void addEscapeListener(BufferedDialog dialog,PushButton button)
  {
    if ( dialog != null && button != null )
    {
      dialog.addKeyListener( new ButtonKeyListener(KeyEvent.VK_ESCAPE, button) );
    }
  }
  public Dimension getPreferredSize()
  {
    // Works on a copy, so the dimension returned by the superclass is not modified.
    Dimension dim = new Dimension(super.getPreferredSize());
    if(m_minDlgWidth > dim.width)
      dim.width = m_minDlgWidth;
    if(m_minDlgHeight > dim.height)
      dim.height = m_minDlgHeight;
    return dim;
  }
  public Thread getThread()
  {
    return m_thread;
  }
  /**
   * Measures the title with the parent frame's font, not the dialog's own font.
   */
  private int getTitleWidth(Frame top, String strTitle)
  {
    FontMetrics  fm    	= null;
    Font         fontTitle = top.getFont();
    fm = top.getFontMetrics(fontTitle);

    return fm.stringWidth(strTitle);
  }
  public void setMessage(String message)
  {
    m_lblMessage.setText(message);
    // Re-packs after the text changes so the dialog resizes to fit; getPreferredSize keeps the
    // minimum sizes.
    pack( );
    validate( );
  }
  public synchronized void setVisible(boolean bVisible)
  {
    // Centers on the parent with the current bounds, so pack first: a parent at x=100 with width
    // 800 and a dialog 300 wide gives x = 100+(800-300)/2 = 350. This also runs when hiding.
    Rectangle rectParent = getParent().getBounds();
    Rectangle rectC = getBounds();
    int xPos = rectParent.x + (rectParent.width - rectC.width)/2;
    int yPos = rectParent.y + (rectParent.height - rectC.height)/2;
    setLocation(xPos, yPos);
    super.setVisible(bVisible);
  }
  public void showCloseButton(boolean visibl)
  {
    m_buttonClose.setVisible(visibl);
    pack( );
    validate( );
  }

}
