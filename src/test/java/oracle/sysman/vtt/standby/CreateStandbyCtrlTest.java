/*
 * Drives a CreateStandbyCtrl against a fake standby-host task over a local socket, playing the
 * task's side of the create-standby protocol step by step and failing the database start. Tracing
 * goes into a buffer for the test's duration, so afterwards it can be checked for the failed start
 * and for the absence of the credential text.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.jupiter.api.Test;

import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The create-standby exchange with the task on the standby host, spoken over the control's socket
 * as that task speaks it.
 */
class CreateStandbyCtrlTest
{
	@Test
	void theDatabaseStartStepSendsItsCommandButTracesNoCredential() throws Exception
	{
		// A headless JVM aborts the test rather than failing it.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Fixed page index, count and title stand in for real wizard pages.
		StandbyWizard wiz = new StandbyWizard(null, false)
		{
			protected int getWizardCurrentPageIndex(StandbyWizardPage page)
			{
				return 0;
			}

			protected int getWizardPageCount()
			{
				return 0;
			}

			protected String getWizardTitle()
			{
				return "";
			}
		};
		// Every progress call is a no-op and execute reports success, so the control runs without
		// visible progress.
		StandbyProgressDialog progress = new StandbyProgressDialog(wiz)
		{
			public boolean execute(VtxProgressDialog dialog)
			{
				return true;
			}

			public void writeProgress(String text)
			{
			}

			public void nextStep()
			{
			}

			public void moveBar(int percentage)
			{
			}
		};
		CreateStandbyCtrl ctrl = new CreateStandbyCtrl(null, "sales2", "LISTENER", progress, "denver",
			new String[] { "/u01/sales/system01.dbf", "/u02/sales2/system01.dbf" },
			new String[] { "/u01/sales/redo01.log" }, 1, "/u01/oracle", "(ADDRESS=(HOST=boston))", true, true);

		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		// Autoflush pushes each trace line into the buffer as it is written.
		VxxtTRACE.setOutputStream(new PrintStream(trace, true));
		VxxtTRACE.traceEnabled(true);
		try
		{
			// startServer returns the listening port, which the fake task connects to on the local
			// host.
			int port = ctrl.startServer();
			try (Socket task = new Socket(InetAddress.getLocalHost(), port))
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(task.getInputStream()));
				PrintWriter out = new PrintWriter(task.getOutputStream(), true);
				// The task speaks first; the control answers READY_C, then sends each step and
				// waits for its reply.
				out.println("READY_A");
				assertEquals("READY_C", in.readLine());
				assertEquals("CREATE_ADMIN:sales2:/u01/oracle", in.readLine());
				out.println("OK");
				assertEquals("ORAPWD", in.readLine());
				// ORAPWD is acknowledged with OK2, not OK.
				out.println("OK2");
				assertEquals("PUT_IFILE", in.readLine());
				out.println("OK");
				assertEquals("PUT_LFILE", in.readLine());
				out.println("OK");
				assertEquals("START_LSNR:LISTENER", in.readLine());
				out.println("OK");
				String startDb = in.readLine();
				// Only the command prefix and the PHYSICAL suffix are checked; the middle fields
				// are not compared.
				assertTrue(startDb.startsWith("START_DB:") && startDb.endsWith(":PHYSICAL"), startDb);
				out.println("FAILED");
				// the control ends the exchange after the failed start
				assertEquals(null, in.readLine());
			}
		}
		finally
		{
			// Restored in finally, so later tests keep tracing off and on standard error even
			// after a failed assertion.
			VxxtTRACE.traceEnabled(false);
			VxxtTRACE.setOutputStream(System.err);
		}
		String text = trace.toString();
		assertTrue(text.contains("START_DB failed: FAILED"), text);
		assertFalse(text.contains("change_on_install"), text);
	}
}
