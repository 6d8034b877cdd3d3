/*
 * Checks message lookup by facility and locale: plain text, text with arguments filled in, and
 * text prefixed with the upper-cased facility and the key. It also checks the failures for unknown
 * keys, unset packages and unknown facilities, and the blank image returned for a missing one.
 */
package oracle.sysman.emSDK.common.nls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

class MessageBundleTest
{
	@Test
	void looksUpFormatsAndPrefixesMessages()
	{
		MessageBundle vta = MessageBundle.getMessageBundle("Vta", Locale.ENGLISH);
		assertEquals("No active session selected", vta.getMessage("4000"));
		assertEquals("No outstanding events of type: Host", vta.getMessage("2008", new Object[] { "Host" }));
		assertEquals("VTA-4000: No active session selected", vta.getMessage("4000", true));
		assertThrows(MissingResourceException.class, () -> vta.getMessage("no such key"));
	}

	@Test
	void bundlePackageCanBeNamedAndMissingImageIsBlank()
	{
		MessageBundle lio = new MessageBundle("Lio");
		assertThrows(MissingResourceException.class, () -> lio.getMessage("1001"));
		lio.setPackage("oracle.sysman.vt.euser.resources");
		// The bundle is found only once its package is set, and the trailing space of the text is
		// kept.
		assertEquals("OK ", lio.getMessage("1001"));
		assertThrows(MissingResourceException.class, () -> new MessageBundle("NoSuchFacility").getMessage("1"));
		assertEquals(oracle.ewt.graphics.ImageUtils.getNotLoadedImage(),
			ImageBundle.getImageBundle("Vta").getImage("no such image"));
	}
}
