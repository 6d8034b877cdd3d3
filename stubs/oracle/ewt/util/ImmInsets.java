/*
 * Stand-in for oracle.ewt.util.ImmInsets of the outside windowing toolkit (no registry serves
 * it): insets meant not to be changed.
 */
package oracle.ewt.util;

import java.awt.Insets;

/**
 * Insets (top, left, bottom, right) meant to be shared and not changed.
 */
public class ImmInsets extends Insets
{
	/**
	 * Creates the insets.
	 */
	public ImmInsets(int top, int left, int bottom, int right)
	{
		super(top, left, bottom, right);
	}

	/**
	 * Returns a changeable copy.
	 */
	public Insets toInsets()
	{
		return new Insets(top, left, bottom, right);
	}
}
