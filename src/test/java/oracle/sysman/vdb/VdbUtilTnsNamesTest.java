/*
 * Writes a tnsnames.ora into a JUnit temporary directory. It checks that VdbUtil.findInTNSFile
 * finds an alias regardless of case, past a malformed entry written before it. It also checks that
 * extractTripletFromDescriptor fills a four-slot array from the descriptor that the lookup
 * returns.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The network parameter-file parser (stubs/oracle/net) as the database layer uses it.
 */
class VdbUtilTnsNamesTest
{
	@TempDir
	Path m_dir;

	@Test
	void findsAnAliasInATnsnamesFileAndReadsItsAddress() throws Exception
	{
		Path file = m_dir.resolve("tnsnames.ora");
		Files.write(file, ("# aliases\n"
			+ "BAD = (DESCRIPTION = (ADDRESS = (HOST = x)\n"
			+ "ORCL.WORLD =\n"
			+ "  (DESCRIPTION =\n"
			+ "    (ADDRESS_LIST =\n"
			+ "      (ADDRESS = (PROTOCOL = TCP)(HOST = otherhost))\n"
			+ "      (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521))\n"
			+ "    )\n"
			+ "    (CONNECT_DATA = (SERVICE_NAME = orcl.world))\n"
			+ "  )\n").getBytes(StandardCharsets.US_ASCII));

		// The lookup is in lower case while the file says ORCL.WORLD. The descriptor comes back
		// with its blanks removed and only the second ADDRESS, the one with a PORT, left of the
		// ADDRESS_LIST.
		String descriptor = VdbUtil.findInTNSFile("orcl.world", file.toString());
		assertEquals("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))"
			+ "(CONNECT_DATA=(SERVICE_NAME=orcl.world)))", descriptor);
		// An alias that isn't in the file gives the empty string, not null.
		assertEquals("", VdbUtil.findInTNSFile("NOSUCH", file.toString()));

		String[] triplet = new String[4];
		VdbUtil.extractTripletFromDescriptor(descriptor, triplet);
		// Slot 2 is left null for this descriptor, and the service name lands in slot 3.
		assertArrayEquals(new String[] { "dbhost", "1521", null, "orcl.world" }, triplet);
	}
}
