package oracle.sysman.emSDK.client.appContainer;

/**
 * An application that a {@link LaunchComponent} launches inside a running client.
 */
public interface Launchable
{
	/** Hands the launchable its launcher. */
	public void setLaunchComponent(LaunchComponent lc);

	/** Hands the launchable the context it is launched in. */
	public void setLaunchContext(Object ctx);

	/** Returns the context it was launched in. */
	public LaunchContext getLaunchContext();

	/** Initializes the launchable. */
	public void init();

	/** Starts the launchable. */
	public void start();

	/** Ends the launchable. */
	public void destroy();

	/** Returns the name shown for the launchable. */
	public String getDisplayName();

	/** Returns the component it shows, or null. */
	public Displayable getDisplayableComponent();
}
