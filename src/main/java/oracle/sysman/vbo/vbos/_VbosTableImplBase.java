/*
 * Dispatches remote calls on a table object to an abstract servant. The _methods table pairs each
 * operation name with an interface id and a method id. The instance _execute uses the interface id
 * to pick a static dispatcher and passes _this() as the servant. For interface 0, the static
 * _execute in this class reads the arguments from the input stream in declaration order and calls
 * the matching abstract method. It then writes either the result or a caught user exception to the
 * output stream. Calls for interfaces 1 to 9 go to those interfaces' own dispatchers, and concrete
 * subclasses supply every abstract operation.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;

/**
 * Abstract servant base. It extends the portable Skeleton so requests can be dispatched to it, and
 * it implements VbosTable so the dispatcher can call operations straight on _this(). Subclasses
 * must implement every abstract method below, including those that belong to the other nine
 * interface ids listed in __ids.
 */
public abstract class _VbosTableImplBase
        extends
            com.inprise.vbroker.CORBA.portable.Skeleton
        implements
            VbosTable
{

    /**
     * Bindable client interface wrapper.
     */
    protected VbosTable _wrapper = null;

    /**
     * IDs of all the interfaces that are supported by this servant.
     */
    private static String[] __ids =
    {
            "IDL:oracle/sysman/vbo/vbos/VbosTable:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0",};

    /**
     * The no-argument form relies on the superclass no-argument constructor and does nothing else.
     */
    public _VbosTableImplBase()
    {
    }

    /**
     * Named form: the servant is built with an object name supplied by the caller.
     */
    protected _VbosTableImplBase(String objectName)
    {
        // objectName is passed unchanged to the Skeleton constructor; this class keeps no copy of
        // it.
        super(objectName);
    }

    /**
     * Dispatches the method defined in the IDL file.
     *
     * @param  __servant  The actual servant object.
     * @param  __method   The method id of the method.
     * @param  __in       The InputStream containing the arguments of
     *                    the method.
     * @param  __out      The OutputStream to which the return value
     *                    of the method is to be written.
     * @return  The value indicating whether any exception was thrown
     *          by the method.
     */
    public static boolean _execute(
            VbosTable __servant,
            int __method,
            org.omg.CORBA.portable.InputStream __in,
            org.omg.CORBA.portable.OutputStream __out)
    {
        // This flag stays false on every normal return. Each catch block sets it to true just
        // before returning, so the method reports only the checked exceptions it caught and wrote
        // to __out. Unchecked exceptions from the servant are not caught here and leave this
        // method.
        boolean __exception = false;
            // __method is the method id for interface 0, from 0 to 191, matching the third field
            // of the interface-0 entries in _methods. Each case reads its arguments, calls the
            // servant, then writes the result if there is one. Void operations write nothing to
            // __out when they succeed.
            switch (__method)
            {
                // getTablespace: the wide-string result is written with write_wstring only after
                // the call returns. If the servant throws, no part of the result reaches __out.
                case 0 : // getTablespace
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getTablespace();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        // The helper writes the user exception into the same stream that would
                        // have carried the result. A reply therefore holds either a result or an
                        // exception, never both.
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        // Setting the flag is the only signal back to the caller that __out now
                        // holds an exception rather than a normal result.
                        __exception = true;
                        return __exception;
                    }
                }

                // setTablespace: one wide string is read before the call. The reply body stays
                // empty on success because the operation is void.
                case 1 : // setTablespace
                {
                    try
                    {
                        java.lang.String tablespace = __in.read_wstring();
                        __servant.setTablespace(tablespace);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isDefiningColumns: write_boolean writes the result as a single CDR octet.
                case 2 : // isDefiningColumns
                {
                    try
                    {
                        boolean __result =
                                __servant.isDefiningColumns();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setDefiningColumns: one boolean is read and forwarded. The try/catch has the
                // same shape as the getters because this setter can also throw
                // VboInsufficientInitException.
                case 3 : // setDefiningColumns
                {
                    try
                    {
                        boolean definingColumns = __in.read_boolean();
                        __servant.setDefiningColumns(definingColumns);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isIOT: the boolean result is written as is. Cases 4 to 16 share this get/set
                // pattern for the IOT settings.
                case 4 : // isIOT
                {
                    try
                    {
                        boolean __result = __servant.isIOT();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setIOT: the single boolean is taken off the stream before the servant sees it,
                // so a short stream fails before any state changes.
                case 5 : // setIOT
                {
                    try
                    {
                        boolean iot = __in.read_boolean();
                        __servant.setIOT(iot);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // hasOverflowSeg: a getter with no arguments, so nothing is read from __in before
                // the call.
                case 6 : // hasOverflowSeg
                {
                    try
                    {
                        boolean __result =
                                __servant.hasOverflowSeg();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowSeg: the boolean argument is forwarded unchanged; the servant decides
                // what to do with it.
                case 7 : // setOverflowSeg
                {
                    try
                    {
                        boolean overflowSeg = __in.read_boolean();
                        __servant.setOverflowSeg(overflowSeg);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getPctThreshold: the result is a Java short, so it is written with write_short.
                // A value such as 50 crosses as a 2-byte CDR short.
                case 8 : // getPctThreshold
                {
                    try
                    {
                        short __result = __servant.getPctThreshold();
                        __out.write_short(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setPctThreshold: read_short must match the short the caller wrote. Reading a
                // long here would consume four bytes and misread anything after it.
                case 9 : // setPctThreshold
                {
                    try
                    {
                        short pctThreshold = __in.read_short();
                        __servant.setPctThreshold(pctThreshold);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getIncludingCol: the wide-string result is written only if the servant returns
                // normally.
                case 10 : // getIncludingCol
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getIncludingCol();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setIncludingCol: one wide string named incl is read and passed on.
                case 11 : // setIncludingCol
                {
                    try
                    {
                        java.lang.String incl = __in.read_wstring();
                        __servant.setIncludingCol(incl);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getIndexSegmentTablespace: another no-argument string getter, handled like case
                // 0.
                case 12 : // getIndexSegmentTablespace
                {
                    try
                    {
                        java.lang.String __result =
                                __servant
                                        .getIndexSegmentTablespace();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setIndexSegmentTablespace: the tablespace name is read as a wide string before
                // the call.
                case 13 : // setIndexSegmentTablespace
                {
                    try
                    {
                        java.lang.String idxTablespace =
                                __in.read_wstring();
                        __servant
                                .setIndexSegmentTablespace(idxTablespace);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowTablespace: this begins the overflow getters and setters, cases 14 to
                // 44, which all catch VboInsufficientInitException.
                case 14 : // getOverflowTablespace
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getOverflowTablespace();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowTablespace: one wide string in, nothing out on success.
                case 15 : // setOverflowTablespace
                {
                    try
                    {
                        java.lang.String overflowTablespace =
                                __in.read_wstring();
                        __servant
                                .setOverflowTablespace(overflowTablespace);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // initializeIOTOverflowTable: the single boolean newTable is read before the call,
                // and the operation returns nothing.
                case 16 : // initializeIOTOverflowTable
                {
                    try
                    {
                        boolean newTable = __in.read_boolean();
                        __servant.initializeIOTOverflowTable(newTable);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowIniExtent: a Java int result goes out with write_long because an IDL
                // long is 32 bits. Every int getter in cases 17 to 44 uses this pairing.
                case 17 : // getOverflowIniExtent
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowIniExtent();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowIniExtent: read_long returns a Java int. For example, 64 arrives as
                // four bytes and is passed on as the int 64.
                case 18 : // setOverflowIniExtent
                {
                    try
                    {
                        int overflowIniExtent = __in.read_long();
                        __servant.setOverflowIniExtent(overflowIniExtent);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowIniExtentUnit: the unit is an int like the extent size, so it uses
                // the same write_long encoding.
                case 19 : // getOverflowIniExtentUnit
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowIniExtentUnit();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowIniExtentUnit: the unit is sent separately from the size in case 18,
                // so a caller changing both makes two calls.
                case 20 : // setOverflowIniExtentUnit
                {
                    try
                    {
                        int overflowIniExtentUnit = __in.read_long();
                        __servant
                                .setOverflowIniExtentUnit(overflowIniExtentUnit);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowNextExtent: an int result written as an IDL long.
                case 21 : // getOverflowNextExtent
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowNextExtent();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowNextExtent: one IDL long read and forwarded.
                case 22 : // setOverflowNextExtent
                {
                    try
                    {
                        int overflowNextExtent = __in.read_long();
                        __servant
                                .setOverflowNextExtent(overflowNextExtent);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowNextExtentUnit: same encoding as case 19.
                case 23 : // getOverflowNextExtentUnit
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowNextExtentUnit();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowNextExtentUnit: same encoding as case 20.
                case 24 : // setOverflowNextExtentUnit
                {
                    try
                    {
                        int overflowNextExtentUnit = __in.read_long();
                        __servant
                                .setOverflowNextExtentUnit(overflowNextExtentUnit);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowPctIncrease: an int percentage. The value range is not checked at
                // this layer.
                case 25 : // getOverflowPctIncrease
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowPctIncrease();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowPctIncrease: the int is forwarded as read. Any range check, for
                // example on a negative value, is left to the servant.
                case 26 : // setOverflowPctIncrease
                {
                    try
                    {
                        int overflowPctIncrease = __in.read_long();
                        __servant
                                .setOverflowPctIncrease(overflowPctIncrease);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowMinExtent: an int result written with write_long.
                case 27 : // getOverflowMinExtent
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowMinExtent();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowMinExtent: one IDL long argument.
                case 28 : // setOverflowMinExtent
                {
                    try
                    {
                        int overflowMinExtent = __in.read_long();
                        __servant
                                .setOverflowMinExtent(overflowMinExtent);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isOverflowMaxExtentUnlimited: a boolean flag kept separate from the numeric
                // maximum of case 31.
                case 29 : // isOverflowMaxExtentUnlimited
                {
                    try
                    {
                        boolean __result =
                                __servant
                                        .isOverflowMaxExtentUnlimited();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowMaxExtentUnlimited: one boolean read and forwarded.
                case 30 : // setOverflowMaxExtentUnlimited
                {
                    try
                    {
                        boolean overflowMaxExtentUnlimited =
                                __in.read_boolean();
                        __servant
                                .setOverflowMaxExtentUnlimited(overflowMaxExtentUnlimited);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowMaxExtent: the numeric maximum, sent whatever the unlimited flag of
                // case 29 says.
                case 31 : // getOverflowMaxExtent
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowMaxExtent();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowMaxExtent: one IDL long argument.
                case 32 : // setOverflowMaxExtent
                {
                    try
                    {
                        int overflowMaxExtent = __in.read_long();
                        __servant
                                .setOverflowMaxExtent(overflowMaxExtent);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowPctFree: an int here, while the estimated percentages of cases 72 and
                // 73 are shorts.
                case 33 : // getOverflowPctFree
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowPctFree();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowPctFree: read_long pairs with the client's 32-bit value.
                case 34 : // setOverflowPctFree
                {
                    try
                    {
                        int overflowPctFree = __in.read_long();
                        __servant.setOverflowPctFree(overflowPctFree);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowPctUsed: an int result.
                case 35 : // getOverflowPctUsed
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowPctUsed();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowPctUsed: one int argument.
                case 36 : // setOverflowPctUsed
                {
                    try
                    {
                        int overflowPctUsed = __in.read_long();
                        __servant.setOverflowPctUsed(overflowPctUsed);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowIniTrans: an int result.
                case 37 : // getOverflowIniTrans
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowIniTrans();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowIniTrans: one int argument.
                case 38 : // setOverflowIniTrans
                {
                    try
                    {
                        int overflowIniTrans = __in.read_long();
                        __servant.setOverflowIniTrans(overflowIniTrans);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowMaxTrans: an int result.
                case 39 : // getOverflowMaxTrans
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowMaxTrans();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowMaxTrans: one int argument.
                case 40 : // setOverflowMaxTrans
                {
                    try
                    {
                        int overflowMaxTrans = __in.read_long();
                        __servant.setOverflowMaxTrans(overflowMaxTrans);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowFreeLists: an int result.
                case 41 : // getOverflowFreeLists
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowFreeLists();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowFreeLists: one int argument.
                case 42 : // setOverflowFreeLists
                {
                    try
                    {
                        int overflowFreeLists = __in.read_long();
                        __servant
                                .setOverflowFreeLists(overflowFreeLists);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getOverflowFreeListGroups: an int result, the last overflow getter.
                case 43 : // getOverflowFreeListGroups
                {
                    try
                    {
                        int __result =
                                __servant.getOverflowFreeListGroups();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setOverflowFreeListGroups: one int argument, the last overflow setter.
                case 44 : // setOverflowFreeListGroups
                {
                    try
                    {
                        int overflowFreeListGroups = __in.read_long();
                        __servant
                                .setOverflowFreeListGroups(overflowFreeListGroups);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // availOverflowStorageParams has no try block because the operation declares no
                // checked exception. __exception is therefore always false when this case returns,
                // and anything the servant throws leaves _execute.
                case 45 : // availOverflowStorageParams
                {
                    int __result = __servant.availOverflowStorageParams();
                    __out.write_long(__result);
                    return __exception;
                }

                // getQuery: the query text is returned as a wide string.
                case 46 : // getQuery
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getQuery();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setQuery: the query text is read as a wide string. Whether the changed flag of
                // cases 48 and 49 follows is up to the servant.
                case 47 : // setQuery
                {
                    try
                    {
                        java.lang.String query = __in.read_wstring();
                        __servant.setQuery(query);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isQueryChanged: the boolean result is written directly.
                case 48 : // isQueryChanged
                {
                    try
                    {
                        boolean __result = __servant.isQueryChanged();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setQueryChanged: lets the client set or clear the flag explicitly.
                case 49 : // setQueryChanged
                {
                    try
                    {
                        boolean changed = __in.read_boolean();
                        __servant.setQueryChanged(changed);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isColInfoDirty: the boolean result is written directly.
                case 50 : // isColInfoDirty
                {
                    try
                    {
                        boolean __result = __servant.isColInfoDirty();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColInfoDirty: one boolean read and forwarded.
                case 51 : // setColInfoDirty
                {
                    try
                    {
                        boolean dirty = __in.read_boolean();
                        __servant.setColInfoDirty(dirty);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getNextColumnOrdinal: a short result, so it uses write_short.
                case 52 : // getNextColumnOrdinal
                {
                    try
                    {
                        short __result = __servant.getNextColumnOrdinal();
                        __out.write_short(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getColumns: the whole VbosTabColumn array is written as one sequence by
                // tabColumnSeqHelper. Cases 54 and 167 use the same helper.
                case 53 : // getColumns
                {
                    try
                    {
                        VbosTabColumn[] __result = __servant.getColumns();
                        tabColumnSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getPartitionAvailableColumns: same encoding as getColumns, but the servant
                // chooses which columns to return.
                case 54 : // getPartitionAvailableColumns
                {
                    try
                    {
                        VbosTabColumn[] __result =
                                __servant
                                        .getPartitionAvailableColumns();
                        tabColumnSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColName takes three arguments in order: a short index, the new name, then the
                // old name. Swapping the two string reads would pass the names reversed with no
                // error here, because both are wide strings.
                case 55 : // setColName
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String name = __in.read_wstring();
                        java.lang.String oldName = __in.read_wstring();
                        __servant.setColName(index, name, oldName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColDatatype: a short index followed by the datatype string.
                case 56 : // setColDatatype
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String datatype = __in.read_wstring();
                        __servant.setColDatatype(index, datatype);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColLength: two shorts, index then length. For example, index 2 and length 30
                // arrive as consecutive CDR shorts and are passed in that order.
                case 57 : // setColLength
                {
                    try
                    {
                        short index = __in.read_short();
                        short length = __in.read_short();
                        __servant.setColLength(index, length);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColPrecision: same two-short layout as case 57.
                case 58 : // setColPrecision
                {
                    try
                    {
                        short index = __in.read_short();
                        short precision = __in.read_short();
                        __servant.setColPrecision(index, precision);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColLengthUnit: a short index, then a wide-string unit.
                case 59 : // setColLengthUnit
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String unit = __in.read_wstring();
                        __servant.setColLengthUnit(index, unit);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColAllowNull: a short index, then a boolean.
                case 60 : // setColAllowNull
                {
                    try
                    {
                        short index = __in.read_short();
                        boolean allowNull = __in.read_boolean();
                        __servant.setColAllowNull(index, allowNull);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColUnique: a short index, then a boolean.
                case 61 : // setColUnique
                {
                    try
                    {
                        short index = __in.read_short();
                        boolean unique = __in.read_boolean();
                        __servant.setColUnique(index, unique);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColDefaultValue: a short index, then the default value as a wide string. The
                // value is forwarded as text and not parsed here.
                case 62 : // setColDefaultValue
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String defaultValue =
                                __in.read_wstring();
                        __servant.setColDefaultValue(
                                index,
                                defaultValue);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColCheckCondition: a short index, then the condition text.
                case 63 : // setColCheckCondition
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String condition =
                                __in.read_wstring();
                        __servant.setColCheckCondition(index, condition);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColComment: a short index, then the comment text.
                case 64 : // setColComment
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String comment = __in.read_wstring();
                        __servant.setColComment(index, comment);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addColumn: VbosTabColumnHelper reads a whole VbosTabColumn struct before the
                // servant is called.
                case 65 : // addColumn
                {
                    try
                    {
                        VbosTabColumn anotherColumn =
                                VbosTabColumnHelper.read(__in);
                        __servant.addColumn(anotherColumn);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // insertColumnAt: the struct comes before the index because that is the argument
                // order. The helper consumes all of the struct's fields first, then read_short
                // takes the index.
                case 66 : // insertColumnAt
                {
                    try
                    {
                        VbosTabColumn insColumn =
                                VbosTabColumnHelper.read(__in);
                        short index = __in.read_short();
                        __servant.insertColumnAt(insColumn, index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeColumn: a single short index. An out-of-range index is not checked at this
                // layer.
                case 67 : // removeColumn
                {
                    try
                    {
                        short index = __in.read_short();
                        __servant.removeColumn(index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // moveColumnUp: a single short index; the servant does the reordering.
                case 68 : // moveColumnUp
                {
                    try
                    {
                        short index = __in.read_short();
                        __servant.moveColumnUp(index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // moveColumnDown: a single short index, the mirror of case 68.
                case 69 : // moveColumnDown
                {
                    try
                    {
                        short index = __in.read_short();
                        __servant.moveColumnDown(index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setAutoCalc: one boolean. Its getter is isAutoCalc in case 78, not next to it.
                case 70 : // setAutoCalc
                {
                    try
                    {
                        boolean enabled = __in.read_boolean();
                        __servant.setAutoCalc(enabled);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // areValidEntries: a boolean result with no arguments.
                case 71 : // areValidEntries
                {
                    try
                    {
                        boolean __result =
                                __servant.areValidEntries();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setEstimatedPctFree: _pctFree is a short, unlike the int overflow percentages of
                // cases 33 to 36.
                case 72 : // setEstimatedPctFree
                {
                    try
                    {
                        short _pctFree = __in.read_short();
                        __servant.setEstimatedPctFree(_pctFree);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setEstimatedPctUsed: a short argument, read with read_short.
                case 73 : // setEstimatedPctUsed
                {
                    try
                    {
                        short _pctUsed = __in.read_short();
                        __servant.setEstimatedPctUsed(_pctUsed);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isUpdatesHigh: the boolean result is written directly.
                case 74 : // isUpdatesHigh
                {
                    try
                    {
                        boolean __result = __servant.isUpdatesHigh();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setUpdatesHigh: one boolean read and forwarded.
                case 75 : // setUpdatesHigh
                {
                    try
                    {
                        boolean _updatesHigh = __in.read_boolean();
                        __servant.setUpdatesHigh(_updatesHigh);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isInsertsHigh: the boolean result is written directly.
                case 76 : // isInsertsHigh
                {
                    try
                    {
                        boolean __result = __servant.isInsertsHigh();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setInsertsHigh: one boolean read and forwarded.
                case 77 : // setInsertsHigh
                {
                    try
                    {
                        boolean _insertsHigh = __in.read_boolean();
                        __servant.setInsertsHigh(_insertsHigh);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isAutoCalc: the getter that pairs with case 70.
                case 78 : // isAutoCalc
                {
                    try
                    {
                        boolean __result = __servant.isAutoCalc();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setIniNoRows: an int count read with read_long.
                case 79 : // setIniNoRows
                {
                    try
                    {
                        int iniNoRows = __in.read_long();
                        __servant.setIniNoRows(iniNoRows);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setNextNoRows: an int count read with read_long.
                case 80 : // setNextNoRows
                {
                    try
                    {
                        int nextNoRows = __in.read_long();
                        __servant.setNextNoRows(nextNoRows);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setTimeUnit: a short code. Its meaning is left to the servant.
                case 81 : // setTimeUnit
                {
                    try
                    {
                        short timeUnit = __in.read_short();
                        __servant.setTimeUnit(timeUnit);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setAutoRecalcInitial: one boolean.
                case 82 : // setAutoRecalcInitial
                {
                    try
                    {
                        boolean recalcInitial = __in.read_boolean();
                        __servant.setAutoRecalcInitial(recalcInitial);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setAutoRecalcNext: one boolean.
                case 83 : // setAutoRecalcNext
                {
                    try
                    {
                        boolean recalcNext = __in.read_boolean();
                        __servant.setAutoRecalcNext(recalcNext);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getAutoCalcInitValueForPartition: an int result written with write_long.
                case 84 : // getAutoCalcInitValueForPartition
                {
                    try
                    {
                        int __result =
                                __servant.getAutoCalcInitValueForPartition();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getAutoCalcNextValueForPartition: an int result written with write_long.
                case 85 : // getAutoCalcNextValueForPartition
                {
                    try
                    {
                        int __result =
                                __servant.getAutoCalcNextValueForPartition();
                        __out.write_long(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // createTempViewBasedOnQuery: unlike most cases, the caught exception is
                // VboInitFailureException, written with its own helper.
                // VboInsufficientInitException is not part of this operation's signature.
                case 86 : // createTempViewBasedOnQuery
                {
                    try
                    {
                        __servant.createTempViewBasedOnQuery();
                        return __exception;
                    }
                    catch(VboInitFailureException e)
                    {
                        // VboInitFailureExceptionHelper has to be used here: writing this
                        // exception with another helper would produce a reply the client cannot
                        // match to the declared exception.
                        VboInitFailureExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // dropTempView declares no checked exception, so there is no try block, and the
                // case always returns false unless an unchecked exception escapes.
                case 87 : // dropTempView
                {
                    __servant.dropTempView();
                    return __exception;
                }

                // getColInfoFromView: a void call that can fail only with VboInitFailureException,
                // like case 86.
                case 88 : // getColInfoFromView
                {
                    try
                    {
                        __servant.getColInfoFromView();
                        return __exception;
                    }
                    catch(VboInitFailureException e)
                    {
                        VboInitFailureExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getColumnNamesAndTypesForConstraints: twoDStringSeqHelper writes the
                // two-dimensional string array in one call.
                case 89 : // getColumnNamesAndTypesForConstraints
                {
                    try
                    {
                        java.lang.String[][] __result =
                                __servant
                                        .getColumnNamesAndTypesForConstraints();
                        twoDStringSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColDatatypeSchema: a short index, then the schema name.
                case 90 : // setColDatatypeSchema
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String schema = __in.read_wstring();
                        __servant
                                .setColDatatypeSchema(index, schema);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColDatatypeRef: a short index, then the ref string.
                case 91 : // setColDatatypeRef
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String ref = __in.read_wstring();
                        __servant.setColDatatypeRef(index, ref);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColScopeSchema: a short index, then the schema name.
                case 92 : // setColScopeSchema
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String schema = __in.read_wstring();
                        __servant.setColScopeSchema(index, schema);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setColScopeTable: a short index, then the table name.
                case 93 : // setColScopeTable
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String table = __in.read_wstring();
                        __servant.setColScopeTable(index, table);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getForeignConstraintName: reading the column name must finish before the call,
                // and writing the returned name comes after it.
                case 94 : // getForeignConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String __result =
                                __servant
                                        .getForeignConstraintName(columnName);
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getCheckConstraintName: same read-call-write order as case 94.
                case 95 : // getCheckConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String __result =
                                __servant
                                        .getCheckConstraintName(columnName);
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getUniqueConstraintName: same read-call-write order as case 94.
                case 96 : // getUniqueConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String __result =
                                __servant
                                        .getUniqueConstraintName(columnName);
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeWizUniqueCons: the constraint is identified by column name rather than by
                // index.
                case 97 : // removeWizUniqueCons
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        __servant.removeWizUniqueCons(columnName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeWizCheckCons: identified by column name, like case 97.
                case 98 : // removeWizCheckCons
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        __servant.removeWizCheckCons(columnName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setPrimaryKeyConstraintName: takes only the name and no column, since the call
                // names no particular constraint.
                case 99 : // setPrimaryKeyConstraintName
                {
                    try
                    {
                        java.lang.String primaryKeyName =
                                __in.read_wstring();
                        __servant
                                .setPrimaryKeyConstraintName(primaryKeyName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setUniqueKeyConstraintName: the column name is read first, then the constraint
                // name, matching the parameter order.
                case 100 : // setUniqueKeyConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String uniqueKeyName =
                                __in.read_wstring();
                        __servant.setUniqueKeyConstraintName(
                                columnName,
                                uniqueKeyName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setForeignKeyConstraintName: column name, then constraint name.
                case 101 : // setForeignKeyConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String foreignKeyName =
                                __in.read_wstring();
                        __servant.setForeignKeyConstraintName(
                                columnName,
                                foreignKeyName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setCheckConstraintName: column name, then constraint name.
                case 102 : // setCheckConstraintName
                {
                    try
                    {
                        java.lang.String columnName =
                                __in.read_wstring();
                        java.lang.String checkKeyName =
                                __in.read_wstring();
                        __servant.setCheckConstraintName(
                                columnName,
                                checkKeyName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addWizUniqueConstraint: one wide-string argument.
                case 103 : // addWizUniqueConstraint
                {
                    try
                    {
                        java.lang.String aConstraintName =
                                __in.read_wstring();
                        __servant
                                .addWizUniqueConstraint(aConstraintName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addWizCheckConstraint: one wide-string argument.
                case 104 : // addWizCheckConstraint
                {
                    try
                    {
                        java.lang.String aConstraintName =
                                __in.read_wstring();
                        __servant
                                .addWizCheckConstraint(aConstraintName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addPrimKeyConstraint: takes no arguments, so nothing is read from __in.
                case 105 : // addPrimKeyConstraint
                {
                    try
                    {
                        __servant.addPrimKeyConstraint();
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isPrimKeyDefined: the boolean result is written directly.
                case 106 : // isPrimKeyDefined
                {
                    try
                    {
                        boolean __result = __servant.isPrimKeyDefined();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getPrimKeyConsCols: stringSeqHelper writes the String array as one sequence.
                case 107 : // getPrimKeyConsCols
                {
                    try
                    {
                        java.lang.String[] __result =
                                __servant.getPrimKeyConsCols();
                        stringSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setPrimKeyConsCols: stringSeqHelper reads the whole name sequence before the
                // call.
                case 108 : // setPrimKeyConsCols
                {
                    try
                    {
                        java.lang.String[] vColumnNames =
                                stringSeqHelper.read(__in);
                        __servant
                                .setPrimKeyConsCols(vColumnNames);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removePrimKeyConstraint: no arguments and no result.
                case 109 : // removePrimKeyConstraint
                {
                    try
                    {
                        __servant.removePrimKeyConstraint();
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addWizForeignCons: keyed by column name.
                case 110 : // addWizForeignCons
                {
                    try
                    {
                        java.lang.String aColName = __in.read_wstring();
                        __servant.addWizForeignCons(aColName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isWizForeignConsDefined: the column name is read, then the boolean answer is
                // written.
                case 111 : // isWizForeignConsDefined
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        boolean __result =
                                __servant
                                        .isWizForeignConsDefined(colName);
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getWizForeignConstraint: VbosTabWizForeignConstraintHelper writes the returned
                // struct as a whole.
                case 112 : // getWizForeignConstraint
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        VbosTabWizForeignConstraint __result =
                                __servant
                                        .getWizForeignConstraint(colName);
                        VbosTabWizForeignConstraintHelper.write(
                                __out,
                                __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setWizForeignConsRefdSchema: column name first, then schema.
                case 113 : // setWizForeignConsRefdSchema
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        java.lang.String schema = __in.read_wstring();
                        __servant.setWizForeignConsRefdSchema(
                                colName,
                                schema);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setWizForeignConsRefdTable: column name first, then table.
                case 114 : // setWizForeignConsRefdTable
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        java.lang.String table = __in.read_wstring();
                        __servant.setWizForeignConsRefdTable(
                                colName,
                                table);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setWizForeignConsRefdColumn: the constrained column name first, then the
                // referenced column name.
                case 115 : // setWizForeignConsRefdColumn
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        java.lang.String columnColname =
                                __in.read_wstring();
                        __servant.setWizForeignConsRefdColumn(
                                colName,
                                columnColname);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeWizForeignCons: keyed by column name, like case 110.
                case 116 : // removeWizForeignCons
                {
                    try
                    {
                        java.lang.String aColName = __in.read_wstring();
                        __servant.removeWizForeignCons(aColName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getNextConstraintOrdinal: a short result, written with write_short.
                case 117 : // getNextConstraintOrdinal
                {
                    try
                    {
                        short __result =
                                __servant.getNextConstraintOrdinal();
                        __out.write_short(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getConstraints: tabConstraintSeqHelper writes the whole array.
                case 118 : // getConstraints
                {
                    try
                    {
                        VbosTabConstraint[] __result =
                                __servant.getConstraints();
                        tabConstraintSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getConsColumns is the only case in interface 0 with two catch blocks.
                // VboInsufficientInitException and VboInitFailureException are each written by
                // their own helper, and both set the flag.
                case 119 : // getConsColumns
                {
                    try
                    {
                        short index = __in.read_short();
                        VbosTabConstraintColumns __result =
                                __servant.getConsColumns(index);
                        VbosTabConstraintColumnsHelper.write(
                                __out,
                                __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                    catch(VboInitFailureException e)
                    {
                        VboInitFailureExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsName: a short idx, then the name. The constraint cases from 120 to 148
                // address constraints by position.
                case 120 : // setConsName
                {
                    try
                    {
                        short idx = __in.read_short();
                        java.lang.String consName = __in.read_wstring();
                        __servant.setConsName(idx, consName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsType: a short idx, then the type as a wide string.
                case 121 : // setConsType
                {
                    try
                    {
                        short idx = __in.read_short();
                        java.lang.String consType = __in.read_wstring();
                        __servant.setConsType(idx, consType);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsDisable: a short idx, then a boolean.
                case 122 : // setConsDisable
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bDisable = __in.read_boolean();
                        __servant.setConsDisable(idx, bDisable);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsNoValidate: a short idx, then a boolean.
                case 123 : // setConsNoValidate
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bNoValidate = __in.read_boolean();
                        __servant.setConsNoValidate(idx, bNoValidate);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsDeferrable: a short idx, then a boolean.
                case 124 : // setConsDeferrable
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bDeferrable = __in.read_boolean();
                        __servant.setConsDeferrable(idx, bDeferrable);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsDeferred: a short idx, then a boolean.
                case 125 : // setConsDeferred
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bDeferred = __in.read_boolean();
                        __servant.setConsDeferred(idx, bDeferred);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsEnforce: a short idx, then a boolean.
                case 126 : // setConsEnforce
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bEnforce = __in.read_boolean();
                        __servant.setConsEnforce(idx, bEnforce);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsRefdSchema: a short index, then the schema name.
                case 127 : // setConsRefdSchema
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String vSchemaName =
                                __in.read_wstring();
                        __servant.setConsRefdSchema(index, vSchemaName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsRefdTable: a short index, then the table name.
                case 128 : // setConsRefdTable
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String vTableName =
                                __in.read_wstring();
                        __servant.setConsRefdTable(index, vTableName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsCheckCondition: a short index, then the condition text.
                case 129 : // setConsCheckCondition
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String condition =
                                __in.read_wstring();
                        __servant.setConsCheckCondition(
                                index,
                                condition);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsCascadeOnDelete: a short idx, then a boolean.
                case 130 : // setConsCascadeOnDelete
                {
                    try
                    {
                        short idx = __in.read_short();
                        boolean bCascadeOnDelete = __in.read_boolean();
                        __servant.setConsCascadeOnDelete(
                                idx,
                                bCascadeOnDelete);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsAddAColumn: three arguments read in order: short index, column name,
                // datatype.
                case 131 : // setConsAddAColumn
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String vColumnName =
                                __in.read_wstring();
                        java.lang.String vDataType =
                                __in.read_wstring();
                        __servant.setConsAddAColumn(
                                index,
                                vColumnName,
                                vDataType);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsUpdateInTabCols: two shorts then a string. index is read before subIndex,
                // so a call with index 1 and subIndex 0 reads 1 and then 0.
                case 132 : // setConsUpdateInTabCols
                {
                    try
                    {
                        short index = __in.read_short();
                        short subIndex = __in.read_short();
                        java.lang.String vColumnName =
                                __in.read_wstring();
                        __servant.setConsUpdateInTabCols(
                                index,
                                subIndex,
                                vColumnName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsUpdateInRefdCols: same layout as case 132.
                case 133 : // setConsUpdateInRefdCols
                {
                    try
                    {
                        short index = __in.read_short();
                        short subIndex = __in.read_short();
                        java.lang.String vColumnName =
                                __in.read_wstring();
                        __servant.setConsUpdateInRefdCols(
                                index,
                                subIndex,
                                vColumnName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsRemoveAColumn: two shorts, index then subIndex.
                case 134 : // setConsRemoveAColumn
                {
                    try
                    {
                        short index = __in.read_short();
                        short subIndex = __in.read_short();
                        __servant.setConsRemoveAColumn(index, subIndex);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addConstraint: VbosTabConstraintHelper reads a full constraint struct.
                case 135 : // addConstraint
                {
                    try
                    {
                        VbosTabConstraint constraint =
                                VbosTabConstraintHelper.read(__in);
                        __servant.addConstraint(constraint);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // insertConstraintAt: the struct comes before the index, matching the parameter
                // order, as in case 66.
                case 136 : // insertConstraintAt
                {
                    try
                    {
                        VbosTabConstraint newConstraint =
                                VbosTabConstraintHelper.read(__in);
                        short index = __in.read_short();
                        __servant.insertConstraintAt(
                                newConstraint,
                                index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeConstraint: a single short index.
                case 137 : // removeConstraint
                {
                    try
                    {
                        short index = __in.read_short();
                        __servant.removeConstraint(index);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // constraintsDefined declares no checked exception, so there is no try block.
                case 138 : // constraintsDefined
                {
                    boolean __result = __servant.constraintsDefined();
                    __out.write_boolean(__result);
                    return __exception;
                }

                // removeAllConstraints: no arguments, no result, no try block.
                case 139 : // removeAllConstraints
                {
                    __servant.removeAllConstraints();
                    return __exception;
                }

                // multipleValidatesCheck: a short result with no exception handling.
                case 140 : // multipleValidatesCheck
                {
                    short __result = __servant.multipleValidatesCheck();
                    __out.write_short(__result);
                    return __exception;
                }

                // isInitialized: it reads an argument but has no catch, because the operation
                // declares no checked exception.
                case 141 : // isInitialized
                {
                    short type = __in.read_short();
                    boolean __result = __servant.isInitialized(type);
                    __out.write_boolean(__result);
                    return __exception;
                }

                // getConstraintTableSpace: a short index is read, then the name is written.
                case 142 : // getConstraintTableSpace
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String __result =
                                __servant
                                        .getConstraintTableSpace(index);
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConstraintTableSpace: a short index, then the tablespace name.
                case 143 : // setConstraintTableSpace
                {
                    try
                    {
                        short index = __in.read_short();
                        java.lang.String vTSName =
                                __in.read_wstring();
                        __servant
                                .setConstraintTableSpace(index, vTSName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getConsLogging: a short index is read, then the boolean is written.
                case 144 : // getConsLogging
                {
                    try
                    {
                        short index = __in.read_short();
                        boolean __result =
                                __servant.getConsLogging(index);
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setConsLogging: a short index, then a boolean.
                case 145 : // setConsLogging
                {
                    try
                    {
                        short index = __in.read_short();
                        boolean vLogging = __in.read_boolean();
                        __servant.setConsLogging(index, vLogging);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getConsOverrideDefaultLogging: unlike getConsLogging, it declares no checked
                // exception, so it has no try block.
                case 146 : // getConsOverrideDefaultLogging
                {
                    short index = __in.read_short();
                    boolean __result =
                            __servant
                                    .getConsOverrideDefaultLogging(index);
                    __out.write_boolean(__result);
                    return __exception;
                }

                // setConsOverrideDefaultLogging: no try block, for the same reason as case 146.
                case 147 : // setConsOverrideDefaultLogging
                {
                    short index = __in.read_short();
                    boolean vOverrideDefaultLogging =
                            __in.read_boolean();
                    __servant.setConsOverrideDefaultLogging(
                            index,
                            vOverrideDefaultLogging);
                    return __exception;
                }

                // setConstraintStorageInfo: a short index, then a VbosTabConsStorageAttribute
                // struct.
                case 148 : // setConstraintStorageInfo
                {
                    try
                    {
                        short index = __in.read_short();
                        VbosTabConsStorageAttribute vStorage =
                                VbosTabConsStorageAttributeHelper
                                        .read(__in);
                        __servant.setConstraintStorageInfo(
                                index,
                                vStorage);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getConstraint: lookup by name with no exception handling. Whatever the servant
                // returns is passed straight to the helper.
                case 149 : // getConstraint
                {
                    java.lang.String name = __in.read_wstring();
                    VbosTabConstraint __result =
                            __servant.getConstraint(name);
                    VbosTabConstraintHelper.write(__out, __result);
                    return __exception;
                }

                // getConstraintByIndex: lookup by short index with no exception handling.
                case 150 : // getConstraintByIndex
                {
                    short idx = __in.read_short();
                    VbosTabConstraint __result =
                            __servant.getConstraintByIndex(idx);
                    VbosTabConstraintHelper.write(__out, __result);
                    return __exception;
                }

                // setTableSpaceList: stringSeqHelper reads the whole list before the call. There
                // is no try block.
                case 151 : // setTableSpaceList
                {
                    java.lang.String[] tablespaces = stringSeqHelper
                            .read(__in);
                    __servant.setTableSpaceList(tablespaces);
                    return __exception;
                }

                // getTableSpaceList: the list is written with stringSeqHelper.
                case 152 : // getTableSpaceList
                {
                    java.lang.String[] __result =
                            __servant.getTableSpaceList();
                    stringSeqHelper.write(__out, __result);
                    return __exception;
                }

                // isClusterUsed: the boolean result is written directly.
                case 153 : // isClusterUsed
                {
                    try
                    {
                        boolean __result = __servant.isClusterUsed();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setClusterUsed: one boolean argument.
                case 154 : // setClusterUsed
                {
                    try
                    {
                        boolean used = __in.read_boolean();
                        __servant.setClusterUsed(used);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getClusterSchema: a string result.
                case 155 : // getClusterSchema
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getClusterSchema();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setClusterSchema: one wide string.
                case 156 : // setClusterSchema
                {
                    try
                    {
                        java.lang.String schema = __in.read_wstring();
                        __servant.setClusterSchema(schema);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getCluster: a string result.
                case 157 : // getCluster
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getCluster();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setCluster: one wide string.
                case 158 : // setCluster
                {
                    try
                    {
                        java.lang.String cluster = __in.read_wstring();
                        __servant.setCluster(cluster);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getTableClusterColumns: a string sequence result.
                case 159 : // getTableClusterColumns
                {
                    try
                    {
                        java.lang.String[] __result =
                                __servant.getTableClusterColumns();
                        stringSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setClusUpdateTabColumn: a short colIndex, then the column name.
                case 160 : // setClusUpdateTabColumn
                {
                    try
                    {
                        short colIndex = __in.read_short();
                        java.lang.String strCol = __in.read_wstring();
                        __servant
                                .setClusUpdateTabColumn(colIndex, strCol);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getObjectTableTypeSchema: a string result.
                case 161 : // getObjectTableTypeSchema
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getObjectTableTypeSchema();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setObjectTableTypeSchema: one wide string.
                case 162 : // setObjectTableTypeSchema
                {
                    try
                    {
                        java.lang.String typeSchema =
                                __in.read_wstring();
                        __servant.setObjectTableTypeSchema(typeSchema);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getObjectTableTypeName: a string result.
                case 163 : // getObjectTableTypeName
                {
                    try
                    {
                        java.lang.String __result =
                                __servant.getObjectTableTypeName();
                        __out.write_wstring(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setObjectTableTypeName: one wide string.
                case 164 : // setObjectTableTypeName
                {
                    try
                    {
                        java.lang.String typeName =
                                __in.read_wstring();
                        __servant.setObjectTableTypeName(typeName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // isObjectTable: the boolean result is written directly.
                case 165 : // isObjectTable
                {
                    try
                    {
                        boolean __result = __servant.isObjectTable();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setIsObjectTable: one boolean argument.
                case 166 : // setIsObjectTable
                {
                    try
                    {
                        boolean isOT = __in.read_boolean();
                        __servant.setIsObjectTable(isOT);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getObjectTableAttrs: uses the same column sequence encoding as getColumns.
                case 167 : // getObjectTableAttrs
                {
                    try
                    {
                        VbosTabColumn[] __result =
                                __servant.getObjectTableAttrs();
                        tabColumnSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeObjectTableAttrs: no arguments, no result.
                case 168 : // removeObjectTableAttrs
                {
                    try
                    {
                        __servant.removeObjectTableAttrs();
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getObjectTableAttrsFromType is void despite its name. The servant keeps whatever
                // it loads, and nothing is written to __out.
                case 169 : // getObjectTableAttrsFromType
                {
                    try
                    {
                        __servant.getObjectTableAttrsFromType();
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // updateObjectTableAttr: a full VbosTabColumn struct is read before the call.
                case 170 : // updateObjectTableAttr
                {
                    try
                    {
                        VbosTabColumn newCol =
                                VbosTabColumnHelper.read(__in);
                        __servant.updateObjectTableAttr(newCol);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getStatistics: VbosAnalyzeTableStatsHelper writes the returned statistics
                // struct.
                case 171 : // getStatistics
                {
                    try
                    {
                        VbosAnalyzeTableStats __result =
                                __servant.getStatistics();
                        VbosAnalyzeTableStatsHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getLobStorageAttribute: a column name is read, then a StorageAttribute struct is
                // written.
                case 172 : // getLobStorageAttribute
                {
                    try
                    {
                        java.lang.String colName = __in.read_wstring();
                        StorageAttribute __result =
                                __servant
                                        .getLobStorageAttribute(colName);
                        StorageAttributeHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setLobStorageAttributes: the struct is read before the LOB name, matching the
                // parameter order.
                case 173 : // setLobStorageAttributes
                {
                    try
                    {
                        StorageAttribute stgAttr =
                                StorageAttributeHelper.read(__in);
                        java.lang.String nameOfLob =
                                __in.read_wstring();
                        __servant.setLobStorageAttributes(
                                stgAttr,
                                nameOfLob);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // availableLobColumnStorageParams: an int result with no try block.
                case 174 : // availableLobColumnStorageParams
                {
                    int __result =
                            __servant.availableLobColumnStorageParams();
                    __out.write_long(__result);
                    return __exception;
                }

                // getNestedTableItems: nestedTableItemSeqHelper writes the item array.
                case 175 : // getNestedTableItems
                {
                    try
                    {
                        VbosNestedTableItem[] __result =
                                __servant.getNestedTableItems();
                        nestedTableItemSeqHelper.write(__out, __result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeAllNestedTableItems: no arguments, no result.
                case 176 : // removeAllNestedTableItems
                {
                    try
                    {
                        __servant.removeAllNestedTableItems();
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // removeNestedTableInfo: keyed by column name.
                case 177 : // removeNestedTableInfo
                {
                    try
                    {
                        java.lang.String vColumnName =
                                __in.read_wstring();
                        __servant
                                .removeNestedTableInfo(vColumnName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setNestedTableName: column name, then table name.
                case 178 : // setNestedTableName
                {
                    try
                    {
                        java.lang.String vColumnName =
                                __in.read_wstring();
                        java.lang.String vTableName =
                                __in.read_wstring();
                        __servant.setNestedTableName(
                                vColumnName,
                                vTableName);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // addNestedTableInfo: a column struct is read, then a short result is written.
                case 179 : // addNestedTableInfo
                {
                    try
                    {
                        VbosTabColumn aColumn =
                                VbosTabColumnHelper.read(__in);
                        short __result =
                                __servant.addNestedTableInfo(aColumn);
                        __out.write_short(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // nestedTableItemExistsInDB: a VbosNestedTableItem struct is read, then the
                // boolean answer is written.
                case 180 : // nestedTableItemExistsInDB
                {
                    try
                    {
                        VbosNestedTableItem anItem =
                                VbosNestedTableItemHelper.read(__in);
                        boolean __result =
                                __servant
                                        .nestedTableItemExistsInDB(anItem);
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // hasPartiallyDroppedColumns: a boolean result.
                case 181 : // hasPartiallyDroppedColumns
                {
                    try
                    {
                        boolean __result =
                                __servant
                                        .hasPartiallyDroppedColumns();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getNumberOfUnusedColumns: a short result.
                case 182 : // getNumberOfUnusedColumns
                {
                    try
                    {
                        short __result =
                                __servant.getNumberOfUnusedColumns();
                        __out.write_short(__result);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setMarkColumnsUnused: a boolean is read before the column sequence, matching the
                // parameter order.
                case 183 : // setMarkColumnsUnused
                {
                    try
                    {
                        boolean markCascade = __in.read_boolean();
                        VbosTabColumn[] columns = tabColumnSeqHelper
                                .read(__in);
                        __servant.setMarkColumnsUnused(
                                markCascade,
                                columns);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setDropColumns has four arguments read in order: cascade, the column sequence,
                // restrict, then checkpoint as an IDL long. Moving any read would shift every
                // later value.
                case 184 : // setDropColumns
                {
                    try
                    {
                        boolean cascade = __in.read_boolean();
                        VbosTabColumn[] columns = tabColumnSeqHelper
                                .read(__in);
                        boolean restrict = __in.read_boolean();
                        int checkpoint = __in.read_long();
                        __servant.setDropColumns(
                                cascade,
                                columns,
                                restrict,
                                checkpoint);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setDropUnusedColumns: two booleans and then an int, in parameter order.
                case 185 : // setDropUnusedColumns
                {
                    try
                    {
                        boolean usageCascade = __in.read_boolean();
                        boolean usageRestrict = __in.read_boolean();
                        int usageCheckpoint = __in.read_long();
                        __servant.setDropUnusedColumns(
                                usageCascade,
                                usageRestrict,
                                usageCheckpoint);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // setContinueDropColumns: two booleans and then an int, the same layout as case
                // 185.
                case 186 : // setContinueDropColumns
                {
                    try
                    {
                        boolean continueCascade = __in.read_boolean();
                        boolean continueRestrict =
                                __in.read_boolean();
                        int continueCheckpoint = __in.read_long();
                        __servant.setContinueDropColumns(
                                continueCascade,
                                continueRestrict,
                                continueCheckpoint);
                        return __exception;
                    }
                    catch(VboInsufficientInitException e)
                    {
                        VboInsufficientInitExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // getSpatialColumnList uses columnListHelper rather than stringSeqHelper to write
                // the String array. It has no try block.
                case 187 : // getSpatialColumnList
                {
                    String[] __result =
                            __servant.getSpatialColumnList();
                    columnListHelper.write(__out, __result);
                    return __exception;
                }

                // isSpatialSupportedByDB catches the two database exceptions,
                // VdbLostConnectionException and VdbSQLException, rather than the usual
                // initialisation exceptions.
                case 188 : // isSpatialSupportedByDB
                {
                    try
                    {
                        boolean __result =
                                __servant.isSpatialSupportedByDB();
                        __out.write_boolean(__result);
                        return __exception;
                    }
                    catch(VdbLostConnectionException e)
                    {
                        VdbLostConnectionExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                    catch(VdbSQLException e)
                    {
                        VdbSQLExceptionHelper.write(__out, e);
                        __exception = true;
                        return __exception;
                    }
                }

                // hasSpatialColumns: a boolean result with no exception handling.
                case 189 : // hasSpatialColumns
                {
                    boolean __result = __servant.hasSpatialColumns();
                    __out.write_boolean(__result);
                    return __exception;
                }

                // getDimArrayList: VbosSdoDimArrayListHelper writes the returned struct.
                case 190 : // getDimArrayList
                {
                    VbosSdoDimArrayList __result =
                            __servant.getDimArrayList();
                    VbosSdoDimArrayListHelper.write(__out, __result);
                    return __exception;
                }

                // mustReplacePages: VbosTableHelper reads a VbosTable object reference from the
                // stream, not a struct, and hands it to the servant.
                case 191 : // mustReplacePages
                {
                    VbosTable connObj = VbosTableHelper.read(__in);
                    boolean __result = __servant.mustReplacePages(connObj);
                    __out.write_boolean(__result);
                    return __exception;
                }

                // Any method id outside 0 to 191 raises a CORBA MARSHAL system exception instead
                // of returning a flag, so an unknown id never reaches the servant.
                default :
                    throw new org.omg.CORBA.MARSHAL();
            }
    }

    /**
     * Dispatches the method defined in the IDL file.
     *
     * @param  __method_ptr  The method pointer consisting of the
     *                       interface id and the method id of the
     *                       method.
     * @param  __input       The InputStream containing the arguments
     *                       of the method.
     * @param  __result      The OutputStream to which the return
     *                       value of the method is to be written.
     * @return  The value indicating whether any exception was thrown
     *          by the method.
     */
    public boolean _execute(
            org.omg.CORBA.portable.MethodPointer __method_ptr,
            org.omg.CORBA.portable.InputStream __input,
            org.omg.CORBA.portable.OutputStream __result)
    {
        // interface_id follows the order of __ids: 0 is VbosTable, 1 VbosPartitionedStorage, and
        // so on up to 9 for VbosBrowsableObject. Renumbering either list without the other would
        // route requests to the wrong dispatcher.
        switch (__method_ptr.interface_id)
        {
            case (0) :
                // Interface 0 is handled by the static dispatcher in this class. Passing _this()
                // keeps every call on this servant.
                return _execute(_this(), __method_ptr.method_id, __input, __result);
            case (1) :
                // For example, the pointer for getOnePartitionAt carries interface 1 and method
                // 11, so it arrives here and method id 11 is passed on.
                return _VbosPartitionedStorageImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (2) :
                // Interface 2 holds the storage settings, such as getIniExtent at method id 2.
                return _VbosStorageImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (3) :
                // Interface 3 has four operations, ids 0 to 3, for the schema and object names.
                return _VbosSchemaObjectImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (4) :
                // Interface 4 covers the database-facing operations, such as executeQuery at
                // method id 7.
                return _VboDBObjectImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (5) :
                // Interface 5 carries init, reinit and the data-source update operations, ids 0 to
                // 7.
                return _VboObjectImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (6) :
                // Interface 6 is the generic server-object contract, such as commit at method id
                // 3.
                return _ServerObjectImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (7) :
                // Interface 7 has only two operations, ids 0 and 1.
                return _VbosTableLobInterfaceImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (8) :
                // Interface 8 carries the LOB getters and setters, ids 0 to 24.
                return _VbosLobInterfaceImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            case (9) :
                // Interface 9 has two operations: getColumnNames at id 0 and getColumnDatatypes at
                // id 1.
                return _VbosBrowsableObjectImplBase._execute(_this(), __method_ptr.method_id, __input, __result);
            default :
                // Interface ids outside 0 to 9 are rejected with MARSHAL, as unknown method ids
                // are in the static dispatcher.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns the IDL interface ids for the object represented by this
     * servant.
     *
     * @return  The array containing IDs of the interfaces supported
     *          by this object.
     */
    public String[] _ids()
    {
        // Returns the shared static array itself rather than a new one. Every caller therefore
        // sees the same ten ids in the order the instance _execute relies on.
        return __ids;
    }

    /**
     * Returns the method pointers of all operations supported by this
     * servant.
     *
     * @return The array of method pointers, each holding the operation
     *         name, the interface id and the method id.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Builds a new array on every call. Each entry is an operation name, an interface id and a
        // method id. For interface 0 the method id is the case label in the static _execute; for
        // example ("addColumn", 0, 65) reaches case 65. Entries for interfaces 1 to 9 must match
        // the case labels in those interfaces' own dispatchers.
        return new org.omg.CORBA.portable.MethodPointer[]
        {
                new org.omg.CORBA.portable.MethodPointer("getTablespace", 0, 0),
                new org.omg.CORBA.portable.MethodPointer("setTablespace", 0, 1),
                new org.omg.CORBA.portable.MethodPointer("isDefiningColumns", 0, 2),
                new org.omg.CORBA.portable.MethodPointer("setDefiningColumns", 0, 3),
                new org.omg.CORBA.portable.MethodPointer("isIOT", 0, 4),
                new org.omg.CORBA.portable.MethodPointer("setIOT", 0, 5),
                new org.omg.CORBA.portable.MethodPointer("hasOverflowSeg", 0, 6),
                new org.omg.CORBA.portable.MethodPointer("setOverflowSeg", 0, 7),
                new org.omg.CORBA.portable.MethodPointer("getPctThreshold", 0, 8),
                new org.omg.CORBA.portable.MethodPointer("setPctThreshold", 0, 9),
                new org.omg.CORBA.portable.MethodPointer("getIncludingCol", 0, 10),
                new org.omg.CORBA.portable.MethodPointer("setIncludingCol", 0, 11),
                new org.omg.CORBA.portable.MethodPointer("getIndexSegmentTablespace", 0, 12),
                new org.omg.CORBA.portable.MethodPointer("setIndexSegmentTablespace", 0, 13),
                new org.omg.CORBA.portable.MethodPointer("getOverflowTablespace", 0, 14),
                new org.omg.CORBA.portable.MethodPointer("setOverflowTablespace", 0, 15),
                new org.omg.CORBA.portable.MethodPointer("initializeIOTOverflowTable", 0, 16),
                new org.omg.CORBA.portable.MethodPointer("getOverflowIniExtent", 0, 17),
                new org.omg.CORBA.portable.MethodPointer("setOverflowIniExtent", 0, 18),
                new org.omg.CORBA.portable.MethodPointer("getOverflowIniExtentUnit", 0, 19),
                new org.omg.CORBA.portable.MethodPointer("setOverflowIniExtentUnit", 0, 20),
                new org.omg.CORBA.portable.MethodPointer("getOverflowNextExtent", 0, 21),
                new org.omg.CORBA.portable.MethodPointer("setOverflowNextExtent", 0, 22),
                new org.omg.CORBA.portable.MethodPointer("getOverflowNextExtentUnit", 0, 23),
                new org.omg.CORBA.portable.MethodPointer("setOverflowNextExtentUnit", 0, 24),
                new org.omg.CORBA.portable.MethodPointer("getOverflowPctIncrease", 0, 25),
                new org.omg.CORBA.portable.MethodPointer("setOverflowPctIncrease", 0, 26),
                new org.omg.CORBA.portable.MethodPointer("getOverflowMinExtent", 0, 27),
                new org.omg.CORBA.portable.MethodPointer("setOverflowMinExtent", 0, 28),
                new org.omg.CORBA.portable.MethodPointer("isOverflowMaxExtentUnlimited", 0, 29),
                new org.omg.CORBA.portable.MethodPointer("setOverflowMaxExtentUnlimited", 0, 30),
                new org.omg.CORBA.portable.MethodPointer("getOverflowMaxExtent", 0, 31),
                new org.omg.CORBA.portable.MethodPointer("setOverflowMaxExtent", 0, 32),
                new org.omg.CORBA.portable.MethodPointer("getOverflowPctFree", 0, 33),
                new org.omg.CORBA.portable.MethodPointer("setOverflowPctFree", 0, 34),
                new org.omg.CORBA.portable.MethodPointer("getOverflowPctUsed", 0, 35),
                new org.omg.CORBA.portable.MethodPointer("setOverflowPctUsed", 0, 36),
                new org.omg.CORBA.portable.MethodPointer("getOverflowIniTrans", 0, 37),
                new org.omg.CORBA.portable.MethodPointer("setOverflowIniTrans", 0, 38),
                new org.omg.CORBA.portable.MethodPointer("getOverflowMaxTrans", 0, 39),
                new org.omg.CORBA.portable.MethodPointer("setOverflowMaxTrans", 0, 40),
                new org.omg.CORBA.portable.MethodPointer("getOverflowFreeLists", 0, 41),
                new org.omg.CORBA.portable.MethodPointer("setOverflowFreeLists", 0, 42),
                new org.omg.CORBA.portable.MethodPointer("getOverflowFreeListGroups", 0, 43),
                new org.omg.CORBA.portable.MethodPointer("setOverflowFreeListGroups", 0, 44),
                new org.omg.CORBA.portable.MethodPointer("availOverflowStorageParams", 0, 45),
                new org.omg.CORBA.portable.MethodPointer("getQuery", 0, 46),
                new org.omg.CORBA.portable.MethodPointer("setQuery", 0, 47),
                new org.omg.CORBA.portable.MethodPointer("isQueryChanged", 0, 48),
                new org.omg.CORBA.portable.MethodPointer("setQueryChanged", 0, 49),
                new org.omg.CORBA.portable.MethodPointer("isColInfoDirty", 0, 50),
                new org.omg.CORBA.portable.MethodPointer("setColInfoDirty", 0, 51),
                new org.omg.CORBA.portable.MethodPointer("getNextColumnOrdinal", 0, 52),
                new org.omg.CORBA.portable.MethodPointer("getColumns", 0, 53),
                new org.omg.CORBA.portable.MethodPointer("getPartitionAvailableColumns", 0, 54),
                new org.omg.CORBA.portable.MethodPointer("setColName", 0, 55),
                new org.omg.CORBA.portable.MethodPointer("setColDatatype", 0, 56),
                new org.omg.CORBA.portable.MethodPointer("setColLength", 0, 57),
                new org.omg.CORBA.portable.MethodPointer("setColPrecision", 0, 58),
                new org.omg.CORBA.portable.MethodPointer("setColLengthUnit", 0, 59),
                new org.omg.CORBA.portable.MethodPointer("setColAllowNull", 0, 60),
                new org.omg.CORBA.portable.MethodPointer("setColUnique", 0, 61),
                new org.omg.CORBA.portable.MethodPointer("setColDefaultValue", 0, 62),
                new org.omg.CORBA.portable.MethodPointer("setColCheckCondition", 0, 63),
                new org.omg.CORBA.portable.MethodPointer("setColComment", 0, 64),
                new org.omg.CORBA.portable.MethodPointer("addColumn", 0, 65),
                new org.omg.CORBA.portable.MethodPointer("insertColumnAt", 0, 66),
                new org.omg.CORBA.portable.MethodPointer("removeColumn", 0, 67),
                new org.omg.CORBA.portable.MethodPointer("moveColumnUp", 0, 68),
                new org.omg.CORBA.portable.MethodPointer("moveColumnDown", 0, 69),
                new org.omg.CORBA.portable.MethodPointer("setAutoCalc", 0, 70),
                new org.omg.CORBA.portable.MethodPointer("areValidEntries", 0, 71),
                new org.omg.CORBA.portable.MethodPointer("setEstimatedPctFree", 0, 72),
                new org.omg.CORBA.portable.MethodPointer("setEstimatedPctUsed", 0, 73),
                new org.omg.CORBA.portable.MethodPointer("isUpdatesHigh", 0, 74),
                new org.omg.CORBA.portable.MethodPointer("setUpdatesHigh", 0, 75),
                new org.omg.CORBA.portable.MethodPointer("isInsertsHigh", 0, 76),
                new org.omg.CORBA.portable.MethodPointer("setInsertsHigh", 0, 77),
                new org.omg.CORBA.portable.MethodPointer("isAutoCalc", 0, 78),
                new org.omg.CORBA.portable.MethodPointer("setIniNoRows", 0, 79),
                new org.omg.CORBA.portable.MethodPointer("setNextNoRows", 0, 80),
                new org.omg.CORBA.portable.MethodPointer("setTimeUnit", 0, 81),
                new org.omg.CORBA.portable.MethodPointer("setAutoRecalcInitial", 0, 82),
                new org.omg.CORBA.portable.MethodPointer("setAutoRecalcNext", 0, 83),
                new org.omg.CORBA.portable.MethodPointer("getAutoCalcInitValueForPartition", 0, 84),
                new org.omg.CORBA.portable.MethodPointer("getAutoCalcNextValueForPartition", 0, 85),
                new org.omg.CORBA.portable.MethodPointer("createTempViewBasedOnQuery", 0, 86),
                new org.omg.CORBA.portable.MethodPointer("dropTempView", 0, 87),
                new org.omg.CORBA.portable.MethodPointer("getColInfoFromView", 0, 88),
                new org.omg.CORBA.portable.MethodPointer("getColumnNamesAndTypesForConstraints", 0, 89),
                new org.omg.CORBA.portable.MethodPointer("setColDatatypeSchema", 0, 90),
                new org.omg.CORBA.portable.MethodPointer("setColDatatypeRef", 0, 91),
                new org.omg.CORBA.portable.MethodPointer("setColScopeSchema", 0, 92),
                new org.omg.CORBA.portable.MethodPointer("setColScopeTable", 0, 93),
                new org.omg.CORBA.portable.MethodPointer("getForeignConstraintName", 0, 94),
                new org.omg.CORBA.portable.MethodPointer("getCheckConstraintName", 0, 95),
                new org.omg.CORBA.portable.MethodPointer("getUniqueConstraintName", 0, 96),
                new org.omg.CORBA.portable.MethodPointer("removeWizUniqueCons", 0, 97),
                new org.omg.CORBA.portable.MethodPointer("removeWizCheckCons", 0, 98),
                new org.omg.CORBA.portable.MethodPointer("setPrimaryKeyConstraintName", 0, 99),
                new org.omg.CORBA.portable.MethodPointer("setUniqueKeyConstraintName", 0, 100),
                new org.omg.CORBA.portable.MethodPointer("setForeignKeyConstraintName", 0, 101),
                new org.omg.CORBA.portable.MethodPointer("setCheckConstraintName", 0, 102),
                new org.omg.CORBA.portable.MethodPointer("addWizUniqueConstraint", 0, 103),
                new org.omg.CORBA.portable.MethodPointer("addWizCheckConstraint", 0, 104),
                new org.omg.CORBA.portable.MethodPointer("addPrimKeyConstraint", 0, 105),
                new org.omg.CORBA.portable.MethodPointer("isPrimKeyDefined", 0, 106),
                new org.omg.CORBA.portable.MethodPointer("getPrimKeyConsCols", 0, 107),
                new org.omg.CORBA.portable.MethodPointer("setPrimKeyConsCols", 0, 108),
                new org.omg.CORBA.portable.MethodPointer("removePrimKeyConstraint", 0, 109),
                new org.omg.CORBA.portable.MethodPointer("addWizForeignCons", 0, 110),
                new org.omg.CORBA.portable.MethodPointer("isWizForeignConsDefined", 0, 111),
                new org.omg.CORBA.portable.MethodPointer("getWizForeignConstraint", 0, 112),
                new org.omg.CORBA.portable.MethodPointer("setWizForeignConsRefdSchema", 0, 113),
                new org.omg.CORBA.portable.MethodPointer("setWizForeignConsRefdTable", 0, 114),
                new org.omg.CORBA.portable.MethodPointer("setWizForeignConsRefdColumn", 0, 115),
                new org.omg.CORBA.portable.MethodPointer("removeWizForeignCons", 0, 116),
                new org.omg.CORBA.portable.MethodPointer("getNextConstraintOrdinal", 0, 117),
                new org.omg.CORBA.portable.MethodPointer("getConstraints", 0, 118),
                new org.omg.CORBA.portable.MethodPointer("getConsColumns", 0, 119),
                new org.omg.CORBA.portable.MethodPointer("setConsName", 0, 120),
                new org.omg.CORBA.portable.MethodPointer("setConsType", 0, 121),
                new org.omg.CORBA.portable.MethodPointer("setConsDisable", 0, 122),
                new org.omg.CORBA.portable.MethodPointer("setConsNoValidate", 0, 123),
                new org.omg.CORBA.portable.MethodPointer("setConsDeferrable", 0, 124),
                new org.omg.CORBA.portable.MethodPointer("setConsDeferred", 0, 125),
                new org.omg.CORBA.portable.MethodPointer("setConsEnforce", 0, 126),
                new org.omg.CORBA.portable.MethodPointer("setConsRefdSchema", 0, 127),
                new org.omg.CORBA.portable.MethodPointer("setConsRefdTable", 0, 128),
                new org.omg.CORBA.portable.MethodPointer("setConsCheckCondition", 0, 129),
                new org.omg.CORBA.portable.MethodPointer("setConsCascadeOnDelete", 0, 130),
                new org.omg.CORBA.portable.MethodPointer("setConsAddAColumn", 0, 131),
                new org.omg.CORBA.portable.MethodPointer("setConsUpdateInTabCols", 0, 132),
                new org.omg.CORBA.portable.MethodPointer("setConsUpdateInRefdCols", 0, 133),
                new org.omg.CORBA.portable.MethodPointer("setConsRemoveAColumn", 0, 134),
                new org.omg.CORBA.portable.MethodPointer("addConstraint", 0, 135),
                new org.omg.CORBA.portable.MethodPointer("insertConstraintAt", 0, 136),
                new org.omg.CORBA.portable.MethodPointer("removeConstraint", 0, 137),
                new org.omg.CORBA.portable.MethodPointer("constraintsDefined", 0, 138),
                new org.omg.CORBA.portable.MethodPointer("removeAllConstraints", 0, 139),
                new org.omg.CORBA.portable.MethodPointer("multipleValidatesCheck", 0, 140),
                new org.omg.CORBA.portable.MethodPointer("isInitialized", 0, 141),
                new org.omg.CORBA.portable.MethodPointer("getConstraintTableSpace", 0, 142),
                new org.omg.CORBA.portable.MethodPointer("setConstraintTableSpace", 0, 143),
                new org.omg.CORBA.portable.MethodPointer("getConsLogging", 0, 144),
                new org.omg.CORBA.portable.MethodPointer("setConsLogging", 0, 145),
                new org.omg.CORBA.portable.MethodPointer("getConsOverrideDefaultLogging", 0, 146),
                new org.omg.CORBA.portable.MethodPointer("setConsOverrideDefaultLogging", 0, 147),
                new org.omg.CORBA.portable.MethodPointer("setConstraintStorageInfo", 0, 148),
                new org.omg.CORBA.portable.MethodPointer("getConstraint", 0, 149),
                new org.omg.CORBA.portable.MethodPointer("getConstraintByIndex", 0, 150),
                new org.omg.CORBA.portable.MethodPointer("setTableSpaceList", 0, 151),
                new org.omg.CORBA.portable.MethodPointer("getTableSpaceList", 0, 152),
                new org.omg.CORBA.portable.MethodPointer("isClusterUsed", 0, 153),
                new org.omg.CORBA.portable.MethodPointer("setClusterUsed", 0, 154),
                new org.omg.CORBA.portable.MethodPointer("getClusterSchema", 0, 155),
                new org.omg.CORBA.portable.MethodPointer("setClusterSchema", 0, 156),
                new org.omg.CORBA.portable.MethodPointer("getCluster", 0, 157),
                new org.omg.CORBA.portable.MethodPointer("setCluster", 0, 158),
                new org.omg.CORBA.portable.MethodPointer("getTableClusterColumns", 0, 159),
                new org.omg.CORBA.portable.MethodPointer("setClusUpdateTabColumn", 0, 160),
                new org.omg.CORBA.portable.MethodPointer("getObjectTableTypeSchema", 0, 161),
                new org.omg.CORBA.portable.MethodPointer("setObjectTableTypeSchema", 0, 162),
                new org.omg.CORBA.portable.MethodPointer("getObjectTableTypeName", 0, 163),
                new org.omg.CORBA.portable.MethodPointer("setObjectTableTypeName", 0, 164),
                new org.omg.CORBA.portable.MethodPointer("isObjectTable", 0, 165),
                new org.omg.CORBA.portable.MethodPointer("setIsObjectTable", 0, 166),
                new org.omg.CORBA.portable.MethodPointer("getObjectTableAttrs", 0, 167),
                new org.omg.CORBA.portable.MethodPointer("removeObjectTableAttrs", 0, 168),
                new org.omg.CORBA.portable.MethodPointer("getObjectTableAttrsFromType", 0, 169),
                new org.omg.CORBA.portable.MethodPointer("updateObjectTableAttr", 0, 170),
                new org.omg.CORBA.portable.MethodPointer("getStatistics", 0, 171),
                new org.omg.CORBA.portable.MethodPointer("getLobStorageAttribute", 0, 172),
                new org.omg.CORBA.portable.MethodPointer("setLobStorageAttributes", 0, 173),
                new org.omg.CORBA.portable.MethodPointer("availableLobColumnStorageParams", 0, 174),
                new org.omg.CORBA.portable.MethodPointer("getNestedTableItems", 0, 175),
                new org.omg.CORBA.portable.MethodPointer("removeAllNestedTableItems", 0, 176),
                new org.omg.CORBA.portable.MethodPointer("removeNestedTableInfo", 0, 177),
                new org.omg.CORBA.portable.MethodPointer("setNestedTableName", 0, 178),
                new org.omg.CORBA.portable.MethodPointer("addNestedTableInfo", 0, 179),
                new org.omg.CORBA.portable.MethodPointer("nestedTableItemExistsInDB", 0, 180),
                new org.omg.CORBA.portable.MethodPointer("hasPartiallyDroppedColumns", 0, 181),
                new org.omg.CORBA.portable.MethodPointer("getNumberOfUnusedColumns", 0, 182),
                new org.omg.CORBA.portable.MethodPointer("setMarkColumnsUnused", 0, 183),
                new org.omg.CORBA.portable.MethodPointer("setDropColumns", 0, 184),
                new org.omg.CORBA.portable.MethodPointer("setDropUnusedColumns", 0, 185),
                new org.omg.CORBA.portable.MethodPointer("setContinueDropColumns", 0, 186),
                new org.omg.CORBA.portable.MethodPointer("getSpatialColumnList", 0, 187),
                new org.omg.CORBA.portable.MethodPointer("isSpatialSupportedByDB", 0, 188),
                new org.omg.CORBA.portable.MethodPointer("hasSpatialColumns", 0, 189),
                new org.omg.CORBA.portable.MethodPointer("getDimArrayList", 0, 190),
                new org.omg.CORBA.portable.MethodPointer("mustReplacePages", 0, 191),
                new org.omg.CORBA.portable.MethodPointer("isPartitionSupportedByDB", 1, 0),
                new org.omg.CORBA.portable.MethodPointer("getAllSimplePartItems", 1, 1),
                new org.omg.CORBA.portable.MethodPointer("getAllSimpleOverflowPartItems", 1, 2),
                new org.omg.CORBA.portable.MethodPointer("getAllSPInfos", 1, 3),
                new org.omg.CORBA.portable.MethodPointer("getAllSPIndexInfos", 1, 4),
                new org.omg.CORBA.portable.MethodPointer("getAllPartitionColumns", 1, 5),
                new org.omg.CORBA.portable.MethodPointer("getAllColumns", 1, 6),
                new org.omg.CORBA.portable.MethodPointer("addPartitionColumn", 1, 7),
                new org.omg.CORBA.portable.MethodPointer("removePartitionColumn", 1, 8),
                new org.omg.CORBA.portable.MethodPointer("movePartitionColumn", 1, 9),
                new org.omg.CORBA.portable.MethodPointer("isColumnInPartitionColumns", 1, 10),
                new org.omg.CORBA.portable.MethodPointer("getOnePartitionAt", 1, 11),
                new org.omg.CORBA.portable.MethodPointer("splitOnePartitionAt", 1, 12),
                new org.omg.CORBA.portable.MethodPointer("removeOnePartitionAt", 1, 13),
                new org.omg.CORBA.portable.MethodPointer("removeAllPartitions", 1, 14),
                new org.omg.CORBA.portable.MethodPointer("removeAllPartitionsAndColumns", 1, 15),
                new org.omg.CORBA.portable.MethodPointer("isLocalIndex", 1, 16),
                new org.omg.CORBA.portable.MethodPointer("setLocalIndex", 1, 17),
                new org.omg.CORBA.portable.MethodPointer("initializeEquiPartitions", 1, 18),
                new org.omg.CORBA.portable.MethodPointer("isObjectPartitioned", 1, 19),
                new org.omg.CORBA.portable.MethodPointer("getPartitionColumn", 1, 20),
                new org.omg.CORBA.portable.MethodPointer("setPartitionColumn", 1, 21),
                new org.omg.CORBA.portable.MethodPointer("getPartitionColumnDatatype", 1, 22),
                new org.omg.CORBA.portable.MethodPointer("setPartitionColumnDatatype", 1, 23),
                new org.omg.CORBA.portable.MethodPointer("getPartitionRange", 1, 24),
                new org.omg.CORBA.portable.MethodPointer("setPartitionRange", 1, 25),
                new org.omg.CORBA.portable.MethodPointer("getPartitionRangeFrequency", 1, 26),
                new org.omg.CORBA.portable.MethodPointer("setPartitionRangeFrequency", 1, 27),
                new org.omg.CORBA.portable.MethodPointer("getPartitionNumber", 1, 28),
                new org.omg.CORBA.portable.MethodPointer("setPartitionNumber", 1, 29),
                new org.omg.CORBA.portable.MethodPointer("getPartitionLowestNumberValue", 1, 30),
                new org.omg.CORBA.portable.MethodPointer("setPartitionLowestNumberValue", 1, 31),
                new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateYear", 1, 32),
                new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateYear", 1, 33),
                new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateMonth", 1, 34),
                new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateMonth", 1, 35),
                new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateDay", 1, 36),
                new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateDay", 1, 37),
                new org.omg.CORBA.portable.MethodPointer("getIndexColsForPartitions", 1, 38),
                new org.omg.CORBA.portable.MethodPointer("setIndexColsForPartitions", 1, 39),
                new org.omg.CORBA.portable.MethodPointer("setModifiedSqlText", 1, 40),
                new org.omg.CORBA.portable.MethodPointer("getTableIndexName", 1, 41),
                new org.omg.CORBA.portable.MethodPointer("setTableIndexName", 1, 42),
                new org.omg.CORBA.portable.MethodPointer("getPartitionType", 1, 43),
                new org.omg.CORBA.portable.MethodPointer("setPartitionType", 1, 44),
                new org.omg.CORBA.portable.MethodPointer("setAllRangePartitionColumns", 1, 45),
                new org.omg.CORBA.portable.MethodPointer("setAllHashPartitionColumns", 1, 46),
                new org.omg.CORBA.portable.MethodPointer("getAllRangePartitionColumns", 1, 47),
                new org.omg.CORBA.portable.MethodPointer("getAllHashPartitionColumns", 1, 48),
                new org.omg.CORBA.portable.MethodPointer("setRangePartitionTablespace", 1, 49),
                new org.omg.CORBA.portable.MethodPointer("setRangePartitionName", 1, 50),
                new org.omg.CORBA.portable.MethodPointer("setRangePartitionIndexName", 1, 51),
                new org.omg.CORBA.portable.MethodPointer("setRangePartitionIndexTablespace", 1, 52),
                new org.omg.CORBA.portable.MethodPointer("setRangePartitionHighValueList", 1, 53),
                new org.omg.CORBA.portable.MethodPointer("getAllRangePartitions", 1, 54),
                new org.omg.CORBA.portable.MethodPointer("setAllRangePartitions", 1, 55),
                new org.omg.CORBA.portable.MethodPointer("addRangePartition", 1, 56),
                new org.omg.CORBA.portable.MethodPointer("validateHighValues", 1, 57),
                new org.omg.CORBA.portable.MethodPointer("addExtraRangePartition", 1, 58),
                new org.omg.CORBA.portable.MethodPointer("deleteRangePartition", 1, 59),
                new org.omg.CORBA.portable.MethodPointer("setMaxValueOnColumn", 1, 60),
                new org.omg.CORBA.portable.MethodPointer("isMaxValueOnColumn", 1, 61),
                new org.omg.CORBA.portable.MethodPointer("setMaxValueOnCell", 1, 62),
                new org.omg.CORBA.portable.MethodPointer("isMaxValueOnCell", 1, 63),
                new org.omg.CORBA.portable.MethodPointer("isMaxValueExists", 1, 64),
                new org.omg.CORBA.portable.MethodPointer("insertRangePartition", 1, 65),
                new org.omg.CORBA.portable.MethodPointer("insertSplitPartition", 1, 66),
                new org.omg.CORBA.portable.MethodPointer("deleteColFromHighValues", 1, 67),
                new org.omg.CORBA.portable.MethodPointer("removePartitionColumnFromLists", 1, 68),
                new org.omg.CORBA.portable.MethodPointer("setExchangedPartition", 1, 69),
                new org.omg.CORBA.portable.MethodPointer("removeExchangedPartition", 1, 70),
                new org.omg.CORBA.portable.MethodPointer("mergePartitions", 1, 71),
                new org.omg.CORBA.portable.MethodPointer("setTruncatedPartition", 1, 72),
                new org.omg.CORBA.portable.MethodPointer("setPartitionIndexOperation", 1, 73),
                new org.omg.CORBA.portable.MethodPointer("getCountOfPartitions", 1, 74),
                new org.omg.CORBA.portable.MethodPointer("isPartitionNew", 1, 75),
                new org.omg.CORBA.portable.MethodPointer("getPartitionOriginalPosition", 1, 76),
                new org.omg.CORBA.portable.MethodPointer("addAnExtraPartition", 1, 77),
                new org.omg.CORBA.portable.MethodPointer("addAPartition", 1, 78),
                new org.omg.CORBA.portable.MethodPointer("getPartitionName", 1, 79),
                new org.omg.CORBA.portable.MethodPointer("setPartitionName", 1, 80),
                new org.omg.CORBA.portable.MethodPointer("getPartitionTablespace", 1, 81),
                new org.omg.CORBA.portable.MethodPointer("setPartitionTablespace", 1, 82),
                new org.omg.CORBA.portable.MethodPointer("getPartitionHighvalue", 1, 83),
                new org.omg.CORBA.portable.MethodPointer("setPartitionHighvalue", 1, 84),
                new org.omg.CORBA.portable.MethodPointer("setAllPartitionColumns", 1, 85),
                new org.omg.CORBA.portable.MethodPointer("insertPartitionAt", 1, 86),
                new org.omg.CORBA.portable.MethodPointer("removePartitionAt", 1, 87),
                new org.omg.CORBA.portable.MethodPointer("isLongOrLongRawExists", 1, 88),
                new org.omg.CORBA.portable.MethodPointer("autogenerateRangePartitions", 1, 89),
                new org.omg.CORBA.portable.MethodPointer("availStorageParams", 2, 0),
                new org.omg.CORBA.portable.MethodPointer("isPartitioned", 2, 1),
                new org.omg.CORBA.portable.MethodPointer("getIniExtent", 2, 2),
                new org.omg.CORBA.portable.MethodPointer("setIniExtent", 2, 3),
                new org.omg.CORBA.portable.MethodPointer("getIniExtentUnit", 2, 4),
                new org.omg.CORBA.portable.MethodPointer("setIniExtentUnit", 2, 5),
                new org.omg.CORBA.portable.MethodPointer("getNextExtent", 2, 6),
                new org.omg.CORBA.portable.MethodPointer("setNextExtent", 2, 7),
                new org.omg.CORBA.portable.MethodPointer("getNextExtentUnit", 2, 8),
                new org.omg.CORBA.portable.MethodPointer("setNextExtentUnit", 2, 9),
                new org.omg.CORBA.portable.MethodPointer("getPctIncrease", 2, 10),
                new org.omg.CORBA.portable.MethodPointer("setPctIncrease", 2, 11),
                new org.omg.CORBA.portable.MethodPointer("getMinExtent", 2, 12),
                new org.omg.CORBA.portable.MethodPointer("setMinExtent", 2, 13),
                new org.omg.CORBA.portable.MethodPointer("isMaxExtentUnlimited", 2, 14),
                new org.omg.CORBA.portable.MethodPointer("setMaxExtentUnlimited", 2, 15),
                new org.omg.CORBA.portable.MethodPointer("getMaxExtent", 2, 16),
                new org.omg.CORBA.portable.MethodPointer("setMaxExtent", 2, 17),
                new org.omg.CORBA.portable.MethodPointer("getPctFree", 2, 18),
                new org.omg.CORBA.portable.MethodPointer("setPctFree", 2, 19),
                new org.omg.CORBA.portable.MethodPointer("getPctUsed", 2, 20),
                new org.omg.CORBA.portable.MethodPointer("setPctUsed", 2, 21),
                new org.omg.CORBA.portable.MethodPointer("getIniTrans", 2, 22),
                new org.omg.CORBA.portable.MethodPointer("setIniTrans", 2, 23),
                new org.omg.CORBA.portable.MethodPointer("getMaxTrans", 2, 24),
                new org.omg.CORBA.portable.MethodPointer("setMaxTrans", 2, 25),
                new org.omg.CORBA.portable.MethodPointer("getFreeLists", 2, 26),
                new org.omg.CORBA.portable.MethodPointer("setFreeLists", 2, 27),
                new org.omg.CORBA.portable.MethodPointer("getFreeListGroups", 2, 28),
                new org.omg.CORBA.portable.MethodPointer("setFreeListGroups", 2, 29),
                new org.omg.CORBA.portable.MethodPointer("getBufferPool", 2, 30),
                new org.omg.CORBA.portable.MethodPointer("setBufferPool", 2, 31),
                new org.omg.CORBA.portable.MethodPointer("getPrefixLen", 2, 32),
                new org.omg.CORBA.portable.MethodPointer("setPrefixLen", 2, 33),
                new org.omg.CORBA.portable.MethodPointer("isCompressionEnabled", 2, 34),
                new org.omg.CORBA.portable.MethodPointer("setCompressionEnabled", 2, 35),
                new org.omg.CORBA.portable.MethodPointer("isCompressionChanged", 2, 36),
                new org.omg.CORBA.portable.MethodPointer("setCompressionChanged", 2, 37),
                new org.omg.CORBA.portable.MethodPointer("isPrefixLenDefault", 2, 38),
                new org.omg.CORBA.portable.MethodPointer("setPrefixLenDefault", 2, 39),
                new org.omg.CORBA.portable.MethodPointer("isParallel", 2, 40),
                new org.omg.CORBA.portable.MethodPointer("setParallel", 2, 41),
                new org.omg.CORBA.portable.MethodPointer("isDegreeDefault", 2, 42),
                new org.omg.CORBA.portable.MethodPointer("setDegreeDefault", 2, 43),
                new org.omg.CORBA.portable.MethodPointer("getDegree", 2, 44),
                new org.omg.CORBA.portable.MethodPointer("setDegree", 2, 45),
                new org.omg.CORBA.portable.MethodPointer("isInstancesDefault", 2, 46),
                new org.omg.CORBA.portable.MethodPointer("setInstancesDefault", 2, 47),
                new org.omg.CORBA.portable.MethodPointer("getInstances", 2, 48),
                new org.omg.CORBA.portable.MethodPointer("setInstances", 2, 49),
                new org.omg.CORBA.portable.MethodPointer("getForceRebuild", 2, 50),
                new org.omg.CORBA.portable.MethodPointer("setForceRebuild", 2, 51),
                new org.omg.CORBA.portable.MethodPointer("getListOfMatchingAttributesIDL", 2, 52),
                new org.omg.CORBA.portable.MethodPointer("getOverrideDefaultLogging", 2, 53),
                new org.omg.CORBA.portable.MethodPointer("setOverrideDefaultLogging", 2, 54),
                new org.omg.CORBA.portable.MethodPointer("isLogging", 2, 55),
                new org.omg.CORBA.portable.MethodPointer("setLogging", 2, 56),
                new org.omg.CORBA.portable.MethodPointer("isCache", 2, 57),
                new org.omg.CORBA.portable.MethodPointer("setCache", 2, 58),
                new org.omg.CORBA.portable.MethodPointer("getDefaultMaxExtentValue", 2, 59),
                new org.omg.CORBA.portable.MethodPointer("isMonitoring", 2, 60),
                new org.omg.CORBA.portable.MethodPointer("setMonitoring", 2, 61),
                new org.omg.CORBA.portable.MethodPointer("getSchemaName", 3, 0),
                new org.omg.CORBA.portable.MethodPointer("setSchemaName", 3, 1),
                new org.omg.CORBA.portable.MethodPointer("getObjectName", 3, 2),
                new org.omg.CORBA.portable.MethodPointer("setObjectName", 3, 3),
                new org.omg.CORBA.portable.MethodPointer("getSQLText", 4, 0),
                new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 4, 1),
                new org.omg.CORBA.portable.MethodPointer("getDBName", 4, 2),
                new org.omg.CORBA.portable.MethodPointer("getDBUsername", 4, 3),
                new org.omg.CORBA.portable.MethodPointer("getDBVersion", 4, 4),
                new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 4, 5),
                new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 4, 6),
                new org.omg.CORBA.portable.MethodPointer("executeQuery", 4, 7),
                new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 4, 8),
                new org.omg.CORBA.portable.MethodPointer("doValidate", 4, 9),
                new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 4, 10),
                new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 4, 11),
                new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 4, 12),
                new org.omg.CORBA.portable.MethodPointer("generateReport", 4, 13),
                new org.omg.CORBA.portable.MethodPointer("setSession", 4, 14),
                new org.omg.CORBA.portable.MethodPointer("getCORBASession", 4, 15),
                new org.omg.CORBA.portable.MethodPointer("init", 5, 0),
                new org.omg.CORBA.portable.MethodPointer("reinit", 5, 1),
                new org.omg.CORBA.portable.MethodPointer("updateDataSource", 5, 2),
                new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 5, 3),
                new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 5, 4),
                new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 5, 5),
                new org.omg.CORBA.portable.MethodPointer("getObjectMods", 5, 6),
                new org.omg.CORBA.portable.MethodPointer("applyDiffs", 5, 7),
                new org.omg.CORBA.portable.MethodPointer("initialize", 6, 0),
                new org.omg.CORBA.portable.MethodPointer("reinitialize", 6, 1),
                new org.omg.CORBA.portable.MethodPointer("revert", 6, 2),
                new org.omg.CORBA.portable.MethodPointer("commit", 6, 3),
                new org.omg.CORBA.portable.MethodPointer("remove", 6, 4),
                new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 6, 5),
                new org.omg.CORBA.portable.MethodPointer("isCreating", 6, 6),
                new org.omg.CORBA.portable.MethodPointer("isModified", 6, 7),
                new org.omg.CORBA.portable.MethodPointer("setName", 6, 8),
                new org.omg.CORBA.portable.MethodPointer("getName", 6, 9),
                new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 6, 10),
                new org.omg.CORBA.portable.MethodPointer("cleanUp", 6, 11),
                new org.omg.CORBA.portable.MethodPointer("removeAllLobStorageItemsWithColName", 7, 0),
                new org.omg.CORBA.portable.MethodPointer("editAllLobStorageItemsWithColName", 7, 1),
                new org.omg.CORBA.portable.MethodPointer("getLobColumns", 8, 0),
                new org.omg.CORBA.portable.MethodPointer("addLobStorageItem", 8, 1),
                new org.omg.CORBA.portable.MethodPointer("getDSStorageObj", 8, 2),
                new org.omg.CORBA.portable.MethodPointer("getLobChunk", 8, 3),
                new org.omg.CORBA.portable.MethodPointer("getChunkUnit", 8, 4),
                new org.omg.CORBA.portable.MethodPointer("getLobPctVersion", 8, 5),
                new org.omg.CORBA.portable.MethodPointer("getLobCache", 8, 6),
                new org.omg.CORBA.portable.MethodPointer("getLobLogging", 8, 7),
                new org.omg.CORBA.portable.MethodPointer("getLobEnableStorageInRow", 8, 8),
                new org.omg.CORBA.portable.MethodPointer("getLobTableSpace", 8, 9),
                new org.omg.CORBA.portable.MethodPointer("setLobChunk", 8, 10),
                new org.omg.CORBA.portable.MethodPointer("setChunkUnit", 8, 11),
                new org.omg.CORBA.portable.MethodPointer("setLobPctVersion", 8, 12),
                new org.omg.CORBA.portable.MethodPointer("setLobCache", 8, 13),
                new org.omg.CORBA.portable.MethodPointer("setLobLogging", 8, 14),
                new org.omg.CORBA.portable.MethodPointer("setLobEnableStorageInRow", 8, 15),
                new org.omg.CORBA.portable.MethodPointer("setLobTableSpace", 8, 16),
                new org.omg.CORBA.portable.MethodPointer("isLobNew", 8, 17),
                new org.omg.CORBA.portable.MethodPointer("areLobColumns", 8, 18),
                new org.omg.CORBA.portable.MethodPointer("getAllLobsSame", 8, 19),
                new org.omg.CORBA.portable.MethodPointer("setAllLobsSame", 8, 20),
                new org.omg.CORBA.portable.MethodPointer("getNoneLobs", 8, 21),
                new org.omg.CORBA.portable.MethodPointer("setNoneLobs", 8, 22),
                new org.omg.CORBA.portable.MethodPointer("getLobOverrideDefaultLogging", 8, 23),
                new org.omg.CORBA.portable.MethodPointer("setLobOverrideDefaultLogging", 8, 24),
                new org.omg.CORBA.portable.MethodPointer("getColumnNames", 9, 0),
                new org.omg.CORBA.portable.MethodPointer("getColumnDatatypes", 9, 1),
        };
    }

    /**
     * Returns the bindable object reference.
     *
     * @return  The VbosTable object.
     */
    public VbosTable _this()
    {
        // Returns the servant itself. Both dispatch paths use this value as __servant, so
        // overriding it would change which object receives every call.
        return this;
    }

    /**
     * Listed as interface 1, method 78. It takes no arguments and can report only
     * VboInsufficientInitException.
     */
    public abstract void addAPartition() throws VboInsufficientInitException;

    /**
     * Interface 1, method 77. It is a no-argument operation like addAPartition, and the two are
     * separate ids.
     */
    public abstract void addAnExtraPartition() throws VboInsufficientInitException;

    /**
     * Reached from case 65 after VbosTabColumnHelper has read the column.
     */
    public abstract void addColumn(VbosTabColumn anotherColumn) throws VboInsufficientInitException;

    /**
     * Reached from case 135 with a struct read by VbosTabConstraintHelper.
     */
    public abstract void addConstraint(VbosTabConstraint constraint) throws VboInsufficientInitException;

    /**
     * Interface 1, method 58. It takes a VbosOneRangePartition, as addRangePartition at method 56
     * does.
     */
    public abstract void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

    /**
     * Interface 8, method 1. It reports VboInitFailureException rather than the insufficient-init
     * exception used by the other LOB getters.
     */
    public abstract void addLobStorageItem(String colName) throws VboInitFailureException;

    /**
     * Case 179 writes the returned short with write_short.
     */
    public abstract short addNestedTableInfo(VbosTabColumn aColumn) throws VboInsufficientInitException;

    /**
     * Interface 1, method 7. The column is named by a string, not by an index.
     */
    public abstract void addPartitionColumn(String colName) throws VboInsufficientInitException;

    /**
     * Case 105: a no-argument void call.
     */
    public abstract void addPrimKeyConstraint() throws VboInsufficientInitException;

    /**
     * Interface 1, method 56.
     */
    public abstract void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

    /**
     * Case 104: takes a constraint name.
     */
    public abstract void addWizCheckConstraint(String aConstraintName) throws VboInsufficientInitException;

    /**
     * Case 110: takes a column name.
     */
    public abstract void addWizForeignCons(String aColName) throws VboInsufficientInitException;

    /**
     * Case 103: takes a constraint name.
     */
    public abstract void addWizUniqueConstraint(String aConstraintName) throws VboInsufficientInitException;

    /**
     * Interface 5, method 7. It takes and returns a byte array; getObjectMods at method 6 produces
     * byte arrays of the same type.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Interface 8, method 18.
     */
    public abstract boolean areLobColumns() throws VboInsufficientInitException;

    /**
     * Case 71 writes the boolean result.
     */
    public abstract boolean areValidEntries() throws VboInsufficientInitException;

    /**
     * Interface 1, method 89, the last id of that interface.
     */
    public abstract void autogenerateRangePartitions() throws VboInsufficientInitException;

    /**
     * Case 45. It declares no checked exception, so its case has no catch.
     */
    public abstract int availOverflowStorageParams();

    /**
     * Interface 2, method 0. Like the overflow variant, it declares no checked exception.
     */
    public abstract int availStorageParams();

    /**
     * Case 174, with no catch for the same reason.
     */
    public abstract int availableLobColumnStorageParams();

    /**
     * Interface 6, method 11. It declares no exceptions.
     */
    public abstract void cleanUp();

    /**
     * Interface 6, method 3. Its three checked exceptions come from the server package, not the
     * Vbo-prefixed ones used elsewhere in this class.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    /**
     * Interface 4, method 5. It can raise the two database exceptions, VdbSQLException and
     * VdbLostConnectionException.
     */
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Case 138, which has no catch block.
     */
    public abstract boolean constraintsDefined();

    /**
     * Case 86 catches only VboInitFailureException, matching this throws clause.
     */
    public abstract void createTempViewBasedOnQuery() throws VboInitFailureException;

    /**
     * Interface 1, method 67.
     */
    public abstract void deleteColFromHighValues(String colName) throws VboInsufficientInitException;

    /**
     * Interface 1, method 59. Its index is an int, unlike the short indexes of interface 0.
     */
    public abstract void deleteRangePartition(int index) throws VboInsufficientInitException;

    /**
     * Interface 4, method 9. It can raise VboValidateException.
     */
    public abstract void doValidate() throws VboValidateException;

    /**
     * Case 87, which has no catch block.
     */
    public abstract void dropTempView();

    /**
     * Interface 7, method 1. It takes the old name before the new name.
     */
    public abstract void editAllLobStorageItemsWithColName(String oldColName, String newColName);

    /**
     * Interface 4, method 7. It returns rows as a two-dimensional string array.
     */
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Interface 4, method 8. The binds are a string array passed after the query text.
     */
    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Interface 4, method 13. The IntHolder is an out parameter, so the implementation reports a
     * second value through result.value as well as the returned string.
     */
    public abstract String generateReport(int type, int mode, String text, IntHolder result)
            throws VboInitFailureException;

    /**
     * Interface 1, method 6.
     */
    public abstract String[] getAllColumns() throws VboInsufficientInitException;

    /**
     * Interface 1, method 48. It pairs with setAllHashPartitionColumns at method 46.
     */
    public abstract String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

    /**
     * Interface 8, method 19. It declares no checked exception.
     */
    public abstract boolean getAllLobsSame();

    /**
     * Interface 1, method 5.
     */
    public abstract String[] getAllPartitionColumns() throws VboInsufficientInitException;

    /**
     * Interface 1, method 47. It pairs with setAllRangePartitionColumns at method 45.
     */
    public abstract String[] getAllRangePartitionColumns() throws VboInsufficientInitException;

    /**
     * Interface 1, method 54. The boolean flag is passed through unchanged.
     */
    public abstract VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException;

    /**
     * Interface 1, method 4.
     */
    public abstract VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

    /**
     * Interface 1, method 3.
     */
    public abstract VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;

    /**
     * Interface 1, method 2.
     */
    public abstract VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 1.
     */
    public abstract VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;

    /**
     * Case 84 writes the int result with write_long.
     */
    public abstract int getAutoCalcInitValueForPartition() throws VboInsufficientInitException;

    /**
     * Case 85 writes the int result with write_long.
     */
    public abstract int getAutoCalcNextValueForPartition() throws VboInsufficientInitException;

    /**
     * Interface 2, method 30.
     */
    public abstract String getBufferPool() throws VboInsufficientInitException;

    /**
     * Interface 4, method 15. It is the only operation here that declares
     * SessionNotFoundException.
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * Case 95.
     */
    public abstract String getCheckConstraintName(String columnName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 4. It returns a short, while getLobChunk at method 3 returns a string.
     */
    public abstract short getChunkUnit(String colName) throws VboInsufficientInitException;

    /**
     * Case 157.
     */
    public abstract String getCluster() throws VboInsufficientInitException;

    /**
     * Case 155.
     */
    public abstract String getClusterSchema() throws VboInsufficientInitException;

    /**
     * Case 88, which catches VboInitFailureException.
     */
    public abstract void getColInfoFromView() throws VboInitFailureException;

    /**
     * Interface 9, method 1.
     */
    public abstract String[] getColumnDatatypes() throws VboInsufficientInitException;

    /**
     * Interface 9, method 0.
     */
    public abstract String[] getColumnNames() throws VboInsufficientInitException;

    /**
     * Case 89, written with twoDStringSeqHelper.
     */
    public abstract String[][] getColumnNamesAndTypesForConstraints() throws VboInsufficientInitException;

    /**
     * Case 53, written with tabColumnSeqHelper.
     */
    public abstract VbosTabColumn[] getColumns() throws VboInsufficientInitException;

    /**
     * Case 119 has a separate catch for each of the two exceptions in this throws clause.
     */
    public abstract VbosTabConstraintColumns getConsColumns(short index) throws VboInsufficientInitException,
            VboInitFailureException;

    /**
     * Case 144.
     */
    public abstract boolean getConsLogging(short index) throws VboInsufficientInitException;

    /**
     * Case 146. No checked exception is declared, so its case has no try block.
     */
    public abstract boolean getConsOverrideDefaultLogging(short index);

    /**
     * Case 149, which has no exception handling.
     */
    public abstract VbosTabConstraint getConstraint(String name);

    /**
     * Case 150, which has no exception handling.
     */
    public abstract VbosTabConstraint getConstraintByIndex(short idx);

    /**
     * Case 142.
     */
    public abstract String getConstraintTableSpace(short index) throws VboInsufficientInitException;

    /**
     * Case 118, written with tabConstraintSeqHelper.
     */
    public abstract VbosTabConstraint[] getConstraints() throws VboInsufficientInitException;

    /**
     * Interface 1, method 74.
     */
    public abstract int getCountOfPartitions() throws VboInsufficientInitException;

    /**
     * Interface 4, method 2. It declares no exceptions.
     */
    public abstract String getDBName();

    /**
     * Interface 4, method 6. It can raise the two database exceptions.
     */
    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Interface 4, method 3.
     */
    public abstract String getDBUsername();

    /**
     * Interface 4, method 4. Unlike getDBName, it can raise the two database exceptions.
     */
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Interface 8, method 2. It returns a VbosLobDSIX for the named column.
     */
    public abstract VbosLobDSIX getDSStorageObj(String colName) throws VboInsufficientInitException;

    /**
     * Interface 2, method 59.
     */
    public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

    /**
     * Interface 4, method 1.
     */
    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * Interface 2, method 44.
     */
    public abstract int getDegree() throws VboInsufficientInitException;

    /**
     * Case 190, written with VbosSdoDimArrayListHelper.
     */
    public abstract VbosSdoDimArrayList getDimArrayList();

    /**
     * Interface 2, method 50. It declares no checked exception.
     */
    public abstract boolean getForceRebuild();

    /**
     * Case 94.
     */
    public abstract String getForeignConstraintName(String columnName) throws VboInsufficientInitException;

    /**
     * Interface 2, method 28.
     */
    public abstract int getFreeListGroups() throws VboInsufficientInitException;

    /**
     * Interface 2, method 26.
     */
    public abstract int getFreeLists() throws VboInsufficientInitException;

    /**
     * Case 10.
     */
    public abstract String getIncludingCol() throws VboInsufficientInitException;

    /**
     * Interface 1, method 38.
     */
    public abstract String[] getIndexColsForPartitions() throws VboInsufficientInitException;

    /**
     * Case 12.
     */
    public abstract String getIndexSegmentTablespace() throws VboInsufficientInitException;

    /**
     * Interface 2, method 2. It is the table-level counterpart of getOverflowIniExtent in case 17.
     */
    public abstract int getIniExtent() throws VboInsufficientInitException;

    /**
     * Interface 2, method 4.
     */
    public abstract int getIniExtentUnit() throws VboInsufficientInitException;

    /**
     * Interface 2, method 22.
     */
    public abstract int getIniTrans() throws VboInsufficientInitException;

    /**
     * Interface 2, method 48.
     */
    public abstract int getInstances() throws VboInsufficientInitException;

    /**
     * Interface 2, method 52. The two strings, the int and the two flags are forwarded in this
     * order.
     */
    public abstract String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag,
            boolean secondFlag);

    /**
     * Interface 8, method 6. The LOB column is named by string.
     */
    public abstract boolean getLobCache(String colName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 3. The chunk is returned as a string.
     */
    public abstract String getLobChunk(String colName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 0.
     */
    public abstract String[] getLobColumns() throws VboInsufficientInitException;

    /**
     * Interface 8, method 8.
     */
    public abstract boolean getLobEnableStorageInRow(String colName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 7.
     */
    public abstract boolean getLobLogging(String colName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 23. It declares no checked exception.
     */
    public abstract boolean getLobOverrideDefaultLogging();

    /**
     * Interface 8, method 5. The value is returned as a string.
     */
    public abstract String getLobPctVersion(String colName) throws VboInsufficientInitException;

    /**
     * Case 172, written with StorageAttributeHelper.
     */
    public abstract StorageAttribute getLobStorageAttribute(String colName) throws VboInsufficientInitException;

    /**
     * Interface 8, method 9.
     */
    public abstract String getLobTableSpace(String colName) throws VboInsufficientInitException;

    /**
     * Interface 2, method 16.
     */
    public abstract int getMaxExtent() throws VboInsufficientInitException;

    /**
     * Interface 2, method 24.
     */
    public abstract int getMaxTrans() throws VboInsufficientInitException;

    /**
     * Interface 2, method 12.
     */
    public abstract int getMinExtent() throws VboInsufficientInitException;

    /**
     * Interface 6, method 9.
     */
    public abstract String getName();

    /**
     * Case 175.
     */
    public abstract VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException;

    /**
     * Case 52 writes the short result.
     */
    public abstract short getNextColumnOrdinal() throws VboInsufficientInitException;

    /**
     * Case 117 writes the short result.
     */
    public abstract short getNextConstraintOrdinal() throws VboInsufficientInitException;

    /**
     * Interface 2, method 6.
     */
    public abstract int getNextExtent() throws VboInsufficientInitException;

    /**
     * Interface 2, method 8.
     */
    public abstract int getNextExtentUnit() throws VboInsufficientInitException;

    /**
     * Interface 8, method 21. It declares no checked exception.
     */
    public abstract boolean getNoneLobs();

    /**
     * Case 182.
     */
    public abstract short getNumberOfUnusedColumns() throws VboInsufficientInitException;

    /**
     * Interface 5, method 6. It declares no exceptions.
     */
    public abstract byte[] getObjectMods();

    /**
     * Interface 3, method 2.
     */
    public abstract String getObjectName();

    /**
     * Case 167.
     */
    public abstract VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException;

    /**
     * Case 169, a void call.
     */
    public abstract void getObjectTableAttrsFromType() throws VboInsufficientInitException;

    /**
     * Case 163.
     */
    public abstract String getObjectTableTypeName() throws VboInsufficientInitException;

    /**
     * Case 161.
     */
    public abstract String getObjectTableTypeSchema() throws VboInsufficientInitException;

    /**
     * Interface 1, method 11. It can raise either initialisation exception.
     */
    public abstract VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException,
            VboInsufficientInitException;

    /**
     * Case 43.
     */
    public abstract int getOverflowFreeListGroups() throws VboInsufficientInitException;

    /**
     * Case 41.
     */
    public abstract int getOverflowFreeLists() throws VboInsufficientInitException;

    /**
     * Case 17.
     */
    public abstract int getOverflowIniExtent() throws VboInsufficientInitException;

    /**
     * Case 19.
     */
    public abstract int getOverflowIniExtentUnit() throws VboInsufficientInitException;

    /**
     * Case 37.
     */
    public abstract int getOverflowIniTrans() throws VboInsufficientInitException;

    /**
     * Case 31.
     */
    public abstract int getOverflowMaxExtent() throws VboInsufficientInitException;

    /**
     * Case 39.
     */
    public abstract int getOverflowMaxTrans() throws VboInsufficientInitException;

    /**
     * Case 27.
     */
    public abstract int getOverflowMinExtent() throws VboInsufficientInitException;

    /**
     * Case 21.
     */
    public abstract int getOverflowNextExtent() throws VboInsufficientInitException;

    /**
     * Case 23.
     */
    public abstract int getOverflowNextExtentUnit() throws VboInsufficientInitException;

    /**
     * Case 33.
     */
    public abstract int getOverflowPctFree() throws VboInsufficientInitException;

    /**
     * Case 25.
     */
    public abstract int getOverflowPctIncrease() throws VboInsufficientInitException;

    /**
     * Case 35.
     */
    public abstract int getOverflowPctUsed() throws VboInsufficientInitException;

    /**
     * Case 14.
     */
    public abstract String getOverflowTablespace() throws VboInsufficientInitException;

    /**
     * Interface 2, method 53. It declares no checked exception.
     */
    public abstract boolean getOverrideDefaultLogging();

    /**
     * Case 54.
     */
    public abstract VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException;

    /**
     * Interface 1, method 20.
     */
    public abstract String getPartitionColumn() throws VboInsufficientInitException;

    /**
     * Interface 1, method 22.
     */
    public abstract String getPartitionColumnDatatype() throws VboInsufficientInitException;

    /**
     * Interface 1, method 83. Both indexes are ints, with the partition index first.
     */
    public abstract VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 36.
     */
    public abstract int getPartitionLowestDateDay() throws VboInsufficientInitException;

    /**
     * Interface 1, method 34.
     */
    public abstract int getPartitionLowestDateMonth() throws VboInsufficientInitException;

    /**
     * Interface 1, method 32.
     */
    public abstract int getPartitionLowestDateYear() throws VboInsufficientInitException;

    /**
     * Interface 1, method 30.
     */
    public abstract int getPartitionLowestNumberValue() throws VboInsufficientInitException;

    /**
     * Interface 1, method 79.
     */
    public abstract String getPartitionName(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 28.
     */
    public abstract int getPartitionNumber() throws VboInsufficientInitException;

    /**
     * Interface 1, method 76.
     */
    public abstract int getPartitionOriginalPosition(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 24.
     */
    public abstract int getPartitionRange() throws VboInsufficientInitException;

    /**
     * Interface 1, method 26. It returns a string.
     */
    public abstract String getPartitionRangeFrequency() throws VboInsufficientInitException;

    /**
     * Interface 1, method 81.
     */
    public abstract String getPartitionTablespace(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 43. The type is a string.
     */
    public abstract String getPartitionType() throws VboInsufficientInitException;

    /**
     * Interface 2, method 18.
     */
    public abstract int getPctFree() throws VboInsufficientInitException;

    /**
     * Interface 2, method 10.
     */
    public abstract int getPctIncrease() throws VboInsufficientInitException;

    /**
     * Case 8 writes it with write_short.
     */
    public abstract short getPctThreshold() throws VboInsufficientInitException;

    /**
     * Interface 2, method 20.
     */
    public abstract int getPctUsed() throws VboInsufficientInitException;

    /**
     * Interface 2, method 32.
     */
    public abstract int getPrefixLen() throws VboInsufficientInitException;

    /**
     * Case 107.
     */
    public abstract String[] getPrimKeyConsCols() throws VboInsufficientInitException;

    /**
     * Case 46.
     */
    public abstract String getQuery() throws VboInsufficientInitException;

    /**
     * Interface 6, method 5.
     */
    public abstract String getRemoveWarning();

    /**
     * Interface 4, method 0.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;

    /**
     * Interface 3, method 0.
     */
    public abstract String getSchemaName();

    /**
     * Case 187, written with columnListHelper.
     */
    public abstract String[] getSpatialColumnList();

    /**
     * Case 171.
     */
    public abstract VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;

    /**
     * Case 159.
     */
    public abstract String[] getTableClusterColumns() throws VboInsufficientInitException;

    /**
     * Interface 1, method 41.
     */
    public abstract String getTableIndexName() throws VboInsufficientInitException;

    /**
     * Case 152. It declares no exceptions.
     */
    public abstract String[] getTableSpaceList();

    /**
     * Case 0, the first interface-0 operation.
     */
    public abstract String getTablespace() throws VboInsufficientInitException;

    /**
     * Case 96.
     */
    public abstract String getUniqueConstraintName(String columnName) throws VboInsufficientInitException;

    /**
     * Case 112.
     */
    public abstract VbosTabWizForeignConstraint getWizForeignConstraint(String colName)
            throws VboInsufficientInitException;

    /**
     * Interface 4, method 12.
     */
    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * Case 6.
     */
    public abstract boolean hasOverflowSeg() throws VboInsufficientInitException;

    /**
     * Case 181.
     */
    public abstract boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException;

    /**
     * Case 189.
     */
    public abstract boolean hasSpatialColumns();

    /**
     * Interface 5, method 0. The int mode is passed through.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    /**
     * Interface 6, method 0. It reports InitFailureException from the server package rather than
     * the Vbo variant used by init.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    /**
     * Interface 1, method 18. It takes a schema and an object name.
     */
    public abstract void initializeEquiPartitions(String schema, String name) throws VboInitFailureException;

    /**
     * Case 16.
     */
    public abstract void initializeIOTOverflowTable(boolean newTable) throws VboInsufficientInitException;

    /**
     * Case 66 reads the column before the index, matching this order.
     */
    public abstract void insertColumnAt(VbosTabColumn insColumn, short index) throws VboInsufficientInitException;

    /**
     * Case 136 reads the struct before the index.
     */
    public abstract void insertConstraintAt(VbosTabConstraint newConstraint, short index)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 86.
     */
    public abstract void insertPartitionAt(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 65.
     */
    public abstract void insertRangePartition(VbosOneRangePartition partition, int index)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 66. It has the same parameters as insertRangePartition.
     */
    public abstract void insertSplitPartition(VbosOneRangePartition partition, int index)
            throws VboInsufficientInitException;

    /**
     * Case 78.
     */
    public abstract boolean isAutoCalc() throws VboInsufficientInitException;

    /**
     * Interface 2, method 57.
     */
    public abstract boolean isCache() throws VboInsufficientInitException;

    /**
     * Case 153.
     */
    public abstract boolean isClusterUsed() throws VboInsufficientInitException;

    /**
     * Case 50.
     */
    public abstract boolean isColInfoDirty() throws VboInsufficientInitException;

    /**
     * Interface 1, method 10.
     */
    public abstract boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException;

    /**
     * Interface 2, method 36.
     */
    public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

    /**
     * Interface 2, method 34.
     */
    public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

    /**
     * Interface 6, method 6.
     */
    public abstract boolean isCreating();

    /**
     * Case 2.
     */
    public abstract boolean isDefiningColumns() throws VboInsufficientInitException;

    /**
     * Interface 2, method 42.
     */
    public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

    /**
     * Case 4.
     */
    public abstract boolean isIOT() throws VboInsufficientInitException;

    /**
     * Case 141. No checked exception is declared.
     */
    public abstract boolean isInitialized(short type);

    /**
     * Case 76.
     */
    public abstract boolean isInsertsHigh() throws VboInsufficientInitException;

    /**
     * Interface 2, method 46.
     */
    public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

    /**
     * Interface 8, method 17.
     */
    public abstract boolean isLobNew(String colName) throws VboInsufficientInitException;

    /**
     * Interface 1, method 16.
     */
    public abstract boolean isLocalIndex() throws VboInsufficientInitException;

    /**
     * Interface 2, method 55.
     */
    public abstract boolean isLogging() throws VboInsufficientInitException;

    /**
     * Interface 1, method 88.
     */
    public abstract boolean isLongOrLongRawExists() throws VboInsufficientInitException;

    /**
     * Interface 2, method 14.
     */
    public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

    /**
     * Interface 1, method 64.
     */
    public abstract boolean isMaxValueExists() throws VboInsufficientInitException;

    /**
     * Interface 1, method 63. The row comes before the column.
     */
    public abstract boolean isMaxValueOnCell(int row, int col) throws VboInsufficientInitException;

    /**
     * Interface 1, method 61.
     */
    public abstract boolean isMaxValueOnColumn(int col) throws VboInsufficientInitException;

    /**
     * Interface 6, method 7.
     */
    public abstract boolean isModified();

    /**
     * Interface 2, method 60.
     */
    public abstract boolean isMonitoring() throws VboInsufficientInitException;

    /**
     * Interface 1, method 19. It declares no checked exception.
     */
    public abstract boolean isObjectPartitioned(String schema, String name);

    /**
     * Case 165.
     */
    public abstract boolean isObjectTable() throws VboInsufficientInitException;

    /**
     * Interface 4, method 10. The option is a short code.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Case 29.
     */
    public abstract boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;

    /**
     * Interface 2, method 40.
     */
    public abstract boolean isParallel() throws VboInsufficientInitException;

    /**
     * Interface 1, method 75.
     */
    public abstract boolean isPartitionNew(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 0. It declares no checked exception.
     */
    public abstract boolean isPartitionSupportedByDB();

    /**
     * Interface 2, method 1.
     */
    public abstract boolean isPartitioned() throws VboInsufficientInitException;

    /**
     * Interface 2, method 38.
     */
    public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

    /**
     * Case 106.
     */
    public abstract boolean isPrimKeyDefined() throws VboInsufficientInitException;

    /**
     * Case 48.
     */
    public abstract boolean isQueryChanged() throws VboInsufficientInitException;

    /**
     * Case 188 catches both database exceptions in this throws clause.
     */
    public abstract boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException;

    /**
     * Case 74.
     */
    public abstract boolean isUpdatesHigh() throws VboInsufficientInitException;

    /**
     * Case 111.
     */
    public abstract boolean isWizForeignConsDefined(String colName) throws VboInsufficientInitException;

    /**
     * Interface 1, method 71. It takes two int positions.
     */
    public abstract void mergePartitions(int first, int second) throws VboInsufficientInitException;

    /**
     * Case 69.
     */
    public abstract void moveColumnDown(short index) throws VboInsufficientInitException;

    /**
     * Case 68.
     */
    public abstract void moveColumnUp(short index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 9. It takes a column name and an int position.
     */
    public abstract void movePartitionColumn(String colName, int position) throws VboInsufficientInitException;

    /**
     * Case 140, with no catch.
     */
    public abstract short multipleValidatesCheck();

    /**
     * Case 191. The argument is an object reference read by VbosTableHelper.
     */
    public abstract boolean mustReplacePages(VbosTable connObj);

    /**
     * Case 180.
     */
    public abstract boolean nestedTableItemExistsInDB(VbosNestedTableItem anItem) throws VboInsufficientInitException;

    /**
     * Interface 5, method 1.
     */
    public abstract void reinit() throws VboInitFailureException;

    /**
     * Interface 6, method 1.
     */
    public abstract void reinitialize() throws InitFailureException;

    /**
     * Interface 6, method 4. It can raise DataSourceUpdateException.
     */
    public abstract void remove() throws DataSourceUpdateException;

    /**
     * Case 139, with no catch.
     */
    public abstract void removeAllConstraints();

    /**
     * Interface 7, method 0.
     */
    public abstract void removeAllLobStorageItemsWithColName(String colName);

    /**
     * Case 176.
     */
    public abstract void removeAllNestedTableItems() throws VboInsufficientInitException;

    /**
     * Interface 1, method 14.
     */
    public abstract void removeAllPartitions() throws VboInsufficientInitException;

    /**
     * Interface 1, method 15. It declares no checked exception, unlike removeAllPartitions.
     */
    public abstract void removeAllPartitionsAndColumns();

    /**
     * Case 67.
     */
    public abstract void removeColumn(short index) throws VboInsufficientInitException;

    /**
     * Case 137.
     */
    public abstract void removeConstraint(short index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 70.
     */
    public abstract void removeExchangedPartition(VbosOneExchangedPartition partition)
            throws VboInsufficientInitException;

    /**
     * Interface 5, method 3.
     */
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    /**
     * Case 177.
     */
    public abstract void removeNestedTableInfo(String vColumnName) throws VboInsufficientInitException;

    /**
     * Case 168.
     */
    public abstract void removeObjectTableAttrs() throws VboInsufficientInitException;

    /**
     * Interface 1, method 13. It can also raise VboDataSourceUpdateException.
     */
    public abstract void removeOnePartitionAt(int index) throws VboInsufficientInitException,
            VboDataSourceUpdateException;

    /**
     * Interface 1, method 87.
     */
    public abstract void removePartitionAt(int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 8.
     */
    public abstract void removePartitionColumn(String colName) throws VboInsufficientInitException;

    /**
     * Interface 1, method 68.
     */
    public abstract void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException;

    /**
     * Case 109.
     */
    public abstract void removePrimKeyConstraint() throws VboInsufficientInitException;

    /**
     * Case 98.
     */
    public abstract void removeWizCheckCons(String columnName) throws VboInsufficientInitException;

    /**
     * Case 116.
     */
    public abstract void removeWizForeignCons(String aColName) throws VboInsufficientInitException;

    /**
     * Case 97.
     */
    public abstract void removeWizUniqueCons(String columnName) throws VboInsufficientInitException;

    /**
     * Interface 6, method 2.
     */
    public abstract void revert();

    /**
     * Interface 5, method 4. The argument is any VboObject.
     */
    public abstract boolean sameBaseObject(VboObject other);

    /**
     * Interface 6, method 10. The argument is any ServerObject.
     */
    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Interface 1, method 46.
     */
    public abstract void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException;

    /**
     * Interface 8, method 20. It reports VboInitFailureException.
     */
    public abstract void setAllLobsSame(boolean same) throws VboInitFailureException;

    /**
     * Interface 1, method 85.
     */
    public abstract void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException;

    /**
     * Interface 1, method 45.
     */
    public abstract void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException;

    /**
     * Interface 1, method 55. It takes parallel arrays of partitions and int positions.
     */
    public abstract void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions)
            throws VboInsufficientInitException;

    /**
     * Case 70.
     */
    public abstract void setAutoCalc(boolean enabled) throws VboInsufficientInitException;

    /**
     * Case 82.
     */
    public abstract void setAutoRecalcInitial(boolean recalcInitial) throws VboInsufficientInitException;

    /**
     * Case 83.
     */
    public abstract void setAutoRecalcNext(boolean recalcNext) throws VboInsufficientInitException;

    /**
     * Interface 2, method 31.
     */
    public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

    /**
     * Interface 2, method 58.
     */
    public abstract void setCache(boolean cache) throws VboInsufficientInitException;

    /**
     * Case 102 reads the column name before the constraint name.
     */
    public abstract void setCheckConstraintName(String columnName, String checkKeyName)
            throws VboInsufficientInitException;

    /**
     * Interface 8, method 11. The unit is a short.
     */
    public abstract void setChunkUnit(String colName, short unit) throws VboInsufficientInitException;

    /**
     * Case 160.
     */
    public abstract void setClusUpdateTabColumn(short colIndex, String strCol) throws VboInsufficientInitException;

    /**
     * Case 158.
     */
    public abstract void setCluster(String cluster) throws VboInsufficientInitException;

    /**
     * Case 156.
     */
    public abstract void setClusterSchema(String schema) throws VboInsufficientInitException;

    /**
     * Case 154.
     */
    public abstract void setClusterUsed(boolean used) throws VboInsufficientInitException;

    /**
     * Case 60.
     */
    public abstract void setColAllowNull(short index, boolean allowNull) throws VboInsufficientInitException;

    /**
     * Case 63.
     */
    public abstract void setColCheckCondition(short index, String condition) throws VboInsufficientInitException;

    /**
     * Case 64.
     */
    public abstract void setColComment(short index, String comment) throws VboInsufficientInitException;

    /**
     * Case 56.
     */
    public abstract void setColDatatype(short index, String datatype) throws VboInsufficientInitException;

    /**
     * Case 91.
     */
    public abstract void setColDatatypeRef(short index, String ref) throws VboInsufficientInitException;

    /**
     * Case 90.
     */
    public abstract void setColDatatypeSchema(short index, String schema) throws VboInsufficientInitException;

    /**
     * Case 62.
     */
    public abstract void setColDefaultValue(short index, String defaultValue) throws VboInsufficientInitException;

    /**
     * Case 51.
     */
    public abstract void setColInfoDirty(boolean dirty) throws VboInsufficientInitException;

    /**
     * Case 57.
     */
    public abstract void setColLength(short index, short length) throws VboInsufficientInitException;

    /**
     * Case 59.
     */
    public abstract void setColLengthUnit(short index, String unit) throws VboInsufficientInitException;

    /**
     * Case 55 reads the new name before the old name, matching this order.
     */
    public abstract void setColName(short index, String name, String oldName) throws VboInsufficientInitException;

    /**
     * Case 58.
     */
    public abstract void setColPrecision(short index, short precision) throws VboInsufficientInitException;

    /**
     * Case 92.
     */
    public abstract void setColScopeSchema(short index, String schema) throws VboInsufficientInitException;

    /**
     * Case 93.
     */
    public abstract void setColScopeTable(short index, String table) throws VboInsufficientInitException;

    /**
     * Case 61.
     */
    public abstract void setColUnique(short index, boolean unique) throws VboInsufficientInitException;

    /**
     * Interface 2, method 37.
     */
    public abstract void setCompressionChanged(boolean changed) throws VboInsufficientInitException;

    /**
     * Interface 2, method 35.
     */
    public abstract void setCompressionEnabled(boolean enabled) throws VboInsufficientInitException;

    /**
     * Case 131.
     */
    public abstract void setConsAddAColumn(short index, String vColumnName, String vDataType)
            throws VboInsufficientInitException;

    /**
     * Case 130.
     */
    public abstract void setConsCascadeOnDelete(short idx, boolean bCascadeOnDelete)
            throws VboInsufficientInitException;

    /**
     * Case 129.
     */
    public abstract void setConsCheckCondition(short index, String condition) throws VboInsufficientInitException;

    /**
     * Case 124.
     */
    public abstract void setConsDeferrable(short idx, boolean bDeferrable) throws VboInsufficientInitException;

    /**
     * Case 125.
     */
    public abstract void setConsDeferred(short idx, boolean bDeferred) throws VboInsufficientInitException;

    /**
     * Case 122.
     */
    public abstract void setConsDisable(short idx, boolean bDisable) throws VboInsufficientInitException;

    /**
     * Case 126.
     */
    public abstract void setConsEnforce(short idx, boolean bEnforce) throws VboInsufficientInitException;

    /**
     * Case 145.
     */
    public abstract void setConsLogging(short index, boolean vLogging) throws VboInsufficientInitException;

    /**
     * Case 120.
     */
    public abstract void setConsName(short idx, String consName) throws VboInsufficientInitException;

    /**
     * Case 123.
     */
    public abstract void setConsNoValidate(short idx, boolean bNoValidate) throws VboInsufficientInitException;

    /**
     * Case 147. It declares no checked exception, so its case has no try block.
     */
    public abstract void setConsOverrideDefaultLogging(short index, boolean vOverrideDefaultLogging);

    /**
     * Case 127.
     */
    public abstract void setConsRefdSchema(short index, String vSchemaName) throws VboInsufficientInitException;

    /**
     * Case 128.
     */
    public abstract void setConsRefdTable(short index, String vTableName) throws VboInsufficientInitException;

    /**
     * Case 134.
     */
    public abstract void setConsRemoveAColumn(short index, short subIndex) throws VboInsufficientInitException;

    /**
     * Case 121.
     */
    public abstract void setConsType(short idx, String consType) throws VboInsufficientInitException;

    /**
     * Case 133.
     */
    public abstract void setConsUpdateInRefdCols(short index, short subIndex, String vColumnName)
            throws VboInsufficientInitException;

    /**
     * Case 132.
     */
    public abstract void setConsUpdateInTabCols(short index, short subIndex, String vColumnName)
            throws VboInsufficientInitException;

    /**
     * Case 148.
     */
    public abstract void setConstraintStorageInfo(short index, VbosTabConsStorageAttribute vStorage)
            throws VboInsufficientInitException;

    /**
     * Case 143.
     */
    public abstract void setConstraintTableSpace(short index, String vTSName) throws VboInsufficientInitException;

    /**
     * Case 186.
     */
    public abstract void setContinueDropColumns(boolean continueCascade, boolean continueRestrict,
            int continueCheckpoint) throws VboInsufficientInitException;

    /**
     * Case 3.
     */
    public abstract void setDefiningColumns(boolean definingColumns) throws VboInsufficientInitException;

    /**
     * Interface 2, method 45.
     */
    public abstract void setDegree(int degree) throws VboInsufficientInitException;

    /**
     * Interface 2, method 43.
     */
    public abstract void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException;

    /**
     * Case 184 reads all four arguments in this order.
     */
    public abstract void setDropColumns(boolean cascade, VbosTabColumn[] columns, boolean restrict, int checkpoint)
            throws VboInsufficientInitException;

    /**
     * Case 185.
     */
    public abstract void setDropUnusedColumns(boolean usageCascade, boolean usageRestrict, int usageCheckpoint)
            throws VboInsufficientInitException;

    /**
     * Case 72.
     */
    public abstract void setEstimatedPctFree(short pctFree) throws VboInsufficientInitException;

    /**
     * Case 73.
     */
    public abstract void setEstimatedPctUsed(short pctUsed) throws VboInsufficientInitException;

    /**
     * Interface 1, method 69.
     */
    public abstract void setExchangedPartition(VbosOneExchangedPartition partition)
            throws VboInsufficientInitException;

    /**
     * Interface 2, method 51. It declares no checked exception.
     */
    public abstract void setForceRebuild(boolean forceRebuild);

    /**
     * Case 101.
     */
    public abstract void setForeignKeyConstraintName(String columnName, String foreignKeyName)
            throws VboInsufficientInitException;

    /**
     * Interface 2, method 29.
     */
    public abstract void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException;

    /**
     * Interface 2, method 27.
     */
    public abstract void setFreeLists(int freeLists) throws VboInsufficientInitException;

    /**
     * Case 5.
     */
    public abstract void setIOT(boolean iot) throws VboInsufficientInitException;

    /**
     * Case 11.
     */
    public abstract void setIncludingCol(String incl) throws VboInsufficientInitException;

    /**
     * Interface 1, method 39.
     */
    public abstract void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException;

    /**
     * Case 13.
     */
    public abstract void setIndexSegmentTablespace(String idxTablespace) throws VboInsufficientInitException;

    /**
     * Interface 2, method 3.
     */
    public abstract void setIniExtent(int iniExtent) throws VboInsufficientInitException;

    /**
     * Interface 2, method 5.
     */
    public abstract void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException;

    /**
     * Case 79.
     */
    public abstract void setIniNoRows(int iniNoRows) throws VboInsufficientInitException;

    /**
     * Interface 2, method 23.
     */
    public abstract void setIniTrans(int iniTrans) throws VboInsufficientInitException;

    /**
     * Case 77.
     */
    public abstract void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException;

    /**
     * Interface 2, method 49.
     */
    public abstract void setInstances(int instances) throws VboInsufficientInitException;

    /**
     * Interface 2, method 47.
     */
    public abstract void setInstancesDefault(boolean instancesDefault) throws VboInsufficientInitException;

    /**
     * Case 166.
     */
    public abstract void setIsObjectTable(boolean isOT) throws VboInsufficientInitException;

    /**
     * Interface 8, method 13.
     */
    public abstract void setLobCache(String colName, boolean cache) throws VboInsufficientInitException;

    /**
     * Interface 8, method 10. The chunk is passed as a string.
     */
    public abstract void setLobChunk(String colName, String chunk) throws VboInsufficientInitException;

    /**
     * Interface 8, method 15.
     */
    public abstract void setLobEnableStorageInRow(String colName, boolean enable) throws VboInsufficientInitException;

    /**
     * Interface 8, method 14.
     */
    public abstract void setLobLogging(String colName, boolean logging) throws VboInsufficientInitException;

    /**
     * Interface 8, method 24, the last id of that interface.
     */
    public abstract void setLobOverrideDefaultLogging(boolean override);

    /**
     * Interface 8, method 12.
     */
    public abstract void setLobPctVersion(String colName, String pctVersion) throws VboInsufficientInitException;

    /**
     * Case 173 reads the struct before the LOB name.
     */
    public abstract void setLobStorageAttributes(StorageAttribute stgAttr, String nameOfLob)
            throws VboInsufficientInitException;

    /**
     * Interface 8, method 16.
     */
    public abstract void setLobTableSpace(String colName, String tablespace) throws VboInsufficientInitException;

    /**
     * Interface 1, method 17.
     */
    public abstract void setLocalIndex(boolean localIndex) throws VboInsufficientInitException;

    /**
     * Interface 2, method 56.
     */
    public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

    /**
     * Case 183.
     */
    public abstract void setMarkColumnsUnused(boolean markCascade, VbosTabColumn[] columns)
            throws VboInsufficientInitException;

    /**
     * Interface 2, method 17.
     */
    public abstract void setMaxExtent(int maxExtent) throws VboInsufficientInitException;

    /**
     * Interface 2, method 15.
     */
    public abstract void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException;

    /**
     * Interface 2, method 25.
     */
    public abstract void setMaxTrans(int maxTrans) throws VboInsufficientInitException;

    /**
     * Interface 1, method 62. The row comes before the column, then the flag.
     */
    public abstract void setMaxValueOnCell(int row, int col, boolean maxValue) throws VboInsufficientInitException;

    /**
     * Interface 1, method 60.
     */
    public abstract void setMaxValueOnColumn(int col, boolean maxValue) throws VboInsufficientInitException;

    /**
     * Interface 2, method 13.
     */
    public abstract void setMinExtent(int minExtent) throws VboInsufficientInitException;

    /**
     * Interface 1, method 40. It declares no checked exception.
     */
    public abstract void setModifiedSqlText(String sqlText, boolean modified);

    /**
     * Interface 2, method 61, the last id of that interface.
     */
    public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

    /**
     * Interface 6, method 8.
     */
    public abstract void setName(String name);

    /**
     * Case 178.
     */
    public abstract void setNestedTableName(String vColumnName, String vTableName) throws VboInsufficientInitException;

    /**
     * Interface 2, method 7.
     */
    public abstract void setNextExtent(int nextExtent) throws VboInsufficientInitException;

    /**
     * Interface 2, method 9.
     */
    public abstract void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException;

    /**
     * Case 80.
     */
    public abstract void setNextNoRows(int nextNoRows) throws VboInsufficientInitException;

    /**
     * Interface 8, method 22. It reports VboInitFailureException.
     */
    public abstract void setNoneLobs(boolean noneLobs) throws VboInitFailureException;

    /**
     * Interface 3, method 3.
     */
    public abstract void setObjectName(String objectName);

    /**
     * Case 164.
     */
    public abstract void setObjectTableTypeName(String typeName) throws VboInsufficientInitException;

    /**
     * Case 162.
     */
    public abstract void setObjectTableTypeSchema(String typeSchema) throws VboInsufficientInitException;

    /**
     * Case 44.
     */
    public abstract void setOverflowFreeListGroups(int overflowFreeListGroups) throws VboInsufficientInitException;

    /**
     * Case 42.
     */
    public abstract void setOverflowFreeLists(int overflowFreeLists) throws VboInsufficientInitException;

    /**
     * Case 18.
     */
    public abstract void setOverflowIniExtent(int overflowIniExtent) throws VboInsufficientInitException;

    /**
     * Case 20.
     */
    public abstract void setOverflowIniExtentUnit(int overflowIniExtentUnit) throws VboInsufficientInitException;

    /**
     * Case 38.
     */
    public abstract void setOverflowIniTrans(int overflowIniTrans) throws VboInsufficientInitException;

    /**
     * Case 32.
     */
    public abstract void setOverflowMaxExtent(int overflowMaxExtent) throws VboInsufficientInitException;

    /**
     * Case 30.
     */
    public abstract void setOverflowMaxExtentUnlimited(boolean overflowMaxExtentUnlimited)
            throws VboInsufficientInitException;

    /**
     * Case 40.
     */
    public abstract void setOverflowMaxTrans(int overflowMaxTrans) throws VboInsufficientInitException;

    /**
     * Case 28.
     */
    public abstract void setOverflowMinExtent(int overflowMinExtent) throws VboInsufficientInitException;

    /**
     * Case 22.
     */
    public abstract void setOverflowNextExtent(int overflowNextExtent) throws VboInsufficientInitException;

    /**
     * Case 24.
     */
    public abstract void setOverflowNextExtentUnit(int overflowNextExtentUnit) throws VboInsufficientInitException;

    /**
     * Case 34.
     */
    public abstract void setOverflowPctFree(int overflowPctFree) throws VboInsufficientInitException;

    /**
     * Case 26.
     */
    public abstract void setOverflowPctIncrease(int overflowPctIncrease) throws VboInsufficientInitException;

    /**
     * Case 36.
     */
    public abstract void setOverflowPctUsed(int overflowPctUsed) throws VboInsufficientInitException;

    /**
     * Case 7.
     */
    public abstract void setOverflowSeg(boolean overflowSeg) throws VboInsufficientInitException;

    /**
     * Case 15.
     */
    public abstract void setOverflowTablespace(String overflowTablespace) throws VboInsufficientInitException;

    /**
     * Interface 2, method 54.
     */
    public abstract void setOverrideDefaultLogging(boolean override);

    /**
     * Interface 2, method 41.
     */
    public abstract void setParallel(boolean parallel) throws VboInsufficientInitException;

    /**
     * Interface 1, method 21. The flag is passed through unchanged.
     */
    public abstract void setPartitionColumn(String colName, boolean flag) throws VboInsufficientInitException;

    /**
     * Interface 1, method 23.
     */
    public abstract void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException;

    /**
     * Interface 1, method 84. The value comes first, then the partition index and column index.
     */
    public abstract void setPartitionHighvalue(VbosPartColHValue highValue, int partIndex, int colIndex)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 73.
     */
    public abstract void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 37.
     */
    public abstract void setPartitionLowestDateDay(int day) throws VboInsufficientInitException;

    /**
     * Interface 1, method 35.
     */
    public abstract void setPartitionLowestDateMonth(int month) throws VboInsufficientInitException;

    /**
     * Interface 1, method 33.
     */
    public abstract void setPartitionLowestDateYear(int year) throws VboInsufficientInitException;

    /**
     * Interface 1, method 31.
     */
    public abstract void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException;

    /**
     * Interface 1, method 80. The name comes before the int index.
     */
    public abstract void setPartitionName(String name, int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 29.
     */
    public abstract void setPartitionNumber(int number) throws VboInsufficientInitException;

    /**
     * Interface 1, method 25.
     */
    public abstract void setPartitionRange(int range) throws VboInsufficientInitException;

    /**
     * Interface 1, method 27.
     */
    public abstract void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException;

    /**
     * Interface 1, method 82. The tablespace comes before the int index.
     */
    public abstract void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException;

    /**
     * Interface 1, method 44.
     */
    public abstract void setPartitionType(String type) throws VboInsufficientInitException;

    /**
     * Interface 2, method 19.
     */
    public abstract void setPctFree(int pctFree) throws VboInsufficientInitException;

    /**
     * Interface 2, method 11.
     */
    public abstract void setPctIncrease(int pctIncrease) throws VboInsufficientInitException;

    /**
     * Case 9 reads it with read_short.
     */
    public abstract void setPctThreshold(short pctThreshold) throws VboInsufficientInitException;

    /**
     * Interface 2, method 21.
     */
    public abstract void setPctUsed(int pctUsed) throws VboInsufficientInitException;

    /**
     * Interface 2, method 33.
     */
    public abstract void setPrefixLen(int prefixLen) throws VboInsufficientInitException;

    /**
     * Interface 2, method 39.
     */
    public abstract void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException;

    /**
     * Case 108 reads the names with stringSeqHelper.
     */
    public abstract void setPrimKeyConsCols(String[] vColumnNames) throws VboInsufficientInitException;

    /**
     * Case 99.
     */
    public abstract void setPrimaryKeyConstraintName(String primaryKeyName) throws VboInsufficientInitException;

    /**
     * Case 47.
     */
    public abstract void setQuery(String query) throws VboInsufficientInitException;

    /**
     * Case 49.
     */
    public abstract void setQueryChanged(boolean changed) throws VboInsufficientInitException;

    /**
     * Interface 1, method 53. An int index, then the array of high values.
     */
    public abstract void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] highValues)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 51. Its index is a short, unlike the int index of setRangePartitionName.
     */
    public abstract void setRangePartitionIndexName(short index, String name) throws VboInsufficientInitException;

    /**
     * Interface 1, method 52. It also takes a short index.
     */
    public abstract void setRangePartitionIndexTablespace(short index, String tablespace)
            throws VboInsufficientInitException;

    /**
     * Interface 1, method 50. The int index comes first.
     */
    public abstract void setRangePartitionName(int index, String name) throws VboInsufficientInitException;

    /**
     * Interface 1, method 49. The int index comes first.
     */
    public abstract void setRangePartitionTablespace(int index, String tablespace) throws VboInsufficientInitException;

    /**
     * Interface 3, method 1.
     */
    public abstract void setSchemaName(String schemaName);

    /**
     * Interface 4, method 14. It takes the server and the session together.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    /**
     * Interface 1, method 42.
     */
    public abstract void setTableIndexName(String indexName) throws VboInsufficientInitException;

    /**
     * Case 151. It declares no exceptions.
     */
    public abstract void setTableSpaceList(String[] tablespaces);

    /**
     * Case 1.
     */
    public abstract void setTablespace(String tablespace) throws VboInsufficientInitException;

    /**
     * Case 81.
     */
    public abstract void setTimeUnit(short timeUnit) throws VboInsufficientInitException;

    /**
     * Interface 1, method 72.
     */
    public abstract void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException;

    /**
     * Case 100.
     */
    public abstract void setUniqueKeyConstraintName(String columnName, String uniqueKeyName)
            throws VboInsufficientInitException;

    /**
     * Case 75.
     */
    public abstract void setUpdatesHigh(boolean updatesHigh) throws VboInsufficientInitException;

    /**
     * Case 115.
     */
    public abstract void setWizForeignConsRefdColumn(String colName, String columnColname)
            throws VboInsufficientInitException;

    /**
     * Case 113.
     */
    public abstract void setWizForeignConsRefdSchema(String colName, String schema) throws VboInsufficientInitException;

    /**
     * Case 114.
     */
    public abstract void setWizForeignConsRefdTable(String colName, String table) throws VboInsufficientInitException;

    /**
     * Interface 1, method 12. It can raise either initialisation exception.
     */
    public abstract void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

    /**
     * Returns the string form of this servant, or a fixed text when the
     * servant is not bound.
     *
     * @return  The string form of this servant.
     */
    public String toString()
    {
        // super.toString() can throw a CORBA SystemException when the servant is not bound.
        // Catching it here means toString returns the fixed text instead of failing.
        try
        {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosTable";
        }
    }

    /**
     * Interface 5, method 2. It can raise the validate, data-source update and insufficient-init
     * exceptions.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Case 170.
     */
    public abstract void updateObjectTableAttr(VbosTabColumn newCol) throws VboInsufficientInitException;

    /**
     * Interface 5, method 5.
     */
    public abstract void useSimpleDiff(boolean useSimple);

    /**
     * Interface 4, method 11. It returns an int rather than a boolean.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Interface 1, method 57.
     */
    public abstract void validateHighValues() throws VboInsufficientInitException;

}
