package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._tie_VboDBJobObject;

/**
 * The job of the import or the load wizard: the utility's TCL script and its parameter file (the
 * job's input file) that the wizard makes, run on the database's node. Nothing is written to the
 * database: the client builds the job from the object and submits it to the management server.
 */
public class VbonUtilityJobImpl extends VboDBJobObjectImpl
{
	/**
	 * Only the plain job attributes: the wizard sets the script and input file data itself.
	 */
	private VboDBJobObjectAttributes m_current = new VboDBJobObjectAttributes();

	private VboDBJobObjectAttributes m_original = new VboDBJobObjectAttributes();

	public VbonUtilityJobImpl()
	{
	}

	public VboObject getTieObject()
	{
		// The generic job tie, so callers see only the job operations.
		return new _tie_VboDBJobObject(this);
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
		m_current = (VboDBJobObjectAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (VboDBJobObjectAttributes) attributes;
	}

	/** A utility job is only ever created: there is nothing to read. */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Nothing is read: the mask is only marked as initialised.
		setInit(mask);
	}

	/** The job needs its script and its parameter file. */
	protected void validate() throws VboValidateException
	{
		// The job needs a script and at least one input file. An empty array is refused, but an
		// array holding "" passes.
		if (m_current.script.length() == 0 || m_current.inputFileData.length == 0)
			throw new VboValidateException(0, "no script", new String[] { "script" });
	}

	/** The utility runs as a job on the agent; there is no SQL to run or show. */
	protected void doSQL(short mode)
	{
	}

	/** A utility job is kept nowhere: there is nothing to remove. */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}
}
