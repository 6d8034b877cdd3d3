package oracle.sysman.vda.vdae;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxa.VxaAppServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The event handler as the management server starts it: its configuration, the event logger's and
 * the command executor's templates come from the server's registry ("vdr"); a notification passes
 * the handler's filters and the templates' filters, the logger writes the templated line to its
 * file and the executor runs the templated command.
 */
class VdaeEventHandlerTest
{
	@TempDir
	File m_dir;

	@Test
	void eventIsLoggedAndItsCommandRun() throws Exception
	{
		File log = new File(m_dir, "events.log");
		File out = new File(m_dir, "command.out");
		VdrRegistryImpl reg = new VdrRegistryImpl(new File(m_dir, "OMSRegistry.properties"));
		String h = "/com/oracle/sysman/em/eventHandler/";
		reg.put(h + "enabled", "true");
		reg.put(h + "adapters/eventlogger/enabled", "true");
		reg.put(h + "adapters/commandexecutor/enabled", "true");
		// The logger gets alerts and warnings only; the executor gets every event.
		reg.put(h + "filters/severe/adapter", "eventlogger");
		reg.put(h + "filters/severe/severity", "alert,warning");
		reg.put(h + "filters/all/adapter", "commandexecutor");
		reg.put(h + "filters/all/eventname", "*");
		String t = "/com/oracle/sysman/em/eventlogger/templates/db/";
		reg.put(t + "targettype", "oracle_sysman_database");
		// %output% is filled from the notification's nls_test_output value; %occ_no% is its
		// occurrence number.
		reg.put(t + "message", "%severity%: %eventname% on %targetname% (%node%, #%occ_no%) %output%");
		reg.put(t + "logfile", log.getPath());
		String c = "/com/oracle/sysman/em/commandexecutor/";
		reg.put(c + "exectimeout", "20");
		// The command's words are split as a tokenizer reads them, so the path and the event
		// name go in quotes.
		File script = new File(m_dir, "record.sh");
		// The script overwrites command.out on each run, so the file holds only the latest event's
		// name and severity.
		Files.write(script.toPath(), ("echo \"$1 $2\" > " + out.getPath() + "\n").getBytes());
		reg.put(c + "templates/echo/command", "/bin/sh \"" + script.getPath() + "\" \"%eventname%\" %severity%");

		VxaAppServer server = new VxaAppServer();
		// The handler finds its registry under the reference name "vdr".
		server.setReference("vdr", reg);
		VdaeEventHandler handler = VdaeEventHandler.init(server);
		assertTrue(handler.isEnabled());

		// Per the assertions below, severity 25 renders as Alert and occurrence 3 as "#3".
		EventNotification alert = new EventNotification("Tablespace Full", new Target("orcl", "oracle_sysman_database"),
			"dbhost", "sysman", 25, "", new Date(), 3, false);
		alert.setValue("nls_test_output", results("USERS is 97% full"));
		handler.handleNotification(alert);
		List<String> lines = Files.readAllLines(log.toPath());
		assertEquals("[Alert: Tablespace Full on orcl (dbhost, #3) USERS is 97% full]", lines.toString());
		assertEquals("Tablespace Full Alert", new String(Files.readAllBytes(out.toPath())).trim());

		// A clear passes the executor's filter only.
		handler.handleNotification(new EventNotification("Tablespace Full", new Target("orcl", "oracle_sysman_database"),
			"dbhost", "sysman", 15, "", new Date(), 4, false));
		// The clear (15) did not pass the logger's alert,warning filter, so the log still has one
		// line; the executor did run.
		assertEquals(1, Files.readAllLines(log.toPath()).size());
		assertEquals("Tablespace Full Clear", new String(Files.readAllBytes(out.toPath())).trim());
		// A status notice is not forwarded.
		out.delete();
		handler.handleNotification(new EventNotification("Node Down", new Target("orcl", "oracle_sysman_database"),
			"dbhost", "sysman", 303, "", new Date(), 5, true));
		assertFalse(out.exists());
	}

	/**
	 * Base64 of a serialized VniEventTestResult array, the form the handler decodes
	 * nls_test_output from; the logger prints its output string.
	 */
	private static String results(String output) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream o = new ObjectOutputStream(bytes);
		o.writeObject(new VniEventTestResult[] { new VniEventTestResult("tsfull", new String[] { output }) });
		o.close();
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}
}
