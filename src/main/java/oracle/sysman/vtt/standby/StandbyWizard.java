package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.MediaTracker;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the standby manager's wizards: its pages are StandbyWizardPages, told when they are
 * shown; runWizard shows the wizard in a modal dialog over the frame given and returns when it is
 * finished or cancelled.
 */
public abstract class StandbyWizard extends Wizard implements WizardListener, ImageLoader
{
	private static MessageBundle s_msgBundle = new MessageBundle("Standby");

	private BufferedFrame m_frame;
	private BufferedDialog m_dialog;
	private boolean m_modal;
	private ImageBundle m_imgBundle = new ImageBundle("Standby");
	private MediaTracker m_tracker;
	private String m_inputBaselineName = "";

	/**
	 * A wizard over the frame given, with an Apply button when applyButton is set; Finish is
	 * offered on the last page.
	 */
	public StandbyWizard(BufferedFrame parent, boolean applyButton)
	{
		m_frame = parent;
		// Always modal, so the call that shows the dialog in runWizard blocks until the dialog
		// closes.
		m_modal = true;
		setCanApply(applyButton);
		setMustFinish(true);
		// The tracker is bound to the wizard itself, for images its pages wait on.
		m_tracker = new MediaTracker(this);
		addWizardListener(this);
		// Told after the wizard itself: the dialog closes once the subclass has done its finish.
		addWizardListener(new WizardListener()
		{
			public void wizardApplyState(WizardEvent e)
			{
			}

			public void wizardCanceled(WizardEvent e)
			{
				destroyWizard();
			}

			public void wizardFinished(WizardEvent e)
			{
				destroyWizard();
			}

			public void wizardSelectionChanged(WizardEvent e)
			{
			}
		});
	}

	/**
	 * Closes the wizard's dialog.
	 */
	public void destroyWizard()
	{
		// Does nothing when no dialog is open, so a finish or cancel after runAbort has closed it
		// does no harm. Clearing the field also stops setWizardTitle from touching a disposed
		// dialog.
		if (m_dialog != null)
		{
			m_dialog.setVisible(false);
			m_dialog.dispose();
			m_dialog = null;
		}
	}

	/**
	 * Goes back to the page before the one shown.
	 */
	public void doPrevious()
	{
		doBack();
	}

	/**
	 * Ends the wizard (after an error it can't go on from).
	 */
	public void exitApplication()
	{
		destroyWizard();
	}

	public Font getBannerFont()
	{
		return getFont();
	}

	/**
	 * The frame the wizard is shown over.
	 */
	public BufferedFrame getFrame()
	{
		return m_frame;
	}

	/**
	 * Loads an image for the wizard's pages and dialogs.
	 */
	public Image getImage(URL url)
	{
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public ImageBundle getImageBundle()
	{
		return m_imgBundle;
	}

	public String getInputBaselineName()
	{
		return m_inputBaselineName;
	}

	public MediaTracker getMediaTracker()
	{
		return m_tracker;
	}

	public static MessageBundle getMessageBundle()
	{
		return s_msgBundle;
	}

	/**
	 * The index (in the walk) of the page given.
	 */
	protected abstract int getWizardCurrentPageIndex(StandbyWizardPage page);

	protected abstract int getWizardPageCount();

	protected abstract String getWizardTitle();

	/**
	 * Asks whether to quit; an answer other than yes cancels the wizard action.
	 */
	public void runAbort(WizardEvent event, String message)
	{
		// Only an answer of 1 closes the wizard. Any other answer cancels the event, which must be
		// Cancelable when it is not null.
		AppAlert alert = new AppAlert(m_frame, message, 3, 3);
		if (alert.runAlert() != 1)
		{
			if (event != null)
				((Cancelable) event).cancel();
		}
		else
			destroyWizard();
	}

	/**
	 * Shows the wizard in its dialog, from its first page, and returns when the dialog is closed.
	 */
	public void runWizard()
	{
		VxxtTRACE.out("StandbyWizard::runWizard()");
		m_dialog = new BufferedDialog(m_frame, getWizardTitle(), m_modal);
		m_dialog.setLayout(new BorderLayout());
		m_dialog.add(this, BorderLayout.CENTER);
		m_dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window goes through doCancel, so the cancel listeners run and close
				// the dialog as a Cancel press would.
				doCancel();
			}
		});
		m_dialog.pack();
		// At least 640 by 480 after packing: a packed 500 by 600 dialog becomes 640 by 600.
		m_dialog.setSize(Math.max(m_dialog.getWidth(), 640), Math.max(m_dialog.getHeight(), 480));
		m_dialog.setLocationRelativeTo(m_frame);
		// Selects the first visible page. If no page is visible, the selection is left as it was.
		for (int i = 0; i < getPageCount(); i++)
		{
			if (getPageAt(i).isVisible())
			{
				setSelectedPage(getPageAt(i));
				break;
			}
		}
		// Blocks here until the modal dialog is closed.
		m_dialog.setVisible(true);
	}

	/**
	 * Shows the wizard's title with the step of the page given.
	 */
	public void setWizardTitle(StandbyWizardPage page)
	{
		// Reads e.g. "Title - 2/5" for the page at index 1 of 5. Nothing happens before runWizard
		// has made the dialog.
		if (m_dialog != null)
			m_dialog.setTitle(getWizardTitle() + " - " + (getWizardCurrentPageIndex(page) + 1)
				+ "/" + getWizardPageCount());
	}

	public void setInputBaselineName(String name)
	{
		m_inputBaselineName = name;
	}

	public void wizardApplyState(WizardEvent e)
	{
	}

	public void wizardCanceled(WizardEvent e)
	{
		VxxtTRACE.out("StandbyWizard::wizardCanceled()");
	}

	/**
	 * Tells the page shown that the wizard is finished.
	 */
	public void wizardFinished(WizardEvent e)
	{
		// Only StandbyWizardPages are told. Any other page type is passed over.
		WizardPage page = e.getPage();
		if (page instanceof StandbyWizardPage)
			((StandbyWizardPage) page).wizardFinished(e);
	}

	/**
	 * Tells the page now shown.
	 */
	public void wizardSelectionChanged(WizardEvent e)
	{
		WizardPage page = e.getPage();
		if (page instanceof StandbyWizardPage)
		{
			// The title is updated before the page is told it is shown.
			setWizardTitle((StandbyWizardPage) page);
			((StandbyWizardPage) page).wizardSelectionChanged(e);
		}
	}
}
