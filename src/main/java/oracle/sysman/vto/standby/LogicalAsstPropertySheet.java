package oracle.sysman.vto.standby;

import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Property sheet of the logical standby assistant, opened from the add configuration wizard.
 */
public class LogicalAsstPropertySheet extends VtoPropertySheet
{
	public LogicalAsstPropertySheet(AddDRWiz wiz)
	{
		super(wiz);
	}

	protected void addButtons()
	{
		// Only these three buttons, in this order.
		addOKButton();
		addCancelButton();
		addHelpButton();
	}
}
