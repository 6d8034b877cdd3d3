package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A small dialog with a message that shows while a listener does its work on a thread of its
 * own; with a Cancel button (when cancelable) that tells the listener. The listener closes the
 * dialog with <code>closeWindow()</code>.
 */
public class VtxActivityDialog extends BufferedDialog
{
	private VtxActivityDialogListener m_listener;
	private boolean m_started = false;

	/**
	 * @param listener the work
	 * @param parent the owner
	 * @param message the text shown
	 * @param loader the application's image loader
	 * @param modal whether the dialog is modal
	 * @param cancelable whether it has a Cancel button
	 */
	public VtxActivityDialog(VtxActivityDialogListener listener, Frame parent, String message,
		ImageLoader loader, boolean modal, boolean cancelable)
	{
		super(parent, message, modal);
		m_listener = listener;
		setLayout(new BorderLayout(10, 10));
		add(new Label(message), BorderLayout.CENTER);
		if (cancelable)
		{
			PushButton cancel = new PushButton("Cancel");
			cancel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_listener.onCancelExecute();
				}
			});
			Panel p = new Panel();
			p.add(cancel);
			add(p, BorderLayout.SOUTH);
		}
		pack();
	}

	/**
	 * Shows the dialog and starts the work (once).
	 */
	public void show()
	{
		// The flag, read and set under the lock, starts the worker only on the first show; later
		// shows only make the dialog visible.
		synchronized (this)
		{
			if (!m_started)
			{
				m_started = true;
				// The worker is started before super.show(), because a modal show blocks this
				// thread until the dialog closes.
				Thread worker = new Thread("VtxActivityDialog")
				{
					public void run()
					{
						try
						{
							m_listener.onExecute();
						}
						catch (Throwable t)
						{
							VxxtTRACE.stackTrace(t);
							// A failing listener cannot close the dialog itself, so it is closed
							// here; otherwise a modal dialog would stay open.
							closeWindow();
						}
					}
				};
				// Daemon, so unfinished work does not keep the JVM running.
				worker.setDaemon(true);
				worker.start();
			}
		}
		super.show();
	}

	/** Closes the dialog. */
	public void closeWindow()
	{
		setVisible(false);
		dispose();
	}
}
