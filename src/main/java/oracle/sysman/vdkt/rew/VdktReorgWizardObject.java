package oracle.sysman.vdkt.rew;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The reorganize wizard's object: the database and the objects chosen beforehand (null for none).
 * Its pages choose the tables and indexes to reorganize (those chosen beforehand: a table, an
 * index, or the tables and indexes of a tablespace; with none, every table and index outside SYS
 * and SYSTEM, none of them chosen) and the tablespace each one is moved to, and show the script;
 * finishing runs the script on the session, one statement after the other. The script runs at
 * once on the session opened with the preferred credentials, not as a management-server job: such
 * a job's script is made from a plan in the management repository by a script generator (as the
 * make-locally-managed wizard's), which the wizard object is not handed; the session does the work.
 */
public class VdktReorgWizardObject extends VtoDBWizardObject
{
	/**
	 * QUERIES[q] and KEYWORDS[q] belong together: query 0 reads tables and query 1 reads indexes.
	 * Each returns owner, name and tablespace in that column order, and add relies on that order.
	 */
	private static final String[] QUERIES = {
		"SELECT owner, table_name, tablespace_name FROM sys.dba_tables WHERE ",
		"SELECT owner, index_name, tablespace_name FROM sys.dba_indexes WHERE " };
	private static final String[] KEYWORDS = { "TABLE", "INDEX" };

	private VdbIDLSession m_session;
	private EMClient m_client;
	private Vector m_selected;
	private String m_targetType;
	/** The objects that may be reorganized: each {keyword, owner, name, tablespace, target or null}. */
	private Vector m_objects;
	private VtoWizardPage[] m_pages;

	public VdktReorgWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, Vector selected)
			throws VtoCreationFailureException
	{
		super(dbServer);
		// Every read and the script itself run on this session, so a wizard cannot be made without
		// one.
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		m_selected = selected;
	}

	/** The objects chosen beforehand (VdktReorgWizardSelectedItem), or null. */
	public Vector getSelectedItems()
	{
		return m_selected;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	/** The objects page and the summary. */
	public int getNumPages()
	{
		return 2;
	}

	/** The page of the index given. */
	public VtoWizardPage getPageAt(int index)
	{
		// The pages are made once, so each one keeps its fields between visits.
		if (m_pages == null)
			m_pages = new VtoWizardPage[] { new VdktReorgWizardPage(this, VdktReorgWizardPage.OBJECTS),
				new VdktReorgWizardPage(this, VdktReorgWizardPage.SUMMARY) };
		// An index outside 0..1 gives null.
		return (index >= 0 && index < m_pages.length) ? m_pages[index] : null;
	}

	/**
	 * The tables and indexes that may be reorganized, read once: those of the objects chosen
	 * beforehand (chosen, each to stay in its tablespace), else those outside SYS and SYSTEM (none
	 * chosen). Other kinds of objects chosen are left out; a failed read leaves the ones read.
	 */
	Vector getObjects()
	{
		// The objects are read only once. Later calls, getScript's included, return the same
		// Vector, and the objects page numbers its boxes by that Vector's order.
		if (m_objects != null)
			return m_objects;
		m_objects = new Vector();
		try
		{
			// With nothing chosen beforehand, both queries run with SYS and SYSTEM bound. Their
			// rows come back unchosen, with a null target.
			if (m_selected == null)
			{
				for (int q = 0; q < QUERIES.length; q++)
					add(q, "owner NOT IN (?, ?) ORDER BY 1, 2", new String[] { "SYS", "SYSTEM" }, false);
				return m_objects;
			}
			for (int i = 0; i < m_selected.size(); i++)
			{
				VdktReorgWizardSelectedItem item = (VdktReorgWizardSelectedItem) m_selected.elementAt(i);
				String name = item.getName();
				int dot = name.indexOf('.');
				// The name is split at its first dot: "HR.EMP" gives owner "HR" and name "EMP". A
				// name without a dot gives an empty owner and the whole name.
				String[] ownerAndName = { name.substring(0, Math.max(dot, 0)), name.substring(dot + 1) };
				// Type 13 reads one table and 4 reads one index. Type 14 reads both kinds, taking
				// the whole name as the tablespace. Any other type adds nothing.
				if (item.getType() == 13)
					add(0, "owner = ? AND table_name = ?", ownerAndName, true);
				else if (item.getType() == 4)
					add(1, "owner = ? AND index_name = ?", ownerAndName, true);
				else if (item.getType() == 14)
					for (int q = 0; q < QUERIES.length; q++)
						add(q, "tablespace_name = ? ORDER BY 1, 2", new String[] { name }, true);
			}
		}
		catch (Exception e)
		{
			// A trace is all a failure leaves behind. m_objects keeps the rows read so far and is
			// never read again.
			VxxtTRACE.out("VdktReorgWizardObject.getObjects: " + e);
		}
		return m_objects;
	}

	private void add(int query, String where, String[] binds, boolean chosen) throws VdbSQLException,
			VdbLostConnectionException
	{
		// The values go in as binds, never into the statement text.
		String[][] rows = m_session.executeQueryWithBinds(QUERIES[query] + where, binds);
		for (int i = 0; i < rows.length; i++)
			m_objects.addElement(new String[] { KEYWORDS[query], rows[i][0], rows[i][1], rows[i][2], chosen ? rows[i][2] : null });
	}

	/**
	 * The online permanent tablespaces the objects may be moved to.
	 */
	String[] getTablespaces()
	{
		try
		{
			// Only ONLINE and PERMANENT tablespaces are read, ordered by name; a failed read gives
			// an empty list.
			String[][] rows = m_session.executeQueryWithBinds("SELECT tablespace_name FROM sys.dba_tablespaces"
				+ " WHERE status = ? AND contents = ? ORDER BY tablespace_name", new String[] { "ONLINE", "PERMANENT" });
			String[] names = new String[rows.length];
			for (int i = 0; i < rows.length; i++)
				names[i] = rows[i][0];
			return names;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VdktReorgWizardObject.getTablespaces: " + e);
			return new String[0];
		}
	}

	/** The object's kind and name as the script writes it: TABLE "owner"."name". */
	static String objectText(String[] object)
	{
		return object[0] + " " + quoted(object[1]) + "." + quoted(object[2]);
	}

	private static String quoted(String name)
	{
		// Quote marks inside the name are doubled: a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * The script: a table chosen is moved to its tablespace, an index chosen rebuilt in it.
	 */
	String[] getScript()
	{
		Vector script = new Vector();
		// getObjects() in the loop condition fills m_objects before it is read below.
		for (int i = 0; i < getObjects().size(); i++)
		{
			String[] object = (String[]) m_objects.elementAt(i);
			// Only rows with a target give a statement. For example, table HR.EMP with target
			// USERS gives ALTER TABLE "HR"."EMP" MOVE TABLESPACE "USERS".
			if (object[4] != null)
				script.addElement("ALTER " + objectText(object) + (object[0].equals("TABLE") ? " MOVE" : " REBUILD")
					+ " TABLESPACE " + quoted(object[4]));
		}
		String[] statements = new String[script.size()];
		script.copyInto(statements);
		return statements;
	}

	/**
	 * Finishing: the script's statements are run on the session in their order; the first that
	 * fails stops the rest and is refused with the database's message.
	 */
	public void updateDataSource() throws VboDataSourceUpdateException
	{
		String[] script = getScript();
		for (int i = 0; i < script.length; i++)
		{
			try
			{
				// When a later statement fails, the ones already run stay done; nothing here
				// undoes them.
				m_session.executeDDL(script[i]);
			}
			catch (VdbSQLException e)
			{
				throw new VboDataSourceUpdateException(0, e.reason, null);
			}
			catch (VdbLostConnectionException e)
			{
				throw new VboDataSourceUpdateException(0, e.getMessage(), null);
			}
		}
	}
}
