/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.BaseWizard (no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Walks through pages: Next validates the page shown and goes on to the next page taking part
 * in the walk, Back goes to the one before, Finish validates the page and tells the listeners,
 * Cancel tells the listeners. The page shown sits above a bar of these buttons.
 */
public class BaseWizard extends LWComponent
{
	private final Vector m_pages = new Vector();
	private final Vector m_listeners = new Vector();
	private final Vector m_validateListeners = new Vector();
	private WizardPage m_selected;
	private final JPanel m_cards = new JPanel(new CardLayout());
	private final JButton m_back = new JButton("< Back");
	private final JButton m_next = new JButton("Next >");
	private final JButton m_finish = new JButton("Finish");
	private final JButton m_cancel = new JButton("Cancel");
	private final JButton m_help = new JButton("Help");

	/**
	 * Creates a wizard with no pages.
	 */
	public BaseWizard()
	{
		setLayout(new BorderLayout());
		add(m_cards, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_help);
		buttons.add(m_back);
		buttons.add(m_next);
		buttons.add(m_finish);
		buttons.add(m_cancel);
		add(buttons, BorderLayout.SOUTH);
		m_help.setVisible(false);
		ActionListener l = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object s = e.getSource();
				if (s == m_back)
					doBack();
				else if (s == m_next)
					doNext();
				else if (s == m_finish)
					doFinish();
				else if (s == m_cancel)
					doCancel();
				else if (s == m_help)
					doHelp();
			}
		};
		m_back.addActionListener(l);
		m_next.addActionListener(l);
		m_finish.addActionListener(l);
		m_cancel.addActionListener(l);
		m_help.addActionListener(l);
		_updateButtons();
	}

	/* ---------- pages ---------- */

	/** Adds a page at the end. */
	public void addPage(WizardPage page)
	{
		insertPage(page, m_pages.size());
	}

	/** Inserts a page at the index. */
	public void insertPage(WizardPage page, int index)
	{
		page._setWizard(this);
		m_pages.insertElementAt(page, index);
		_pagesChanged();
		if (m_selected == null && page.isVisible())
			_select(page, false);
	}

	/** Removes a page. */
	public void removePage(WizardPage page)
	{
		m_pages.removeElement(page);
		page._setWizard(null);
		if (m_selected == page)
			_select(_firstVisible(), false);
		_pagesChanged();
	}

	/** Returns the number of pages (taking part in the walk or not). */
	public int getPageCount()
	{
		return m_pages.size();
	}

	/** Returns a page. */
	public WizardPage getPageAt(int index)
	{
		return (WizardPage) m_pages.elementAt(index);
	}

	/** Returns the index of a page, or -1. */
	public int getPageIndex(WizardPage page)
	{
		return m_pages.indexOf(page);
	}

	/** Returns the page shown, or null. */
	public WizardPage getSelectedPage()
	{
		return m_selected;
	}

	/** Returns the index of the page shown, or -1. */
	public int getCurrentPageIndex()
	{
		return m_pages.indexOf(m_selected);
	}

	/** Shows the page (without validating the one shown). */
	public void setSelectedPage(WizardPage page)
	{
		_select(page, true);
	}

	/** Returns the next page taking part in the walk after the one shown, or null. */
	public WizardPage getNextPage()
	{
		for (int i = getCurrentPageIndex() + 1; i < m_pages.size(); i++)
			if (getPageAt(i).isVisible())
				return getPageAt(i);
		return null;
	}

	/** Returns the page taking part in the walk before the one shown, or null. */
	public WizardPage getPreviousPage()
	{
		for (int i = getCurrentPageIndex() - 1; i >= 0; i--)
			if (getPageAt(i).isVisible())
				return getPageAt(i);
		return null;
	}

	/* ---------- the walk ---------- */

	/**
	 * Validates the page shown: its own validating listeners, then the wizard's. Returns false
	 * when one refuses.
	 */
	public boolean validateSelectedPage()
	{
		if (m_selected == null)
			return true;
		if (!m_selected.validatePage())
			return false;
		Object[] listeners = m_validateListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			WizardEvent e = new WizardEvent(this, WizardEvent.WIZARD_VALIDATE_PAGE, m_selected);
			((WizardValidateListener) listeners[i]).wizardValidatePage(e);
			if (e.isCancelled())
				return false;
		}
		return true;
	}

	/**
	 * Goes on to the next page if the page shown is valid; the next page is the one taking part in
	 * the walk once the page is validated (its validation may show or hide pages).
	 */
	protected void doNext()
	{
		if (getNextPage() == null || !validateSelectedPage() || getNextPage() == null)
			return;
		_select(getNextPage(), true);
	}

	/** Goes back to the page before. */
	protected void doBack()
	{
		WizardPage previous = getPreviousPage();
		if (previous != null)
			_select(previous, true);
	}

	/** Finishes if the page shown is valid. */
	protected void doFinish()
	{
		if (!canFinish() || !validateSelectedPage())
			return;
		processEvent(new WizardEvent(this, WizardEvent.WIZARD_FINISHED, m_selected));
	}

	/** Applies the pages' state if the page shown is valid. */
	protected void doApply()
	{
		if (!validateSelectedPage())
			return;
		processEvent(new WizardEvent(this, WizardEvent.WIZARD_APPLY_STATE, m_selected));
	}

	/** Cancels the wizard. */
	protected void doCancel()
	{
		processEvent(new WizardEvent(this, WizardEvent.WIZARD_CANCELED, m_selected));
	}

	/** Help was asked for; subclasses show it. */
	protected void doHelp()
	{
	}

	/** Whether Finish may be pressed on the page shown. */
	protected boolean canFinish()
	{
		return m_selected != null;
	}

	/**
	 * Handles a key the page did not use: Enter goes on (or finishes on the last page), Escape
	 * cancels.
	 */
	public void postProcessKey(KeyEvent event)
	{
		if (event.getID() != KeyEvent.KEY_PRESSED)
			return;
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (getNextPage() != null)
				doNext();
			else
				doFinish();
			event.consume();
		}
		else if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			doCancel();
			event.consume();
		}
	}

	/* ---------- listeners ---------- */

	/** Registers a wizard listener. */
	public void addWizardListener(WizardListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/** Removes a wizard listener. */
	public void removeWizardListener(WizardListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/** Registers a listener validating every page. */
	public void addWizardValidateListener(WizardValidateListener listener)
	{
		if (listener != null && !m_validateListeners.contains(listener))
			m_validateListeners.addElement(listener);
	}

	/** Removes a validating listener. */
	public void removeWizardValidateListener(WizardValidateListener listener)
	{
		m_validateListeners.removeElement(listener);
	}

	/** Wizard events go to the wizard listeners; others as for any component. */
	protected void processEvent(AWTEvent event)
	{
		if (event instanceof WizardEvent)
			processWizardEvent((WizardEvent) event);
		else
			super.processEvent(event);
	}

	/** Tells the wizard listeners. */
	protected void processWizardEvent(WizardEvent event)
	{
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			WizardListener l = (WizardListener) listeners[i];
			switch (event.getID())
			{
				case WizardEvent.WIZARD_APPLY_STATE:
					l.wizardApplyState(event);
					break;
				case WizardEvent.WIZARD_FINISHED:
					l.wizardFinished(event);
					break;
				case WizardEvent.WIZARD_CANCELED:
					l.wizardCanceled(event);
					break;
				case WizardEvent.WIZARD_SELECTION_CHANGED:
					l.wizardSelectionChanged(event);
					break;
				default:
					break;
			}
		}
	}

	/* ---------- buttons ---------- */

	/** Shows or hides the Help button. */
	public void setHelpAvailable(boolean available)
	{
		m_help.setVisible(available);
	}

	/** Whether the Help button is shown. */
	public boolean isHelpAvailable()
	{
		return m_help.isVisible();
	}

	/** Adds a button to the bar (used by subclasses for more actions). */
	protected void addButton(JButton button)
	{
		m_finish.getParent().add(button, m_finish.getParent().getComponentCount() - 1);
	}

	/* ---------- internals ---------- */

	private WizardPage _firstVisible()
	{
		for (int i = 0; i < m_pages.size(); i++)
			if (getPageAt(i).isVisible())
				return getPageAt(i);
		return null;
	}

	void _pagesChanged()
	{
		m_cards.removeAll();
		for (int i = 0; i < m_pages.size(); i++)
			m_cards.add(getPageAt(i).getContent(), String.valueOf(i));
		if (m_selected != null && m_pages.contains(m_selected))
			((CardLayout) m_cards.getLayout()).show(m_cards, String.valueOf(m_pages.indexOf(m_selected)));
		_updateButtons();
		validate();
	}

	private void _select(WizardPage page, boolean notify)
	{
		m_selected = page;
		if (page != null)
		{
			((CardLayout) m_cards.getLayout()).show(m_cards, String.valueOf(m_pages.indexOf(page)));
			if (page.getInitialFocus() != null)
				page.getInitialFocus().requestFocus();
		}
		_updateButtons();
		if (notify && page != null)
			processEvent(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED, page));
		// a page whose content is made when it is first shown is laid out, growing the window to hold it
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		if (window != null)
		{
			java.awt.Dimension wanted = window.getPreferredSize();
			java.awt.Dimension screen = window.getToolkit().getScreenSize();
			if (wanted.width > window.getWidth() || wanted.height > window.getHeight())
			{
				window.setSize(Math.min(Math.max(wanted.width, window.getWidth()), screen.width),
					Math.min(Math.max(wanted.height, window.getHeight()), screen.height));
				window.setLocation(Math.min(window.getX(), screen.width - window.getWidth()),
					Math.min(window.getY(), screen.height - window.getHeight()));
			}
			window.validate();
		}
	}

	/** Enables the buttons for the page shown. */
	protected void _updateButtons()
	{
		m_back.setEnabled(m_selected != null && getPreviousPage() != null);
		m_next.setEnabled(m_selected != null && getNextPage() != null);
		m_finish.setEnabled(canFinish());
	}

	/** Lays the buttons out for a component added later. */
	Component _buttonBar()
	{
		return m_finish.getParent();
	}
}
