package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.sysman.vtd.VtdRequest;

/**
 * Helpers of the collection classes of a service in the historical-analysis program.
 */
public class VtpClassItem
{
	private VtpClassItem()
	{
	}

	/**
	 * A collection request id not yet used by the service's collections (one above the highest).
	 */
	public static int getUniqueCPReqId(VtpServiceItem serviceItem)
	{
		int max = 0;
		for (Enumeration e = serviceItem.getRequests().elements(); e.hasMoreElements();)
			max = Math.max(max, ((VtdRequest)e.nextElement()).getRequestId());
		return max + 1;
	}
}
