package oracle.sysman.vis;

/**
 * The command handler the application-server plug-in makes when it installs its menus. The
 * plug-in's menu factory gives no commands of its own, so there is none for it to carry out.
 */
public class VisCommandHandler
{
	/**
	 * Nothing to set up: the handler holds no state and carries out no commands.
	 */
	public VisCommandHandler()
	{
	}
}
