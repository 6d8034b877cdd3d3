package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the reorganize wizard: the objects, each with a box choosing it and the tablespace it
 * is moved to (its own at first), or the summary of the script Finish runs. Leaving the objects
 * page refuses no object chosen, or no tablespace to move to.
 */
class VdktReorgWizardPage extends VtoWizardPage
{
	/** The objects page. */
	static final int OBJECTS = 0;
	/** The summary page. */
	static final int SUMMARY = 1;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VdktRew");

	private VdktReorgWizardObject m_reorg;
	private int m_kind;

	/** The objects page's boxes, one for each object. */
	LWCheckbox[] m_objectBoxes = new LWCheckbox[0];
	/** The objects page's tablespaces, one for each object. */
	LWChoice[] m_tablespaceChoices = new LWChoice[0];
	/** The summary's script. */
	LWTextArea m_scriptArea = new LWTextArea(8, 60);

	VdktReorgWizardPage(VdktReorgWizardObject reorg, int kind)
	{
		// The title key depends on the kind; any kind but OBJECTS gets the summary's title.
		super(m_msgBundle.getMessage((kind == OBJECTS) ? "3101" : "3105", false), reorg);
		m_reorg = reorg;
		m_kind = kind;
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createTitledPanel();
		EwtContainer fields = new EwtContainer(new BorderLayout());
		if (m_kind == OBJECTS)
		{
			fields.add(new LWLabel(m_msgBundle.getMessage("3102", false)), BorderLayout.NORTH);
			Vector objects = m_reorg.getObjects();
			String[] tablespaces = m_reorg.getTablespaces();
			// The grid has two columns and any number of rows. Each object adds its box and then
			// its choice, so the box and its choice share a row.
			EwtContainer rows = new EwtContainer(new GridLayout(0, 2));
			m_objectBoxes = new LWCheckbox[objects.size()];
			m_tablespaceChoices = new LWChoice[objects.size()];
			for (int i = 0; i < objects.size(); i++)
			{
				String[] object = (String[]) objects.elementAt(i);
				// The box starts checked only for objects chosen beforehand, whose target is set.
				m_objectBoxes[i] = new LWCheckbox(VdktReorgWizardObject.objectText(object), object[4] != null);
				m_tablespaceChoices[i] = new LWChoice();
				for (int t = 0; t < tablespaces.length; t++)
					m_tablespaceChoices[i].add(tablespaces[t]);
				// The choice starts on the object's own tablespace when it has one.
				if (object[3] != null)
					m_tablespaceChoices[i].select(object[3]);
				rows.add(m_objectBoxes[i]);
				rows.add(m_tablespaceChoices[i]);
			}
			fields.add(new ScrollBox(rows, 0, 0), BorderLayout.CENTER);
		}
		else
		{
			fields.add(new LWLabel(m_msgBundle.getMessage("3106", false)), BorderLayout.NORTH);
			m_scriptArea.setEditable(false);
			fields.add(m_scriptArea, BorderLayout.CENTER);
		}
		panel.add(fields, BorderLayout.CENTER);
		createPagePanel(getImage(), panel);
	}

	/**
	 * The summary shows the script of the choices made on the objects page.
	 */
	protected void onShow()
	{
		if (m_kind != SUMMARY)
			return;
		String[] script = m_reorg.getScript();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < script.length; i++)
			text.append(script[i]).append(";\n");
		m_scriptArea.setText(text.toString());
	}

	/**
	 * Writes each object's tablespace (none for an object not chosen) into the wizard object.
	 */
	protected void updateObject() throws VtoException
	{
		if (m_kind != OBJECTS)
			return;
		Vector objects = m_reorg.getObjects();
		boolean chosen = false;
		// Before the page is made there are no boxes, so nothing counts as chosen and leaving the
		// page is refused.
		for (int i = 0; i < m_objectBoxes.length; i++)
			chosen = chosen || m_objectBoxes[i].getState();
		if (!chosen)
			throw new VtoException(m_msgBundle.getMessage("3103", false));
		// Box i matches objects[i] because both come from the one Vector that getObjects keeps. An
		// unchecked object gets a null target and so gives no statement.
		for (int i = 0; i < m_objectBoxes.length; i++)
		{
			String target = m_tablespaceChoices[i].getSelectedItem();
			if (m_objectBoxes[i].getState() && (target == null || target.length() == 0))
				throw new VtoException(m_msgBundle.getMessage("3104", false));
			((String[]) objects.elementAt(i))[4] = m_objectBoxes[i].getState() ? target : null;
		}
	}
}
