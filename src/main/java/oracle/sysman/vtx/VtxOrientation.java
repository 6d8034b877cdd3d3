package oracle.sysman.vtx;

/**
 * Where a row of items sits in the space it has.
 */
public interface VtxOrientation
{
	/**
	 * Plain int constants, ordered from left to right.
	 */
	int LEFT = 0;
	int CENTER = 1;
	int RIGHT = 2;
}
