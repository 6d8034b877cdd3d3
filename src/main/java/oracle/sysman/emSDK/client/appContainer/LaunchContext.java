package oracle.sysman.emSDK.client.appContainer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * What a launched application is told about where it was launched from: the launching client
 * and frame, the credentials, and the selected object and its target.
 * A subclass named by the launch property {@link #CONTEXT_PROPERTY} is built by the container
 * from the launch properties of an application started on its own.
 */
public class LaunchContext
{
	/** launch property naming the class of the launch context */
	public static final String CONTEXT_PROPERTY = "oem.LaunchContext";

	/** the client of the launching application */
	public EMClient client = null;
	/** the frame of the launching application */
	public Frame frame = null;
	/** the credentials of the session, as the client gives them */
	public Object credentials = null;
	/** type of the selected object */
	public String selectionType = null;
	/** identifier of the selected object */
	public String selectionIdentifier = null;
	/** type of the target of the selected object */
	public String targetType = null;
	/** name of the target of the selected object */
	public String targetIdentifier = null;
	/** data that goes with the selection */
	public Object data = null;

	/**
	 * Creates an empty context.
	 */
	public LaunchContext()
	{
	}

	/**
	 * Reads the context from the launch properties of the application. Here, the selection and
	 * target properties; all of them are optional.
	 */
	public void readLaunchProperties(WebApplication app)
		throws MissingPropertyException, MalformedPropertyException
	{
		// A property that is not given leaves its field null. The declared exceptions are for
		// subclasses that read more, for example through getRequiredProperty.
		selectionType = app.getProperty("oem.selectionType");
		selectionIdentifier = app.getProperty("oem.selectionIdentifier");
		targetType = app.getProperty("oem.targetType");
		targetIdentifier = app.getProperty("oem.targetIdentifier");
	}

	/**
	 * Returns the value of a launch property that must be given.
	 */
	protected static String getRequiredProperty(WebApplication app, String name)
		throws MissingPropertyException
	{
		String value = app.getProperty(name);
		// An empty value counts as missing. For example, -Doem.targetType= gives the empty string
		// and throws.
		if (value == null || value.length() == 0)
			throw new MissingPropertyException(name);
		return value;
	}
}
