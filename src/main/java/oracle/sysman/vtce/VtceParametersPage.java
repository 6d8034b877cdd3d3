package oracle.sysman.vtce;

import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;

/**
 * The parameters page of an event: the parameter value of each of its tests.
 */
public class VtceParametersPage extends VtcxParametersPage
{
	/**
	 * All behaviour comes from VtcxParametersPage. This class only passes the event and the help
	 * topic.
	 */
	public VtceParametersPage(String title, VTCEEvent event, String helpTopic)
	{
		super(title, event, helpTopic);
	}
}
