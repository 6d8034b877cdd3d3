package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The current configuration of initialization parameters, opened through the object server in
 * standalone mode against the H2 database behind the JDBC stand-in (database VBOIINIT, whose
 * v$parameter holds a few parameters of the SGA page and others). H2 runs the queries and the
 * stored configurations' rows; the stand-in writes ALTER SYSTEM SET into v$parameter.
 */
class VboiInitParamCurConfigTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	/**
	 * Builds one INSERT in which the description repeats the name. The value is quoted but not
	 * escaped, so it must hold no quote.
	 */
	private static String row(String name, int type, String value, String isDefault, String modifiable)
	{
		return "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('"
			+ name + "', " + type + ", '" + value + "', '" + isDefault + "', '" + modifiable + "', '" + name + "');\n";
	}

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vboiinit', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append(row("db_block_size", 3, "8192", "FALSE", "FALSE"));
		// Given as 16M; getSGA is expected to return it in bytes: 16 × 1048576 = 16777216.
		script.append(row("shared_pool_size", 6, "16M", "FALSE", "IMMEDIATE"));
		script.append(row("db_block_buffers", 3, "1000", "FALSE", "FALSE"));
		script.append(row("log_buffer", 3, "524288", "FALSE", "FALSE"));
		script.append(row("java_pool_size", 6, "8388608", "FALSE", "FALSE"));
		// processes is not modifiable at system level, so changing it produces no ALTER SYSTEM
		// statement.
		script.append(row("processes", 3, "150", "FALSE", "FALSE"));
		// sort_area_size is modifiable as DEFERRED, so its ALTER SYSTEM statement ends in
		// DEFERRED.
		script.append(row("sort_area_size", 3, "65536", "TRUE", "DEFERRED"));
		script.append(row("cpu_count", 3, "2", "TRUE", "FALSE"));
		script.append(row("log_archive_format", 2, "arch_%t_%s.arc", "FALSE", "FALSE"));
		script.append(row("cursor_sharing", 2, "EXACT", "TRUE", "IMMEDIATE"));
		StandInDatabase.write("VBOIINIT", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOIINIT", null, null);
	}

	private static VboiInitParamCurConfig current() throws Exception
	{
		return VboiInitParamCurConfigHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", s_system, "", -1));
	}

	/**
	 * Joins the names with commas in array order, so the expected strings also fix the order in
	 * which each category is returned.
	 */
	private static String names(VboiParameter[] params)
	{
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < params.length; i++)
			names.append(i > 0 ? "," : "").append(params[i].name);
		return names.toString();
	}

	@Test
	void readsTheParametersByCategoryAndTheSGAPagesValues() throws Exception
	{
		VboiInitParamCurConfig config = current();
		config.init(-1);
		assertEquals(10, config.getAllParameters().length);
		assertEquals("db_block_buffers,log_buffer,processes,shared_pool_size,sort_area_size", names(config.getBasicTuningParameters()));
		assertEquals("db_block_size,log_archive_format", names(config.getInstanceSpecificParameters()));
		assertEquals("cpu_count", names(config.getDerivedParameters()));
		assertEquals("cursor_sharing,java_pool_size", names(config.getAdvancedTuningParameters()));
		assertEquals("2", config.getAdvancedTuningParameters()[0].category);
		// the SGA page: block size, sizes in bytes (buffers in blocks), no offset; users and sort size
		assertEquals(8192, config.getBlockSize());
		// Index 0 of this array is the shared pool, the same index setSGAParameter changes in the
		// next test.
		assertArrayEquals(new String[] { "16777216", "1000", "524288", "8388608", "" }, config.getSGA());
		// Index 0 is processes and index 1 is sort_area_size; setUserParameter uses the same
		// indexes.
		assertEquals("150", config.getUserParameter(0));
		assertEquals("65536", config.getUserParameter(1));
	}

	@Test
	void changesADynamicParameterAndSavesAndReadsBackAStoredConfiguration() throws Exception
	{
		VboiInitParamCurConfig config = current();
		config.init(-1);
		// 20971520 is 20 × 1048576, and it shows up as is in the statement for shared_pool_size.
		config.setSGAParameter("20971520", 0);
		config.setUserParameter("131072", 1);
		// processes can't change in a running instance: no statement for it
		config.setUserParameter("200", 0);
		assertTrue(config.areParametersModified());
		assertEquals("ALTER SYSTEM SET shared_pool_size =  20971520\nALTER SYSTEM SET sort_area_size =  131072 DEFERRED\n",
			config.getSQLText());

		assertFalse(config.configExists("tuned"));
		// The save holds every current value, including processes at 200 even though no statement
		// was made for it. getStoConfigObject opens the saved configuration by name, and it needs
		// init before it is read.
		config.onSave("tuned", "bigger pool");
		assertTrue(config.configExists("tuned"));
		assertArrayEquals(new String[] { "tuned" }, config.getConfigItemsList());
		VboiInitParamStoConfig stored = config.getStoConfigObject("tuned");
		stored.init(-1);
		assertEquals("20971520", stored.getParameter("shared_pool_size"));
		assertEquals("200", stored.getParameter("processes"));
		assertEquals("8192", stored.getParameter("db_block_size"));
		// saved again under the same name, the row is updated; the given UPDATE has "DBNAME in '...'"
		// without parentheses, which H2 doesn't take: it fails there
		stored.setParameter("processes", "300");
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> stored.onSave("tuned", "more users"));
		assertTrue(e.data[0].startsWith("UPDATE  SMP_VAI_DBCONFIG set COMMENTS = 'more users'"), e.data[0]);
	}

	@Test
	void refusesAnUnknownParameterAndANamelessConfiguration() throws Exception
	{
		VboiInitParamCurConfig config = current();
		config.init(-1);
		// An unknown parameter name throws VboDataSourceUpdateException, and a name made only of a
		// blank counts as no name when saving.
		assertThrows(VboDataSourceUpdateException.class, () -> config.setParameter("no_such_parameter", "1"));
		assertThrows(VboValidateException.class, () -> config.onSave(" ", "no name"));
		config.setParameter("cursor_sharing", "FORCE");
		config.updateDataSource(true);
		assertEquals("FORCE", StandInDatabase.rows("VBOIINIT", "SELECT value FROM v$parameter WHERE name = 'cursor_sharing'"));
		// taken back, the parameters keep their categories
		config.resetCurrentList();
		// After the reset nothing counts as modified, and the categories read at init are still in
		// place.
		assertFalse(config.areParametersModified());
		assertEquals("2", config.getAdvancedTuningParameters()[0].category);
	}
}
