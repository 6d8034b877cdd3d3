package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Modal dialog for the local (standalone) SQL logging options: on/off, the log file, its largest
 * size in kilobytes, whether the previous log is kept, and the SQL type logged (1 DDL, 2 DML, 3
 * both). The values are copied from the fields only on OK; read the getters after the dialog is
 * hidden.
 */
public class VtoSQLLoggerFileOptionsDlg extends BufferedDialog implements ActionListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private String m_logFile;

	private int m_maxFileSize;

	private boolean m_isSavePrev;

	private boolean m_sqlLogEnabled;

	private int m_sqlType;

	private boolean m_okPressed = false;

	private Checkbox m_enabledBox;

	private TextField m_fileField;

	private TextField m_sizeField;

	private Checkbox m_savePrevBox;

	private Checkbox m_ddlBox;

	private Checkbox m_dmlBox;

	private Checkbox m_bothBox;

	private Button m_okButton;

	private Button m_cancelButton;

	/**
	 * A dialog over the frame given, showing the values given.
	 */
	public VtoSQLLoggerFileOptionsDlg(BufferedFrame parentFrame, String logFile, int maxFileSize,
			boolean isSavePrev, boolean sqlLogEnabled, int sqlType)
	{
		super(parentFrame, m_msgBundle.getMessage("10026", false), true);
		// The fields keep the values given until OK is accepted, so after Cancel the getters
		// return exactly what the dialog was made with.
		m_logFile = logFile;
		m_maxFileSize = maxFileSize;
		m_isSavePrev = isSavePrev;
		m_sqlLogEnabled = sqlLogEnabled;
		m_sqlType = sqlType;
		setLayout(new BorderLayout());
		Panel fields = new Panel(new GridLayout(0, 2));
		m_enabledBox = new Checkbox(m_msgBundle.getMessage("10017", false), sqlLogEnabled);
		fields.add(m_enabledBox);
		fields.add(new Label());
		fields.add(new Label(m_msgBundle.getMessage("10020", false)));
		// A null log file shows as an empty field; after OK the getter returns the trimmed text,
		// never null.
		m_fileField = new TextField(logFile == null ? "" : logFile, 30);
		fields.add(m_fileField);
		fields.add(new Label(m_msgBundle.getMessage("10021", false)));
		m_sizeField = new TextField(Integer.toString(maxFileSize), 8);
		fields.add(m_sizeField);
		m_savePrevBox = new Checkbox(m_msgBundle.getMessage("10022", false), isSavePrev);
		fields.add(m_savePrevBox);
		fields.add(new Label());
		CheckboxGroup group = new CheckboxGroup();
		// A type outside 1 to 3 leaves no box selected, and OK then reads it as 3 (both).
		m_ddlBox = new Checkbox(m_msgBundle.getMessage("10014", false), group, sqlType == 1);
		m_dmlBox = new Checkbox(m_msgBundle.getMessage("10015", false), group, sqlType == 2);
		m_bothBox = new Checkbox(m_msgBundle.getMessage("10016", false), group, sqlType == 3);
		fields.add(m_ddlBox);
		fields.add(m_dmlBox);
		fields.add(m_bothBox);
		add(fields, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		m_okButton = new Button(m_msgBundle.getMessage("3003", false));
		m_cancelButton = new Button(m_msgBundle.getMessage("3004", false));
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);
		add(buttons, BorderLayout.SOUTH);
		pack();
	}

	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource() == m_okButton)
		{
			int size;
			try
			{
				// Any integer is taken, zero and negatives included. Text that is not a number, or
				// is too large for an int (e.g. "99999999999"), is refused.
				size = Integer.parseInt(m_sizeField.getText().trim());
			}
			catch (NumberFormatException e)
			{
				// A size that is not a number keeps the dialog open.
				m_sizeField.requestFocus();
				return;
			}
			// This flag and the values are set only after the size parses, so a refused OK changes
			// nothing.
			m_okPressed = true;
			m_maxFileSize = size;
			m_sqlLogEnabled = m_enabledBox.getState();
			m_logFile = m_fileField.getText().trim();
			m_isSavePrev = m_savePrevBox.getState();
			// The group lets at most one box be on; when none is, the type falls to 3.
			if (m_ddlBox.getState())
				m_sqlType = 1;
			else if (m_dmlBox.getState())
				m_sqlType = 2;
			else
				m_sqlType = 3;
			setVisible(false);
		}
		else if (ev.getSource() == m_cancelButton)
		{
			m_okPressed = false;
			setVisible(false);
		}
	}

	/** True when the dialog was closed with OK. */
	public boolean isOKPressed()
	{
		return m_okPressed;
	}

	/** The log file. */
	public String getLogFile()
	{
		return m_logFile;
	}

	/** The largest size of the log file, in kilobytes. */
	public int getMaxFileSize()
	{
		return m_maxFileSize;
	}

	/** Whether the previous log is kept. */
	public boolean getIsSavePrev()
	{
		return m_isSavePrev;
	}

	/** Whether SQL logging is on. */
	public boolean getSqlLogEnabled()
	{
		return m_sqlLogEnabled;
	}

	/** The SQL type logged: 1 DDL, 2 DML, 3 both. */
	public int getSqlType()
	{
		return m_sqlType;
	}
}
