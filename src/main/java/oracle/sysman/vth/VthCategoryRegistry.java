package oracle.sysman.vth;

import java.util.Vector;

import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The categories of a database, in the order their folders show under it. The command handler
 * of each is made once the handlers' parameters are set.
 */
public class VthCategoryRegistry
{
	/**
	 * The order here is the folder order under a database. Classes are loaded by name, so one that
	 * is absent is just left out.
	 */
	private static final String[] CATEGORY_CLASSES = {
		"oracle.sysman.vtt.vtti.VttiInstanceCategory",
		"oracle.sysman.vts.VtsSchemaCategory",
		"oracle.sysman.vtt.vtty.VttySecurityCategory",
		"oracle.sysman.vtt.vttg.VttgStorageCategory",
		"oracle.sysman.vtt.vttl.VttlReplicationCategory",
		"oracle.sysman.vth.VthJServerCategory",
		"oracle.sysman.vt.olap.OlapCategory",
		"oracle.sysman.vtt.vttIcache.VttIcacheCategory",
	};

	private static Vector s_categories = null;
	private static VthCmdHandlerParam s_param = null;

	/**
	 * The categories whose classes are present, made on the first call.
	 */
	public static synchronized Vector getCategories()
	{
		// Built once, and later calls return the same Vector, so callers must not change it. A
		// class that failed on the first call is never tried again.
		if (s_categories == null)
		{
			s_categories = new Vector();
			for (int i = 0; i < CATEGORY_CLASSES.length; i++)
			{
				try
				{
					s_categories.addElement(Class.forName(CATEGORY_CLASSES[i]).getDeclaredConstructor().newInstance());
				}
				catch (Throwable e)
				{
					// Any failure, such as a missing class or a throwing constructor, only leaves
					// that category out.
					VxxtTRACE.out("VthCategoryRegistry: no category " + CATEGORY_CLASSES[i] + ": " + e);
				}
			}
		}
		return s_categories;
	}

	/**
	 * Makes the command handler of each category from param and registers it on param's command
	 * adapter.
	 */
	public static synchronized void setCmdHandlerParam(VthCmdHandlerParam param)
	{
		// Stored even when no category gives a handler.
		s_param = param;
		Vector categories = getCategories();
		for (int i = 0; i < categories.size(); i++)
		{
			VttCommandHandler handler = ((VthAbstractCategory)categories.elementAt(i)).getCommandHandler(param);
			// Without a command adapter the handlers are made but not registered. Each call makes
			// and registers new handlers.
			if (handler != null && param.commandAdapter != null)
			{
				handler.setAdapter(param.commandAdapter);
			}
		}
	}

	/**
	 * The parameters last set, or null.
	 */
	public static VthCmdHandlerParam getCmdHandlerParam()
	{
		return s_param;
	}
}
