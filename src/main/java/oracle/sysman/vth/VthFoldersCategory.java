package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * A category whose node holds a fixed list of folders, one per object type (labelled with the
 * type's plural name), each made by createFolder; the category's node shows its help page.
 */
public abstract class VthFoldersCategory extends VthAbstractCategory
{
	private String m_facility;
	private String m_labelId;
	private String m_helpPage;
	private int[] m_folderTypes;

	/**
	 * @param facility    message facility of the label
	 * @param labelId     message id of the label
	 * @param helpPage    help page of the category's node
	 * @param folderTypes object type of each folder (VxxTypeConstants), in order
	 */
	protected VthFoldersCategory(String facility, String labelId, String helpPage, int[] folderTypes)
	{
		m_facility = facility;
		m_labelId = labelId;
		m_helpPage = helpPage;
		// The array is kept, not copied, so later changes to it change the folders made afterward.
		m_folderTypes = folderTypes;
	}

	/**
	 * tree is final because the folder source made here reads it.
	 */
	public DTreeItem createDTreeItem(final DataDrivenTree tree, VdbIDLSession session)
	{
		VttDbStaticItemSource folders = new VttDbStaticItemSource(tree, session)
		{
			protected void populateItemList()
			{
				// One folder per entry, in array order, each labelled with its plural name and
				// typed by its container type.
				for (int i = 0; i < m_folderTypes.length; i++)
					addItem(getFolderLabel(m_folderTypes[i]), getFolderType(m_folderTypes[i]));
			}

			protected DTreeItem internal_createStaticItem(String label, String type)
			{
				// The folder is found by node type. If two type indexes give the same container
				// type, both resolve to the first. An unmatched type gives null.
				for (int i = 0; i < m_folderTypes.length; i++)
				{
					if (type.equals(getFolderType(m_folderTypes[i])))
						return new VtaEmTreeSQLParentNode(createFolderSource(tree, getSession(), m_folderTypes[i]),
							createFolderProxy(tree, getSession(), m_folderTypes[i]), type, getSession());
				}
				return null;
			}
		};
		// The category's own node shows the help page through this proxy.
		VthHtmlProxy proxy = new VthHtmlProxy(tree);
		proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", m_helpPage);
		return new VtaEmTreeSQLParentNode(folders, proxy, getType(), session);
	}

	/**
	 * The label of the folder of objects of typeIndex: the type's plural name.
	 */
	protected String getFolderLabel(int typeIndex)
	{
		return VxxTypeConstants.typeIndextoDisplayPluralName(typeIndex);
	}

	/**
	 * The node type of the folder of objects of typeIndex.
	 */
	protected String getFolderType(int typeIndex)
	{
		// The index maps to its type name, and that name maps to its container type, which is the
		// folder's node type.
		return VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(typeIndex));
	}

	/**
	 * The source of the objects in the folder of typeIndex.
	 */
	protected abstract TreeDataSource createFolderSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex);

	/**
	 * The proxy (grid or panel) of the folder of typeIndex.
	 */
	protected abstract TreeProxy createFolderProxy(DataDrivenTree tree, VdbIDLSession session, int typeIndex);

	public Image getIcon()
	{
		// Every folders category has this icon unless a subclass overrides getIcon.
		return ImageBundle.getImageBundle("Vta").getImage("2000");
	}

	public String getLabel()
	{
		// The label is looked up on each call.
		return MessageBundle.getMessageBundle(m_facility).getMessage(m_labelId, false);
	}
}
