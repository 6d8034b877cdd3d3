/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.RowGroupingAppearance (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Color;

import oracle.ewt.graphics.Appearance;

/**
 * Shades every other group of rows so long lists read more easily; appearances set per cell,
 * row or column still win.
 */
public class RowGroupingAppearance extends ComplexAppearanceManager
{
	private int m_groupSize = 1;
	private final Appearance m_shaded = new Appearance();

	/** Creates a manager shading every other row. */
	public RowGroupingAppearance()
	{
		m_shaded.setBackground(new Color(0xEE, 0xEE, 0xF4));
	}

	/** Sets how many rows form a group. */
	public void setGroupSize(int rows)
	{
		m_groupSize = Math.max(rows, 1);
	}

	/** Returns the set appearance, else the shading of the row's group. */
	public Appearance getCellPaintingAppearance(int column, int row)
	{
		Appearance a = super.getCellPaintingAppearance(column, row);
		if (a == null && (row / m_groupSize) % 2 == 1)
			a = m_shaded;
		return a;
	}
}
