package oracle.sysman.vtd;

import java.util.Vector;

/**
 * A request for, and the text of, a gatherer's help on an object (class, chart, instance): the
 * object kind, its keys (cartridge, class, instance...), and the answer's status and text.
 */
public class VtdExtendedHelp
{
	private int m_objectType;
	/**
	 * Keys are kept as text, in the order they were added.
	 */
	private Vector m_keys = new Vector();
	private String m_cartridgeId;
	private int m_status = 0;
	private String m_text;

	public int getObjectType()
	{
		return m_objectType;
	}

	public void setObjectType(int type)
	{
		m_objectType = type;
	}

	public Vector getKeys()
	{
		return m_keys;
	}

	public void addKey(String key)
	{
		m_keys.addElement(key);
	}

	public void addKey(int key)
	{
		// Stored as decimal text, so 12 becomes "12" and every key is a string.
		addKey(Integer.toString(key));
	}

	public String getCartridgeId()
	{
		return m_cartridgeId;
	}

	public void setCartridgeId(String id)
	{
		m_cartridgeId = id;
	}

	public int getStatus()
	{
		return m_status;
	}

	public void setStatus(int status)
	{
		m_status = status;
	}

	public String getText()
	{
		return m_text;
	}

	public void setText(String text)
	{
		m_text = text;
	}

	/**
	 * The help saying that no help is available for the named item.
	 */
	public static VtdExtendedHelp getNoHelpForItem(String item)
	{
		// The canned helps set only the text; status, object type and keys keep their defaults.
		VtdExtendedHelp h = new VtdExtendedHelp();
		h.setText(oracle.sysman.vtd.guiUtil.VtdMsgStr.getMessage("5030", new Object[] { item }));
		return h;
	}

	/**
	 * The help saying that no live help is available while analysing historical data.
	 */
	public static VtdExtendedHelp getInAnalysisModeHelp()
	{
		VtdExtendedHelp h = new VtdExtendedHelp();
		h.setText(oracle.sysman.vtd.guiUtil.VtdMsgStr.getMessage("5031"));
		return h;
	}
}
