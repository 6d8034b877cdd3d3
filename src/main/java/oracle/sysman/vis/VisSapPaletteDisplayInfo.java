/*
 * Serves palette and tool display data from a fixed static table of four entries, each pairing an
 * internal name with a display label and an icon resource path. The static block fills the table
 * once at class load, taking labels from two message bundles. getLabel and getIcon then find
 * entries by internal name, ignoring case. Icons load lazily on first request and are cached in
 * the shared table entry, so every instance of this class sees the same cached image.
 */
package oracle.sysman.vis;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VisSapPaletteDisplayInfo implements ToolDisplayDriver, PaletteDisplayDriver
{
    private final String INTERNAL_NAME = new String("oracle_sysman_sap");
    private ImageLoader m_imgLoader;
    private static Image m_Image;
    private ImageBundle m_visImgBundle = new ImageBundle("Vis");
    private static MessageBundle m_visMsgs = MessageBundle.getMessageBundle("Vis");
    /**
     * Shared lookup table filled only by the static block below. Its four entries are the only
     * names that getIcon and getLabel recognise.
     */
    private static VisDisplayInfo registeredApps[];

    public VisSapPaletteDisplayInfo()
    {
    }

    /**
     * Scans the table in order and uses the first entry whose internal name matches, ignoring
     * case. On the first hit the image is loaded from the entry's icon path, resolved against this
     * class, and stored back into the entry, so later calls return the same object. An unknown
     * name gives null.
     */
    public Image getIcon(String strName)
    {
        for (int i = 0; i < registeredApps.length; i++)
        {
            if (strName.equalsIgnoreCase(registeredApps[i].strInternalName))
            {
                if (registeredApps[i].m_image == null)
                {
                    registeredApps[i].m_image = ImageUtils.getImageResource(getClass(), registeredApps[i].strDisplayIconKey);
                }

                return registeredApps[i].m_image;
            }
        }

        return null;
    }

    /**
     * Returns the stored label of the first entry that matches, ignoring case, so a name that
     * differs only in case still gets that entry's label. An unknown name is returned unchanged
     * rather than as null.
     */
    public String getLabel(String strName)
    {
        for (int i = 0; i < registeredApps.length; i++)
        {
            if (strName.equalsIgnoreCase(registeredApps[i].strInternalName))
            {
                return registeredApps[i].strDisplayNameKey;
            }
        }

        return strName;
    }

    /**
     * Must stay above the static block: static initializers run in textual order, so this bundle
     * has to exist before the block reads labels from it.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("Vtm"); // For Perf Manager

    static
    {
        // The array size must match the number of entries added below. A fifth entry without a
        // larger array throws ArrayIndexOutOfBoundsException during class initialization.
        registeredApps = new VisDisplayInfo[4];
        int index = 0;
        registeredApps[index] = new VisDisplayInfo("oracle_sysman_sap",
                m_visMsgs.getMessage("51", false),
                "/oracle/sysman/vis/images/SapPalette.gif");
        index++;

        registeredApps[index] = new VisDisplayInfo("oracle_sysman_sap_perfmanager",
                m_msgBundle.getMessage("5005", false),
                "/oracle/sysman/vtm/images/VtmAbout.gif");
        index++;

        registeredApps[index] = new VisDisplayInfo("oracle_sysman_sap_capplanner",
                m_msgBundle.getMessage("5006", false),
                "/oracle/sysman/vtp/images/VtpLargeIcon.gif");
        index++;


        registeredApps[index] = new VisDisplayInfo("oracle_sysman_sap_performanceOverview",
                m_msgBundle.getMessage("5008", false),
                "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
        index++;



    }

    public void setImageLoader(ImageLoader il)
    {
        m_imgLoader = il;
    }
}
