package oracle.sysman.emSDK.client.omsClient;

/**
 * A management region could not be added or removed.
 */
public class ManagementRegionException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public ManagementRegionException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public ManagementRegionException(String msg)
	{
		// ManagementRegions throws this for a duplicate name on add, or for a region that still
		// has servers or nodes on delete.
		super(msg);
	}
}
