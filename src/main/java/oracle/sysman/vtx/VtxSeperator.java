package oracle.sysman.vtx;

import java.awt.MenuItem;

/**
 * The separator between groups of menu command items: a menu item labelled "-", which menus
 * show as a separator line. A menu item can be in one menu only, so each call gives a new one.
 */
public final class VtxSeperator extends MenuItem
{
	/** The label menus show as a separator. */
	public static final String SEPARATOR_LABEL = "-";

	/**
	 * The constructor is private, so every separator comes from getSeperator, a new item each
	 * time.
	 */
	private VtxSeperator()
	{
		super(SEPARATOR_LABEL);
	}

	/**
	 * Returns a separator for a menu item list.
	 */
	public static VtxSeperator getSeperator()
	{
		return new VtxSeperator();
	}
}
