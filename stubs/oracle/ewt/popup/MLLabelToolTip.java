/*
 * Stand-in for oracle.ewt.popup.MLLabelToolTip of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.popup;

/**
 * Stand-in for the toolkit's MLLabelToolTip.
 */
public class MLLabelToolTip extends LabelToolTip
{
}
