package oracle.sysman.vtp;

import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * The analysis tree of the historical-analysis program: below its history database node the
 * service folders, whose services show the history collected for them.
 */
public class VtpAnalysisTree extends VtdNavigatorTree
{
	public VtpAnalysisTree(VtdSession session)
	{
		super(session);
		// The tree needs a root before nodes are added under it.
		DTreeSimpleRoot root = new DTreeSimpleRoot();
		root.setTree(this);
		setRoot(root);
	}

	/**
	 * Services become VtpServiceItem nodes; other objects as the navigator makes them.
	 */
	public VtdTreeItem createChildNode(VtdTreeItem parent, VtdObject obj, String expression)
	{
		// Services get VtpServiceItem nodes.
		if (obj instanceof VtdService)
			return new VtpServiceItem((VtdService)obj);
		return super.createChildNode(parent, obj, expression);
	}
}
