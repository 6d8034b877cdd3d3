/*
 * Stand-in for oracle.ewt.LookAndFeel of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt;

/**
 * Stand-in for the toolkit's LookAndFeel.
 */
public class LookAndFeel
{
}
