package oracle.sysman.charts;

import java.awt.Color;

/**
 * One value of a chart, with its label, colour and tool tip. Changing the value or the tool tip
 * tells the chart data it belongs to.
 */
public class ChartDatum
{
	private double m_value;
	private String m_label;
	private Color m_color;
	private String m_toolTip = null;
	/**
	 * Null until VectorChartData.add sets it; while null, changes notify nobody.
	 */
	private VectorChartData m_owner = null;

	/**
	 * @param value the value
	 * @param label its label
	 * @param color the colour it is drawn in
	 */
	public ChartDatum(double value, String label, Color color)
	{
		m_value = value;
		m_label = label;
		m_color = color;
	}

	/** Returns the value. */
	public double getValue()
	{
		return m_value;
	}

	/** Sets the value. */
	public void setValue(double value)
	{
		m_value = value;
		changed();
	}

	/** Returns the label. */
	public String getLabel()
	{
		return m_label;
	}

	/** Returns the colour. */
	public Color getColor()
	{
		return m_color;
	}

	/** Returns the tool tip, or null. */
	public String getToolTipText()
	{
		return m_toolTip;
	}

	/** Sets the tool tip shown over the value's part of the chart. */
	public void setToolTipText(String text)
	{
		m_toolTip = text;
		changed();
	}

	/**
	 * Only the last owner is kept, so a datum added to two data sets notifies only the later one.
	 */
	void setOwner(VectorChartData owner)
	{
		m_owner = owner;
	}

	/**
	 * Only setValue and setToolTipText call this; label and colour cannot change.
	 */
	private void changed()
	{
		if (m_owner != null)
			m_owner.fireChanged();
	}
}
