package oracle.sysman.vto.olap;

import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vto.VtoDBPropertyPage;

/**
 * The general page of a cube's sheet: its name, fact table, validity and description, its
 * dimensions (ALIAS: OWNER.DIMENSION) and its measures (MEASURE: COLUMN), as read; nothing is
 * edited.
 */
public class CubeGeneralPage extends VtoDBPropertyPage
{
	private VtoCube m_object;

	/**
	 * The page of the cube given.
	 */
	public CubeGeneralPage(VtoCube object)
	{
		super(OlapLayout.MESSAGES.getMessage("3032", false), object);
		m_object = object;
	}

	protected void onCreatePage()
	{
		Cube cube = m_object.getCube();
		OlapLayout.start(this);
		// Shown as OWNER.NAME.
		OlapLayout.row(this, "3033", field(cube.getOwner() + "." + cube.getName()), false);
		OlapLayout.row(this, "3034", field(cube.getFactTable()), false);
		OlapLayout.row(this, "3035", field(OlapLayout.MESSAGES.getMessage(cube.isValid() ? "3036" : "3037", false)), false);
		OlapLayout.row(this, "3038", field(cube.getDescription()), false);
		LWList dimensions = new LWList(4, false);
		String[][] rows = cube.getDimensions();
		for (int i = 0; i < rows.length; i++)
			dimensions.add(rows[i][1] + ": " + rows[i][3] + "." + rows[i][0]);
		OlapLayout.row(this, "3039", dimensions, true);
		LWList measures = new LWList(4, false);
		rows = cube.getMeasures();
		for (int i = 0; i < rows.length; i++)
			measures.add(rows[i][0] + ((rows[i][3] == null) ? "" : ": " + rows[i][3]));
		OlapLayout.row(this, "3040", measures, true);
	}

	private static LWTextField field(String text)
	{
		LWTextField field = new LWTextField(text);
		// Read-only: this page edits nothing.
		field.setEditable(false);
		return field;
	}
}
