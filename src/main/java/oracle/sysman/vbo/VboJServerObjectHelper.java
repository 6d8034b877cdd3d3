/*
 * Provides the static CORBA helper routines for VboJServerObject: binding, narrowing, reading and
 * writing references on streams, and packing them into or out of an Any. The repository id from
 * id() drives all of them, and type() builds a TypeCode from it once and caches it. Every path
 * that turns a raw CORBA object into a VboJServerObject goes through narrow.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
abstract class VboJServerObjectHelper
{
	/**
	 * Cache for the interface TypeCode; null until type() is first called, then reused.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		// The no-argument ORB.init() returns the process-wide singleton ORB, which is enough for
		// creating a TypeCode.
		return ORB.init();
	}

	public static VboJServerObject bind(ORB paramORB)
	{
		return bind(paramORB, null, null, null);
	}

	public static VboJServerObject bind(ORB paramORB, String paramString) {
		return bind(paramORB, paramString, null, null);
	}

	/**
	 * Binding works only with the com.visigenic.vbroker.orb.ORB class; any other ORB gets
	 * BAD_PARAM. The result is narrowed with the type check skipped, since it was bound by this
	 * interface's id.
	 */
	public static VboJServerObject bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions) {
		if ((paramORB instanceof com.visigenic.vbroker.orb.ORB)) {
			return narrow(((com.visigenic.vbroker.orb.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
		}

		throw new BAD_PARAM();
	}

	public static VboJServerObject extract(Any paramAny) {
		// Rejects an Any whose TypeCode differs from type(), so extract never reads a reference of
		// another interface.
		if (!paramAny.type().equal(type())) throw new BAD_TYPECODE();
		InputStream localInputStream = paramAny.create_input_stream();
		return read(localInputStream);
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/VboJServerObject:1.0";
	}

	public static void insert(Any paramAny, VboJServerObject paramVboJServerObject)
	{
		OutputStream localOutputStream = paramAny.create_output_stream();
		write(localOutputStream, paramVboJServerObject);
		// Writes the reference to a scratch stream, then loads it back into the Any together with
		// type(), which sets both the value and its TypeCode.
		paramAny.read_value(localOutputStream.create_input_stream(), type());
	}

	public static VboJServerObject narrow(org.omg.CORBA.Object paramObject)
	{
		return narrow(paramObject, false);
	}

	/**
	 * A true flag skips the remote _is_a check. A null object gives null, a local VboJServerObject
	 * is returned as it is, and an unchecked object that fails _is_a gives null instead of an
	 * exception.
	 */
	private static VboJServerObject narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean) {
		VboJServerObject localVboJServerObject;
		_st_VboJServerObject localst_VboJServerObject;
		if (paramObject == null)
			return null;

		if ((paramObject instanceof VboJServerObject)) {
			return (VboJServerObject)paramObject;
		}

		if ((!paramBoolean) && (!paramObject._is_a(id()))) {
			return null;
		}
		// Builds a stub and points both it and its _this() at the incoming object's delegate, so
		// calls on the returned reference reach the same remote target.
		localst_VboJServerObject = new _st_VboJServerObject();
		((org.omg.CORBA.portable.ObjectImpl)localst_VboJServerObject)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)paramObject)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)localst_VboJServerObject)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)paramObject)._get_delegate());
		localVboJServerObject = (VboJServerObject)((_st_ServerObject)localst_VboJServerObject)._this();

		return localVboJServerObject;
	}

	public static VboJServerObject read(InputStream paramInputStream)
	{
		// Passes true because a reference read from the stream for this type is taken to already
		// be a VboJServerObject.
		return narrow(paramInputStream.read_Object(), true);
	}

	public static TypeCode type()
	{
		// Lazy initialisation: the first call creates the TypeCode through the singleton ORB, and
		// later calls return the cached one.
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "VboJServerObject");
		}

		return _type;
	}

	public static void write(OutputStream paramOutputStream, VboJServerObject paramVboJServerObject) {
		paramOutputStream.write_Object(paramVboJServerObject);
	}
}
