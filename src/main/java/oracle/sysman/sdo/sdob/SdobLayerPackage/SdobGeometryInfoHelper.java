/*
 * Converts SdobGeometryInfo to and from CORBA streams and Any values. write sends count, then each
 * of the five arrays as a length followed by its elements, then last. read mirrors that order and
 * sizes each array from the length it reads first. type() builds the matching struct TypeCode with
 * unbounded long and double sequences. insert and extract route through write and read with that
 * TypeCode, and extract refuses an Any of any other type.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for SdobGeometryInfo. The member order (count, gtypes, elemInfoCounts, elemInfo, ordinateCounts, ordinates, last) must be identical
 * in read, write and type().
 */
public abstract class SdobGeometryInfoHelper
{
	/**
	 * Holds the struct TypeCode, built on the first call to type() and reused after that.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static SdobGeometryInfo extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometryInfo:1.0";
	}

	public static void insert(Any a, SdobGeometryInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SdobGeometryInfo read(InputStream in)
	{
		SdobGeometryInfo value = new SdobGeometryInfo();
		// count is read as a separate value and is not checked against gtypes.length or any other
		// array length.
		value.count = in.read_long();
		// Each sequence is a length prefix followed by its elements: for two geometries the stream
		// holds 2 and then two ints, so gtypes is allocated with length 2 before read_long_array
		// fills it.
		value.gtypes = new int[in.read_long()];
		in.read_long_array(value.gtypes, 0, value.gtypes.length);
		value.elemInfoCounts = new int[in.read_long()];
		in.read_long_array(value.elemInfoCounts, 0, value.elemInfoCounts.length);
		value.elemInfo = new int[in.read_long()];
		in.read_long_array(value.elemInfo, 0, value.elemInfo.length);
		value.ordinateCounts = new int[in.read_long()];
		in.read_long_array(value.ordinateCounts, 0, value.ordinateCounts.length);
		// Ordinates use the same length prefix, but their elements are doubles.
		value.ordinates = new double[in.read_long()];
		in.read_double_array(value.ordinates, 0, value.ordinates.length);
		value.last = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[7];
			_members[0] = new StructMember("count", _orb().get_primitive_tc(TCKind.tk_long), null);
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			_members[1] = new StructMember("gtypes", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
			_members[2] = new StructMember("elemInfoCounts", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
			_members[3] = new StructMember("elemInfo", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
			_members[4] = new StructMember("ordinateCounts", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
			_members[5] = new StructMember("ordinates", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_double)), null);
			_members[6] = new StructMember("last", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "SdobGeometryInfo", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, SdobGeometryInfo value)
	{
		out.write_long(value.count);
		// A null array throws NullPointerException here, because its length is written before its
		// elements.
		out.write_long(value.gtypes.length);
		out.write_long_array(value.gtypes, 0, value.gtypes.length);
		out.write_long(value.elemInfoCounts.length);
		out.write_long_array(value.elemInfoCounts, 0, value.elemInfoCounts.length);
		out.write_long(value.elemInfo.length);
		out.write_long_array(value.elemInfo, 0, value.elemInfo.length);
		out.write_long(value.ordinateCounts.length);
		out.write_long_array(value.ordinateCounts, 0, value.ordinateCounts.length);
		out.write_long(value.ordinates.length);
		out.write_double_array(value.ordinates, 0, value.ordinates.length);
		out.write_boolean(value.last);
	}
}
