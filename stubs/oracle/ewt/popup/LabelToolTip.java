/*
 * Stand-in for oracle.ewt.popup.LabelToolTip of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.popup;

/**
 * Stand-in for the toolkit's LabelToolTip.
 */
public class LabelToolTip
{
}
