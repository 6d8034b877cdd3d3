package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoPoint: a point of the plane: its x and y coordinates.
 */
public final class VbosSdoPoint
	implements Serializable
{
	public double x;
	public double y;

	/**
	 * x and y start at 0.0; VbosSdoPointHelper.read fills x before y.
	 */
	public VbosSdoPoint()
	{
	}

	public VbosSdoPoint(double _x, double _y)
	{
		x = _x;
		y = _y;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoPointHelper.insert(_a, this);
		return _a.toString();
	}
}
