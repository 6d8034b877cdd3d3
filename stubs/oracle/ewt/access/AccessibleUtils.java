/*
 * Stand-in for oracle.ewt.access.AccessibleUtils of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.access;

/**
 * Stand-in for the toolkit's AccessibleUtils.
 */
public class AccessibleUtils
{
}
