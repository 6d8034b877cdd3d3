package oracle.sysman.vto.vtos;

/**
 * The tiling level estimate wizard of a spatial index (its object: VtosSdoTilingLevelWizardObject).
 */
public class VtosSdoTilingLevelWizard extends VtosSdoWizard
{
	public VtosSdoTilingLevelWizard()
	{
		super();
	}

	public void attachHelpBook()
	{
		// The wizard has no help book, so help is turned off.
		setHelpAvailable(false);
	}
}
