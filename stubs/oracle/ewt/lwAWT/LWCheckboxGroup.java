/*
 * Stand-in for oracle.ewt.lwAWT.LWCheckboxGroup of the outside windowing toolkit (no registry
 * serves it): at most one of its check boxes is checked.
 */
package oracle.ewt.lwAWT;


/**
 * A group of radio buttons of which at most one is checked.
 */
public class LWCheckboxGroup
{
	private LWCheckbox m_selected;

	/**
	 * Creates an empty group.
	 */
	public LWCheckboxGroup()
	{
	}

	/**
	 * Returns the checked box, or null.
	 */
	public LWCheckbox getSelectedCheckbox()
	{
		return m_selected;
	}

	/**
	 * Checks the box (of this group) and unchecks the one checked before; no item events.
	 */
	public void setSelectedCheckbox(LWCheckbox box)
	{
		if (box != null && box.getCheckboxGroup() != this)
			return;
		LWCheckbox old = m_selected;
		m_selected = box;
		if (old != null && old != box)
			old.setStateInternal(false);
		if (box != null)
			box.setStateInternal(true);
	}

	void clearSelection()
	{
		m_selected = null;
	}
}
