package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the wizard pages that log on to a database: user name, password and the service
 * (filled in by the wizard, not edited). The subclass connects as it validates the page.
 */
public abstract class StandbyConnectDB extends StandbyWizardPage implements FocusListener
{
	protected LWTextField m_nameField = new LWTextField();
	protected LWPasswordField m_pwField = new LWPasswordField();
	protected LWTextField m_servField = new LWTextField();

	/**
	 * A connect page of the wizard with the image given.
	 */
	public StandbyConnectDB(StandbyWizard wiz, String imageKey)
	{
		// No page name is given; the subclass's page is named otherwise.
		super(new EwtContainer(), null, wiz, 0);
		VxxtTRACE.out("StandbyConnectDB::constructor");
		Create("", imageKey);
		addContent();
	}

	private void addContent()
	{
		EwtContainer aContainer = new EwtContainer(new BorderLayout());
		EwtContainer ntContainer = new EwtContainer(new GridBagLayout());
		aContainer.add(ntContainer, BorderLayout.NORTH);

		VxxUtil.addComponent(ntContainer, new VtxConstrainedMLLabel(
			WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3503", false)),
			17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0);

		addField(ntContainer, "3505", m_nameField);
		addField(ntContainer, "3506", m_pwField);
		addField(ntContainer, "3508", m_servField);
		// The wizard fills in the service, and it is disabled so the user cannot change it.
		m_servField.setEnabled(false);

		// Only the editable fields listen; the disabled service field never takes the focus for
		// typing.
		m_nameField.addFocusListener(this);
		m_pwField.addFocusListener(this);
		addToPage(aContainer);
	}

	private void addField(EwtContainer container, String labelKey, LWTextField field)
	{
		LWLabel label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage(labelKey, false));
		VxxUtil.addComponent(container, label, 17, 0, 1, -1, -1, -1,
			new Insets(5, 10, 5, 10), 0, 0, 0.0, 0);
		VxxUtil.addComponent(container, field, 17, 2, 1, 0, -1, -1,
			new Insets(5, 10, 5, 10), 0, 0, 1.0, 0);
		// Ties the label to its field, so the label names that field.
		label.setLabelFor(field);
	}

	/**
	 * Selects the text of the field that gets the focus.
	 */
	public void focusGained(FocusEvent e)
	{
		// Selecting all means typing replaces the old value instead of appending to it.
		if (e.getSource() instanceof LWTextField)
			((LWTextField) e.getSource()).selectAll();
	}

	public void focusLost(FocusEvent e)
	{
	}
}
