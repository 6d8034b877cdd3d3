package oracle.sysman.vtaGallery.jserver.connect;

import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

public class JServerURLParser
{
    public static String[] parseURL(String jserverURL)
    {
        String[] atoms = null;
        int start = 0;
        int end = 0;

        if (jserverURL == null || "".equals(jserverURL))
        {
            return null;
        }

        atoms = new String[ATOM_COUNT];
        for (int idx = 0; idx < ATOM_COUNT; ++idx)
        {
            atoms[idx] = "";
        }

        try
        {
            // Find scheme
            start = end;
            end = jserverURL.indexOf("://");

            atoms[URL_SCHEME] = jserverURL.substring(start, end);

            // Find host
            start = end + 3;
            end = jserverURL.indexOf(':', start);

            atoms[HOST] = jserverURL.substring(start, end);

            // Find port
            start = end + 1;
            end = jserverURL.indexOf(':', start);

            atoms[PORT] = jserverURL.substring(start, end);

            // Find SID
            start = end + 1;
            end = jserverURL.indexOf('/', start);

            if (end < 0)
            {
                end = jserverURL.length();
                atoms[INIT_CTX] = "";
            }
            else
            {
                // Find initial context
                atoms[INIT_CTX] = jserverURL.substring(end + 1);
            }

            atoms[SID] = jserverURL.substring(start, end);
        }
        catch (StringIndexOutOfBoundsException siobe)
        {
        }

        return atoms;
    }

    public static String buildURL(String scheme, String host, String port, String sid,
                                  String initCtx)
    {
        // Both String.valueOf and append turn a null part into the text "null".
        StringBuffer buff = new StringBuffer(String.valueOf(scheme));

        buff.append("://");
        buff.append(host);
        buff.append(":");
        buff.append(port);
        buff.append(":");
        buff.append(sid);
        String url = buff.toString();
        if (!"".equals(initCtx))
        {
            url = VxxxJNDINameHelper.composeName(initCtx, url);
        }

        return url;
    }

    public static String buildURL(String[] atoms)
    {
        String ret = null;

        // Arrays shorter than ATOM_COUNT yield null, and elements beyond index 4 are ignored.
        if (atoms.length < ATOM_COUNT)
        {
            return null;
        }

        ret = buildURL(atoms[0], atoms[1], atoms[2], atoms[3], atoms[4]);

        return ret;
    }

    public static String[] getSupportedProtocols(String version)
    {
        // Versions from "8.2" up get all three schemes, versions from "8.1.5" up get only
        // sess_iiop, and older ones get none. For example, "8.1.7" compares -1 with "8.2" and 1
        // with "8.1.5".
        int cmp = compareVersion(version, "8.2");
        if (cmp >= 0)
        {
            // return all supported URL schemes
            return new String[] { "oracle",
                                  "sess_iiop",
                                  "http" };
        }
        else
        {
            cmp = compareVersion(version, "8.1.5");
            if (cmp >= 0)
            {
                // return session IIOP URLs only
                return new String[] { "sess_iiop" };
            }
            else
            {
                // return an empty array if database does not support jserver
                return new String[0];
            }

        }

    }

    public static int compareVersion(String version1, String version2)
    {
        int ret = 0;
        String delim = new String(".");
        StringTokenizer st1 = new StringTokenizer(version1.trim(), delim);
        StringTokenizer st2 = new StringTokenizer(version2.trim(), delim);
        // Numeric parts are compared pairwise, and the loop stops at the shorter string, so "8.1"
        // and "8.1.5" compare equal (0). A non-numeric part makes Integer.parseInt throw
        // NumberFormatException.
        while ((st1.hasMoreTokens() == true) && (st2.hasMoreTokens() == true))
        {
            // cmp the part of the version strings
            int parsedVersionPart1 = Integer.parseInt(st1.nextToken());
            int parsedVersionPart2 = Integer.parseInt(st2.nextToken());

            if (parsedVersionPart1 < parsedVersionPart2)
            {
                ret = -1;
                break;
            }
            else
            {
                if (parsedVersionPart1 > parsedVersionPart2)
                {
                    ret = 1;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * Slot layout of the atoms array. buildURL(String[]) passes positions 0 to 4 in this same
     * order.
     */
    public static final int ATOM_COUNT = 5;

    public static final int URL_SCHEME = 0;
    public static final int HOST = 1;
    public static final int PORT = 2;
    public static final int SID = 3;
    public static final int INIT_CTX = 4;
}
