package oracle.sysman.vdiBaseComps;

import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;

/**
 * A service of the management server that takes queued operations to run, named in an
 * operation row's callback column.
 */
public interface VdiExecutable
{
	/**
	 * Takes an operation to run.
	 * @exception NoAvailabilityException when no worker is free to run it
	 */
	public void Execute(VdiOperation operation) throws NoAvailabilityException;
}
