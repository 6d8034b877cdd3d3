package oracle.sysman.emSDK.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs a command of the local machine and waits for it. The command line is split at white space,
 * as the runtime splits it; what the command prints (standard output and standard error, in the
 * order they come) is written line by line to the output writer, if one is given.
 */
public class CommandExecuter
{
	private String[] m_environment;

	private File m_directory;

	private PrintWriter m_output;

	/**
	 * @param environment "NAME=value" entries added to the environment of the command, or null
	 * @param directory   working directory of the command, or null for the current one
	 * @param output      receives what the command prints, or null
	 */
	public CommandExecuter(String[] environment, File directory, PrintWriter output)
	{
		m_environment = environment;
		m_directory = directory;
		m_output = output;
	}

	/**
	 * Runs the command and returns its exit code, or -1 if it could not be started or was
	 * interrupted.
	 */
	public int execute(String command)
	{
		Vector words = new Vector();
		// Splitting at white space means an argument cannot contain a blank: quotes are kept as
		// plain characters.
		StringTokenizer tokens = new StringTokenizer(command);
		while (tokens.hasMoreTokens())
			words.addElement(tokens.nextToken());
		// An empty or blank command is reported like one that could not start.
		if (words.isEmpty())
			return -1;
		String[] args = new String[words.size()];
		words.copyInto(args);

		ProcessBuilder builder = new ProcessBuilder(args);
		// Merging standard error into standard output lets one reader drain both. A separate error
		// pipe left unread could fill and stall the command.
		builder.redirectErrorStream(true);
		if (m_directory != null)
			builder.directory(m_directory);
		if (m_environment != null)
		{
			Map env = builder.environment();
			for (int i = 0; i < m_environment.length; i++)
			{
				int eq = m_environment[i].indexOf('=');
				// Entries without "=", or starting with it, have no name and are skipped. A
				// repeated name keeps its last value.
				if (eq > 0)
					env.put(m_environment[i].substring(0, eq), m_environment[i].substring(eq + 1));
			}
		}
		try
		{
			Process process = builder.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			// All output is read before waitFor. A command that fills its output pipe would
			// otherwise wait forever for a reader.
			while ((line = reader.readLine()) != null)
			{
				if (m_output != null)
					m_output.println(line);
			}
			reader.close();
			if (m_output != null)
				m_output.flush();
			return process.waitFor();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("CommandExecuter: cannot run " + command + ": " + e);
			return -1;
		}
		catch (InterruptedException e)
		{
			VxxtTRACE.out("CommandExecuter: interrupted while running " + command);
			// Restores the interrupt flag that waitFor cleared, so callers can still see it.
			Thread.currentThread().interrupt();
			return -1;
		}
	}
}
