package oracle.sysman.vdrRegistry;

import java.io.File;

import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vxa.VxaAppServer;

/**
 * The management server's registry, the one its services read their settings from (the
 * management server holds it as its "vdr" reference). Its keys and values are kept in a
 * properties file: the one that the setting oms.vdr.registry_file names, else
 * sysman/config/OMSRegistry.properties under the Oracle home (ORACLE_HOME).
 */
public class VdrRegistryImpl extends ClientConfigPropertiesRegistry
{
	/** Setting that names the registry's file. */
	public static final String REGISTRY_FILE = "oms.vdr.registry_file";

	private static VdrRegistryImpl s_default = null;

	public VdrRegistryImpl(File file) throws RegistryException
	{
		super(file);
	}

	/** The registry of this management server, opened on first use. */
	public static synchronized VdrRegistryImpl getDefault() throws RegistryException
	{
		if (s_default == null)
		{
			String name = VxaAppServer.getOMSproperty(REGISTRY_FILE);
			// ORACLE_HOME is read as a Java system property, with user.dir as the fallback. For
			// ORACLE_HOME /oh this gives /oh/sysman/config/OMSRegistry.properties.
			if (name == null)
				name = System.getProperty("ORACLE_HOME", System.getProperty("user.dir"))
					+ File.separator + "sysman" + File.separator + "config" + File.separator + "OMSRegistry.properties";
			// If opening fails, s_default stays null, so the next call tries again.
			s_default = new VdrRegistryImpl(new File(name));
		}
		return s_default;
	}
}
