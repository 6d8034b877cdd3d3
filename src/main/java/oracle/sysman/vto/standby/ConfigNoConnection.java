package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Object shown for a configuration that has no session yet: one page with the target and a
 * button asking the tree for a session.
 */
public class ConfigNoConnection extends VtoObject
{
	private static MessageBundle msgBundle = new MessageBundle("Types");
	private StandbyTree m_tree;
	private String m_target;

	public ConfigNoConnection(StandbyTree tree, String target)
	{
		super();
		m_tree = tree;
		m_target = target;
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3084", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * One page, rebuilt on every call with the tree and target given at construction.
	 */
	public VtoPropertyPage getPageAt(int pageIndex)
	{
		if (pageIndex == 0)
			return new ConfigGenPageNoConnection(m_tree, m_target);
		return null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	}

	public String getPropertySheetClassName()
	{
		// Same sheet class as Resource and Site, so this object is shown in the standby
		// configuration sheet.
		return "oracle.sysman.vto.standby.ConfigPropertySheet";
	}

	public boolean mustReplacePages(VtoObject foreignObject)
	{
		return true;
	}
}
