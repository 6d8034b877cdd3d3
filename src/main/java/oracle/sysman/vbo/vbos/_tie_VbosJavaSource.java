/*
 * Exposes a Java-source operations implementation as a CORBA servant by wrapping, rather than
 * extending, the implementation. One VbosJavaSourceOperations delegate is fixed at construction.
 * Each public method, listed here alphabetically, forwards its arguments unchanged to the
 * delegate's method of the same name and returns whatever that method returns. Exceptions the
 * delegate throws reach the caller as they are. Apart from that reference, the class holds no
 * state and adds no checks, locking or required call order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import org.omg.CORBA.IntHolder;

/**
 * Tie-style CORBA servant: the skeleton in _VbosJavaSourceImplBase handles the remote call, and this
 * class forwards every operation to the VbosJavaSourceOperations object it wraps.
 */
public class _tie_VbosJavaSource
	extends _VbosJavaSourceImplBase
{
	/**
	 * This is the sole field. Only a constructor assigns it, and every operation reads it. A null
	 * here is not rejected; the first forwarded call would then throw NullPointerException.
	 */
	private VbosJavaSourceOperations _tie;

	/**
	 * The implicit superclass no-argument constructor runs before the delegate is stored.
	 */
	public _tie_VbosJavaSource(VbosJavaSourceOperations tieObject)
	{
		_tie = tieObject;
	}

	public _tie_VbosJavaSource(VbosJavaSourceOperations tieObject, String poaName)
	{
		// Because Java requires it, the POA name goes to the superclass constructor first, and
		// only then is the delegate stored.
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosJavaSourceOperations _delegate()
	{
		// Hands out the wrapped reference itself, not a copy. Anything done through it bypasses
		// this servant, yet it changes the same object that later remote calls reach.
		return _tie;
	}

	public void addResolver(VbosJavaResolver resolver)
		throws VboInsufficientInitException
	{
		// The resolver object is passed through as given; no validation or copying happens on this
		// side.
		_tie.addResolver(resolver);
	}

	public byte[] applyDiffs(byte[] diffs)
		throws VboInsufficientInitException
	{
		return _tie.applyDiffs(diffs);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	public void commit(boolean flag)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_tie.commit(flag);
	}

	public int compareDBVersionTo(String version)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(version);
	}

	/**
	 * All three declared exception types come only from the delegate's compile. This class adds no
	 * recovery, so a failed compile surfaces directly to the remote caller.
	 */
	public void compile()
		throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
	{
		_tie.compile();
	}

	public void doValidate()
		throws VboValidateException
	{
		_tie.doValidate();
	}

	public String[][] executeQuery(String query)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQuery(query);
	}

	/**
	 * The query text and its bind array are forwarded together. No check here compares the number
	 * of binds with the placeholders in the text.
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(query, binds);
	}

	/**
	 * result is a CORBA IntHolder used as an out-parameter. Since the holder itself is passed on,
	 * a value the delegate stores in result.value is visible to the caller after the call returns.
	 */
	public String generateReport(int type, int options, String argument, IntHolder result)
		throws VboInitFailureException
	{
		return _tie.generateReport(type, options, argument, result);
	}

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(String option)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.getDBProductOption(option);
	}

	public String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public String getDefinitionText()
		throws VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	/**
	 * The error strings are returned exactly as the delegate supplies them, so an empty or null
	 * array passes through unchanged.
	 */
	public String[] getErrors()
		throws VboInsufficientInitException
	{
		return _tie.getErrors();
	}

	public int getJavaObjectType()
	{
		return _tie.getJavaObjectType();
	}

	public String getName()
	{
		return _tie.getName();
	}

	public short getNextResolverOrdinal()
		throws VboInsufficientInitException
	{
		return _tie.getNextResolverOrdinal();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public String getObjectName()
	{
		return _tie.getObjectName();
	}

	public String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public VbosJavaResolver[] getResolvers()
		throws VboInsufficientInitException
	{
		return _tie.getResolvers();
	}

	public String getSQLText()
		throws VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	/**
	 * getSource and setSource are separate forwards. This class caches no source text, so each
	 * read asks the delegate again.
	 */
	public String getSource()
		throws VboInsufficientInitException
	{
		return _tie.getSource();
	}

	public String getStatus()
		throws VboInsufficientInitException
	{
		return _tie.getStatus();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize are distinct delegate methods with different exception types, as are
	 * reinit and reinitialize. Neither pair is implemented in terms of the other here.
	 */
	public void init(int mode)
		throws VboInitFailureException
	{
		_tie.init(mode);
	}

	public void initialize(int mode)
		throws InitFailureException
	{
		_tie.initialize(mode);
	}

	/**
	 * The short index is passed unchanged with no bounds check, so range handling, including
	 * negative values, is left to the delegate.
	 */
	public void insertResolverAt(VbosJavaResolver resolver, short index)
		throws VboInsufficientInitException
	{
		_tie.insertResolverAt(resolver, index);
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isOptionSupported(short option)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.isOptionSupported(option);
	}

	public boolean isReplaced()
		throws VboInsufficientInitException
	{
		return _tie.isReplaced();
	}

	public void moveResolverDown(short index)
		throws VboInsufficientInitException
	{
		_tie.moveResolverDown(index);
	}

	/**
	 * Each move is a single forwarded call; the resolver list is kept only by the delegate.
	 */
	public void moveResolverUp(short index)
		throws VboInsufficientInitException
	{
		_tie.moveResolverUp(index);
	}

	public void reinit()
		throws VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize()
		throws InitFailureException
	{
		_tie.reinitialize();
	}

	public void remove()
		throws DataSourceUpdateException
	{
		_tie.remove();
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public void removeResolver(short index)
		throws VboInsufficientInitException
	{
		_tie.removeResolver(index);
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(VboObject other)
	{
		return _tie.sameBaseObject(other);
	}

	public boolean sameDataSourceObject(ServerObject other)
	{
		return _tie.sameDataSourceObject(other);
	}

	public void setName(String name)
	{
		_tie.setName(name);
	}

	public void setObjectName(String objectName)
	{
		_tie.setObjectName(objectName);
	}

	public void setReplace(boolean replace)
		throws VboInsufficientInitException
	{
		_tie.setReplace(replace);
	}

	public void setResolverMatchName(short index, String matchName)
		throws VboInsufficientInitException
	{
		_tie.setResolverMatchName(index, matchName);
	}

	public void setResolverSchemaName(short index, String schemaName)
		throws VboInsufficientInitException
	{
		_tie.setResolverSchemaName(index, schemaName);
	}

	public void setSchemaName(String schemaName)
	{
		_tie.setSchemaName(schemaName);
	}

	/**
	 * Both the server and the session are handed over as given. getCORBASession later asks the
	 * delegate and does not read any copy held here.
	 */
	public void setSession(VboServer server, VdbCORBASession session)
	{
		_tie.setSession(server, session);
	}

	/**
	 * setSource declares VboInsufficientInitException, unlike setSchemaName and setObjectName.
	 * That exception can only come from the delegate.
	 */
	public void setSource(String source)
		throws VboInsufficientInitException
	{
		_tie.setSource(source);
	}

	/**
	 * updateDataSource and commit each reach their own delegate method, and so do
	 * removeFromDataSource and remove. This class does not link them.
	 */
	public void updateDataSource(boolean flag)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_tie.updateDataSource(flag);
	}

	public void useSimpleDiff(boolean simple)
	{
		_tie.useSimpleDiff(simple);
	}

	public int userHasSYSDBAPrivilege()
	{
		// As with every method here, the int result is returned unchanged, and this class gives no
		// meaning to its values.
		return _tie.userHasSYSDBAPrivilege();
	}
}
