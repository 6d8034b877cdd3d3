package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vdn.VdnTarget;

/**
 * A list of targets on a job or event's general page: the available targets of the type or those
 * chosen. Targets move between the two through the page, which checks each (checkModify).
 */
public class VtcxGeneralPageList extends LWList
{
	private VtcxJEGeneralPage m_page;
	/**
	 * Runs parallel to the list items: index i of both is the same target, and every change
	 * updates both.
	 */
	private Vector m_targets = new Vector();

	public VtcxGeneralPageList(VtcxJEGeneralPage page)
	{
		// 8 visible rows; several targets may be selected at once.
		super(8, true);
		m_page = page;
	}

	/** Shows the targets given (and only those). */
	public void init(VdnTarget[] targets)
	{
		removeAll();
		for (int i = 0; i < targets.length; i++)
			addTarget(targets[i]);
	}

	public void removeAll()
	{
		super.removeAll();
		m_targets.removeAllElements();
	}

	/** Takes the targets already chosen out of this list. */
	public void removePreselectedTargets(VdnTarget[] targets)
	{
		for (int i = 0; i < targets.length; i++)
			for (int j = m_targets.size() - 1; j >= 0; j--)
				if (((VdnTarget) m_targets.elementAt(j)).name.equals(targets[i].name))
				{
					m_targets.removeElementAt(j);
					removeItemAt(j);
				}
	}

	void addTarget(VdnTarget target)
	{
		m_targets.addElement(target);
		add(target.name);
	}

	/** The targets of the list, in order. */
	public VdnTarget[] getTargets()
	{
		VdnTarget[] result = new VdnTarget[m_targets.size()];
		m_targets.copyInto(result);
		return result;
	}

	/**
	 * Moves the selected targets to the other list (adding: this is the available list); a target
	 * the page refuses stays. True when something moved.
	 */
	public boolean moveSelectedTo(VtcxGeneralPageList other, boolean adding)
	{
		int[] selected = getSelectedIndexes();
		boolean moved = false;
		// Goes from the last selected index down, so removals do not shift the lower ones. For
		// example, with {1, 3} selected, removing 3 first leaves 1 in place.
		for (int i = selected.length - 1; i >= 0; i--)
		{
			VdnTarget t = (VdnTarget) m_targets.elementAt(selected[i]);
			if (!m_page.checkModify(t, adding))
				continue;
			m_targets.removeElementAt(selected[i]);
			removeItemAt(selected[i]);
			// Moved targets are appended to the other list in reverse order: selecting a then b
			// here adds b, then a.
			other.addTarget(t);
			moved = true;
		}
		return moved;
	}
}
