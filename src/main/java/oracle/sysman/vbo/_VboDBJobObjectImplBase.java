/*
 * Dispatches remote calls on a VboDBJobObject servant. The broker looks up an operation name in
 * the table from _methods, which pairs it with an interface number and a method number. The
 * instance _execute uses the interface number to pick the static _execute of VboDBJobObject or of
 * an interface it extends. That dispatcher uses the method number to read the arguments from
 * input, call the servant and write the result to output. A true return means output holds a user
 * exception instead of a result, and a number that no case covers raises MARSHAL.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for VboDBJobObject: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _VboDBJobObjectImplBase extends Skeleton implements VboDBJobObject
{
	protected VboDBJobObject _wrapper = null;

	/**
	 * Repository ids the servant answers to, most derived first; position i names the same
	 * interface that interface number i selects in the instance _execute.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VboDBJobObjectImplBase()
	{
		super();
	}

	protected _VboDBJobObjectImplBase(String serviceName)
	{
		super(serviceName);
	}

	/**
	 * Runs operation method_id of VboDBJobObject on the servant.
	 */
	public static boolean _execute(VboDBJobObject wrapper, int method_id, InputStream input, OutputStream output)
	{
		// Each case number must equal the method number that _methods gives the operation under
		// interface 0; renumbering one without the other would call the wrong servant method.
		switch (method_id)
		{
			case 0:
			{
				try
				{
					// Getter cases call the servant first and write only a value it returned, so a
					// failed call leaves no partial result in output.
					String result = wrapper.getJobName();
					output.write_wstring(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					// The exception goes out as its repository id and necessaryInit, and returning
					// true marks the reply as carrying a user exception.
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 1:
			{
				try
				{
					// Setter cases read the argument before calling the servant and write nothing
					// on success.
					String value = input.read_wstring();
					wrapper.setJobName(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 2:
			{
				try
				{
					String result = wrapper.getJobDescription();
					output.write_wstring(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 3:
			{
				try
				{
					String value = input.read_wstring();
					wrapper.setJobDescription(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 4:
			{
				try
				{
					// String sequences go through stringSeqHelper of the vdb package in both
					// directions.
					String[] result = wrapper.getTargets();
					oracle.sysman.vdb.stringSeqHelper.write(output, result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 5:
			{
				try
				{
					String[] value = oracle.sysman.vdb.stringSeqHelper.read(input);
					wrapper.setTargets(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 6:
			{
				try
				{
					// The commit mode travels as a CORBA long, a 32-bit int.
					int result = wrapper.getCommitMode();
					output.write_long(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 7:
			{
				try
				{
					int value = input.read_long();
					wrapper.setCommitMode(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 8:
			{
				try
				{
					String result = wrapper.getScript();
					output.write_wstring(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 9:
			{
				try
				{
					String value = input.read_wstring();
					wrapper.setScript(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 10:
			{
				try
				{
					String[] result = wrapper.getInputFileData();
					oracle.sysman.vdb.stringSeqHelper.write(output, result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 11:
			{
				try
				{
					String[] value = oracle.sysman.vdb.stringSeqHelper.read(input);
					wrapper.setInputFileData(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 12:
			{
				try
				{
					String result = wrapper.getParameters();
					output.write_wstring(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 13:
			{
				try
				{
					String value = input.read_wstring();
					wrapper.setParameters(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 14:
			{
				try
				{
					String result = wrapper.getScheduleToken();
					output.write_wstring(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 15:
			{
				try
				{
					String value = input.read_wstring();
					wrapper.setScheduleToken(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 16:
			{
				// The octet sequence arrives as a long count followed by that many bytes;
				// readOctets takes both.
				byte[] data = readOctets(input);
				// No user exception is caught here, so this case returns false or lets an
				// unchecked exception propagate.
				wrapper.initObjectForJob(data);
				return false;
			}
			case 17:
			{
				byte[] result = wrapper.serializeObjectForJob();
				// Written as the count and then the bytes, the same layout that case 16 reads.
				output.write_long(result.length); output.write_octet_array(result, 0, result.length);
				return false;
			}
			case 18:
			{
				try
				{
					// Arguments are read in declaration order, context then page; reading them the
					// other way round would swap them.
					String context = input.read_wstring();
					String page = input.read_wstring();
					boolean result = wrapper.isShowIntroPage(context, page);
					output.write_boolean(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 19:
			{
				try
				{
					String context = input.read_wstring();
					String page = input.read_wstring();
					// The flag comes after the two strings.
					boolean show = input.read_boolean();
					wrapper.setShowIntroPage(context, page, show);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 20:
			{
				// Cases 20 to 24 and case 29 call the servant outside any try, so they never write
				// a user exception and return false whenever they return.
				String result = wrapper.getTclForDebugPuts();
				output.write_wstring(result);
				return false;
			}
			case 21:
			{
				boolean result = wrapper.isTclModeDebug();
				output.write_boolean(result);
				return false;
			}
			case 22:
			{
				boolean value = input.read_boolean();
				wrapper.setTclModeDebug(value);
				return false;
			}
			case 23:
			{
				boolean result = wrapper.isDescriptionFieldChanged();
				output.write_boolean(result);
				return false;
			}
			case 24:
			{
				boolean value = input.read_boolean();
				wrapper.setDescriptionFieldChanged(value);
				return false;
			}
			case 25:
			{
				try
				{
					String[] result = wrapper.getTargetTypes();
					oracle.sysman.vdb.stringSeqHelper.write(output, result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 26:
			{
				try
				{
					String[] value = oracle.sysman.vdb.stringSeqHelper.read(input);
					wrapper.setTargetTypes(value);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 27:
			{
				try
				{
					String[] result = wrapper.getAllTargetsOfTypeDatabase();
					oracle.sysman.vdb.stringSeqHelper.write(output, result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 28:
			{
				try
				{
					String[] targets = oracle.sysman.vdb.stringSeqHelper.read(input);
					wrapper.setAllTargetsOfTypeDatabase(targets);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 29:
			{
				// The setter is numbered 29, before its getter at 30, in the order that _methods
				// lists them.
				boolean value = input.read_boolean();
				wrapper.setDirectExecuteMode(value);
				return false;
			}
			case 30:
			{
				try
				{
					boolean result = wrapper.getDirectExecuteMode();
					output.write_boolean(result);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
		}
		// A method number above 30 leaves the switch without a return and raises MARSHAL.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		// interface_id picks the dispatcher: 0 for this interface, 1 to 3 for the interfaces it
		// extends, in the order of __ids.
		switch (methodPointer.interface_id)
		{
			case 0:
				// _this() hands over the skeleton itself, so every dispatcher works on the same
				// servant.
				return _execute(_this(), methodPointer.method_id, input, output);
			case 1:
				// Inherited operations go to the base skeleton's static _execute, so their method
				// numbers count from 0 within their own interface.
				return _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
			case 2:
				return _VboObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
			case 3:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
		}
		// An interface number outside 0 to 3 raises MARSHAL.
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		// The static array itself is returned, so every caller shares one instance.
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// A new table is built on each call. Example: "setScript" maps to (0, 9) and reaches case
		// 9 above, while "applyDiffs" maps to (2, 7), method 7 of the VboObject dispatcher.
		return new MethodPointer[] {
			new MethodPointer("getJobName", 0, 0),
			new MethodPointer("setJobName", 0, 1),
			new MethodPointer("getJobDescription", 0, 2),
			new MethodPointer("setJobDescription", 0, 3),
			new MethodPointer("getTargets", 0, 4),
			new MethodPointer("setTargets", 0, 5),
			new MethodPointer("getCommitMode", 0, 6),
			new MethodPointer("setCommitMode", 0, 7),
			new MethodPointer("getScript", 0, 8),
			new MethodPointer("setScript", 0, 9),
			new MethodPointer("getInputFileData", 0, 10),
			new MethodPointer("setInputFileData", 0, 11),
			new MethodPointer("getParameters", 0, 12),
			new MethodPointer("setParameters", 0, 13),
			new MethodPointer("getScheduleToken", 0, 14),
			new MethodPointer("setScheduleToken", 0, 15),
			new MethodPointer("initObjectForJob", 0, 16),
			new MethodPointer("serializeObjectForJob", 0, 17),
			new MethodPointer("isShowIntroPage", 0, 18),
			new MethodPointer("setShowIntroPage", 0, 19),
			new MethodPointer("getTclForDebugPuts", 0, 20),
			new MethodPointer("isTclModeDebug", 0, 21),
			new MethodPointer("setTclModeDebug", 0, 22),
			new MethodPointer("isDescriptionFieldChanged", 0, 23),
			new MethodPointer("setDescriptionFieldChanged", 0, 24),
			new MethodPointer("getTargetTypes", 0, 25),
			new MethodPointer("setTargetTypes", 0, 26),
			new MethodPointer("getAllTargetsOfTypeDatabase", 0, 27),
			new MethodPointer("setAllTargetsOfTypeDatabase", 0, 28),
			new MethodPointer("setDirectExecuteMode", 0, 29),
			new MethodPointer("getDirectExecuteMode", 0, 30),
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
	}

	public VboDBJobObject _this()
	{
		// The skeleton implements VboDBJobObject, so it is itself the servant that the dispatchers
		// call.
		return this;
	}

	private static byte[] readOctets(InputStream input)
	{
		// The long read first fixes the array size, and read_octet_array fills all of it; for a
		// count of 3, exactly 3 bytes are consumed.
		byte[] value = new byte[input.read_long()];
		input.read_octet_array(value, 0, value.length);
		return value;
	}
}
