/*
 * Shows the server object's tasks and keeps one parameter value per task in a table keyed by task
 * name, so edits survive moving between tasks. Picking a task first stores the field's text for
 * the task shown, then shows the new one. On writing, every value is checked before any is
 * written, and showing the page again reloads the tasks while keeping edits.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The parameters page of a job or event: the chosen tasks (tests) and the parameter value of the
 * one selected.
 */
public class VtcxParametersPage extends VtcxBasePropertyPage
{
	private LWLabel m_selectedLabel = new LWLabel(" ");
	private LWLabel m_parametersLabel = new LWLabel(" ");
	private LWList m_tasks = new LWList(8, false);
	private LWTextField m_value = new LWTextField(30);
	private Hashtable m_values = new Hashtable();
	/**
	 * Task whose value the field shows, or null when none is shown.
	 */
	private String m_shown = null;

	public VtcxParametersPage(String title, VtcxClient client, String helpTopic)
	{
		super(title, client);
		setHelpTopic(helpTopic);
	}

	public void setSelectedLabel(String label)
	{
		m_selectedLabel.setText(label);
	}

	public void setParametersLabel(String label)
	{
		m_parametersLabel.setText(label);
	}

	protected void onCreatePage()
	{
		VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
		panel.add(m_selectedLabel, 0, 0, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
		panel.add(m_tasks, 0, 1, 1, 1, 1, 17, 1.0D, 1.0D, 5, 10, 10, 0);
		panel.add(m_parametersLabel, 1, 0, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
		panel.add(m_value, 1, 1, 1, 1, 2, 18, 1.0D, 0.0D, 5, 10, 0, 10);
		add("Center", panel);
		m_tasks.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				show(m_tasks.getSelectedItem());
			}
		});
	}

	private void keep()
	{
		// Only a real change is stored and marks the page changed: with {"t1":"5"} and t1 shown, a
		// field of "7" stores "7", while "5" leaves the page unchanged.
		if (m_shown != null && !m_value.getText().equals(m_values.get(m_shown)))
		{
			m_values.put(m_shown, m_value.getText());
			setModified(true);
		}
	}

	/** Shows the parameter value of a chosen task. */
	public void show(String task)
	{
		keep();
		m_shown = task;
		m_value.setText(task == null ? "" : (String) m_values.get(task));
	}

	/** The field of the value of the task shown. */
	public LWTextField getValueField()
	{
		return m_value;
	}

	protected void initializePage() throws VtoException
	{
		String[] tasks = m_client.m_serverObj.getTasks();
		m_values.clear();
		m_tasks.removeAll();
		// Cleared so that keep cannot store the field's old text under a task of the new table.
		m_shown = null;
		for (int i = 0; i < tasks.length; i++)
		{
			m_values.put(tasks[i], m_client.m_serverObj.getTaskParameter(tasks[i]));
			m_tasks.add(tasks[i]);
		}
		m_value.setText("");
	}

	/** The tasks chosen on another page are shown when the page is shown again. */
	protected void onSetActive()
	{
		// Read before super.onSetActive, so the reload runs only for a page built before this
		// activation.
		boolean created = isCreated();
		super.onSetActive();
		if (created)
		{
			keep();
			boolean modified = isModified();
			// Edits are copied before revertPage and put back only for tasks the table still holds
			// afterwards, so a task dropped on another page loses its value; the modified flag is
			// restored too.
			Hashtable values = (Hashtable) m_values.clone();
			revertPage();
			for (java.util.Enumeration e = values.keys(); e.hasMoreElements();)
			{
				String task = (String) e.nextElement();
				if (m_values.containsKey(task))
					m_values.put(task, values.get(task));
			}
			setModified(modified);
		}
	}

	/** Checks a task's value before it is written; a VtoException refuses it. */
	protected void checkValue(String task, String value) throws VtoException
	{
	}

	protected void updateObject() throws VtoException
	{
		keep();
		// Two passes: a failing checkValue throws before any parameter is written, so the server
		// object gets all values or none.
		for (java.util.Enumeration e = m_values.keys(); e.hasMoreElements();)
		{
			String task = (String) e.nextElement();
			checkValue(task, (String) m_values.get(task));
		}
		for (java.util.Enumeration e = m_values.keys(); e.hasMoreElements();)
		{
			String task = (String) e.nextElement();
			m_client.m_serverObj.setTaskParameter(task, (String) m_values.get(task));
		}
	}

	public void setEditable(boolean editable)
	{
		m_value.setEditable(editable);
	}
}
