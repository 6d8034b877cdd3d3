/*
 * Stand-in for oracle.ewt.dateEditor.DateEditor of the outside windowing toolkit (no registry
 * serves it): a field editing a date (held in a Calendar) through a DateFormat.
 */
package oracle.ewt.dateEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A date field. The text shows the calendar's time in the date format; a typed date is taken
 * on Enter or when the field loses the focus (text that is not a date puts the old one back).
 * Every change of the date, typed or set, fires the property "date".
 */
public class DateEditor extends LWComponent
{
	private final JTextField m_field = new JTextField(12);
	private Calendar m_calendar;
	private DateFormat m_format;
	private Date m_minimum;
	private Date m_maximum;

	/**
	 * Creates an editor of now, in the default date format.
	 */
	public DateEditor()
	{
		this(new Date(), Calendar.getInstance(), DateFormat.getDateInstance());
	}

	/**
	 * Creates an editor of the date, held in the calendar, shown in the format.
	 */
	public DateEditor(Date date, Calendar calendar, DateFormat format)
	{
		m_calendar = (calendar != null) ? calendar : Calendar.getInstance();
		if (date != null)
			m_calendar.setTime(date);
		m_format = (format != null) ? format : DateFormat.getDateInstance();
		setPeerComponent(m_field);
		m_field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				commitText();
			}
		});
		m_field.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				commitText();
			}
		});
		_show();
	}

	private void _show()
	{
		m_field.setText(m_format.format(m_calendar.getTime()));
	}

	/**
	 * Takes the typed text as the date, or puts the old date back when it is not one.
	 */
	protected void commitText()
	{
		Date old = m_calendar.getTime();
		try
		{
			Date typed = clamp(m_format.parse(m_field.getText().trim()));
			if (!typed.equals(old))
			{
				m_calendar.setTime(typed);
				firePropertyChange("date", old, typed);
			}
		}
		catch (ParseException e)
		{
			// not a date: the old one stays
		}
		_show();
	}

	/**
	 * Returns the calendar holding the date.
	 */
	public Calendar getCalendar()
	{
		return m_calendar;
	}

	/**
	 * Sets the calendar holding the date, and shows its date.
	 */
	public void setCalendar(Calendar calendar)
	{
		Date old = m_calendar.getTime();
		m_calendar = calendar;
		_show();
		firePropertyChange("date", old, calendar.getTime());
	}

	/**
	 * Returns the date.
	 */
	public Date getDate()
	{
		return m_calendar.getTime();
	}

	/**
	 * Sets the date.
	 */
	public void setDate(Date date)
	{
		Date old = m_calendar.getTime();
		m_calendar.setTime(clamp(date));
		_show();
		firePropertyChange("date", old, date);
	}

	/**
	 * Returns the date brought between the minimum and maximum dates (those set).
	 */
	protected Date clamp(Date date)
	{
		if (m_minimum != null && date.before(m_minimum))
			return m_minimum;
		if (m_maximum != null && date.after(m_maximum))
			return m_maximum;
		return date;
	}

	/**
	 * Returns the earliest date allowed, or null for none.
	 */
	public Date getMinimumDate()
	{
		return m_minimum;
	}

	/**
	 * Sets the earliest date allowed (null: none); a date before it is moved to it.
	 */
	public void setMinimumDate(Date minimum)
	{
		m_minimum = minimum;
		if (minimum != null && getDate().before(minimum))
			setDate(minimum);
	}

	/**
	 * Returns the latest date allowed, or null for none.
	 */
	public Date getMaximumDate()
	{
		return m_maximum;
	}

	/**
	 * Sets the latest date allowed (null: none); a date after it is moved to it.
	 */
	public void setMaximumDate(Date maximum)
	{
		m_maximum = maximum;
		if (maximum != null && getDate().after(maximum))
			setDate(maximum);
	}

	/**
	 * Returns the date format.
	 */
	public DateFormat getDateFormat()
	{
		return m_format;
	}

	/**
	 * Sets the date format; the date is shown in it.
	 */
	public void setDateFormat(DateFormat format)
	{
		m_format = format;
		_show();
	}

	/**
	 * Sets the date format from a date pattern (as java.text.SimpleDateFormat reads it).
	 */
	public void setDateFormat(String pattern)
	{
		setDateFormat(new java.text.SimpleDateFormat(pattern));
	}

	/**
	 * Returns the date as text in the date format.
	 */
	public String getDateString()
	{
		return m_format.format(m_calendar.getTime());
	}

	/**
	 * Sets the date from text in the date format; text that is not a date is ignored.
	 */
	public void setDateString(String text)
	{
		m_field.setText(text);
		commitText();
	}

	/**
	 * Lets the user type or not.
	 */
	public void setEditable(boolean editable)
	{
		m_field.setEditable(editable);
	}
}
