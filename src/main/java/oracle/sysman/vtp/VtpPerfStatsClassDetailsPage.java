package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * The pane of a service's statistics-snapshot collection: whether snapshots are collected, with
 * the SQL snapshots or not, and the button that starts or stops the collection.
 */
public class VtpPerfStatsClassDetailsPage extends EwtComponent implements VtpClassDetailsPageInterface, ActionListener
{
	private VtpPerfStatsClassItem m_owner;
	private VtdAppContext m_appContext;
	private LWLabel m_status = new LWLabel("");
	private LWCheckbox m_withSQL;
	private PushButton m_startStop = new PushButton("");
	private boolean m_changed = false;

	public VtpPerfStatsClassDetailsPage(VtpPerfStatsClassItem owner, VtdAppContext appContext)
	{
		m_owner = owner;
		m_appContext = appContext;
		m_withSQL = new LWCheckbox(VtpStr.getMessage("7101"), owner.isSQLCollecting());
		setLayout(new BorderLayout());
		add(m_status, BorderLayout.NORTH);
		add(m_withSQL, BorderLayout.CENTER);
		add(m_startStop, BorderLayout.SOUTH);
		m_startStop.addActionListener(this);
		// Any toggle marks the page changed, even one that restores the first state.
		m_withSQL.addItemListener(e -> m_changed = true);
		showState();
	}

	public VtpPerfStatsClassItem getOwner()
	{
		return m_owner;
	}

	private void showState()
	{
		boolean on = m_owner.isCollecting();
		m_status.setText(VtpStr.getMessage(on ? "7102" : "7103"));
		m_startStop.setLabel(VtpStr.getMessage(on ? "5734" : "5733"));
		// The SQL choice can only be edited while nothing is collected, so a running collection
		// keeps the choice it started with.
		m_withSQL.setEnabled(!on);
	}

	public boolean isChanged()
	{
		return m_changed;
	}

	/**
	 * Starts the collection when it is off (with the SQL snapshots when chosen), stops it when on.
	 */
	public void applyChanges() throws VtdException
	{
		// If the send throws, the page stays changed and the shown state is not refreshed.
		m_owner.sendClassDetails(m_withSQL.getState());
		m_changed = false;
		showState();
	}

	public void revertChanges()
	{
		m_withSQL.setState(m_owner.isSQLCollecting());
		m_changed = false;
	}

	/**
	 * Stops a running collection.
	 */
	public void stopClassCollection(boolean showMessage) throws VtdException
	{
		// Does nothing when idle, since applyChanges would start a collection instead.
		if (m_owner.isCollecting())
			applyChanges();
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// A press always starts or stops the collection, whether the checkbox changed or not.
			applyChanges();
		}
		catch (Throwable t)
		{
			VtdUtil.displayErrorBox(this, t);
		}
	}
}
