/*
 * Writes domain entries into a ClientConfig properties file through
 * ClientConfigPropertiesRegistry, then reads them back through fresh registries on the same file,
 * so every check goes through what was stored. ObjectRegistry groups the keys into objects by
 * context and type. Domain.getDomains refuses the whole set while any domain lacks its server
 * name.
 */
package oracle.sysman.emSDK.common.registry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The client's registry in its properties file: keys, objects by type, and an object lacking an
 * entry its kind needs.
 */
class ObjectRegistryTest
{
	@Test
	void objectsAreReadByTypeAndKeptInTheFile() throws Exception
	{
		File file = new File(Files.createTempDirectory("registry").toFile(), "sysman/config/ClientConfig.properties");
		ClientConfigPropertiesRegistry registry = new ClientConfigPropertiesRegistry(file);
		// Keys are accepted with or without a leading slash; a doubled slash, which leaves an
		// empty segment, is refused below.
		registry.put("/com/oracle/sysman/console/Domain/east/ServerName", "omshost1");
		registry.put("com/oracle/sysman/console/Domain/west/Port", "7771");
		assertThrows(InvalidKeyException.class, () -> registry.put("oracle//sysman", "x"));

		ObjectRegistry objects = new ObjectRegistry(new ClientConfigPropertiesRegistry(file));
		RegistryObject[] domains = objects.getObjectsOfType(new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, "console"), "Domain");
		assertEquals(2, domains.length);
		// The domain "west" has no server name.
		assertThrows(UnexpectedRegistrySchemaException.class, () -> Domain.getDomains(objects));

		// Removing west's only key removes west itself, so one domain remains and the Domain key
		// lists only east.
		registry.removeKey("com/oracle/sysman/console/Domain/west/Port");
		Domain[] left = Domain.getDomains(new ObjectRegistry(new ClientConfigPropertiesRegistry(file)));
		assertEquals(1, left.length);
		assertEquals("omshost1", left[0].getServerName());
		assertArrayEquals(new String[] { "east" }, registry.getSubKeys("com/oracle/sysman/console/Domain"));
	}
}
