package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoDimInfo: name, bounds and tolerance of one spatial dimension.
 */
public final class VbosSdoDimInfo
	implements Serializable
{
	public String dimName;
	public double lowerBound;
	public double upperBound;
	public double tolerance;

	/**
	 * Leaves dimName null and the bounds and tolerance at 0.0.
	 */
	public VbosSdoDimInfo()
	{
	}

	/**
	 * The values are stored as given; nothing checks that lowerBound is at most upperBound or what
	 * tolerance holds.
	 */
	public VbosSdoDimInfo(String _dimName, double _lowerBound, double _upperBound, double _tolerance)
	{
		dimName = _dimName;
		lowerBound = _lowerBound;
		upperBound = _upperBound;
		tolerance = _tolerance;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoDimInfoHelper.insert(_a, this);
		return _a.toString();
	}
}
