/*
 * Offers as an event's tests those of three test data sources that support the event's target
 * type. VtcxTasksPage shows them and keeps the chosen ones.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetBaseTestsDatasource;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostHPUXTestsDatasource;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOPSTestsDatasource;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;

/**
 * The tests page of an event: the tests of the console's event-test libraries that support the
 * event's target type.
 */
public class VTCETestsPage extends VtcxTasksPage
{
	public VTCETestsPage(String title, VTCEEvent event)
	{
		super(title, event);
	}

	protected String[] getAvailableTasks(String targetType)
	{
		TestsDataSource[] sources = { new VtcetBaseTestsDatasource(), new VtcetHostHPUXTestsDatasource(), new VtcetOPSTestsDatasource() };
		Vector names = new Vector();
		for (int s = 0; s < sources.length; s++)
		{
			TestDefinition[] tests = sources[s].getRegisteredTests();
			// A source returning null tests is skipped. A name found in several sources is kept
			// once, at its first place, so the order follows the sources and then their tests.
			for (int i = 0; tests != null && i < tests.length; i++)
				if (tests[i].supportsTargetType(targetType) && !names.contains(tests[i].getName()))
					names.addElement(tests[i].getName());
		}
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}
}
