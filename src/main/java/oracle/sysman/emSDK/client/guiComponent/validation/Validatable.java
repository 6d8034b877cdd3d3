package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * A panel whose entries are checked before they are used.
 */
public interface Validatable
{
	/**
	 * Checks the entries and returns the problems found (none when all is well).
	 */
	public ValidationObject doValidation();

	/**
	 * Shows the user the component of a problem, for example by giving it the focus.
	 */
	public void handleValidationProblem(Component component);
}
