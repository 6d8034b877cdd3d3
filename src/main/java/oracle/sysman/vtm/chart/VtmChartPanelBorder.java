package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * The frame of a chart in a chart panel: a title bar (the title and, for alert states, the state
 * menu button) above the chart; a selected chart's border is drawn in the highlight colour.
 */
public class VtmChartPanelBorder extends EwtComponent
{
	/**
	 * Highlight colour of the selected chart's border.
	 */
	private static final Color SELECTED_COLOR = new Color(49, 101, 156);
	private static final Color PLAIN_COLOR = Color.lightGray;

	private LWLabel m_title = null;
	private Component m_content = null;
	private boolean m_selected;
	private boolean m_showBorder;

	public VtmChartPanelBorder(String title, Component content, boolean selected, Component stateMenu, boolean showBorder, int titleOrient)
	{
		// A 2-pixel vertical gap between the title bar and the chart.
		setLayout(new BorderLayout(0, 2));
		m_showBorder = showBorder;
		// With neither title nor state menu there is no title bar, m_title stays null and setTitle
		// and setFont leave it alone.
		if (title != null || stateMenu != null)
		{
			LWContainer titleBar = new LWContainer(new BorderLayout());
			// A state menu without a title still gets an empty label, keeping the button at the
			// east edge.
			m_title = new LWLabel(title == null ? "" : title);
			titleBar.add(BorderLayout.CENTER, m_title);
			if (stateMenu != null)
				titleBar.add(BorderLayout.EAST, stateMenu);
			add(BorderLayout.NORTH, titleBar);
		}
		setContent(content);
		setSelected(selected);
	}

	public void setTitle(String title)
	{
		if (m_title != null)
			m_title.setText(title);
	}

	public void setFont(Font f)
	{
		super.setFont(f);
		if (m_title != null)
			m_title.setFont(f);
	}

	public void setContent(Component content)
	{
		// The old content goes first so CENTER holds one component.
		if (m_content != null)
			remove(m_content);
		m_content = content;
		add(BorderLayout.CENTER, content);
		validate();
	}

	public boolean isSelected()
	{
		return m_selected;
	}

	public void setSelected(boolean selected)
	{
		m_selected = selected;
		// Without showBorder the selection is kept but not drawn.
		if (m_showBorder)
			setBorderPainter(new ColoredBorder(selected ? SELECTED_COLOR : PLAIN_COLOR));
	}

	/**
	 * A two-pixel line round the chart in a colour.
	 */
	static class ColoredBorder extends FixedBorderPainter
	{
		private Color m_color;

		ColoredBorder(Color c)
		{
			// Two-pixel insets on each side, matching the two rectangles painted.
			super(2, 2, 2, 2);
			m_color = c;
		}

		public void paint(oracle.ewt.painter.PaintContext ctx, java.awt.Graphics g, int x, int y, int w, int h)
		{
			g.setColor(m_color);
			// drawRect covers one pixel more than its width: with w = 100 the outer line spans
			// 0..99, the inner 1..98.
			g.drawRect(x, y, w - 1, h - 1);
			g.drawRect(x + 1, y + 1, w - 3, h - 3);
		}
	}
}
