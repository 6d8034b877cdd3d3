/*
 * A service type for Oracle databases, either "oracle_sysman_database" or a type passed in. It
 * gathers three credentials, accepts a "user/password@db" shorthand and remembers that shorthand
 * so initializeCredentials can show it again. Fixed class-id tables and the gatherer version
 * decide which classes map instances or allow historical collection. For newer gatherers,
 * getCredentialsByVersion swaps the database name for a TNS address looked up from the console. It
 * also supplies default charts, a cached collection template built from the static template
 * strings, and stores the current credentials as the user's preferred credential.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdOraDbCredentials extends VtdServiceType
{

    public VtdOraDbCredentials()
    {
        super("oracle_sysman_database", "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5404"));
        connectString = false;
        storedConnectString = "";
    }

    public VtdOraDbCredentials(String type)
    {
        super(type, "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5404"));
        connectString = false;
        storedConnectString = "";
    }

    /**
     * Returns false only for the listed class ids of the ODB cartridge on gatherers at most 8160.
     * Every other class or combination returns true. For example, ODB class 4 on 8160 gives false
     * and class 2 gives true.
     */
    public boolean classMapsInstances(VtdClass vtdClass)
        throws VtdException
    {
        int gathererVersion = vtdClass.getCartridge().getService().getDataGatherer().getVersion();
        String cartName = vtdClass.getCartridge().getId();
        int classId = vtdClass.getId();
        if (gathererVersion <= 8160 && cartName.compareTo("ODB") == 0)
        {
            if (classId != 4 && classId != 7 && classId != 20 && classId != 23 && classId != 24 && classId != 6 && classId != 13 && classId != 32 && classId != 33 && classId != 28 && classId != 36 && classId != 37 && classId != 29 && classId != 3 && classId != 8 && classId != 43 && classId != 44 && classId != 50 && classId != 51 && classId != 57 && classId != 5 && classId != 10 && classId != 62 && classId != 65 && classId != 11 && classId != 0 && classId != 1 && classId != 70 && classId != 69 && classId != 71 && classId != 72 && classId != 74 && classId != 75 && classId != 76 && classId != 77 && classId != 93 && classId != 96 && classId != 101 && classId != 91)
            {
                return true;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Returns false for ODB classes in ODBClassNoHistCollect on gatherers at most 8160, and for
     * DBA classes in DBAClassNoHistCollect on gatherers 8170 or above. Everything else returns
     * true. For example, DBA class 52 on 8170 gives false. A repeated id in a table changes
     * nothing, because the first match returns.
     */
    public boolean classSupportsHistoricalCollection(VtdClass vtdClass)
        throws VtdException
    {
        int gathererVersion = vtdClass.getCartridge().getService().getDataGatherer().getVersion();
        String cartName = vtdClass.getCartridge().getId();
        int classId = vtdClass.getId();
        if (gathererVersion <= 8160 && cartName.compareTo("ODB") == 0)
        {
            for (int i = 0; i < ODBClassNoHistCollect.length; i++)
            {
                if (ODBClassNoHistCollect[i] == classId)
                {
                    return false;
                }
            }

        }
        if (gathererVersion >= 8170 && cartName.compareTo("DBA") == 0)
        {
            for (int i = 0; i < DBAClassNoHistCollect.length; i++)
            {
                if (DBAClassNoHistCollect[i] == classId)
                {
                    return false;
                }
            }

            return true;
        } else
        {
            return true;
        }
    }

    /**
     * Removes every space character and keeps tabs and other whitespace. For example, "(HOST = h)"
     * becomes "(HOST=h)".
     */
    private static String compressString(String inString)
    {
        StringBuffer sbuff = new StringBuffer();
        StringTokenizer tokenizer = new StringTokenizer(inString, " ");
        for (; tokenizer.hasMoreTokens(); sbuff.append(tokenizer.nextToken()));
        return new String(sbuff);
    }

    public Image getConnectIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDatabaseConnect.gif");
    }

    /**
     * From gatherer 8160 up, returns a new Vector holding username, password and a TNS address
     * instead of the database name. The database name is kept if the lookup fails, returns null or
     * an empty string, or, for a non-SSL gatherer, the space-stripped address is longer than 128
     * chars. An SSL gatherer gets the address unchanged, with no length limit. Older gatherers get
     * the stored Vector itself.
     */
    protected Vector getCredentialsByVersion(VtdDataGatherer gatherer, VtdService service)
    {
        if (gatherer.getVersion() >= 8160)
        {

            // Index 2 holds the database name because getCredentialsValues stores username,
            // password and database name in that order.
            String dbName = (String)service.getConnectInfo().getCredentials().elementAt(2);
            String tnsName = dbName;
            try
            {
                tnsName = VtdConsole.getTNSAddress(dbName, "oracle_sysman_database");
                if (tnsName == null || tnsName.length() == 0)
                {
                    tnsName = dbName;
                } else
                if (!gatherer.isSSL())
                {
                    tnsName = compressString(tnsName);
                    if (tnsName.length() > 128)
                    {
                        tnsName = dbName;
                    }
                }
            } catch (VtdException e)
            {
                Vtd.TRACE("VtdOraDbCredentials.getCredentialsByVersion: error getting TNS address from OMS; using " + dbName);
                Vtd.TRACE("  * " + e.toString());
            }
            Vector creds = new Vector();
            creds.addElement(service.getConnectInfo().getCredentials().elementAt(0));
            creds.addElement(service.getConnectInfo().getCredentials().elementAt(1));
            creds.addElement(tnsName);
            return creds;
        } else
        {
            return service.getConnectInfo().getCredentials();
        }
    }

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

    /**
     * Works like the shorthand parse in VtdOPSInstCredentials, and also records whether the first
     * field held a "/" form. The database name is stored as typed and only the label is
     * upper-cased.
     */
    protected boolean getCredentialsValues(VtdService service)
    {
        Vtd.TRACE((new StringBuffer()).append("VtdOraDbCredentials.getCredentialsValues: ").append(service.getName()).toString());
        String username = getCredentialsFieldText(0);
        String password = getCredentialsFieldText(1);
        String dbName = getCredentialsFieldText(2);
        // Only the first field filled: parse it as "user/password@db"
        if (password.length() == 0 && dbName.length() == 0)
        {
            StringTokenizer strToke = new StringTokenizer(getCredentialsFieldText(0), "/", true);
            if (strToke.hasMoreTokens())
            {
                username = strToke.nextToken();
            }
            // A second token exists only when the text contains "/". The whole text is then kept
            // so initializeCredentials can put it back later.
            if (strToke.hasMoreTokens())
            {
                strToke.nextToken();
                connectString = true;
                storedConnectString = getCredentialsFieldText(0);
            } else
            {
                connectString = false;
                storedConnectString = "";
            }
            try
            {
                password = strToke.nextToken("@");
                strToke.nextToken();
                dbName = strToke.nextToken();
            } catch (NoSuchElementException e) { }
        } else
        {
            // Filling the password or database field ends shorthand mode, so initializeCredentials
            // goes back to the superclass behaviour.
            connectString = false;
            storedConnectString = "";
        }
        if (username.length() == 0 || dbName.length() == 0)
        {
            VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));
            return false;
        } else
        {
            service.getConnectInfo().setCredential(username);
            service.getConnectInfo().setCredential(password);
            service.getConnectInfo().setCredential(dbName);
            service.setLabel(dbName.toUpperCase());
            return true;
        }
    }

    public Image getDeadIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif");
    }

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

    /**
     * The template is built once for each instance from the first service passed in, so later
     * services reuse it even if their stats-pack setting differs. A parse error leaves it null,
     * and the next call tries again.
     */
    public VtdCollectionTemplate getDefaultTemplate(VtdService service)
    {
        if (m_template == null)
        {
            try
            {
                m_template = new VtdCollectionTemplate(getTemplateString(service), service);
            }
            catch (VtdParseException pe)
            {
                m_template = null;
            }
        }
        return m_template;
    }

    /**
     * With stats pack enabled the result is the full template. Otherwise it is "( (DBA " +
     * baseTemplate + " ) )", without the stats-pack classes.
     */
    public static String getTemplateString(VtdService service)
    {
        if (service.isStatsPackEnabled())
        {
            return template;
        } else
        {
            return (new StringBuffer()).append("( (DBA ").append(baseTemplate).append(" ) )").toString();
        }
    }

    public boolean hasCredentialsPanel()
    {
        return false;
    }

    public boolean hasDefaultTemplate()
    {
        return true;
    }

    /**
     * When credentials exist and the last entry used the shorthand, the stored string goes back
     * into field 0 and fields 1 and 2 are cleared, without calling the superclass. The fields must
     * be LWTextComponent instances for the casts to work.
     */
    public boolean initializeCredentials(VtdService service)
    {
        Vtd.TRACE("VtdServiceType.initializeCredentials");
        boolean returnVal = true;
        if (service.getConnectInfo().getCredentials() != null && connectString)
        {
            Vtd.TRACE("  * using current credentials");
            if (m_credentialsFields != null && m_credentialsFields.size() > 0)
            {
                VtdCredentialsField field = (VtdCredentialsField)m_credentialsFields.elementAt(0);
                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText(storedConnectString);
                }
                field = (VtdCredentialsField)m_credentialsFields.elementAt(1);
                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText("");
                }
                field = (VtdCredentialsField)m_credentialsFields.elementAt(2);
                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText("");
                }
            }
        } else
        {
            returnVal = super.initializeCredentials(service);
        }
        return returnVal;
    }

    /**
     * Help is on the client only for DBA on gatherers 8200 or above.
     */
    public boolean isHelpOnClient(int gatherer, String cartridge)
    {
        if (gatherer >= 8200 && cartridge.compareTo("DBA") == 0)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public boolean mayPromptForDGLocation()
    {
        return true;
    }

    /**
     * Reads the three credentials in their stored order, username, password and database name, and
     * saves them as a preferred credential for a database Target of that name. Any exception from
     * saving is ignored, so a failure leaves nothing to show.
     */
    protected void saveCredsAsPreferred(VtdService service)
    {
        Object creds = null;
        try
        {
            Class credsClass = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
            DatabaseCredentials credsObj = (DatabaseCredentials)credsClass.newInstance();
        }
        catch (ClassNotFoundException e) { }
        catch (IllegalAccessException e) { }
        catch (InstantiationException e) { }
        Enumeration elements = service.getConnectInfo().getCredentials().elements();
        String username = (String)elements.nextElement();
        String password = (String)elements.nextElement();
        String dbName = (String)elements.nextElement();
        PreferredCredential pcred = new PreferredCredential(new Target(dbName, "oracle_sysman_database"), username, password, null);
        try
        {
            VtdConsole.getCurrentUser().setPreferredCredential(pcred);
        }
        catch (Exception exception) { }
    }

    /**
     * DBA class ids without historical collection, checked only for gatherers 8170 or above.
     */
    private static int DBAClassNoHistCollect[] = {
        25, 29, 52, 53, 76, 77, 80, 84, 88, 108, 
        109, 114, 12, 19, 33, 49, 50, 51, 54, 73, 
        74, 75, 76, 77, 78, 79, 81, 85, 86, 87, 
        89, 96, 93, 94, 101, 98, 99, 107, 110, 111, 
        112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 
        122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 
        132, 134, 135, 136, 137, 55, 100
    };
    /**
     * ODB class ids without historical collection, checked only for gatherers at most 8160.
     */
    private static int ODBClassNoHistCollect[] = {
        34, 41, 46, 40, 73, 45, 42, 47, 80, 103
    };
    /**
     * The same ids, in the same order, as the entries of statsPackTemplate.
     */
    public static int statsPackClassIds[] = {
        107, 116, 117, 118, 119, 120, 121, 122, 123, 124, 
        125, 126, 127, 128, 136, 137, 134, 135
    };
    /**
     * These two ids do not appear in statsPackTemplate or baseTemplate.
     */
    public static int statsPackSQLClassIds[] = {
        130, 131
    };
    public static String statsPackTemplate = "(107 all) (116 all) (117 all) (118 all) (119 all) (120 all) (121 all) (122 all) (123 all) (124 all) (125 all) (126 all) (127 all) (128 all) (136 all) (137 all) (134 all) (135 all)";
    public static String baseTemplate = "(56:0 all) (57:2 all) (60:6 all) (59:8 all) (60:9 all) (62:10 all) (62:13 all) (59:15 all) (61:18 all) (62:20 all) (62:24 all) (61:27 all) (58:30 all) (57:66 all) (32:82 all) (32:83 all)";
    /**
     * Static fields are initialized in text order, so baseTemplate and statsPackTemplate are
     * already set here. Moving this line above them would join "null" into the template.
     */
    public static String template = (new StringBuffer()).append("( (DBA ").append(baseTemplate).append(" ").append(statsPackTemplate).append(" ) )").toString();
    /**
     * Has sixteen labels, the same count as the entries in baseTemplate.
     */
    public static String containerLabels[] = {
        "Response Time", "Instance Wait Events", "I/O", "Database Instance", "I/O", "Background Processes", "Background Processes", "Database Instance", "Memory", "Background Processes", 
        "Background Processes", "Memory", "User Statistics", "Wait Events", "Load", "Load"
    };
    static final long serialVersionUID = 6985686014927766965L;
    /**
     * Set by getCredentialsValues when the first field used the "/" shorthand, and read by
     * initializeCredentials.
     */
    private boolean connectString;
    /**
     * The shorthand text exactly as typed, password included, or "" when connectString is false.
     */
    private String storedConnectString;

}
