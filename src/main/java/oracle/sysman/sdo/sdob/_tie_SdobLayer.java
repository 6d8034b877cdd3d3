/*
 * Exposes a layer object through the _SdobLayerImplBase type by forwarding each call to a
 * SdobLayerOperations instance supplied at construction. Every public method except _delegate()
 * calls the method of the same name on that instance with the same arguments and returns its
 * result unchanged, so checked exceptions thrown by the delegate pass straight through to the
 * caller. The only state is the delegate reference, which is set in a constructor and never
 * replaced. Any required order of calls, such as setting up a query before fetching results, is
 * therefore enforced by the delegate, not here.
 */
package oracle.sysman.sdo.sdob;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Binds the inherited _SdobLayerImplBase type to an implementation object; the tie keeps no layer
 * data of its own.
 */
public class _tie_SdobLayer extends _SdobLayerImplBase
{

    /**
     * The superclass is built through its implicit no-argument constructor, and only the delegate
     * is recorded. A null operations argument is not checked here, so it would only surface as a
     * NullPointerException on the first forwarded call.
     */
    public _tie_SdobLayer(SdobLayerOperations operations)
    {
        _delegate = operations;
    }

    /**
     * Passes name to the superclass constructor before storing the delegate; how that name is used
     * is decided by _SdobLayerImplBase.
     */
    public _tie_SdobLayer(SdobLayerOperations operations, String name)
    {
        super(name);
        _delegate = operations;
    }

    /**
     * Returns the same instance given to the constructor, so callers can reach the implementation
     * directly without going through the tie.
     */
    public SdobLayerOperations _delegate()
    {
        return _delegate;
    }

    /**
     * The diff bytes reach the delegate as the same array reference, and the returned array is
     * whatever the delegate builds.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    public boolean canOperateOnIndex()
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.canOperateOnIndex();
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * The flag is passed through as is; commit and updateDataSource each go to their own delegate
     * method and are not routed through one another, and they declare different exception types.
     */
    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(flag);
    }

    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(version);
    }

    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * Rows come back as the delegate's String[][] with no reshaping or copying in the tie.
     */
    public String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(query);
    }

    /**
     * The binds array is handed over unchanged, so its element order is the order the delegate
     * receives.
     */
    public String[][] executeQueryWithBinds(String query, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(query, binds);
    }

    public SdobInitializeInfo executeWindowQuery()
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.executeWindowQuery();
    }

    /**
     * The IntHolder is passed as the same object, so any value the delegate stores in holder.value
     * is visible to the caller after return; this is how the method yields an integer alongside
     * the returned string.
     */
    public String generateReport(int first, int second, String text, IntHolder holder)
        throws VboInitFailureException
    {
        return _delegate.generateReport(first, second, text, holder);
    }

    public String[] getAllUnits()
        throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getAllUnits();
    }

    public VbosSdoRectangle getBoundingRectangle(String text)
        throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getBoundingRectangle(text);
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    public String getColumnName()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        return _delegate.getColumnName();
    }

    public SdobColumnInfo[] getColumns()
        throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getColumns();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(option);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public VbosSdoDimInfo[] getDimInfo()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        return _delegate.getDimInfo();
    }

    public VbosSdoRectangle getExtent()
        throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getExtent();
    }

    /**
     * Declares only VbosSdoMethodFailedException, so unlike getSrid it cannot report
     * VboInsufficientInitException to the caller.
     */
    public int getGeodeticSrid()
    	throws VbosSdoMethodFailedException
    {
    	return _delegate.getGeodeticSrid();
    }
    public String getIndexName()
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getIndexName();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    /**
     * Each call is forwarded independently; anything linking repeated calls to this method or to
     * initializeGeometryList is held by the delegate, since the tie stores nothing between calls.
     */
    public SdobGeometryInfo getNextGeometryList()
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.getNextGeometryList();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getObjectName()
    {
        return _delegate.getObjectName();
    }

    public boolean getPointOnly()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        return _delegate.getPointOnly();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getSchemaName()
    {
        return _delegate.getSchemaName();
    }

    public int getSrid()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        return _delegate.getSrid();
    }

    public String getTableName()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        return _delegate.getTableName();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate delegate methods with different declared exceptions,
     * VboInitFailureException here and InitFailureException below; the mode value reaches each one
     * unchanged.
     */
    public void init(int mode)
        throws VboInitFailureException
    {
        _delegate.init(mode);
    }

    public void initialize(int mode)
        throws InitFailureException
    {
        _delegate.initialize(mode);
    }

    /**
     * The three points are forwarded as the same object references, in the same order, with no
     * validation here.
     */
    public void initializeCircle(VbosSdoPoint first, VbosSdoPoint second, VbosSdoPoint third)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeCircle(first, second, third);
    }

    /**
     * Distance, unit name and flag are passed through unconverted; any unit lookup happens in the
     * delegate.
     */
    public void initializeDistanceQuery(double distance, String units, boolean flag)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeDistanceQuery(distance, units, flag);
    }

    public void initializeFilterQuery()
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeFilterQuery();
    }

    public void initializeGeometry(String first, String second)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeGeometry(first, second);
    }

    /**
     * Returns the delegate's SdobInitializeInfo object as is.
     */
    public SdobInitializeInfo initializeGeometryList()
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        return _delegate.initializeGeometryList();
    }

    public void initializeNeighborQuery(int count)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeNeighborQuery(count);
    }

    public void initializePoint(VbosSdoPoint point)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializePoint(point);
    }

    /**
     * The point array is handed over by reference, so the delegate sees exactly the caller's
     * elements and their order.
     */
    public void initializePolygon(VbosSdoPoint points[])
        throws VbosSdoMethodFailedException
    {
        _delegate.initializePolygon(points);
    }

    /**
     * The two corners are forwarded in the order given; the tie does not normalize which one is
     * the lower or upper corner.
     */
    public void initializeRectangle(VbosSdoPoint corner, VbosSdoPoint oppositeCorner)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeRectangle(corner, oppositeCorner);
    }

    public void initializeRelateQuery(String mask)
        throws VbosSdoMethodFailedException
    {
        _delegate.initializeRelateQuery(mask);
    }

    public SdobInitializeInfo initializeSelectedGeometry(String first, String second)
        throws VbosSdoMethodFailedException
    {
        return _delegate.initializeSelectedGeometry(first, second);
    }

    /**
     * Both integers are forwarded in their original order.
     */
    public void initializeSomeGeometriesQuery(int first, int second)
        throws VboInitFailureException, VbosSdoMethodFailedException
    {
        _delegate.initializeSomeGeometriesQuery(first, second);
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(option);
    }

    /**
     * Like init and initialize, reinit and reinitialize are two distinct delegate calls that
     * differ in their declared exception types.
     */
    public void reinit()
        throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * remove declares DataSourceUpdateException while removeFromDataSource declares
     * VboDataSourceUpdateException; each simply reports what its own delegate method throws.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * Compares through the delegate, so the result depends on the delegate's notion of sameness,
     * not on the identity of this tie.
     */
    public boolean sameBaseObject(VboObject object)
    {
        return _delegate.sameBaseObject(object);
    }

    public boolean sameDataSourceObject(ServerObject object)
    {
        return _delegate.sameDataSourceObject(object);
    }

    public void setColumnName(String name)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        _delegate.setColumnName(name);
    }

    /**
     * The boolean is passed straight through; whatever effect it has on later query building is
     * applied by the delegate.
     */
    public void setIsPre9i(boolean isPre9i)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        _delegate.setIsPre9i(isPre9i);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public void setObjectName(String name)
    {
        _delegate.setObjectName(name);
    }

    public void setPointOnly(boolean pointOnly)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        _delegate.setPointOnly(pointOnly);
    }

    public void setSchemaName(String name)
    {
        _delegate.setSchemaName(name);
    }

    /**
     * Both the server and the session references go to the delegate unchanged; no copy is made
     * here.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    public void setTableName(String name)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        _delegate.setTableName(name);
    }

    /**
     * The SRID value is forwarded unchecked, so range or existence checks, if any, happen in the
     * delegate.
     */
    public void setTransformSrid(int srid)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        _delegate.setTransformSrid(srid);
    }

    /**
     * Forwards the flag unchanged; the Vbo-prefixed exceptions declared here, rather than those of
     * commit, are what callers of this entry point must handle.
     */
    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(flag);
    }

    public void useSimpleDiff(boolean flag)
    {
        _delegate.useSimpleDiff(flag);
    }

    /**
     * Returns the delegate's integer result without interpreting it.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    /**
     * The single target of every forwarded call; assigned only in the two constructors, so a given
     * tie always talks to the same implementation.
     */
    private SdobLayerOperations _delegate;
}
