package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Base of the components an application shows in its container: it knows its container and
 * shows its own help topic.
 */
public class BaseAppComponent extends LWContainer implements Displayable
{
	/**
	 * The container must not be null: the help methods call it without a check.
	 */
	private WebApplication m_container;

	/**
	 * Creates the component of the given container.
	 */
	public BaseAppComponent(WebApplication container)
	{
		m_container = container;
	}

	/**
	 * Returns the container of the component.
	 */
	public WebApplication getContainer()
	{
		return m_container;
	}

	/**
	 * Adds a help book to the container's help: the class of its topic ids, its location, name
	 * and title.
	 */
	public void addHelpBook(Class bookClass, String location, String name, String title)
	{
		// Books go to the container's help, so all components of one container share the same
		// books.
		m_container.getHelp().addBook(bookClass, location, name, title);
	}

	/**
	 * Shows the help topic of the component (its help book and topic, else the container's).
	 */
	public void showHelpContents()
	{
		// The topic alone decides. A null book with a topic still goes to showHelpTopic, and the
		// help then uses its first book.
		if (getHelpTopic() != null)
			m_container.showHelpTopic(getHelpBook(), getHelpTopic());
		else
			m_container.showHelpContents();
	}

	/**
	 * Called by the container when it starts: the component builds and starts its client here.
	 */
	public void initClient()
	{
	}

	/**
	 * Whether the container may exit now.
	 */
	public boolean isExitAllowed()
	{
		return true;
	}
}
