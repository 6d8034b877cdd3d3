/*
 * Stand-in for oracle.ewt.comboBox.ComboBox of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.comboBox;

/**
 * Stand-in for the toolkit's ComboBox.
 */
public class ComboBox extends oracle.ewt.lwAWT.LWComponent
{
}
