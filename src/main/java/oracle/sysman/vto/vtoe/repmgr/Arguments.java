package oracle.sysman.vto.vtoe.repmgr;

/**
 * The command line of the repository manager program: <CODE>-silent</CODE> runs it without its
 * wizard, <CODE>-responseFile &lt;file&gt;</CODE> names the response file a silent run reads.
 * Flags are matched without regard to case; other arguments are ignored.
 */
public class Arguments
{
	private boolean m_silent = false;
	private String m_responseFile = null;

	/**
	 * Parses the command line.
	 * @param args the arguments of <CODE>main</CODE>
	 */
	public Arguments(String[] args)
	{
		for (int i = 0; args != null && i < args.length; i++)
		{
			// The ++i consumes the file name, so it is never read as a flag. A trailing
			// -responseFile with nothing after it is ignored. A repeated flag keeps the last file.
			if (args[i].equalsIgnoreCase("-silent"))
				m_silent = true;
			else if (args[i].equalsIgnoreCase("-responseFile") && i + 1 < args.length)
				m_responseFile = args[++i];
		}
	}

	/**
	 * Tells whether the program runs without its wizard.
	 */
	public boolean isSilent()
	{
		return m_silent;
	}

	/**
	 * Returns the response file named on the command line, null if none is.
	 */
	public String getResponseFile()
	{
		return m_responseFile;
	}
}
