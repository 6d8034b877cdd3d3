package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The tasks page of a job or event (an event's tests): the tasks offered for the object's target
 * type on the left, the chosen ones on the right, Add and Remove between.
 */
public abstract class VtcxTasksPage extends VtcxBasePropertyPage
{
	private LWList m_available = new LWList(10, true);
	private LWList m_chosen = new LWList(10, true);
	private PushButton m_add = new PushButton(VtcxClient.messageBundle.getMessage("1354", false));
	private PushButton m_remove = new PushButton(VtcxClient.messageBundle.getMessage("1355", false));
	/**
	 * The tasks as filled in; checkChanges compares against these.
	 */
	private String[] m_original = new String[0];

	public VtcxTasksPage(String title, VtcxClient client)
	{
		super(title, client);
	}

	/** The tasks offered for a target type. */
	protected abstract String[] getAvailableTasks(String targetType);

	protected void onCreatePage()
	{
		VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel buttons = new VtxGBPanel(new GridBagLayout());
		buttons.add(m_add, 0, 0, 1, 1, 2, 10, 0.0D, 0.0D, 0, 5, 5, 5);
		buttons.add(m_remove, 0, 1, 1, 1, 2, 10, 0.0D, 0.0D, 0, 5, 0, 5);
		panel.add(m_available, 0, 0, 1, 1, 1, 10, 1.0D, 1.0D, 10, 10, 10, 0);
		panel.add(buttons, 1, 0, 1, 1, 0, 10, 0.0D, 0.0D, 0, 0, 0, 0);
		panel.add(m_chosen, 2, 0, 1, 1, 1, 10, 1.0D, 1.0D, 10, 0, 10, 10);
		add("Center", panel);
		m_add.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				move(m_available, m_chosen);
			}
		});
		m_remove.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				move(m_chosen, m_available);
			}
		});
	}

	private void move(LWList from, LWList to)
	{
		int[] selected = from.getSelectedIndexes();
		// Items are all copied in ascending order first, then removed from the highest index down,
		// so the indexes stay valid.
		for (int i = 0; i < selected.length; i++)
			to.add(from.getItem(selected[i]));
		for (int i = selected.length - 1; i >= 0; i--)
			from.removeItemAt(selected[i]);
		if (selected.length > 0)
		{
			// the other pages (parameters) work on the chosen tasks at once
			m_client.m_serverObj.setTasks(getChosenTasks());
			// Marked only when something moved; an Add or Remove with no selection changes
			// nothing.
			setModified(true);
		}
	}

	/** Shows the tasks of the object's target type, the chosen ones on the right. */
	protected void initializePage() throws VtoException
	{
		String[] chosen = m_client.m_serverObj.getTasks();
		// Kept as the array the server object returned; no copy is made here.
		m_original = chosen;
		m_available.removeAll();
		m_chosen.removeAll();
		String[] offered = getAvailableTasks(m_client.m_serverObj.getTargetType());
		for (int i = 0; i < offered.length; i++)
			if (!Arrays.asList(chosen).contains(offered[i]))
				m_available.add(offered[i]);
		for (int i = 0; i < chosen.length; i++)
			m_chosen.add(chosen[i]);
	}

	/** Shows the tasks again when the target type was changed on another page. */
	protected void onSetActive()
	{
		boolean created = isCreated();
		super.onSetActive();
		// Only a page with no unsaved change is reloaded; a modified page keeps its lists even if
		// the type changed.
		if (created && !isModified())
			revertPage();
	}

	/** The chosen tasks. */
	public String[] getChosenTasks()
	{
		String[] tasks = new String[m_chosen.getItemCount()];
		for (int i = 0; i < tasks.length; i++)
			tasks[i] = m_chosen.getItem(i);
		return tasks;
	}

	/** True when the chosen tasks differ from those the page was filled with. */
	public boolean checkChanges()
	{
		// The comparison is order-sensitive, so the same tasks in another order count as a change.
		// Always false before the page is built.
		return isCreated() && !Arrays.equals(getChosenTasks(), m_original);
	}

	protected void updateObject() throws VtoException
	{
		// Written again here, although move already set them, so finishing the sheet writes the
		// current lists.
		m_client.m_serverObj.setTasks(getChosenTasks());
	}

	public void setEditable(boolean editable)
	{
		m_add.setEnabled(editable);
		m_remove.setEnabled(editable);
	}
}
