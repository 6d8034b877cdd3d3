/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.WizardEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

/**
 * An event of a wizard about one of its pages; a listener validating a page refuses it with
 * cancel().
 */
public class WizardEvent extends AWTEvent implements Cancelable
{
	/** The state of the pages is to be applied. */
	public static final int WIZARD_APPLY_STATE = 2001;
	/** The page is to be validated before the wizard leaves it. */
	public static final int WIZARD_VALIDATE_PAGE = 2002;
	/** Another page was selected. */
	public static final int WIZARD_SELECTION_CHANGED = 2003;
	/** The wizard was finished. */
	public static final int WIZARD_FINISHED = 2004;
	/** The wizard was canceled. */
	public static final int WIZARD_CANCELED = 2005;

	private final WizardPage m_page;
	private boolean m_cancelled;

	/**
	 * Creates an event of the wizard about the page.
	 */
	public WizardEvent(Object source, int id, WizardPage page)
	{
		super(source, id);
		m_page = page;
	}

	/** Returns the page concerned. */
	public WizardPage getPage()
	{
		return m_page;
	}

	/** Refuses what the event asks (the page stays). */
	public void cancel()
	{
		m_cancelled = true;
	}

	/** Whether a listener refused. */
	public boolean isCancelled()
	{
		return m_cancelled;
	}
}
