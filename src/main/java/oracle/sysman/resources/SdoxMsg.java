/*
 * Maps the spatial tools' message numbers to error texts and to the patterns that build layer
 * names, served through ListResourceBundle's key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages shared by the spatial tools (facility "Sdox"): internal errors and the forms of layer
 * names.
 */
public class SdoxMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 6500 and 6501 are name patterns: SCOTT, ROADS and GEOM give "SCOTT.ROADS" and "SCOTT.ROADS
	 * (GEOM)". In 6511 the column is {0} but is printed after the value {1}, so the arguments ID
	 * and 7 read "...the value 7 in column ID."
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"6025", "The spatial index type is not valid."},
		{"6026", "The spatial layer's information has not been read."},
		{"6044", "The dimension of the layer is not valid."},
		{"6500", "{0}.{1}"},
		{"6501", "{0}.{1} ({2})"},
		{"6510", "A polygon window needs at least three points."},
		{"6511", "No row of the layer has the value {1} in column {0}."},
		{"6512", "The relation mask is empty."},
		{"6513", "The distance {0} is not greater than 0."},
		{"6514", "The number {0} is not 1 or more."},
		{"6515", "The window or the kind of query has not been set."},
		{"6516", "No list of geometries is open."},
		{"6517", "The value {0} is not a geometry."},
		{"6518", "The layer has no geometry there."},
		{"6031", "The type of the area's extent is not valid."},
	};
}
