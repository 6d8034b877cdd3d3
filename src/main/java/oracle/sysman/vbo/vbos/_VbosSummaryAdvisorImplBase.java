/*
 * Dispatches incoming requests on the server for the VbosSummaryAdvisor interface and for the
 * three interfaces it inherits. Each operation name in the _methods table is paired with an
 * interface index and a method index. The instance _execute uses the interface index to pick the
 * static _execute of this class or of the matching base skeleton, and passes it the servant from
 * _this. Each static case reads the arguments from the request stream in parameter order, calls
 * the servant, and writes the return value and then any holder values to the reply. The two
 * database exceptions are written as user exceptions, and an unknown index raises MARSHAL.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSizeHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommendHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton of VbosSummaryAdvisor: reads a request's arguments, calls the operation on the
 * servant and writes its result (out arguments after it), or a user exception, to the reply.
 * Sequences of structs go as their length and then each struct.
 */
public abstract class _VbosSummaryAdvisorImplBase extends Skeleton implements VbosSummaryAdvisor {
   /**
    * Repository ids this servant answers to, most derived first. Positions 0 to 3 match the
    * interface indexes used in _methods and in the instance _execute: 0 is this interface, 1
    * VboDBObject, 2 VboObject and 3 ServerObject.
    */
   private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   /**
    * Unnamed variant; the default Skeleton constructor runs implicitly.
    */
   public _VbosSummaryAdvisorImplBase() {
   }

   /**
    * Named variant; the name goes unchanged to the Skeleton constructor.
    */
   protected _VbosSummaryAdvisorImplBase(String name) {
      super(name);
   }

   /**
    * Runs operation methodId of this interface; true when a user exception was written.
    */
   public static boolean _execute(VbosSummaryAdvisor target, int methodId, InputStream input, OutputStream output) {
      // methodId is the second number of a MethodPointer whose interface index is 0. For example,
      // "getMViewSizes" is (0, 8) and lands in case 8.
      switch (methodId) {
         case 0: // addFilterItems
            try {
               // The stream carries no argument names, so the 24 arguments must be read in exactly
               // the order they were written: one int, then groups of a boolean followed by one or
               // two wide strings. IDL long is 32 bits and maps to Java int.
               int a0 = input.read_long();
               boolean a1 = input.read_boolean();
               // Strings travel as IDL wstring, so every string argument and result in this class
               // uses read_wstring or write_wstring.
               String a2 = input.read_wstring();
               boolean a3 = input.read_boolean();
               String a4 = input.read_wstring();
               String a5 = input.read_wstring();
               boolean a6 = input.read_boolean();
               String a7 = input.read_wstring();
               String a8 = input.read_wstring();
               boolean a9 = input.read_boolean();
               String a10 = input.read_wstring();
               String a11 = input.read_wstring();
               boolean a12 = input.read_boolean();
               String a13 = input.read_wstring();
               boolean a14 = input.read_boolean();
               String a15 = input.read_wstring();
               String a16 = input.read_wstring();
               boolean a17 = input.read_boolean();
               String a18 = input.read_wstring();
               boolean a19 = input.read_boolean();
               String a20 = input.read_wstring();
               String a21 = input.read_wstring();
               boolean a22 = input.read_boolean();
               String a23 = input.read_wstring();
               target.addFilterItems(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23);
               // A void operation writes nothing to the reply; false marks it as a normal result.
               return false;
            } catch (VdbLostConnectionException e) {
               // The helper marshals the exception into the reply, and true lets the caller frame
               // that reply as a user exception rather than a result.
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 1: // analyzeTables
            try {
               String a0 = input.read_wstring();
               // One wide-string argument; nothing is written on success.
               target.analyzeTables(a0);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 2: // cancelOperation
            try {
               int a0 = input.read_long();
               target.cancelOperation(a0);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 3: // createID
            try {
               // The int return value is the whole reply body.
               output.write_long(target.createID());
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 4: // executeDDL
            try {
               String a0 = input.read_wstring();
               target.executeDDL(a0);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 5: // getAllMViews
            try {
               VbosSumAdvSchemaObject[] _r = target.getAllMViews();
               // The length prefix lets the reader size its array before reading the structs; an
               // empty result writes only 0.
               output.write_long(_r.length);
               for (int i = 0; i < _r.length; i++)
                  VbosSumAdvSchemaObjectHelper.write(output, _r[i]);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 6: // getDependentMViews
            try {
               // An incoming sequence is decoded the same way: the length read here sizes the
               // array and each element is then read in turn. A length of 0 gives an empty array
               // and no struct reads.
               VbosSumAdvSchemaObject[] a0 = new VbosSumAdvSchemaObject[input.read_long()];
               for (int i = 0; i < a0.length; i++)
                  a0[i] = VbosSumAdvSchemaObjectHelper.read(input);
               VbosSumAdvSchemaObject[] _r = target.getDependentMViews(a0);
               output.write_long(_r.length);
               for (int i = 0; i < _r.length; i++)
                  VbosSumAdvSchemaObjectHelper.write(output, _r[i]);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 7: // getFactTables
            try {
               // Same reply shape as getAllMViews: the length, then each schema-object struct.
               VbosSumAdvSchemaObject[] _r = target.getFactTables();
               output.write_long(_r.length);
               for (int i = 0; i < _r.length; i++)
                  VbosSumAdvSchemaObjectHelper.write(output, _r[i]);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 8: // getMViewSizes
            try {
               // Takes the same sequence argument as getDependentMViews, but the result is a
               // sequence of size structs written with their own helper.
               VbosSumAdvSchemaObject[] a0 = new VbosSumAdvSchemaObject[input.read_long()];
               for (int i = 0; i < a0.length; i++)
                  a0[i] = VbosSumAdvSchemaObjectHelper.read(input);
               VbosSumAdvMViewSize[] _r = target.getMViewSizes(a0);
               output.write_long(_r.length);
               for (int i = 0; i < _r.length; i++)
                  VbosSumAdvMViewSizeHelper.write(output, _r[i]);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 9: // getUnAnalyzedTables
            try {
               String a0 = input.read_wstring();
               // The wide-string result is written directly to the reply.
               output.write_wstring(target.getUnAnalyzedTables(a0));
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 10: // loadWorkload
            try {
               int a0 = input.read_long();
               int a1 = input.read_long();
               int a2 = input.read_long();
               String a3 = input.read_wstring();
               String a4 = input.read_wstring();
               int a5 = input.read_long();
               String a6 = input.read_wstring();
               int a7 = input.read_long();
               // Five ints and three strings are read in parameter order; the int result is the
               // reply body.
               output.write_long(target.loadWorkload(a0, a1, a2, a3, a4, a5, a6, a7));
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 11: // recommendMView
            try {
               // Three string sequences are interleaved with scalars, and each is decoded by
               // stringSeqHelper at its own position. Reading any of them out of place would
               // misalign every later field.
               String[] a0 = stringSeqHelper.read(input);
               String a1 = input.read_wstring();
               String[] a2 = stringSeqHelper.read(input);
               int a3 = input.read_long();
               boolean a4 = input.read_boolean();
               int a5 = input.read_long();
               int a6 = input.read_long();
               int a7 = input.read_long();
               String[] a8 = stringSeqHelper.read(input);
               String a9 = input.read_wstring();
               String a10 = input.read_wstring();
               // The eleven locals are passed in the order they were read, which matches the
               // parameter order of recommendMView.
               VbosSumAdvRecommend[] _r = target.recommendMView(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
               output.write_long(_r.length);
               for (int i = 0; i < _r.length; i++)
                  VbosSumAdvRecommendHelper.write(output, _r[i]);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         case 12: // validateWorkload
            try {
               int a0 = input.read_long();
               String a1 = input.read_wstring();
               String a2 = input.read_wstring();
               // Out parameters: empty holders are passed in and the servant fills their value
               // fields.
               IntHolder a3 = new IntHolder();
               StringHolder a4 = new StringHolder();
               target.validateWorkload(a0, a1, a2, a3, a4);
               // The holder values follow the void return in parameter order, the int before the
               // string.
               output.write_long(a3.value);
               output.write_wstring(a4.value);
               return false;
            } catch (VdbLostConnectionException e) {
               VdbLostConnectionExceptionHelper.write(output, e);
               return true;
            } catch (VdbSQLException e) {
               VdbSQLExceptionHelper.write(output, e);
               return true;
            }
         default:
            // An index with no case here, for example 13, is not an operation of this interface.
            // It is rejected with a MARSHAL system exception, not a user exception.
            throw new MARSHAL();
      }
   }

   /**
    * Routes by the pointer's interface index. Inherited operations go to the base skeletons'
    * static dispatchers with this servant, so ("getDBName", 1, 2) runs case 2 of
    * _VboDBObjectImplBase.
    */
   public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output) {
      switch (pointer.interface_id) {
         case 0:
            // Interface index 0 reuses the static dispatcher above; the servant comes from _this
            // rather than a cast.
            return _execute(this._this(), pointer.method_id, input, output);
         case 1:
            return _VboDBObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         case 2:
            return _VboObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         case 3:
            return _ServerObjectImplBase._execute(this._this(), pointer.method_id, input, output);
         default:
            throw new MARSHAL();
      }
   }

   /**
    * Returns the shared static array itself, so every call gets the same instance.
    */
   public String[] _ids() {
      return __ids;
   }

   public MethodPointer[] _methods() {
      // A new table is built on each call. It lists 13 operations of this interface, then 16 of
      // VboDBObject, 8 of VboObject and 12 of ServerObject, 49 in all. Each entry pairs a name
      // with its interface index and its case number in that interface's dispatcher.
      return new MethodPointer[]{new MethodPointer("addFilterItems", 0, 0), new MethodPointer("analyzeTables", 0, 1), new MethodPointer("cancelOperation", 0, 2), new MethodPointer("createID", 0, 3), new MethodPointer("executeDDL", 0, 4), new MethodPointer("getAllMViews", 0, 5), new MethodPointer("getDependentMViews", 0, 6), new MethodPointer("getFactTables", 0, 7), new MethodPointer("getMViewSizes", 0, 8), new MethodPointer("getUnAnalyzedTables", 0, 9), new MethodPointer("loadWorkload", 0, 10), new MethodPointer("recommendMView", 0, 11), new MethodPointer("validateWorkload", 0, 12), new MethodPointer("getSQLText", 1, 0), new MethodPointer("getDefinitionText", 1, 1), new MethodPointer("getDBName", 1, 2), new MethodPointer("getDBUsername", 1, 3), new MethodPointer("getDBVersion", 1, 4), new MethodPointer("compareDBVersionTo", 1, 5), new MethodPointer("getDBProductOption", 1, 6), new MethodPointer("executeQuery", 1, 7), new MethodPointer("executeQueryWithBinds", 1, 8), new MethodPointer("doValidate", 1, 9), new MethodPointer("isOptionSupported", 1, 10), new MethodPointer("userHasSYSDBAPrivilege", 1, 11), new MethodPointer("hasAdditionalDbappsPrivs", 1, 12), new MethodPointer("generateReport", 1, 13), new MethodPointer("setSession", 1, 14), new MethodPointer("getCORBASession", 1, 15), new MethodPointer("init", 2, 0), new MethodPointer("reinit", 2, 1), new MethodPointer("updateDataSource", 2, 2), new MethodPointer("removeFromDataSource", 2, 3), new MethodPointer("sameBaseObject", 2, 4), new MethodPointer("useSimpleDiff", 2, 5), new MethodPointer("getObjectMods", 2, 6), new MethodPointer("applyDiffs", 2, 7), new MethodPointer("initialize", 3, 0), new MethodPointer("reinitialize", 3, 1), new MethodPointer("revert", 3, 2), new MethodPointer("commit", 3, 3), new MethodPointer("remove", 3, 4), new MethodPointer("getRemoveWarning", 3, 5), new MethodPointer("isCreating", 3, 6), new MethodPointer("isModified", 3, 7), new MethodPointer("setName", 3, 8), new MethodPointer("getName", 3, 9), new MethodPointer("sameDataSourceObject", 3, 10), new MethodPointer("cleanUp", 3, 11)};
   }

   /**
    * Returns the skeleton itself as the servant, so the dispatchers call the operations a concrete
    * subclass implements.
    */
   public VbosSummaryAdvisor _this() {
      return this;
   }
}
