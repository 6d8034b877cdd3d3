package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dimension's page of its property sheet: the editor pages (the general page) over the
 * dimension read from the server object. Every change is written back into the server object at
 * once, so that the sheet's Show SQL and apply see it.
 */
public class DimensionEditor extends VtoDBPropertyPage
{
	private VbosDimension m_vbosDimension;
	private VtosSMUIDimension m_dimension;
	private Vector m_pages = new Vector();
	private EwtContainer m_pageContainer = new EwtContainer();
	private boolean m_loading;

	/**
	 * Creates the editor of the server object for the sheet's client object.
	 */
	public DimensionEditor(VbosDimension dimension, VtosDimension sheetObject)
	{
		super(DimensionWizard.__getMessage("GENERAL"), sheetObject);
		m_vbosDimension = dimension;
		setObject((VboObject) dimension);
		// The general page is the only page.
		m_pages.addElement(new VtosDimGenPage(this));
	}

	/**
	 * The dimension edited (null before the page is filled).
	 */
	public SMUIDimension getDimension()
	{
		return m_dimension;
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		add(m_pageContainer, BorderLayout.CENTER);
	}

	/**
	 * Reads the dimension from the server object; the pages are built (and given their texts in
	 * the default locale) the first time, and told of the dimension read again after that.
	 */
	protected void initializePage() throws VtoException
	{
		// Kept so that pages built earlier can be told which dimension they showed.
		VtosSMUIDimension old = m_dimension;
		// While loading, updateSQLText writes nothing. Pages refreshed below therefore neither
		// write back nor mark the page modified. The finally clears the flag even when reading
		// fails.
		m_loading = true;
		try
		{
			// A dimension being created has nothing on the server to read yet.
			if (!isCreating())
				m_vbosDimension.init(1);
			VtoBUIVboQueryEngine queryEngine = new VtoBUIVboQueryEngine(m_vbosDimension);
			m_dimension = new VtosSMUIDimension(m_vbosDimension, new VtoBUIDatabase(m_vbosDimension.getDBName(), queryEngine));
			for (int i = 0; i < m_pages.size(); i++)
			{
				DimensionEditorPage page = (DimensionEditorPage) m_pages.elementAt(i);
				if (page.__isCreated())
					page.updateDimension(m_dimension, old);
				else
				{
					page.__create(m_pageContainer);
					// There is no earlier locale, so null is passed as the old one.
					page.updateLocale(Locale.getDefault(), null);
				}
			}
		}
		catch (VboInitFailureException e)
		{
			// Both read failures reach the sheet as a VtoException carrying the same message.
			throw new VtoException(e.getMessage());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			m_loading = false;
		}
	}

	/**
	 * Writes the dimension into the server object before the sheet applies it.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			// Before the page is filled there is nothing to write.
			if (m_dimension != null)
				m_dimension.writeTo(m_vbosDimension);
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * Whether the dimension is being created (its name and schema can be chosen then).
	 */
	public boolean isCreating()
	{
		return getVtoObject().isCreating();
	}

	/**
	 * A page changed the dimension: it is written into the server object (whose SQL the sheet
	 * shows), and the page is modified when the server object's dimension now differs from the
	 * database's.
	 */
	public void updateSQLText()
	{
		if (m_loading || m_dimension == null)
			return;
		try
		{
			m_dimension.writeTo(m_vbosDimension);
			// Modified follows the server object, so a change undone on a page clears it again.
			setModified(m_vbosDimension.isModified(), true);
		}
		catch (VboInsufficientInitException e)
		{
			// A failed write is only traced; the modified state is left as it was.
			VxxtTRACE.out(e);
		}
	}

	/**
	 * The levels or schema changed. The levels come from one table each and the hierarchies carry
	 * no join keys here, so no join-keys page is shown or hidden; the pages are laid out again.
	 */
	public void updateJoinKeysPageVisibility()
	{
		m_pageContainer.validate();
	}

	/**
	 * Shows a stop alert with the message over the sheet and waits for it to be closed.
	 */
	public void __runStopAlert(String message)
	{
		AppAlert alert = new AppAlert(getFrame(), message, AppAlert.ICON_ERROR, 1);
		alert.runAlert();
	}
}
