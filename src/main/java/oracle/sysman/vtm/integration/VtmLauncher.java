package oracle.sysman.vtm.integration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmPOLauncher;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Starts the performance tools from the console's tree: the performance manager or the
 * overview for the target a performance node is under.
 */
public class VtmLauncher
{
	/**
	 * Only static methods, so there are no instances.
	 */
	private VtmLauncher()
	{
	}

	/**
	 * The type and name of the node the tree item is under ({ null, null } when it has none).
	 */
	public static String[] getParentInfo(TreeItem ti)
	{
		// Only a DTreeItem has a parent to read. An item with no parent, or whose parent is not a
		// TreeItem, gives { null, null }.
		Object parent = ti instanceof DTreeItem ? ((DTreeItem)ti).getParent() : null;
		if (parent instanceof TreeItem)
			return new String[] { ((TreeItem)parent).getType(), ((TreeItem)parent).getLabel() };
		return new String[] { null, null };
	}

	private static LaunchContext contextOf(TreeItem ti)
	{
		String[] parent = getParentInfo(ti);
		LaunchContext ctx = new LaunchContext();
		// The target goes in as the launch context: its type as selection type and its name as
		// identifier.
		ctx.selectionType = parent[0];
		ctx.selectionIdentifier = parent[1];
		return ctx;
	}

	/**
	 * Starts the performance manager on the item's target.
	 */
	public static void launchPM(TreeItem ti)
	{
		try
		{
			// A running performance manager is reused when there is one.
			VtmPm pm = VtmPm.getApp() != null ? (VtmPm)VtmPm.getApp() : new VtmPm();
			pm.setLaunchContext(contextOf(ti));
			pm.init();
			pm.start();
		}
		catch (Throwable t)
		{
			// Failures are shown to the user and not thrown to the tree.
			VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0090"));
		}
	}

	/**
	 * The capacity planner can't be started from here: the user is told so.
	 */
	public static void launchCP(TreeItem ti)
	{
		VtdUtil.displayErrorBox(VtmMessage.formatMessage("7321"));
	}

	/**
	 * Opens the performance overview of the item's target.
	 */
	public static void launchSystemOverview(TreeItem ti)
	{
		try
		{
			VtmPOLauncher launcher = new VtmPOLauncher();
			launcher.setLaunchContext(contextOf(ti));
			launcher.init();
		}
		catch (Throwable t)
		{
			VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0079"));
		}
	}
}
