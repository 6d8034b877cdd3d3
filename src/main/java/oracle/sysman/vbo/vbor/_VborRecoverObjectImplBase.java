/*
 * Server-side CORBA skeleton for VborRecoverObject: each request is identified by an interface
 * index and a method index, and _execute(MethodPointer, ...) routes it to the static dispatcher of
 * whichever of seven interfaces owns that operation, always passing this servant as the target.
 * The static _execute here decodes only the 21 operations that VborRecoverObject declares itself.
 * For each one it reads the arguments from the request stream, calls the servant, and writes
 * either the result or a VboInsufficientInitException into the reply stream. Three things must
 * stay in step: the interface indices in the routing switch, the order of repository ids in __ids,
 * and the first number of every _methods entry. A concrete subclass supplies every operation's
 * behaviour.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extends the VisiBroker Skeleton base and implements VborRecoverObject, but leaves every
 * operation abstract, so this class only decodes requests and a subclass must implement all of
 * them before it can be instantiated.
 */
public abstract class _VborRecoverObjectImplBase extends Skeleton implements VborRecoverObject {
    protected VborRecoverObject _wrapper = null;
    
    /**
     * Repository ids in interface-index order: position 0 (VborRecoverObject) goes to this class's
     * own static dispatcher, and position 6 (ServerObject) goes to _ServerObjectImplBase, matching
     * the cases in _execute(MethodPointer, ...). Inserting or reordering an id without renumbering
     * that switch and the _methods table would send requests to the wrong dispatcher.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0",
"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
"IDL:oracle/sysman/vbo/VboDBObject:1.0",
"IDL:oracle/sysman/vbo/VboObject:1.0",
"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Constructor
     */
    public _VborRecoverObjectImplBase() {
        // Delegates wholly to the no-argument Skeleton constructor; the dispatch tables are static
        // or built on demand, so no per-instance setup is needed here.
        super();
    }

    /**
     * Constructor with object name
     */
    protected _VborRecoverObjectImplBase(String name) {
        // Hands the name to the Skeleton constructor; this class keeps no copy of it.
        super(name);
    }
    
    /**
     * Dispatches the operations declared by VborRecoverObject itself.
     */
    static public boolean _execute(VborRecoverObject hc, int i, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Stays false on a normal return; it becomes true only when the servant throws
        // VboInsufficientInitException, telling the caller that _os now holds a marshalled
        // exception rather than a result.
        boolean hasException = false;
        // i is the method index within interface 0 and runs from 0 to 20, in the same order as the
        // interface-0 entries of _methods. Example: i == 3 calls getRecoverUntilMonth and writes
        // its int; i == 13 reads a wide string and passes it to setArchivelogDest.
        switch (i) {
            // method setRecoverUntilYear
            case (0): {
                // Each setter case reads its single argument from _is before calling the servant
                // and writes nothing back on success, so a successful reply carries an empty body.
                try {
                    {
                        // read_long yields the 32-bit IDL long as a Java int. The skeleton applies
                        // no range check, so any int, including negative or out-of-calendar
                        // values, reaches the servant unchanged, and any validation must happen
                        // there.
                        hc.setRecoverUntilYear(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    // The helper writes the exception into the same stream that would have carried
                    // a result. Only this exception type is caught, so any other exception thrown
                    // by the servant propagates out of _execute.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    // Setting the flag after the write means a true return always comes with a
                    // fully marshalled exception in _os.
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilYear
            case (1): {
                try {
                    {
                        // The getter is called before anything is written, so if it throws, _os
                        // receives only the exception and never a partial int.
                        _os.write_long(hc.getRecoverUntilYear());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilMonth
            case (2): {
                try {
                    {
                        // The month travels as the same 32-bit int as the year; the skeleton does
                        // not enforce a 1–12 or 0–11 range, so the encoding is whatever the
                        // servant's implementation uses.
                        hc.setRecoverUntilMonth(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilMonth
            case (3): {
                try {
                    {
                        _os.write_long(hc.getRecoverUntilMonth());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilDate
            case (4): {
                try {
                    {
                        // The day-of-month value is passed through as a plain int like the other
                        // recover-until fields; values such as 0 or 32 are not rejected here.
                        hc.setRecoverUntilDate(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilDate
            case (5): {
                try {
                    {
                        _os.write_long(hc.getRecoverUntilDate());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilHours
            case (6): {
                try {
                    {
                        // Hours, minutes and seconds (cases 6 to 11) follow the same pattern as
                        // the date parts: each setter takes one int and each getter returns one.
                        // The six parts are set by separate requests, with no call that sets them
                        // together.
                        hc.setRecoverUntilHours(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilHours
            case (7): {
                try {
                    {
                        _os.write_long(hc.getRecoverUntilHours());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilMinutes
            case (8): {
                try {
                    {
                        hc.setRecoverUntilMinutes(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilMinutes
            case (9): {
                try {
                    {
                        _os.write_long(hc.getRecoverUntilMinutes());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilSeconds
            case (10): {
                try {
                    {
                        hc.setRecoverUntilSeconds(_is.read_long());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilSeconds
            case (11): {
                try {
                    {
                        _os.write_long(hc.getRecoverUntilSeconds());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getArchivelogDest
            case (12): {
                try {
                    {
                        // write_wstring uses the IDL wstring mapping, so both sides must treat
                        // this attribute as a wide string. Writing it with write_string instead
                        // would change the wire format and break the client's read.
                        _os.write_wstring(hc.getArchivelogDest());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setArchivelogDest
            case (13): {
                try {
                    {
                        // read_wstring mirrors the wstring write in case 12, so a value set here
                        // and read back with getArchivelogDest crosses the wire with the same
                        // encoding in both directions.
                        hc.setArchivelogDest(_is.read_wstring());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getRecoverUntilChecked
            case (14): {
                try {
                    {
                        // An IDL boolean is marshalled as a single octet; the servant's Java
                        // boolean is written directly with no conversion.
                        _os.write_boolean(hc.getRecoverUntilChecked());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverUntilChecked
            case (15): {
                try {
                    {
                        // Cases 14 and 15 carry the recover-until flag separately from the date
                        // and time parts. Setting the parts does not change the flag through the
                        // skeleton, and the reverse holds too.
                        hc.setRecoverUntilChecked(_is.read_boolean());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method getSummaryText
            case (16): {
                try {
                    {
                        // The summary text is returned as a wstring, like the archive log
                        // destination; it is produced entirely by the servant.
                        _os.write_wstring(hc.getSummaryText());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method isRecoverObject
            case (17): {
                try {
                    {
                        // Cases 17 to 20 treat the recover and restore flags as two independent
                        // booleans, each with its own getter and setter index. The skeleton
                        // imposes no relationship between them.
                        _os.write_boolean(hc.isRecoverObject());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRecoverObject
            case (18): {
                try {
                    {
                        // The boolean argument is read before the call, so a malformed request
                        // fails while reading the stream, before setRecoverObject runs.
                        hc.setRecoverObject(_is.read_boolean());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method isRestoreObject
            case (19): {
                try {
                    {
                        _os.write_boolean(hc.isRestoreObject());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;
            
            // method setRestoreObject
            case (20): {
                try {
                    {
                        hc.setRestoreObject(_is.read_boolean());
                    }
                }
                
                catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                    hasException = true;
                }
            }
            
            break;

            // Any index outside 0 to 20 lands here. For example, method_id 21 under interface 0
            // has no case because the interface-0 entries of _methods stop at 20.
            default:
                // MARSHAL is a CORBA system exception, so an unknown index does not return false;
                // it leaves _execute as an unchecked exception, unlike the user exception handled
                // above.
                throw new org.omg.CORBA.MARSHAL();
            
        }

        // False means _os holds the normal reply, possibly empty for a setter; true means it holds
        // a marshalled VboInsufficientInitException.
        return hasException;
    }
    
    /**
     * The _execute operation looks at the interface id to find the interface and then calls the _execute
     * method for that interface.
     * @param opid the MethodPointer structure which holds the interface id and method id.
     * @param _is the input stream to pass to the _execute method called.
     * @param _os the output stream to pass to the _execute method called.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer opid, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Takes its value from the chosen dispatcher, so the user-exception signal reaches the
        // caller whichever interface handled the request.
        boolean hasException = false;
        // interface_id selects the interface, and method_id is forwarded unchanged, so a method
        // index only has meaning relative to its interface. Example: the entry ("commit", 6, 3)
        // arrives as interface 6, method 3 and is decoded by _ServerObjectImplBase, while method 3
        // under interface 0 is getRecoverUntilMonth.
        switch (opid.interface_id) {

            case 0: {
                // Interface 0 is decoded by the static dispatcher defined above in this class.
                hasException = _VborRecoverObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 1: {
                // Passing _this() compiles only because VborRecoverObject can be used as the type
                // that each of these dispatchers takes, so one servant object answers requests for
                // all seven interfaces.
                hasException = _VborCreateJobObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 2: {
                // Interface index 2 corresponds to the VborBackupConfig id in __ids and covers the
                // largest group of operations in _methods.
                hasException = _VborBackupConfigImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 3: {
                // Interfaces 3 to 5 use dispatchers from the oracle.sysman.vbo package, which is
                // why those ImplBase classes are imported.
                hasException = _VboDBJobObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 4: {
                hasException = _VboDBObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 5: {
                hasException = _VboObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            case 6: {
                // Index 6 corresponds to the ServerObject id, the last entry of __ids.
                hasException = _ServerObjectImplBase._execute(_this(), opid.method_id, _is, _os);
                break;
            }

            default:
                // An interface index above 6, or a negative one, has no dispatcher and raises
                // MARSHAL. The seven cases match the seven ids in __ids one for one.
                throw new org.omg.CORBA.MARSHAL();
        }

        return hasException;
    }

    public String[] _ids() {
        // Returns the static array itself rather than a copy, so every instance shares it. Its
        // element order is the interface-index order that _execute relies on.
        return __ids;
    }


    /**
     * Builds a new array on each call that pairs every operation name with its interface index and
     * method index. These pairs are exactly what _execute(MethodPointer, ...) switches on. Adding
     * an operation therefore means adding an entry here and a case with the same numbers in the
     * matching dispatcher.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()

    {
        // Entries are grouped by interface index 0 to 6, and within each group method indices
        // count up from 0 without gaps: 21, 36, 86, 31, 16, 8 and 12 entries, 210 in total. The 21
        // interface-0 entries mirror the case labels of the static _execute above.
        org.omg.CORBA.portable.MethodPointer[] o = {
            new org.omg.CORBA.portable.MethodPointer("setRecoverUntilYear", 0, 0),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilYear", 0, 1),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilMonth", 0, 2),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilMonth", 0, 3),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilDate", 0, 4),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilDate", 0, 5),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilHours", 0, 6),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilHours", 0, 7),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilMinutes", 0, 8),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilMinutes", 0, 9),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilSeconds", 0, 10),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilSeconds", 0, 11),
	    new org.omg.CORBA.portable.MethodPointer("getArchivelogDest", 0, 12),
	    new org.omg.CORBA.portable.MethodPointer("setArchivelogDest", 0, 13),
	    new org.omg.CORBA.portable.MethodPointer("getRecoverUntilChecked", 0, 14),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverUntilChecked", 0, 15),
	    new org.omg.CORBA.portable.MethodPointer("getSummaryText", 0, 16),
	    new org.omg.CORBA.portable.MethodPointer("isRecoverObject", 0, 17),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverObject", 0, 18),
	    new org.omg.CORBA.portable.MethodPointer("isRestoreObject", 0, 19),
	    new org.omg.CORBA.portable.MethodPointer("setRestoreObject", 0, 20),
	    new org.omg.CORBA.portable.MethodPointer("getAllConfigurationNames", 1, 0),
	    new org.omg.CORBA.portable.MethodPointer("getAllBackupsetConfigNames", 1, 1),
	    new org.omg.CORBA.portable.MethodPointer("getAllImagecopyConfigNames", 1, 2),
	    new org.omg.CORBA.portable.MethodPointer("getBackupConfigDescription", 1, 3),
	    new org.omg.CORBA.portable.MethodPointer("setBackupConfigDescription", 1, 4),
	    new org.omg.CORBA.portable.MethodPointer("getBackupConfigName", 1, 5),
	    new org.omg.CORBA.portable.MethodPointer("setBackupConfigName", 1, 6),
	    new org.omg.CORBA.portable.MethodPointer("getRManCommand", 1, 7),
	    new org.omg.CORBA.portable.MethodPointer("setRManCommand", 1, 8),
	    new org.omg.CORBA.portable.MethodPointer("validateConfigurations", 1, 9),
	    new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFilesRun", 1, 10),
	    new org.omg.CORBA.portable.MethodPointer("getAvailableDatafiles", 1, 11),
	    new org.omg.CORBA.portable.MethodPointer("getAvailableTablespaces", 1, 12),
	    new org.omg.CORBA.portable.MethodPointer("getSelectedDatafiles", 1, 13),
	    new org.omg.CORBA.portable.MethodPointer("getSelectedTablespaces", 1, 14),
	    new org.omg.CORBA.portable.MethodPointer("setSelectedDatafiles", 1, 15),
	    new org.omg.CORBA.portable.MethodPointer("setSelectedTablespaces", 1, 16),
	    new org.omg.CORBA.portable.MethodPointer("setObjectSelectionType", 1, 17),
	    new org.omg.CORBA.portable.MethodPointer("getObjectSelectionType", 1, 18),
	    new org.omg.CORBA.portable.MethodPointer("getRenamedFilesList", 1, 19),
	    new org.omg.CORBA.portable.MethodPointer("addRenamedDatafiles", 1, 20),
	    new org.omg.CORBA.portable.MethodPointer("isRecoverAllFiles", 1, 21),
	    new org.omg.CORBA.portable.MethodPointer("setRecoverAllFiles", 1, 22),
	    new org.omg.CORBA.portable.MethodPointer("isUseRCInBackupConfiguration", 1, 23),
	    new org.omg.CORBA.portable.MethodPointer("getDatafilesNeedRecovery", 1, 24),
	    new org.omg.CORBA.portable.MethodPointer("getTablespacesNeedRecovery", 1, 25),
	    new org.omg.CORBA.portable.MethodPointer("setSelectedDatafilesForRename", 1, 26),
	    new org.omg.CORBA.portable.MethodPointer("isUseImagecopy", 1, 27),
	    new org.omg.CORBA.portable.MethodPointer("setUseImagecopy", 1, 28),
	    new org.omg.CORBA.portable.MethodPointer("getControlfileName", 1, 29),
	    new org.omg.CORBA.portable.MethodPointer("getNewControlfileLocation", 1, 30),
	    new org.omg.CORBA.portable.MethodPointer("setNewControlfileLocation", 1, 31),
	    new org.omg.CORBA.portable.MethodPointer("getImagecopyBaseLocation", 1, 32),
	    new org.omg.CORBA.portable.MethodPointer("setImagecopyBaseLocation", 1, 33),
	    new org.omg.CORBA.portable.MethodPointer("isUseBaseLocation", 1, 34),
	    new org.omg.CORBA.portable.MethodPointer("setUseBaseLocation", 1, 35),
	    new org.omg.CORBA.portable.MethodPointer("addChannel", 2, 0),
	    new org.omg.CORBA.portable.MethodPointer("removeChannel", 2, 1),
	    new org.omg.CORBA.portable.MethodPointer("removeAllChannels", 2, 2),
	    new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels", 2, 3),
	    new org.omg.CORBA.portable.MethodPointer("addChannelItem", 2, 4),
	    new org.omg.CORBA.portable.MethodPointer("deleteChannelItem", 2, 5),
	    new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 2, 6),
	    new org.omg.CORBA.portable.MethodPointer("getDescription", 2, 7),
	    new org.omg.CORBA.portable.MethodPointer("setDescription", 2, 8),
	    new org.omg.CORBA.portable.MethodPointer("getConfigType", 2, 9),
	    new org.omg.CORBA.portable.MethodPointer("setConfigType", 2, 10),
	    new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF", 2, 11),
	    new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF", 2, 12),
	    new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL", 2, 13),
	    new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL", 2, 14),
	    new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF", 2, 15),
	    new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF", 2, 16),
	    new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL", 2, 17),
	    new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL", 2, 18),
	    new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation", 2, 19),
	    new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation", 2, 20),
	    new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation", 2, 21),
	    new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation", 2, 22),
	    new org.omg.CORBA.portable.MethodPointer("getOwner", 2, 23),
	    new org.omg.CORBA.portable.MethodPointer("setOwner", 2, 24),
	    new org.omg.CORBA.portable.MethodPointer("getPermission", 2, 25),
	    new org.omg.CORBA.portable.MethodPointer("setPermission", 2, 26),
	    new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 2, 27),
	    new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase", 2, 28),
	    new org.omg.CORBA.portable.MethodPointer("setRCPassword", 2, 29),
	    new org.omg.CORBA.portable.MethodPointer("getRCPassword", 2, 30),
	    new org.omg.CORBA.portable.MethodPointer("setRCUsername", 2, 31),
	    new org.omg.CORBA.portable.MethodPointer("getRCUsername", 2, 32),
	    new org.omg.CORBA.portable.MethodPointer("setRCService", 2, 33),
	    new org.omg.CORBA.portable.MethodPointer("getRCService", 2, 34),
	    new org.omg.CORBA.portable.MethodPointer("setUseRC", 2, 35),
	    new org.omg.CORBA.portable.MethodPointer("isUseRC", 2, 36),
	    new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef", 2, 37),
	    new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef", 2, 38),
	    new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF", 2, 39),
	    new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF", 2, 40),
	    new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL", 2, 41),
	    new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL", 2, 42),
	    new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF", 2, 43),
	    new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF", 2, 44),
	    new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL", 2, 45),
	    new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL", 2, 46),
	    new org.omg.CORBA.portable.MethodPointer("setChannelName", 2, 47),
	    new org.omg.CORBA.portable.MethodPointer("setChannelFormat", 2, 48),
	    new org.omg.CORBA.portable.MethodPointer("setChannelDestination", 2, 49),
	    new org.omg.CORBA.portable.MethodPointer("setChannelParameter", 2, 50),
	    new org.omg.CORBA.portable.MethodPointer("setChannelType", 2, 51),
	    new org.omg.CORBA.portable.MethodPointer("setChannelLimits", 2, 52),
	    new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 2, 53),
	    new org.omg.CORBA.portable.MethodPointer("checkValidChannelName", 2, 54),
	    new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog", 2, 55),
	    new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress", 2, 56),
	    new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress", 2, 57),
	    new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted", 2, 58),
	    new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount", 2, 59),
	    new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen", 2, 60),
	    new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed", 2, 61),
	    new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog", 2, 62),
	    new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported", 2, 63),
	    new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported", 2, 64),
	    new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState", 2, 65),
	    new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState", 2, 66),
	    new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles", 2, 67),
	    new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog", 2, 68),
	    new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog", 2, 69),
	    new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration", 2, 70),
	    new org.omg.CORBA.portable.MethodPointer("setPrefPassword", 2, 71),
	    new org.omg.CORBA.portable.MethodPointer("getPrefPassword", 2, 72),
	    new org.omg.CORBA.portable.MethodPointer("setPrefUsername", 2, 73),
	    new org.omg.CORBA.portable.MethodPointer("getPrefUsername", 2, 74),
	    new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials", 2, 75),
	    new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials", 2, 76),
	    new org.omg.CORBA.portable.MethodPointer("getTargetService", 2, 77),
	    new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary", 2, 78),
	    new org.omg.CORBA.portable.MethodPointer("getRCValidationError", 2, 79),
	    new org.omg.CORBA.portable.MethodPointer("validateConfiguration", 2, 80),
	    new org.omg.CORBA.portable.MethodPointer("setNsrServer", 2, 81),
	    new org.omg.CORBA.portable.MethodPointer("getNsrServer", 2, 82),
	    new org.omg.CORBA.portable.MethodPointer("setTargetNodeName", 2, 83),
	    new org.omg.CORBA.portable.MethodPointer("setRemoteBackup", 2, 84),
	    new org.omg.CORBA.portable.MethodPointer("getRemoteBackup", 2, 85),
	    new org.omg.CORBA.portable.MethodPointer("getJobName", 3, 0),
	    new org.omg.CORBA.portable.MethodPointer("setJobName", 3, 1),
	    new org.omg.CORBA.portable.MethodPointer("getJobDescription", 3, 2),
	    new org.omg.CORBA.portable.MethodPointer("setJobDescription", 3, 3),
	    new org.omg.CORBA.portable.MethodPointer("getTargets", 3, 4),
	    new org.omg.CORBA.portable.MethodPointer("setTargets", 3, 5),
	    new org.omg.CORBA.portable.MethodPointer("getCommitMode", 3, 6),
	    new org.omg.CORBA.portable.MethodPointer("setCommitMode", 3, 7),
	    new org.omg.CORBA.portable.MethodPointer("getScript", 3, 8),
	    new org.omg.CORBA.portable.MethodPointer("setScript", 3, 9),
	    new org.omg.CORBA.portable.MethodPointer("getInputFileData", 3, 10),
	    new org.omg.CORBA.portable.MethodPointer("setInputFileData", 3, 11),
	    new org.omg.CORBA.portable.MethodPointer("getParameters", 3, 12),
	    new org.omg.CORBA.portable.MethodPointer("setParameters", 3, 13),
	    new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 3, 14),
	    new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 3, 15),
	    new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 3, 16),
	    new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 3, 17),
	    new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 3, 18),
	    new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 3, 19),
	    new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 3, 20),
	    new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 3, 21),
	    new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 3, 22),
	    new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 3, 23),
	    new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 3, 24),
	    new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 3, 25),
	    new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 3, 26),
	    new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
	    new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
	    new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 3, 29),
	    new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 3, 30),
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
	    new org.omg.CORBA.portable.MethodPointer("cleanUp", 6, 11)

        };

        // The array is not cached, so each call allocates all 210 MethodPointer objects again.
        return o;
    }

    public VborRecoverObject _this() {
        // Because _execute passes this to every dispatcher, each request runs directly against
        // this object's own implementations of the abstract operations.
        return this;
    }
    
    public String toString() {
        // The base toString can raise a CORBA SystemException. Catching it lets toString always
        // return a String, which matters when the object is logged or printed.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex ) {
            // The fixed text names the interface, so an instance that the base cannot describe can
            // still be identified in output.
            return "Unbound instance of oracle.sysman.vbo.vbor.VborRecoverObject";
        }
    }

    // operations left to the implementing class
    
    public abstract void addChannel(VborChannelItem channel) throws VboInsufficientInitException;
    /**
     * addChannel and addChannelItem both take a VborChannelItem, but _methods lists them as
     * separate operations, interface 2 methods 0 and 4. Both are decoded by
     * _VborBackupConfigImplBase, not by this class.
     */
    public abstract void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;
    /**
     * Takes three separate arrays of names and flags. It is listed under interface 1, method 20,
     * and declares no checked exception, so nothing from it can reach the reply as a user
     * exception.
     */
    public abstract void addRenamedDatafiles(String[] oldNames, String[] newNames, boolean[] flags);
    /**
     * Listed under interface 5, method 7, next to getObjectMods at method 6; both carry their data
     * as raw byte arrays.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
    public abstract String checkValidChannelName(String channelName);
    public abstract void cleanUp();
    /**
     * Declares the ServerObject exception types rather than the Vbo variants. It is listed under
     * interface 6, method 3 and is decoded by _ServerObjectImplBase.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
    /**
     * Like the other interface-4 database operations, this declares VdbSQLException and
     * VdbLostConnectionException instead of VboInsufficientInitException.
     */
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
    public abstract void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException;
    public abstract void doValidate() throws VboValidateException;
    public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
    public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
    /**
     * IntHolder is the standard CORBA Java mapping for an out or inout int, so an implementation
     * can hand back a status through status.value as well as the returned report text.
     */
    public abstract String generateReport(int reportType, int reportFormat, String reportArg, IntHolder status) throws VboInitFailureException;
    /**
     * generateTclAndInputFiles takes a file name and is interface 2, method 67.
     * generateTclAndInputFilesRun, declared next, takes no argument and is interface 1, method 10.
     */
    public abstract void generateTclAndInputFiles(String fileName) throws VboInsufficientInitException;
    public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;
    /**
     * The name is spelled exactly as in the _methods entry for interface 2, method 3. Renaming it
     * here alone would leave the class failing to implement the interface method.
     */
    public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;
    public abstract String[] getAllBackupsetConfigNames();
    public abstract String[] getAllConfigurationNames();
    public abstract String[] getAllImagecopyConfigNames();
    /**
     * getAllTargetsOfTypeDatabase and setAllTargetsOfTypeDatabase are interface 3, methods 27 and
     * 28. They exchange the list as a String array.
     */
    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;
    /**
     * One of the 21 operations decoded by this class's own static _execute, at case 12.
     */
    public abstract String getArchivelogDest() throws VboInsufficientInitException;
    public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;
    public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;
    public abstract String getBackupConfigDescription() throws VboInsufficientInitException;
    public abstract String getBackupConfigName() throws VboInsufficientInitException;
    /**
     * Declares SessionNotFoundException, an exception that no other operation in this class
     * declares. It is listed under interface 4, method 15, next to setSession at method 14.
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
    public abstract int getCommitMode() throws VboInsufficientInitException;
    public abstract String getConfigType() throws VboInsufficientInitException;
    /**
     * The spelling matches the _methods entry for interface 2, method 78 and must stay identical
     * to it.
     */
    public abstract String getConfiguratonSummary();
    public abstract String getControlfileName();
    public abstract String getDBName();
    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
    public abstract String getDBUsername();
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    public abstract String[] getDatafilesNeedRecovery();
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract String getDescription() throws VboInsufficientInitException;
    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;
    public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;
    public abstract String[] getInputFileData() throws VboInsufficientInitException;
    public abstract String getJobDescription() throws VboInsufficientInitException;
    public abstract String getJobName() throws VboInsufficientInitException;
    /**
     * Takes a configuration type string and declares no checked exception. It is listed under
     * interface 2, method 70.
     */
    public abstract String getLastUsedConfiguration(String configType);
    public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;
    public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;
    public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;
    public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;
    public abstract String getName();
    public abstract String getNewControlfileLocation();
    public abstract String getNsrServer() throws VboInsufficientInitException;
    public abstract byte[] getObjectMods();
    public abstract String getObjectSelectionType() throws VboInsufficientInitException;
    public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;
    public abstract String getOwner() throws VboInsufficientInitException;
    public abstract String getParameters() throws VboInsufficientInitException;
    public abstract String getPermission() throws VboInsufficientInitException;
    public abstract String getPrefPassword() throws VboInsufficientInitException;
    public abstract String getPrefUsername() throws VboInsufficientInitException;
    public abstract String getRCPassword() throws VboInsufficientInitException;
    public abstract String getRCService() throws VboInsufficientInitException;
    public abstract String getRCUsername() throws VboInsufficientInitException;
    public abstract String getRCValidationError();
    public abstract String[] getRManCommand() throws VboInsufficientInitException;
    /**
     * The recover-until getters declared from here through getRecoverUntilYear are all decoded by
     * this class, at cases 14, 5, 7, 9, 3, 11 and 1 of the static _execute.
     */
    public abstract boolean getRecoverUntilChecked() throws VboInsufficientInitException;
    public abstract int getRecoverUntilDate() throws VboInsufficientInitException;
    public abstract int getRecoverUntilHours() throws VboInsufficientInitException;
    public abstract int getRecoverUntilMinutes() throws VboInsufficientInitException;
    public abstract int getRecoverUntilMonth() throws VboInsufficientInitException;
    public abstract int getRecoverUntilSeconds() throws VboInsufficientInitException;
    public abstract int getRecoverUntilYear() throws VboInsufficientInitException;
    public abstract boolean getRemoteBackup() throws VboInsufficientInitException;
    public abstract String getRemoveWarning();
    /**
     * Returns VborDatafileItem values from the VborCreateJobObjectPackage. It is listed under
     * interface 1, method 19, next to addRenamedDatafiles at method 20.
     */
    public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;
    public abstract String getSQLText() throws VboInsufficientInitException;
    public abstract String getSavedDatabaseState();
    public abstract String getScheduleToken() throws VboInsufficientInitException;
    public abstract String getScript() throws VboInsufficientInitException;
    public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;
    public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;
    /**
     * Decoded at case 16 of the static _execute, which writes the result with write_wstring.
     */
    public abstract String getSummaryText() throws VboInsufficientInitException;
    public abstract String[] getTablespacesNeedRecovery();
    public abstract String getTargetService() throws VboInsufficientInitException;
    public abstract String[] getTargetTypes() throws VboInsufficientInitException;
    public abstract String[] getTargets() throws VboInsufficientInitException;
    public abstract String getTclForDebugPuts();
    public abstract String getpFileBackupLocation() throws VboInsufficientInitException;
    public abstract String getpFileSourceLocation() throws VboInsufficientInitException;
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * init (interface 5, method 0) and initialize (interface 6, method 0) are distinct operations
     * that both take an int mode but declare different exception types, so each must be
     * implemented separately.
     */
    public abstract void init(int mode) throws VboInitFailureException;
    /**
     * initObjectForJob and serializeObjectForJob are interface 3, methods 16 and 17. One takes a
     * byte array and the other returns one.
     */
    public abstract void initObjectForJob(byte[] data);
    public abstract void initialize(int mode) throws InitFailureException;
    public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;
    public abstract boolean isCreating();
    public abstract boolean isDatabaseArchivelog();
    public abstract boolean isDatabaseClosed();
    public abstract boolean isDatabaseMounted();
    public abstract boolean isDatabaseNoMount();
    public abstract boolean isDatabaseOpen();
    public abstract boolean isDescriptionFieldChanged();
    public abstract boolean isEnterpriseEdition();
    public abstract boolean isIncrementalOptionSupported();
    public abstract boolean isModified();
    /**
     * The short parameter is the Java mapping of an IDL short, so only values in the 16-bit range
     * can be passed.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
    public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;
    public abstract boolean isParallelOptionSupported();
    public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;
    /**
     * isRecoverObject and isRestoreObject are decoded at cases 17 and 19 of the static _execute.
     */
    public abstract boolean isRecoverObject() throws VboInsufficientInitException;
    public abstract boolean isRestoreObject() throws VboInsufficientInitException;
    public abstract boolean isSavedDatabaseModeArchivelog();
    /**
     * Takes a context string and a page string. setShowIntroPage takes the same two strings plus a
     * boolean, and the two are interface 3, methods 18 and 19.
     */
    public abstract boolean isShowIntroPage(String context, String page) throws VboInsufficientInitException;
    public abstract boolean isTclModeDebug();
    public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;
    public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;
    public abstract boolean isUseBaseLocation();
    public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;
    public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;
    public abstract boolean isUseImagecopy() throws VboInsufficientInitException;
    public abstract boolean isUseRC() throws VboInsufficientInitException;
    public abstract boolean isUseRCInBackupConfiguration();
    /**
     * reinit is interface 5, method 1; reinitialize below is interface 6, method 1. Like init and
     * initialize, each declares its own exception type.
     */
    public abstract void reinit() throws VboInitFailureException;
    public abstract void reinitialize() throws InitFailureException;
    public abstract void remove() throws DataSourceUpdateException;
    public abstract void removeAllChannels() throws VboInsufficientInitException;
    /**
     * Channels are addressed by a short index here and in every setChannel operation, which limits
     * indices to the IDL short range.
     */
    public abstract void removeChannel(short index) throws VboInsufficientInitException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract void revert();
    /**
     * sameBaseObject takes a VboObject (interface 5, method 4), while sameDataSourceObject takes a
     * ServerObject (interface 6, method 10).
     */
    public abstract boolean sameBaseObject(VboObject other);
    public abstract boolean sameDataSourceObject(ServerObject other);
    public abstract void saveSelectiveState(int state);
    public abstract byte[] serializeObjectForJob();
    public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;
    public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;
    /**
     * One of the setters that this class decodes itself, at case 13, with the argument read as a
     * wstring.
     */
    public abstract void setArchivelogDest(String value) throws VboInsufficientInitException;
    public abstract void setBackupConfigDescription(String value) throws VboInsufficientInitException;
    public abstract void setBackupConfigName(String value) throws VboInsufficientInitException;
    /**
     * setChannelDestination, setChannelFormat, setChannelLimits, setChannelName,
     * setChannelParameter and setChannelType all take a short channel index first. _methods lists
     * them under interface 2, methods 47 to 52.
     */
    public abstract void setChannelDestination(short index, String value) throws VboInsufficientInitException;
    public abstract void setChannelFormat(short index, String value) throws VboInsufficientInitException;
    /**
     * Unlike the other channel setters, this one takes a whole VborChannelItem rather than a
     * single field value.
     */
    public abstract void setChannelLimits(short index, VborChannelItem channel) throws VboInsufficientInitException;
    public abstract void setChannelName(short index, String value) throws VboInsufficientInitException;
    public abstract void setChannelParameter(short index, String value) throws VboInsufficientInitException;
    public abstract void setChannelType(short index, boolean value) throws VboInsufficientInitException;
    public abstract void setCommitMode(int value) throws VboInsufficientInitException;
    public abstract void setConfigType(String value) throws VboInsufficientInitException;
    public abstract void setDescription(String value) throws VboInsufficientInitException;
    public abstract void setDescriptionFieldChanged(boolean value);
    public abstract void setDirectExecuteMode(boolean value);
    public abstract void setImagecopyBaseLocation(String value);
    public abstract void setInputFileData(String[] value) throws VboInsufficientInitException;
    public abstract void setJobDescription(String value) throws VboInsufficientInitException;
    public abstract void setJobName(String value) throws VboInsufficientInitException;
    public abstract void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException;
    public abstract void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException;
    public abstract void setMaxFilesPersetAL(int value) throws VboInsufficientInitException;
    public abstract void setMaxFilesPersetDF(int value) throws VboInsufficientInitException;
    public abstract void setName(String value);
    public abstract void setNewControlfileLocation(String value);
    public abstract void setNsrServer(String value) throws VboInsufficientInitException;
    public abstract void setObjectSelectionType(String value) throws VboInsufficientInitException;
    public abstract void setOverrideCredentials(boolean value) throws VboInsufficientInitException;
    public abstract void setOverrideRManDef(boolean value) throws VboInsufficientInitException;
    public abstract void setOwner(String value) throws VboInsufficientInitException;
    public abstract void setParameters(String value) throws VboInsufficientInitException;
    public abstract void setPermission(String value) throws VboInsufficientInitException;
    public abstract void setPrefCredTNSAddress(String value) throws VboInsufficientInitException;
    public abstract void setPrefPassword(String value) throws VboInsufficientInitException;
    public abstract void setPrefUsername(String value) throws VboInsufficientInitException;
    public abstract void setRCPassword(String value) throws VboInsufficientInitException;
    public abstract void setRCService(String value) throws VboInsufficientInitException;
    public abstract void setRCTNSAddress(String value) throws VboInsufficientInitException;
    public abstract void setRCUsername(String value) throws VboInsufficientInitException;
    /**
     * setRManCommand takes a String array; its getter getRManCommand returns one. They are
     * interface 1, methods 8 and 7.
     */
    public abstract void setRManCommand(String[] value) throws VboInsufficientInitException;
    public abstract void setRecoverAllFiles(boolean value) throws VboInsufficientInitException;
    /**
     * The recover-until setters declared from here through setRecoverUntilYear, together with
     * setRecoverObject and setRestoreObject, are all decoded by this class. Each receives exactly
     * the value read from the stream, with no checking in between.
     */
    public abstract void setRecoverObject(boolean value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilChecked(boolean value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilDate(int value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilHours(int value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilMinutes(int value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilMonth(int value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilSeconds(int value) throws VboInsufficientInitException;
    public abstract void setRecoverUntilYear(int value) throws VboInsufficientInitException;
    public abstract void setRemoteBackup(boolean value) throws VboInsufficientInitException;
    /**
     * Decoded at case 20. Its argument is read with read_boolean before the call.
     */
    public abstract void setRestoreObject(boolean value) throws VboInsufficientInitException;
    public abstract void setSavedDatabaseModeArchivelog(boolean value);
    public abstract void setSavedDatabaseState(String value);
    public abstract void setScheduleToken(String value) throws VboInsufficientInitException;
    public abstract void setScript(String value) throws VboInsufficientInitException;
    public abstract void setSelectedDatafiles(String[] value) throws VboInsufficientInitException;
    public abstract void setSelectedDatafilesForRename();
    public abstract void setSelectedTablespaces(String[] value) throws VboInsufficientInitException;
    /**
     * Takes both a VboServer and a VdbCORBASession and declares no checked exception. It is listed
     * under interface 4, method 14.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);
    public abstract void setShowIntroPage(String context, String page, boolean show) throws VboInsufficientInitException;
    public abstract void setTargetNodeName(String value);
    public abstract void setTargetTypes(String[] value) throws VboInsufficientInitException;
    public abstract void setTargets(String[] value) throws VboInsufficientInitException;
    public abstract void setTclModeDebug(boolean value);
    public abstract void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException;
    public abstract void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException;
    public abstract void setUseBaseLocation(boolean value);
    public abstract void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException;
    public abstract void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException;
    public abstract void setUseImagecopy(boolean value) throws VboInsufficientInitException;
    public abstract void setUseRC(boolean value) throws VboInsufficientInitException;
    public abstract void setpFileBackupLocation(String value) throws VboInsufficientInitException;
    public abstract void setpFileSourceLocation(String value) throws VboInsufficientInitException;
    /**
     * Declares three Vbo exception types and is listed under interface 5, method 2. commit, listed
     * under interface 6, declares the corresponding ServerObject types.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
    public abstract void useSimpleDiff(boolean value);
    /**
     * Returns an int rather than a boolean; the skeleton itself gives no meaning to the returned
     * values.
     */
    public abstract int userHasSYSDBAPrivilege();
    public abstract String validateConfiguration();
    /**
     * validateConfigurations (interface 1, method 9) returns an int. validateConfiguration,
     * declared just above, is interface 2, method 80 and returns a String.
     */
    public abstract int validateConfigurations();
    /**
     * Listed under interface 2, method 55. getRCValidationError, method 79 of the same interface,
     * returns a String separately.
     */
    public abstract int validateRecoveryCatalog();
}
