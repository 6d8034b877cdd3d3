/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.Wizard (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The standard wizard: may require the walk to reach the last page before Finish, and may offer
 * Apply.
 */
public class Wizard extends BaseWizard
{
	private boolean m_mustFinish;
	private final JButton m_apply = new JButton("Apply");

	/**
	 * Creates a wizard with no pages.
	 */
	public Wizard()
	{
		m_apply.setVisible(false);
		m_apply.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doApply();
			}
		});
		addButton(m_apply);
	}

	/** Whether Finish is offered only on the last page of the walk. */
	public void setMustFinish(boolean mustFinish)
	{
		m_mustFinish = mustFinish;
		_updateButtons();
	}

	/** Whether Finish is offered only on the last page of the walk. */
	public boolean getMustFinish()
	{
		return m_mustFinish;
	}

	/** Shows or hides the Apply button. */
	public void setCanApply(boolean canApply)
	{
		m_apply.setVisible(canApply);
	}

	/** Whether the Apply button is shown. */
	public boolean getCanApply()
	{
		return m_apply.isVisible();
	}

	/** With must-finish, only on the last page of the walk. */
	protected boolean canFinish()
	{
		if (!super.canFinish())
			return false;
		return !m_mustFinish || getNextPage() == null;
	}
}
