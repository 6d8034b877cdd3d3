/*
 * Maps message numbers to the English texts of the spatial index page and of the tiling level
 * wizard's pages, through the ListResourceBundle lookup. Numbers have four or five digits and are
 * compared as strings, so each must be asked for exactly as written here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the spatial index page and the tiling level wizard (facility "VtosSdo").
 */
public class VtosSdoMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, at the first lookup; later lookups use its map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Several texts are pieces rather than whole sentences. 10023 to 10026 read as one sentence,
	 * in that order. 10059 is a space and a percent sign that follow a number: 25 followed by
	 * 10059 gives "25 %". 10000 is a single space. 10097 fills two values, so 100 and 50 give "100
	 * x 50". 10098 to 10100 take a tile count, 10045 takes an index name, and 5002 takes the step
	 * and the step count, as in "Step 2 of 5". 9012 and 9014 hold the same text under two numbers.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"5002", "Step {0} of {1}"},
		{"8010", "Estimate Tiling Level..."},
		{"9005", "Table.Column:"},
		{"9011", "Tiling level:"},
		{"9012", "Number of tiles:"},
		{"9013", "Maximum tiling level:"},
		{"9014", "Number of tiles:"},
		{"9015", "Width:"},
		{"9016", "Height:"},
		{"9017", "Sample percentage:"},
		{"9018", "Percentage of the table:"},
		{"9024", "Data type:"},
		{"9025", "Area of interest:"},
		{"9026", "Tile size:"},
		{"9030", "Number of dimensions:"},
		{"10000", " "},
		{"10006", "Spatial"},
		{"10008", "Hybrid"},
		{"10009", "Fixed"},
		{"10010", "Quadtree Index"},
		{"10011", "Commit after all rows"},
		{"10012", "Commit every"},
		{"10013", "rows"},
		{"10014", "Submit Job"},
		{"10015", "Building a spatial index can take a long time. Submit it as a job to run it in the background."},
		{"10021", "Tiling Level Estimate"},
		{"10022", "This wizard estimates the tiling level of a spatial index from the data of its layer."},
		{"10023", "You tell whether the layer holds points only,"},
		{"10024", "how much of the table is sampled,"},
		{"10025", "the area you usually query,"},
		{"10026", "and the size of the tiles to cover the geometries."},
		{"10027", "Show this page again"},
		{"10030", "Data Type"},
		{"10032", "Does the layer hold points only?"},
		{"10033", "Yes, points only"},
		{"10034", "No, other geometries as well"},
		{"10035", "Tile Size"},
		{"10036", "Choose what the size of a tile is based on."},
		{"10037", "Tile size based on"},
		{"10038", "Minimum bounding rectangle of the geometries"},
		{"10039", "Whole extent of the layer"},
		{"10040", "Average size of the geometries"},
		{"10041", "The number of tiles that cover the chosen area:"},
		{"10042", "Sample"},
		{"10043", "How much of the table is sampled to estimate the tiling level? A sample is copied into a table of its own."},
		{"10044", "The index is built by a job of the management server, and the console is not connected to one."},
		{"10045", "Build spatial index {0}"},
		{"10053", "Area of interest"},
		{"10059", " %"},
		{"10078", "Dimension Name"},
		{"10079", "Lower Bound"},
		{"10080", "Upper Bound"},
		{"10081", "Tolerance"},
		{"10085", "Layer holds points only"},
		{"10089", "Click Next to start."},
		{"10090", "Do you know the size of the area you usually query?"},
		{"10091", "Size of the area of interest"},
		{"10092", "Summary"},
		{"10093", "The tiling level is estimated with these values when you click Finish."},
		{"10094", "Estimate values"},
		{"10095", "Points only"},
		{"10096", "Points and other geometries"},
		{"10097", "{0} x {1}"},
		{"10098", "{0} tiles for the minimum bounding rectangle of the geometries"},
		{"10099", "{0} tiles for the whole extent of the layer"},
		{"10100", "{0} tiles for the average size of the geometries"},
		{"10101", "Yes, the area is known"},
		{"10102", "No"},
		{"10103", "Not known"},
		{"10123", "The dimension value is not valid: "},
		{"10124", "The dimension list could not be read."},
		{"10125", "Area of Interest"},
		{"10126", "R-tree"},
		{"10127", "Quadtree"},
		{"10128", "The number of dimensions the R-tree indexes (2 to 4)."},
		{"10129", "The layer has two dimensions, so the R-tree indexes two."},
		{"10130", "The layer uses a geodetic coordinate system; its quadtree index is built as an R-tree."},
	};
}
