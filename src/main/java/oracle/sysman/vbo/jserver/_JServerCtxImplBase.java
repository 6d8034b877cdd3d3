/*
 * Server-side dispatch for JServerCtx objects. The instance _execute takes a MethodPointer whose
 * interface_id picks the dispatcher for one interface and whose method_id picks an operation
 * inside it. Interface 0 is JServerCtx itself and 1 to 4 are the inherited interfaces, each
 * handled by its own skeleton's static _execute. _methods maps operation names to those
 * (interface, method) pairs and _ids gives the repository ids in the same order. Subclasses
 * provide every operation through the abstract methods at the end, and the dispatchers reach them
 * through _this().
 */
package oracle.sysman.vbo.jserver;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboJServerObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _JServerCtxImplBase
    extends Skeleton
    implements JServerCtx
{
	protected JServerCtx _wrapper = null;

	// Constructors
    public _JServerCtxImplBase() {
        super();
    }

    /**
     * instance_name is passed unchanged to the Skeleton constructor.
     */
    protected _JServerCtxImplBase(String instance_name) {
	super(instance_name);
    }

	 /**
	  * Handles only the three operations declared directly on JServerCtx. It reads any argument
	  * from _is, calls self, and writes any result to _os. It returns true when the reply holds a
	  * user exception and false for a normal reply. For example, method_id 1 reads one boolean,
	  * calls setCreatePath and returns false if that call completes.
	  */
	 public static boolean _execute(JServerCtx self, int method_id, InputStream _is, OutputStream _os) {
		switch(method_id) {
			case 0: { // getCreatePath
				try {
					_os.write_boolean(self.getCreatePath());
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
					return true;
				}
				return false;
			}

			case 1: { // setCreatePath
				try {
					// The boolean is read before setCreatePath runs, so a stream that fails to
					// decode stops the request before the object is touched.
					self.setCreatePath(_is.read_boolean());
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
					return true;
				}
				return false;
			}

			case 2: { // setRecursiveGrants
				try {
					self.setRecursiveGrants(_is.read_boolean());
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
					return true;
				}
				return false;
			}

			// A method_id outside 0 to 2 has no JServerCtx entry in _methods and is reported as a
			// CORBA MARSHAL error.
			default:
				throw new MARSHAL();
		}
	}

	/**
	 * Routes by interface_id to the static dispatcher of the interface that declares the
	 * operation. It passes _this() cast to that interface, so inherited operations still reach
	 * this object's implementations, and it returns the dispatcher's user-exception flag
	 * unchanged.
	 */
	public boolean _execute(MethodPointer _mptr, InputStream _is, OutputStream _os){
		switch(_mptr.interface_id) {
			case 0: {
				return _execute((JServerCtx)_this(), _mptr.method_id, _is, _os);
			}

			case 1: {
				// Example: getOwner is MethodPointer("getOwner",1,3) in _methods, so it lands here
				// and runs as method_id 3 of the JServerBaseObject dispatcher.
				return _JServerBaseObjectImplBase._execute((JServerBaseObject)_this(), _mptr.method_id, _is, _os);
			}

			case 2: {
				return _VboJServerObjectImplBase._execute((oracle.sysman.vbo.VboJServerObject)_this(), _mptr.method_id, _is, _os);
			}

			case 3: {
				return _VboObjectImplBase._execute((oracle.sysman.vbo.VboObject)_this(), _mptr.method_id, _is, _os);
			}

			case 4: {
				return _ServerObjectImplBase._execute((oracle.sysman.emSDK.adminObj.server.ServerObject)_this(), _mptr.method_id, _is, _os);
			}

			// An interface_id above 4 has no entry in __ids or _methods and is rejected.
			default:
				throw new MARSHAL();
		}

	}

	/**
	 * Repository ids, most derived first. Each id's position equals the interface_id used for that
	 * interface in _methods and _execute, so reordering one list without the others sends requests
	 * to the wrong dispatcher.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/jserver/JServerCtx:1.0",
		"IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboJServerObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the ids seen
	 * by every instance.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a new table on every call. Each entry is (operation name, interface_id, method_id),
	 * and method_id restarts at 0 for each interface and must match the case labels of that
	 * interface's dispatcher.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] {
		new MethodPointer("getCreatePath",0,0),
		new MethodPointer("setCreatePath",0,1),
		new MethodPointer("setRecursiveGrants",0,2),
		new MethodPointer("setDisplayName",1,0),
		new MethodPointer("getBindingClassName",1,1),
		new MethodPointer("getCreationTS",1,2),
		new MethodPointer("getOwner",1,3),
		new MethodPointer("setOwner",1,4),
		new MethodPointer("getReadPermissions",1,5),
		new MethodPointer("setReadPermissions",1,6),
		new MethodPointer("getWritePermissions",1,7),
		new MethodPointer("setWritePermissions",1,8),
		new MethodPointer("getExecutePermissions",1,9),
		new MethodPointer("setExecutePermissions",1,10),
		new MethodPointer("setRootBased",1,11),
		new MethodPointer("setCurrentCtxName",1,12),
		new MethodPointer("getDisplayName",2,0),
		new MethodPointer("getURL",2,1),
		new MethodPointer("getUsername",2,2),
		new MethodPointer("userHasSYSDBAPrivilege",2,3),
		new MethodPointer("init",3,0),
		new MethodPointer("reinit",3,1),
		new MethodPointer("updateDataSource",3,2),
		new MethodPointer("removeFromDataSource",3,3),
		new MethodPointer("sameBaseObject",3,4),
		new MethodPointer("useSimpleDiff",3,5),
		new MethodPointer("getObjectMods",3,6),
		new MethodPointer("applyDiffs",3,7),
		new MethodPointer("initialize",4,0),
		new MethodPointer("reinitialize",4,1),
		new MethodPointer("revert",4,2),
		new MethodPointer("commit",4,3),
		new MethodPointer("remove",4,4),
		new MethodPointer("getRemoveWarning",4,5),
		new MethodPointer("isCreating",4,6),
		new MethodPointer("isModified",4,7),
		new MethodPointer("setName",4,8),
		new MethodPointer("getName",4,9),
		new MethodPointer("sameDataSourceObject",4,10),
		new MethodPointer("cleanUp",4,11)};
	}

	// Type-specific CORBA::Object operations
	public JServerCtx _this() {
		return this;
	}

	public String toString() {

		// If the base toString raises a CORBA SystemException, a fixed description is returned
		// instead, so printing this object never throws that exception.
		try {	
			return super.toString();
		} 
		catch (SystemException ex) {	
			return "Unbound instance of oracle.sysman.vbo.jserver.JServerCtx";
		}

	}

    /**
     * The dispatchers call these through _this(), so a concrete subclass must implement every one,
     * including operations reached only through interface_ids 1 to 4.
     */
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj) ;
    public abstract void setRootBased(boolean isRootBased) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract boolean setDisplayName(java.lang.String displayName) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setCurrentCtxName(java.lang.String currentCtxName) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void init(int test) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract byte[] getObjectMods() ;
    public abstract byte[] applyDiffs(byte[] objectMods) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void revert() ;
    public abstract java.lang.String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean setOwner(java.lang.String newOwner) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getURL() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;
    public abstract java.lang.String getName() ;
    public abstract void useSimpleDiff(boolean useSimpleDiff) ;
    public abstract boolean getCreatePath() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String[] getExecutePermissions() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getDisplayName() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;
    public abstract boolean setExecutePermissions(java.lang.String[] newPermissions) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getCreationTS() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void updateDataSource(boolean displayWarning) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setCreatePath(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String[] getReadPermissions() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String[] getWritePermissions() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void cleanUp() ;
    public abstract int userHasSYSDBAPrivilege() ;
    public abstract boolean setWritePermissions(java.lang.String[] newPermissions) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setName(java.lang.String ciName) ;
    public abstract java.lang.String getUsername() ;
    public abstract void setRecursiveGrants(boolean recursiveGrant) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    public abstract java.lang.String getBindingClassName() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract java.lang.String getRemoveWarning() ;
    public abstract void initialize(int objectFlags) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj) ;
    public abstract boolean setReadPermissions(java.lang.String[] newPermissions) throws oracle.sysman.vbo.VboInsufficientInitException;

}
