/*
 * Stops the shared VdgListenThread and waits up to 100 × 50 ms for it to die. It then starts the
 * service monitor and waits as long again for the listener to be alive.
 */
package oracle.sysman.vdg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vdg.vdgConn.VdgListenThread;

import org.junit.jupiter.api.Test;

/**
 * The gateway's service monitor finds the agents' listener dead and starts it again.
 */
class VdgServiceMonitorTest
{
	@Test
	void restartsTheListenerThatDied() throws Exception
	{
		VdgListenThread listener = VdgListenThread.instance();
		// The listener is a singleton that other gateway tests may already have started, so it is
		// started here only if it isn't running.
		if (!listener.isAlive())
			assertTrue(listener.start());
		listener.stop();
		for (int i = 0; i < 100 && listener.isAlive(); i++)
			Thread.sleep(50);
		assertFalse(listener.isAlive());

		VdgThreadPool.init();
		VdgServiceMonitor.init();
		assertTrue(VdgServiceMonitor.instance().start());
		for (int i = 0; i < 100 && !listener.isAlive(); i++)
			Thread.sleep(50);
		assertTrue(listener.isAlive());
	}
}
