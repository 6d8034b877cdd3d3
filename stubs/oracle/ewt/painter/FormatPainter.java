/*
 * Stand-in for oracle.ewt.painter.FormatPainter of the outside windowing toolkit (no registry
 * serves it): paints the data through a java.text.Format.
 */
package oracle.ewt.painter;

import java.text.Format;

/**
 * A text painter that formats its data with a Format.
 */
public class FormatPainter extends TruncatingTextPainter
{
	private Format m_format;

	/**
	 * Creates a painter formatting with the given format.
	 */
	public FormatPainter(Format format)
	{
		m_format = format;
	}

	/**
	 * Returns the format.
	 */
	public Format getFormat()
	{
		return m_format;
	}

	/**
	 * Sets the format.
	 */
	public void setFormat(Format format)
	{
		m_format = format;
	}

	protected String getStringData(PaintContext context)
	{
		Object data = context.getPaintData(null);
		if (data == null)
			return "";
		try
		{
			return (m_format != null) ? m_format.format(data) : data.toString();
		}
		catch (IllegalArgumentException e)
		{
			return data.toString();
		}
	}
}
