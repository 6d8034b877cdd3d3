package oracle.sysman.sdo.sdob.SdobLayerPackage;

import java.io.Serializable;

import oracle.sysman.vbo.vbos.VbosSdoRectangle;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct SdobLayer::SdobInitializeInfo: what a geometry list or window query opened: the layer's coordinate system (srid, 0 for none, and whether it is geodetic) and its bounds in the first two dimensions.
 */
public final class SdobInitializeInfo
	implements Serializable
{
	public int srid;
	public boolean geodetic;
	public VbosSdoRectangle bounds;

	public SdobInitializeInfo()
	{
	}

	/**
	 * Keeps the given rectangle reference as it is; bounds is not copied.
	 */
	public SdobInitializeInfo(int _srid, boolean _geodetic, VbosSdoRectangle _bounds)
	{
		srid = _srid;
		geodetic = _geodetic;
		bounds = _bounds;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// A fresh Any is created on every call, and the text is whatever the ORB's Any.toString
		// produces for it.
		Any _a = ORB.init().create_any();
		SdobInitializeInfoHelper.insert(_a, this);
		return _a.toString();
	}
}
