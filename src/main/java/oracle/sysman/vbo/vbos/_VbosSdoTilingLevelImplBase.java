/*
 * Server-side CORBA skeleton for the VbosSdoTilingLevel interface, built on the VisiBroker
 * Skeleton class. A request arrives as a MethodPointer holding an interface number and a method
 * number. The instance _execute uses the interface number to pick one of five static dispatchers:
 * this class's own, or one of those for the four inherited interfaces, in the same order as the
 * repository IDs. The static dispatcher reads the arguments from the request stream and calls the
 * matching operation on the servant. It then writes either the result or a declared user exception
 * to the reply. A concrete subclass supplies every operation by implementing the abstract methods.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoEstimateStepsArrayHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base. A subclass implements the operations, and this class maps wire requests
 * onto them. The position of each entry in __ids, the interface numbers in _methods, and the cases
 * of the instance _execute must all stay in step, because each one uses the same numbering from 0
 * to 4.
 */
public abstract class _VbosSdoTilingLevelImplBase extends Skeleton implements VbosSdoTilingLevel {
   protected VbosSdoTilingLevel _wrapper = null;
   /**
    * Repository IDs, most-derived interface first. Index 0 is VbosSdoTilingLevel itself and index
    * 4 is ServerObject, which matches the interface_id values used by _methods and by the instance
    * _execute.
    */
   private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   public _VbosSdoTilingLevelImplBase() {
   }

   /**
    * Passes the name unchanged to the Skeleton superclass constructor. The no-argument constructor
    * above leaves it unset.
    */
   protected _VbosSdoTilingLevelImplBase(String name) {
      super(name);
   }

   // Dispatches a call of this interface; returns true when a user exception was written to the reply.
   public static boolean _execute(VbosSdoTilingLevel target, int methodId, InputStream input, OutputStream output) {
      // methodId is the second number of an interface-0 entry in _methods. For example,
      // MethodPointer("setTileSize", 0, 7) arrives here as 7 and runs case 7. Arguments are read
      // from input before the target is called. A normal result is written to output and false is
      // returned. A declared user exception is instead marshalled by its Helper into output, and
      // true is returned.
      switch (methodId) {
         // Most getters and setters of this interface can raise only the insufficient-init or
         // method-failed exceptions, so they share this two-catch pattern. Any other exception
         // thrown by the target escapes this method uncaught.
         case 0:
            try {
               output.write_boolean(target.getIsPurePointData());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 1:
            try {
               target.setIsPurePointData(input.read_boolean());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 2:
            try {
               output.write_double(target.getSamplePercentage());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 3:
            try {
               target.setSamplePercentage(input.read_double());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         // getRowCount declares no user exceptions, so no try block is needed. The int goes out
         // with write_long because the IDL long type is 32 bits wide.
         case 4:
            output.write_long(target.getRowCount());
            return false;
         case 5:
            try {
               // getDefaultSamplePercentage differs from its neighbours here: it declares only
               // VboInitFailureException, so that is the single exception translated for this
               // case.
               output.write_double(target.getDefaultSamplePercentage());
               return false;
            } catch (VboInitFailureException e) {
               VboInitFailureExceptionHelper.write(output, e);
               return true;
            }
         case 6:
            try {
               // The tile size is a structured value, so its Helper writes all of its fields in
               // order rather than using a single primitive write.
               VbosSdoTileSizeHelper.write(output, target.getTileSize());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 7:
            try {
               // Of this interface's setters, only setTileSize can also raise the
               // invalid-area-extent exception, which gives this case a third catch that the other
               // setters lack.
               target.setTileSize(VbosSdoTileSizeHelper.read(input));
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoInvalidAreaExtentTypeException e) {
               VbosSdoInvalidAreaExtentTypeExceptionHelper.write(output, e);
               return true;
            }
         case 8:
            try {
               output.write_boolean(target.getIsknowAOI());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 9:
            try {
               target.setIsknowAOI(input.read_boolean());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 10:
            try {
               output.write_boolean(target.getHas9iGeodetic());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 11:
            try {
               // The area of interest is marshalled through VbosSdoDimensionHelper in both
               // directions. Case 12 reads it back with the same Helper, so the two cases must
               // agree on the layout.
               VbosSdoDimensionHelper.write(output, target.getAreaOfInterest());
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 12:
            try {
               target.setAreaOfInterest(VbosSdoDimensionHelper.read(input));
               return false;
            } catch (VboInsufficientInitException e) {
               VboInsufficientInitExceptionHelper.write(output, e);
               return true;
            } catch (VbosSdoMethodFailedException e) {
               VbosSdoMethodFailedExceptionHelper.write(output, e);
               return true;
            }
         case 13:
            try {
               // The short operation code is read from the request and passed straight to
               // performOperation, and the returned String becomes the reply. Its exception set is
               // the database group (SQL error, lost connection) plus init failure, not the
               // insufficient-init and method-failed pair used by the accessors.
               output.write_string(target.performOperation(input.read_short()));
               return false;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VboInitFailureException e) {
               VboInitFailureExceptionHelper.write(output, e);
               return true;
            }
         case 14:
            // Cases 14 to 19 call methods that declare no user exceptions. Each therefore writes
            // its value directly and returns false, and it can never report a user exception
            // through the return value.
            output.write_long(target.getRecommendedLevel());
            return false;
         case 15:
            output.write_long(target.getIndexTime());
            return false;
         case 16:
            output.write_long(target.getRecommendedNumTile());
            return false;
         case 17:
            // setIndexType returns nothing, so nothing is written to output for a normal reply.
            target.setIndexType(input.read_short());
            return false;
         case 18:
            output.write_string(target.getEstimateResultDetail());
            return false;
         case 19:
            // The short[] of estimate steps is written by its array Helper as a sequence, which
            // carries the element count before the elements.
            VbosSdoEstimateStepsArrayHelper.write(output, target.getEstimateSteps());
            return false;
         default:
            // An unknown methodId is treated as a malformed request. The MARSHAL system exception
            // is thrown rather than returned as true, so it propagates out of this method instead
            // of being written as a user exception.
            throw new MARSHAL();
      }
   }

   /**
    * interface_id selects which static dispatcher handles the call, and method_id is passed
    * through unchanged. For example, MethodPointer("getDBName", 2, 2) goes to case 2, so
    * _VboDBObjectImplBase._execute receives method number 2. Each dispatcher receives _this(),
    * which is typed as VbosSdoTilingLevel and therefore also satisfies every inherited interface.
    */
   public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output) {
      switch (pointer.interface_id) {
         case 0:
            return _execute(this._this(), pointer.method_id, input, output);
         case 1:
            return _VbosSchemaObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         case 2:
            return _VboDBObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         case 3:
            return _VboObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         case 4:
            return _ServerObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         default:
            // An interface_id outside 0 to 4 has no dispatcher, so it is rejected the same way as
            // an unknown method number.
            throw new MARSHAL();
      }
   }

   /**
    * Returns the shared static array itself, not a copy, so every instance hands out the same
    * array object.
    */
   public String[] _ids() {
      return __ids;
   }

   public MethodPointer[] _methods() {
      // A new array is built on each call. Method numbers restart at 0 for each interface: 20
      // entries for interface 0, 4 for interface 1, 16 for interface 2, 8 for interface 3 and 12
      // for interface 4, giving 60 in all. Adding or reordering an operation means updating this
      // table and the matching case in the dispatcher together, or requests will reach the wrong
      // method.
      return new MethodPointer[]{new MethodPointer("getIsPurePointData", 0, 0), new MethodPointer("setIsPurePointData", 0, 1), new MethodPointer("getSamplePercentage", 0, 2), new MethodPointer("setSamplePercentage", 0, 3), new MethodPointer("getRowCount", 0, 4), new MethodPointer("getDefaultSamplePercentage", 0, 5), new MethodPointer("getTileSize", 0, 6), new MethodPointer("setTileSize", 0, 7), new MethodPointer("getIsknowAOI", 0, 8), new MethodPointer("setIsknowAOI", 0, 9), new MethodPointer("getHas9iGeodetic", 0, 10), new MethodPointer("getAreaOfInterest", 0, 11), new MethodPointer("setAreaOfInterest", 0, 12), new MethodPointer("performOperation", 0, 13), new MethodPointer("getRecommendedLevel", 0, 14), new MethodPointer("getIndexTime", 0, 15), new MethodPointer("getRecommendedNumTile", 0, 16), new MethodPointer("setIndexType", 0, 17), new MethodPointer("getEstimateResultDetail", 0, 18), new MethodPointer("getEstimateSteps", 0, 19), new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1), new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3), new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1), new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3), new MethodPointer("getDBVersion", 2, 4), new MethodPointer("compareDBVersionTo", 2, 5), new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("executeQuery", 2, 7), new MethodPointer("executeQueryWithBinds", 2, 8), new MethodPointer("doValidate", 2, 9), new MethodPointer("isOptionSupported", 2, 10), new MethodPointer("userHasSYSDBAPrivilege", 2, 11), new MethodPointer("hasAdditionalDbappsPrivs", 2, 12), new MethodPointer("generateReport", 2, 13), new MethodPointer("setSession", 2, 14), new MethodPointer("getCORBASession", 2, 15), new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1), new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3), new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5), new MethodPointer("getObjectMods", 3, 6), new MethodPointer("applyDiffs", 3, 7), new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1), new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4), new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6), new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8), new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10), new MethodPointer("cleanUp", 4, 11)};
   }

   /**
    * Returns the servant itself, so the dispatchers call the subclass's implementations directly.
    */
   public VbosSdoTilingLevel _this() {
      return this;
   }

   /**
    * The abstract methods cover the operations of all five interfaces in the chain. Each throws
    * clause must match the catch blocks in the corresponding dispatcher case. An exception
    * declared here but not caught there would leave that dispatcher unable to write it as a user
    * exception.
    */
   public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

   public abstract void cleanUp();

   public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

   public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

   public abstract void doValidate() throws VboValidateException;

   public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

   public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

   /**
    * The IntHolder is an out parameter: the implementation stores an int in it, and that value
    * travels back to the caller next to the returned String.
    */
   public abstract String generateReport(int first, int second, String text, IntHolder result) throws VboInitFailureException;

   public abstract VbosSdoDimension getAreaOfInterest() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

   public abstract String getDBName();

   public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

   public abstract String getDBUsername();

   public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

   /**
    * This getter alone among the tiling accessors declares VboInitFailureException, which is why
    * case 5 catches that exception instead of the insufficient-init and method-failed pair.
    */
   public abstract double getDefaultSamplePercentage() throws VboInitFailureException;

   public abstract String getDefinitionText() throws VboInsufficientInitException;

   public abstract String getEstimateResultDetail();

   public abstract short[] getEstimateSteps();

   public abstract boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract int getIndexTime();

   public abstract boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract boolean getIsknowAOI() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract String getName();

   public abstract byte[] getObjectMods();

   public abstract String getObjectName();

   public abstract int getRecommendedLevel();

   public abstract int getRecommendedNumTile();

   public abstract String getRemoveWarning();

   public abstract int getRowCount();

   public abstract String getSQLText() throws VboInsufficientInitException;

   public abstract double getSamplePercentage() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract String getSchemaName();

   public abstract VbosSdoTileSize getTileSize() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract boolean hasAdditionalDbappsPrivs();

   public abstract void init(int value) throws VboInitFailureException;

   public abstract void initialize(int value) throws InitFailureException;

   public abstract boolean isCreating();

   public abstract boolean isModified();

   public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

   /**
    * The operation code is an IDL short, so it covers only the 16-bit signed range (-32768 to
    * 32767) that read_short can deliver.
    */
   public abstract String performOperation(short operation) throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

   public abstract void reinit() throws VboInitFailureException;

   public abstract void reinitialize() throws InitFailureException;

   public abstract void remove() throws DataSourceUpdateException;

   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

   public abstract void revert();

   public abstract boolean sameBaseObject(VboObject other);

   public abstract boolean sameDataSourceObject(ServerObject other);

   public abstract void setAreaOfInterest(VbosSdoDimension area) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setIndexType(short type);

   public abstract void setIsPurePointData(boolean value) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setIsknowAOI(boolean value) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setName(String name);

   public abstract void setObjectName(String name);

   public abstract void setSamplePercentage(double percentage) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setSchemaName(String name);

   public abstract void setSession(VboServer server, VdbCORBASession session);

   /**
    * The three exceptions declared here match, one for one, the three catch blocks of dispatch
    * case 7.
    */
   public abstract void setTileSize(VbosSdoTileSize size) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidAreaExtentTypeException;

   public String toString() {
      // Any CORBA SystemException raised by Skeleton's toString is caught and replaced with a
      // fixed text naming the interface, so toString never lets that exception escape to the
      // caller.
      try {
         return super.toString();
      } catch (SystemException e) {
         return "Unbound instance of " + "oracle.sysman.vbo.vbos.VbosSdoTilingLevel";
      }
   }

   public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

   public abstract void useSimpleDiff(boolean flag);

   public abstract int userHasSYSDBAPrivilege();
}
