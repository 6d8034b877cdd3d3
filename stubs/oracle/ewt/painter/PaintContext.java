/*
 * Stand-in for oracle.ewt.painter.PaintContext of the outside windowing toolkit (no registry
 * serves it). What a painter paints from: the data, state, colours and font of one component
 * or cell.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

/**
 * The data and look a painter paints from.
 */
public interface PaintContext
{
	/** State bit: the painted item is selected. */
	public static final int STATE_SELECTED = 1;
	/** State bit: the painted item is disabled. */
	public static final int STATE_DISABLED = 2;
	/** State bit: the painted item has the focus. */
	public static final int STATE_FOCUSED = 4;
	/** State bit: the painted item is armed (pressed). */
	public static final int STATE_ARMED = 8;

	/**
	 * Returns the data to paint for the key; a null key asks for the main data.
	 */
	public Object getPaintData(Object key);

	/**
	 * Returns the state bits (STATE_*) of the painted item.
	 */
	public int getPaintState();

	/**
	 * Returns the foreground colour to paint with.
	 */
	public Color getPaintForeground();

	/**
	 * Returns the background colour to paint with.
	 */
	public Color getPaintBackground();

	/**
	 * Returns the font to paint with.
	 */
	public Font getPaintFont();

	/**
	 * Returns the component painted into (for font metrics and image observers).
	 */
	public Component getPaintComponent();
}
