/*
 * Stand-in for netcharts.graphics.NFActiveLabel of the outside charting library: the chart item
 * under the mouse (parameter name and index) and the text shown for it.
 */
package netcharts.graphics;

public class NFActiveLabel
{
	public String selectedItemParam;
	public int selectedItemIndex;
	private String m_label;

	public void setLabel(String label)
	{
		m_label = label;
	}

	public String getLabel()
	{
		return m_label;
	}
}
