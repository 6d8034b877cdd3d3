package oracle.sysman.vdkt.utilities.reports;

import javax.swing.JEditorPane;

/**
 * A report tab showing HTML, appended piece by piece.
 */
public class VdktReportTab extends VdktButtonPanelTab
{
	private StringBuffer m_html = new StringBuffer();

	public VdktReportTab(String label)
	{
		super(label, new JEditorPane("text/html", ""));
	}

	/** Empties the report. */
	public void htmlClear()
	{
		m_html.setLength(0);
		getView().setText("");
	}

	/** Adds HTML at the end of the report. */
	public void htmlAppend(String html)
	{
		// A null adds nothing.
		if (html == null)
			return;
		m_html.append(html);
		// The view is set to the whole buffer each time, so the view and the saved text always
		// match.
		getView().setText(m_html.toString());
	}

	/** The report's HTML. */
	public String getHtml()
	{
		return m_html.toString();
	}

	protected String getSaveText()
	{
		return m_html.toString();
	}

	/** Lets the report go. */
	public void doCleanup()
	{
		htmlClear();
	}
}
