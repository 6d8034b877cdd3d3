/*
 * Moves a VbosTabConstraint between CDR streams, Any values and its TypeCode. The fifteen members
 * go in a fixed order: a short, two wide strings, the nested columns struct, three wide strings
 * and eight booleans. read, write and type() must keep that same order. The nested struct is
 * handled by VbosTabConstraintColumnsHelper in the stream and in the TypeCode, so its two
 * sequences sit between type and refdSchema. insert writes and then rereads under type(); extract
 * compares TypeCodes before reading.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosTabConstraint. The member order (short ordinal, String name, String type, VbosTabConstraintColumns columns, String refdSchema, String refdTable, String checkCondition, boolean disable, boolean noValidate, boolean cascadeOnDelete, boolean deferrable, boolean deferred, boolean enforceConstraint, boolean isNew, boolean isInitialized) must be identical
 * in read, write and type().
 */
public abstract class VbosTabConstraintHelper
{
	/**
	 * Cached struct TypeCode, built once by type() and shared by insert and extract.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosTabConstraint extract(Any a)
	{
		// equal compares the whole TypeCode, including its repository id and members. An Any
		// holding any other type is refused with BAD_TYPECODE before any byte is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraint:1.0";
	}

	public static void insert(Any a, VbosTabConstraint that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// read_value stores the bytes just written together with this TypeCode, so the Any carries
		// both the value and its type.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosTabConstraint read(InputStream in)
	{
		VbosTabConstraint value = new VbosTabConstraint();
		value.ordinal = in.read_short();
		value.name = in.read_wstring();
		value.type = in.read_wstring();
		// The nested columns are read right after type and before refdSchema. Reading them
		// anywhere else would shift every later member.
		value.columns = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.read(in);
		value.refdSchema = in.read_wstring();
		value.refdTable = in.read_wstring();
		value.checkCondition = in.read_wstring();
		// The eight flags follow as single CDR booleans, in the same order write puts them.
		value.disable = in.read_boolean();
		value.noValidate = in.read_boolean();
		value.cascadeOnDelete = in.read_boolean();
		value.deferrable = in.read_boolean();
		value.deferred = in.read_boolean();
		value.enforceConstraint = in.read_boolean();
		value.isNew = in.read_boolean();
		value.isInitialized = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[15];
			_members[0] = new StructMember("ordinal", _orb().get_primitive_tc(TCKind.tk_short), null);
			_members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// The nested member's TypeCode comes from the columns helper, which caches its own.
			_members[3] = new StructMember("columns", oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.type(), null);
			_members[4] = new StructMember("refdSchema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[5] = new StructMember("refdTable", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[6] = new StructMember("checkCondition", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[7] = new StructMember("disable", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[8] = new StructMember("noValidate", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[9] = new StructMember("cascadeOnDelete", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[10] = new StructMember("deferrable", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[11] = new StructMember("deferred", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[12] = new StructMember("enforceConstraint", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[13] = new StructMember("isNew", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[14] = new StructMember("isInitialized", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			// The repository id from id() and the short name both go into the cached TypeCode that
			// extract checks against.
			_type = _orb().create_struct_tc(id(), "VbosTabConstraint", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosTabConstraint value)
	{
		out.write_short(value.ordinal);
		out.write_wstring(value.name);
		out.write_wstring(value.type);
		// value.columns must be non-null here, since the columns helper reads both of its arrays'
		// lengths.
		oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.write(out, value.columns);
		out.write_wstring(value.refdSchema);
		out.write_wstring(value.refdTable);
		out.write_wstring(value.checkCondition);
		out.write_boolean(value.disable);
		out.write_boolean(value.noValidate);
		out.write_boolean(value.cascadeOnDelete);
		out.write_boolean(value.deferrable);
		out.write_boolean(value.deferred);
		out.write_boolean(value.enforceConstraint);
		out.write_boolean(value.isNew);
		out.write_boolean(value.isInitialized);
	}
}
