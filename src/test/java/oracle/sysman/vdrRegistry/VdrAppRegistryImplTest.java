/*
 * Points the registry file at a temporary directory and stores one type's display class in the
 * default registry. It then checks what the application registry answers: the value for a known
 * type, an exception carrying the looked-up key path for an unknown one, and its display name.
 */
package oracle.sysman.vdrRegistry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The application registry's lookups in the management server's registry, whose file the
 * setting oms.vdr.registry_file names.
 */
class VdrAppRegistryImplTest
{
	@TempDir
	static File s_dir;

	@Test
	void looksUpTheDisplayClassOfAType() throws Exception
	{
		// Set before getDefault is called here, so the registry entry below is kept in the
		// temporary directory.
		System.setProperty(VdrRegistryImpl.REGISTRY_FILE, new File(s_dir, "OMSRegistry.properties").getPath());
		VdrRegistryImpl.getDefault().put("/com/oracle/sysman/em/system/types/oracle_sysman_database/display_class",
			"oracle.sysman.vt.DatabaseDisplay");
		VdrAppRegistryImpl registry = new VdrAppRegistryImpl();
		assertEquals("oracle.sysman.vt.DatabaseDisplay", registry.getNLSDriver("oracle_sysman_database"));
		VdrNoSuchTypeException e = assertThrows(VdrNoSuchTypeException.class, () -> registry.getNLSDriver("nothing"));
		assertEquals("/com/oracle/sysman/em/system/types/nothing/display_class", e.getMessage());
		assertEquals("Application registry", registry.displayableName(Locale.ENGLISH));
	}
}
