package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.Validatable;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Base of the panels that edit the parameters of a job task: the task, the panel shown for it
 * ({@link #display}, set by the subclass), and the steps the job editor goes through (init,
 * state in and out, validation, exit check).
 */
public abstract class VtkBaseTaskDisplay implements Validatable
{
	/** the panel of the task's parameters */
	protected Component display = null;
	/** the task */
	protected Task task;

	/**
	 * Creates the display of the task.
	 */
	public VtkBaseTaskDisplay(Task task)
	{
		// The task is kept as given, so getTask returns this same object.
		this.task = task;
	}

	/** Returns the task. */
	public Task getTask()
	{
		return task;
	}

	/** Returns the panel of the task's parameters. */
	public Component getDisplay()
	{
		// Null until a subclass sets display.
		return display;
	}

	/** Prepares the panel before it is shown. */
	public abstract void init();

	/** Returns the parameters entered, to be kept by the job. */
	public abstract Object getState();

	/** Shows kept parameters; answers whether they could be shown. */
	public abstract boolean setState(Object state);

	/** True when the editor may leave the panel. */
	public abstract boolean isExitAllowed();

	/** Enables or disables the panel. */
	public abstract void setEnabled(boolean enabled);

	/**
	 * Checks the parameters; the base finds no problems.
	 */
	public ValidationObject doValidation()
	{
		// A new ValidationObject on each call; subclasses override this to report their own
		// problems.
		return new ValidationObject();
	}

	/**
	 * Gives the component of a problem the focus.
	 */
	public void handleValidationProblem(Component component)
	{
		// A problem tied to no component is skipped instead of failing.
		if (component != null)
			component.requestFocus();
	}
}
