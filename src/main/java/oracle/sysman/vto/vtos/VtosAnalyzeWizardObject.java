package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The analyze wizard's object: the database and the object (type and name) to analyze. Its pages
 * choose the objects (the one handed in, or tables and indexes of its schema), the operation and
 * show the ANALYZE statements; finishing runs them on the session, one after the other. The
 * analyze runs at once on the session, not as a job: the command opens the wizard without a
 * management server too (an alternate logon), so the job's target type and credentials are kept
 * but no job is submitted.
 */
public class VtosAnalyzeWizardObject extends VtoDBWizardObject
{
	private VtoWizard m_wizard;
	private VdbIDLSession m_session;
	private VtoApp m_vtoApp;
	private EMClient m_client;
	private String m_objType;
	private String m_objName;
	private VtolOneSnapshotItem m_mview;
	private String m_targetType;
	private boolean m_override;
	private String m_username;
	private String m_password;
	private String m_role;

	/** Statistics computed on all rows. */
	static final int COMPUTE = 0;
	/** Statistics estimated from a sample of the rows. */
	static final int ESTIMATE = 1;

	/** The clauses of the operations: computed, estimated, deleted (2), the structure validated (3). */
	private static final String[] CLAUSES = { " COMPUTE STATISTICS", " ESTIMATE STATISTICS SAMPLE ", " DELETE STATISTICS",
		" VALIDATE STRUCTURE" };

	/** The objects to analyze: each {keyword (TABLE, INDEX, CLUSTER), owner, name, partition or null}. */
	private Vector m_objects = new Vector();
	private String[] m_handedIn;
	private int m_operation = COMPUTE;
	private int m_percent = 20;
	private VtoWizardPage[] m_pages;

	/**
	 * The wizard object of the wizard given, on the database of the session given.
	 */
	public VtosAnalyzeWizardObject(VtoWizard wizard, VdbIDLSession session, VboDBServer dbServer, VtoApp vtoApp,
			EMClient client, String objType, String objName) throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_wizard = wizard;
		m_session = session;
		m_vtoApp = vtoApp;
		m_client = client;
		m_objType = objType;
		m_objName = objName;
		if (objName != null && objName.length() > 0)
		{
			// The appended ".." and the -1 limit (which keeps trailing empty strings) guarantee at
			// least three parts. "SCOTT.EMP" gives {"SCOTT", "EMP", "", ""}, so there is no
			// partition; "SCOTT.EMP.P1" gives partition "P1".
			String[] parts = (objName + "..").split("\\.", -1);
			// This is a case-sensitive substring test on objType, with "index" tested before
			// "cluster" and anything else taken as TABLE. objType must be non-null whenever a name
			// is given.
			String keyword = (objType.indexOf("index") >= 0) ? "INDEX" : (objType.indexOf("cluster") >= 0) ? "CLUSTER" : "TABLE";
			m_handedIn = new String[] { keyword, parts[0], parts[1], (parts[2].length() > 0) ? parts[2] : null };
			// The same array goes into m_objects and into every candidate list. isMaterializedView
			// and the page's contains() find it by identity, so it must not be replaced by a copy.
			m_objects.addElement(m_handedIn);
		}
	}

	/**
	 * The target type of the job the wizard submits.
	 */
	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	/**
	 * The credentials the job runs with when they override the preferred ones.
	 */
	public void setOverrideCred(boolean override, String username, String password, String role)
	{
		m_override = override;
		m_username = username;
		m_password = password;
		m_role = role;
	}

	/**
	 * The materialized view to analyze.
	 */
	public void setMaterializedView(VtolOneSnapshotItem item)
	{
		m_mview = item;
	}

	/** The objects, operation and summary pages. */
	public int getNumPages()
	{
		return 3;
	}

	/** The page of the index given. */
	public VtoWizardPage getPageAt(int index)
	{
		if (m_pages == null)
			m_pages = new VtoWizardPage[] { new VtosAnalyzeWizardPage(this, VtosAnalyzeWizardPage.OBJECTS),
				new VtosAnalyzeWizardPage(this, VtosAnalyzeWizardPage.OPERATION), new VtosAnalyzeWizardPage(this, VtosAnalyzeWizardPage.SUMMARY) };
		// The pages are built once, on the first call, and reused afterwards; an index outside 0
		// to 2 gives null.
		return (index >= 0 && index < m_pages.length) ? m_pages[index] : null;
	}

	/**
	 * The objects that may be chosen: the one handed in, then the tables and indexes of its schema
	 * (the session user's when none was handed in). A failed read leaves the ones read.
	 */
	Vector getCandidates()
	{
		Vector candidates = new Vector();
		if (m_handedIn != null)
			candidates.addElement(m_handedIn);
		// With no object handed in, the session user's name is uppercased to match the owner
		// column of the dictionary views.
		String owner = (m_handedIn != null) ? m_handedIn[1] : m_session.getUsername().toUpperCase();
		String[][] queries = { { "TABLE", "SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY table_name" },
			{ "INDEX", "SELECT index_name FROM sys.dba_indexes WHERE owner = ? ORDER BY index_name" } };
		try
		{
			for (int q = 0; q < queries.length; q++)
			{
				String[][] rows = m_session.executeQueryWithBinds(queries[q][1], new String[] { owner });
				// Skips the row that is the handed-in object itself (same keyword and name), so it
				// is not listed twice. A handed-in partition does not hide its table. Candidates
				// read here never name a partition.
				for (int i = 0; i < rows.length; i++)
					if (m_handedIn == null || m_handedIn[3] != null || !queries[q][0].equals(m_handedIn[0]) || !rows[i][0].equals(m_handedIn[2]))
						candidates.addElement(new String[] { queries[q][0], owner, rows[i][0], null });
			}
		}
		catch (Exception e)
		{
			// A failure, even on the index query, only traces; candidates added before it are
			// still returned.
			VxxtTRACE.out("VtosAnalyzeWizardObject.getCandidates: " + e);
		}
		return candidates;
	}

	/** The objects to analyze. */
	Vector getObjects()
	{
		return m_objects;
	}

	/** Sets the objects to analyze (each {keyword, owner, name, partition or null}). */
	void setObjects(Vector objects)
	{
		m_objects = objects;
	}

	/** The operation (COMPUTE, ESTIMATE, 2 delete or 3 validate, see CLAUSES). */
	int getOperation()
	{
		return m_operation;
	}

	/** The sample percent of an estimate. */
	int getPercent()
	{
		return m_percent;
	}

	/** Sets the operation and, for an estimate, the sample percent. */
	void setOperation(int operation, int percent)
	{
		m_operation = operation;
		m_percent = percent;
	}

	/** The object's name as the statements write it: "owner"."name", with PARTITION ("p"). */
	static String objectText(String[] object)
	{
		// For example, {"TABLE", "SCOTT", "EMP", null} gives TABLE "SCOTT"."EMP", and with "P1" as
		// the fourth element it gives TABLE "SCOTT"."EMP" PARTITION ("P1").
		String text = object[0] + " " + quoted(object[1]) + "." + quoted(object[2]);
		return (object[3] == null) ? text : text + " PARTITION (" + quoted(object[3]) + ")";
	}

	private static String quoted(String name)
	{
		// Names are always quoted, so they must be spelled as the dictionary stores them. An
		// embedded quote is doubled: a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Whether the object is the materialized view handed in, whose statistics (computed or
	 * estimated) it gathers with its own statement, which takes no sample.
	 */
	private boolean isMaterializedView(String[] object)
	{
		// The == test matches only the handed-in array. Delete and validate always go through
		// ANALYZE, even for the materialized view.
		return m_mview != null && object == m_handedIn && (m_operation == COMPUTE || m_operation == ESTIMATE);
	}

	private VbolOneSnapshotItem materializedView()
	{
		return VbolOneSnapshotItemHelper.narrow(m_mview.getBackendObj());
	}

	/**
	 * The statements finishing runs, one for each object chosen.
	 */
	String[] getStatements() throws VboInsufficientInitException
	{
		// There is one statement per object, in the order of m_objects, so updateDataSource can
		// pair statement i with object i.
		String[] statements = new String[m_objects.size()];
		for (int i = 0; i < statements.length; i++)
		{
			String[] object = (String[]) m_objects.elementAt(i);
			if (isMaterializedView(object))
				statements[i] = materializedView().getAnalyzeSQL();
			else
				statements[i] = "ANALYZE " + objectText(object) + CLAUSES[m_operation]
					+ ((m_operation == ESTIMATE) ? m_percent + " PERCENT" : "");
		}
		return statements;
	}

	/**
	 * Finishing: the statements are run on the session in their order; the first that fails stops
	 * the rest and is refused with the database's message.
	 */
	public void updateDataSource() throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		// All statements are built before any runs. The materialized view's text is built too, but
		// analyze() runs it instead. Statements that already succeeded are not undone here.
		String[] statements = getStatements();
		for (int i = 0; i < statements.length; i++)
		{
			try
			{
				if (isMaterializedView((String[]) m_objects.elementAt(i)))
					materializedView().analyze();
				else
					m_session.executeDDL(statements[i]);
			}
			catch (VdbSQLException e)
			{
				// Only the database's reason text is passed on; the code given is always 0.
				throw new VboDataSourceUpdateException(0, e.reason, null);
			}
			catch (VdbLostConnectionException e)
			{
				throw new VboDataSourceUpdateException(0, e.getMessage(), null);
			}
		}
	}
}
