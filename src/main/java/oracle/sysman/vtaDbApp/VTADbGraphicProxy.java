package oracle.sysman.vtaDbApp;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Proxy of a database node of a database tool's tree: selecting the node shows the database
 * banner (the database picture with the node's label) on the tool's detail side.
 */
public class VTADbGraphicProxy extends TreeProxy
{
	/**
	 * Creates the proxy of the given tree.
	 */
	public VTADbGraphicProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	private Image m_image = null;

	/**
	 * Sets the picture of the banner.
	 */
	public void setImage(Image image)
	{
		m_image = image;
	}

	/**
	 * Returns the picture of the banner: the one set, else the database image of the Vta images.
	 */
	protected Image getDetailPanelImage()
	{
		// When no image is set, the bundle image is looked up again on every call.
		return m_image != null ? m_image : ImageBundle.getImageBundle("Vta").getImage("0001");
	}

	/**
	 * Shows the banner of the selected node in a database tool, else does what any proxy does.
	 */
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem itemSelected)
	{
		Object component = getTree().getAppComponent();
		// Only a database tool shows the banner; in any other component the proxy behaves as
		// TreeProxy does.
		if (component instanceof VTADbComponent)
		{
			VTADbComponent db = (VTADbComponent) component;
			// The image and text must be set before displayDbBanner, which reads them.
			// itemSelected must not be null.
			db.setDetailImage(getDetailPanelImage());
			db.setBannerText(itemSelected.getLabel());
			db.displayDbBanner();
		}
		else
			super.treeSelectionChanged(e, itemSelected);
	}
}
