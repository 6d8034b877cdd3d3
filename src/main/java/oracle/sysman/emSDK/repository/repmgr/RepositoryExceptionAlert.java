package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/**
 * An error alert showing the user message of a failed repository action.
 */
public class RepositoryExceptionAlert extends ExceptionAlert
{
	/**
	 * @param parent the frame the alert belongs to (may be null)
	 * @param e the failed action's exception
	 */
	public RepositoryExceptionAlert(Frame parent, RepositoryActionException e)
	{
		// The alert shows the user message rather than the exception's own text, with an error
		// icon and only an OK button.
		super(parent, e, e.getUserMessage(), ICON_ERROR, BUTTON_OK);
	}
}
