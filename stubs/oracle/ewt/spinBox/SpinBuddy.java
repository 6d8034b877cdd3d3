/*
 * Stand-in for oracle.ewt.spinBox.SpinBuddy of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.spinBox;

/**
 * Stand-in for the toolkit's SpinBuddy.
 */
public class SpinBuddy extends oracle.ewt.lwAWT.LWContainer
{
}
