package oracle.sysman.vxx.vxxx;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes the stacks of all threads to standard error, for a process that is about to give up.
 */
public class VxxxStackTrace
{
	private VxxxStackTrace()
	{
	}

	/**
	 * Writes every live thread's stack to standard error.
	 */
	public static void force()
	{
		// One snapshot of all threads; threads started after this call are not listed.
		Map traces = Thread.getAllStackTraces();
		for (Iterator it = traces.entrySet().iterator(); it.hasNext(); )
		{
			Map.Entry e = (Map.Entry)it.next();
			Thread t = (Thread)e.getKey();
			System.err.println("\"" + t.getName() + "\" " + t.getState());
			StackTraceElement[] frames = (StackTraceElement[])e.getValue();
			for (int i = 0; i < frames.length; i++)
				System.err.println("\tat " + frames[i]);
		}
		// Flushed so the stacks are written out before the process ends.
		System.err.flush();
	}
}
