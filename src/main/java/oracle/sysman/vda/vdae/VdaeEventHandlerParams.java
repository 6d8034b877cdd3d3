package oracle.sysman.vda.vdae;

import java.util.Vector;

import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The event handler's configuration, read from the registry under the handler's prefix:
 * "enabled", "enabledglobal" and "respectblackouts" (true or false, false when missing); the
 * adapters (event logger, command executor) that "adapters/&lt;name&gt;/enabled" turns on, each
 * loading its own properties; and the filters "filters/&lt;filter&gt;", each with the criteria of
 * a VdaeEventFilter and "adapter", the adapter it forwards to (or the global adapter name for all
 * adapters, used when global filtering is on).
 */
class VdaeEventHandlerParams
{
	boolean enabled = false;
	boolean enabledGlobal = false;
	boolean respectBlackouts = false;
	VdaeEventFilter[] globalFilters = new VdaeEventFilter[0];
	AdapterParams[] adapters = new AdapterParams[0];

	/** One adapter: its name, whether it gets events, the adapter and its filters. */
	static class AdapterParams
	{
		String adapterName;
		boolean enabled;
		EventAdapter adapter;
		VdaeEventFilter[] filters = new VdaeEventFilter[0];
	}

	/** Reads the whole configuration and loads the enabled adapters. */
	void loadAll(RegistryOperations reg) throws CantStartException
	{
		String prefix = VdaeEventHandler.getRegistryPrefix();
		// All three flags are read before the enabled check, so they reflect the registry even
		// when the handler is off; adapters and globalFilters then stay empty.
		enabled = flag(reg, prefix + "enabled");
		enabledGlobal = flag(reg, prefix + "enabledglobal");
		respectBlackouts = flag(reg, prefix + "respectblackouts");
		if (!enabled)
			return;
		try
		{
			// The order matters: index 0 builds the event logger and index 1 the command executor
			// below.
			String[] names = { VdaeEventLogger.adapterName, VdaeCommandExecutor.adapterName };
			Vector all = new Vector();
			for (int i = 0; i < names.length; i++)
			{
				if (!flag(reg, prefix + "adapters/" + names[i] + "/enabled"))
					continue;
				AdapterParams p = new AdapterParams();
				p.adapterName = names[i];
				p.enabled = true;
				p.adapter = (i == 0) ? (EventAdapter) new VdaeEventLogger() : new VdaeCommandExecutor();
				// An adapter's properties load before its filters; a failure in either stops the
				// whole load.
				p.adapter.loadProperties(reg);
				p.filters = filters(reg, prefix + "filters", names[i]);
				all.addElement(p);
			}
			adapters = new AdapterParams[all.size()];
			all.copyInto(adapters);
			if (enabledGlobal)
				globalFilters = filters(reg, prefix + "filters", VdaeEventHandler.globalAdapterName);
		}
		catch (CantStartException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("Event handler: cannot load configuration: " + e);
			throw new CantStartException("Event handler configuration: " + e.getMessage());
		}
	}

	private static boolean flag(RegistryOperations reg, String key)
	{
		try
		{
			// Only "true", in any case and with surrounding whitespace, counts; a missing key or
			// any error reads as false.
			return "true".equalsIgnoreCase(reg.get(key).trim());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** The filters under key whose "adapter" entry names the adapter. */
	private static VdaeEventFilter[] filters(RegistryOperations reg, String key, String adapterName)
		throws RegistryException, InvalidKeyException, CantStartException
	{
		String[] names = reg.getSubKeys(key);
		Vector found = new Vector();
		for (int i = 0; i < names.length; i++)
		{
			RegistryObject ro = new RegistryObject(reg, key + "/" + names[i], names[i]);
			// A filter without an "adapter" entry belongs to no adapter.
			if (adapterName.equals(ro.getEntry("adapter")))
				found.addElement(new VdaeEventFilter(ro));
		}
		VdaeEventFilter[] result = new VdaeEventFilter[found.size()];
		found.copyInto(result);
		return result;
	}

	/** Removes a key and every key below it; missing keys are passed over. */
	static void forceRemoveSubTree(RegistryOperations reg, String key)
		throws RegistryException, InvalidKeyException
	{
		String[] names = reg.getSubKeys(key);
		// Keys below are removed first, so the key itself goes last; a NotFoundException on its
		// removal is ignored.
		for (int i = 0; i < names.length; i++)
			forceRemoveSubTree(reg, key + "/" + names[i]);
		try
		{
			reg.removeKey(key);
		}
		catch (NotFoundException e)
		{
		}
	}

	/**
	 * A comment line for the written registry; the registry keeps values only, so it goes to the
	 * trace.
	 */
	static void writeComment(RegistryOperations reg, String text)
	{
		// Empty text writes nothing; reg is not used.
		if (text.length() > 0)
			VxxtTRACE.out("Event handler registry: " + text);
	}
}
