package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for VboServer: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _VboServerImplBase extends Skeleton implements VboServer
{
	protected VboServer _wrapper = null;

	/**
	 * The first id is VboServer. The second is the inherited Factory interface, which the
	 * interface-1 entries in _methods() belong to.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboServer:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
	};

	public _VboServerImplBase()
	{
		super();
	}

	protected _VboServerImplBase(String serviceName)
	{
		super(serviceName);
	}

	/**
	 * Runs operation method_id of VboServer on the servant.
	 */
	public static boolean _execute(VboServer wrapper, int method_id, InputStream input, OutputStream output)
	{
		switch (method_id)
		{
			case 0:
			{
				VboObject vboObj = VboObjectHelper.read(input);
				wrapper.release(vboObj);
				return false;
			}
		}
		// Only release (index 0) exists on this interface. Any other index is reported as MARSHAL.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		// Interface-1 operations keep their own method indices 0 to 3 and are run by the Factory
		// skeleton, not by the switch above.
		switch (methodPointer.interface_id)
		{
			case 0:
				return _execute(_this(), methodPointer.method_id, input, output);
			case 1:
				return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), methodPointer.method_id, input, output);
		}
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		return new MethodPointer[] {
			new MethodPointer("release", 0, 0),
			new MethodPointer("getServerObjectForCreate", 1, 0),
			new MethodPointer("getServerObjectForCreateLike", 1, 1),
			new MethodPointer("getExistingServerObject", 1, 2),
			new MethodPointer("releaseObject", 1, 3)
		};
	}

	public VboServer _this()
	{
		return this;
	}
}
