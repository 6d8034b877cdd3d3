/*
 * Checks that VdgTargetPropertiesParser turns a PLATFORM entry into one name/value pair per inner
 * parenthesised item, in order. It also checks that the constructor throws ParseException when the
 * entry isn't closed.
 */
package oracle.sysman.vdg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

import oracle.sysman.vxx.VxxNameValuePair;

/**
 * Parses an agent's target properties into name/value pairs.
 */
class VdgTargetPropertiesParserTest
{
	@Test
	void parsesPlatformPairsKeepingBlanksInValues() throws Exception
	{
		// Blanks between the inner items are skipped, but the two blanks inside Windows  NT are
		// kept in the value.
		VxxNameValuePair[] p = new VdgTargetPropertiesParser(
			"(PLATFORM=(osName=Windows  NT)  (osVersion=2.6)(agentVersion=8.1.7))").getProperties();

		assertEquals(3, p.length);
		assertEquals("osName", p[0].name);
		assertEquals("Windows  NT", p[0].value);
		assertEquals("osVersion", p[1].name);
		assertEquals("2.6", p[1].value);
		assertEquals("agentVersion", p[2].name);
		assertEquals("8.1.7", p[2].value);
	}

	@Test
	void rejectsUnclosedEntry()
	{
		// The outer PLATFORM group is one closing parenthesis short.
		assertThrows(ParseException.class, () -> new VdgTargetPropertiesParser("(PLATFORM=(osName=Linux)"));
	}
}
