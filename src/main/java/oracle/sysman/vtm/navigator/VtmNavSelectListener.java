package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * Told when a node of the performance navigator is selected.
 */
public interface VtmNavSelectListener
{
	/**
	 * Implementations may throw VtdException, and the caller has to handle it.
	 */
	public void nodeSelected(VtdTreeItem node, VtmDgData data) throws VtdException;
}
