package oracle.sysman.vtcv;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  This panel shows one paging carrier of a paging server (name, type, protocol) and sends a
 *  test page through it to the extension entered.
 */
public class VtcvPagingCarrierConfig extends LWContainer implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

  private Frame m_frame;
  private User m_user;
  private String m_server = null;
  private PagingCarrierInfo m_carrier = null;
  private LWLabel m_name = new LWLabel("");
  private LWLabel m_type = new LWLabel("");
  private LWLabel m_protocol = new LWLabel("");
  private LWTextField m_extension = new LWTextField();
  private LWButton m_testButton = new LWButton(m_msgBundle.getMessage("3421", false));

  public VtcvPagingCarrierConfig(Frame frame, User user)
  {
    // Five rows of two cells: each label sits left of its value, and the add calls below fill the
    // grid row by row, so moving one call shifts every pair after it.
    super(new GridLayout(5, 2, 5, 5));
    m_frame = frame;
    m_user = user;
    add(new LWLabel(m_msgBundle.getMessage("3435", false)));
    add(m_name);
    add(new LWLabel(m_msgBundle.getMessage("3436", false)));
    add(m_type);
    add(new LWLabel(m_msgBundle.getMessage("3437", false)));
    add(m_protocol);
    add(new LWLabel(m_msgBundle.getMessage("3438", false)));
    add(m_extension);
    // An empty label fills the left cell of the last row so the test button lands in the right
    // column.
    add(new LWLabel(""));
    add(m_testButton);
    m_testButton.addActionListener(this);
  }

  /**
   * Shows the carrier of the paging server.
   */
  public void setServer(String server)
  {
    m_server = server;
  }

  /**
   * Shows the carrier given (none when null).
   */
  public void setData(PagingCarrierInfo carrier)
  {
    m_carrier = carrier;
    m_name.setText(carrier == null ? "" : carrier.getCarrierName());
    m_type.setText(carrier == null ? "" : carrier.getCarrierType());
    m_protocol.setText(carrier == null ? "" : carrier.getCarrierProtocol());
  }

  /**
   * Test Page: sends a test page through the carrier in a thread of its own.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Nothing is sent until setData gave a carrier. The extension is read as typed at click time,
    // and each click starts a new thread, so the event thread never waits on the send.
    if (e.getSource() == m_testButton && m_carrier != null)
      new VtcvTestPaging(m_frame, m_user, m_server, m_carrier, m_extension.getText()).start();
  }
}
