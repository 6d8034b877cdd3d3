/*
 * Receives VboObject calls on the server side and hands each one to the servant. The broker maps
 * an operation name through _methods() to an (interface, method) pair and calls the instance
 * _execute. Interface 0 goes to the static _execute in this class, and interface 1 goes to the
 * ServerObject skeleton's dispatcher. Arguments are read in the order the client wrote them, and
 * byte sequences travel as a long length followed by that many octets.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for VboObject: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _VboObjectImplBase extends Skeleton implements VboObject
{
	protected VboObject _wrapper = null;

	/**
	 * Repository ids listed in the same order as the interface_id values used by _methods() and
	 * _execute: 0 is VboObject and 1 is ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VboObjectImplBase()
	{
		super();
	}

	protected _VboObjectImplBase(String serviceName)
	{
		super(serviceName);
	}

	/**
	 * Runs operation method_id of VboObject on the servant.
	 */
	public static boolean _execute(VboObject wrapper, int method_id, InputStream input, OutputStream output)
	{
		// Each case number must equal the method_id of an interface-0 entry in _methods(). For
		// example, "applyDiffs" is registered as (0, 7), so it lands in case 7.
		switch (method_id)
		{
			case 0:
			{
				try
				{
					// Arguments must be read in the order the client wrote them, or the rest of
					// the stream is decoded out of alignment.
					int initType = input.read_long();
					wrapper.init(initType);
					return false;
				}
				catch (VboInitFailureException exception)
				{
					// Each declared exception is encoded by its own helper. Returning true then
					// marks the reply as holding a user exception rather than a result.
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 1:
			{
				try
				{
					wrapper.reinit();
					return false;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			// Each of the three declared exceptions is caught and encoded separately. Any other
			// exception propagates out of _execute.
			case 2:
			{
				try
				{
					boolean validate = input.read_boolean();
					wrapper.updateDataSource(validate);
					return false;
				}
				catch (VboValidateException exception)
				{
					VboValidateExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboDataSourceUpdateException exception)
				{
					VboDataSourceUpdateExceptionHelper.write(output, exception);
					return true;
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
					wrapper.removeFromDataSource();
					return false;
				}
				catch (VboDataSourceUpdateException exception)
				{
					VboDataSourceUpdateExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 4:
			{
				VboObject object = VboObjectHelper.read(input);
				boolean result = wrapper.sameBaseObject(object);
				output.write_boolean(result);
				return false;
			}
			case 5:
			{
				boolean useSimple = input.read_boolean();
				wrapper.useSimpleDiff(useSimple);
				return false;
			}
			case 6:
			{
				byte[] result = wrapper.getObjectMods();
				// The length goes out first so the receiver can size its array. A 3-byte result is
				// written as long 3 followed by 3 octets.
				output.write_long(result.length); output.write_octet_array(result, 0, result.length);
				return false;
			}
			case 7:
			{
				try
				{
					byte[] diffs = readOctets(input);
					byte[] result = wrapper.applyDiffs(diffs);
					output.write_long(result.length); output.write_octet_array(result, 0, result.length);
					return false;
				}
				catch (VboInsufficientInitException exception)
				{
					VboInsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
		}
		// Reached only for a method_id outside 0..7.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		switch (methodPointer.interface_id)
		{
			case 0:
				// _this() returns this object, so the servant is the concrete subclass of this
				// skeleton.
				return _execute(_this(), methodPointer.method_id, input, output);
			case 1:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
		}
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// A new array is built on each call. Any entry added here needs a matching case in the
		// dispatcher for its interface_id.
		return new MethodPointer[] {
			new MethodPointer("init", 0, 0),
			new MethodPointer("reinit", 0, 1),
			new MethodPointer("updateDataSource", 0, 2),
			new MethodPointer("removeFromDataSource", 0, 3),
			new MethodPointer("sameBaseObject", 0, 4),
			new MethodPointer("useSimpleDiff", 0, 5),
			new MethodPointer("getObjectMods", 0, 6),
			new MethodPointer("applyDiffs", 0, 7),
			new MethodPointer("initialize", 1, 0),
			new MethodPointer("reinitialize", 1, 1),
			new MethodPointer("revert", 1, 2),
			new MethodPointer("commit", 1, 3),
			new MethodPointer("remove", 1, 4),
			new MethodPointer("getRemoveWarning", 1, 5),
			new MethodPointer("isCreating", 1, 6),
			new MethodPointer("isModified", 1, 7),
			new MethodPointer("setName", 1, 8),
			new MethodPointer("getName", 1, 9),
			new MethodPointer("sameDataSourceObject", 1, 10),
			new MethodPointer("cleanUp", 1, 11)
		};
	}

	public VboObject _this()
	{
		return this;
	}

	private static byte[] readOctets(InputStream input)
	{
		// The length prefix read from the stream sizes the array. A negative length makes the
		// allocation throw NegativeArraySizeException.
		byte[] value = new byte[input.read_long()];
		input.read_octet_array(value, 0, value.length);
		return value;
	}
}
