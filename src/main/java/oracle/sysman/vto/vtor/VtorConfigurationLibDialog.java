/*
 * Modal dialog listing the database's saved backup configurations, with one button that opens a
 * property sheet for a new configuration and one that closes the dialog. The names are fetched
 * once, at construction, through a backup wizard object made only for that purpose; a creation
 * failure there or on the button is swallowed, leaving an empty list or no sheet.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;

/**
 * The library of backup configurations of a database: lists them and creates a new one in a
 * property sheet.
 */
public class VtorConfigurationLibDialog extends BufferedDialog
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	/**
	 * The library of the database of the session given.
	 */
	public VtorConfigurationLibDialog(BufferedFrame frame, ImageLoader imgLoader, final VdbIDLSession session,
			final VboDBServer dbServer, final VtoApp vtoApp, final EMClient client, ApplicationAdapter adapter,
			boolean appliance)
	{
		super(frame, m_msgBundle.getMessage("4036", false), true);
		// Empty default, so the list still builds when the wizard object can't be created.
		String[] names = new String[0];
		try
		{
			// A whole backup wizard object is made just to reach its job's configuration names;
			// that constructor doesn't use the id, type and vxxType arguments.
			names = new VtorBackupWizardObject(session, dbServer, client, null, null, -1).getAllConfigurationNames();
		}
		catch (VtoCreationFailureException e)
		{
		}
		setLayout(new BorderLayout());
		add(new JScrollPane(new JList(names)), BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		JButton create = new JButton(m_msgBundle.getMessage("4037", false));
		create.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					// Each press builds a new configuration object for the same session, server
					// and client, and shows it through the application's property sheet manager.
					vtoApp.getVtoPSManager().show(new VtorBackupConfig(session, dbServer, client));
				}
				catch (VtoCreationFailureException ce)
				{
				}
			}
		});
		JButton close = new JButton(m_msgBundle.getMessage("4038", false));
		close.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttons.add(create);
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		// Closing from the window frame disposes the dialog just as the Close button does.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		setSize(400, 300);
	}
}
