/*
 * Stand-in for the string filter of the outside windowing toolkit's text components (no registry
 * serves it): only the member this project's filters implement, written from their callers.
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Filters the text put into a text component's value (typed or pasted).
 */
public interface StringFilter
{
	/**
	 * The text to put in the place of the text given (the empty string drops it).
	 */
	public String filterString(String text);
}
