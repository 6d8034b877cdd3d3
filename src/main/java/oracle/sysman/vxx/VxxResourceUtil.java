package oracle.sysman.vxx;

import java.net.URL;
import java.util.Locale;

/**
 * Finds resources in the translation for the default locale.
 */
public class VxxResourceUtil
{
	private VxxResourceUtil()
	{
	}

	/**
	 * Finds a resource beside a class in the most specific translation there is: for
	 * "help/index.html" in locale fr_CA it tries "help/index_fr_CA.html", "help/index_fr.html",
	 * then "help/index.html".
	 *
	 * @return its URL, or null when there is none
	 */
	public static URL getLocalizedResource(Class cl, String resource)
	{
		Locale locale = Locale.getDefault();
		int dot = resource.lastIndexOf('.');
		int slash = resource.lastIndexOf('/');
		// Comparing with the last slash keeps a dot in a directory name from being taken for the
		// extension: "v1.2/readme" has none.
		String base = (dot > slash) ? resource.substring(0, dot) : resource;
		String ext = (dot > slash) ? resource.substring(dot) : "";
		// For a locale without a country the first candidate ends in "_", such as
		// "index_fr_.html". Names are resolved by Class.getResource, relative to the class's
		// package unless they start with "/".
		String[] candidates = {
			base + "_" + locale.getLanguage() + "_" + locale.getCountry() + ext,
			base + "_" + locale.getLanguage() + ext,
			resource };
		for (int i = 0; i < candidates.length; i++)
		{
			URL url = cl.getResource(candidates[i]);
			if (url != null)
				return url;
		}
		return null;
	}
}
