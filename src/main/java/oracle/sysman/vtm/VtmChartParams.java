package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Insets;
import java.util.BitSet;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * The display parameters of a chart: which features it supports (by number: 9 stop after one
 * sample, 10 alert states, 11 title, 12 border, 13 selectable, 29 popup menu left to the
 * container, 30 trend column, 34 keep a custom background), its background colour, title
 * orientation and margin.
 */
public class VtmChartParams
{
	/** Features a chart window's chart has: alert states, title, border, selection. */
	private static final int[] DEFAULT_SUPPORTED = { 10, 11, 12, 13 };

	private BitSet m_supported = new BitSet();
	private Color m_background = VtdUtil.CHART_BACKGROUND_COLOR;
	private int m_titleOrient = 0;
	private Insets m_margin = new Insets(5, 5, 5, 5);

	public VtmChartParams()
	{
		for (int i = 0; i < DEFAULT_SUPPORTED.length; i++)
			m_supported.set(DEFAULT_SUPPORTED[i]);
	}

	public boolean getSupported(int param)
	{
		return m_supported.get(param);
	}

	public void setSupported(int param, boolean supported)
	{
		if (supported)
			m_supported.set(param);
		else
			m_supported.clear(param);
	}

	public Color getBackgroundColor()
	{
		return m_background;
	}

	public void setBackgroundColor(Color c)
	{
		m_background = c;
	}

	/**
	 * Where the title goes: 0 above the chart.
	 */
	public int getTitleOrient()
	{
		return m_titleOrient;
	}

	/**
	 * The margin as a border.
	 */
	public BorderPainter getMargin()
	{
		return new FixedBorderPainter(m_margin.top, m_margin.left, m_margin.bottom, m_margin.right);
	}

	public Insets getMarginInsets()
	{
		return m_margin;
	}
}
