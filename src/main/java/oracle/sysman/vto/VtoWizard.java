package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A wizard over a wizard object: the object's pages walked with Next/Back; a page refuses to be
 * left (or finished) while its input is bad; Finish writes the object (updateDataSource) and
 * closes the wizard, Cancel closes it without. The wizard runs in its own dialog over a frame, or
 * inside a wizard application's frame.
 */
public class VtoWizard extends Wizard
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private ImageLoader m_imgLoader;

	private VtoWizardObject m_wizObj;

	private VtoWizardApplication m_wizFrame;

	private BufferedDialog m_wizDialog;

	private boolean m_modal = true;

	private boolean m_computePreferredSize = false;

	private String m_title;

	/**
	 * A wizard with no image loader.
	 */
	public VtoWizard()
	{
		this(null, false);
	}

	/**
	 * A wizard without an Apply button.
	 */
	public VtoWizard(ImageLoader imgLoader)
	{
		this(imgLoader, false);
	}

	/**
	 * A wizard, with an Apply button when applyButton is set.
	 */
	public VtoWizard(ImageLoader imgLoader, boolean applyButton)
	{
		this(imgLoader, applyButton, null);
	}

	/**
	 * A wizard with the title given.
	 */
	public VtoWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		m_imgLoader = imgLoader;
		m_title = title;
		setCanApply(applyButton);
		addWizardListener(new WizardListener()
		{
			public void wizardSelectionChanged(WizardEvent e)
			{
				// createPage and onSetActive are called on every selection of a page, not only the
				// first.
				VtoWizardPage page = vtoPage(e.getPage());
				if (page != null)
				{
					page.createPage();
					page.onSetActive();
				}
			}

			public void wizardFinished(WizardEvent e)
			{
				// In an application frame, finish and cancel are left to the application, which
				// createWizard adds as a listener. Only the dialog form runs onFinished or
				// onCancel here.
				if (m_wizFrame == null && onFinished())
					closeDialog();
			}

			public void wizardCanceled(WizardEvent e)
			{
				if (m_wizFrame == null && onCancel())
					closeDialog();
			}

			public void wizardApplyState(WizardEvent e)
			{
			}
		});
	}

	private static VtoWizardPage vtoPage(WizardPage page)
	{
		if (page != null && page.getContent() instanceof VtoWizardPage)
			return (VtoWizardPage) page.getContent();
		return null;
	}

	/**
	 * The image loader the wizard was made with.
	 */
	public ImageLoader getImageLoader()
	{
		return m_imgLoader;
	}

	/**
	 * The wizard object.
	 */
	public VtoWizardObject getWizardObject()
	{
		return m_wizObj;
	}

	/**
	 * The wizard object (as the dynamic pages ask for it).
	 */
	public VtoWizardObject getWizObject()
	{
		return m_wizObj;
	}

	/**
	 * The frame the wizard is shown over (its application frame or its dialog's owner).
	 */
	public Frame getParentFrame()
	{
		if (m_wizFrame != null)
			return m_wizFrame;
		Window owner = (m_wizDialog != null) ? m_wizDialog.getOwner() : null;
		// This is null when the wizard has neither a frame nor a dialog, or when the dialog's
		// owner is not a Frame.
		return (owner instanceof Frame) ? (Frame) owner : null;
	}

	/**
	 * The index of the wizard page that shows the page given, or -1.
	 */
	public int indexOf(VtoWizardPage page)
	{
		for (int i = 0; i < getPageCount(); i++)
			if (getPageAt(i).getContent() == page)
				return i;
		return -1;
	}

	/**
	 * The application frame the wizard runs in, or null.
	 */
	public VtoWizardFrame getWizFrame()
	{
		return m_wizFrame;
	}

	/**
	 * The dialog the wizard runs in, or null.
	 */
	public Window getWizDialog()
	{
		return m_wizDialog;
	}

	/**
	 * Whether the dialog the wizard opens is modal.
	 */
	public void setModal(boolean modal)
	{
		m_modal = modal;
	}

	/**
	 * Whether the dialog is sized to the pages' preferred size.
	 */
	public void computePreferredSize(boolean compute)
	{
		m_computePreferredSize = compute;
	}

	/**
	 * Adds the object's pages and makes the wizard application's frame the wizard's listener.
	 */
	public void createWizard(VtoWizardObject object, VtoWizardApplication app) throws VtoCreationFailureException
	{
		// The frame is set before the pages are added, so the first page, created inside addPages,
		// already sees it.
		m_wizFrame = app;
		addPages(object);
		addWizardListener(app);
		attachHelpBook();
	}

	/**
	 * Adds the object's pages and shows the wizard in a dialog over the frame given; an object
	 * with no pages shows the error instead.
	 */
	public void createWizard(VtoWizardObject object, Frame frame)
	{
		try
		{
			addPages(object);
		}
		catch (VtoCreationFailureException e)
		{
			// With no pages, no dialog is made and m_wizDialog stays null.
			showError(e.getMessage());
			return;
		}
		String title = (m_title != null) ? m_title : object.getDisplayName();
		m_wizDialog = new BufferedDialog(frame, title, m_modal);
		m_wizDialog.setLayout(new BorderLayout());
		m_wizDialog.add(this, BorderLayout.CENTER);
		m_wizDialog.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				if (onCancel())
					closeDialog();
			}
		});
		attachHelpBook();
		m_wizDialog.pack();
		if (!m_computePreferredSize)
			m_wizDialog.setSize(Math.max(m_wizDialog.getWidth(), 500), Math.max(m_wizDialog.getHeight(), 400));
		// Centering comes after the final size is set and before the dialog is shown.
		centerInScreen();
		m_wizDialog.setVisible(true);
	}

	private void addPages(VtoWizardObject object) throws VtoCreationFailureException
	{
		m_wizObj = object;
		int count = object.getNumPages();
		for (int i = 0; i < count; i++)
		{
			final VtoWizardPage page = object.getPageAt(i);
			// Null pages are skipped, so a page's wizard index can differ from its index in the
			// object; use indexOf.
			if (page == null)
				continue;
			page.setWizard(this);
			WizardPage wp = new WizardPage(page, page.getTitle());
			wp.addWizardValidateListener(new WizardValidateListener()
			{
				public void wizardValidatePage(WizardEvent e)
				{
					// The page's own check runs only when the page was created. Then its values
					// are written, and either refusal keeps the wizard on the page.
					if (page.isCreated())
						page.wizardValidatePage(e);
					if (!e.isCancelled() && !updatePage(page))
						e.cancel();
				}
			});
			addPage(wp);
		}
		// This also throws when the object has pages but all of them are null.
		if (getPageCount() == 0)
			throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
		// The page selected at the start is created and activated here, as the selection listener
		// does for later pages.
		VtoWizardPage first = vtoPage(getSelectedPage());
		if (first != null)
		{
			first.createPage();
			first.onSetActive();
		}
	}

	private boolean updatePage(VtoWizardPage page)
	{
		// A page never shown has nothing to write and counts as accepted.
		if (!page.isCreated())
			return true;
		try
		{
			page.update();
			return true;
		}
		catch (VtoException e)
		{
			showError(e.getMessage());
			return false;
		}
	}

	/**
	 * Names the help book of the wizard; subclasses do it on their frame.
	 */
	public void attachHelpBook()
	{
	}

	/**
	 * Puts the wizard's window in the middle of the screen.
	 */
	public void centerInScreen()
	{
		Window w = (m_wizDialog != null) ? (Window) m_wizDialog : (Window) m_wizFrame;
		if (w == null)
			return;
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// On a 1024x768 screen, a 500x400 window goes to (262, 184). A window larger than the
		// screen is held at 0 on that side.
		w.setLocation(Math.max(0, (screen.width - w.getWidth()) / 2), Math.max(0, (screen.height - w.getHeight()) / 2));
	}

	/**
	 * Finishing: every page shown writes its values (a refusal keeps the wizard open), then the
	 * object is written; a failure shows the error and keeps the wizard open. True when the wizard
	 * may close.
	 */
	public boolean onFinished()
	{
		// Pages are written in order. The first refusal selects that page and stops, and the
		// object is not written.
		for (int i = 0; i < getPageCount(); i++)
		{
			VtoWizardPage page = vtoPage(getPageAt(i));
			if (page != null && !updatePage(page))
			{
				setSelectedPage(getPageAt(i));
				return false;
			}
		}
		try
		{
			m_wizObj.updateDataSource();
		}
		catch (VboValidateException e)
		{
			showError(e.reason);
			return false;
		}
		catch (VboDataSourceUpdateException e)
		{
			showError(e.reason);
			return false;
		}
		catch (VboInsufficientInitException e)
		{
			showError(e.getMessage());
			return false;
		}
		// The object is cleaned up only after a successful write, so a failed finish leaves it in
		// use for another try.
		cleanup();
		return true;
	}

	/**
	 * Cancelling: the object is cleaned up. True when the wizard may close.
	 */
	public boolean onCancel()
	{
		// Cancel always lets the wizard close.
		cleanup();
		return true;
	}

	/**
	 * Lets the wizard object give back its server object.
	 */
	public void cleanup()
	{
		if (m_wizObj instanceof VtoBaseObject)
			((VtoBaseObject) m_wizObj).doCleanUp();
	}

	private void closeDialog()
	{
		if (m_wizDialog != null)
		{
			m_wizDialog.setVisible(false);
			m_wizDialog.dispose();
		}
	}

	/**
	 * Shows an error over the wizard.
	 */
	protected void showError(String message)
	{
		VxxtTRACE.out("VtoWizard: " + message);
		Window w = (m_wizDialog != null) ? (Window) m_wizDialog : (Window) m_wizFrame;
		new AppAlert(w, message, 0, 1).runAlert();
	}
}
