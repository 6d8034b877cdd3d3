/*
 * Stand-in for oracle.ewt.button.DefaultableButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.button;

/**
 * Stand-in for the toolkit's DefaultableButton.
 */
public interface DefaultableButton
{
}
