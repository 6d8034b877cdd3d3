package oracle.sysman.vtd.guiUtil;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays a table out again when it is resized, so that its columns follow its width.
 */
public class VtdTableResizeListener extends ComponentAdapter
{
	public void componentResized(ComponentEvent e)
	{
		// Invalidate first, or validate would find the layout valid and do nothing.
		e.getComponent().invalidate();
		e.getComponent().validate();
	}
}
