/*
 * A service type for "oracle_sysman_opsinst" targets: it collects three credential fields, read
 * back as username, password and database name, and offers no custom panel. getCredentialsValues
 * checks the fields, can split a "user/password@db" shorthand typed in the first field, and writes
 * the result into the service's connect info. It also chooses default charts by gatherer version
 * and cartridge, and reports "oracle_sysman_database" as the type used for cartridge selection.
 */
package oracle.sysman.vtd;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdOPSInstCredentials extends VtdServiceType
{

    public VtdOPSInstCredentials()
    {
        super("oracle_sysman_opsinst", "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy", VtdMsgStr.getMessage("5430"));
        setShowIfEmpty(false);
    }

    /**
     * The order of adding fixes indices 0, 1 and 2, which getCredentialsValues reads as username,
     * password and database name.
     */
    public void getCredentialsFields()
    {
        addCredentialsField(VtdMsgStr.getMessage("5406"), 5);
        addCredentialsField(VtdMsgStr.getMessage("5407"), 2);
        addCredentialsField(VtdMsgStr.getMessage("5408"), 8);
    }

    public Object getCredentialsPanel(VtdService service)
    {
        return null;
    }

    protected boolean getCredentialsValues(VtdService service)
    {
        String username = getCredentialsFieldText(0);
        String password = getCredentialsFieldText(1);
        String dbName = getCredentialsFieldText(2);
        // Only the first field filled: parse it as "user/password@db"
        if (password.length() == 0 && dbName.length() == 0)
        {
            // Because returnDelims is true, "/" comes back as its own token. Trace of
            // "scott/tiger@orcl": "scott" becomes username and "/" is skipped. nextToken("@")
            // switches the delimiter and returns "tiger", the next token is "@", and "orcl"
            // becomes dbName.
            StringTokenizer strToke = new StringTokenizer(getCredentialsFieldText(0), "/", true);
            if (strToke.hasMoreTokens())
            {
                username = strToke.nextToken();
            }
            if (strToke.hasMoreTokens())
            {
                strToke.nextToken();
            }
            // Input without "@" or without a database part throws NoSuchElementException, which is
            // ignored. The empty database name then fails the check below.
            try
            {
                password = strToke.nextToken("@");
                strToke.nextToken();
                dbName = strToke.nextToken();
            } catch (NoSuchElementException e)
            {}
        }
        // The password may be empty, but the username and database name may not.
        if (username.length() == 0 || dbName.length() == 0)
        {
            VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));
            return false;
        } else
        {
            service.getConnectInfo().setCredential(username);
            service.getConnectInfo().setCredential(password);
            // The database name is upper-cased both as a credential and as the label.
            service.getConnectInfo().setCredential(dbName.toUpperCase());
            service.setLabel(dbName.toUpperCase());
            // The password is written as "****" so it never appears in the trace.
            Vtd.TRACE((new StringBuffer()).append("VtdOPSInstCredentials.getCredentials<").append(username).append(">,<").append("****").append(">,<").append(dbName).append(">").toString());
            return true;
        }
    }

    /**
     * For ODB with gatherer at most 8160 there are two class-80 charts: ids 180 and 181 up to
     * 8050, else 518 and 519. For example, 8160 gives 518 and 519. For DBA at 8200 or above there
     * is one health chart, class 52 id 131. Any other pair gives an empty Vector.
     */
    public Vector getDefaultCharts(int gatherer, String cartridge)
    {
        Vector charts = new Vector();
        if (cartridge.compareTo("ODB") == 0 && gatherer <= 8160)
        {
            VtdChart chart = new VtdChart();
            chart.setExtCartridge(cartridge);
            chart.setExtClass(80);
            if (gatherer <= 8050)
            {
                chart.setId(180);
            } else
            {
                chart.setId(518);
            }
            charts.addElement(chart);
            VtdChart chart2 = new VtdChart();
            chart2.setExtCartridge(cartridge);
            chart2.setExtClass(80);
            if (gatherer <= 8050)
            {
                chart2.setId(181);
            } else
            {
                chart2.setId(519);
            }
            charts.addElement(chart2);
        } else
        if (cartridge.compareTo("DBA") == 0 && gatherer >= 8200)
        {
            VtdChart chart = new VtdDbHealthChart();
            chart.setExtCartridge(cartridge);
            chart.setExtClass(52);
            chart.setId(131);
            charts.addElement(chart);
        }
        return charts;
    }

    public String getDefaultDGLocation()
    {
        return null;
    }

    public boolean mayPromptForDGLocation()
    {
        return true;
    }

    public boolean hasCredentialsPanel()
    {
        return false;
    }

    public String getTypeForCartridgeSelection()
    {
        return new String("oracle_sysman_database");
    }
}
