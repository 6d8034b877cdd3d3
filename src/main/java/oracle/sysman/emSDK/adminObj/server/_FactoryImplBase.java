/*
 * Server side of Factory on a vbroker skeleton. The instance _execute checks the interface index
 * and passes _this() with the method index to the static _execute, which reads the arguments in
 * the same order the _st_Factory stub writes them, calls the Factory method and writes the
 * ServerObject reference or the thrown user exception. The index in each entry of _methods() must
 * equal the matching case of the static switch, or requests reach the wrong method.
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for Factory: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _FactoryImplBase extends Skeleton implements Factory
{
	protected Factory _wrapper = null;

	/**
	 * The single repository id this servant answers to through _ids().
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
	};

	public _FactoryImplBase()
	{
		super();
	}

	protected _FactoryImplBase(String serviceName)
	{
		super(serviceName);
	}

	/**
	 * Runs operation method_id of Factory on the servant.
	 */
	public static boolean _execute(Factory wrapper, int method_id, InputStream input, OutputStream output)
	{
		switch (method_id)
		{
			case 0:
			{
				try
				{
					// Arguments come off the stream in the stub's write order; a different order
					// would misread them.
					String className = input.read_wstring();
					ServerObject result = wrapper.getServerObjectForCreate(className);
					ServerObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					// The helper puts the repository id ahead of the fields, where the client-side
					// helper read checks it.
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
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
					String className = input.read_wstring();
					// likeName follows className, the order the stub writes them.
					String likeName = input.read_wstring();
					ServerObject result = wrapper.getServerObjectForCreateLike(className, likeName);
					ServerObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (InitFailureException exception)
				{
					InitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 2:
			{
				try
				{
					String className = input.read_wstring();
					String name = input.read_wstring();
					// id travels as an IDL long, covering the full Java int range.
					int id = input.read_long();
					ServerObject result = wrapper.getExistingServerObject(className, name, id);
					ServerObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (InitFailureException exception)
				{
					InitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			// releaseObject declares no user exceptions and no result, so it needs no try and
			// writes nothing to the reply.
			case 3:
			{
				ServerObject obj = ServerObjectHelper.read(input);
				wrapper.releaseObject(obj);
				return false;
			}
		}
		// A method index outside 0 to 3 has no case and ends in MARSHAL.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		switch (methodPointer.interface_id)
		{
			case 0:
				// Interface index 0 is the only one, as every entry in _methods() uses it.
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
		// Each entry pairs an operation name with interface index 0 and the case number that runs
		// it in the static _execute.
		return new MethodPointer[] {
			new MethodPointer("getServerObjectForCreate", 0, 0),
			new MethodPointer("getServerObjectForCreateLike", 0, 1),
			new MethodPointer("getExistingServerObject", 0, 2),
			new MethodPointer("releaseObject", 0, 3)
		};
	}

	public Factory _this()
	{
		return this;
	}
}
