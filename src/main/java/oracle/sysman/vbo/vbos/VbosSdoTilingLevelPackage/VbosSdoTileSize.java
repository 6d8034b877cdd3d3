package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoTileSize: the number of tiles for each kind of area extent.
 */
public final class VbosSdoTileSize
	implements Serializable
{
	/**
	 * Index into numberOfTiles, one entry for each kind of area extent.
	 */
	public short areaExtentType;
	public int[] numberOfTiles;

	/**
	 * Leaves numberOfTiles null; writing such a value throws NullPointerException.
	 */
	public VbosSdoTileSize()
	{
	}

	public VbosSdoTileSize(short _areaExtentType, int[] _numberOfTiles)
	{
		areaExtentType = _areaExtentType;
		// Keeps the array given, not a copy.
		numberOfTiles = _numberOfTiles;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoTileSizeHelper.insert(_a, this);
		return _a.toString();
	}
}
