package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoDimension: the two side lengths of an area.
 */
public final class VbosSdoDimension
	implements Serializable
{
	public double dim1Length;
	public double dim2Length;

	/**
	 * Both lengths start at 0.0 here; VbosSdoDimensionHelper.read fills them in the order
	 * dim1Length, dim2Length.
	 */
	public VbosSdoDimension()
	{
	}

	public VbosSdoDimension(double _dim1Length, double _dim2Length)
	{
		dim1Length = _dim1Length;
		dim2Length = _dim2Length;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the Any, so it shows the struct's typecode and both lengths.
		Any _a = ORB.init().create_any();
		VbosSdoDimensionHelper.insert(_a, this);
		return _a.toString();
	}
}
