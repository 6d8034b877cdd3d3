/*
 * A navigator node for one cartridge, labelled from the cartridge and carrying a new
 * VtmCartridgeData tied to the given service data. Its children are not made in the constructor:
 * the first populateSubtree call adds one VtmNavNodeClass per class the cartridge reports.
 */
package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * A cartridge of a service in the performance navigator; its children are the cartridge's
 * classes.
 */
public class VtmNavNodeCartridge extends VtdTreeItem
{
	public static String TREE_ITEM_TYPE = "VtmNavNodeCartridge";

	public VtmNavNodeCartridge(VtdCartridge cartridge, VtmServiceData serviceData)
	{
		super(cartridge.getLabel(), VtmImages.getImage("1005"), TREE_ITEM_TYPE);
		setVtdObject(cartridge);
		setItemData(new VtmCartridgeData(cartridge, serviceData));
	}

	public boolean populateSubtree() throws Exception
	{
		// Later calls return at once, so each class is added only once; the flag is set only after
		// the loop has added every class.
		if (m_subtreePopulated)
			return true;
		Vector classes = ((VtdCartridge)getVtdObject()).getClasses();
		for (int i = 0; i < classes.size(); i++)
			addItem(new VtmNavNodeClass((VtdClass)classes.elementAt(i)));
		m_subtreePopulated = true;
		return true;
	}
}
