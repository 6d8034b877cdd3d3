/*
 * Receives CORBA requests for a refresh-group object and turns each one into a local Java call.
 * _methods() maps each operation name to a pair of interface index and method index. The instance
 * _execute switches on the interface index and calls the static _execute of the skeleton that
 * declares the operation, passing _this(). That static method unmarshals the arguments, calls the
 * operation, and marshals either the reply or a user exception. The interface indexes match the
 * positions of the repository ids in __ids.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/** Server skeleton for the VbolRefreshGroup interface */
public abstract class _VbolRefreshGroupImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vbol.VbolRefreshGroup
{
	protected oracle.sysman.vbo.vbol.VbolRefreshGroup _wrapper = null;

	/** Repository ids of this interface and every interface it inherits, most derived first. */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VbolRefreshGroupImplBase() {
	}

	protected _VbolRefreshGroupImplBase(String name) {
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VbolRefreshGroup operation, calls it on obj and marshals the result;
	 * true when a user exception was written in place of the reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbol.VbolRefreshGroup obj, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		// Method ids match the second number of the interface-0 entries in _methods(): 0
		// getInterval, 1 getNextDate, 2 getSnapshots, 3 setSnapshots.
		switch (_method_id) {
			case 0 : {
				try {
					String _value_out = obj.getInterval();
					// The reply body is the returned string marshalled as a wide string, and false
					// tells the caller that a normal reply was written.
					_output.write_wstring(_value_out);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					// Only VboInsufficientInitException is caught here; it is written through its
					// helper in place of the reply, and any other exception leaves this method.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 1 : {
				try {
					String _value_out = obj.getNextDate();
					_output.write_wstring(_value_out);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 2 : {
				try {
					// The whole array goes out as one sequence through its helper.
					VbolSnapshot[] _value_out = obj.getSnapshots();
					oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotSeqHelper.write(_output, _value_out);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 3 : {
				try {
					// The argument is read from the input before the call; on success nothing is
					// written to the output, since setSnapshots returns no value.
					VbolSnapshot[] snapshots = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotSeqHelper.read(_input);
					obj.setSnapshots(snapshots);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				}
			}
		}
		// Reached only when _method_id is outside 0 to 3, because every case returns or throws;
		// the request is rejected with a MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	/** Routes a request to the _execute of the interface that declares the operation. */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_pointer, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		// Index 0 is this interface and 2 to 4 are the inherited ones, in the same order as __ids;
		// each static _execute receives _this() as the target object.
		switch (_method_pointer.interface_id) {
			case 0 : {
				return oracle.sysman.vbo.vbol._VbolRefreshGroupImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 2 : {
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 3 : {
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 4 : {
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
		}
		// Interface index 1 and any unknown index end here; _methods() lists no operation with
		// index 1.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids() {
		// Returns the static array itself, shared by every instance, rather than a copy.
		return __ids;
	}

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// A new array is built on each call, and each entry holds the operation name, interface
		// index and method index; for example getSQLText (2,0) reaches
		// _VboDBObjectImplBase._execute with method id 0.
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("getInterval",0,0),
			new org.omg.CORBA.portable.MethodPointer("getNextDate",0,1),
			new org.omg.CORBA.portable.MethodPointer("getSnapshots",0,2),
			new org.omg.CORBA.portable.MethodPointer("setSnapshots",0,3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",2,7),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,8),
			new org.omg.CORBA.portable.MethodPointer("doValidate",2,9),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,10),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,11),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,12),
			new org.omg.CORBA.portable.MethodPointer("generateReport",2,13),
			new org.omg.CORBA.portable.MethodPointer("setSession",2,14),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,15),
			new org.omg.CORBA.portable.MethodPointer("init",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
			new org.omg.CORBA.portable.MethodPointer("revert",4,2),
			new org.omg.CORBA.portable.MethodPointer("commit",4,3),
			new org.omg.CORBA.portable.MethodPointer("remove",4,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
			new org.omg.CORBA.portable.MethodPointer("setName",4,8),
			new org.omg.CORBA.portable.MethodPointer("getName",4,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
		};
	}

	/**
	 * The dispatch above passes this result to every static _execute.
	 */
	public oracle.sysman.vbo.vbol.VbolRefreshGroup _this() {
		return this;
	}
}
