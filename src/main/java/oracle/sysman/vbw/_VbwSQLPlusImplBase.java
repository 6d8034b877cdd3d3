package oracle.sysman.vbw;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Generated skeleton, do not edit unless you know what you are doing.
 */
public abstract class _VbwSQLPlusImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements VbwSQLPlus
{
    protected VbwSQLPlus _wrapper = null;

    private static String ids[] = {
            "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public _VbwSQLPlusImplBase()
    {
        super();
    }

    protected _VbwSQLPlusImplBase(String opts)
    {
        super(opts);
    }

    public static boolean _execute(VbwSQLPlus _object, int _opid, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_opid)
        {
        case 0: // setClientLocale
            _object.setClientLocale(in.read_wstring());
            return false;
        case 1: // initProcess
            try
            {
                _object.initProcess(in.read_long());
            }
            catch(VbwInitSQLPlusException e)
            {
                VbwInitSQLPlusExceptionHelper.write(out , e);
                return true;
            }
            catch(VbwCommandException e)
            {
                VbwCommandExceptionHelper.write(out , e);
                return true;
            }
            catch(VboInitFailureException e)
            {
                VboInitFailureExceptionHelper.write(out , e);
                return true;
            }
            return false;
        case 2: // setResultClient
            _object.setResultClient(VbwResultClientHelper.read(in));
            return false;
        case 3: // execCommand
            try
            {
                _object.execCommand(in.read_wstring());
            }
            catch(VbwCommandException e)
            {
                VbwCommandExceptionHelper.write(out , e);
                return true;
            }
            return false;
        case 4: // getResult
            out.write_wstring(_object.getResult());
            return false;
        case 5: // getError
            out.write_wstring(_object.getError());
            return false;
        }
        throw new org.omg.CORBA.MARSHAL();
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_pointer.interface_id)
        {
        case 1:	// oracle.sysman.vbo.VboDBObject
             return _VboDBObjectImplBase._execute(_this(), _pointer.method_id, in, out);
        case 2:	// oracle.sysman.vbo.VboObject
             return _VboObjectImplBase._execute(_this(), _pointer.method_id, in, out);
        case 3:	// oracle.sysman.emSDK.adminObj.server.ServerObject
             return _ServerObjectImplBase._execute(_this(), _pointer.method_id, in, out);
        case 0:	// oracle.sysman.vbw.VbwSQLPlus
            return _execute(_this(), _pointer.method_id, in, out);
        }
        throw new org.omg.CORBA.MARSHAL();
    }

    public String[] _ids()
    {
        return ids;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        return new org.omg.CORBA.portable.MethodPointer[] {
                new org.omg.CORBA.portable.MethodPointer("setClientLocale" , 0, 0),	// wstring
                new org.omg.CORBA.portable.MethodPointer("initProcess" , 0, 1),	// long
                new org.omg.CORBA.portable.MethodPointer("setResultClient" , 0, 2),	// oracle.sysman.vbw.VbwResultClient
                new org.omg.CORBA.portable.MethodPointer("execCommand" , 0, 3),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getResult" , 0, 4),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getError" , 0, 5),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getSQLText" , 1, 0),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getDefinitionText" , 1, 1),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getDBName" , 1, 2),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getDBUsername" , 1, 3),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getDBVersion" , 1, 4),	// wstring
                new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo" , 1, 5),	// wstring
                new org.omg.CORBA.portable.MethodPointer("getDBProductOption" , 1, 6),	// wstring
                new org.omg.CORBA.portable.MethodPointer("executeQuery" , 1, 7),	// wstring
                new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds" , 1, 8),	// wstring sequence<wstring>
                new org.omg.CORBA.portable.MethodPointer("doValidate" , 1, 9),	// void
                new org.omg.CORBA.portable.MethodPointer("isOptionSupported" , 1, 10),	// boolean short
                new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege" , 1, 11),	// long
                new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs" , 1, 12),	// boolean
                new org.omg.CORBA.portable.MethodPointer("generateReport" , 1, 13),	// wstring long long wstring long
                new org.omg.CORBA.portable.MethodPointer("setSession" , 1, 14),	// VboServer oracle.sysman.vdb.VdbCORBASession
                new org.omg.CORBA.portable.MethodPointer("getCORBASession" , 1, 15),	// oracle.sysman.vdb.VdbCORBASession
                new org.omg.CORBA.portable.MethodPointer("init" , 2, 0),	// long
                new org.omg.CORBA.portable.MethodPointer("reinit" , 2, 1),	// void
                new org.omg.CORBA.portable.MethodPointer("updateDataSource" , 2, 2),	// boolean
                new org.omg.CORBA.portable.MethodPointer("removeFromDataSource" , 2, 3),	// void
                new org.omg.CORBA.portable.MethodPointer("sameBaseObject" , 2, 4),	// boolean VboObject
                new org.omg.CORBA.portable.MethodPointer("useSimpleDiff" , 2, 5),	// void boolean
                new org.omg.CORBA.portable.MethodPointer("getObjectMods" , 2, 6),	// sequence<octet>
                new org.omg.CORBA.portable.MethodPointer("applyDiffs" , 2, 7),	// sequence<octet> sequence<octet>
                new org.omg.CORBA.portable.MethodPointer("initialize" , 3, 0),	// long
                new org.omg.CORBA.portable.MethodPointer("reinitialize" , 3, 1),	// void
                new org.omg.CORBA.portable.MethodPointer("revert" , 3, 2),	// void
                new org.omg.CORBA.portable.MethodPointer("commit" , 3, 3),	// void boolean
                new org.omg.CORBA.portable.MethodPointer("remove" , 3, 4),	// void
                new org.omg.CORBA.portable.MethodPointer("getRemoveWarning" , 3, 5),	// wstring
                new org.omg.CORBA.portable.MethodPointer("isCreating" , 3, 6),	// boolean
                new org.omg.CORBA.portable.MethodPointer("isModified" , 3, 7),	// boolean
                new org.omg.CORBA.portable.MethodPointer("setName" , 3, 8),	// void wstring
                new org.omg.CORBA.portable.MethodPointer("getName" , 3, 9),	// wstring
                new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject" , 3, 10),	// boolean oracle.sysman.emSDK.adminObj.server.ServerObject
                new org.omg.CORBA.portable.MethodPointer("cleanUp" , 3, 11),	// void
                };
    }

    public VbwSQLPlus _this()
    {
        return (VbwSQLPlus)this;
    }

    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch(org.omg.CORBA.SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbw.VbwSQLPlus";
        }
    }

    public abstract byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate()
        throws VboValidateException;

    public abstract void execCommand(String command)
        throws VbwCommandException;

    public abstract String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String binds[])
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String generateReport(int i, int j, String text, org.omg.CORBA.IntHolder holder)
        throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession()
        throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText()
        throws VboInsufficientInitException;

    public abstract String getError();

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getRemoveWarning();

    public abstract String getResult();

    public abstract String getSQLText()
        throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int i)
        throws VboInitFailureException;

    public abstract void initProcess(int i)
        throws VbwInitSQLPlusException, VbwCommandException, VboInitFailureException;

    public abstract void initialize(int i)
        throws InitFailureException;

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract void reinit()
        throws VboInitFailureException;

    public abstract void reinitialize()
        throws InitFailureException;

    public abstract void remove()
        throws DataSourceUpdateException;

    public abstract void removeFromDataSource()
        throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject object)
;

    public abstract boolean sameDataSourceObject(ServerObject serverObject)
;

    public abstract void setClientLocale(String locale);

    public abstract void setName(String name);

    public abstract void setResultClient(VbwResultClient client);

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean flag);

    public abstract int userHasSYSDBAPrivilege();

}
