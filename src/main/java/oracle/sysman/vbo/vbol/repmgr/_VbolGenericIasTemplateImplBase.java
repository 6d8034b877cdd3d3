/*
 * Server-side CORBA skeleton for the template object. An incoming call arrives as a MethodPointer:
 * its interface_id picks one of four dispatchers and its method_id picks the operation. The
 * instance _execute sends interface 0 to this class's static _execute and interfaces 1 to 3 to the
 * skeletons of VboDBObject, VboObject and ServerObject, passing _this() so that the subclass's
 * implementations run. The static dispatcher writes each result, or a declared user exception, to
 * the output stream. Concrete subclasses supply all 39 operations through the abstract methods at
 * the end.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * <p>Abstract base class for VbolGenericIasTemplate implementation.</p>
 */
public abstract class _VbolGenericIasTemplateImplBase extends Skeleton implements VbolGenericIasTemplate {
   protected VbolGenericIasTemplate _wrapper = null;

   /**
    * Constructors for _VbolGenericIasTemplateImplBase.  Default constructor just uses
    * Skeleton's default constructor.  Second constructor
    * passes rep_id to second Skeleton constructor.
    */
   // Constructors
   public _VbolGenericIasTemplateImplBase() {}
   protected _VbolGenericIasTemplateImplBase(String rep_id) {
      super(rep_id);
   }

   /**
    * _execute() does method redirection.  One _execute() is done for
    * the current interface and the others call down to the skeletons
    * of the inherited interfaces.
    */
   public boolean _execute(MethodPointer m, InputStream in, OutputStream out) {
      // interface_id values 0 to 3 match the positions in __ids and the first number of each
      // MethodPointer in _methods, and any other value raises MARSHAL. For example, getDBVersion
      // is (1, 4), so it reaches the VboDBObject skeleton with method_id 4.
      switch (m.interface_id) {
      case 0: // VbolGenericIasTemplate
         return _VbolGenericIasTemplateImplBase._execute(_this(), m.method_id, in, out);

      case 1: // VboDBObject
         return _VboDBObjectImplBase._execute(_this(), m.method_id, in, out);

      case 2: // VboObject
         return _VboObjectImplBase._execute(_this(), m.method_id, in, out);

      case 3: // ServerObject
         return _ServerObjectImplBase._execute(_this(), m.method_id, in, out);

      default:
         throw new MARSHAL();
      }
   }


   /**
    * Serves only interface 0. None of its three operations takes arguments, so nothing is read
    * from in. It returns false after writing a normal result and true when it wrote a user
    * exception instead; unchecked exceptions are not caught here and reach the caller.
    */
   public static boolean _execute(VbolGenericIasTemplate _thisObject, int methodId, InputStream in, OutputStream out) {
      switch(methodId) {
         case 0: // getTemplateName
         {
            try {
               // The template name is written as a wide string, so the client must read it with
               // read_wstring.
               out.write_wstring(_thisObject.getTemplateName());
            }
            catch(VboInsufficientInitException _ignore) {
               // The exception is marshalled into the reply through its helper instead of being
               // thrown, and true tells the caller that the reply holds an exception.
               VboInsufficientInitExceptionHelper.write(out, _ignore);
               return true;
            }
            catch(VbolTemplateMethodFailedException _ignore) {
               // The second declared exception type is handled the same way, with its own helper,
               // so the client can tell the two apart.
               VbolTemplateMethodFailedExceptionHelper.write(out, _ignore);
               return true;
            }

            return false;
         }

         case 1: // getObjectList
         {
            try {
               // The helper writes the whole IasTemplateObjectInfo array as one sequence.
               IasTemplateObjectSequenceHelper.write(out, _thisObject.getObjectList());
            }
            catch(VboInsufficientInitException _ignore) {
               VboInsufficientInitExceptionHelper.write(out, _ignore);
               return true;
            }
            catch(VbolTemplateMethodFailedException _ignore) {
               VbolTemplateMethodFailedExceptionHelper.write(out, _ignore);
               return true;
            }

            return false;
         }

         case 2: // getUserList
         {
            try {
               // The user names are sent as one string sequence.
               stringSequenceHelper.write(out, _thisObject.getUserList());
            }
            catch(VboInsufficientInitException _ignore) {
               VboInsufficientInitExceptionHelper.write(out, _ignore);
               return true;
            }
            catch(VbolTemplateMethodFailedException _ignore) {
               VbolTemplateMethodFailedExceptionHelper.write(out, _ignore);
               return true;
            }

            return false;
         }

         default:
            // Any method_id outside 0 to 2 has no operation on this interface.
            throw new MARSHAL();
      }
   }

   /**
    * Each entry is (operation name, interface_id, method_id), and these numbers must agree with
    * the case labels in the dispatchers. For example, ("getUserList", 0, 2) reaches case 2 of the
    * static _execute. A new array is built on each call.
    */
   public MethodPointer[] _methods() {
      MethodPointer[] methods =   {
         new MethodPointer("getTemplateName", 0, 0),

         new MethodPointer("getObjectList", 0, 1),

         new MethodPointer("getUserList", 0, 2),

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

         new MethodPointer("cleanUp", 3, 11)
      };
      return methods;
   }

   public String[] _ids() {
      // Returns the shared static array itself, so any change a caller makes to it is seen by
      // every instance.
      return __ids;
   }

   /**
    * Lists the repository ids with the most-derived interface first, in the same order as the
    * interface_id values that _execute switches on.
    */
   private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
   };

   public VbolGenericIasTemplate _this() {
      // Returns this object typed as the interface, so every dispatcher calls the subclass's
      // overrides.
      return this;
   }

   /**
    * <p>toString method.  Just calls the superclass toString inside a try/catch block.</p>
    * @return String Version of object.
    */
   public String toString() {
      try {
         // If the inherited toString throws a CORBA SystemException, a fixed text naming the
         // instance as unbound is returned instead, so this toString does not throw it.
         return super.toString();
      }
      catch (SystemException se) {
         return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate";
      }
   }

   /**
    * These are the interface 0 operations, served by the static _execute above.
    * VboInsufficientInitException and VbolTemplateMethodFailedException are the only checked
    * exceptions that reach clients from them, as user exceptions.
    */
   public abstract java.lang.String getTemplateName() throws VboInsufficientInitException, VbolTemplateMethodFailedException;
   public abstract IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;
   public abstract java.lang.String[] getUserList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;
   /**
    * getSQLText through getCORBASession are the 16 VboDBObject operations (interface 1), invoked
    * through that interface's skeleton.
    */
   public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
   public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;
   public abstract java.lang.String getDBName();
   public abstract java.lang.String getDBUsername();
   public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
   public abstract int compareDBVersionTo(java.lang.String a_VersionString) throws VdbSQLException, VdbLostConnectionException;
   public abstract boolean getDBProductOption(java.lang.String a_OptionName) throws VdbSQLException, VdbLostConnectionException;
   public abstract java.lang.String[][] executeQuery(java.lang.String a_Query) throws VdbSQLException, VdbLostConnectionException;
   public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String a_Query, java.lang.String[] a_Binds) throws VdbSQLException, VdbLostConnectionException;
   public abstract void doValidate() throws VboValidateException;
   public abstract boolean isOptionSupported(short a_VboOptionSupported) throws VdbSQLException, VdbLostConnectionException;
   public abstract int userHasSYSDBAPrivilege();
   public abstract boolean hasAdditionalDbappsPrivs();
   public abstract java.lang.String generateReport(int a_Type, int a_Format, java.lang.String a_FileName, IntHolder a_Status) throws VboInitFailureException;
   public abstract void setSession(VboServer a_VboServer, VdbCORBASession a_Session);
   public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
   /**
    * init through applyDiffs are the 8 VboObject operations (interface 2).
    */
   public abstract void init(int a_InitFlags) throws VboInitFailureException;
   public abstract void reinit() throws VboInitFailureException;
   public abstract void updateDataSource(boolean a_ForceNow) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
   public abstract boolean sameBaseObject(VboObject a_Another);
   public abstract void useSimpleDiff(boolean a_Enabled);
   public abstract byte[] getObjectMods();
   public abstract byte[] applyDiffs(byte[] a_ModsArray) throws VboInsufficientInitException;
   /**
    * initialize through cleanUp are the 12 ServerObject operations (interface 3). With the groups
    * above they match the 39 entries of _methods one for one.
    */
   public abstract void initialize(int a_InitFlags) throws InitFailureException;
   public abstract void reinitialize() throws InitFailureException;
   public abstract void revert();
   public abstract void commit(boolean a_ForceNow) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
   public abstract void remove() throws DataSourceUpdateException;
   public abstract java.lang.String getRemoveWarning();
   public abstract boolean isCreating();
   public abstract boolean isModified();
   public abstract void setName(java.lang.String a_Name);
   public abstract java.lang.String getName();
   public abstract boolean sameDataSourceObject(ServerObject a_Another);
   public abstract void cleanUp();
}
