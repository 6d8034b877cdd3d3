/*
 * CORBA marshalling helper for the VdvPagingPreference struct: write and read move its three
 * fields in the fixed order carrier, pin, page_data_length, insert and extract wrap and unwrap a
 * value in an Any, and type() builds the struct TypeCode that extract checks against.
 */
package oracle.sysman.vdv;

public abstract class VdvPagingPreferenceHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		// The no-argument ORB.init returns the process-wide singleton ORB, used here only to make
		// TypeCodes.
		return org.omg.CORBA.ORB.init();
	}

	public static VdvPagingPreference extract(final org.omg.CORBA.Any that)
	{
		// A mismatched TypeCode raises BAD_TYPECODE instead of returning null.
		if (that.type().equal(type()))
			return read(that.create_input_stream());

		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdv/VdvPagingPreference:1.0";
	}

	public static void insert(final org.omg.CORBA.Any that, final VdvPagingPreference value)
	{
		org.omg.CORBA.portable.OutputStream out = that.create_output_stream();

		write(out, value);
		// read_value copies the marshalled fields back into the Any together with the TypeCode, so
		// a later extract passes its type check.
		that.read_value(out.create_input_stream(), type());
	}

	public static VdvPagingPreference read(final org.omg.CORBA.portable.InputStream in)
	{
		VdvPagingPreference that = new VdvPagingPreference();

		// The read order must match write exactly; read_long gives the 32-bit IDL long as a Java
		// int.
		that.carrier = in.read_wstring();
		that.pin = in.read_wstring();
		that.page_data_length = in.read_long();

		return that;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on the first call and kept in _type for later calls.
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = { 
				new org.omg.CORBA.StructMember("carrier",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
				new org.omg.CORBA.StructMember("pin",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
				new org.omg.CORBA.StructMember("page_data_length",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null)
			};

			_type = _orb().create_struct_tc(id(), "VdvPagingPreference", _members);
		}

		return _type;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream out, final VdvPagingPreference that)
	{
		out.write_wstring(that.carrier);
		out.write_wstring(that.pin);
		out.write_long(that.page_data_length);
	}
}
