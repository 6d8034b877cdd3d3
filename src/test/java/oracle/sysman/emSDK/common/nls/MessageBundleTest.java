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
	void missingBundleFailsAndMissingImageIsBlank()
	{
		assertThrows(MissingResourceException.class, () -> new MessageBundle("NoSuchFacility"));
		assertEquals(ImageBundle.PLACEHOLDER_SIZE,
			ImageBundle.getImageBundle("NoSuchFacility").getImage("1").getWidth(null));
	}
}
