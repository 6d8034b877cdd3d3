package oracle.sysman.emSDK.client.guiComponent.validation;

import java.util.Vector;

/**
 * The problems that a validation found, in the order found.
 */
public class ValidationObject
{
	private Vector m_problems = new Vector();

	/**
	 * Creates an empty result.
	 */
	public ValidationObject()
	{
	}

	/**
	 * Adds a problem.
	 */
	public void addOneValidationProblem(ValidationProblem problem)
	{
		// Null problems are dropped, so every element of the result is non-null.
		if (problem != null)
			m_problems.addElement(problem);
	}

	/**
	 * Adds the problems of another result.
	 */
	public void addValidationProblems(ValidationObject other)
	{
		// The other result's problems are appended after this one's, in their own order.
		if (other != null)
			m_problems.addAll(other.m_problems);
	}

	/**
	 * True when problems were found.
	 */
	public boolean hasProblems()
	{
		return !m_problems.isEmpty();
	}

	/**
	 * Returns the problems found.
	 */
	public ValidationProblem[] getValidationProblems()
	{
		// A new array on each call; changing it leaves this result as it was.
		ValidationProblem[] p = new ValidationProblem[m_problems.size()];
		m_problems.copyInto(p);
		return p;
	}
}
