/*
 * Stand-in for ice.pilots.html4.ThePilot of the outside HTML renderer (no registry serves it):
 * the pilot of HTML content, holding the shown page.
 */
package ice.pilots.html4;

import ice.storm.Pilot;

/**
 * The pilot of an HTML page.
 */
public class ThePilot extends Pilot
{
	private DDocument m_document;

	public ThePilot(DDocument document)
	{
		m_document = document;
	}

	/** The shown page. */
	public Object getDocument()
	{
		return m_document;
	}
}
