/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.grid appearance manager (the type Grid.setAppearanceManager takes) (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

/**
 * Gives the appearance (colors, font) a grid paints a cell with.
 */
public interface AppearanceManager
{
	/** Returns the appearance of the cell, or null for the grid's own. */
	public Appearance getCellPaintingAppearance(int column, int row);
}
