/*
 * Checks that the application-server labels cover only its own type and that type's folder, with
 * an empty label for any other type and for the folder's abbreviation.
 */
package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.client.integration.Registration;

/**
 * Labels of the application-server target type and of its folder.
 */
class VisNLSInfoTest
{
	@Test
	void labelsServiceTypeAndItsContainerOnly()
	{
		VisNLSInfo info = new VisNLSInfo();
		info.setLocale(Locale.ENGLISH);

		assertEquals("Application Server", info.getLabel("ORACLE_SYSMAN_SAP"));
		assertEquals("Application Servers", info.getLabel(Registration.getContainerType("oracle_sysman_sap")));
		// A type it does not know gets the empty string rather than null.
		assertEquals("", info.getLabel("oracle_sysman_database"));
		assertEquals("", info.getAbbrLabel(Registration.getContainerType("oracle_sysman_sap")));
	}
}
