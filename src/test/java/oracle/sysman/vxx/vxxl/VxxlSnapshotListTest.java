package oracle.sysman.vxx.vxxl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The add-snapshot dialog leaves out of its available list every snapshot its filter holds:
 * a snapshot is in the list when schema and name both match, whatever its other fields.
 */
class VxxlSnapshotListTest
{
	@Test
	void filterMatchesSchemaAndName()
	{
		VxxlSnapshotList filter = new VxxlSnapshotList();
		// The probes differ from this entry in flag, date and last field, so only schema and name
		// decide a match.
		filter.addSnapshot(VxxlSnapshotList.createSnapshot("SCOTT", "EMP_SNAP", true, "01-JAN-27", "12"));

		assertTrue(filter.isSnapshotInList(VxxlSnapshotList.createSnapshot("SCOTT", "EMP_SNAP", false, "", "")));
		// Schema and name must both match; either one alone is not enough.
		assertFalse(filter.isSnapshotInList(VxxlSnapshotList.createSnapshot("HR", "EMP_SNAP", false, "", "")));
		assertFalse(filter.isSnapshotInList(VxxlSnapshotList.createSnapshot("SCOTT", "DEPT_SNAP", false, "", "")));
	}
}
