package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.imageio.ImageIO;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * The chart of an analysis window: one line per instance and resource of its classes over the
 * window's time range, and the trend lines (least-squares fits) asked for, extended past the data
 * by a quarter of the range when the fit says so, with their annotation text.
 */
public class VtpAnalysisChart
{
	private static final int WIDTH = 560;
	private static final int HEIGHT = 320;
	private static final int MARGIN = 40;
	private static final Color[] COLORS = { Color.blue, Color.red, new Color(0, 128, 0), Color.magenta,
		Color.orange, Color.cyan.darker(), Color.darkGray };

	private String m_title;
	private Vector m_series = new Vector();
	private Vector m_fits = new Vector();
	private Date m_start;
	private Date m_end;
	private BufferedImage m_image;

	public VtpAnalysisChart(String title)
	{
		m_title = title;
	}

	/**
	 * Adds a line: its label, the times of its points and their values.
	 */
	public void addSeries(String label, long[] times, double[] values)
	{
		m_series.addElement(new Object[] { label, times, values });
	}

	/**
	 * Lets go of the chart's lines; the trend lines asked for stay.
	 */
	public void removeAllSeries()
	{
		m_series.removeAllElements();
	}

	/**
	 * The time range drawn.
	 */
	public void setTimeRange(Date start, Date end)
	{
		m_start = start;
		m_end = end;
	}

	/**
	 * Asks for the trend line of the line of that label.
	 */
	public void addTrendLine(String seriesLabel, VtpLinearFit fit)
	{
		m_fits.addElement(new Object[] { seriesLabel, fit });
	}

	/**
	 * The least-squares line through the points, as { slope, intercept }; null with fewer than two
	 * distinct times.
	 */
	static double[] fit(long[] times, double[] values)
	{
		int n = times.length;
		if (n < 2)
			return null;
		double mx = 0, my = 0;
		for (int i = 0; i < n; i++)
		{
			mx += times[i];
			my += values[i];
		}
		mx /= n;
		my /= n;
		double sxx = 0, sxy = 0;
		for (int i = 0; i < n; i++)
		{
			sxx += (times[i] - mx) * (times[i] - mx);
			sxy += (times[i] - mx) * (values[i] - my);
		}
		if (sxx == 0)
			return null;
		double slope = sxy / sxx;
		return new double[] { slope, my - slope * mx };
	}

	private Object[] findSeries(String label)
	{
		for (int i = 0; i < m_series.size(); i++)
			if (((Object[])m_series.elementAt(i))[0].equals(label))
				return (Object[])m_series.elementAt(i);
		return null;
	}

	/**
	 * Draws the chart.
	 */
	public void draw()
	{
		Vtd.TRACE("VtpAnalysisChart.draw");
		long start = (m_start == null) ? 0 : m_start.getTime();
		long end = (m_end == null) ? start + 1 : m_end.getTime();
		for (int i = 0; i < m_fits.size(); i++)
			if (((VtpLinearFit)((Object[])m_fits.elementAt(i))[1]).isShowExtend())
				end = Math.max(end, (m_end == null ? end : m_end.getTime()) + (end - start) / 4);
		if (end <= start)
			end = start + 1;
		double min = 0, max = 1;
		for (int i = 0; i < m_series.size(); i++)
		{
			double[] values = (double[])((Object[])m_series.elementAt(i))[2];
			for (int j = 0; j < values.length; j++)
				max = Math.max(max, values[j]);
			for (int j = 0; j < values.length; j++)
				min = Math.min(min, values[j]);
		}
		// the trend lines' ends are inside the value range too
		for (int i = 0; i < m_fits.size(); i++)
		{
			Object[] f = (Object[])m_fits.elementAt(i);
			Object[] s = findSeries((String)f[0]);
			double[] line = (s == null) ? null : fit((long[])s[1], (double[])s[2]);
			if (line == null)
				continue;
			long[] times = (long[])s[1];
			long to = ((VtpLinearFit)f[1]).isShowExtend() ? end : times[times.length - 1];
			max = Math.max(max, Math.max(line[0] * times[0] + line[1], line[0] * to + line[1]));
			min = Math.min(min, Math.min(line[0] * times[0] + line[1], line[0] * to + line[1]));
		}
		m_image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = m_image.createGraphics();
		Color background = VtdUtil.CHART_BACKGROUND_COLOR;
		g.setColor(background == null ? Color.white : background);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.setFont(new Font("SansSerif", Font.PLAIN, 10));
		Color grid = VtdUtil.GRID_COLOR;
		g.setColor(grid == null ? Color.black : grid);
		int left = MARGIN, right = WIDTH - 10, top = 20, bottom = HEIGHT - MARGIN;
		g.drawRect(left, top, right - left, bottom - top);
		g.drawString(m_title == null ? "" : m_title, left, 14);
		g.drawString(String.valueOf(max), 2, top + 10);
		g.drawString(String.valueOf(min), 2, bottom);
		g.drawString(Vtd.getTimeString(start), left, bottom + 14);
		String last = Vtd.getTimeString(end);
		g.drawString(last, right - g.getFontMetrics().stringWidth(last), bottom + 14);
		double xScale = (right - left) / (double)(end - start);
		double yScale = (bottom - top) / (max - min);
		for (int i = 0; i < m_series.size(); i++)
		{
			Object[] s = (Object[])m_series.elementAt(i);
			long[] times = (long[])s[1];
			double[] values = (double[])s[2];
			g.setColor(COLORS[i % COLORS.length]);
			for (int j = 1; j < times.length; j++)
				g.drawLine(left + (int)((times[j - 1] - start) * xScale), bottom - (int)((values[j - 1] - min) * yScale),
					left + (int)((times[j] - start) * xScale), bottom - (int)((values[j] - min) * yScale));
			g.drawString((String)s[0], left + 4, top + 12 * (i + 1) + 4);
		}
		for (int i = 0; i < m_fits.size(); i++)
		{
			Object[] f = (Object[])m_fits.elementAt(i);
			Object[] s = findSeries((String)f[0]);
			double[] line = (s == null) ? null : fit((long[])s[1], (double[])s[2]);
			if (line == null)
				continue;
			VtpLinearFit lf = (VtpLinearFit)f[1];
			long[] times = (long[])s[1];
			long to = lf.isShowExtend() ? end : times[times.length - 1];
			int x1 = left + (int)((times[0] - start) * xScale);
			int y1 = bottom - (int)((line[0] * times[0] + line[1] - min) * yScale);
			int x2 = left + (int)((to - start) * xScale);
			int y2 = bottom - (int)((line[0] * to + line[1] - min) * yScale);
			g.setColor(Color.gray);
			g.drawLine(x1, y1, x2, y2);
			if (lf.isShowAnnotation() && lf.getAnnotationTextTemplate() != null)
				g.drawString(lf.getAnnotationTextTemplate(), Math.max(left, x2 - g.getFontMetrics().stringWidth(lf.getAnnotationTextTemplate())), Math.max(top + 10, y2 - 4));
		}
		g.dispose();
	}

	/**
	 * The chart as a GIF image, drawn first if it was not.
	 */
	public ByteArrayOutputStream getChartGifStream() throws IOException
	{
		if (m_image == null)
			draw();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(m_image, "gif", out);
		return out;
	}

	/**
	 * Lets go of the chart's lines and image.
	 */
	public void destroyChart()
	{
		m_series.removeAllElements();
		m_fits.removeAllElements();
		m_image = null;
	}
}
