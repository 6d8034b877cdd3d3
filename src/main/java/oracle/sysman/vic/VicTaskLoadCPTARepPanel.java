/*
 * Form page for the six load-repository settings. The constructor lays out one labelled row per
 * field. doValidation reports blank required fields and malformed numbers as problems pointing at
 * the offending field, and handleValidationProblem moves the focus there. getState packs the six
 * values into a serialized String array, and setState unpacks it back into the fields.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page of the load-repository task: the repository's user, password, host, port and SID, and
 * the purge policy. Its state is the six values, serialized.
 */
public class VicTaskLoadCPTARepPanel extends VtxGBPanel
{
	/**
	 * Passed as the source of every ValidationProblem this page builds.
	 */
	private Object m_owner;
	private LWTextField m_username = new LWTextField(30);
	private FixedLengthPasswordField m_password = new FixedLengthPasswordField(30);
	private LWTextField m_host = new LWTextField(30);
	private LWTextField m_port = new LWTextField(8);
	private LWTextField m_sid = new LWTextField(12);
	private LWTextField m_purgePolicy = new LWTextField(8);

	/**
	 * @param owner the task page, the source of the validation problems
	 */
	public VicTaskLoadCPTARepPanel(Object owner)
	{
		m_owner = owner;
		// The row order fixes each label's message key, 3400 + i: username gets 3400 and purge
		// policy 3405. doValidation and problem() use the same indexes.
		Component[] fields = { m_username, m_password, m_host, m_port, m_sid, m_purgePolicy };
		for (int i = 0; i < fields.length; i++)
		{
			add(new LWLabel(label(i), 1), 0, i, 1, 1, 2, 17, 0.0, 0.0, 5, 5, 5, 5);
			add(fields[i], 1, i, 1, 1, 2, 17, 1.0, 0.0, 5, 5, 5, 5);
		}
	}

	private static String label(int i)
	{
		// The message file is looked up by the key's number written as a string.
		return VicTaskCMBaseDisplay.s_msgFile.getMessage(String.valueOf(3400 + i), false);
	}

	public String getUsername()
	{
		return m_username.getText();
	}

	public void setUsername(String value)
	{
		m_username.setText(value);
	}

	public String getPassword()
	{
		return m_password.getPassword();
	}

	public void setPassword(String value)
	{
		m_password.setPassword(value);
	}

	public String getHost()
	{
		return m_host.getText();
	}

	public void setHost(String value)
	{
		m_host.setText(value);
	}

	public String getPort()
	{
		return m_port.getText();
	}

	public void setPort(String value)
	{
		m_port.setText(value);
	}

	public String getSid()
	{
		return m_sid.getText();
	}

	public void setSid(String value)
	{
		m_sid.setText(value);
	}

	public String getPurgePolicy()
	{
		return m_purgePolicy.getText();
	}

	public void setPurgePolicy(String value)
	{
		m_purgePolicy.setText(value);
	}

	/**
	 * User, password, host, port and SID are needed; port and purge policy (when given) are whole
	 * numbers.
	 */
	public ValidationObject doValidation()
	{
		ValidationObject vo = new ValidationObject();
		// The two arrays run in parallel and in row order, so index i also picks the label 3400 +
		// i that goes into message 3406.
		Component[] needed = { m_username, m_password, m_host, m_port, m_sid };
		String[] values = { getUsername(), getPassword(), getHost(), getPort(), getSid() };
		for (int i = 0; i < needed.length; i++)
			if (values[i] == null || values[i].trim().length() == 0)
				vo.addOneValidationProblem(problem("3406", i, needed[i]));
		// The format is checked only when the port is not blank, so an empty port gives just the
		// "needed" problem, not two. For example, " 80 " passes after trimming, while "80a" adds
		// problem 3407.
		if (getPort().trim().length() > 0 && !isNumber(getPort()))
			vo.addOneValidationProblem(problem("3407", 3, m_port));
		// The purge policy is optional: blank is accepted, and only a non-blank value must be a
		// whole number.
		if (getPurgePolicy().trim().length() > 0 && !isNumber(getPurgePolicy()))
			vo.addOneValidationProblem(problem("3407", 5, m_purgePolicy));
		return vo;
	}

	private ValidationProblem problem(String key, int field, Component c)
	{
		// Message 3406 or 3407 is formatted with the field's label as its {0} argument.
		String text = MessageFormat.format(VicTaskCMBaseDisplay.s_msgFile.getMessage(key, false),
			new Object[] { label(field) });
		return new ValidationProblem(m_owner, text, c);
	}

	private static boolean isNumber(String s)
	{
		try
		{
			// Accepts whole numbers from 0 to Integer.MAX_VALUE after trimming. "-5" fails the
			// comparison, while "abc" and "2147483648" throw NumberFormatException and are
			// rejected.
			return Integer.parseInt(s.trim()) >= 0;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** Puts the focus on the field of the problem. */
	public void handleValidationProblem(Component source)
	{
		if (source != null)
			source.requestFocus();
	}

	public Object getState()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// The six values go into one String array in a fixed order, which setState reads back
			// by index 0 to 5.
			out.writeObject(new String[] { getUsername(), getPassword(), getHost(), getPort(), getSid(), getPurgePolicy() });
			out.close();
			return bytes.toByteArray();
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
			// On a write failure an empty array comes back; setState cannot read an object from it
			// and returns false.
			return new byte[0];
		}
	}

	/** Takes a state that getState gave; false for anything else. */
	public boolean setState(Object state)
	{
		if (!(state instanceof byte[]))
			return false;
		try
		{
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) state));
			// A byte array holding some other object fails the cast, and an array shorter than six
			// throws when indexed. Both are caught and give false, but any fields set before the
			// failure keep their new values.
			String[] v = (String[]) in.readObject();
			setUsername(v[0]);
			setPassword(v[1]);
			setHost(v[2]);
			setPort(v[3]);
			setSid(v[4]);
			setPurgePolicy(v[5]);
			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			return false;
		}
	}
}
