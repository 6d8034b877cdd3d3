/*
 * Builds a modal dialog with a wrapped prompt, a labelled name field and OK and Cancel buttons;
 * the caller shows it and reads getInstName after it closes. Only OK with a non-empty field copies
 * the text into m_instName, so Cancel, closing the window or OK on an empty field all leave the
 * result null.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Asks for another name for the standby instance (the one tried exists already); getInstName
 * gives the name entered, or null when cancelled or left empty.
 */
public class StandbyInstanceDialog extends BufferedDialog implements ActionListener
{
	private LWTextField m_nameField = new LWTextField();
	private LWButton m_okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
	private LWButton m_cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
	/**
	 * Stays null unless actionPerformed sees OK with text in the field.
	 */
	private String m_instName;

	/**
	 * A modal dialog over the frame, with the name given (may be null) filled in.
	 */
	public StandbyInstanceDialog(Frame frame, String instName)
	{
		// The dialog is modal because the last argument is true; the same message key gives both
		// the title and the field's label below.
		super(frame, VxxUtil.stbyMsgBundle.getMessage("3231", false), true);
		EwtContainer panel = new EwtContainer(new GridBagLayout());
		VxxUtil.addComponent(panel, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
			VxxUtil.stbyMsgBundle.getMessage("3233", false)), 17,
			1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0);
		LWLabel label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3231", false));
		VxxUtil.addComponent(panel, label, 17, 0, 1, -1, -1, -1, new Insets(5, 10, 5, 10), 0, 0, 0.0, 0);
		VxxUtil.addComponent(panel, m_nameField, 17, 2, 1, 0, -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0);
		label.setLabelFor(m_nameField);
		// A null name leaves the field empty, so pressing OK without typing still gives null.
		if (instName != null)
			m_nameField.setText(instName);
		EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		// Closing the window disposes the dialog without touching m_instName, the same as Cancel.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		// The size comes from the contents, then the dialog is centred on the frame.
		pack();
		setLocationRelativeTo(frame);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any non-zero length is taken as typed, spaces included.
		if (e.getSource() == m_okButton && m_nameField.getTextLength() != 0)
			m_instName = m_nameField.getText();
		// Both buttons close the dialog, whichever was pressed.
		dispose();
	}

	/**
	 * The name entered, or null.
	 */
	public String getInstName()
	{
		return m_instName;
	}
}
