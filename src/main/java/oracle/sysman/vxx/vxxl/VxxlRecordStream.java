package oracle.sysman.vxx.vxxl;

/**
 * Records the statements an object runs, while recording is on, so that they can be shown to
 * the user (for example as the script of what a wizard did).
 */
public class VxxlRecordStream
{
	private boolean m_recording;
	private StringBuffer m_output = new StringBuffer();

	/**
	 * @param recording whether recording starts on
	 */
	public VxxlRecordStream(boolean recording)
	{
		m_recording = recording;
	}

	/**
	 * Turns recording on or off. Turning it on starts a new recording.
	 */
	public synchronized void setRecording(boolean recording)
	{
		// Only a change from off to on clears the recording. Turning it on while it is already on
		// keeps what was recorded.
		if (recording && !m_recording)
			m_output.setLength(0);
		m_recording = recording;
	}

	/**
	 * Tells whether recording is on.
	 */
	public synchronized boolean getRecording()
	{
		return m_recording;
	}

	/**
	 * Adds a statement to the recording, when recording is on. Each ends with a line break.
	 */
	public synchronized void recordOutput(String text)
	{
		// While recording is off, text is dropped, but the last recording stays readable.
		if (m_recording && text != null)
		{
			m_output.append(text);
			// Text that already ends in a line break gets no second one, so statements never run
			// together and no blank lines are added.
			if (!text.endsWith("\n"))
				m_output.append('\n');
		}
	}

	/**
	 * Returns what was recorded.
	 */
	public synchronized String getRecordedOutput()
	{
		return m_output.toString();
	}
}
