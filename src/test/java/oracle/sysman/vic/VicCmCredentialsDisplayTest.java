/*
 * Fills the connection manager's credentials page from a credential object, then edits fields by
 * their position in the page's scroll box. It checks validation, the modified flag and the
 * write-back into that same object.
 */
package oracle.sysman.vic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.credentials.CmCredentials;

import org.junit.jupiter.api.Test;

/**
 * The connection manager's credentials page: filled from the stored credentials, its password
 * pairs checked, its entries written back.
 */
class VicCmCredentialsDisplayTest
{
	@Test
	void pageChecksItsPasswordPairsAndWritesItsEntriesBack()
	{
		CmCredentials creds = new CmCredentials();
		creds.setFndNam("APPS");
		creds.setFndNamPassword("apps");
		creds.setGwyUid("APPLSYSPUB/PUB");
		creds.setApplicationUsername("sysadmin");
		creds.setApplicationPassword("sysadmin");
		VicCmCredentialsDisplay display = new VicCmCredentialsDisplay();
		display.setCredential(creds);
		display.init();
		// FNDNAM, its password and confirmation, GWYUID, user name, its password and confirmation
		Component[] row = ((Container) ((ScrollBox) display.getDisplay()).getContent()).getComponents();
		// Right after init every password equals its confirmation, so the page is valid and counts
		// as unmodified.
		assertTrue(display.validate());
		assertFalse(display.isModified());

		((TextField) row[13]).setText("other");
		// With component 13 changed to other, one password no longer equals its confirmation,
		// which fails validation with this message; the test then puts sysadmin back.
		assertFalse(display.validate());
		assertEquals("VIA-1000: The passwords and their confirmations do not match.", display.getValidationErrorMessage());
		((TextField) row[13]).setText("sysadmin");
		((LWTextField) row[1]).setText("APPS2");
		assertTrue(display.validate());
		assertTrue(display.isModified());
		// synchState copies the entries into creds, so the changed FNDNAM shows there, and it
		// resets the modified flag.
		display.synchState();
		assertEquals("APPS2", creds.getFndNam());
		assertFalse(display.isModified());
	}
}
