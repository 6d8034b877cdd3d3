/*
 * Keeps a profile's resource limits in two VboyProfileAttributes: m_current for edits and
 * m_original as the last saved state. readLimits fills the parallel resources and limits arrays
 * from dba_profiles, and getLimits and setLimit work on m_current once init level 1 is reached.
 * doSQL turns the limits into one CREATE or ALTER PROFILE statement by comparing against
 * m_original, and removeFromDataSource issues DROP PROFILE. saveSelectiveState makes m_original a
 * copy of m_current, which becomes the next baseline.
 */
package oracle.sysman.vbo.vboy;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A profile of the database, named by its name: its resources and their limits (init level 1),
 * as dba_profiles holds them. A new profile starts with the resources of the DEFAULT profile,
 * each limited DEFAULT. It is created with all its limits, altered with the limits changed and
 * dropped.
 */
public class VboyProfileImpl extends VboDBObjectImpl implements VboyProfileOperations
{
	private VboyProfileAttributes m_current = new VboyProfileAttributes();
	private VboyProfileAttributes m_original = new VboyProfileAttributes();

	public VboObject getTieObject()
	{
		return new _tie_VboyProfile(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attr)
	{
		m_current = (VboyProfileAttributes) attr;
	}

	protected void setOriginal(VboAttributesObject attr)
	{
		m_original = (VboyProfileAttributes) attr;
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// The clone gives the copy its own limits array, so later setLimit calls on m_current
		// leave the baseline unchanged.
		m_original = (VboyProfileAttributes) m_current.clone();
	}

	/**
	 * A new profile: the resources of the DEFAULT profile, each limited DEFAULT.
	 */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		super.initCreating(locale, session);
		// The DEFAULT profile's rows are read only for their resource names; every limit is then
		// overwritten, so a new profile takes nothing from it but its list of resources.
		readLimits("DEFAULT");
		for (int i = 0; i < m_current.limits.length; i++)
			m_current.limits[i] = "DEFAULT";
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		if ((mask & 1) == 0)
			return;
		readLimits(m_current.name);
		// No rows means no profile of that name; level 1 is set only after rows were found.
		if (m_current.resources.length == 0)
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { m_current.name });
		setInit(1);
	}

	private void readLimits(String profile) throws VboInitFailureException
	{
		try
		{
			String[][] rows = executeQueryWithBinds(VboyProfileSQLList.sqlList.getSQLItem("ProfileLimits").getStatement(),
				new String[] { profile });
			// Both arrays are replaced together and share one index: row i gives resource i and
			// its limit.
			m_current.resources = new String[rows.length];
			m_current.limits = new String[rows.length];
			for (int i = 0; i < rows.length; i++)
			{
				m_current.resources[i] = rows[i][0];
				m_current.limits[i] = rows[i][1];
			}
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboyProfileImpl.readLimits: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboyProfileImpl.readLimits: " + e.reason);
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * Refuses a profile without name.
	 */
	protected void validate() throws VboValidateException
	{
		// A name containing a double quote is refused as well, because the statement templates put
		// the name between double quotes.
		if (m_current.name == null || m_current.name.trim().length() == 0 || m_current.name.indexOf('"') >= 0)
			throw new VboValidateException(0, "the profile needs a name without double quotes", new String[] { "name" });
	}

	/**
	 * CREATE PROFILE with all the limits of a new profile, else ALTER PROFILE with those changed.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(1);
		// DEFINITION mode always builds the full CREATE statement, even for a profile that already
		// exists.
		boolean create = isCreating() || mode == DEFINITION;
		StringBuffer limits = new StringBuffer();
		for (int i = 0; i < m_current.limits.length; i++)
			if (create || !m_current.limits[i].equals(m_original.limits[i]))
				limits.append(' ').append(m_current.resources[i]).append(' ').append(m_current.limits[i]);
		String sql = "";
		// With no clause to send, sql stays empty, so EXECUTE runs nothing and SHOW_SQL receives
		// an empty text.
		if (limits.length() > 0)
		{
			VdbParamList args = new VdbParamList();
			args.addItem(VdbSQLItem.fixQuotes(m_current.name));
			args.addItem(limits.toString());
			sql = doShowSQLText(VboyProfileSQLList.sqlList.getSQLItem(create ? "CreateProfile" : "AlterProfile"), args);
		}
		if (mode == EXECUTE && sql.length() > 0)
			executeDDL(sql);
		else if (mode == SHOW_SQL)
			setSQLText(sql);
		else if (mode == DEFINITION)
			setDefinitionText(sql);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		VdbParamList args = new VdbParamList();
		args.addItem(VdbSQLItem.fixQuotes(m_current.name));
		String sql = doShowSQLText(VboyProfileSQLList.sqlList.getSQLItem("DropProfile"), args);
		try
		{
			executeDDL(sql);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { sql });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[] { sql });
		}
	}

	public String[][] getLimits() throws VboInsufficientInitException
	{
		checkInit(1);
		// New row arrays are built, so the caller cannot change m_current through the result.
		String[][] rows = new String[m_current.resources.length][];
		for (int i = 0; i < rows.length; i++)
			rows[i] = new String[] { m_current.resources[i], m_current.limits[i] };
		return rows;
	}

	public void setLimit(String resourceName, String limit) throws VboInsufficientInitException
	{
		checkInit(1);
		// A resource name not in the list is ignored, and setting a limit equal to the current one
		// does not mark the profile modified.
		for (int i = 0; i < m_current.resources.length; i++)
			if (m_current.resources[i].equals(resourceName) && !m_current.limits[i].equals(limit))
			{
				m_current.limits[i] = limit;
				setModified(true);
			}
	}
}
