package oracle.sysman.vdkt.mig;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The migrate wizard: its pages choose the page that follows; with the automatic title it is titled
 * by its wizard object.
 */
public class VdktMigrateWizard extends VtoDynamicWizard
{
	/**
	 * Only set in this class; nothing shown here reads it.
	 */
	private boolean m_autoTitle;

	/**
	 * A wizard with the title given.
	 */
	public VdktMigrateWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
	}

	/**
	 * The help provider of the wizard's dialog, or null.
	 */
	public Object getHelpProvider()
	{
		// Null when the dialog is not a BufferedDialog, which includes a wizard with no dialog
		// yet.
		return (getWizDialog() instanceof BufferedDialog) ? ((BufferedDialog) getWizDialog()).getHelpProvider() : null;
	}

	/**
	 * Whether the wizard's title follows its wizard object.
	 */
	public void setAutoTitle(boolean autoTitle)
	{
		m_autoTitle = autoTitle;
	}
}
