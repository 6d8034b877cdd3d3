/*
 * Stand-in for oracle.ewt.meter.Meter of the outside windowing toolkit (no registry serves
 * it): shows a bounded range model's value as a filled bar.
 */
package oracle.ewt.meter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A bar filled in the proportion of the model's value within its range.
 */
public class Meter extends LWComponent
{
	private BoundedRangeModel m_model;
	private final PropertyChangeListener m_repainter = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			repaint();
		}
	};

	/**
	 * Creates a meter of an empty 0..100 model.
	 */
	public Meter()
	{
		this(new BoundedRangeModelImpl(0, 100, 0));
	}

	/**
	 * Creates a meter of the model.
	 */
	public Meter(BoundedRangeModel model)
	{
		setModel(model);
	}

	/**
	 * Returns the model.
	 */
	public BoundedRangeModel getModel()
	{
		return m_model;
	}

	/**
	 * Sets the model shown.
	 */
	public void setModel(BoundedRangeModel model)
	{
		if (m_model != null)
			m_model.removePropertyChangeListener(m_repainter);
		m_model = model;
		if (model != null)
			model.addPropertyChangeListener(m_repainter);
		repaint();
	}

	/**
	 * Returns the filled fraction (0..1).
	 */
	public double getFraction()
	{
		if (m_model == null)
			return 0;
		int span = m_model.getMaximum() - m_model.getMinimum();
		return (span <= 0) ? 0 : (double)(m_model.getValue() - m_model.getMinimum()) / span;
	}

	public Dimension getPreferredSize()
	{
		Insets in = getInsets();
		return new Dimension(150 + in.left + in.right, 16 + in.top + in.bottom);
	}

	protected void paintInterior(Graphics g)
	{
		Insets in = getInsets();
		int w = getWidth() - in.left - in.right;
		int h = getHeight() - in.top - in.bottom;
		g.setColor(Color.gray);
		g.drawRect(in.left, in.top, w - 1, h - 1);
		g.setColor(new Color(0, 0, 128));
		g.fillRect(in.left + 1, in.top + 1, (int)((w - 2) * getFraction()), h - 2);
	}
}
