package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog of the add configuration wizard showing the standby's initialization parameters
 * (INIT_FILE) or its listener file (LISTENER_FILE) for editing; OK hands the edited text back to
 * the wizard.
 */
public class CreateStandbyDialog extends BufferedDialog implements ActionListener
{
	/**
	 * Any type other than INIT_FILE is handled as the listener file throughout.
	 */
	public static final int LISTENER_FILE = 0;
	public static final int INIT_FILE = 1;

	private AddDRWiz m_wiz;
	private int m_type;
	private LWTextArea m_text = new LWTextArea();
	private LWButton m_okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
	private LWButton m_cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));

	/**
	 * The standby's file of the type given, as the wizard has it now.
	 */
	public CreateStandbyDialog(AddDRWiz wiz, int type)
	{
		this(wiz, type, null);
	}

	/**
	 * The file of the type given; for the listener file, a new standby instance name (when not
	 * null) is set in the wizard first.
	 */
	public CreateStandbyDialog(AddDRWiz wiz, int type, String instName)
	{
		super(wiz.getFrame(), VxxUtil.stbyMsgBundle.getMessage(type == INIT_FILE ? "3236" : "3232", false), true);
		m_wiz = wiz;
		m_type = type;
		String text = null;
		if (type == INIT_FILE)
		{
			// Only the first element of the init content is shown for editing.
			text = wiz.getInitContent()[0];
		}
		else
		{
			// The instance name is set in the wizard before its listener content is read.
			if (instName != null)
				wiz.setStbyInstanceName(instName);
			String[] result = wiz.getModifiedListenerContent();
			// Element 1 holds the text; a null result opens an empty text area.
			if (result != null)
				text = result[1];
		}
		create(text);
	}

	/**
	 * The listener file given, just made for the standby.
	 */
	public CreateStandbyDialog(AddDRWiz wiz, String listenerText)
	{
		super(wiz.getFrame(), VxxUtil.stbyMsgBundle.getMessage("3232", false), true);
		m_wiz = wiz;
		m_type = LISTENER_FILE;
		create(listenerText);
	}

	private void create(String text)
	{
		// Null text is shown as empty, so OK then hands back "".
		m_text.setText(text == null ? "" : text);
		setLayout(new BorderLayout());
		add(new ScrollBox(m_text, 2, 2), BorderLayout.CENTER);
		EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);
		add(buttons, BorderLayout.SOUTH);
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window acts as Cancel, and nothing goes back to the wizard.
				dispose();
			}
		});
		setSize(500, 400);
		setLocationRelativeTo(getOwner());
	}

	/**
	 * OK gives the wizard the edited text; both buttons close the dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_okButton)
		{
			VxxtTRACE.out("CreateStandbyDialog: new text for file type " + m_type);
			// The text goes back as edited, to the setter that matches the type.
			if (m_type == INIT_FILE)
				m_wiz.setInitContent(m_text.getText());
			else
				m_wiz.setModifiedListenerContent(m_text.getText());
		}
		// Reached by both buttons; only OK has passed text back above.
		dispose();
	}
}
