/*
 * Keeps one report definition as a single row of smp_vbo_reports. Setters change only m_current
 * and flag the object modified; validate checks the current folder and report name, and doSQL
 * binds the twelve columns from m_current, inserting a new row or updating the row at the address
 * held in m_original. Element and target arrays go to the table as Java-serialized bytes. After a
 * store the current name becomes folder!reportName, so the name follows a rename.
 */
package oracle.sysman.vbo.report;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A report definition kept in the management repository's table smp_vbo_reports (folder,
 * report_name, report_type, description, owner, category, sub_category, published, title,
 * is_generic, elements: the serialized ReportElement[], targets: the serialized VdnTarget[]), on
 * a session of the repository. An existing definition is addressed as folder!report name (its
 * init finds its row; the attributes are not read back, since its user sets them all again);
 * storing it replaces every attribute.
 */
public class VboReportDefnImpl extends VboDBObjectImpl implements VboReportDefnOperations
{
	/** Init level of the definition's attributes. */
	private static final int GENERAL_INIT = 1;

	/**
	 * m_current takes every setter's edits and is what doSQL stores; m_original supplies the
	 * stored row's address through getAddress.
	 */
	private VboReportDefnAttributes m_current = new VboReportDefnAttributes();
	private VboReportDefnAttributes m_original = new VboReportDefnAttributes();

	public VboObject getTieObject()
	{
		// Each call wraps this servant in a new tie object.
		return new _tie_VboReportDefn(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (VboReportDefnAttributes)attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (VboReportDefnAttributes)attributes;
	}

	/** The folder and report name of the stored definition, from its address folder!name. */
	private String[] getAddress()
	{
		String name = m_original.name;
		// The split is at the first '!': "ops!cpu" gives folder "ops" and name "cpu", "a!b!c"
		// gives "a" and "b!c", and a name with no '!' gives an empty folder and the whole name.
		int bang = name.indexOf('!');
		return (bang < 0) ? new String[] { "", name } : new String[] { name.substring(0, bang), name.substring(bang + 1) };
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only the GENERAL_INIT bit does work; a mask without it returns without marking anything
		// initialised.
		if ((mask & GENERAL_INIT) == 0)
			return;
		String[] address = getAddress();
		try
		{
			VdbStatement st = getSession().createStatement("select report_name from smp_vbo_reports"
				+ " where folder = ? and report_name = ?");
			try
			{
				st.clearParameters();
				st.bindParameter(address[0]);
				st.bindParameter(address[1]);
				// Only the row's existence is checked; no column is copied into the attributes.
				if (!getSession().executeQuery(st).next())
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + m_current.name, new String[] {});
			}
			finally
			{
				st.close();
			}
			// Marked initialised only after the row was found and the statement closed.
			setInit(GENERAL_INIT);
		}
		catch (VboInitFailureException e)
		{
			// Rethrown as is, so the not-found failure is not wrapped a second time by the catch
			// below.
			throw e;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VboReportDefnImpl.initFromDataSource: " + e);
			// SQL errors, a lost connection and any other exception are traced and become an init
			// failure carrying their message.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.getMessage(), new String[] {});
		}
	}

	private static byte[] toBytes(Object o) throws VdbSQLException
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(o);
			// Closing flushes the object stream, so toByteArray returns the complete serialized
			// form.
			out.close();
			return bytes.toByteArray();
		}
		catch (IOException e)
		{
			// An IOException is turned into VdbSQLException, so callers such as doSQL only deal
			// with their usual database exceptions.
			throw new VdbSQLException(e.toString(), 0, 0, "");
		}
	}

	/**
	 * A definition needs a report name and a folder.
	 */
	protected void validate() throws VboValidateException
	{
		// A blank or whitespace-only value counts as missing, so a folder of "  " fails just as
		// null does.
		if (m_current.reportName == null || m_current.reportName.trim().length() == 0
			|| m_current.folder == null || m_current.folder.trim().length() == 0)
			throw new VboValidateException(0, vboMsgBundle.getMessage("1500", true), new String[] { m_current.name });
	}

	/**
	 * Stores the definition: a new one is inserted, an existing one updated in place (under its
	 * new folder and name).
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only EXECUTE mode touches the table; any other mode returns without SQL.
		if (mode != EXECUTE)
			return;
		VboReportDefnAttributes a = m_current;
		// Both statements list the twelve columns in the bind order below; the update adds two
		// placeholders for the old folder and name.
		String sql = isCreating()
			? "insert into smp_vbo_reports (report_name, report_type, description, owner, folder, category, sub_category,"
				+ " published, title, is_generic, elements, targets) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
			: "update smp_vbo_reports set report_name = ?, report_type = ?, description = ?, owner = ?, folder = ?,"
				+ " category = ?, sub_category = ?, published = ?, title = ?, is_generic = ?, elements = ?, targets = ?"
				+ " where folder = ? and report_name = ?";
		VdbStatement st = getSession().createStatement(sql);
		try
		{
			st.clearParameters();
			st.bindParameter(a.reportName);
			st.bindParameter(a.reportType);
			st.bindParameter(a.description);
			st.bindParameter(a.owner);
			st.bindParameter(a.folder);
			st.bindParameter(a.category);
			st.bindParameter(a.subCategory);
			st.bindParameter(a.published ? 1 : 0);
			st.bindParameter(a.title);
			st.bindParameter(a.isGeneric ? 1 : 0);
			st.bindParameter(toBytes(a.elements));
			st.bindParameter(toBytes(a.targets));
			if (!isCreating())
			{
				// The where clause uses the address in m_original, so a definition whose folder or
				// name was changed still updates its stored row.
				String[] address = getAddress();
				st.bindParameter(address[0]);
				st.bindParameter(address[1]);
			}
			getSession().executeDML(st);
		}
		finally
		{
			st.close();
		}
		// Reached only after executeDML succeeds; folder "ops" and name "cpu" give the name
		// "ops!cpu".
		a.name = a.folder + "!" + a.reportName;
	}

	/**
	 * Deletes the stored definition.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		String[] address = getAddress();
		try
		{
			// The row is found through m_original's address, not the current folder and name.
			VdbStatement st = getSession().createStatement("delete from smp_vbo_reports where folder = ? and report_name = ?");
			try
			{
				st.clearParameters();
				st.bindParameter(address[0]);
				st.bindParameter(address[1]);
				getSession().executeDML(st);
			}
			finally
			{
				st.close();
			}
		}
		catch (VdbSQLException e)
		{
			// SQL errors pass on their statement text; a lost connection has none, so it passes an
			// empty array.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	public void setReportName(String name)
	{
		m_current.reportName = name;
		// Each setter only changes m_current; nothing reaches the table until doSQL runs.
		setModified(true);
	}

	public void setReportType(String type)
	{
		m_current.reportType = type;
		setModified(true);
	}

	public void setDescription(String description)
	{
		m_current.description = description;
		setModified(true);
	}

	public void setOwner(String owner)
	{
		m_current.owner = owner;
		setModified(true);
	}

	public void setFolder(String folder)
	{
		m_current.folder = folder;
		setModified(true);
	}

	public void setCategory(String category)
	{
		m_current.category = category;
		setModified(true);
	}

	public void setSubCategory(String subCategory)
	{
		m_current.subCategory = subCategory;
		setModified(true);
	}

	public void setPublished(boolean published)
	{
		m_current.published = published;
		setModified(true);
	}

	public void setTitle(String title)
	{
		m_current.title = title;
		setModified(true);
	}

	public void setIsGeneric(boolean generic)
	{
		m_current.isGeneric = generic;
		setModified(true);
	}

	public void setElements(ReportElement[] elements)
	{
		m_current.elements = elements;
		setModified(true);
	}

	public void setInfoSources(VdnTarget[] targets)
	{
		m_current.targets = targets;
		setModified(true);
	}
}
