/*
 * Holds starting settings for a tiling-level estimate: empty table and column names,
 * samplePercentage 10.0, extent type 0, a 1 by 1 area of interest and a type-0 tile size.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

public class VbosSdoTilingLevelAttributes extends VbosSchemaAttributes implements Cloneable
{
  String columnName;
  String tableName;
  boolean purePointData;
  double samplePercentage;
  short areaExtentType;
  boolean isknowAOI;
  VbosSdoDimension areaOfInterest;
  VbosSdoTileSize tileSize;
  boolean has9iGeodetic;

  public VbosSdoTilingLevelAttributes()
  {
    columnName = "";
    tableName = "";
    purePointData = false;
    samplePercentage = 10.0D;
    areaExtentType = 0;
    isknowAOI = true;
    areaOfInterest = null;
    tileSize = null;
    has9iGeodetic = false;

    this.areaOfInterest = new VbosSdoDimension(1.0D, 1.0D);
    int[] sizeValues = new int[3];
    sizeValues[0] = 10000; sizeValues[1] = 10000; sizeValues[2] = 16;
    this.tileSize = new VbosSdoTileSize((short)0, sizeValues);
  }

  /**
   * Object.clone copies fields shallowly, so a clone shares areaOfInterest and tileSize with this
   * object; because the class implements Cloneable, the catch is not reached and null is not
   * returned.
   */
  public Object clone ()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }
}
