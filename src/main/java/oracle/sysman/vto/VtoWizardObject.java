package oracle.sysman.vto;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * The object a wizard builds: it names the wizard's pages, and finishing the wizard writes it
 * (updateDataSource).
 */
public interface VtoWizardObject
{
	/** The number of pages of the walk. */
	public int getNumPages();

	/** Makes the page of the index given (0 based), or null. */
	public VtoWizardPage getPageAt(int index);

	/** The name of the object's kind shown to the user (the wizard's title). */
	public String getDisplayName();

	/** Writes the object; called when the wizard is finished. */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException;

	/** Registers a listener for the object's events. */
	public void addVtoAdminObjectListener(VtoAdminObjectListener l);
}
