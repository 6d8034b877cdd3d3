/*
 * Stand-in for oracle.ewt.UIManager of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt;

/**
 * Stand-in for the toolkit's UIManager.
 */
public class UIManager
{
}
