package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;

/**
 * The pages of a print job as a component draws on them: the graphics of the current page, the
 * page size, the origin inside the margins, and the step to the next page.
 */
public class PrintGraphics
{
	private PrintJob m_job;
	private Graphics m_graphics;
	private Point m_origin;

	/**
	 * Creates the pages of the given job, with the origin at the given margins.
	 */
	public PrintGraphics(PrintJob job, Point origin)
	{
		m_job = job;
		m_origin = origin;
		// The first page's graphics are taken at once; newPage and end dispose whichever page is
		// current.
		m_graphics = job.getGraphics();
	}

	/** Returns the graphics of the current page. */
	public Graphics getGraphics()
	{
		return m_graphics;
	}

	/** Returns the origin of the printable area. */
	public Point getOrigin()
	{
		// Returns a copy, so a caller that moves it leaves the origin kept here unchanged.
		return new Point(m_origin);
	}

	/** Returns the page width. */
	public int getPageWidth()
	{
		// The job is asked on each call.
		Dimension d = m_job.getPageDimension();
		return d.width;
	}

	/** Returns the page height. */
	public int getPageHeight()
	{
		Dimension d = m_job.getPageDimension();
		return d.height;
	}

	/**
	 * Ends the current page and returns the graphics of the next one.
	 */
	public Graphics newPage()
	{
		// Disposing the current graphics finishes that page before the job hands out the next one.
		m_graphics.dispose();
		m_graphics = m_job.getGraphics();
		return m_graphics;
	}

	/**
	 * Ends the last page and the job.
	 */
	public void end()
	{
		// The last page is disposed before the job ends, so it is printed too.
		m_graphics.dispose();
		m_job.end();
	}
}
