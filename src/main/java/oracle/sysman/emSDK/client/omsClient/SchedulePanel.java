/*
 * Builds an AWT panel with two grouped radio checkboxes (now, or daily) and a row of interval,
 * hour and minute fields that are enabled only while the daily choice is selected. setScheduleObj
 * copies a schedule into the fields and into m_start. getScheduleDetails reads them back into
 * immediate or daily details, taking the day from m_start and the time from the fields.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Where the user chooses when a job runs: once now, or every given number of days from a start
 * time (hour and minute of the first day).
 */
public class SchedulePanel extends Panel
{
	private Checkbox m_immediate;
	private Checkbox m_daily;
	private TextField m_interval = new TextField("1", 3);
	private TextField m_hour = new TextField("0", 2);
	private TextField m_minute = new TextField("0", 2);
	/**
	 * Day of the first run; only its hour and minute are edited, so the day comes from the last
	 * daily schedule shown, else from the panel's creation time.
	 */
	private Calendar m_start = Calendar.getInstance();

	/**
	 * Creates the panel; with allowImmediate the "now" choice is offered.
	 */
	public SchedulePanel(boolean allowImmediate)
	{
		super(new GridLayout(0, 1));
		MessageBundle msg = MessageBundle.getMessageBundle("EmSDK");
		CheckboxGroup group = new CheckboxGroup();
		// Without allowImmediate, daily starts selected and "now" stays disabled, so the group can
		// never switch to "now".
		m_immediate = new Checkbox(msg.getMessage("2130", false), group, allowImmediate);
		m_daily = new Checkbox(msg.getMessage("2131", false), group, !allowImmediate);
		m_immediate.setEnabled(allowImmediate);
		ItemListener l = new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				enableFields();
			}
		};
		m_immediate.addItemListener(l);
		m_daily.addItemListener(l);
		add(m_immediate);
		add(m_daily);
		Panel daily = new Panel(new FlowLayout(FlowLayout.LEFT));
		daily.add(new Label(msg.getMessage("2132", false)));
		daily.add(m_interval);
		daily.add(new Label(msg.getMessage("2133", false)));
		daily.add(m_hour);
		daily.add(new Label(":"));
		daily.add(m_minute);
		add(daily);
		// Sets the fields' enabled state to match the initial choice, since no item event has
		// fired yet.
		enableFields();
	}

	private void enableFields()
	{
		boolean daily = m_daily.getState();
		m_interval.setEnabled(daily);
		m_hour.setEnabled(daily);
		m_minute.setEnabled(daily);
	}

	/**
	 * Shows the given schedule.
	 */
	public void setScheduleObj(Schedule schedule)
	{
		ScheduleDetails details = schedule == null ? null : schedule.getDetails();
		if (details instanceof DailyScheduleDetails)
		{
			DailyScheduleDetails d = (DailyScheduleDetails) details;
			// The clone keeps later edits from changing the given schedule's calendar.
			m_start = (Calendar) d.getStart().clone();
			m_daily.setState(true);
			m_interval.setText(Integer.toString(d.getInterval()));
			m_hour.setText(Integer.toString(m_start.get(Calendar.HOUR_OF_DAY)));
			m_minute.setText(Integer.toString(m_start.get(Calendar.MINUTE)));
		}
		else if (m_immediate.isEnabled())
			m_immediate.setState(true);
		// Needed because setting a checkbox's state from code fires no item event.
		enableFields();
	}

	/**
	 * Returns the schedule entered.
	 */
	public Schedule getScheduleObj() throws BadParameterException
	{
		return new Schedule(getScheduleDetails());
	}

	/**
	 * Returns the details of the schedule entered.
	 */
	protected ScheduleDetails getScheduleDetails() throws BadParameterException
	{
		if (m_immediate.getState())
			return new ImmediateScheduleDetails();
		try
		{
			// Example: hour "9" and minute "30" give a first run at 09:30 on m_start's day, with
			// m_start itself left as it was.
			Calendar start = (Calendar) m_start.clone();
			start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m_hour.getText().trim()));
			start.set(Calendar.MINUTE, Integer.parseInt(m_minute.getText().trim()));
			DailyScheduleDetails details = new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION,
				Integer.parseInt(m_interval.getText().trim()), 0);
			if (!details.isValid())
				throw new BadParameterException(m_interval.getText());
			return details;
		}
		catch (NumberFormatException e)
		{
			// Reached when a field is empty or not a number, for example hour "", and reported
			// with the parse error's message.
			throw new BadParameterException(e.getMessage());
		}
	}
}
