package oracle.sysman.vto;

import java.awt.event.ItemEvent;

import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A page of a dynamic wizard: the page says which page follows it and which comes before it
 * (by default the next and the previous one), so the walk can skip pages by the choices made.
 */
public class VtoDBDynamicWizardPage extends VtoWizardPage
{
	/** The server object the page edits. */
	protected VboObject _obj;

	/**
	 * A page with the title given, editing the server object given.
	 */
	public VtoDBDynamicWizardPage(String title, VboObject obj)
	{
		super(title);
		_obj = obj;
		// _obj and the page's object are the same; compareDBVersionTo goes through getObject.
		setObject(obj);
	}

	/**
	 * The page's index in its wizard, or -1 when it is on none.
	 */
	public int getIndex()
	{
		// -1 while the page is on no wizard.
		return (getWizard() != null) ? getWizard().indexOf(this) : -1;
	}

	/**
	 * The index of the page that follows this one.
	 */
	public int getNextPageIndex()
	{
		// Off a wizard this gives 0 and getPreviousPageIndex gives -2; pages that skip others
		// override both.
		return getIndex() + 1;
	}

	/**
	 * The index of the page before this one.
	 */
	public int getPreviousPageIndex()
	{
		return getIndex() - 1;
	}

	/**
	 * A choice of the page changed: a page that listens to its choices reacts (nothing by default).
	 */
	public void itemStateChanged(ItemEvent e)
	{
	}

	/**
	 * Compares the database's version with the one given (&lt;0, 0, &gt;0), through the page's
	 * server object.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		// The page's object must narrow to a database object.
		return VboDBObjectHelper.narrow(getObject()).compareDBVersionTo(version);
	}
}
