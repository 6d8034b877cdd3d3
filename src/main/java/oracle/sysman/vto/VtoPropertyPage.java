package oracle.sysman.vto;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.vbo.VboObject;

/**
 * A page of a client object's property sheet. The sheet builds it once (onCreatePage, then
 * initializePage fills it from the server object), pages mark themselves modified as the user
 * types, and on apply updateObject writes the page's values into the server object, throwing
 * VtoException to refuse bad input.
 */
public class VtoPropertyPage extends PropertyPage
{
	private VtoObject m_vtoObject;

	private VtoPropertySheet m_ps;

	private VboObject m_vboObject;

	/**
	 * Set by the page as the user types; cleared by revertPage and by the sheet after apply.
	 */
	private boolean m_modified = false;

	private boolean m_created = false;

	private String m_helpTopic;

	private boolean m_reorgWizMode = false;

	private boolean m_reinitOnApply = false;

	private boolean m_initNeeded = false;

	/**
	 * A page with no title.
	 */
	public VtoPropertyPage()
	{
		// An empty title.
		this("");
	}

	/**
	 * A page with the title given.
	 */
	public VtoPropertyPage(String title)
	{
		super(title);
	}

	/**
	 * A page of the client object given.
	 */
	public VtoPropertyPage(String title, VtoObject object)
	{
		super(title);
		m_vtoObject = object;
	}

	/**
	 * A page of the sheet given.
	 */
	public VtoPropertyPage(String title, VtoPropertySheet ps)
	{
		super(title);
		m_ps = ps;
	}

	/**
	 * The client object the page shows (the sheet's when the page was not given one).
	 */
	public VtoObject getVtoObject()
	{
		// A page made with a sheet but no object follows whatever object the sheet shows at the
		// time.
		if (m_vtoObject == null && m_ps != null)
			return m_ps.getObject();
		return m_vtoObject;
	}

	/**
	 * The sheet the page is on.
	 */
	public VtoPropertySheet getPS()
	{
		return m_ps;
	}

	/**
	 * Puts the page on a sheet.
	 */
	public void setPS(VtoPropertySheet ps)
	{
		m_ps = ps;
	}

	/**
	 * The server object the page edits.
	 */
	protected VboObject getObject()
	{
		return m_vboObject;
	}

	/**
	 * Sets the server object the page edits.
	 */
	public void setObject(VboObject object)
	{
		m_vboObject = object;
	}

	/**
	 * Sets the client object the page shows (a sheet showing another object hands it on).
	 */
	public void setObject(VtoObject object)
	{
		m_vtoObject = object;
	}

	/**
	 * True when the page is filled again from the server object after each apply.
	 */
	public boolean getReinitOnApply()
	{
		return m_reinitOnApply;
	}

	/**
	 * Sets whether the page is filled again from the server object after each apply, so it shows
	 * what was stored.
	 */
	public void setReinitOnApply(boolean reinit)
	{
		m_reinitOnApply = reinit;
	}

	/**
	 * True when the page's client object is a new one, not yet in the database.
	 */
	public boolean isCreating()
	{
		VtoObject object = getVtoObject();
		return object != null && object.isCreating();
	}

	/**
	 * True when the object is edited in the advanced mode.
	 */
	public boolean isASMMode()
	{
		VtoObject object = getVtoObject();
		return object != null && object.isASMMode();
	}

	/**
	 * True when the page holds changes not yet applied.
	 */
	public boolean isModified()
	{
		return m_modified;
	}

	/**
	 * Marks the page changed or unchanged; a change also marks the sheet.
	 */
	public void setModified(boolean modified)
	{
		setModified(modified, true);
	}

	/**
	 * Marks the page changed or unchanged; with notifySheet a change also marks the sheet.
	 */
	public void setModified(boolean modified, boolean notifySheet)
	{
		m_modified = modified;
		// Only a change is passed to the sheet; unmarking one page leaves the sheet marked, since
		// other pages may still hold changes.
		if (modified && notifySheet && m_ps != null)
			m_ps.setModified(true);
	}

	/**
	 * True once the page's components were built.
	 */
	public boolean isCreated()
	{
		return m_created;
	}

	/**
	 * Builds the page's components and fills them (once).
	 */
	public void createPage()
	{
		if (m_created)
			return;
		// Set before onCreatePage, so a nested createPage call returns at once; if onCreatePage
		// throws, the page still counts as built.
		m_created = true;
		onCreatePage();
		fill();
	}

	private void fill()
	{
		try
		{
			initializePage();
		}
		catch (VtoException e)
		{
			// Without a sheet the error is dropped, and the page shows whatever values it has.
			if (m_ps != null)
				m_ps.showError(e.getMessage());
		}
	}

	/**
	 * Builds the page's components.
	 */
	protected void onCreatePage()
	{
	}

	/**
	 * Fills the page from the server object; a VtoException says why it can't be.
	 */
	protected void initializePage() throws VtoException
	{
	}

	/**
	 * Called when the page is shown.
	 */
	protected void onSetActive()
	{
		// After the first call, createPage does nothing, so showing a page again does not refill
		// it.
		createPage();
		setDisplayed(true);
		setInitialFocus();
	}

	/**
	 * Puts the focus on the page's first field.
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * Writes the page's values into the server object; a VtoException refuses the apply with its
	 * message.
	 */
	protected void updateObject() throws VtoException
	{
	}

	/**
	 * Shows the server object's values again after a revert.
	 */
	protected void revertPage()
	{
		// An unbuilt page is not filled now; it is filled when first built. The modified flag
		// clears either way.
		if (m_created)
			fill();
		m_modified = false;
	}

	/**
	 * The help topic of the page.
	 */
	public String getHelpTopic()
	{
		return m_helpTopic;
	}

	/**
	 * Sets the help topic of the page (and of its sheet).
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
		if (m_ps != null)
			m_ps.setHelpTopic(topic);
	}

	/**
	 * The frame the page's sheet is shown in, or the object's frame.
	 */
	public java.awt.Frame getFrame()
	{
		// The frame found for the page comes first; the client object's frame covers a page that
		// is not yet in a window.
		java.awt.Frame frame = oracle.sysman.vtx.VtxWindowsUtil.getFrame(this);
		if (frame == null && getVtoObject() != null)
			frame = getVtoObject().getFrame();
		return frame;
	}

	/**
	 * The image loader of the page's sheet, or null.
	 */
	public oracle.sysman.emSDK.client.appContainer.ImageLoader getImageLoader()
	{
		return (m_ps != null) ? m_ps.getImageLoader() : null;
	}

	/**
	 * True when the page is shown inside the reorganization wizard instead of a sheet.
	 */
	public boolean isReorgWizMode()
	{
		return m_reorgWizMode;
	}

	/**
	 * Sets whether the page is shown inside the reorganization wizard.
	 */
	public void setReorgWizMode(boolean reorgWizMode)
	{
		m_reorgWizMode = reorgWizMode;
	}

	/**
	 * Gives a table on a page the look all pages share: separators, no row header, whole-row
	 * scrolling.
	 */
	public static void setGenericSpreadTableProperties(oracle.ewt.table.SpreadTable table)
	{
		table.setRowHeaderVisible(false);
		table.setHorizontalSeparatorsVisible(true);
		table.setVerticalSeparatorsVisible(true);
		table.setScrollByColumn(false);
	}

	/**
	 * Widens (or narrows) a column of the table so that the columns fill the table's width, but
	 * not below the width given.
	 */
	public void resizeColumnToFitTable(oracle.ewt.table.SpreadTable table, int column, int minWidth)
	{
		if (table == null || column < 0)
			return;
		// Example: table width 500 and other visible columns of 150 and 100 give this column 250;
		// with minWidth 300 it gets 300 and the columns overflow.
		int others = 0;
		// The target column is left out whether or not it is visible; hidden columns add no width.
		for (int i = 0; i < table.getGrid().getColumnCount(); i++)
			if (i != column && table.isColumnVisible(i))
				others += table.getColumnWidth(i);
		table.setColumnWidth(column, Math.max(minWidth, table.getWidth() - others));
	}

	/**
	 * Records whether the page is to be filled from the server object when it is built.
	 */
	protected void setInitNeeded(boolean initNeeded)
	{
		m_initNeeded = initNeeded;
	}

	void activate()
	{
		// pages that read their fields in onSetActive before calling the base find them built
		createPage();
		onSetActive();
	}

	void update() throws VtoException
	{
		// The sheet calls these package entry points; subclasses override the protected hooks, not
		// these.
		updateObject();
	}

	void revert()
	{
		revertPage();
	}
}
