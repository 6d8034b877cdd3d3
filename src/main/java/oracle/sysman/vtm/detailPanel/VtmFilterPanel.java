package oracle.sysman.vtm.detailPanel;

import java.awt.GridLayout;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A panel of filters on a chart's collection: each filter can be switched on, with its operator
 * and value; the filters on are handed to the gatherer as collection parameters.
 */
public abstract class VtmFilterPanel extends LWContainer
{
	/** Operators: greater than, less than, contains. */
	public static final String GT = ">";
	public static final String LT = "<";
	/**
	 * LIKE filters take free text, and their value is never parsed as a number.
	 */
	public static final String CT = "LIKE";

	private Vector m_filters = new Vector();

	/**
	 * A filter: its parameter name, label, operator ("" for none), default value and the range
	 * a value must lie in.
	 */
	public static class Filter
	{
		String m_name;
		String m_label;
		String m_operator;
		int m_default;
		/**
		 * Without a range, any int is accepted.
		 */
		int m_min = Integer.MIN_VALUE;
		int m_max = Integer.MAX_VALUE;
		LWCheckbox m_on;
		LWTextField m_value;

		public Filter(String name, String label, String operator, int defaultValue)
		{
			m_name = name;
			m_label = label;
			m_operator = operator;
			m_default = defaultValue;
		}

		public Filter(String name, String label, String operator, int defaultValue, int min, int max, int unused)
		{
			this(name, label, operator, defaultValue);
			m_min = min;
			m_max = max;
		}

		public String getName()
		{
			return m_name;
		}
	}

	public VtmFilterPanel()
	{
		// The subclass method runs inside this constructor, before the subclass's own fields are
		// set, so it must not use them. The filters are needed first because the grid needs their
		// count.
		addNonResFilters(m_filters);
		// Each filter takes one row: checkbox, operator, value.
		setLayout(new GridLayout(m_filters.size(), 3, 4, 2));
		for (int i = 0; i < m_filters.size(); i++)
		{
			Filter f = (Filter)m_filters.elementAt(i);
			f.m_on = new LWCheckbox(f.m_label);
			// A negative default shows an empty field.
			f.m_value = new LWTextField(f.m_default < 0 ? "" : Integer.toString(f.m_default), 8);
			add(f.m_on);
			add(new LWLabel(f.m_operator));
			add(f.m_value);
		}
	}

	/**
	 * Adds the panel's filters.
	 */
	protected abstract void addNonResFilters(Vector filters);

	public abstract String getLabel();

	/**
	 * Switches a filter on or off with a value.
	 */
	public void setFilter(String name, boolean on, String value)
	{
		for (int i = 0; i < m_filters.size(); i++)
		{
			Filter f = (Filter)m_filters.elementAt(i);
			// Every filter with that name is set; an unknown name changes nothing.
			if (f.m_name.equals(name))
			{
				f.m_on.setState(on);
				f.m_value.setText(value);
			}
		}
	}

	/**
	 * The filters switched on: name to operator and value ("> 10"); a number outside the
	 * filter's range is taken to the range's end.
	 */
	public Properties getFilterParameters()
	{
		Properties p = new Properties();
		for (int i = 0; i < m_filters.size(); i++)
		{
			Filter f = (Filter)m_filters.elementAt(i);
			if (!f.m_on.getState())
				continue;
			String value = f.m_value.getText().trim();
			// The values of > and < become clamped numbers. LIKE filters and filters without an
			// operator keep the text as typed.
			if (!f.m_operator.equals(CT) && f.m_operator.length() > 0)
			{
				try
				{
					// For example, with range 1..100 and 250 typed, the result is "> 100".
					value = Integer.toString(Math.max(f.m_min, Math.min(f.m_max, Integer.parseInt(value))));
				}
				catch (NumberFormatException e)
				{
					// Text that is not a number falls back to the default, even a negative one.
					value = Integer.toString(f.m_default);
				}
			}
			// With no operator, the trim leaves just the value.
			p.put(f.m_name, (f.m_operator + " " + value).trim());
		}
		return p;
	}
}
