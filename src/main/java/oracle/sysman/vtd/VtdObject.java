package oracle.sysman.vtd;

import java.awt.Image;

/**
 * An object of the performance tools shown in the navigator: services, cartridges, classes,
 * charts, instances, tools.
 */
public interface VtdObject
{
	/**
	 * The text shown for the object in the navigator.
	 */
	public String getLabel();

	public Image getIcon();
}
