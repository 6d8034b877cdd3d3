/*
 * Sets up a logged-in console client with two connection manager targets whose agents report
 * different versions and whose stored credentials differ. It hands both targets to the
 * kill-session page as its destinations. Validation must return exactly two problems, both about
 * cman1. Its 9.0.1 agent is refused while cman2's 8.1.6 agent passes, and its empty credential
 * object counts as none while cman2's does not.
 */
package oracle.sysman.vic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.target.Target;

import org.junit.jupiter.api.Test;

/**
 * The connection manager's kill-session task page, given the console's data by the job system:
 * it flags the destinations whose agent is of a later release and those without credentials.
 */
class VicTaskKillSessionDisplayTest
{
	@Test
	void pageFlagsLaterAgentsAndTargetsWithoutCredentials() throws Exception
	{
		// setProperty returns the previous value, which the finally block puts back, or clears
		// when there was none; the property is only needed for the login.
		String users = System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("Console");
		try
		{
			client.login("sysadm", "secret", "killhost");
		}
		finally
		{
			if (users == null)
				System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			else
				System.setProperty(ManagementServerStandIn.USERS_PROPERTY, users);
		}
		Target later = new Target("cman1", "oracle_sysman_cmanager");
		Target older = new Target("cman2", "oracle_sysman_cmanager");
		client.getTargetManager().addTarget(later, "host1", false);
		client.getTargetManager().addTarget(older, "host2", false);
		// Agent versions are node properties of each target's info; 9.0.1 is the one the page
		// flags.
		client.getTargetManager().getTargetInfo(later).setNodeProperty("agentVersion", "9.0.1");
		client.getTargetManager().getTargetInfo(older).setNodeProperty("agentVersion", "8.1.6");
		CmCredentials creds = new CmCredentials();
		creds.setFndNam("APPS");
		// An empty CmCredentials for cman1 counts as no credentials, unlike cman2's object with
		// FNDNAM set.
		client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(later, new CmCredentials()));
		client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(older, creds));

		VicTaskKillSessionDisplay display = new VicTaskKillSessionDisplay();
		display.setClientData(new ClientData(client, null, new Target[] { later, older }));
		display.init();
		ValidationProblem[] problems = display.doValidation().getValidationProblems();
		assertEquals(2, problems.length);
		assertEquals("The agent on the node of cman1 is of a release that cannot run this task.", problems[0].getMessage());
		// Only the end of this message is fixed; the names of the targets without credentials
		// follow the colon.
		assertTrue(problems[1].getMessage().endsWith("These targets have no credentials: cman1"), problems[1].getMessage());
		assertTrue(display.getTask() instanceof VicTaskKillSession);
	}
}
