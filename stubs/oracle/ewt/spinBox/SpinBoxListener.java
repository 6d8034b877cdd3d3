/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxListener of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.spinBox;

/**
 * Stand-in for the toolkit's SpinBoxListener.
 */
public interface SpinBoxListener extends java.util.EventListener
{
}
