package oracle.sysman.vto.vtoi;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * A stored configuration of a database's initialization parameters, named by its configuration
 * name, shown in a sheet: its parameters; the sheet saves them again as a stored configuration.
 */
public class VtoiInitParamStoConfig extends VtoDBObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtoi");

	private static final String CLASS_NAME = "oracle.sysman.vbo.vboi.VboiInitParamStoConfig";

	/**
	 * The stored configuration of that name of the database of the session given.
	 */
	public VtoiInitParamStoConfig(String name, VdbIDLSession session, int type, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(CLASS_NAME, name, session, type, dbServer);
	}

	private VboiInitParamStoConfig config()
	{
		return VboiInitParamStoConfigHelper.narrow(getBackendObj());
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3190", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Every index gives the same parameters page.
		return new VtoiInitParamStoConfigPage(config());
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.VtoDBPropertySheet";
	}

	/**
	 * The sheet, with its button saving the configuration under a name.
	 */
	public VtoPropertySheet getPropertySheet(ImageLoader loader)
	{
		VtoPropertySheet ps = super.getPropertySheet(loader);
		if (ps instanceof VtoDBPropertySheet)
		{
			// The anonymous listener below needs a final copy of the loader.
			final ImageLoader imgLoader = loader;
			((VtoDBPropertySheet) ps).addButton(m_msgBundle.getMessage("3046", false)).addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					saveConfiguration(imgLoader);
				}
			});
		}
		return ps;
	}

	/**
	 * Asks for the name (this configuration's at first) and saves the parameters as the stored
	 * configuration of that name; a failure is shown.
	 */
	public void saveConfiguration(ImageLoader loader)
	{
		Frame f = getFrame();
		// When the sheet has no BufferedFrame, a new frame is made to parent the dialog and any
		// alert.
		BufferedFrame frame = (f instanceof BufferedFrame) ? (BufferedFrame) f : new BufferedFrame();
		// The dialog opens with this configuration's name and an empty description.
		VtoiSaveConfigDialog dlg = new VtoiSaveConfigDialog(frame, getObjectName(), "", config(), new ImageBundle(loader, "Vtoi"));
		dlg.setVisible(true);
		// Cancel saves nothing.
		if (!dlg.isOkPressed())
			return;
		try
		{
			config().onSave(dlg.getConfigName(), dlg.getConfigDescription());
		}
		catch (VboDataSourceUpdateException e)
		{
			// The exception's reason is shown to the user.
			new AppAlert(frame, e.reason, 0, 1).runAlert();
		}
		catch (VboValidateException e)
		{
			new AppAlert(frame, e.reason, 0, 1).runAlert();
		}
	}
}
