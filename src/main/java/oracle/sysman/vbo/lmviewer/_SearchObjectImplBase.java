/*
 * Dispatches incoming CORBA requests for the SearchObject interface to a servant that extends this
 * class and implements its abstract methods. A MethodPointer from the _methods table is routed by
 * its interface index to this class's static _execute or to the static dispatcher of one of three
 * base skeletons, and its method index picks the case. Each case reads its arguments from the
 * request stream, calls the matching abstract method, and writes either the result or a declared
 * exception to the reply stream. The order of the repository ids in __ids, the interface indexes
 * in _execute(MethodPointer) and the number pairs in _methods must stay in step, because they are
 * matched only by position and number.
 */
package oracle.sysman.vbo.lmviewer;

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
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.displayColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * This is the base class from which all SearchObject servants inherit
 * their CORBA behavior from.  This class handles all of the details
 * of communicating with the CORBA services.
 */

public abstract class _SearchObjectImplBase extends Skeleton implements SearchObject {
    protected SearchObject _wrapper = null;

    /**
     * Creates an unnamed servant through the no-argument Skeleton constructor; the bodies of all
     * operations come from the concrete subclass.
     */
    public _SearchObjectImplBase() {
        super();
    }

    /**
     * Passes instanceName to the Skeleton constructor so the servant is created under that name;
     * the constructor is protected, so only subclasses can call it.
     */
    protected _SearchObjectImplBase(String instanceName) {
        super(instanceName);
    }

    /**
     * Static dispatcher for interface index 0, where opnum is the method index from the operation
     * table, in holds the request arguments and out receives the reply body. It returns false
     * after a normal result was written (nothing is written for void operations), and true after
     * one of the operation's declared exceptions was written through its helper instead, so the
     * caller knows which kind of body out holds. Exceptions that a case does not catch, such as
     * runtime errors, leave this method unchanged.
     */
    public static boolean _execute(SearchObject obj, int opnum, InputStream in, OutputStream out) {
        // The case numbers equal the method indexes listed for interface 0 in _methods, running
        // from 0 to 54; renumbering one side without the other would send a request to the wrong
        // operation.
        switch (opnum) {
        case 0:
            try {
                // The servant call is evaluated before the helper writes anything, so if the
                // getter throws, no partial result reaches out and only the exception is
                // marshalled.
                redologfileSeqHelper.write(out, obj.getRedoLogFileEntries());
            } catch (VboInsufficientInitException ex) {
                // Each catch writes its exception with the helper for that exact type and returns
                // true to mark an exception reply; only the types in the operation's throws clause
                // are caught.
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            // Reached only when both the servant call and the marshalling finished, so the reply
            // carries a normal result.
            return false;
        case 1:
            try {
                logminerColumnEntrySeqHelper.write(out, obj.getLogMinerColumnEntries());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 2:
            try {
                displayColumnEntrySeqHelper.write(out, obj.getDisplayColumnEntries());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 3:
            try {
                // getSearchCriteria also declares VboInitFailureException, so this case has a
                // second catch that simpler getters such as case 0 do not have.
                SearchCriteriaEntryHelper.write(out, obj.getSearchCriteria());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                // The catch lists mirror the throws clauses of the abstract methods further down;
                // adding an exception to a method's signature needs a matching catch here, or the
                // exception will escape the dispatcher instead of being marshalled.
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 4:
            try {
                ResultsCriteriaEntryHelper.write(out, obj.getResultsCriteria());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 5:
            try {
                RedoLogCriteriaEntryHelper.write(out, obj.getRedoLogCriteria());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 6:
            try {
                // The SearchObjectEntry argument is unmarshalled by its helper before doObjectSave
                // runs; because the operation is void, a successful save writes nothing to out and
                // the case returns false.
                obj.doObjectSave(SearchObjectEntryHelper.read(in));
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 7:
            try {
                // Delete is the only operation in this switch that also reports
                // VdbTransactionException, which gives it the longest catch list, five exception
                // types.
                obj.doObjectDelete();
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbTransactionException ex) {
                VdbTransactionExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 8:
            try {
                // A CORBA long long is 64 bits and maps to Java long, so the time values in cases
                // 8 to 15 are sent with write_longlong and read with read_longlong.
                out.write_longlong(obj.getFindStartTime());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 9:
            try {
                // Setter cases read their single argument from in and write nothing on success;
                // the value reaches the servant exactly as read, with no range check in this
                // dispatcher.
                obj.setFindStartTime(in.read_longlong());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 10:
            try {
                out.write_longlong(obj.getFindStopTime());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 11:
            try {
                obj.setFindStopTime(in.read_longlong());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 12:
            try {
                // Case 12 reads the search result time and case 13, below, sets it; each pair of
                // cases shares a value type, so the same write and read call appears in both.
                out.write_longlong(obj.getSearchResultTime());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 13:
            try {
                obj.setSearchResultTime(in.read_longlong());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 14:
            try {
                // The redo log begin and end times in cases 14 and 15 have getters only; the
                // operation table lists no setter for either.
                out.write_longlong(obj.getRedoLogBeginTime());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 15:
            try {
                out.write_longlong(obj.getRedoLogEndTime());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 16:
            try {
                // A CORBA long is 32 bits and maps to Java int, so ids, types, counts and filter
                // values use write_long and read_long; an id of 7, for example, is sent as four
                // bytes.
                out.write_long(obj.getSearchObjectId());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 17:
            try {
                obj.setSearchObjectId(in.read_long());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 18:
            try {
                out.write_long(obj.getType());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 19:
            try {
                obj.setType(in.read_long());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 20:
            try {
                // Boolean flags travel with write_boolean and read_boolean; the flag in case 20
                // can only be read, because the table has no setter for it.
                out.write_boolean(obj.isUpdateInProgress());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 21:
            try {
                // The three counts in cases 21 to 23 are read-only ints; a maintainer adding a
                // setter would need a new method index and a new case.
                out.write_long(obj.getLogCount());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 22:
            try {
                out.write_long(obj.getOptionCount());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 23:
            try {
                out.write_long(obj.getResultCount());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 24:
            try {
                // The dictionary type in cases 24 and 25 is a plain int; this code gives no
                // meaning to particular values and passes them through unchanged.
                out.write_long(obj.getDictType());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 25:
            try {
                obj.setDictType(in.read_long());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 26:
            try {
                // Text values such as the dictionary name go as wstring, the CORBA wide-character
                // string type, and come back through read_wstring in the matching setter case.
                out.write_wstring(obj.getDictName());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 27:
            try {
                obj.setDictName(in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 28:
            try {
                // Cases 28 to 31 carry two boolean options as getter and setter pairs, each using
                // the same boolean marshalling.
                out.write_boolean(obj.isUseSameRedoLogFiles());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 29:
            try {
                obj.setUseSameRedoLogFiles(in.read_boolean());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 30:
            try {
                out.write_boolean(obj.isUseSameStartStopTimes());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 31:
            try {
                obj.setUseSameStartStopTimes(in.read_boolean());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 32:
            try {
                out.write_long(obj.getFilterType());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 33:
            try {
                obj.setFilterType(in.read_long());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 34:
            try {
                // The text constraint in cases 34 and 35 is a wide string, while the graphic
                // constraint that follows is a byte array, so the two use different marshalling
                // calls.
                out.write_wstring(obj.getTextConstraint());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 35:
            try {
                obj.setTextConstraint(in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 36:
            try {
                // The graphic constraint passes through byteArrayHelper in both directions as an
                // opaque byte array; this dispatcher never inspects its contents, and unlike the
                // text constraint both directions can also raise VboInitFailureException.
                byteArrayHelper.write(out, obj.getGraphicConstraint());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 37:
            try {
                obj.setGraphicConstraint(byteArrayHelper.read(in));
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 38:
            try {
                // Cases 38 and 39 form another boolean getter and setter pair, each declaring only
                // VboInsufficientInitException.
                out.write_boolean(obj.isUseCommittedTransactions());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 39:
            try {
                obj.setUseCommittedTransactions(in.read_boolean());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 40:
            try {
                // The two SQL texts in cases 40 to 43 are sent as wide strings in both directions,
                // like the other string properties.
                out.write_wstring(obj.getSQLSelect());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 41:
            try {
                obj.setSQLSelect(in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 42:
            try {
                out.write_wstring(obj.getSQLDescribe());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 43:
            try {
                obj.setSQLDescribe(in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 44:
            try {
                // The schema in case 44 and the flag in case 45 are read-only; the table has no
                // setter for either.
                out.write_wstring(obj.getSchema());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 45:
            try {
                out.write_boolean(obj.isVersion82());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 46:
            try {
                // Java evaluates arguments left to right, so the boolean is read before the
                // string, matching the order in which the request carries them; swapping these
                // reads would misread the request.
                obj.doBuildDictionary(in.read_boolean(), in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 47:
            try {
                // The int read here becomes the type argument of doGetRedoLogFiles, and the
                // returned String array is written as a sequence by stringSeqHelper.
                stringSeqHelper.write(out, obj.doGetRedoLogFiles(in.read_long()));
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 48:
            try {
                // Both wide strings are read in argument order, so the first becomes fileName and
                // the second becomes option of doAddRedoLogFile.
                obj.doAddRedoLogFile(in.read_wstring(), in.read_wstring());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 49:
            try {
                // doCommitRedoLogFiles, like doRevert in case 50, declares the same four exception
                // types as doAddRedoLogFile, and each type is caught and marshalled the same way.
                obj.doCommitRedoLogFiles(in.read_boolean());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 50:
            try {
                obj.doRevert();
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VboInitFailureException ex) {
                VboInitFailureExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 51:
            try {
                // doStartLogMiner takes no arguments, so in is not read, and only an exception can
                // put data into out.
                obj.doStartLogMiner();
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 52:
            try {
                // The repository session is written and read by VdbCORBASessionHelper; its setter
                // in case 53, unlike the other setters, can also raise SQL and lost-connection
                // errors.
                VdbCORBASessionHelper.write(out, obj.getRepositoryCORBASession());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 53:
            try {
                obj.setRepositoryCORBASession(VdbCORBASessionHelper.read(in));
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbSQLException ex) {
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            }
            catch (VdbLostConnectionException ex) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        case 54:
            try {
                // The database session has only this getter in the operation table; no case sets
                // it.
                VdbCORBASessionHelper.write(out, obj.getDatabaseCORBASession());
            } catch (VboInsufficientInitException ex) {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
            return false;
        default:
            // Any opnum outside 0 to 54 lands here and raises the CORBA MARSHAL system exception
            // instead of returning a reply.
            throw new MARSHAL();
        }
    }

    /**
     * Instance entry point for a request, where mp.interface_id picks the dispatcher and
     * mp.method_id is passed on as its opnum. For example, the pointer for getDBName (1, 2) goes
     * to the _VboDBObjectImplBase dispatcher with opnum 2, while doRevert (0, 50) goes to case 50
     * above. The returned boolean comes directly from the chosen dispatcher.
     */
    public boolean _execute(MethodPointer mp, InputStream in, OutputStream out) {
        // Index 0 is this interface and indexes 1 to 3 are its base interfaces, in the same order
        // as the repository ids in __ids.
        switch(mp.interface_id) {
        case 0:
            // _this() is passed as the target, so every dispatcher invokes the abstract methods
            // that the concrete subclass implements.
            return _execute(_this(), mp.method_id, in, out);
        case 1:
            return _VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
        case 2:
            return _VboObjectImplBase._execute(_this(), mp.method_id, in, out);
        case 3:
            return _ServerObjectImplBase._execute(_this(), mp.method_id, in, out);
        }
        // An interface index other than 0 to 3 drops out of the switch and is reported as MARSHAL,
        // the same as an unknown method index.
        throw new MARSHAL();
    }

    /**
     * Repository ids of this interface and its three base interfaces, with the most derived first;
     * each position matches an interface index used in _methods and _execute.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns the shared static array itself, not a copy, so callers must treat it as read-only.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Returns this servant typed as SearchObject, the object that every dispatcher invokes its
     * operations on.
     */
    public SearchObject _this() {
        return this;
    }

    // Operation table: name, interface index, method index
    public MethodPointer[] _methods() {
        // Builds a new array on every call with 91 entries: 55 for interface 0 (indexes 0 to 54),
        // 16 for interface 1, 8 for interface 2 and 12 for interface 3. Each pair of numbers must
        // match a case in the dispatcher for that interface.
        return new MethodPointer[] {
            new MethodPointer("getRedoLogFileEntries", 0, 0),
            new MethodPointer("getLogMinerColumnEntries", 0, 1),
            new MethodPointer("getDisplayColumnEntries", 0, 2),
            new MethodPointer("getSearchCriteria", 0, 3),
            new MethodPointer("getResultsCriteria", 0, 4),
            new MethodPointer("getRedoLogCriteria", 0, 5),
            new MethodPointer("doObjectSave", 0, 6),
            new MethodPointer("doObjectDelete", 0, 7),
            new MethodPointer("getFindStartTime", 0, 8),
            new MethodPointer("setFindStartTime", 0, 9),
            new MethodPointer("getFindStopTime", 0, 10),
            new MethodPointer("setFindStopTime", 0, 11),
            new MethodPointer("getSearchResultTime", 0, 12),
            new MethodPointer("setSearchResultTime", 0, 13),
            new MethodPointer("getRedoLogBeginTime", 0, 14),
            new MethodPointer("getRedoLogEndTime", 0, 15),
            new MethodPointer("getSearchObjectId", 0, 16),
            new MethodPointer("setSearchObjectId", 0, 17),
            new MethodPointer("getType", 0, 18),
            new MethodPointer("setType", 0, 19),
            new MethodPointer("isUpdateInProgress", 0, 20),
            new MethodPointer("getLogCount", 0, 21),
            new MethodPointer("getOptionCount", 0, 22),
            new MethodPointer("getResultCount", 0, 23),
            new MethodPointer("getDictType", 0, 24),
            new MethodPointer("setDictType", 0, 25),
            new MethodPointer("getDictName", 0, 26),
            new MethodPointer("setDictName", 0, 27),
            new MethodPointer("isUseSameRedoLogFiles", 0, 28),
            new MethodPointer("setUseSameRedoLogFiles", 0, 29),
            new MethodPointer("isUseSameStartStopTimes", 0, 30),
            new MethodPointer("setUseSameStartStopTimes", 0, 31),
            new MethodPointer("getFilterType", 0, 32),
            new MethodPointer("setFilterType", 0, 33),
            new MethodPointer("getTextConstraint", 0, 34),
            new MethodPointer("setTextConstraint", 0, 35),
            new MethodPointer("getGraphicConstraint", 0, 36),
            new MethodPointer("setGraphicConstraint", 0, 37),
            new MethodPointer("isUseCommittedTransactions", 0, 38),
            new MethodPointer("setUseCommittedTransactions", 0, 39),
            new MethodPointer("getSQLSelect", 0, 40),
            new MethodPointer("setSQLSelect", 0, 41),
            new MethodPointer("getSQLDescribe", 0, 42),
            new MethodPointer("setSQLDescribe", 0, 43),
            new MethodPointer("getSchema", 0, 44),
            new MethodPointer("isVersion82", 0, 45),
            new MethodPointer("doBuildDictionary", 0, 46),
            new MethodPointer("doGetRedoLogFiles", 0, 47),
            new MethodPointer("doAddRedoLogFile", 0, 48),
            new MethodPointer("doCommitRedoLogFiles", 0, 49),
            new MethodPointer("doRevert", 0, 50),
            new MethodPointer("doStartLogMiner", 0, 51),
            new MethodPointer("getRepositoryCORBASession", 0, 52),
            new MethodPointer("setRepositoryCORBASession", 0, 53),
            new MethodPointer("getDatabaseCORBASession", 0, 54),
            new MethodPointer("getSQLText", 1, 0),
            new MethodPointer("getDefinitionText", 1, 1),
            new MethodPointer("getDBName", 1, 2),
            new MethodPointer("getDBUsername", 1, 3),
            new MethodPointer("getDBVersion", 1, 4),
            new MethodPointer("compareDBVersionTo", 1, 5),
            new MethodPointer("getDBProductOption", 1, 6),
            new MethodPointer("executeQuery", 1, 7),
            new MethodPointer("executeQueryWithBinds", 1, 8),
            new MethodPointer("doValidate", 1, 9),
            new MethodPointer("isOptionSupported", 1, 10),
            new MethodPointer("userHasSYSDBAPrivilege", 1, 11),
            new MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
            new MethodPointer("generateReport", 1, 13),
            new MethodPointer("setSession", 1, 14),
            new MethodPointer("getCORBASession", 1, 15),
            new MethodPointer("init", 2, 0),
            new MethodPointer("reinit", 2, 1),
            new MethodPointer("updateDataSource", 2, 2),
            new MethodPointer("removeFromDataSource", 2, 3),
            new MethodPointer("sameBaseObject", 2, 4),
            new MethodPointer("useSimpleDiff", 2, 5),
            new MethodPointer("getObjectMods", 2, 6),
            new MethodPointer("applyDiffs", 2, 7),
            new MethodPointer("initialize", 3, 0),
            new MethodPointer("reinitialize", 3, 1),
            new MethodPointer("revert", 3, 2),
            new MethodPointer("commit", 3, 3),
            new MethodPointer("remove", 3, 4),
            new MethodPointer("getRemoveWarning", 3, 5),
            new MethodPointer("isCreating", 3, 6),
            new MethodPointer("isModified", 3, 7),
            new MethodPointer("setName", 3, 8),
            new MethodPointer("getName", 3, 9),
            new MethodPointer("sameDataSourceObject", 3, 10),
            new MethodPointer("cleanUp", 3, 11),
        };
    }

    /**
     * Listed as interface 2, method 7, so requests for it are handled by the _VboObjectImplBase
     * dispatcher, not by the switch in this class.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * cleanUp is interface 3, method 11, the last entry in the operation table, and declares no
     * checked exceptions.
     */
    public abstract void cleanUp();

    /**
     * Reached as interface 3, method 3 through _ServerObjectImplBase; it declares the ServerObject
     * exception types rather than the Vbo ones used by this interface's own operations.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 48, where each of its four declared exception types has its own catch.
     */
    public abstract void doAddRedoLogFile(String fileName, String option) throws VboInsufficientInitException,
            VboInitFailureException, VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 46, which reads flag before dictName.
     */
    public abstract void doBuildDictionary(boolean flag, String dictName) throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 49 with a single boolean argument.
     */
    public abstract void doCommitRedoLogFiles(boolean flag) throws VboInsufficientInitException,
            VboInitFailureException, VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 47; type comes from read_long, and the array is returned to the client
     * as a string sequence.
     */
    public abstract String[] doGetRedoLogFiles(int type) throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Reached through case 7, the only operation here whose dispatch also handles
     * VdbTransactionException.
     */
    public abstract void doObjectDelete() throws VboInsufficientInitException, VboInitFailureException,
            VdbTransactionException, VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 6, which unmarshals the entry with SearchObjectEntryHelper before the
     * call.
     */
    public abstract void doObjectSave(SearchObjectEntry entry) throws VboInsufficientInitException,
            VboInitFailureException, VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 50; takes no arguments and returns nothing, so only its exceptions
     * produce reply data.
     */
    public abstract void doRevert() throws VboInsufficientInitException, VboInitFailureException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Reached through case 51, with the same no-argument, no-result shape as doRevert.
     */
    public abstract void doStartLogMiner() throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Interface 1, method 9, and declares only VboValidateException.
     */
    public abstract void doValidate() throws VboValidateException;

    /**
     * Interface 1, method 7, returning a two-dimensional String array; executeQueryWithBinds,
     * method 8, adds an array of bind values.
     */
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Interface 1, method 13; the IntHolder carries an extra int back to the caller beside the
     * returned String, following the CORBA holder convention for out parameters.
     */
    public abstract String generateReport(int type, int format, String title, IntHolder result)
            throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through case 54, which writes the returned session with VdbCORBASessionHelper.
     */
    public abstract VdbCORBASession getDatabaseCORBASession() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDictName() throws VboInsufficientInitException;

    public abstract int getDictType() throws VboInsufficientInitException;

    public abstract DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException;

    public abstract int getFilterType() throws VboInsufficientInitException;

    public abstract long getFindStartTime() throws VboInsufficientInitException;

    public abstract long getFindStopTime() throws VboInsufficientInitException;

    /**
     * Reached through case 36; the returned bytes are written unchanged by byteArrayHelper.
     */
    public abstract byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException;

    public abstract int getLogCount() throws VboInsufficientInitException;

    public abstract LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract int getOptionCount() throws VboInsufficientInitException;

    public abstract long getRedoLogBeginTime() throws VboInsufficientInitException;

    public abstract RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException;

    public abstract long getRedoLogEndTime() throws VboInsufficientInitException;

    /**
     * Reached through case 0, the first operation in the table, whose result is written by
     * redologfileSeqHelper.
     */
    public abstract RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract VdbCORBASession getRepositoryCORBASession() throws VboInsufficientInitException;

    public abstract int getResultCount() throws VboInsufficientInitException;

    public abstract ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException;

    public abstract String getSQLDescribe() throws VboInsufficientInitException;

    public abstract String getSQLSelect() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchema() throws VboInsufficientInitException;

    /**
     * Reached through case 3, one of the few getters that also declares VboInitFailureException.
     */
    public abstract SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract int getSearchObjectId() throws VboInsufficientInitException;

    public abstract long getSearchResultTime() throws VboInsufficientInitException;

    public abstract String getTextConstraint() throws VboInsufficientInitException;

    public abstract int getType() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isCreating();

    public abstract boolean isModified();

    /**
     * option is a Java short, which matches the 16-bit CORBA short; dispatched as interface 1,
     * method 10.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isUpdateInProgress() throws VboInsufficientInitException;

    public abstract boolean isUseCommittedTransactions() throws VboInsufficientInitException;

    public abstract boolean isUseSameRedoLogFiles() throws VboInsufficientInitException;

    public abstract boolean isUseSameStartStopTimes() throws VboInsufficientInitException;

    public abstract boolean isVersion82() throws VboInsufficientInitException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Reached through case 27, which reads the name with read_wstring.
     */
    public abstract void setDictName(String dictName) throws VboInsufficientInitException;

    public abstract void setDictType(int dictType) throws VboInsufficientInitException;

    public abstract void setFilterType(int filterType) throws VboInsufficientInitException;

    /**
     * Reached through case 9; the matching getter is case 8, and both use 64-bit marshalling.
     */
    public abstract void setFindStartTime(long startTime) throws VboInsufficientInitException;

    public abstract void setFindStopTime(long stopTime) throws VboInsufficientInitException;

    public abstract void setGraphicConstraint(byte[] constraint) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract void setName(String name);

    /**
     * Reached through case 53; besides VboInsufficientInitException it can raise SQL and
     * lost-connection errors, each marshalled there.
     */
    public abstract void setRepositoryCORBASession(VdbCORBASession session) throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException;

    public abstract void setSQLDescribe(String sql) throws VboInsufficientInitException;

    public abstract void setSQLSelect(String sql) throws VboInsufficientInitException;

    public abstract void setSearchObjectId(int id) throws VboInsufficientInitException;

    public abstract void setSearchResultTime(long resultTime) throws VboInsufficientInitException;

    /**
     * Interface 1, method 14; it takes both the server and the session and declares no checked
     * exceptions.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setTextConstraint(String constraint) throws VboInsufficientInitException;

    public abstract void setType(int type) throws VboInsufficientInitException;

    public abstract void setUseCommittedTransactions(boolean useCommitted) throws VboInsufficientInitException;

    public abstract void setUseSameRedoLogFiles(boolean useSame) throws VboInsufficientInitException;

    public abstract void setUseSameStartStopTimes(boolean useSame) throws VboInsufficientInitException;

    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Interface 2, method 5; it takes a single boolean and declares no checked exceptions.
     */
    public abstract void useSimpleDiff(boolean useSimple);

    public abstract int userHasSYSDBAPrivilege();

    /**
     * If the inherited toString throws a CORBA SystemException, a fixed text naming the interface
     * is returned instead, so printing the servant never propagates that exception.
     */
    public String toString() {
        try { return super.toString(); }
        catch(SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.lmviewer.SearchObject"; }
    }
}
