/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxListener of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.spinBox;

import java.util.EventListener;

/**
 * Listens to the value of a spin box.
 */
public interface SpinBoxListener extends EventListener
{
	/**
	 * The user changed the value.
	 */
	public void spinBoxValueChanged(SpinBoxEvent event);
}
