/*
 * Stand-in for netcharts.util.NFParamDef of the outside charting library: one named chart
 * parameter; its value is kept as a vector.
 */
package netcharts.util;

import java.util.Vector;

public class NFParamDef
{
	public String name;
	public Vector vector_val = new Vector();

	public NFParamDef(String name)
	{
		this.name = name;
	}
}
