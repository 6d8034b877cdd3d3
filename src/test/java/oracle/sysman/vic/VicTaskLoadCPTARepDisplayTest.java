package oracle.sysman.vic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.target.Target;

import org.junit.jupiter.api.Test;

/**
 * The connection manager's load-repository task page, given the console's data by the job system
 * (logged on to the management-server stand-in): it checks the destinations' agents and the
 * page's values, and hands them to its task.
 */
class VicTaskLoadCPTARepDisplayTest
{
	@Test
	void pageChecksAgentsAndValuesAndFillsItsTask() throws Exception
	{
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "cmhost");
		Target newer = new Target("cman1", "oracle_sysman_cmanager");
		Target older = new Target("cman2", "oracle_sysman_cmanager");
		client.getTargetManager().addTarget(newer, "host1", false);
		client.getTargetManager().addTarget(older, "host2", false);
		// Only cman2, whose agent is 8.1.7, is expected to be flagged by the validation below; the
		// 9.0.1 agent passes.
		client.getTargetManager().getTargetInfo(newer).setNodeProperty("agentVersion", "9.0.1");
		client.getTargetManager().getTargetInfo(older).setNodeProperty("agentVersion", "8.1.7");
		CmCredentials creds = new CmCredentials();
		creds.setFndNam("APPS");
		creds.setApplicationUsername("sysadmin");
		client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(newer, creds));
		client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(older, creds));

		VicTaskLoadCPTARepDisplay display = new VicTaskLoadCPTARepDisplay();
		display.setClientData(new ClientData(client, null, new Target[] { newer, older }));
		display.init();
		ValidationObject vo = display.doValidation();
		// The older agent, and the five empty values the page needs.
		assertEquals(6, vo.getValidationProblems().length);
		// The agent's problem comes first, ahead of those for the page's values.
		assertTrue(vo.getValidationProblems()[0].getMessage().contains("cman2"));

		VicTaskLoadCPTARepPanel filled = new VicTaskLoadCPTARepPanel(null);
		filled.setUsername("cmrep");
		filled.setPassword("pw");
		filled.setHost("dbhost");
		filled.setPort("1521");
		filled.setSid("REP");
		// A non-numeric purge policy leaves exactly one value problem for the second validation,
		// beside the older agent.
		filled.setPurgePolicy("x");
		// setState takes the state string of a filled panel and hands its values to the task; a
		// string that isn't one returns false.
		assertTrue(display.setState(filled.getState()));
		VicTaskLoadCPTARep task = (VicTaskLoadCPTARep) display.getTask();
		assertEquals("cmrep", task.getUsername());
		assertEquals("1521", task.getPort());
		vo = display.doValidation();
		// Still the older agent, and a purge policy that isn't a number.
		assertEquals(2, vo.getValidationProblems().length);
		assertFalse(display.setState("not a state"));
	}
}
