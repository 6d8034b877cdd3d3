package oracle.sysman.vbo.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The search object's find on the database stand-in: the log reader gets the logs and starts,
 * and the contents view holds the redo records of the chosen logs.
 */
class SearchObjectFindTest
{
	private static VboDBServerFat s_server;

	@BeforeAll
	static void setUp() throws Exception
	{
		LogViewerDatabase.setUp();
		s_server = new VboDBServerFat();
	}

	private static SearchObject newSearch(VdbIDLSession session) throws Exception
	{
		SearchObject search = SearchObjectHelper.narrow(s_server.getExistingSessObject(
			"oracle.sysman.vbo.lmviewer.SearchObject", session.getCORBASession(), "", 0));
		search.setSearchObjectId(-1);
		search.setRepositoryCORBASession(null);
		((VboObject) search).init(-1);
		return search;
	}

	@Test
	void findsTheCommittedRecordsOfTheOnlineLogByDefault() throws Exception
	{
		// Each test opens its own session so that the log reader it starts does not carry over.
		VdbIDLSession session = new VdbIDLSession(s_server.getSession(LogViewerDatabase.sys()));
		SearchObject search = newSearch(session);
		// a new search reads the online logs, and offers the log reader's columns
		assertEquals(1, search.getRedoLogFileEntries().length);
		assertEquals(LogViewerDatabase.ONLINE, search.getRedoLogFileEntries()[0].name);
		// A lower bound only; the exact column count is not fixed.
		assertTrue(search.getLogMinerColumnEntries().length > 30);
		// on 9.2 a new search reads committed transactions only: the delete of SCN 5100 is left out
		assertTrue(search.isUseCommittedTransactions());
		search.doStartLogMiner();
		String[][] rows = session.executeQuery("SELECT SCN FROM SYS.V_$LOGMNR_CONTENTS ORDER BY SCN");
		// 5200 and 5201, from committed transaction 3.
		assertEquals(2, rows.length);
		assertEquals("5200", rows[0][0]);
	}

	@Test
	void aChosenArchivedLogReplacesTheOnlineOne() throws Exception
	{
		VdbIDLSession session = new VdbIDLSession(s_server.getSession(LogViewerDatabase.sys()));
		SearchObject search = newSearch(session);
		search.doAddRedoLogFile(LogViewerDatabase.ARCHIVED, "NEW");
		// Committing with true puts the chosen archived log in place of the online one.
		search.doCommitRedoLogFiles(true);
		assertEquals(LogViewerDatabase.ARCHIVED, search.getRedoLogFileEntries()[0].name);
		search.doStartLogMiner();
		// Read through the search's own database session.
		String[][] rows = new VdbIDLSession(search.getDatabaseCORBASession())
			.executeQuery("SELECT SCN, USERNAME FROM SYS.V_$LOGMNR_CONTENTS ORDER BY SCN");
		assertEquals(2, rows.length);
		// 4100 and 4101, from archived sequence 6; records from the online log are absent.
		assertEquals("4100", rows[0][0]);
	}

	@Test
	void aFileTheDatabaseDoesNotKnowIsRefused() throws Exception
	{
		VdbIDLSession session = new VdbIDLSession(s_server.getSession(LogViewerDatabase.sys()));
		SearchObject search = newSearch(session);
		VdbSQLException e = assertThrows(VdbSQLException.class, () -> search.doAddRedoLogFile("/nowhere.log", "NEW"));
		// The refusal reason must carry ORA-01284.
		assertTrue(e.reason.indexOf("ORA-01284") != -1, e.reason);
	}
}
