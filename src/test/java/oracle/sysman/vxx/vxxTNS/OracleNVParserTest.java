/*
 * Tests the parsing of network parameter files and inline connect descriptors into name/value pair
 * trees, and the navigator that searches those trees. A file with a comment line, a multi-line
 * entry, an unbalanced entry and a one-line entry is written to a temporary directory. Parsing it
 * keeps the well-formed aliases and drops the broken one, where the strict NLParamParser mode
 * throws instead.
 */
package oracle.sysman.vxx.vxxTNS;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OracleNVParserTest
{
	/**
	 * BROKEN lacks its closing parentheses, so its definition is malformed.
	 */
	private static final String TNSNAMES =
		"# local databases\n"
		+ "ORCL.WORLD =\n"
		+ "  (DESCRIPTION =\n"
		+ "    (ADDRESS_LIST =\n"
		+ "      (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521))\n"
		+ "    )\n"
		+ "    (CONNECT_DATA = (SERVICE_NAME = orcl.world))\n"
		+ "  )\n"
		+ "BROKEN = (DESCRIPTION = (ADDRESS = (HOST = x)\n"
		+ "REP = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=rephost)(PORT=1526))(CONNECT_DATA=(SID=REP)))\n";

	@TempDir
	Path m_dir;

	@Test
	void findsAliasesAndTheirAddressInAParameterFile() throws Exception
	{
		Path file = m_dir.resolve("tnsnames.ora");
		Files.write(file, TNSNAMES.getBytes(StandardCharsets.US_ASCII));

		OracleNVParser parser = new OracleNVParser(file.toString());
		// The comment line and the malformed BROKEN entry are absent; only well-formed aliases are
		// listed, in file order.
		assertArrayEquals(new String[] { "ORCL.WORLD", "REP" }, parser.getNLPAllNames());

		OracleNVNavigator navi = new OracleNVNavigator();
		// The alias is asked in lower case but stored as ORCL.WORLD, so alias lookup ignores case.
		OracleNVPair desc = navi.findNVPairRecurse(parser.getNLPListElement("orcl.world"), "DESCRIPTION");
		OracleNVPair addr = navi.findNVPairRecurse(navi.findNVPairRecurse(desc, "ADDRESS_LIST"), "ADDRESS");
		assertEquals("dbhost", navi.findNVPair(addr, "HOST").getAtom());
		// "port" finds PORT: parameter-name lookup ignores case too.
		assertEquals("1521", navi.findNVPair(addr, "port").getAtom());
		assertEquals("orcl.world", navi.findNVPairRecurse(desc, "SERVICE_NAME").getAtom());
		// toString gives the compact form, with the file's spaces around "=" removed.
		assertEquals("(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))", addr.toString());
		assertNull(parser.getNLPListElement("BROKEN"));

		// The same file that OracleNVParser reads leniently makes the parser throw NLException in
		// THROW_NL_EXCEPTION mode.
		assertThrows(NLException.class, () -> new NLParamParser(file.toString(), NLParamParser.THROW_NL_EXCEPTION));
	}

	@Test
	void parsesAnInlineDescriptorAndRejectsAnUnbalancedOne()
	{
		OracleNVFactory factory = new OracleNVFactory();
		OracleNVPair pair = factory.createNVPair("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=h)(Port=1))(CONNECT_DATA=(SID=S)))");
		// The two children are ADDRESS and CONNECT_DATA.
		assertEquals(2, pair.getListSize());
		assertEquals("S", new OracleNVNavigator().findNVPairRecurse(pair, "sid").getAtom());
		// An unbalanced descriptor gives null, not an exception.
		assertNull(factory.createNVPair("(DESCRIPTION=(ADDRESS=(HOST=h)"));
	}
}
