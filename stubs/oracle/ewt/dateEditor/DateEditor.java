/*
 * Stand-in for oracle.ewt.dateEditor.DateEditor of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.dateEditor;

/**
 * Stand-in for the toolkit's DateEditor.
 */
public class DateEditor extends oracle.ewt.lwAWT.LWComponent
{
}
