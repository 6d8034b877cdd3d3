package oracle.sysman.emSDK.common.registry;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A palette of the console: a group of applications (a pack), shown by its display class. The
 * installed palettes are kept in the registry as objects of type "Palette" of the console
 * (com/oracle/sysman/console/Palette/internalName/DisplayClass).
 */
public class Palette
{
	private String m_displayClass;

	private String m_internalName;

	public Palette(String displayClass, String internalName)
	{
		m_displayClass = displayClass;
		m_internalName = internalName;
	}

	public String getDisplayClass()
	{
		return m_displayClass;
	}

	public String getInternalName()
	{
		return m_internalName;
	}

	/**
	 * True if a palette of that internal name is installed (kept in the client's registry).
	 */
	public static boolean isPaletteInstalled(String internalName)
	{
		try
		{
			// Any registry failure is traced and reported as "not installed" rather than thrown.
			RegistryObject[] palettes = ObjectRegistry.getInstance().getObjectsOfType(Domain.CONSOLE, "Palette");
			for (int i = 0; i < palettes.length; i++)
			{
				// The name must match exactly, including case.
				if (palettes[i].getRawName().equals(internalName))
					return true;
			}
		}
		catch (RegistryException e)
		{
			VxxtTRACE.out("Palette.isPaletteInstalled: registry not read: " + e.getMessage());
		}
		return false;
	}
}
