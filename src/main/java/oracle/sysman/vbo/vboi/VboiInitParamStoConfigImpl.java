package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A stored configuration of initialization parameters, named by its configuration name: the
 * parameter list saved by VboiInitParametersImpl.onSave, read back from SMP_VAI_DBCONFIG. It is
 * changed and saved again under a name; it runs no SQL of its own on update.
 */
public class VboiInitParamStoConfigImpl extends VboiInitParametersImpl implements VboiInitParamStoConfigOperations
{
	/**
	 * current and original start as separate empty attribute sets. saveSelectiveState later
	 * replaces original with a clone of current.
	 */
	private VboiInitParametersAttributes m_current = new VboiInitParametersAttributes();
	private VboiInitParametersAttributes m_original = new VboiInitParametersAttributes();

	public VboObject getTieObject()
	{
		return new _tie_VboiInitParamStoConfig(this);
	}

	protected VboiInitParametersAttributes current()
	{
		return m_current;
	}

	protected VboiInitParametersAttributes original()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (VboiInitParametersAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (VboiInitParametersAttributes) attributes;
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// This runs after super.saveSelectiveState, so original is taken from current as it stands
		// at this point.
		m_original = (VboiInitParametersAttributes) m_current.clone();
	}

	/**
	 * A configuration the database doesn't hold can't be read.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// m_current.name has to hold the configuration name already, because it selects the
			// row that is read.
			VboiInitParametersList list = readConfig(m_current.name);
			// When no row has that name, the error is message 1500 with the name as its argument.
			if (list == null)
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { m_current.name });
			m_current.allParameterList = list;
			// This is reached only after the list is in place. A failed read throws before it.
			setInit(ALL_INIT);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboiInitParamStoConfigImpl.initFromDataSource: " + e.reason);
			// An SQL failure keeps the Oracle error and the statement text. A lost connection has
			// neither, so it gets code 0 and no arguments.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * Empty, so changes to a stored configuration reach the database only through onSave.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}
}
