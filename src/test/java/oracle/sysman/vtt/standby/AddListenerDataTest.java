/*
 * Tests AddListenerData.addEntry, which is given a listener.ora text, a new SID, a host and an
 * Oracle home, and returns an array of strings. Element 0 names the listener chosen, element 1 is
 * the rewritten listener.ora, element 2 a connect descriptor, and element 3 is compared with
 * "true".
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The listener entries the create-standby wizard makes for the standby instance from the
 * standby host's listener.ora.
 */
class AddListenerDataTest
{
	@Test
	void theChosenListenersSidListGetsTheInstanceAndTheOtherSidListsStayWhole()
	{
		String listenerOra =
			"LSNR2 =\n"
			+ "  (ADDRESS_LIST =\n"
			+ "    (ADDRESS = (PROTOCOL = IPC)(KEY = sales))\n"
			+ "  )\n"
			+ "SID_LIST_LSNR2 =\n"
			+ "  (SID_LIST =\n"
			+ "    (SID_DESC = (SID_NAME = hr)(ORACLE_HOME = /u01/oracle))\n"
			+ "  )\n"
			+ "LISTENER =\n"
			+ "  (ADDRESS_LIST =\n"
			+ "    (ADDRESS = (PROTOCOL = TCP)(HOST = denver)(PORT = 1521))\n"
			+ "  )\n"
			+ "SID_LIST_LISTENER =\n"
			+ "  (SID_LIST =\n"
			+ "    (SID_DESC = (SID_NAME = fin)(ORACLE_HOME = /u01/oracle))\n"
			+ "  )\n";

		// LSNR2 listens only over IPC and LISTENER over TCP on denver; LISTENER is the one
		// expected back.
		String[] result = new AddListenerData(listenerOra, "sales2", "denver", "/u01/oracle").addEntry();

		assertEquals("LISTENER", result[0]);
		// The new SID_DESC is written compactly right after "(SID_LIST =" of SID_LIST_LISTENER;
		// the SID list of LSNR2 and every other line stay as they were.
		assertEquals(listenerOra.replace("  (SID_LIST =\n    (SID_DESC = (SID_NAME = fin)",
			"  (SID_LIST =(SID_DESC=(SID_NAME=sales2)(ORACLE_HOME=/u01/oracle))\n    (SID_DESC = (SID_NAME = fin)"), result[1]);
		assertEquals("true", result[3]);
	}

	@Test
	void theTnsEntryTakesThePortOfTheChosenListenerNotOfOneWhoseNameItBegins()
	{
		String listenerOra =
			"LISTENER2 =\n"
			+ "  (ADDRESS_LIST =\n"
			+ "    (ADDRESS = (PROTOCOL = TCP)(HOST = denver)(PORT = 1600))\n"
			+ "  )\n"
			+ "LISTENER =\n"
			+ "  (ADDRESS_LIST =\n"
			+ "    (ADDRESS = (PROTOCOL = TCP)(HOST = denver)(PORT = 1521))\n"
			+ "  )\n"
			+ "SID_LIST_LISTENER =\n"
			+ "  (SID_LIST =\n"
			+ "    (SID_DESC = (SID_NAME = fin)(ORACLE_HOME = /u01/oracle))\n"
			+ "  )\n";

		// LISTENER2 begins with the text LISTENER and comes first, yet the descriptor must carry
		// port 1521 of LISTENER, not 1600.
		String[] result = new AddListenerData(listenerOra, "sales2", "denver", "/u01/oracle").addEntry();

		assertEquals("LISTENER", result[0]);
		assertEquals("(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST=denver)(PORT=1521)))"
			+ "(CONNECT_DATA=(SID=sales2)(ORACLE_HOME=/u01/oracle)(SERVER=DEDICATED)))", result[2]);
	}

	@Test
	void theCommentsOfAModifiedListenerOraAreKept()
	{
		String listenerOra =
			"# listener.ora of denver\n"
			+ "LISTENER =\n"
			+ "  (ADDRESS_LIST =\n"
			+ "    (ADDRESS = (PROTOCOL = TCP)(HOST = denver)(PORT = 1521))\n"
			+ "  )\n"
			+ "SID_LIST_LISTENER =\n"
			+ "  (SID_LIST =\n"
			+ "    (SID_DESC = (SID_NAME = fin)(ORACLE_HOME = /u01/oracle))\n"
			+ "  )\n";

		String[] result = new AddListenerData(listenerOra, "sales2", "denver", "/u01/oracle").addEntry();

		// The leading comment line must survive, with the SID inserted just as in the first test.
		assertEquals(listenerOra.replace("  (SID_LIST =\n",
			"  (SID_LIST =(SID_DESC=(SID_NAME=sales2)(ORACLE_HOME=/u01/oracle))\n"), result[1]);
	}
}
