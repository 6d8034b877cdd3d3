package oracle.sysman.vto;

import java.awt.Dimension;
import java.lang.reflect.Constructor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A client object shown in a property sheet: it names its pages (basic and advanced counts,
 * getPageAt), the sheet class and the page sizes; VtoPSManager and the command handler make the
 * sheet with getPropertySheet.
 */
public abstract class VtoObject extends VtoBaseObject
{
	/**
	 * Static, so it is shared by every object and sheet; setAdvMode on one sheet changes how all
	 * later sheets are built.
	 */
	private static boolean s_advancedMode = false;

	private VtoPropertySheet m_ps;

	/**
	 * An object with no object server.
	 */
	public VtoObject()
	{
	}

	/**
	 * An object whose server object comes from the object server given.
	 */
	public VtoObject(VboDBServer dbServer)
	{
		super(dbServer);
	}

	/**
	 * True when new sheets start in advanced mode (all pages).
	 */
	public static boolean getInitAdvMode()
	{
		return s_advancedMode;
	}

	/**
	 * Sets whether new sheets start in advanced mode.
	 */
	public static void setInitAdvMode(boolean advanced)
	{
		s_advancedMode = advanced;
	}

	/**
	 * The number of pages shown in basic mode.
	 */
	public int getNumBasicPages()
	{
		// With 0, the sheet has no pages.
		return 0;
	}

	/**
	 * The number of pages shown in advanced mode.
	 */
	public int getNumAdvancedPages()
	{
		// A subclass that overrides only the basic count shows the same pages in both modes.
		return getNumBasicPages();
	}

	/**
	 * Makes the page of the index given (0 based), or null.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		return null;
	}

	/**
	 * The preferred size of the pages.
	 */
	public Dimension getPreferredPageSize()
	{
		return new Dimension(400, 400);
	}

	/**
	 * The smallest size of the pages.
	 */
	public Dimension getMinimumPageSize()
	{
		return new Dimension(300, 300);
	}

	/**
	 * True when the sheet may be resized.
	 */
	public boolean arePagesResizable()
	{
		return false;
	}

	/**
	 * The class of the property sheet that shows this object (made with an ImageLoader).
	 */
	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.VtoPropertySheet";
	}

	/**
	 * The title of the sheet's dialog: the kind of object and, for an existing object, its name.
	 */
	public String getPropertySheetDialogTitle()
	{
		String name = getObjectName();
		// A new or unnamed object shows only its kind; display name "Table" with name "EMP" gives
		// "Table EMP".
		if (isCreating() || name == null)
			return getDisplayName();
		return getDisplayName() + " " + name;
	}

	/**
	 * True when a sheet showing this object must build new pages to show the object given.
	 */
	public boolean mustReplacePages(VtoObject object)
	{
		return true;
	}

	/**
	 * Called once the sheet has its pages, to show or hide some of them.
	 */
	public void setVisiblePages()
	{
	}

	/**
	 * True when the object given is the same database object as this one (same server object).
	 */
	public boolean sameBaseObject(VtoObject object)
	{
		if (object == this)
			return true;
		// Without server objects on both sides, only identity counts as the same object.
		if (object == null || getBackendObj() == null || object.getBackendObj() == null)
			return false;
		return getBackendObj().sameBaseObject(object.getBackendObj());
	}

	/**
	 * The sheet showing this object, or null.
	 */
	public VtoPropertySheet getPS()
	{
		return m_ps;
	}

	/**
	 * Sets the sheet showing this object.
	 */
	public void setPS(VtoPropertySheet ps)
	{
		m_ps = ps;
	}

	/**
	 * The sheet showing this object, or null (as getPS).
	 */
	public VtoPropertySheet getPropSheet()
	{
		// This pair and getPS/setPS read and write one field.
		return m_ps;
	}

	/**
	 * Sets the sheet that will show this object (as setPS).
	 */
	public void setPropertySheet(VtoPropertySheet ps)
	{
		m_ps = ps;
	}

	/**
	 * The number of pages shown in the current mode: advanced or basic.
	 */
	public int getNumPages()
	{
		// Reads the static mode at call time, so the count follows the latest setInitAdvMode.
		return getInitAdvMode() ? getNumAdvancedPages() : getNumBasicPages();
	}

	/**
	 * Makes the property sheet of the class getPropertySheetClassName names and shows this object
	 * in it; null when the sheet cannot be made.
	 */
	public VtoPropertySheet getPropertySheet(ImageLoader loader)
	{
		VtoPropertySheet ps = null;
		try
		{
			// The named class must have a public constructor that takes one ImageLoader.
			Class psClass = Class.forName(getPropertySheetClassName());
			Constructor cons = psClass.getConstructor(new Class[] { ImageLoader.class });
			ps = (VtoPropertySheet) cons.newInstance(new Object[] { loader });
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtoObject.getPropertySheet: " + e);
			// Any reflection failure is traced and gives null; VtoPSManager.show then shows
			// nothing.
			return null;
		}
		// setObject builds the pages, so the sheet is complete before it is returned.
		ps.setObject(this);
		return ps;
	}
}
