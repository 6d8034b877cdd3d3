/*
 * Tests how ClientRuntime gets resources from registered providers and holds application
 * properties. Also tests the node type tree that Registration keeps in the runtime.
 */
package oracle.sysman.emSDK.client.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class ClientRuntimeTest
{
	@Test
	void aProvidedResourceIsAskedForOnceAndKept()
	{
		ClientRuntime rt = new ClientRuntime();
		final int[] asked = { 0 };
		rt.setResourceProvider("EMSDK_JOB_MGR_RSC", new ResourceProvider()
		{
			public Object getResource(String name)
			{
				asked[0]++;
				// Answers null only the first time. Since the null is not kept, the provider is
				// asked again, and its first non-null answer is kept: three lookups make two
				// requests.
				return asked[0] == 1 ? null : "job manager";
			}
		});
		assertNull(rt.getResource("EMSDK_JOB_MGR_RSC"));
		assertEquals("job manager", rt.getResource("EMSDK_JOB_MGR_RSC"));
		assertEquals("job manager", rt.getResource("EMSDK_JOB_MGR_RSC"));
		assertEquals(2, asked[0]);
		rt.setApplicationProperty(ClientRuntime.OMS_PROPERTY, "false");
		assertEquals(false, rt.isConnectedToOMS());
		rt.cleanUp();
		// cleanUp is expected to drop application properties as well.
		assertNull(rt.getApplicationProperty(ClientRuntime.OMS_PROPERTY));
	}

	@Test
	void registeredNodeTypesHangUnderTheirParentsOnceAndInOrder()
	{
		ClientRuntime rt = new ClientRuntime();
		Registration reg = Registration.getInstance(rt);
		assertSame(reg, rt.getResource("EMSDK_NTG_REG_RSC"));
		// A type's container type maps back to the type through getInstanceType, and a container
		// type's own container type is itself.
		String folder = Registration.getContainerType("oracle_sysman_database");
		assertEquals("oracle_sysman_database", Registration.getInstanceType(folder));
		assertEquals(folder, Registration.getContainerType(folder));
		reg.addNodeToNode("oracle_sysman_node", folder);
		reg.addNodeToNode("oracle_sysman_node", "oracle_sysman_listener_container");
		// Adding the same child a second time is expected to leave one entry, so two children
		// remain, in the order they were first added.
		reg.addNodeToNode("oracle_sysman_node", folder);
		Vector children = reg.getChildNodeTypes("oracle_sysman_node");
		assertEquals(2, children.size());
		assertEquals(folder, children.elementAt(0));
		ServiceNodeInfo info = new ServiceNodeInfo();
		info.type = "oracle_sysman_database";
		reg.addNodeInfo(info);
		assertSame(info, reg.getNodeInfo("oracle_sysman_database"));
		assertEquals(0, reg.getChildNodeTypes("oracle_sysman_database").size());
	}
}
