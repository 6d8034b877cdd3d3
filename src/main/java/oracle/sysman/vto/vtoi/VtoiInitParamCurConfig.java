package oracle.sysman.vto.vtoi;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The current configuration of a database's initialization parameters, shown in a sheet: its
 * memory (SGA) page; the sheet saves the configuration as a stored configuration or to a
 * parameter file.
 */
public class VtoiInitParamCurConfig extends VtoDBObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtoi");

	/**
	 * Name of the server class this client is created over.
	 */
	private static final String CLASS_NAME = "oracle.sysman.vbo.vboi.VboiInitParamCurConfig";

	/**
	 * The current configuration of the database of the session given.
	 */
	public VtoiInitParamCurConfig(String name, VdbIDLSession session, int type, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(CLASS_NAME, name, session, type, dbServer);
	}

	private VboiInitParamCurConfig config()
	{
		// The server object is narrowed again on every call.
		return VboiInitParamCurConfigHelper.narrow(getBackendObj());
	}

	/**
	 * The state of the instance (0 none, 1 started, 2 mounted, 3 open): from 1 on its memory is
	 * known.
	 */
	public int getDatabaseInfo()
	{
		try
		{
			return config().getDatabaseState();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VtoiInitParamCurConfig.getDatabaseInfo: " + e.getMessage());
			// A failure reports 0, the same as no instance.
			return 0;
		}
	}

	/**
	 * The type of the initialization parameters (25), as events and the tree know it.
	 */
	public String getType()
	{
		return VxxTypeConstants.typeIndextoVxxName(25);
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
		// Every index gives the memory page.
		return new VtoiInitParamCurConfigSGAPage(config(), this);
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.VtoDBPropertySheet";
	}

	/**
	 * The sheet, with its buttons saving the configuration.
	 */
	public VtoPropertySheet getPropertySheet(ImageLoader loader)
	{
		VtoPropertySheet ps = super.getPropertySheet(loader);
		if (ps instanceof VtoDBPropertySheet)
		{
			// The anonymous listeners below need a final copy of the loader.
			final ImageLoader imgLoader = loader;
			((VtoDBPropertySheet) ps).addButton(m_msgBundle.getMessage("3046", false)).addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// This button saves to a stored configuration.
					saveConfiguration(true, imgLoader);
				}
			});
			((VtoDBPropertySheet) ps).addButton(m_msgBundle.getMessage("3149", false)).addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// This button saves to a parameter file.
					saveConfiguration(false, imgLoader);
				}
			});
		}
		return ps;
	}

	/**
	 * Asks for the stored configuration's name (storedConfig) or the file's, and saves the current
	 * configuration there; a failure is shown.
	 */
	public void saveConfiguration(boolean storedConfig, ImageLoader loader)
	{
		Frame f = getFrame();
		// When the sheet has no BufferedFrame, a new frame is made to parent the dialog and any
		// alert.
		BufferedFrame frame = (f instanceof BufferedFrame) ? (BufferedFrame) f : new BufferedFrame();
		VtoiSaveConfigDialog dlg = new VtoiSaveConfigDialog(frame, config(), storedConfig, new ImageBundle(loader, "Vtoi"));
		dlg.setVisible(true);
		// Cancel saves nothing.
		if (!dlg.isOkPressed())
			return;
		try
		{
			// Where the configuration goes is decided by what the dialog returns, not by the
			// argument.
			if (dlg.isConfig())
				config().onSave(dlg.getConfigName(), dlg.getConfigDescription());
			else
				config().exportStoredConfigToFile(dlg.getFileName());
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
		catch (VboInitFailureException e)
		{
			new AppAlert(frame, e.getMessage(), 0, 1).runAlert();
		}
	}

	/**
	 * The folder parameter files are saved in (ending in a separator): the user's home.
	 */
	public static String getDefaultDir()
	{
		// For example, a home of "/home/u" gives "/home/u/".
		return System.getProperty("user.home") + File.separator;
	}

	/**
	 * The file of the name given in the default folder.
	 */
	public static String getFullPathForFileName(String fileName)
	{
		return getDefaultDir() + fileName;
	}

	/**
	 * Reads the current configuration of the session's database and saves it as its stored
	 * configuration (named after the database) when save is set; failures are only traced.
	 */
	public static void saveDefaultConfig(boolean save, VboDBServer dbServer, VdbIDLSession session)
	{
		// Nothing happens when save is false or there is no session.
		if (!save || session == null)
			return;
		try
		{
			VtoiInitParamCurConfig current = new VtoiInitParamCurConfig("", session, -1, dbServer);
			// The configuration is loaded before it is saved.
			current.config().init(-1);
			// The configuration is stored under the session's service name, with the description
			// from message 3191.
			current.config().onSave(session.getService(), m_msgBundle.getMessage("3191", false));
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtoiInitParamCurConfig.saveDefaultConfig: " + e);
		}
	}
}
