package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboTableInfo); moved by VboTableInfoHelper.
 */
public final class VboTableInfo
	implements Serializable
{
	public String name;
	public VboColumnInfo[] columns;
	/**
	 * Each inner array is one row of values. Rows may differ in length, because each row carries
	 * its own count on the wire.
	 */
	public String[][] rows;

	public VboTableInfo()
	{
	}

	public VboTableInfo(String name, VboColumnInfo[] columns, String[][] rows)
	{
		this.name = name;
		this.columns = columns;
		this.rows = rows;
	}
}
