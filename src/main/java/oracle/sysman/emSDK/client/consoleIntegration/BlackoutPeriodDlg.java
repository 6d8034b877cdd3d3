/*
 * Before the dialog is built, the constructor asks the client's target manager whether any node
 * target exists and whether the target is known, and refuses with InvalidBlackoutPeriodException
 * otherwise. The two fields are prefilled in FORMAT with now and one hour later. On OK both texts
 * are parsed strictly and handed to setBlackoutPeriod. A parse or server failure shows an alert
 * and leaves the dialog open, while Cancel or a successful set hides and disposes it.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The blackout period of a target: from when to when the management server runs no events and
 * jobs on it. OK sets the period; a period that can't be read or ends before it starts is refused.
 */
public class BlackoutPeriodDlg extends BufferedDialog implements ActionListener
{
	/**
	 * Both the prefill and the OK parse use this pattern, so the prefilled text always parses
	 * back; it has minute precision on a 24-hour clock.
	 */
	private static final String FORMAT = "yyyy-MM-dd HH:mm";

	private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtc");

	private TargetManager m_targets;
	private Target m_target;
	private LWTextField m_start = new LWTextField(16);
	private LWTextField m_end = new LWTextField(16);
	private LWButton m_ok = new LWButton(s_msg.getMessage("3100", false));
	private LWButton m_cancel = new LWButton(s_msg.getMessage("3101", false));

	/**
	 * The blackout period of the target given; InvalidBlackoutPeriodException when the network has
	 * no node or service to black out.
	 */
	public BlackoutPeriodDlg(EMClient client, Target target, Frame frame) throws InvalidBlackoutPeriodException
	{
		super(frame, s_msg.getMessage("8320", false), true);
		try
		{
			m_targets = client.getTargetManager();
			// The dialog is refused when no target of type oracle_sysman_node is listed or when
			// the manager has no info for this target.
			if (m_targets.getTargets("oracle_sysman_node", null, true).length == 0 || m_targets.getTargetInfo(target) == null)
				throw new InvalidBlackoutPeriodException(s_msg.getMessage("8321", false));
		}
		catch (OmsClientException e)
		{
			// Server errors from either lookup become the one exception type the constructor
			// declares, so the caller gets no dialog.
			throw new InvalidBlackoutPeriodException(e.getMessage());
		}
		m_target = target;
		SimpleDateFormat fmt = new SimpleDateFormat(FORMAT);
		Date now = new Date();
		m_start.setText(fmt.format(now));
		// 3600000 ms is 60 × 60 × 1000, so a start of 09:30 prefills an end of 10:30.
		m_end.setText(fmt.format(new Date(now.getTime() + 3600000L)));
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer(new GridLayout(2, 2));
		fields.add(new LWLabel(s_msg.getMessage("8322", false)));
		fields.add(m_start);
		fields.add(new LWLabel(s_msg.getMessage("8323", false)));
		fields.add(m_end);
		add(new LWLabel(target.name), BorderLayout.NORTH);
		add(fields, BorderLayout.CENTER);
		EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_ok);
		buttons.add(m_cancel);
		add(buttons, BorderLayout.SOUTH);
		m_ok.addActionListener(this);
		m_cancel.addActionListener(this);
		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_ok)
		{
			try
			{
				SimpleDateFormat fmt = new SimpleDateFormat(FORMAT);
				// Without lenient parsing, a minute of 60 or a month of 13 raises ParseException
				// instead of rolling over.
				fmt.setLenient(false);
				m_targets.setBlackoutPeriod(m_target, fmt.parse(m_start.getText().trim()), fmt.parse(m_end.getText().trim()));
			}
			catch (ParseException ex)
			{
				new AppAlert(this, s_msg.getMessage("8324", false), 0, 1).runAlert();
				// Returning here skips the dispose below, so the user can correct the entries.
				return;
			}
			catch (OmsClientException ex)
			{
				new AppAlert(this, ex.getMessage(), 0, 1).runAlert();
				return;
			}
		}
		// This is reached on Cancel, or on OK once setBlackoutPeriod returned without an
		// exception.
		setVisible(false);
		dispose();
	}
}
