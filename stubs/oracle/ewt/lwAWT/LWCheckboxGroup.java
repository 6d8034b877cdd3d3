/*
 * Stand-in for oracle.ewt.lwAWT.LWCheckboxGroup of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWCheckboxGroup.
 */
public class LWCheckboxGroup
{
}
