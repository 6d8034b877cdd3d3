/*
 * Stand-in for oracle.ewt.popup.ToolTipClient of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.popup;

/**
 * Stand-in for the toolkit's ToolTipClient.
 */
public interface ToolTipClient
{
}
