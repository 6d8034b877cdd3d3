package oracle.sysman.vbo.conText;

import java.util.Vector;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A thesaurus of the text dictionary (ctxsys.ctx_thesauri), known by its name (OWNER.NAME as the
 * text manager lists it, or the bare name). Its hierarchy page queues changes on it; storing it
 * creates a new thesaurus (CTX_THES.CREATE_THESAURUS) and carries the queued changes out in their
 * order through CTX_THES: DROP PHRASE (drop_phrase), DROP RELATION (drop_relation; translations are
 * not dropped here) and ADD RELATION (create_relation); nothing in this build queues a RENAME PHRASE.
 * Removing it drops the thesaurus.
 */
public class CtxwsThesViewImpl extends VboDBObjectImpl implements CtxwsThesViewOperations
{
	/** The attributes: only the name. */
	static class Attributes extends VboAttributesObject
	{
		static final long serialVersionUID = 1L;
	}

	/**
	 * setCurrent and setOriginal cast to Attributes, so passing any other VboAttributesObject
	 * throws ClassCastException.
	 */
	private Attributes m_current = new Attributes();
	private Attributes m_original = new Attributes();
	/**
	 * Holds the queued changes in the order they were added; doSQL empties it from the front.
	 */
	private Vector m_relations = new Vector();

	public VboObject getTieObject()
	{
		// Returns a new tie on every call, and all of them forward to this one object.
		return new _tie_CtxwsThesView(this);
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
		m_current = (Attributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (Attributes) attributes;
	}

	/**
	 * The thesaurus's name without its owner (the text procedures name a thesaurus so).
	 */
	private String getThesaurusName()
	{
		String name = m_current.name;
		// For example, "CTXSYS.MY_THES" gives "MY_THES". With no dot, indexOf is -1, so the whole
		// name is kept; "A.B.C" gives "B.C".
		return name.substring(name.indexOf('.') + 1);
	}

	/**
	 * Nothing to read: the hierarchy page reads the phrases itself.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		setInit(mask);
	}

	/**
	 * A thesaurus needs a name.
	 */
	protected void validate() throws VboValidateException
	{
		// A name made only of blanks is refused as well as a missing one.
		if (m_current.name == null || m_current.name.trim().length() == 0)
			throw new VboValidateException(0, vboMsgBundle.getMessage("1500", true), new String[] { "" });
	}

	/**
	 * Creates the thesaurus (when new) and carries out the queued changes, which are then gone.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only the EXECUTE pass touches the database; any other mode returns with the queue
		// untouched.
		if (mode != EXECUTE)
			return;
		String ths = getThesaurusName();
		// The thesaurus is created first, because every queued change names it.
		if (isCreating())
			call("begin ctx_thes.create_thesaurus(?); end;", new String[] { ths });
		while (m_relations.size() > 0)
		{
			// Each change is removed only after its call returns. If a call throws, that change
			// and those after it stay queued, and a later store starts again from it; changes
			// already carried out are gone.
			CtxwsPrefAttr r = (CtxwsPrefAttr) m_relations.elementAt(0);
			if (r.attrClass.equals("DROP PHRASE"))
				call("begin ctx_thes.drop_phrase(?, ?); end;", new String[] { ths, r.attrName });
			else if (r.attrClass.equals("DROP RELATION") && !r.phraseClass.startsWith("tr|"))
				call("begin ctx_thes.drop_relation(?, ?, ?, ?); end;",
					new String[] { ths, r.attrName, r.attrQualifier, r.attrValue });
			else if (r.attrClass.equals("ADD RELATION"))
				call("begin ctx_thes.create_relation(?, ?, ?, ?); end;",
					new String[] { ths, r.attrName, r.attrQualifier, r.attrValue });
			else
				VxxtTRACE.out("CtxwsThesViewImpl.doSQL: not carried out: " + r.attrClass + " " + r.attrName);
			// Entries that were not carried out, such as a translation drop or an unknown kind,
			// are removed here too, after the trace line.
			m_relations.removeElementAt(0);
		}
	}

	private void call(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement st = createStatement(sql);
		try
		{
			// Values are bound in order, one per ? in the statement.
			for (int i = 0; i < binds.length; i++)
				st.bindParameter(binds[i]);
			executeDML(st);
		}
		finally
		{
			// The statement is closed even when binding or execution throws.
			st.close();
		}
	}

	/**
	 * Drops the thesaurus.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			call("begin ctx_thes.drop_thesaurus(?); end;", new String[] { getThesaurusName() });
		}
		catch (VdbSQLException e)
		{
			// An SQL failure passes on the failing statement text; a lost connection has none to
			// pass.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	/**
	 * Queues a change.
	 */
	public void addRelationToList(String attrClass, String attrName, String attrQualifier, String attrValue,
		String phraseClass)
	{
		m_relations.addElement(new CtxwsPrefAttr(attrClass, attrName, attrQualifier, attrValue, phraseClass));
		// The object is marked modified, so it counts as changed even when its name is not.
		setModified(true);
	}

	public CtxwsPrefAttr[] getRelationList()
	{
		// A new array in queue order. The entries themselves are shared with the queue, so
		// changing one changes the queued change.
		CtxwsPrefAttr[] list = new CtxwsPrefAttr[m_relations.size()];
		m_relations.copyInto(list);
		return list;
	}

	/**
	 * The phrase a rename starts from: nothing reads it, as no rename is queued in this build.
	 */
	public void setPhraseName(String phrase)
	{
	}
}
