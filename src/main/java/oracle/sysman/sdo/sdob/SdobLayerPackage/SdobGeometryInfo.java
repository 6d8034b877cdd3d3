package oracle.sysman.sdo.sdob.SdobLayerPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct SdobLayer::SdobGeometryInfo: the next geometries of an open list: count geometries, each with its type (gtype), its element info triplets and its ordinates, held one after another in elemInfo and ordinates with the counts per geometry in elemInfoCounts and ordinateCounts; last is set when the list has no more geometries.
 */
public final class SdobGeometryInfo
	implements Serializable
{
	public int count;
	public int[] gtypes;
	public int[] elemInfoCounts;
	/**
	 * Entries for all geometries sit back to back: with elemInfoCounts {3, 6}, the second geometry
	 * uses elemInfo[3..8].
	 */
	public int[] elemInfo;
	public int[] ordinateCounts;
	/**
	 * Laid out like elemInfo: ordinateCounts {4, 10} puts the second geometry at ordinates[4..13].
	 */
	public double[] ordinates;
	public boolean last;

	public SdobGeometryInfo()
	{
	}

	public SdobGeometryInfo(int _count, int[] _gtypes, int[] _elemInfoCounts, int[] _elemInfo, int[] _ordinateCounts, double[] _ordinates, boolean _last)
	{
		count = _count;
		gtypes = _gtypes;
		elemInfoCounts = _elemInfoCounts;
		elemInfo = _elemInfo;
		ordinateCounts = _ordinateCounts;
		ordinates = _ordinates;
		last = _last;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		SdobGeometryInfoHelper.insert(_a, this);
		return _a.toString();
	}
}
