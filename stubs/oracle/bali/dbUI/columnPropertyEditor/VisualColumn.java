/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.columnPropertyEditor.VisualColumn (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.columnPropertyEditor;

/**
 * How a column is shown: its shown name, whether it is shown, and its width.
 */
public interface VisualColumn
{
	/** Returns the shown name. */
	public String getDisplayName();

	/** Sets the shown name. */
	public void setDisplayName(String name);

	/** Whether the column is shown. */
	public boolean isVisible();

	/** Shows or hides the column. */
	public void setVisible(boolean visible);

	/** Returns the width in pixels. */
	public int getWidth();

	/** Sets the width in pixels. */
	public void setWidth(int width);
}
