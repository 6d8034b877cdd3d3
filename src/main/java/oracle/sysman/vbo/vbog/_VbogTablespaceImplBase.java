/*
 * Turns incoming remote calls on a tablespace object into calls on a local implementation and
 * sends the answers back. The instance _execute reads the interface index from the method pointer
 * and picks one of four dispatchers. Index 0 stays in this class's static switch, while indexes 1
 * to 3 go to the static _execute of the database object, base object and server object skeletons.
 * The _methods table pairs each operation name with those two indexes, and _ids lists the
 * repository ids in the same interface order, so the three must be kept in step. Every static case
 * reads its arguments from the request stream, invokes the implementation, and then writes either
 * the return value or a caught declared exception to the reply stream.
 */
package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogChunkDataHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMAnalysisFlagsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMReorgFlagsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMSegmentItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTestsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPStepsHelper;

/**
 * Server-side skeleton that dispatches incoming VbogTablespace requests
 * to the implementation. Each _execute returns true when a user exception
 * was written to the reply stream.
 */
public abstract class _VbogTablespaceImplBase extends Skeleton implements oracle.sysman.vbo.vbog.VbogTablespace
{
    protected VbogTablespace _wrapper = null;
    /**
     * Repository ids, most derived interface first. Their positions line up with the interface
     * indexes used by the instance _execute and by _methods: 0 is the tablespace interface, 1 the
     * database object, 2 the base object and 3 the server object. Adding or reordering an
     * interface means changing this array, the switch and the method table together.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbog/VbogTablespace:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Builds an unnamed servant by delegating straight to the Skeleton base. It sets no other
     * state, so the servant is ready to dispatch as soon as the base constructor returns.
     */
    public _VbogTablespaceImplBase()
    {
        super();
    }

    /**
     * Passes instanceName to the Skeleton base. Because the constructor is protected, only
     * subclasses and classes in this package can create a named instance.
     */
    protected _VbogTablespaceImplBase(String instanceName)
    {
        super(instanceName);
    }

    /**
     * Dispatches one request in two steps: interface_id chooses which interface's dispatcher runs,
     * and method_id is forwarded unchanged as that dispatcher's own case number. For example, the
     * table entry ("commit", 3, 3) leads to _ServerObjectImplBase._execute with method id 3, and
     * ("getDBVersion", 1, 4) leads to _VboDBObjectImplBase._execute with id 4. All four branches
     * receive this._this(), so every method acts on the same servant.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPointer, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.OutputStream output)
    {
        // Starts false and takes the value returned by whichever dispatcher runs, so the result
        // tells the caller whether a user exception was written.
        boolean is_exception = false;
        switch (methodPointer.interface_id)
        {
            case 0:
                is_exception = _execute(this._this(), methodPointer.method_id, input, output);break;
            case 1:
                // Indexes 1 to 3 reuse the ancestor skeletons' static dispatchers, so their
                // methods need no cases in this class. The method ids those dispatchers receive
                // are numbered within their own interface and start again at 0.
                is_exception = oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), methodPointer.method_id, input, output);break;
            case 2:
                is_exception = oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), methodPointer.method_id, input, output);break;
            case 3:
                is_exception = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), methodPointer.method_id, input, output);break;
            default:
                // An interface index outside 0 to 3 has no dispatcher. The request is then
                // rejected with a CORBA MARSHAL system exception instead of a user exception, and
                // nothing is written to output.
                throw new org.omg.CORBA.MARSHAL();
        }
        return is_exception;
    }

    /**
     * Decodes one tablespace method by its id, 0 to 73. Each case reads its arguments from input
     * in the order the caller wrote them, calls the matching method on obj, and writes the result,
     * if there is one, to output. Declared exceptions are caught per case and written with their
     * helper instead; any other exception thrown by obj leaves this method uncaught. Methods
     * returning void leave output empty on success.
     */
    public static boolean _execute(final VbogTablespace obj, int methodId, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.OutputStream output)
    {
        // Only the catch blocks set this flag. A successful call therefore returns false even when
        // nothing was written, as with the setters.
        boolean is_exception = false;

        switch (methodId) {
        case 0: 
            {
                try {
                    
                    // Getter shape: no arguments are read. The boolean is written only if isOnline
                    // returns normally, so the reply holds either the value or the encoded
                    // exception, not both.
                    boolean ret = obj.isOnline();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 1: 
            {
                try {
                    // Setter shape: the single argument is decoded before the call, so the
                    // implementation only ever sees a fully read value. On success nothing is
                    // written back.
                    boolean bOnline = input.read_boolean();
                    obj.setOnline(bOnline);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 2: 
            {
                try {
                    
                    // The int goes out as a CORBA long, which is 32 bits wide like a Java int, so
                    // every int value passes unchanged. Case 3 reads it back with read_long for
                    // the matching setter.
                    int ret = obj.getOfflineMode();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 3: 
            {
                try {
                    // Reads the mode as a 32-bit long. This must match the width the client used,
                    // otherwise the following bytes of the request would be misread.
                    int offlineMode = input.read_long();
                    obj.setOfflineMode(offlineMode);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e) ;
                }
                break;
            }
        case 4: 
            {
                try {
                    
                    // Same shape as case 0: no input, and a boolean reply written only when no
                    // VboInsufficientInitException is raised.
                    boolean ret = obj.isReadOnly();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 5: 
            {
                try {
                    // Setter for the read-only flag, decoded as a single boolean before the call.
                    boolean bReadOnly = input.read_boolean();
                    obj.setReadOnly(bReadOnly);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 6: 
            {
                try {
                    // The boolean getters and setters for the temp, default temp and undo flags in
                    // cases 6 to 11 all follow the getter and setter shapes of cases 0 and 1.
                    boolean ret = obj.isTemp();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 7: 
            {
                try {
                    boolean bTemp = input.read_boolean();
                    obj.setTemp(bTemp);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 8: 
            {
                try {
                    
                    boolean ret = obj.isDefaultTemp();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 9: 
            {
                try {
                    // The decoded value is passed to setAsDefaultTemp, which is paired with the
                    // getter isDefaultTemp in case 8.
                    boolean bDefault = input.read_boolean();
                    obj.setAsDefaultTemp(bDefault);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 10: 
            {
                try {
                    
                    boolean ret = obj.isUndo();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 11: 
            {
                try {
                    boolean bUndo = input.read_boolean();
                    obj.setUndo(bUndo);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 12: 
            {
                try {
                    
                    // Unlike its neighbours, this getter does not declare
                    // VboInsufficientInitException. Its two declared database errors, a SQL
                    // failure and a lost connection, each have their own catch and helper, and
                    // only the first catch whose type matches runs.
                    int ret = obj.getDefaultBlockSize();
                    output.write_long(ret);
                } catch (oracle.sysman.vdb.VdbSQLException e) {
                    is_exception = true;
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, e);
                } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                    is_exception = true;
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, e);
                }
                break;
            }
        case 13: 
            {
                try {
                    
                    // Cases 13 and 14 carry the block size as a 32-bit long in both directions, in
                    // contrast with the default block size in case 12, which is read-only here.
                    int ret = obj.getBlockSize();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 14: 
            {
                try {
                    int blockSize = input.read_long();
                    obj.setBlockSize(blockSize);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 15: 
            {
                try {
                    
                    // Strings travel as wide strings through write_wstring. The same two database
                    // exceptions as in case 12 are declared, because this value also comes from a
                    // database query path rather than from initialised state.
                    java.lang.String ret = obj.getDefaultTempTablespace();
                    output.write_wstring(ret);
                } catch (oracle.sysman.vdb.VdbSQLException e) {
                    is_exception = true;
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, e);
                } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                    is_exception = true;
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, e);
                }
                break;
            }
        case 16: 
            {
                try {
                    
                    // The whole array is handed to the array helper, which owns the encoding of
                    // its length and elements. Case 18 accepts one item at a time through the
                    // single-item helper.
                    VbogDatafileItem[] ret = obj.getAllDatafileItems();
                    ArrayOfVbogDatafileItemHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 17: 
            {
                try {
                    // Two arguments, read in this order: the name as a wide string first, then
                    // keepFile as a boolean. The stream is positional, so swapping the two reads
                    // would decode the wrong bytes.
                    java.lang.String name = input.read_wstring();
                    boolean keepFile = input.read_boolean();
                    
                    obj.deleteDatafileItem(name, keepFile);
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(output, e);
                }
                break;
            }
        case 18: 
            {
                try {
                    // The whole item structure is decoded by its helper before addDatafileItem
                    // runs. A failure while decoding therefore happens before any state changes.
                    VbogDatafileItem dfItem = VbogDatafileItemHelper.read(input);
                    
                    obj.addDatafileItem(dfItem);
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 19: 
            {
                try {
                    // Here the index travels as a 32-bit CORBA long, while isDatafileNew in case
                    // 20 takes a 16-bit short. A client must encode each index with the width its
                    // case reads; for example, index 5 takes four data bytes here and two bytes
                    // there.
                    int index = input.read_long();
                    
                    oracle.sysman.vbo.vbog.VbogDatafile ret = obj.getDatafileAt(index);
                    oracle.sysman.vbo.vbog.VbogDatafileHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInitFailureException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, e);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 20: 
            {
                try {
                    // The short index is passed straight to isDatafileNew with no widening or
                    // range check in this method.
                    short index = input.read_short();
                    
                    boolean ret = obj.isDatafileNew(index);
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 21: 
            {
                try {
                    
                    // Sizes and their units travel separately: the amount as a 32-bit long (cases
                    // 21 and 22) and the unit as a 16-bit short (cases 23 and 24). The same split
                    // repeats for the increment (25 to 28), the minimum extent size (37 to 40) and
                    // the uniform allocation size (46 to 49).
                    int ret = obj.getInitSize();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 22: 
            {
                try {
                    int initSize = input.read_long();
                    obj.setInitSize(initSize);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 23: 
            {
                try {
                    
                    // The unit is a short on the wire. Reading or writing it as a long would shift
                    // every later byte in the stream.
                    short ret = obj.getInitSizeUnit();
                    output.write_short(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 24: 
            {
                try {
                    short initSizeUnit = input.read_short();
                    obj.setInitSizeUnit(initSizeUnit);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 25: 
            {
                try {
                    
                    // Same long-valued getter shape as case 21, this time for the increment
                    // amount.
                    int ret = obj.getIncrement();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 26: 
            {
                try {
                    int increment = input.read_long();
                    obj.setIncrement(increment);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 27: 
            {
                try {
                    
                    short ret = obj.getIncrementUnit();
                    output.write_short(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 28: 
            {
                try {
                    short incrementUnit = input.read_short();
                    obj.setIncrementUnit(incrementUnit);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 29: 
            {
                try {
                    
                    // The percentage is a separate 32-bit value from the increment amount in cases
                    // 25 to 28. This class does not relate the two values to each other.
                    int ret = obj.getIncrementPercent();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 30: 
            {
                try {
                    int percent = input.read_long();
                    obj.setIncrementPercent(percent);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 31: 
            {
                try {
                    
                    // Cases 31 to 34 carry getMinExtends and getMaxExtends, with their setters, as
                    // plain 32-bit longs, following the getter and setter shapes.
                    int ret = obj.getMinExtends();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 32: 
            {
                try {
                    int minExtends = input.read_long();
                    obj.setMinExtends(minExtends);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 33: 
            {
                try {
                    
                    int ret = obj.getMaxExtends();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 34: 
            {
                try {
                    int maxExtends = input.read_long();
                    obj.setMaxExtends(maxExtends);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 35: 
            {
                // No try block, because setAllDatafileReuse declares no user exception. This case
                // therefore returns false whenever it returns, and it writes nothing to output.
                boolean doReuse = input.read_boolean();
                
                obj.setAllDatafileReuse(doReuse);
                
                break;
            }
        case 36: 
            {
                // Same shape as case 35: a wide-string argument, no declared exception and an
                // empty reply.
                java.lang.String filePath = input.read_wstring();
                
                obj.setAllDatafileExtension(filePath);
                
                break;
            }
        case 37: 
            {
                try {
                    
                    int ret = obj.getMinExtentSize();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 38: 
            {
                try {
                    int minExtentSize = input.read_long();
                    
                    // The size is read as a long and its unit is set separately in case 40, so a
                    // client that changes both sends two requests.
                    obj.setMinExtentSize(minExtentSize) ;
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 39: 
            {
                try {
                    
                    short ret = obj.getMinExtentSizeUnit();
                    output.write_short(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 40: 
            {
                try {
                    short minExtentSizeUnit = input.read_short();
                    obj.setMinExtentSizeUnit(minExtentSizeUnit);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 41: 
            {
                try {
                    
                    // isTablespaceOnline and isOnline in case 0 are separate operations with their
                    // own ids. This class does not tie their results together.
                    boolean ret = obj.isTablespaceOnline();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 42: 
            {
                try {
                    
                    boolean ret = obj.isLocal();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 43: 
            {
                try {
                    boolean local = input.read_boolean();
                    obj.setLocal(local);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 44: 
            {
                try {
                    
                    // Cases 44 and 45 carry the allocation setting as a 32-bit long in each
                    // direction.
                    int ret = obj.getAllocation();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 45: 
            {
                try {
                    int allocation = input.read_long();
                    
                    obj.setAllocation(allocation) ;
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 46: 
            {
                try {
                    
                    // The uniform allocation size and its unit repeat the long-plus-short split
                    // used for the other sizes.
                    int ret = obj.getUniAllocSize();
                    output.write_long(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 47: 
            {
                try {
                    int uniAllocSize = input.read_long();
                    obj.setUniAllocSize(uniAllocSize);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 48: 
            {
                try {
                    
                    short ret = obj.getUniAllocSizeUnit();
                    output.write_short(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 49: 
            {
                try {
                    short uniAllocSizeUnit = input.read_short();
                    obj.setUniAllocSizeUnit(uniAllocSizeUnit);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 50: 
            {
                try {
                    // Despite its name, useDefaultExtentSize takes a boolean and returns nothing.
                    // Its value is read back through getUseDefaultExtentSize in case 51.
                    boolean bUseDefault = input.read_boolean();
                    obj.useDefaultExtentSize(bUseDefault);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 51: 
            {
                try {
                    
                    boolean ret = obj.getUseDefaultExtentSize();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 52: 
            {
                try {
                    
                    // Cases 52 and 53 carry the logging flag with the boolean getter and setter
                    // shapes.
                    boolean ret = obj.isLogging();
                    output.write_boolean(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 53: 
            {
                try {
                    boolean logging = input.read_boolean();
                    obj.setLogging(logging);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 54: 
            {
                // Like cases 35 and 36, this case has no try block, so the flag is applied and an
                // empty reply results.
                boolean temFlag = input.read_boolean();
                
                obj.setTEMFlag(temFlag);
                
                break;
            }
        case 55: 
            {
                try {
                    // Two arguments, read in order: the index as a 32-bit long, then the boolean
                    // flag.
                    int index = input.read_long();
                    boolean bInReorg = input.read_boolean();
                    
                    obj.setInReorg(index, bInReorg);
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 56: 
            {
                try {
                    
                    // Cases 56 to 58 return the lists for the TEM analysis, each written with its
                    // own array helper. Case 58 sends a two-dimensional int array through
                    // ArrayOfVbogChunkDataHelper.
                    VbogTEMDatafileItem[] ret = obj.getDfList();
                    ArrayOfVbogTEMDatafileItemHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 57: 
            {
                try {
                    
                    VbogTEMSegmentItem[] ret = obj.getSegList();
                    ArrayOfVbogTEMSegmentItemHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 58: 
            {
                try {
                    
                    int[][] ret = obj.getChunkList();
                    ArrayOfVbogChunkDataHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 59: 
            {
                try {
                    
                    // Takes no arguments and returns nothing. The only possible reply content is
                    // an encoded VboInsufficientInitException.
                    obj.updateInReorgFlags();
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 60: 
            {
                try {
                    
                    // The analysis flags go out as an int array and the reorg flags in case 61 as
                    // a boolean array, each through a different helper.
                    int[] ret = obj.getAnalysisFlags();
                    ArrayOfVbogTEMAnalysisFlagsHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 61: 
            {
                try {
                    
                    boolean[] ret = obj.getInReorgFlags();
                    ArrayOfVbogTEMReorgFlagsHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 62: 
            {
                try {
                    
                    // Both initialisation exceptions are declared here, unlike the single one in
                    // the surrounding getters. They are caught in the order shown.
                    java.lang.String ret = obj.getAnalysisReport();
                    output.write_wstring(ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                } catch (oracle.sysman.vbo.VboInitFailureException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, e);
                }
                break;
            }
        case 63: 
            {
                try {
                    
                    // Same two exceptions as case 62, with no arguments and an empty reply on
                    // success.
                    obj.updateAnalysisReport();
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                } catch (oracle.sysman.vbo.VboInitFailureException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, e);
                }
                break;
            }
        case 64: 
            {
                // No try block: getDefaultTests declares no user exception. The structure it
                // returns is written directly with its helper.
                VbogTEMPerformTests ret = obj.getDefaultTests();
                VbogTEMPerformTestsHelper.write(output, ret);
                break;
            }
        case 65: 
            {
                try {
                    
                    VbogTEMPerformTests ret = obj.getCurrentTests();
                    VbogTEMPerformTestsHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 66: 
            {
                try {
                    // The incoming structure is fully decoded by its helper before setCurrentTests
                    // is called.
                    VbogTEMPerformTests perfTestResArray = VbogTEMPerformTestsHelper.read(input);
                    obj.setCurrentTests(perfTestResArray);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 67: 
            {
                // The default preferences follow the same shape as the default tests in case 64:
                // nothing is read and no exception is caught.
                VbogTEMTestPrefs ret = obj.getDefaultPrefs();
                VbogTEMTestPrefsHelper.write(output, ret);
                break;
            }
        case 68: 
            {
                try {
                    
                    VbogTEMTestPrefs ret = obj.getCurrentPrefs();
                    VbogTEMTestPrefsHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 69: 
            {
                try {
                    // Reads a whole preferences structure and passes it to setCurrentPrefs, which
                    // is paired with getCurrentPrefs in case 68.
                    VbogTEMTestPrefs testPrefArray = VbogTEMTestPrefsHelper.read(input);
                    obj.setCurrentPrefs(testPrefArray);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 70: 
            {
                try {
                    
                    // The work-in-progress steps structure is written with its helper only if
                    // getWIPSteps returns normally.
                    VbogTEMWIPSteps ret = obj.getWIPSteps();
                    VbogTEMWIPStepsHelper.write(output, ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 71: 
            {
                try {
                    // A single boolean argument and an empty reply on success, like the other
                    // setters.
                    boolean refresh = input.read_boolean();
                    
                    obj.setRefresh(refresh);
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 72: 
            {
                try {
                    // The sink is an object reference decoded by
                    // VbogTEMAnalysisStatusCallbackHelper from this same package, which is why it
                    // needs no import. It is handed to doTEMAnalysis, and the reply carries
                    // nothing on success.
                    oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback sink = VbogTEMAnalysisStatusCallbackHelper.read(input);
                    
                    obj.doTEMAnalysis(sink);
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }
        case 73: 
            {
                try {
                    
                    // Takes no arguments and writes nothing unless VboInsufficientInitException is
                    // raised.
                    obj.cancelAnalysis();
                    
                } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                    is_exception = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
                }
                break;
            }

            default:
                // A method id above 73, or a negative one, has no case and raises a CORBA MARSHAL
                // system exception. Growing the interface means adding a case here and a matching
                // entry in _methods.
                throw new org.omg.CORBA.MARSHAL();
        }

        return is_exception;
    }

    /**
     * Returns the shared static array itself rather than a copy, so any write into it changes the
     * ids seen by every instance.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * The servant is its own object, so the instance dispatcher passes this same reference to
     * every static _execute.
     */
    public VbogTablespace _this()
    {
        return this;
    }

    /**
     * Builds a new table on each call, with one entry per operation: a name, an interface index
     * and a method id. There are 74 entries for interface 0 (ids 0 to 73), 16 for interface 1 (0
     * to 15), 8 for interface 2 (0 to 7) and 12 for interface 3 (0 to 11), 110 in all. For
     * example, ("setInReorg", 0, 55) reaches case 55 of the static switch.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("isOnline", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("setOnline", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getOfflineMode", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("setOfflineMode", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("isReadOnly", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("setReadOnly", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("isTemp", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("setTemp", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("isDefaultTemp", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("setAsDefaultTemp", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("isUndo", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("setUndo", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("getDefaultBlockSize", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("getBlockSize", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("setBlockSize", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("getDefaultTempTablespace", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("getAllDatafileItems", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("deleteDatafileItem", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("addDatafileItem", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("getDatafileAt", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("isDatafileNew", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getInitSize", 0, 21),
            new org.omg.CORBA.portable.MethodPointer("setInitSize", 0, 22),
            new org.omg.CORBA.portable.MethodPointer("getInitSizeUnit", 0, 23),
            new org.omg.CORBA.portable.MethodPointer("setInitSizeUnit", 0, 24),
            new org.omg.CORBA.portable.MethodPointer("getIncrement", 0, 25),
            new org.omg.CORBA.portable.MethodPointer("setIncrement", 0, 26),
            new org.omg.CORBA.portable.MethodPointer("getIncrementUnit", 0, 27),
            new org.omg.CORBA.portable.MethodPointer("setIncrementUnit", 0, 28),
            new org.omg.CORBA.portable.MethodPointer("getIncrementPercent", 0, 29),
            new org.omg.CORBA.portable.MethodPointer("setIncrementPercent", 0, 30),
            new org.omg.CORBA.portable.MethodPointer("getMinExtends", 0, 31),
            new org.omg.CORBA.portable.MethodPointer("setMinExtends", 0, 32),
            new org.omg.CORBA.portable.MethodPointer("getMaxExtends", 0, 33),
            new org.omg.CORBA.portable.MethodPointer("setMaxExtends", 0, 34),
            new org.omg.CORBA.portable.MethodPointer("setAllDatafileReuse", 0, 35),
            new org.omg.CORBA.portable.MethodPointer("setAllDatafileExtension", 0, 36),
            new org.omg.CORBA.portable.MethodPointer("getMinExtentSize", 0, 37),
            new org.omg.CORBA.portable.MethodPointer("setMinExtentSize", 0, 38),
            new org.omg.CORBA.portable.MethodPointer("getMinExtentSizeUnit", 0, 39),
            new org.omg.CORBA.portable.MethodPointer("setMinExtentSizeUnit", 0, 40),
            new org.omg.CORBA.portable.MethodPointer("isTablespaceOnline", 0, 41),
            new org.omg.CORBA.portable.MethodPointer("isLocal", 0, 42),
            new org.omg.CORBA.portable.MethodPointer("setLocal", 0, 43),
            new org.omg.CORBA.portable.MethodPointer("getAllocation", 0, 44),
            new org.omg.CORBA.portable.MethodPointer("setAllocation", 0, 45),
            new org.omg.CORBA.portable.MethodPointer("getUniAllocSize", 0, 46),
            new org.omg.CORBA.portable.MethodPointer("setUniAllocSize", 0, 47),
            new org.omg.CORBA.portable.MethodPointer("getUniAllocSizeUnit", 0, 48),
            new org.omg.CORBA.portable.MethodPointer("setUniAllocSizeUnit", 0, 49),
            new org.omg.CORBA.portable.MethodPointer("useDefaultExtentSize", 0, 50),
            new org.omg.CORBA.portable.MethodPointer("getUseDefaultExtentSize", 0, 51),
            new org.omg.CORBA.portable.MethodPointer("isLogging", 0, 52),
            new org.omg.CORBA.portable.MethodPointer("setLogging", 0, 53),
            new org.omg.CORBA.portable.MethodPointer("setTEMFlag", 0, 54),
            new org.omg.CORBA.portable.MethodPointer("setInReorg", 0, 55),
            new org.omg.CORBA.portable.MethodPointer("getDfList", 0, 56),
            new org.omg.CORBA.portable.MethodPointer("getSegList", 0, 57),
            new org.omg.CORBA.portable.MethodPointer("getChunkList", 0, 58),
            new org.omg.CORBA.portable.MethodPointer("updateInReorgFlags", 0, 59),
            new org.omg.CORBA.portable.MethodPointer("getAnalysisFlags", 0, 60),
            new org.omg.CORBA.portable.MethodPointer("getInReorgFlags", 0, 61),
            new org.omg.CORBA.portable.MethodPointer("getAnalysisReport", 0, 62),
            new org.omg.CORBA.portable.MethodPointer("updateAnalysisReport", 0, 63),
            new org.omg.CORBA.portable.MethodPointer("getDefaultTests", 0, 64),
            new org.omg.CORBA.portable.MethodPointer("getCurrentTests", 0, 65),
            new org.omg.CORBA.portable.MethodPointer("setCurrentTests", 0, 66),
            new org.omg.CORBA.portable.MethodPointer("getDefaultPrefs", 0, 67),
            new org.omg.CORBA.portable.MethodPointer("getCurrentPrefs", 0, 68),
            new org.omg.CORBA.portable.MethodPointer("setCurrentPrefs", 0, 69),
            new org.omg.CORBA.portable.MethodPointer("getWIPSteps", 0, 70),
            new org.omg.CORBA.portable.MethodPointer("setRefresh", 0, 71),
            new org.omg.CORBA.portable.MethodPointer("doTEMAnalysis", 0, 72),
            new org.omg.CORBA.portable.MethodPointer("cancelAnalysis", 0, 73),
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 11),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 13),
            new org.omg.CORBA.portable.MethodPointer("setSession", 1, 14),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 15),
            new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
            new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11),
        };
    }

    /**
     * Falls back to a fixed label naming the instance as unbound when super.toString throws a
     * CORBA SystemException. Any other exception still propagates to the caller.
     */
    public String toString() {
      try {
        return super.toString();
      } catch (org.omg.CORBA.SystemException e) {
        return "Unbound instance of oracle.sysman.vbo.vbog.VbogTablespace";
      }
    }

}
