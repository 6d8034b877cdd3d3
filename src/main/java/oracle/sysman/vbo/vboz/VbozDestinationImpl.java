package oracle.sysman.vbo.vboz;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A plan's destination: the database that the plan's script is made for, the translator that makes
 * it and the scratch tablespace it may use. A translation runs in a thread of its own: the
 * translator writes the script, the script log and the impact report as lines of the destination,
 * and the status callback hears its text, progress and end state.
 */
public class VbozDestinationImpl
{
	/** Translation states, as the status callback hears them. */
	public static final short RUNNING = 0;
	public static final short DONE = 1;
	public static final short DONE_WITH_WARNINGS = 2;
	public static final short STOPPED = 3;
	public static final short FAILED = 4;

	/** Kinds of a destination's lines. */
	public static final short SCRIPT_LOG = 1;
	public static final short IMPACT_REPORT = 2;
	public static final short ORATCL_SCRIPT = 3;

	/**
	 * Shared by all destinations in this JVM and incremented under the class lock, so each
	 * translation gets a distinct id, starting at 1.
	 */
	private static int s_translationCount = 0;

	private Locale m_locale;
	private VdbAutoCommitSession m_session;
	private int m_destId = -1;
	private int m_planId = -1;
	private String m_name;
	private VxxTargetCredentials m_credentials;
	private String m_translatorClassName;
	private boolean m_useScratch;
	private String m_scratchTablespace = "";
	/**
	 * Set by stopTranslation on a caller's thread and read by the translation thread and the
	 * translator, hence volatile.
	 */
	private volatile boolean m_stopped;
	private Thread m_translation;
	private VbozTranslatorStatusCallback m_callback;
	private int m_transId;
	/**
	 * Indexed by line kind (1 to 3), so entry 0 stays unused; each entry is the last line number
	 * given to that kind.
	 */
	private int[] m_lineCount = new int[4];

	/** Starts a new destination in the repository that the session reaches. */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		m_locale = locale;
		m_session = session;
	}

	public void setPlanId(int thePlanId)
	{
		m_planId = thePlanId;
	}

	public int getPlanId()
	{
		return m_planId;
	}

	public void setDestinationCredentials(VxxTargetCredentials someCredentials)
	{
		m_credentials = someCredentials;
	}

	public VxxTargetCredentials getDestinationCredentials()
	{
		return m_credentials;
	}

	public void setDestinationName(String aDestinationName)
	{
		m_name = aDestinationName;
	}

	public void setTranslatorClassName(String aTranslatorClassName)
	{
		m_translatorClassName = aTranslatorClassName;
	}

	public void setUseScratchTablespace(boolean anOptionValue)
	{
		m_useScratch = anOptionValue;
	}

	public boolean getUseScratchTablespace()
	{
		return m_useScratch;
	}

	public void setScratchTablespace(String aScratchTablespace)
	{
		m_scratchTablespace = aScratchTablespace;
	}

	public String getScratchTablespace()
	{
		return m_scratchTablespace;
	}

	/** The repository session, for the translator. */
	public VdbAutoCommitSession getRepositorySession()
	{
		return m_session;
	}

	/** Stores the destination under a new id. */
	public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Needs initCreating first. The id comes from the sequence shared with plans and
		// directives.
		if (m_session == null)
			throw new VboInsufficientInitException(1);
		try
		{
			m_destId = VbozRepository.nextId(m_session);
			// A new destination is stored in state RUNNING (0) before any translation has run.
			VbozRepository.update(m_session, "INSERT INTO smp_vboz_destination (dest_id, plan_id, name, target_user,"
				+ " target_service, translator, use_scratch, scratch_ts, state) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { Integer.valueOf(m_destId), Integer.valueOf(m_planId), m_name,
				m_credentials == null ? null : m_credentials.username,
				m_credentials == null ? null : m_credentials.service, m_translatorClassName,
				Boolean.valueOf(m_useScratch), m_scratchTablespace, Integer.valueOf(RUNNING) });
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

	/** Writes the destination's settings back. */
	public void updateDataSource(boolean validate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Only a stored destination can be written back; addToDataSource sets the id.
		if (m_destId < 0)
			throw new VboInsufficientInitException(1);
		// A null or empty scratch tablespace is refused only when validating with the option on.
		if (validate && m_useScratch && (m_scratchTablespace == null || m_scratchTablespace.length() == 0))
			throw new VboValidateException(0, "A scratch tablespace must be named", new String[0]);
		try
		{
			VbozRepository.update(m_session, "UPDATE smp_vboz_destination SET name = ?, translator = ?,"
				+ " use_scratch = ?, scratch_ts = ? WHERE dest_id = ?", new Object[] { m_name, m_translatorClassName,
				Boolean.valueOf(m_useScratch), m_scratchTablespace, Integer.valueOf(m_destId) });
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

	/**
	 * Starts the translator on the destination's plan in a thread of its own (its earlier lines are
	 * dropped first) and returns the translation's id; the callback hears its end state.
	 */
	public int startTranslation(VbozTranslatorStatusCallback callback, String userName, short mode)
		throws VboInsufficientInitException, VbozDestinationException
	{
		if (m_destId < 0)
			throw new VboInsufficientInitException(1);
		// One translation per destination at a time; a finished thread may be replaced.
		if (m_translation != null && m_translation.isAlive())
			throw new VbozDestinationException("Translation not started: a translation is still running");
		final VbozTranslator translator;
		try
		{
			// The translator class needs a no-argument constructor. If this or the delete fails,
			// nothing else has changed yet: no id is taken and the callback is not set.
			translator = (VbozTranslator) Class.forName(m_translatorClassName).getDeclaredConstructor().newInstance();
			// Earlier lines are dropped so that numbering restarts and getLogLinesSince does not
			// mix lines from two runs.
			VbozRepository.update(m_session, "DELETE FROM smp_vboz_line WHERE dest_id = ?",
				new Object[] { Integer.valueOf(m_destId) });
		}
		catch (Exception e)
		{
			throw new VbozDestinationException("Translation not started: " + e);
		}
		synchronized (VbozDestinationImpl.class)
		{
			m_transId = ++s_translationCount;
		}
		VxxtTRACE.out("VbozDestinationImpl.startTranslation " + m_transId + " for " + userName + ", mode " + mode);
		// Fresh counters match the emptied line table: the first addLine of each kind gets number
		// 1.
		m_lineCount = new int[4];
		// Cleared before the thread starts so that a stop meant for the previous run does not end
		// this one.
		m_stopped = false;
		m_callback = callback;
		final short translationMode = mode;
		m_translation = new Thread("VbozTranslation-" + m_transId)
		{
			public void run()
			{
				short state;
				try
				{
					state = translator.translate(VbozDestinationImpl.this, translationMode);
					// A stop request overrides whatever state the translator returned, even when
					// it finished.
					if (m_stopped)
						state = STOPPED;
				}
				catch (Exception e)
				{
					VxxtTRACE.stackTrace(e);
					// A failure after a stop request counts as STOPPED, not FAILED.
					state = m_stopped ? STOPPED : FAILED;
					try
					{
						// The failure text goes to the impact report. Errors writing it are
						// dropped so that the callback still hears the end state.
						addLine(IMPACT_REPORT, "Translation failed: " + e.getMessage());
					}
					catch (Exception ignored)
					{
					}
				}
				// The stored state is written before the callback is told, so a client reacting to
				// the callback reads the end state.
				setState(state);
				m_callback.updateCurrentStatus(m_transId, state);
			}
		};
		m_translation.start();
		return m_transId;
	}

	/** Asks the running translation to stop; its end state is then STOPPED. */
	public void stopTranslation() throws VboInsufficientInitException, VbozDestinationException
	{
		// Only checks that a translation was ever started; for a finished one the flag is just
		// set, and the next start clears it.
		if (m_translation == null)
			throw new VbozDestinationException("No translation is running");
		m_stopped = true;
	}

	/** Whether the translation was asked to stop, for the translator. */
	public boolean isStopped()
	{
		return m_stopped;
	}

	/** Tells the status callback a line of text and the progress, for the translator. */
	public void reportStatus(String text, short progress)
	{
		// Valid only after startTranslation has set the callback; both calls carry the latest
		// translation's id.
		m_callback.updateStatusText(m_transId, text);
		m_callback.updateProgress(m_transId, progress);
	}

	/** Adds a line of one kind (script log, impact report, Tcl script), for the translator. */
	public void addLine(short kind, String text) throws VdbSQLException, VdbLostConnectionException
	{
		// kind must be 1, 2 or 3. The counter is raised before the insert, so numbers start at 1
		// and a failed insert leaves a gap.
		VbozRepository.update(m_session, "INSERT INTO smp_vboz_line (dest_id, log_id, line_number, text) VALUES (?, ?, ?, ?)",
			new Object[] { Integer.valueOf(m_destId), Integer.valueOf(kind), Integer.valueOf(++m_lineCount[kind]), text });
	}

	/**
	 * Errors are traced and dropped so that the translation thread always goes on to tell the
	 * callback.
	 */
	private void setState(short state)
	{
		try
		{
			VbozRepository.update(m_session, "UPDATE smp_vboz_destination SET state = ? WHERE dest_id = ?",
				new Object[] { Integer.valueOf(state), Integer.valueOf(m_destId) });
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
		}
	}

	/** The lines of a kind after the given line number. */
	public VbozLogLine[] getLogLinesSince(short logId, int tunnelLineToUse)
		throws VboInsufficientInitException, VbozDestinationException
	{
		if (m_destId < 0)
			throw new VboInsufficientInitException(1);
		Vector lines = new Vector();
		try
		{
			// Strictly greater: passing the last number seen returns only newer lines, and 0
			// returns all of them.
			VdbStatement s = m_session.createStatement("SELECT line_number, text FROM smp_vboz_line"
				+ " WHERE dest_id = ? AND log_id = ? AND line_number > ? ORDER BY line_number");
			try
			{
				s.bindParameter(m_destId);
				s.bindParameter((int) logId);
				s.bindParameter(tunnelLineToUse);
				VdbResultSet r = s.executeQuery();
				while (r.next())
				{
					String text = r.getString(2);
					// A stored null text comes back as an empty string, so every returned line has
					// text.
					lines.addElement(new VbozLogLine(r.getInt(1), text == null ? "" : text));
				}
			}
			finally
			{
				s.close();
			}
		}
		catch (VdbSQLException e)
		{
			throw new VbozDestinationException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VbozDestinationException(e.reason);
		}
		VbozLogLine[] result = new VbozLogLine[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/** The script log's lines (always read from the repository). */
	public VbozLogLine[] getScriptLines(boolean updateFromDataStore)
		throws VboInsufficientInitException, VbozDestinationException
	{
		return getLogLinesSince(SCRIPT_LOG, 0);
	}

	/** The Tcl script's lines. */
	public VbozLogLine[] getOraTclScriptLines() throws VboInsufficientInitException, VbozDestinationException
	{
		return getLogLinesSince(ORATCL_SCRIPT, 0);
	}
}
