/*
 * Checks the three test data sources of the event library and the parameter check. The first test
 * gathers the folder keys of all three sources into one set before looking at any test, so a test
 * may sit in a folder that another source registers. It then counts the tests and finds the
 * shutdown task among the base source's tasks. The second test runs
 * VtcetEventParamValidation.validateAll over two parameters and changes only the typed one's value
 * between calls.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

import org.junit.jupiter.api.Test;

/**
 * The event-test and job-task libraries: each of the three data sources lists its folders, tasks
 * and tests, every test sits in a registered folder; and the check of the tests'
 * parameter values.
 */
class VtcetTestsDatasourceTest
{
	@Test
	void theLibrariesListTheirFoldersTasksAndTests()
	{
		TestsDataSource[] sources = { new VtcetBaseTestsDatasource(), new VtcetHostHPUXTestsDatasource(), new VtcetOPSTestsDatasource() };
		// the console's registry holds the folders of all sources together
		Set folders = new HashSet();
		// getRegisteredFolders is called again on each pass, and a null result ends the inner
		// loop, so a source with no folders adds nothing.
		for (int s = 0; s < sources.length; s++)
			for (int i = 0; sources[s].getRegisteredFolders() != null && i < sources[s].getRegisteredFolders().length; i++)
				folders.add(sources[s].getRegisteredFolders()[i].getKey());
		int tests = 0;
		for (int s = 0; s < sources.length; s++)
		{
			TestDefinition[] defined = sources[s].getRegisteredTests();
			// A source whose getRegisteredTests returns null adds no tests, while the loop over
			// getFolderKeys needs a non-null array for each listed test.
			for (int i = 0; defined != null && i < defined.length; i++)
			{
				String[] keys = defined[i].getFolderKeys();
				for (int k = 0; k < keys.length; k++)
					assertTrue(folders.contains(keys[k]), defined[i].getName() + " in " + keys[k]);
				tests++;
			}
		}
		// The count is a floor over all three sources together, so tests added to any source keep
		// it passing.
		assertTrue(tests >= 9);
		TaskDefinition[] tasks = new VtcetBaseTestsDatasource().getRegisteredTasks();
		TaskDefinition shutdown = null;
		for (int i = 0; i < tasks.length; i++)
			if (tasks[i].getName().equals("oracle/cmanager/general/shutdown"))
				shutdown = tasks[i];
		// shutdown stays null if no task has that name, so the calls here need that task to exist.
		assertEquals("folder_oracle_back_compatible_job", shutdown.getFolderPath());
		assertTrue(shutdown.supportsTargetType("oracle_sysman_cmanager"));
	}

	@Test
	void aValueThatIsNotOfTheParametersNumberTypeIsRefusedWithItsMessage()
	{
		EventTestParameterValidate name = new EventTestParameterValidate("Username", "User name", "", "", "Enter a user name.");
		EventTestParameterValidate count = new EventTestParameterValidate("Occurrences", "Occurrences", "3", "INTEGER", "Whole numbers only.");
		EventTestParameterValidate[] params = { name, count };
		// With "3" for the INTEGER parameter, both values pass and validateAll returns null.
		assertNull(VtcetEventParamValidation.validateAll(params));
		count.setValue("2.5");
		// Both "2.5" and "x" fail the INTEGER type, and the text returned is that parameter's own
		// message, its fifth constructor argument.
		assertEquals("Whole numbers only.", VtcetEventParamValidation.validateAll(params));
		count.setValue("x");
		assertEquals("Whole numbers only.", VtcetEventParamValidation.validateAll(params));
	}
}
