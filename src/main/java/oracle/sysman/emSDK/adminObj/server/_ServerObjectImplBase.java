/*
 * Server side of ServerObject on a vbroker skeleton, built like the Factory one: the instance
 * _execute passes _this() and the method index to the static _execute, which reads arguments in
 * the order _st_ServerObject writes them, calls the ServerObject method and writes the result or
 * the thrown user exception. Cases 0 to 11 must keep matching the indexes listed in _methods().
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for ServerObject: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _ServerObjectImplBase extends Skeleton implements ServerObject
{
	protected ServerObject _wrapper = null;

	private static String[] __ids = {
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _ServerObjectImplBase()
	{
		super();
	}

	protected _ServerObjectImplBase(String serviceName)
	{
		super(serviceName);
	}

	/**
	 * Runs operation method_id of ServerObject on the servant.
	 */
	public static boolean _execute(ServerObject wrapper, int method_id, InputStream input, OutputStream output)
	{
		switch (method_id)
		{
			case 0:
			{
				try
				{
					// initType is an IDL long, so any Java int passes through unchanged.
					int initType = input.read_long();
					wrapper.initialize(initType);
					return false;
				}
				catch (InitFailureException exception)
				{
					InitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 1:
			{
				try
				{
					wrapper.reinitialize();
					return false;
				}
				catch (InitFailureException exception)
				{
					InitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 2:
			{
				// No arguments, no result and no user exceptions, so nothing is read or written.
				wrapper.revert();
				return false;
			}
			case 3:
			{
				try
				{
					// The validate flag is the only argument; ValidateException,
					// DataSourceUpdateException and InsufficientInitException each go out through
					// their own helper.
					boolean validate = input.read_boolean();
					wrapper.commit(validate);
					return false;
				}
				catch (ValidateException exception)
				{
					ValidateExceptionHelper.write(output, exception);
					return true;
				}
				catch (DataSourceUpdateException exception)
				{
					DataSourceUpdateExceptionHelper.write(output, exception);
					return true;
				}
				catch (InsufficientInitException exception)
				{
					InsufficientInitExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 4:
			{
				try
				{
					wrapper.remove();
					return false;
				}
				catch (DataSourceUpdateException exception)
				{
					DataSourceUpdateExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 5:
			{
				String result = wrapper.getRemoveWarning();
				// Results are written as wide strings, the form the stub reads them back in.
				output.write_wstring(result);
				return false;
			}
			case 6:
			{
				boolean result = wrapper.isCreating();
				output.write_boolean(result);
				return false;
			}
			case 7:
			{
				boolean result = wrapper.isModified();
				output.write_boolean(result);
				return false;
			}
			case 8:
			{
				String name = input.read_wstring();
				wrapper.setName(name);
				return false;
			}
			case 9:
			{
				String result = wrapper.getName();
				output.write_wstring(result);
				return false;
			}
			case 10:
			{
				// The argument reference is narrowed without an _is_a check, since
				// ServerObjectHelper.read trusts the stream; a nil reference arrives as null.
				ServerObject object = ServerObjectHelper.read(input);
				boolean result = wrapper.sameDataSourceObject(object);
				output.write_boolean(result);
				return false;
			}
			case 11:
			{
				wrapper.cleanUp();
				return false;
			}
		}
		// An index above 11 or below 0 has no case and ends in MARSHAL.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		switch (methodPointer.interface_id)
		{
			case 0:
				// Only interface index 0 is listed in _methods(), so any other index is refused.
				return _execute(_this(), methodPointer.method_id, input, output);
		}
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// Names here must match the operation names the stub passes to _request.
		return new MethodPointer[] {
			new MethodPointer("initialize", 0, 0),
			new MethodPointer("reinitialize", 0, 1),
			new MethodPointer("revert", 0, 2),
			new MethodPointer("commit", 0, 3),
			new MethodPointer("remove", 0, 4),
			new MethodPointer("getRemoveWarning", 0, 5),
			new MethodPointer("isCreating", 0, 6),
			new MethodPointer("isModified", 0, 7),
			new MethodPointer("setName", 0, 8),
			new MethodPointer("getName", 0, 9),
			new MethodPointer("sameDataSourceObject", 0, 10),
			new MethodPointer("cleanUp", 0, 11)
		};
	}

	public ServerObject _this()
	{
		return this;
	}
}
