/*
 * Converts a VbosSumAdvRecommend to and from CORBA streams and Any values. write emits seventeen
 * fields in declaration order, and read rebuilds a new object from them in the same order. type
 * describes those fields as a struct TypeCode, built on the first call and cached in _type. insert
 * and extract wrap write and read with that TypeCode, so a change to one field's type or position
 * has to be made in read, write and type together.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public abstract class VbosSumAdvRecommendHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static VbosSumAdvRecommend read( org.omg.CORBA.portable.InputStream in)
	{
		VbosSumAdvRecommend advrec = new VbosSumAdvRecommend();

		// rank and action arrive as 32-bit CORBA longs, which map to Java int.
		advrec.rank = in.read_long();
		advrec.action = in.read_long();
		advrec.mviewOwner = in.read_wstring();
		advrec.mviewName = in.read_wstring();
		advrec.measure = in.read_wstring();
		advrec.fromClause = in.read_wstring();
		advrec.whereClause = in.read_wstring();
		advrec.groupByCol = in.read_wstring();
		advrec.queryText = in.read_wstring();
		advrec.storageBytes = in.read_wstring();
		// pctPerfGain is the eleventh field and the only float, sitting between storageBytes and
		// bcRatio; reading it as anything else would misread every later field.
		advrec.pctPerfGain = in.read_float();		
		advrec.bcRatio = in.read_wstring();
		advrec.tablespace = in.read_wstring();
		advrec.refreshMethod = in.read_wstring();
		advrec.indexNameList = in.read_wstring();
		advrec.indexColNameList = in.read_wstring();
		advrec.partitionClause = in.read_wstring();

		return advrec;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbosSumAdvRecommend rec )
	{
		// Order here must match read exactly, because the stream holds only values; for example,
		// rank 3 and action 1 go out as two 32-bit longs before the first wide string.
		out.write_long(rec.rank);
		out.write_long(rec.action);
		out.write_wstring(rec.mviewOwner);
		out.write_wstring(rec.mviewName);
		out.write_wstring(rec.measure);
		out.write_wstring(rec.fromClause);
		out.write_wstring(rec.whereClause);
		out.write_wstring(rec.groupByCol);
		out.write_wstring(rec.queryText);
		out.write_wstring(rec.storageBytes);		
		out.write_float(rec.pctPerfGain);		
		out.write_wstring(rec.bcRatio);
		out.write_wstring(rec.tablespace);
		out.write_wstring(rec.refreshMethod);
		out.write_wstring(rec.indexNameList);
		out.write_wstring(rec.indexColNameList);
		out.write_wstring(rec.partitionClause);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Seventeen slots, one per field, and each member's index equals that field's position
			// in read and write: tk_long for rank and action, tk_float at index 10 and tk_wstring
			// for the rest.
			org.omg.CORBA.StructMember[] _members10 = new org.omg.CORBA.StructMember[17];
			_members10[0] = new org.omg.CORBA.StructMember(
					"rank",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members10[1] = new org.omg.CORBA.StructMember(
					"action",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
			_members10[2] = new org.omg.CORBA.StructMember(
					"mviewOwner",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[3] = new org.omg.CORBA.StructMember(
					"mviewName",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[4] = new org.omg.CORBA.StructMember(
					"measure",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[5] = new org.omg.CORBA.StructMember(
					"fromClause",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[6] = new org.omg.CORBA.StructMember(
					"whereClause",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[7] = new org.omg.CORBA.StructMember(
					"groupByCol",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members10[8] = new org.omg.CORBA.StructMember(
					"queryText",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);					
			_members10[9] = new org.omg.CORBA.StructMember(
					"storageBytes",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);																
			_members10[10] = new org.omg.CORBA.StructMember(
					"pctPerfGain",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null);										
			_members10[11] = new org.omg.CORBA.StructMember(
					"bcRatio",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);					
			_members10[12] = new org.omg.CORBA.StructMember(
					"tablespace",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);		
			_members10[13] = new org.omg.CORBA.StructMember(
					"refreshMethod",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);								
			_members10[14] = new org.omg.CORBA.StructMember(
					"indexNameList",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);											
			_members10[15] = new org.omg.CORBA.StructMember(
					"indexColNameList",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);														
			_members10[16] = new org.omg.CORBA.StructMember(
					"partitionClause",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);																		
			
			// The struct is registered under id() and the name VbosSumAdvRecommend, and later
			// calls return this cached instance.
			_type = _orb().create_struct_tc(id(), "VbosSumAdvRecommend", _members10);
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, VbosSumAdvRecommend s)
	{
		// The record is written to a stream owned by the Any, then read_value loads those bytes
		// into the Any tagged with type().
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, s );
		a.read_value( out.create_input_stream(), type());
	}

	public static VbosSumAdvRecommend extract(org.omg.CORBA.Any a)
	{
		// Any value that does not carry an equal struct TypeCode is rejected with BAD_TYPECODE
		// before reading.
		if ( !a.type().equal(type()) )
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read( a.create_input_stream() );
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvRecommend:1.0";

	}
}
