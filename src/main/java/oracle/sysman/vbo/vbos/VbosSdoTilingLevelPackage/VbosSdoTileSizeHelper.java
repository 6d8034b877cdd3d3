/*
 * Static marshalling helper for the VbosSdoTileSize struct. read and write walk the members in the
 * order declared in type(): the short areaExtentType first, then numberOfTiles as a
 * length-prefixed sequence. insert and extract carry a value through an Any using these two
 * methods plus the struct TypeCode, which is built on first use and cached.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosSdoTileSize. The member order (short areaExtentType, int[] numberOfTiles) must be identical
 * in read, write and type().
 */
public abstract class VbosSdoTileSizeHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSdoTileSize extract(Any a)
	{
		// An Any holding anything but this struct's TypeCode is refused before it is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel/VbosSdoTileSize:1.0";
	}

	public static void insert(Any a, VbosSdoTileSize that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSdoTileSize read(InputStream in)
	{
		VbosSdoTileSize value = new VbosSdoTileSize();
		value.areaExtentType = in.read_short();
		// The length prefix sizes the array before the elements are read. For example, the stream
		// 1, 3, 4, 8, 16 gives areaExtentType 1 and numberOfTiles {4, 8, 16}.
		value.numberOfTiles = new int[in.read_long()];
		for (int _i = 0; _i < value.numberOfTiles.length; _i++)
			value.numberOfTiles[_i] = in.read_long();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember("areaExtentType", _orb().get_primitive_tc(TCKind.tk_short), null);
			// Java int elements map to CORBA long, which is 32 bits, so read_long and write_long
			// carry them unchanged.
			_members[1] = new StructMember("numberOfTiles", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
			_type = _orb().create_struct_tc(id(), "VbosSdoTileSize", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSdoTileSize value)
	{
		out.write_short(value.areaExtentType);
		// The length is written before the elements so that read can size its array. Changing this
		// order on one side only would break every exchange.
		out.write_long(value.numberOfTiles.length);
		for (int _i = 0; _i < value.numberOfTiles.length; _i++)
			out.write_long(value.numberOfTiles[_i]);
	}
}
