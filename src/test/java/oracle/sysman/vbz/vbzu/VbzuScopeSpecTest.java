/*
 * Tests VbzuScopeSpec as it moves to bytes and back, as text and HTML, and as the SQL condition
 * that VbzuScopeEnum builds from it, and tests VbzuDiffCollection serialization and its
 * one-entry-per-attribute rule. Each test builds a fresh fixture through scope(): two names (Dept
 * case-sensitive), one schema, two type flags and the schema map SCOTT -> TIGER.
 */
package oracle.sysman.vbz.vbzu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class VbzuScopeSpecTest
{
	private static VbzuScopeSpec scope()
	{
		Vector names = new Vector();
		names.addElement(VbzuScopeSpec.createEncodedName("EMP", false));
		names.addElement(VbzuScopeSpec.createEncodedName("Dept", true));
		Vector schemas = new Vector();
		schemas.addElement(VbzuScopeSpec.createEncodedName("SCOTT", false));
		// Only indices 13 and 17 are set, and the spec renders them as "Table, View".
		boolean[] types = new boolean[20];
		types[13] = true;
		types[17] = true;
		VbzuSchemaMap map = new VbzuSchemaMap();
		map.addMapping("SCOTT", "TIGER");
		return new VbzuScopeSpec(names, types, schemas, true, map, true, true, true, false);
	}

	@Test
	void savesToBytesAndReadsBack() throws Exception
	{
		// Compares against a freshly built scope() because the specs are compared through
		// toString.
		VbzuScopeSpec read = VbzuScopeSpec.fromByteArray(scope().toByteArray());
		assertEquals(scope().toString(), read.toString());
		// The array read back has 148 entries even though only 20 were written.
		assertEquals(148, read.getTypes().length);
		assertTrue(read.getTypes()[17]);
		assertEquals("TIGER", read.getSchemaMap().applyMap("SCOTT"));
		// Element 1 is "Dept", which was encoded with the case-sensitive flag set to true.
		assertTrue(VbzuScopeSpec.isEncodedNameCaseSensitive((String)read.getNames().elementAt(1)));
	}

	@Test
	void rendersTextAndHtml()
	{
		VbzuScopeSpec spec = scope();
		assertEquals("VbzuScopeSpec: Names: EMP, Dept; Types: Table, View; Schemas: SCOTT; "
			+ "IgnoreSystemSchemas: true; ASM mode: true; Capture Instance Parameters: true; "
			+ "Include Object Grants: true; Schema map: SCOTT -> TIGER; ", spec.toString());
		String html = spec.toHTML();
		assertTrue(html.startsWith("<table>\n<tr><td>Types: </td><td><b>Table, View</b> </td></tr>\n"));
		assertTrue(html.contains("<td>Schemas: </td><td><b>SCOTT</b> </td>"));
		assertTrue(spec.getHTMLForBaselineScopeSpec().contains("<td>Ignore SYS/SYSTEM: </td><td><b>True</b> </td>"));

		// A spec built with no arguments shows "All" for its types, and its HTML leaves out the
		// Schemas row.
		VbzuScopeSpec all = new VbzuScopeSpec();
		assertEquals("All", all.getTypesString());
		assertFalse(all.toHTML().contains("Schemas"));
	}

	@Test
	void scopeBecomesASqlCondition()
	{
		// Names are ORed with LIKE, schemas are ORed separately, and the fixture's
		// ignore-system-schemas setting adds NOT IN ('SYS', 'SYSTEM'). The caller's "WHERE" leads
		// the clause.
		assertEquals(" WHERE ((s.name LIKE 'EMP' OR s.name LIKE 'Dept') AND (s.owner LIKE 'SCOTT')"
			+ " AND s.owner NOT IN ('SYS', 'SYSTEM')) ",
			VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope(), false, "s.name", "s.owner", "WHERE", false));
		// An empty spec gives an empty string, without even the "AND" keyword.
		assertEquals("", VbzuScopeEnum.getNamesAndSchemasPredicateWhere(new VbzuScopeSpec(), false, "n", "o", "AND", false));
	}

	@Test
	void diffCollectionSavesToBytesAndKeepsOneEntryPerAttribute() throws Exception
	{
		VbzuDiffCollection diffs = new VbzuDiffCollection();
		diffs.insertScalarEntry(VbzuDiffAttribute.USER, new VbzuStringDiffValue("A"), new VbzuStringDiffValue("B"));
		// A non-scalar entry for the MAXEXTENT attribute on the IOT overflow storage subobject,
		// given only its new value.
		diffs.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, null,
			null, new VbzuIntUnlimDiffValue());
		VbzuDiffCollection read = VbzuDiffCollection.fromByteArray(diffs.toByteArray());
		assertEquals(2, read.size());
		// The first element enumerated is the USER entry, the one inserted first.
		VbzuDiffEntry first = (VbzuDiffEntry)read.elements().nextElement();
		assertEquals(VbzuDiffAttribute.USER, first.getAttributeType());
		assertEquals("B", ((VbzuStringDiffValue)first.getNewValue()).stringValue());
		// A second USER entry is rejected because USER already has an entry.
		org.junit.jupiter.api.Assertions.assertThrows(VbzuUniquenessException.class,
			() -> read.insert(new VbzuDiffEntry(VbzuDiffAttribute.USER, null, VbzuBoolDiffValue.TRUE)));
		// Constructing VbzuIntKOrMDiffValue with (10, 3) fails with an assertion exception.
		org.junit.jupiter.api.Assertions.assertThrows(VbzuAssertionException.class,
			() -> new VbzuIntKOrMDiffValue(10, 3));
	}
}
