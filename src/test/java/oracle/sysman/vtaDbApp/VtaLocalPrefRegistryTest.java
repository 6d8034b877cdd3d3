/*
 * Checks that preferences written through one registry object can be read back from a new registry
 * built for the same application name under a temporary ORACLE_HOME. Values set for one
 * application stay apart from another application's values, while global ones are shared between
 * them. A removed key falls back to the caller's default once the removal is flushed.
 */
package oracle.sysman.vtaDbApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VtaLocalPrefRegistryTest
{
	@TempDir
	Path m_home;

	@AfterEach
	void clearHome()
	{
		// Clearing the property after each test keeps the temporary home from leaking into later
		// tests that read ORACLE_HOME.
		System.clearProperty("ORACLE_HOME");
	}

	@Test
	void preferencesOfEachApplicationLastInTheLocalFile()
	{
		// The home is set before any registry is created, so every registry in this test is built
		// while it points at the temporary directory.
		System.setProperty("ORACLE_HOME", m_home.toString());
		VtaLocalPrefRegistry standby = new VtaLocalPrefRegistry("StandbyManager");
		standby.setPreference("VobMode", "true");
		standby.setGlobalPreference(VtaPrefRegistry.FONT_PREF, "Dialog-12");
		standby.flush();
		VtaLocalPrefRegistry sqllog = new VtaLocalPrefRegistry("SQLLOG");
		sqllog.setPreference(VtaPrefRegistry.ENABLED, "false");
		sqllog.flush();

		VtaLocalPrefRegistry again = new VtaLocalPrefRegistry("StandbyManager");
		assertEquals("true", again.getPreference("VobMode", "false"));
		assertEquals("Dialog-12", new VtaLocalPrefRegistry("SQLLOG").getGlobalPreference(VtaPrefRegistry.FONT_PREF));
		// ENABLED was set only for SQLLOG, so the StandbyManager registry has no value for it.
		assertNull(again.getPreference(VtaPrefRegistry.ENABLED));
		assertEquals("false", new VtaLocalPrefRegistry("SQLLOG").getPreference(VtaPrefRegistry.ENABLED));
		again.removeKey("VobMode");
		again.flush();
		// After the removal is flushed, a fresh registry gives back the supplied default "false".
		assertEquals("false", new VtaLocalPrefRegistry("StandbyManager").getPreference("VobMode", "false"));
	}
}
