/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.WizardDialog (no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * A dialog showing a wizard; it closes when the wizard is finished or canceled.
 */
public class WizardDialog extends BufferedDialog
{
	private final BaseWizard m_wizard;
	private Dimension m_preferred;
	private boolean m_finished;

	/**
	 * Creates a modal dialog for the wizard.
	 */
	public WizardDialog(BaseWizard wizard, Frame parent)
	{
		this(wizard, parent, true);
	}

	/**
	 * Creates a dialog for the wizard, modal or not.
	 */
	public WizardDialog(BaseWizard wizard, Frame parent, boolean modal)
	{
		super(parent, modal);
		m_wizard = wizard;
		setLayout(new BorderLayout());
		add(wizard, BorderLayout.CENTER);
		wizard.addWizardListener(new WizardListener()
		{
			public void wizardApplyState(WizardEvent e)
			{
			}

			public void wizardCanceled(WizardEvent e)
			{
				m_finished = false;
				setVisible(false);
			}

			public void wizardFinished(WizardEvent e)
			{
				m_finished = true;
				setVisible(false);
			}

			public void wizardSelectionChanged(WizardEvent e)
			{
			}
		});
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_wizard.doCancel();
			}
		});
	}

	/** Returns the wizard shown. */
	public BaseWizard getWizard()
	{
		return m_wizard;
	}

	/** Sets the size the dialog opens with. */
	public void setPreferredSize(int width, int height)
	{
		m_preferred = new Dimension(width, height);
	}

	/** The size set, else the wizard's. */
	public Dimension getPreferredSize()
	{
		return (m_preferred != null) ? new Dimension(m_preferred) : super.getPreferredSize();
	}

	/**
	 * Shows the dialog; a modal dialog returns when the wizard is finished or canceled, with
	 * true when it was finished.
	 */
	public boolean runDialog()
	{
		m_finished = false;
		if (getWidth() == 0 || getHeight() == 0)
			pack();
		setLocationRelativeTo(getParent());
		setVisible(true);
		return m_finished;
	}
}
