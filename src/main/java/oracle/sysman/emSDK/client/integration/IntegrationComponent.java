package oracle.sysman.emSDK.client.integration;

/**
 * Base of the pieces that plug a product area into the console: each registers its node types,
 * menus, resources and command handlers when initialized.
 */
public abstract class IntegrationComponent
{
	/** bit of initialize: register the node infos */
	public static final int REGISTER_NODES = 1;
	/** bit of initialize: link the node types into the tree */
	public static final int LINK_NODES = 2;
	/** bit of initialize: install menus, resources and command handlers */
	public static final int INSTALL_COMMANDS = 4;
	/** bit of initialize: register object creation */
	public static final int REGISTER_CREATION = 8;
	/** all stages */
	public static final int ALL = 15;

	/** the runtime this component was initialized with */
	protected ClientRuntime m_cr = null;

	/**
	 * Remembers the runtime; subclasses register what the bits of stages ask for.
	 */
	public void initialize(ClientRuntime cr, int stages)
	{
		// Overrides must call this so m_cr is set. The stage bits combine:
		// REGISTER_NODES|LINK_NODES is 3, and ALL (15) asks for every stage.
		m_cr = cr;
	}

	/**
	 * Releases what the component holds when the application ends.
	 */
	public abstract void cleanUp();
}
