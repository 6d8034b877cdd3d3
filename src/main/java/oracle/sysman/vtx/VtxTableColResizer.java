package oracle.sysman.vtx;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.table.SpreadTable;

/**
 * Listens to spread tables being resized and makes their last column fill the width.
 */
public class VtxTableColResizer extends ComponentAdapter
{
	private static VtxTableColResizer s_instance = null;

	private VtxTableColResizer()
	{
	}

	/**
	 * Returns the shared resizer.
	 */
	public static synchronized VtxTableColResizer getInstance()
	{
		if (s_instance == null)
			s_instance = new VtxTableColResizer();
		return s_instance;
	}

	public void componentResized(ComponentEvent e)
	{
		// The table comes from the event, so the one shared instance can listen to many tables;
		// other components are ignored.
		if (e.getComponent() instanceof SpreadTable)
			VtxSTableUtil.autoResizeLastColumn((SpreadTable)e.getComponent());
	}
}
