package oracle.sysman.vto;

/**
 * An application that shows client objects: it owns the object event adapter and the
 * property-sheet manager.
 */
public interface VtoApp
{
	/** The adapter object events are sent to. */
	public VtoAdminObjectEventAdapter getVtoEventAdapter();

	/** The manager of the open property sheets. */
	public VtoPSManager getVtoPSManager();
}
