package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;

/**
 * The first page of a job wizard: what the wizard does (the lines getIntroText gives), and a
 * check box to skip the page next time.
 */
public class VtoDBWizardIntroPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private LWCheckbox m_displayAgain;

	public VtoDBWizardIntroPage(String title, VboObject obj)
	{
		super(title, obj);
	}

	/**
	 * The lines of the introduction (Strings).
	 */
	protected Vector getIntroText()
	{
		return new Vector();
	}

	/**
	 * Called when the "don't show again" box changes.
	 */
	public void onDisplayAgainChkboxStateChanged(boolean checkboxState)
	{
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(getImage(), panel);
		Vector lines = getIntroText();
		// One row more than there are lines, so the grid never has zero rows, even with no
		// introduction text.
		EwtContainer text = new EwtContainer(new GridLayout(lines.size() + 1, 1));
		for (int i = 0; i < lines.size(); i++)
			text.add(new LWLabel((String) lines.elementAt(i)));
		panel.add(text, BorderLayout.CENTER);
		m_displayAgain = new LWCheckbox(m_msgBundle.getMessage("10050", false));
		m_displayAgain.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Passes the box's checked state.
				onDisplayAgainChkboxStateChanged(m_displayAgain.getState());
			}
		});
		panel.add(m_displayAgain, BorderLayout.SOUTH);
	}
}
