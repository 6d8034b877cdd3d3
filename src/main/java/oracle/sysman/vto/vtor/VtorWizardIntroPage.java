/*
 * Introduction page of the recovery and catalog walks, with its title and its one paragraph of
 * text taken from the two message keys given.
 */
package oracle.sysman.vto.vtor;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;

/**
 * The introduction of the recovery and catalog wizards: the title and the text of the messages
 * given.
 */
public class VtorWizardIntroPage extends VtoDBWizardIntroPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VtorBackupWizardObject m_wizObj;

	private String m_textKey;

	public VtorWizardIntroPage(VboObject obj, VtorBackupWizardObject wizObj, String titleKey, String textKey)
	{
		super(m_msgBundle.getMessage(titleKey, false), obj);
		m_wizObj = wizObj;
		m_textKey = textKey;
	}

	protected Vector getIntroText()
	{
		Vector text = new Vector();
		text.addElement(m_msgBundle.getMessage(m_textKey, false));
		return text;
	}

	protected void initializePage()
	{
		// Each initialization makes Finish wait for the walk's last page again; a selection page
		// lifts that wait once items are picked.
		m_wizObj.setMustFinish(true);
	}

	public int getNextPageIndex()
	{
		return m_wizObj.goNext(getIndex());
	}

	public int getPreviousPageIndex()
	{
		return m_wizObj.goBack();
	}
}
