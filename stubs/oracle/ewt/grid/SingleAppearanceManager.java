/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.SingleAppearanceManager (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

/**
 * One appearance for every cell.
 */
public class SingleAppearanceManager implements AppearanceManager
{
	private Appearance m_appearance = new Appearance();

	/** Creates a manager with an appearance that takes everything from the grid. */
	public SingleAppearanceManager()
	{
	}

	/** Sets the appearance of every cell. */
	public void setAppearance(Appearance appearance)
	{
		m_appearance = appearance;
	}

	/** Returns the appearance of every cell. */
	public Appearance getAppearance()
	{
		return m_appearance;
	}

	/** Returns the appearance of every cell. */
	public Appearance getCellPaintingAppearance(int column, int row)
	{
		return m_appearance;
	}
}
