/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.viewBuilder.ViewBuilder (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.viewBuilder;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;

/**
 * Chooses how the columns of a view are shown (a column property editor).
 */
public class ViewBuilder extends ColumnPropertyEditor
{
	/** Creates an empty builder. */
	public ViewBuilder()
	{
	}
}
