/*
 * Server skeleton that turns incoming requests into calls on a migration script generator.
 * _methods pairs each operation name with an interface index and a method index. The instance
 * _execute picks by interface index either the static _execute here or that of one of the three
 * inherited skeletons, and hands it _this(). Each static _execute reads the arguments in declared
 * order, calls the operation, and writes either the result or a declared user exception to the
 * output; an index it does not know raises MARSHAL.
 */
package oracle.sysman.vdkb.mig;


/** Server skeleton for the VdkbMigrateScriptGenerator interface */
public abstract class _VdkbMigrateScriptGeneratorImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator
{
	protected oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator _wrapper = null;

	/** Repository ids of this interface and every interface it inherits, most derived first. */
	private static String[] __ids = {
		"IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0",
				"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VdkbMigrateScriptGeneratorImplBase() {
	}

	/**
	 * Passes the object name to the Skeleton base.
	 */
	protected _VdkbMigrateScriptGeneratorImplBase(String name) {
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VdkbMigrateScriptGenerator operation, calls it on obj and marshals the result;
	 * true when a user exception was written in place of the reply.
	 */
	public static boolean _execute(oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator obj, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		// _method_id is the third number of a _methods entry whose interface index is 0; "doInit"
		// is listed as (0, 2), so it lands in case 2.
		switch (_method_id) {
			case 0 : {
				// Arguments must be read in the order the caller wrote them; reading out of order
				// would shift every value after it.
				boolean using = _input.read_boolean();
				try {
					obj.bUsingScratchTS(using);
					// A void operation writes nothing, and false tells the caller to send a normal
					// reply.
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					// The helper writes the exception with its repository id first, and true tells
					// the caller to send it as a user exception instead of a reply.
					return true;
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.VboValidateException _exception) {
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 1 : {
				String tsName = _input.read_wstring();
				// An IDL long arrives as a 32-bit Java int; minSize, maxSize and the short useType
				// follow the name in that order.
				int minSize = _input.read_long();
				int maxSize = _input.read_long();
				short useType = _input.read_short();
				try {
					obj.addTSToScript(tsName, minSize, maxSize, useType);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _exception) {
					oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 2 : {
				// The credentials are read by their helper before the host name, the order doInit
				// declares.
				oracle.sysman.vxx.VxxTargetCredentials tcds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_input);
				String hostname = _input.read_wstring();
				try {
					obj.doInit(tcds, hostname);
					return false;
				} catch (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _exception) {
					oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 3 : {
				String tsName = _input.read_wstring();
				try {
					obj.useScratchTS(tsName);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.VboValidateException _exception) {
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 4 : {
				// The getters declare no user exception and write their single wide string result.
				String _value_out = obj.getTclScript();
				_output.write_wstring(_value_out);
				return false;
			}
			case 5 : {
				String _value_out = obj.getScriptLog();
				_output.write_wstring(_value_out);
				return false;
			}
			case 6 : {
				String _value_out = obj.getImpactReport();
				_output.write_wstring(_value_out);
				return false;
			}
			case 7 : {
				short reportType = _input.read_short();
				try {
					obj.updateScriptReport(reportType);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.vboz.VbozDestinationException _exception) {
					oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException _exception) {
					oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 8 : {
				// The callback reference is read by its helper, then the offline flag.
				oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback callback = oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackHelper.read(_input);
				boolean bOfflineMigrate = _input.read_boolean();
				try {
					obj.generateScript(callback, bOfflineMigrate);
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.vboz.VbozDestinationException _exception) {
					oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 9 : {
				try {
					obj.cancelScriptGeneration();
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,_exception);
					return true;
				} catch (oracle.sysman.vbo.vboz.VbozDestinationException _exception) {
					oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 10 : {
				// Takes no arguments and writes no result; nothing here is caught.
				obj.cleanupMigrateScriptGenerator();
				return false;
			}
		}
		// Any method id outside 0 to 10 for this interface.
		throw new org.omg.CORBA.MARSHAL();
	}

	/** Routes a request to the _execute of the interface that declares the operation. */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_pointer, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		// The interface indexes follow the order of __ids: 0 this interface, 1 VboDBObject, 2
		// VboObject, 3 ServerObject.
		switch (_method_pointer.interface_id) {
			case 0 : {
				// Every inherited skeleton gets _this(), since this servant implements all four
				// interfaces.
				return oracle.sysman.vdkb.mig._VdkbMigrateScriptGeneratorImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 1 : {
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 2 : {
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 3 : {
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids() {
		// Every instance returns this same static array.
		return __ids;
	}

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// A new array of 47 entries is built on each call: 11 for this interface, 16 for
		// VboDBObject, 8 for VboObject and 12 for ServerObject, each index matching a case label
		// of the matching _execute.
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("bUsingScratchTS",0,0),
			new org.omg.CORBA.portable.MethodPointer("addTSToScript",0,1),
			new org.omg.CORBA.portable.MethodPointer("doInit",0,2),
			new org.omg.CORBA.portable.MethodPointer("useScratchTS",0,3),
			new org.omg.CORBA.portable.MethodPointer("getTclScript",0,4),
			new org.omg.CORBA.portable.MethodPointer("getScriptLog",0,5),
			new org.omg.CORBA.portable.MethodPointer("getImpactReport",0,6),
			new org.omg.CORBA.portable.MethodPointer("updateScriptReport",0,7),
			new org.omg.CORBA.portable.MethodPointer("generateScript",0,8),
			new org.omg.CORBA.portable.MethodPointer("cancelScriptGeneration",0,9),
			new org.omg.CORBA.portable.MethodPointer("cleanupMigrateScriptGenerator",0,10),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",1,7),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,8),
			new org.omg.CORBA.portable.MethodPointer("doValidate",1,9),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,10),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,11),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,12),
			new org.omg.CORBA.portable.MethodPointer("generateReport",1,13),
			new org.omg.CORBA.portable.MethodPointer("setSession",1,14),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,15),
			new org.omg.CORBA.portable.MethodPointer("init",2,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
			new org.omg.CORBA.portable.MethodPointer("revert",3,2),
			new org.omg.CORBA.portable.MethodPointer("commit",3,3),
			new org.omg.CORBA.portable.MethodPointer("remove",3,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
			new org.omg.CORBA.portable.MethodPointer("setName",3,8),
			new org.omg.CORBA.portable.MethodPointer("getName",3,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
		};
	}

	public oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator _this() {
		// The servant itself, whose subclass supplies the operations that _execute calls.
		return this;
	}
}
