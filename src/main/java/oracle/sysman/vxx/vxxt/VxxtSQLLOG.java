package oracle.sysman.vxx.vxxt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.sysman.vxx.VxxSQLLogException;

/**
 * Process wide SQL log file. The SQL type says which statements are written: 0 none,
 * 1 DDL only, 2 DML only, 3 DDL and DML. The type is 0 (nothing logged) until
 * <code>configure</code> opens the file, and again after <code>disableLogging</code>.
 * The maximum output size is in kilobytes: when the file grows past it, it starts over.
 * With "save previous log" set, a file that is already there when logging starts, or when it
 * starts over, is kept under the same name with ".old" added.
 */
public class VxxtSQLLOG
{
	/** Suffix of the kept previous log. */
	public static final String PREVIOUS_SUFFIX = ".old";

	/**
	 * Takes effect only while the file is open; getSqlType reports 0 otherwise.
	 */
	private static int m_sqlType = 3;
	private static int m_maxSize = 50;
	private static boolean m_savePrevious = true;
	private static File m_file = null;
	private static Writer m_writer = null;
	private static long m_written = 0;

	private VxxtSQLLOG()
	{
	}

	/**
	 * Sets the maximum size of the log, in kilobytes.
	 */
	public static synchronized void setMaxLogOutputSize(int kbytes)
	{
		m_maxSize = kbytes;
	}

	/**
	 * Sets which statements are logged (1 DDL, 2 DML, 3 both).
	 */
	public static synchronized void setSqlType(int sqlType)
	{
		m_sqlType = sqlType;
	}

	/**
	 * Returns which statements are logged: 0 while logging is off.
	 */
	public static synchronized int getSqlType()
	{
		return (m_writer == null) ? 0 : m_sqlType;
	}

	/**
	 * Sets whether an existing log is kept (as name.old) when a new one starts.
	 */
	public static synchronized void setSavePreviousLog(boolean save)
	{
		m_savePrevious = save;
	}

	/**
	 * Tells whether the log is open.
	 */
	public static synchronized boolean isLoggingEnabled()
	{
		return m_writer != null;
	}

	/**
	 * Opens the log file and starts logging.
	 *
	 * @param fileName the log file
	 * @exception VxxSQLLogException when the file cannot be opened
	 */
	public static synchronized void configure(String fileName) throws VxxSQLLogException
	{
		// Any open file is closed first, so a configure that throws leaves logging off.
		disableLogging();
		if (fileName == null || fileName.length() == 0)
			throw new VxxSQLLogException("No SQL log file name given");
		m_file = new File(fileName);
		open();
		VxxtTRACE.out("VxxtSQLLOG: logging to " + m_file.getPath(), 2);
	}

	/**
	 * Closes the log file and stops logging.
	 */
	public static synchronized void disableLogging()
	{
		if (m_writer != null)
		{
			try
			{
				m_writer.close();
			}
			catch (IOException e)
			{
				VxxtTRACE.stackTrace(e);
			}
		}
		m_writer = null;
	}

	/**
	 * Appends text to the log when logging is on. A write error stops logging.
	 */
	public static synchronized void out(String text)
	{
		if (m_writer == null || text == null)
			return;
		try
		{
			// Size is counted in characters, not bytes. Example: at 50 KB, the file starts over
			// once it would pass 51200 characters. 0 or less means no limit.
			if (m_maxSize > 0 && m_written + text.length() > (long)m_maxSize * 1024)
			{
				// Starting over reopens the same file name. With save previous log set, the full
				// file becomes name.old first.
				m_writer.close();
				m_writer = null;
				open();
			}
			m_writer.write(text);
			// Flushed on every write so the file holds every statement even if the process ends
			// abruptly.
			m_writer.flush();
			m_written += text.length();
		}
		catch (IOException e)
		{
			VxxtTRACE.stackTrace(e);
			disableLogging();
		}
		catch (VxxSQLLogException e)
		{
			// A failed reopen has already cleared the writer, so logging is off from here on; only
			// the reason is traced.
			VxxtTRACE.out("VxxtSQLLOG: " + e.reason, 2);
		}
	}

	private static void open() throws VxxSQLLogException
	{
		try
		{
			File parent = m_file.getAbsoluteFile().getParentFile();
			// Missing folders are created before the file is opened.
			if (parent != null && !parent.isDirectory())
				parent.mkdirs();
			if (m_savePrevious && m_file.isFile())
			{
				File previous = new File(m_file.getPath() + PREVIOUS_SUFFIX);
				// Only one previous log is kept. The old one is deleted first, since renameTo onto
				// an existing file fails on some platforms.
				previous.delete();
				m_file.renameTo(previous);
			}
			// false truncates, so each start begins an empty file, matching m_written going back
			// to 0.
			m_writer = new OutputStreamWriter(new FileOutputStream(m_file, false), "UTF-8");
			m_written = 0;
		}
		catch (IOException e)
		{
			m_writer = null;
			throw new VxxSQLLogException("Cannot open SQL log file " + m_file.getPath() + ": " + e.getMessage());
		}
	}
}
