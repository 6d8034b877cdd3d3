/*
 * Base for controllers that wait for one socket connection and then run a subclass-defined
 * exchange over it. startServer binds a free port, starts this object on a new thread and returns
 * the port, or 0 on failure. run accepts one client, wraps its streams as the line reader in and
 * the auto-flushing writer out, and calls execute; afterwards it closes streams and sockets and
 * calls cleanUp. The path helpers split at the last slash, backslash or closing bracket.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

 public abstract class StandbyCtrl implements Runnable {

	/**
	 * Used as the accept timeout; if no client connects in time, accept throws a
	 * SocketTimeoutException, an InterruptedIOException, and run only traces it.
	 */
	final static int NOTIFY_WAIT = 3 * 60 * 1000;	// 3 minutes
	private ServerSocket serverSocket;

	protected PrintWriter out;
	protected BufferedReader in;

	private Socket client;
	protected BufferedFrame m_frame;
	protected StandbyProgressDialog progDlg;

	public StandbyCtrl(BufferedFrame nFrame, StandbyProgressDialog progDlg) {
		m_frame = nFrame;
		this.progDlg = progDlg;
	}

	public void cleanUp(){}

	public abstract void execute() throws InterruptedIOException, IOException;

	/**
	 * Example: "a/b]c.txt" gives "c.txt"; with no separator the index is -1 and the whole path is
	 * returned.
	 */
	final String getFileName(String sPath) {
		int i = sPath.lastIndexOf('/');
		int j = sPath.lastIndexOf('\\');
		int k = sPath.lastIndexOf(']');
		i = Math.max(i, j);
		i = Math.max(i, k);
		return sPath.substring(i + 1);
	}

	/**
	 * Falls back to the server socket's bound address when the local host name cannot be resolved.
	 */
	final String getHost() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			VxxtTRACE.out(e.getMessage());
			return serverSocket.getInetAddress().getHostName();
		}
	}
	/**
	 * Keeps the trailing separator: "a/b/c.txt" gives "a/b/"; a path with no separator is returned
	 * unchanged.
	 */
	final String getPathName(String sPath) {
		int i = sPath.lastIndexOf('/');
		int j = sPath.lastIndexOf('\\');
		int k = sPath.lastIndexOf(']');
		int l = Math.max(Math.max(i, j), k);
		if (l == -1)
			return sPath;
		return sPath.substring(0, l + 1);
	}

	public void run() {
		try {
			// Blocks until a client connects or NOTIFY_WAIT elapses.
			client = serverSocket.accept();
			client.getInputStream();
			in = new BufferedReader(new InputStreamReader(client.getInputStream()));
			out = new PrintWriter(new OutputStreamWriter(client.getOutputStream()), true);
			execute();
		} catch (InterruptedIOException e) {
			VxxtTRACE.out("------StandbyCtrl: " + e.getMessage());
		} catch (IOException e) {
			VxxtTRACE.out(e.getMessage());
		} finally {
			// Any exception while closing is swallowed, so cleanUp still runs afterwards.
			try {
				VxxtTRACE.out("------StandbyCtrl: exiting");
				out.close();
				in.close();
				client.close();
				serverSocket.close();
			} catch (Exception e) {

			}
		}
		cleanUp();
	}

	final int startServer() {
		try {
			// Port 0 asks the system for any free port. The timeout is set before the thread
			// starts so that accept in run already uses it.
			serverSocket = new ServerSocket(0);
			serverSocket.setSoTimeout(NOTIFY_WAIT);
			new Thread(this).start();
			VxxtTRACE.out("StandbyCtrl:: using port " + serverSocket.getLocalPort());
			return serverSocket.getLocalPort();
		} catch (IOException e) {
			VxxtTRACE.out(e.getMessage());
			return 0;
		}
	}
 }
