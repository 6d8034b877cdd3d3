/*
 * Stand-in for oracle.ewt.slider.Slider of the outside windowing toolkit (no registry serves
 * it): lets the user pick a bounded range model's value, shown by a Swing JSlider.
 */
package oracle.ewt.slider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;

/**
 * A slider: moving it sets the model's value; a change of the model moves it.
 */
public class Slider extends LWComponent
{
	private final JSlider m_slider = new JSlider();
	private BoundedRangeModel m_model;
	private boolean m_syncing;
	private final PropertyChangeListener m_modelListener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			_fromModel();
		}
	};

	/**
	 * Creates a slider of a 0..100 model.
	 */
	public Slider()
	{
		setPeerComponent(m_slider);
		m_slider.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (!m_syncing && m_model != null)
					m_model.setValue(m_slider.getValue());
			}
		});
		setModel(new BoundedRangeModelImpl(0, 100, 0));
	}

	/**
	 * Returns the model.
	 */
	public BoundedRangeModel getModel()
	{
		return m_model;
	}

	/**
	 * Sets the model.
	 */
	public void setModel(BoundedRangeModel model)
	{
		if (m_model != null)
			m_model.removePropertyChangeListener(m_modelListener);
		m_model = model;
		model.addPropertyChangeListener(m_modelListener);
		_fromModel();
	}

	private void _fromModel()
	{
		m_syncing = true;
		try
		{
			m_slider.setMinimum(m_model.getMinimum());
			m_slider.setMaximum(m_model.getMaximum());
			m_slider.setValue(m_model.getValue());
		}
		finally
		{
			m_syncing = false;
		}
	}
}
