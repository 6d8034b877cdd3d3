/*
 * Stand-in for oracle.ewt.toolBar.ToolBarComponentWrapper of the outside windowing toolkit (no
 * registry serves it): puts any component into a tool bar.
 */
package oracle.ewt.toolBar;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 * A tool bar item holding a component.
 */
public class ToolBarComponentWrapper extends ToolBarBaseItem
{
	private final Component m_comp;

	/**
	 * Wraps the component.
	 */
	public ToolBarComponentWrapper(Component comp)
	{
		m_comp = comp;
		setLayout(new BorderLayout());
		add(comp, BorderLayout.CENTER);
	}

	/**
	 * Returns the wrapped component.
	 */
	public Component getComponent()
	{
		return m_comp;
	}

	/**
	 * Enables or disables the wrapped component too.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_comp.setEnabled(enabled);
	}
}
