/*
 * Holds default spatial index settings, readable through three getters; the defaults match
 * VbosSdoIndex constants, indexType 2 being INDEX_RTREE and commitInterval -1 being
 * COMMIT_AFTER_ALL_ROWS.
 */
package oracle.sysman.vbo.vbos;

public class VbosSdoIndexAttributes extends VbosIndexAttributes implements
		Cloneable {
	short indexType;
	int level;
	int numTiles;
	int maxLevel;
	int commitInterval;

	boolean bPurePointType;
	int m_numDimensions;
	boolean bHas9iGeodetic;

	public VbosSdoIndexAttributes() {

		indexType = 2;
		level = 0;
		numTiles = 4;
		maxLevel = 32;
		commitInterval = -1;

		bPurePointType = false;
		m_numDimensions = 2;
		bHas9iGeodetic = false;
	}

	public int getMaxTilingLevel() {
		return maxLevel;
	}

	public int getNumberOfTiles() {
		return numTiles;
	}

	public int getTilingLevel() {
		return level;
	}
}
