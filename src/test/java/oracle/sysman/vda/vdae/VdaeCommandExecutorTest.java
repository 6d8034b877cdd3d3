package oracle.sysman.vda.vdae;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Date;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command executor's time-out: a command that outruns it is killed, and a negative one keeps
 * the executor (and so the event handler) from starting.
 */
class VdaeCommandExecutorTest
{
	@TempDir
	File m_dir;

	/**
	 * The executor as the event handler loads it from the server's registry (the handler itself is
	 * started once per process).
	 */
	private VdaeCommandExecutor executor(String timeout) throws Exception
	{
		// Each test gets its own registry file in its own temporary folder.
		VdrRegistryImpl reg = new VdrRegistryImpl(new File(m_dir, "OMSRegistry.properties"));
		String c = "/com/oracle/sysman/em/commandexecutor/";
		reg.put(c + "exectimeout", timeout);
		// The command sleeps 30 s against a 1 s time-out, so a return under 10 s shows it was
		// killed.
		reg.put(c + "templates/wait/command", "/bin/sleep 30");
		VdaeCommandExecutor executor = new VdaeCommandExecutor();
		executor.loadProperties(reg);
		return executor;
	}

	@Test
	void commandOutrunningTheTimeoutIsKilled() throws Exception
	{
		VdaeCommandExecutor executor = executor("1");
		long start = System.currentTimeMillis();
		executor.handleEvent(new EventNotification("Node Down", new Target("orcl", "oracle_sysman_database"),
			"dbhost", "sysman", 25, "", new Date(), 1, false));
		long took = System.currentTimeMillis() - start;
		// The lower bound shows the time-out was actually waited out rather than the command being
		// refused.
		assertTrue(took >= 1000 && took < 10000, "took " + took + " ms");
	}

	@Test
	void aCommandsOptionReachesTheCommand() throws Exception
	{
		VdrRegistryImpl reg = new VdrRegistryImpl(new File(m_dir, "OMSRegistry.properties"));
		// No exectimeout is put for this executor; only the command template is set.
		reg.put("/com/oracle/sysman/em/commandexecutor/templates/make/command", "/bin/mkdir -p " + m_dir + "/made/sub");
		VdaeCommandExecutor executor = new VdaeCommandExecutor();
		executor.loadProperties(reg);
		executor.handleEvent(new EventNotification("Node Down", new Target("orcl", "oracle_sysman_database"),
			"dbhost", "sysman", 25, "", new Date(), 1, false));
		assertTrue(new File(m_dir, "made/sub").isDirectory());
	}

	@Test
	void negativeTimeoutKeepsTheExecutorFromStarting() throws Exception
	{
		// loadProperties refuses the negative value, so no executor is returned.
		assertThrows(CantStartException.class, () -> executor("-5"));
	}
}
