package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoRectangle: a rectangle of the plane: its lower left (minX, minY) and upper right (maxX, maxY) corners.
 */
public final class VbosSdoRectangle
	implements Serializable
{
	public double minX;
	public double minY;
	public double maxX;
	public double maxY;

	/**
	 * All four start at 0.0. Nothing here keeps minX at or below maxX, or minY at or below maxY.
	 */
	public VbosSdoRectangle()
	{
	}

	public VbosSdoRectangle(double _minX, double _minY, double _maxX, double _maxY)
	{
		minX = _minX;
		minY = _minY;
		maxX = _maxX;
		maxY = _maxY;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the Any, so it shows the typecode and all four coordinates.
		Any _a = ORB.init().create_any();
		VbosSdoRectangleHelper.insert(_a, this);
		return _a.toString();
	}
}
