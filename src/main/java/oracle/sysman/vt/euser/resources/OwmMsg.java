package oracle.sysman.vt.euser.resources;

/**
 * Message bundle of the enterprise user tools' shared dialogs and alerts.
 */
public class OwmMsg extends java.util.ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * "1011" starts with two line breaks so it can be appended to another message.
     */
    static final Object[][] contents = {
	{ "1001", "OK" },
	{ "1002", "Cancel" },
	{ "1003", "Browse..." },
	{ "1011", "\n\nDo you want to try again?" },
	{ "1014", "Select a File" }
    };
}
