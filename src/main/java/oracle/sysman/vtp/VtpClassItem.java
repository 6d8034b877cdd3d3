package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * A collection class of a service in the historical-analysis program's collection tree.
 */
public class VtpClassItem extends VtdTreeItem
{
	public static final String TREE_ITEM_TYPE = "VtpClassItem";

	public VtpClassItem(VtdClass cls)
	{
		super(cls, TREE_ITEM_TYPE);
	}

	/**
	 * The class of the node.
	 */
	public VtdClass getClassV()
	{
		return (VtdClass)getVtdObject();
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
