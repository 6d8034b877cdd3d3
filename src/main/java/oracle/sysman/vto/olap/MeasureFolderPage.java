package oracle.sysman.vto.olap;

import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vto.VtoDBPropertyPage;

/**
 * The page of a measure folder's sheet: its name and description, and the measures of the
 * catalog's cubes (OWNER.CUBE.MEASURE), those of the folder selected. A new folder's values are
 * chosen here; an existing folder's are shown.
 */
public class MeasureFolderPage extends VtoDBPropertyPage
{
	private VtoFolder m_object;
	private LWTextField m_name;
	private LWTextField m_description;
	private LWList m_measures;

	/**
	 * The page of the measure folder given.
	 */
	public MeasureFolderPage(VtoFolder object)
	{
		super(OlapLayout.MESSAGES.getMessage("3032", false), object);
		m_object = object;
	}

	protected void onCreatePage()
	{
		// An existing folder's name, description and measures are shown but cannot be changed.
		boolean creating = m_object.isCreating();
		m_name = new LWTextField(m_object.getName());
		m_name.setEditable(creating);
		m_description = new LWTextField(m_object.getDescription());
		m_description.setEditable(creating);
		m_measures = new LWList(6, true);
		String[] all = m_object.getCubeMeasures();
		// getMeasures must not return null, because Arrays.asList needs an array.
		java.util.List chosen = java.util.Arrays.asList(m_object.getMeasures());
		for (int i = 0; i < all.length; i++)
		{
			m_measures.add(all[i]);
			if (chosen.contains(all[i]))
				m_measures.select(i);
		}
		m_measures.setEnabled(creating);
		OlapLayout.start(this);
		OlapLayout.row(this, "3033", m_name, false);
		OlapLayout.row(this, "3038", m_description, false);
		OlapLayout.row(this, "3040", m_measures, true);
	}

	protected void updateObject()
	{
		// For an existing folder nothing is written back.
		if (m_object.isCreating())
			m_object.setValues(m_name.getText(), m_description.getText(), m_measures.getSelectedItems());
	}
}
