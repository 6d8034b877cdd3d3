package oracle.sysman.vto.vtos;

import java.awt.Window;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The wizard that creates a dimension: after the welcome page, its name and schema, its type
 * (when the database's OLAP option is installed), its levels and a summary with the SQL. The wizard object
 * that runs it gives the SQL; a subclass writes the dimension on Finish (doFinish).
 */
public class DimensionWizard extends SMUIWizard
{
	/**
	 * The property changed (to the pages) when the wizard works on another database.
	 */
	public static final String DATABASE_PROPERTY = "database";

	/**
	 * The property changed (to the pages) when the wizard builds another dimension.
	 */
	public static final String DIMENSION_PROPERTY = "dimension";

	private static MessageBundle s_msgBundle;

	private VtosDimensionWizard m_wizardObject;
	private Vector m_pages = new Vector();
	private SMUIDatabase m_database;
	private SMUISchema m_schema;
	/**
	 * Starts empty rather than null.
	 */
	private String m_selectedSchema = "";
	private DimensionImpl m_dimension;
	private StatisticsProvider m_statisticsProvider;

	/**
	 * Creates the wizard of the wizard object (which gives the SQL and the pages' size); the type
	 * page is part of the walk only for a dimension of the OLAP option (isEEIDimension).
	 */
	public DimensionWizard(VtosDimensionWizard wizardObject, boolean isEEIDimension)
	{
		m_wizardObject = wizardObject;
		// A dimension with no schema and no name; setSchema and restart give it its schema.
		m_dimension = new DimensionImpl(null, null);
		_addPage(new VtosDimWizardNameAndSchemaPage(this));
		DimensionWizardPage typePage = new VtosDimWizardDimensionTypePage(this);
		_addPage(typePage);
		// A hidden page stays in the wizard, and restart skips it when it picks the first page.
		typePage.getWizardPage().setVisible(isEEIDimension);
		_addPage(new VtosDimWizardLevelsPage(this));
		_addPage(new VtosDimWizardSummaryPage(this));
		setMustFinish(true);
		// Every page, the welcome page too, takes the wizard object's minimum page size as its
		// preferred size.
		getWelcomePage().getContent().setPreferredSize(wizardObject.getMinimumPageSize());
		for (int i = 0; i < m_pages.size(); i++)
			((DimensionWizardPage) m_pages.elementAt(i)).getWizardPage().getContent().setPreferredSize(wizardObject.getMinimumPageSize());
	}

	private void _addPage(DimensionWizardPage page)
	{
		// m_pages holds only the dimension pages. The welcome page has no DimensionWizardPage, so
		// _pageOf returns null for it.
		m_pages.addElement(page);
		addPage(page.getWizardPage());
	}

	/**
	 * The text of the key, from the facility "VtosDim".
	 */
	static String __getMessage(String key)
	{
		// The bundle is read the first time a message is asked for.
		if (s_msgBundle == null)
			s_msgBundle = MessageBundle.getMessageBundle("VtosDim");
		return s_msgBundle.getMessage(key);
	}

	/**
	 * @inheritDoc
	 */
	protected String getMessage(String key)
	{
		return __getMessage(key);
	}

	/**
	 * The database whose schemas the wizard offers.
	 */
	public SMUIDatabase getDatabase()
	{
		return m_database;
	}

	/**
	 * Offers the schemas of the database (the pages are told).
	 */
	public void setDatabase(SMUIDatabase database)
	{
		SMUIDatabase old = m_database;
		m_database = database;
		firePropertyChange(DATABASE_PROPERTY, old, database);
	}

	/**
	 * The schema the dimension is created in.
	 */
	public SMUISchema getSchema()
	{
		return m_schema;
	}

	/**
	 * Creates the dimension in the schema.
	 */
	public void setSchema(SMUISchema schema)
	{
		m_schema = schema;
		// The schema is set on the current dimension too, so the two stay in step. No property
		// change is fired.
		m_dimension.setSchema(schema);
	}

	/**
	 * The name of the schema chosen (at launch, the schema the wizard was started on).
	 */
	public String getSelectedSchema()
	{
		return m_selectedSchema;
	}

	/**
	 * Sets the name of the schema chosen.
	 */
	public void setSelectedSchema(String schemaName)
	{
		m_selectedSchema = schemaName;
	}

	/**
	 * The provider of the column statistics the wizard's checks read.
	 */
	public StatisticsProvider getStatisticsProvider()
	{
		return m_statisticsProvider;
	}

	/**
	 * Sets the provider of the column statistics.
	 */
	public void setStatisticsProvider(StatisticsProvider provider)
	{
		m_statisticsProvider = provider;
	}

	/**
	 * The dimension the wizard builds.
	 */
	public SMUIDimension getDimension()
	{
		return m_dimension;
	}

	/**
	 * The dimension the wizard builds, as the pages change it.
	 */
	public DimensionImpl getDimensionImpl()
	{
		return m_dimension;
	}

	/**
	 * Starts over: a new dimension in the wizard's schema (the pages are told), the first page of
	 * the walk shown.
	 */
	public void restart()
	{
		DimensionImpl old = m_dimension;
		m_dimension = new DimensionImpl(m_schema, null);
		// The pages are told before any page is activated, so the page activated shows the new
		// dimension.
		firePropertyChange(DIMENSION_PROPERTY, old, m_dimension);
		WizardPage first = null;
		for (int i = 0; i < getPageCount() && first == null; i++)
			if (getPageAt(i).isVisible())
				first = getPageAt(i);
		// When no page is visible, nothing is selected.
		if (first != null)
		{
			setSelectedPage(first);
			// Activated directly after being selected.
			_activate(first);
		}
	}

	/**
	 * The SQL that creates the dimension as built so far (null when it can't be made).
	 */
	public String getSQLText()
	{
		return m_wizardObject.getSQLText();
	}

	/**
	 * The levels, hierarchies or schema changed. The levels come from one table each and the
	 * hierarchies carry no join keys here, so no join-keys page joins the walk; the walk's buttons
	 * are set for the page shown.
	 */
	public void updateJoinKeysPageVisibility()
	{
		_updateButtons();
	}

	/**
	 * Shows a stop alert with the message over the wizard and waits for it to be closed.
	 */
	public void __runStopAlert(String message)
	{
		// The window holding the wizard; the alert is placed over it.
		Window window = SwingUtilities.getWindowAncestor(this);
		AppAlert alert = new AppAlert(window, message, AppAlert.ICON_ERROR, 1);
		alert.runAlert();
	}

	/**
	 * Goes on only from a page that lets the walk go on.
	 */
	protected void doNext()
	{
		DimensionWizardPage page = _pageOf(getSelectedPage());
		// Pages with no DimensionWizardPage, such as the welcome page, go on unchecked.
		if (page != null && !page.canAdvance())
			return;
		super.doNext();
	}

	/**
	 * A page newly shown builds its components.
	 */
	protected void processWizardEvent(WizardEvent event)
	{
		if (event.getID() == WizardEvent.WIZARD_SELECTION_CHANGED)
			_activate(getSelectedPage());
		super.processWizardEvent(event);
	}

	private void _activate(WizardPage page)
	{
		DimensionWizardPage dimPage = _pageOf(page);
		if (dimPage != null)
			dimPage.__activate();
	}

	private DimensionWizardPage _pageOf(WizardPage page)
	{
		for (int i = 0; i < m_pages.size(); i++)
			if (((DimensionWizardPage) m_pages.elementAt(i)).getWizardPage() == page)
				return (DimensionWizardPage) m_pages.elementAt(i);
		return null;
	}
}
