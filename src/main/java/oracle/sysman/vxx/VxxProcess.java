package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs an operating system command and waits for it, killing it when it runs past a time-out.
 * Its output is traced.
 */
public class VxxProcess
{
	/**
	 * -1 until a command has ended normally.
	 */
	private int m_exitValue = -1;
	private StringBuffer m_output = new StringBuffer();

	/**
	 * A process runner.
	 */
	public VxxProcess()
	{
	}

	/**
	 * Runs a command and waits for it to end.
	 *
	 * @param commandLine the program and its arguments
	 * @param environment "NAME=value" settings, or null to inherit this process's
	 * @param timeOut milliseconds to wait at most (0 or less: no limit)
	 * @return the exit value (-1 when the command was killed)
	 * @exception IOException when the command cannot be started
	 * @exception InterruptedException when the wait is interrupted
	 */
	public int execute(String[] commandLine, String[] environment, long timeOut)
		throws IOException, InterruptedException
	{
		synchronized (this)
		{
			// The lock is the one the drain threads append under, so output from an earlier run
			// cannot mix in.
			m_output.setLength(0);
		}
		Process p = Runtime.getRuntime().exec(commandLine, environment, (File)null);
		// Closing the command's input means a command that reads it sees end of file instead of
		// waiting.
		p.getOutputStream().close();
		// Both streams are drained while the command runs, so a full pipe cannot block it. They
		// are started before the wait.
		Thread out = drain(p.getInputStream());
		Thread err = drain(p.getErrorStream());
		// It stays true on the no-limit path, where waitFor returns only once the command has
		// ended.
		boolean ended = true;
		if (timeOut > 0)
			ended = p.waitFor(timeOut, TimeUnit.MILLISECONDS);
		else
			p.waitFor();
		if (!ended)
		{
			VxxtTRACE.out("VxxProcess: time-out, killing " + commandLine[0], 2);
			p.destroyForcibly();
			// Waiting after the kill lets the pipes close, so the joins below end.
			p.waitFor();
			m_exitValue = -1;
		}
		else
			m_exitValue = p.exitValue();
		// Joining after the command ends makes the traced and returned output complete.
		out.join();
		err.join();
		VxxtTRACE.out("VxxProcess: " + commandLine[0] + " ended with " + m_exitValue + "\n" + m_output, 5);
		return m_exitValue;
	}

	/**
	 * Returns the exit value of the last command (-1 when it was killed or never ran).
	 */
	public int getExitValue()
	{
		return m_exitValue;
	}

	/**
	 * Returns what the last command wrote.
	 */
	public synchronized String getOutput()
	{
		return m_output.toString();
	}

	private Thread drain(final InputStream in)
	{
		Thread t = new Thread("VxxProcess output")
		{
			public void run()
			{
				byte[] buf = new byte[4096];
				try
				{
					int n;
					// The loop stops at end of stream. An IOException, as when the pipe closes,
					// ends it quietly.
					while ((n = in.read(buf)) > 0)
					{
						synchronized (VxxProcess.this)
						{
							m_output.append(new String(buf, 0, n));
						}
					}
				}
				catch (IOException e)
				{
				}
			}
		};
		// Daemon threads cannot keep the JVM alive if a join never returns.
		t.setDaemon(true);
		t.start();
		return t;
	}
}
