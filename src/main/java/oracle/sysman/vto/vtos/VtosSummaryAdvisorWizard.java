package oracle.sysman.vto.vtos;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;

/**
 * The summary advisor: a wizard object that runs its own wizard on a database, for a schema (and
 * a cube) chosen beforehand. Its pages choose the fact tables (those of the default schema
 * chosen first) and show the advisor's recommendations, after the statistics of the tables'
 * columns are made sure of; finishing implements the recommendations chosen.
 */
public class VtosSummaryAdvisorWizard extends VtoDBWizardObject implements VtoWizardLauncher
{
	private VdbIDLSession m_session;
	private String m_schemaName;
	private String m_cubeName;
	private EMClient m_client;
	private VtoBUIVboQueryEngine m_queryEngine;
	private VtoBUIDatabase m_database;
	private VtosSummaryAdvisor m_advisor;
	private VtosSMUIMessageProvider m_messages = new VtosSMUIMessageProvider();
	private SMUITable[] m_factTables = new SMUITable[0];
	/**
	 * 0, no limit, until the fact tables page sets it.
	 */
	private long m_maxSize = 0;
	/**
	 * Empty until the recommendations page updates, so finishing before that implements nothing.
	 */
	private Recommendation[] m_chosen = new Recommendation[0];

	/**
	 * The summary advisor of the database of the session given (its server object on that
	 * session).
	 */
	public VtosSummaryAdvisorWizard(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
	{
		// The server object is named by its class name.
		super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", session, dbServer);
		m_session = session;
		VbosSummaryAdvisor advisor = (VbosSummaryAdvisor) getBackendObj();
		// One query engine serves the database, the advisor and each statistics provider.
		m_queryEngine = new VtoBUIVboQueryEngine(advisor);
		m_database = new VtoBUIDatabase(advisor.getDBName(), m_queryEngine);
		m_advisor = new VtosSummaryAdvisor(advisor, m_queryEngine);
	}

	/**
	 * The schema whose fact tables are chosen first.
	 */
	public void setDefaultSchemaName(String schemaName)
	{
		m_schemaName = schemaName;
	}

	/**
	 * The cube chosen beforehand.
	 */
	public void setCubeName(String cubeName)
	{
		m_cubeName = cubeName;
	}

	/**
	 * The management-server client of the console.
	 */
	public void setEMClient(EMClient client)
	{
		m_client = client;
	}

	/**
	 * The schema whose fact tables are chosen first.
	 */
	public String getDefaultSchemaName()
	{
		return m_schemaName;
	}

	/**
	 * The database the advisor works on.
	 */
	public SMUIDatabase getDatabase()
	{
		return m_database;
	}

	/**
	 * The advisor.
	 */
	public VtosSummaryAdvisor getAdvisor()
	{
		return m_advisor;
	}

	/**
	 * The statistics of the database's columns.
	 */
	public StatisticsProvider getStatisticsProvider()
	{
		// A new provider on each call, all over the same query engine.
		return new VtosSMUIStatisticsProvider(m_queryEngine);
	}

	/**
	 * The texts of the advisor's pages.
	 */
	public MessageProvider getMessages()
	{
		return m_messages;
	}

	/**
	 * The fact tables chosen and the storage the new views may take (bytes, 0 for no limit).
	 */
	public void setFactTables(SMUITable[] tables, long maxSize)
	{
		m_factTables = tables;
		m_maxSize = maxSize;
	}

	/**
	 * The fact tables chosen.
	 */
	public SMUITable[] getFactTables()
	{
		return m_factTables;
	}

	/**
	 * The storage the new views may take (bytes, 0 for no limit).
	 */
	public long getMaxSize()
	{
		return m_maxSize;
	}

	/**
	 * The recommendations to implement when the wizard finishes.
	 */
	public void setChosenRecommendations(Recommendation[] chosen)
	{
		m_chosen = chosen;
	}

	/**
	 * The fact tables page and the recommendations page.
	 */
	public int getNumPages()
	{
		return 2;
	}

	/**
	 * The page of the index given.
	 */
	public VtoWizardPage getPageAt(int index)
	{
		// A new page on each call. Any index other than 0 gives the recommendations page.
		return (index == 0) ? (VtoWizardPage) new VtosSumAdvFactTablePage(this) : new VtosSumAdvRecommendPage(this);
	}

	/**
	 * The advisor's title.
	 */
	public String getDisplayName()
	{
		return m_messages.getMessage("SUMADV_TITLE");
	}

	/**
	 * Implements the recommendations chosen; a failure keeps the wizard open with the database's
	 * error.
	 */
	public void updateDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// Runs on the calling thread until every chosen recommendation is done or one fails.
			m_advisor.implementRecommendations(m_chosen).execute();
		}
		catch (OperationCanceledException | OperationFailedException e)
		{
			// A cancel and a failure both become an update exception with error code 0 and the
			// operation's message.
			throw new VboDataSourceUpdateException(0, e.getMessage(), null);
		}
	}

	/**
	 * Shows the advisor's wizard over the frame given.
	 */
	public void launchWizard(Frame parentFrame)
	{
		VtoDynamicWizard wizard = new VtoDynamicWizard(null, false, getDisplayName());
		// The frame given must be a BufferedFrame, or the cast throws.
		wizard.createWizard(this, (BufferedFrame) parentFrame);
	}
}
