package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * One problem found by a validation: who found it, the message for the user and the component
 * that holds the wrong entry.
 */
public class ValidationProblem
{
	private Object m_source;
	private String m_message;
	private Component m_component;

	/**
	 * Creates the problem.
	 */
	public ValidationProblem(Object source, String message, Component component)
	{
		// Stored as given, with no check, so any of the three may be null.
		m_source = source;
		m_message = message;
		m_component = component;
	}

	/** Returns who found the problem (a {@link Validatable}, or null). */
	public Object getSource()
	{
		return m_source;
	}

	/** Returns the message for the user. */
	public String getMessage()
	{
		return m_message;
	}

	/** Returns the component of the wrong entry. */
	public Component getComponent()
	{
		return m_component;
	}
}
