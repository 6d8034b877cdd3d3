package oracle.sysman.emSDK.common.target;

import java.util.Locale;

/**
 * Gives the translated labels of target types: the full label and the short one.
 */
public interface TargetNLSDriver
{
	public String getLabel(String targetType);

	/**
	 * The short form of getLabel for the same target type.
	 */
	public String getAbbrLabel(String targetType);

	/**
	 * Both setLocale forms choose the language of the labels returned after the call.
	 */
	public void setLocale(String locale);

	public void setLocale(Locale locale);
}
