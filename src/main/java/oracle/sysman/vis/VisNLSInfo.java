/*
 * Supplies display labels for the SAP target type and for its container type, taken from the "Vis"
 * message bundle. The bundle is held in a static field, so a setLocale call on any instance
 * changes the labels every instance returns.
 */
package oracle.sysman.vis;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VisNLSInfo implements TargetNLSDriver {

    private static String TYPE = "oracle_sysman_sap";
    private static MessageBundle m_msg;

    public VisNLSInfo() {
        VxxtTRACE.out("SAP: VisNLSInfo(): TRACE");
    }

    public String getAbbrLabel(String targetType) {
        String label = "";
        // The abbreviated label uses the same message as the full label. Any other type gets "",
        // and a null type throws.
        if (targetType.equalsIgnoreCase(TYPE)) {
            label = m_msg.getMessage("46", false);
        }
        return label;
    }

    public String getLabel(String targetType) {
        String label = "";
        if (targetType.equalsIgnoreCase(TYPE)) {
            label = m_msg.getMessage("46", false);
        } else if (targetType.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
            label = m_msg.getMessage("47", false);
        }
        return label;
    }

    public void setLocale(String locale) {
        m_msg = new MessageBundle("Vis", locale);
    }

    public void setLocale(Locale locale) {
        m_msg = new MessageBundle("Vis", locale);
    }

    static {
        // Provides a default bundle so that labels can be read before any setLocale call.
        m_msg = new MessageBundle("Vis");
    }
}
