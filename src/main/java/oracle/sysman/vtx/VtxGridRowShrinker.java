package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listens to grids being resized and lays their container out again, so that a grid showing
 * few rows gives back the height it does not need.
 */
public class VtxGridRowShrinker extends ComponentAdapter
{
	/**
	 * One instance serves every grid; it holds no state of its own.
	 */
	private static VtxGridRowShrinker s_instance = null;

	private VtxGridRowShrinker()
	{
	}

	/**
	 * Returns the shared shrinker.
	 */
	public static synchronized VtxGridRowShrinker getInstance()
	{
		if (s_instance == null)
			s_instance = new VtxGridRowShrinker();
		return s_instance;
	}

	public void componentResized(ComponentEvent e)
	{
		Component c = e.getComponent();
		// A component with no parent has no layout to redo.
		Container parent = (c == null) ? null : c.getParent();
		if (parent != null)
		{
			// The grid is invalidated before the parent is validated, so the layout asks the grid
			// for its size again.
			c.invalidate();
			parent.validate();
		}
	}
}
