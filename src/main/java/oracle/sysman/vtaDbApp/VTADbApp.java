package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The container of the database tools: a {@link WebApplication} that runs once per user and
 * application class, and keeps its preferences in a local registry.
 */
public class VTADbApp extends WebApplication
{
	private FileLock m_instanceLock = null;
	private RandomAccessFile m_lockFile = null;
	private boolean m_initFailed = false;
	private VtaPrefRegistry m_prefRegistry = null;

	/**
	 * Initializes the container; a second instance of the same tool is refused with an alert and
	 * ends.
	 */
	public void init()
	{
		super.init();
		// Applets take no lock, so several applet instances may run at once.
		if (!isApplet() && !acquireInstanceLock())
		{
			MessageBundle b = MessageBundle.getMessageBundle("EmSDK");
			// Without an application name, the alert names the class instead.
			String name = getApplicationName() == null ? getClass().getName() : getApplicationName();
			new AppAlert(getFrame(), b.getMessage("2107", new Object[] { name }), 0, 1).runAlert();
			// The flag is set before exit, so a subclass can test hasInitFailed once super.init()
			// returns.
			m_initFailed = true;
			exit();
		}
	}

	/**
	 * True when init found another instance running.
	 */
	protected boolean hasInitFailed()
	{
		return m_initFailed;
	}

	/**
	 * Takes the lock file of this tool (java.io.tmpdir/user-class.lock); answers false when
	 * another instance holds it.
	 */
	protected boolean acquireInstanceLock()
	{
		// A second call on the same instance succeeds without locking again.
		if (m_instanceLock != null)
			return true;
		// The lock is per user and tool class. For example, user u and class a.B lock
		// tmpdir/u-a.B.lock, so different tools run side by side.
		File f = new File(System.getProperty("java.io.tmpdir"), System.getProperty("user.name") + "-" + getClass().getName() + ".lock");
		try
		{
			m_lockFile = new RandomAccessFile(f, "rw");
			// tryLock yields null when another process holds the lock. The lock lasts only while
			// m_lockFile stays open.
			m_instanceLock = m_lockFile.getChannel().tryLock();
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
			// An I/O failure lets the tool start without a lock rather than refusing to start.
			return true;
		}
		catch (java.nio.channels.OverlappingFileLockException e)
		{
			// The lock is already held within this VM, so it counts as taken.
			m_instanceLock = null;
		}
		return m_instanceLock != null;
	}

	/**
	 * Ends the tool and gives up its instance lock.
	 */
	public void exit()
	{
		// The lock is released first, so it is given up even if super.exit does not return.
		releaseInstanceLock();
		super.exit();
	}

	private void releaseInstanceLock()
	{
		try
		{
			if (m_instanceLock != null)
				m_instanceLock.release();
			if (m_lockFile != null)
				m_lockFile.close();
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
		}
		// The fields are cleared even when release or close fails, so a later acquire starts anew.
		m_instanceLock = null;
		m_lockFile = null;
	}

	/**
	 * Removes the standard File menu of the container, for tools that bring their own menus.
	 */
	public void removeStandardMenus()
	{
		((oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar) getMenuBar()).removeFileMenu();
	}

	/**
	 * Returns the tool's local preference registry, named after its class.
	 */
	public VtaPrefRegistry getPrefRegistry()
	{
		// The registry is created on first use and kept for the rest of the run.
		if (m_prefRegistry == null)
			m_prefRegistry = new VtaLocalPrefRegistry(getClass().getName());
		return m_prefRegistry;
	}

	/**
	 * Shows an image in a strip across the top of the tool's area (performance tools' banner).
	 */
	public void addTitleAreaImage(final Image image)
	{
		if (image == null)
			return;
		Canvas strip = new Canvas()
		{
			public void paint(Graphics g)
			{
				g.drawImage(image, 0, 0, this);
			}
		};
		// getWidth and getHeight give -1 while the image is not yet loaded. The floor of 1 keeps
		// the size positive, and the strip keeps the size set here.
		strip.setSize(Math.max(image.getWidth(null), 1), Math.max(image.getHeight(null), 1));
		add(strip, BorderLayout.NORTH);
		// Lays out the new strip now, since it is added after the frame may already be shown.
		validate();
	}
}
