package oracle.sysman.vdb;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This implements a collection of utility methods that can be leveraged by other VDB classes,
 * especially to keep constants that must be shared (like the JDBC URL prefix and other settings.
 */
public class VdbUtil
{
  /**
   * Keyed by instance id; the Throwable records the stack at allocation so a result set never
   * released can be traced to where it was created.
   */
  private static Hashtable m_hashInstanceAllocations = new Hashtable();
  private static Hashtable m_hashInstanceSqlInfo = new Hashtable();
  /**
   * Shared counter for instance ids; starts at -1.
   */
  private static int    m_nInstanceSequence = -1;
  private int           m_nInstanceId = -1;

  public static String JDBC_PROTOCOL = "oci8:";
  public static final String DEFAULT_NLS_DATE_FORMAT = "dd-Mon-yyyy";
  public static final String DEFAULT_NLS_TIMESTAMP_FORMAT = "dd-Mon-yyyy HH:MI:SS AM";


   static {
      // Replaces the "oci8:" initializer when the class loads. The system property holds the bare
      // driver name, and the trailing colon is added here so callers can append credentials
      // directly.
      JDBC_PROTOCOL = System.getProperty("JDBC_PROTOCOL", "oci8") + ":";
   }


  /**
   * Both tables must get the same key, because dumpCachedResultSets walks them side by side;
   * adding an id twice replaces both entries.
   */
  protected static void addCachedResultSetInstance(int nInstanceId, String sSqlInfo) {
    m_hashInstanceAllocations.put(new Integer(nInstanceId), new Throwable());
    m_hashInstanceSqlInfo.put(new Integer(nInstanceId), sSqlInfo == null ? "" : sSqlInfo);
  }


  /**
   * Converts a NetEasy naming encoded connect descriptor to a real connect descriptor.
   * <p>
   * The values within the NetEasy naming encoded connect descriptor are used to build a
   * conventionally formated connect descriptor.
   *
   * @param  sNetEasyDescriptor the NetEasy naming encoded connect descriptor
   * @return the build connect descriptor
   */
  public static String buildAddressDescriptor(String sNetEasyDescriptor) {
      NVFactory  factory = new NVFactory();
      NVNavigator navigator  = new NVNavigator();
      NVPair     thePair  = factory.createNVPair(sNetEasyDescriptor);
      NVPair     addrListPair = null;
      NVPair     addrPair = null;
      NVPair     connDataPair = null;
      String sRetVal = "(DESCRIPTION=";

      // Try to retrieve the "port" value from the "address_list".
      // The problem is that some systems have multiple addresses and some of them are
      // not reachable from your host.
      // The address with port set is the best candidate to be used in the connect descriptor.
      addrListPair = navigator.findNVPairRecurse(thePair, "address_list");

      if (addrListPair != null)
      {
        // When no list element has a port, the result has no address at all, only CONNECT_DATA.
        for (int i=0; i < addrListPair.getListSize(); i++)
        {
          if ( navigator.findNVPair( addrListPair.getListElement(i), "port") != null) {
            sRetVal = sRetVal + addrListPair.getListElement(i).toString();
            break;
          }
        }
      } 
      else {
        // Retrieve the address if there is no address_list.
        addrPair = navigator.findNVPairRecurse( thePair, "address");

        // addrPair may be null when the alias has neither ADDRESS_LIST nor ADDRESS; it is passed
        // to findNVPair as it stands.
        if ( navigator.findNVPair( addrPair, "port") != null ) {
            sRetVal = sRetVal + addrPair.toString();
        }
      }

      // We can always use connectData
      connDataPair = navigator.findNVPairRecurse( thePair, "CONNECT_DATA");

      if (connDataPair != null) {
        sRetVal = sRetVal + connDataPair.toString();
      }
    
      // The result always opens with "(DESCRIPTION=" and closes with ")", even when nothing was
      // found between them.
      sRetVal = sRetVal + ")";

      return (sRetVal);
  } // buildAddressDescriptor()


  /**
   * Builds an Oracle Net connect descriptor from a string.
   * <p>
   * The string can be one of the following:
   *   <UL>
   *     <LI>a hostname, port and SID separated by colons
   *     <LI>an Oracle Net connect descriptor
   *     <LI>a Oracle Net alias from tnsnames.ora
   *     <LI>an empty string or <I>null</I>.
   *   </UL>
   *
   * @param  sConnectString the initial connect string
   * @return the built connect descriptor
   * @see #buildConnectDescriptor(String,String,boolean,String[])
   */
  public static String buildConnectDescriptor(String sConnectString) {
    return buildConnectDescriptor(sConnectString, VdbUtil.JDBC_PROTOCOL, false, null /* sHost */);
  } // buildConnectDescriptor()


  /**
   * Builds an Oracle Net connect descriptor from a string with an option to resolve a TNSNAMES
   * reference.
   * <p>
   * The string can be one of the following:
   *   <UL>
   *     <LI>a hostname, port and SID separated by colons
   *     <LI>an Oracle Net connect descriptor
   *     <LI>an Oracle Net alias from tnsnames.ora
   *     <LI>an empty string or <I>null</I>.
   *   </UL>
   * <p>
   * It is possible that the passed in value is for a job that will get executed remotely.  In these
   * cases, TNSNAMES should be not used for any translation.
   *
   * @param  sConnectString the initial connect string
   * @param  sDriverType the JDBC driver type, e.g. "thin:"
   * @param  bNoTnsnames do not check tnsnames to translate
   * @param  sHost receives host, port and SID if not <I>null</I> and at least 3 long
   * @return the built connect descriptor
   * @see #extractTripletFromDescriptor(String,String[])
   */
  public static String buildConnectDescriptor(
            String sConnectString,
            String sDriverType,
            boolean bNoTnsnames,
            String sHost[]) {
    String sTheHost = VxxHost.getHostName();
    String sPort    = null;
    String sSid     = null;
    String sConnectDescriptor = "";
    
    int nColonPosition, nFromIndex;

    // Null and empty input skip the parsing, and for non-thin drivers they return "" with the
    // local host name.
    if ((sConnectString != null) && (sConnectString.length() > 0)) {
      // we have a host:port:sid or possible connect descriptor
      if (sConnectString.indexOf(":",0) != -1) { // find location of ':'
        nFromIndex = 0;
        nColonPosition = sConnectString.indexOf(":", nFromIndex);
        // "dbhost:1521:ORCL" gives host "dbhost", port "1521", SID "ORCL". The SID takes
        // everything after the second colon, including any further colons.
        sTheHost = sConnectString.substring(nFromIndex, nColonPosition);
        nFromIndex = nColonPosition + 1;
        nColonPosition = sConnectString.indexOf(":", nFromIndex);

        if (nColonPosition != -1) {
          sPort = sConnectString.substring(nFromIndex, nColonPosition);
          sSid  = sConnectString.substring(nColonPosition + 1);
          sConnectDescriptor = buildConnectNVPair(sTheHost, sPort, sSid);
        }
      }
      else if (sConnectString.charAt(0) == '(') {
        // we have a connect descriptor; therefore, extract the host, port and sid
        String[] sValues = new String[3];
        // The caller's string is returned unchanged. The triplet is only extracted to fill sHost.
        VdbUtil.extractTripletFromDescriptor(sConnectString, sValues);
        sTheHost = sValues[0];
        sPort    = sValues[1];
        sSid     = sValues[2];

        // connect descriptor should be OK
        sConnectDescriptor = sConnectString;
      }

      // This is neither a triplet or a descriptor, so it must be a tnsnames.ora string.
      else {
        // A failed lookup leaves "" here, and the host stays the local host name.
        if (!bNoTnsnames) {
          sConnectDescriptor = findInTNSNAMES(sConnectString);
          if ((sConnectDescriptor != null) && (!sConnectDescriptor.equals(""))) {
            String[] sValues = new String[3];
            extractTripletFromDescriptor(sConnectDescriptor, sValues);
            sTheHost = sValues[0];
            sPort    = sValues[1];
            sSid     = sValues[2];
          }
        }
        else {
          // The host is cleared so callers don't treat the local host as the remote target.
          sTheHost = null;
          sConnectDescriptor = sConnectString;
        }
      }
    }
    else if (sDriverType.equals("thin:")) {
      // fill in app defaults; port 1521, SID of ORCL
      sPort = "1521";
      sSid = "ORCL";
      sConnectDescriptor = buildConnectNVPair(sTheHost, sPort, sSid);
    }
    
    // Arrays shorter than 3 are ignored without error.
    if ((sHost != null) && (sHost.length >= 3)) {
      sHost[0] = sTheHost;
      sHost[1] = sPort;
      sHost[2] = sSid;
    }

    return (sConnectDescriptor);
  } // buildConnectDescriptor()
   
  
  /**
   * The parameters are inserted verbatim, so parentheses or '=' in them change the structure of
   * the descriptor.
   */
  protected static String buildConnectNVPair(String sHost, String sPort, String sSid) {
    return (new String("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=" + sHost + ")" + 
                       "(Port=" + sPort + "))" + "(CONNECT_DATA=(SID=" + sSid + ")))"));
  }


  /**
   * Builds a connect string from credentials for a database and a protocol.
   * <p>
   * Builds a connect string from a set of database credentials (<i>username/password@connect
   * descriptor</i>) and a protocol (<I>jdbc:oracle:</I>).
   *
   * @param credentials the database credentials
   * @param sProtocol the protocol to use
   * @return the built connect string
   */
  public static String buildConnectString(VxxTargetCredentials credentials, String sProtocol) {
      String sConnectString = buildConnectURL(credentials, sProtocol);
      // bNoTnsnames is true, so an alias is appended as it stands and the remote side resolves it.
      String sConnectDescriptor = buildConnectDescriptor(credentials.service, sProtocol, true, null /* sHost */);
      if (sConnectDescriptor != null) {
         // buildConnectDescriptor returns "" and not null for an empty service, so the URL can end
         // with a bare '@'.
         sConnectString += sConnectDescriptor;
      }
      return sConnectString;
  } // buildConnectString()

  
  /**
   * sConnectId should carry the driver name and credentials, e.g. "thin:scott/x" gives
   * "jdbc:oracle:thin:scott/x@".
   */
  protected static String buildConnectURL(String sConnectId) {
    return (new String("jdbc:oracle:" + sConnectId + "@"));
  }
  

  protected static String buildConnectURL(VxxTargetCredentials cred, String sProtocol) {
    // sProtocol must already end with ':' (as JDBC_PROTOCOL does), or it runs into the username.
    return (new String("jdbc:oracle:" + sProtocol + cred.username + "/" + cred.password + "@"));
  }
  

  /**
   * Compares two version numbers component by component.
   * <p>
   * The two versions are compared component by component.  If version #1 is greater than
   * version #2, then 1 is returned.  If the two versions match in all of the components and
   * version #1 has more components and the extra components are non-zero, then 1 is also
   * returned.  If they are equal (ignoring trailing zero components), then 0 is returned.
   * For all other cases, -1 is returned.
   *
   * @param  v1 Version #1
   * @param  v2 Version #2
   * @return 1 if v1 is greater than v2, -1 if v1 is less than v2, and 0 if they are equal.
   */
  public static int compareExactVersion(String v1, String v2) {
      int nRetVal=0;
      String sDelimiter = new String(".");
      // Every component must parse as an int, so "8.1.5a" throws NumberFormatException. Empty
      // components disappear because StringTokenizer merges repeated dots.
      StringTokenizer stV1 = new StringTokenizer(v1.trim(), sDelimiter);
      StringTokenizer stV2 = new StringTokenizer(v2.trim(), sDelimiter);
      boolean hasMoreV1 = stV1.hasMoreTokens();
      boolean hasMoreV2 = stV2.hasMoreTokens();

      while (hasMoreV1 && hasMoreV2) {
        int nV1 = Integer.parseInt(stV1.nextToken());
        int nV2 = Integer.parseInt(stV2.nextToken());
        if (nV1<nV2) {
          nRetVal = -1;
          break;
        }
        else if (nV1>nV2) {
          nRetVal = 1;
          break;
        }
        hasMoreV1 = stV1.hasMoreTokens();
        hasMoreV2 = stV2.hasMoreTokens();
      } // end while
      
      if (nRetVal==0) {
        if (hasMoreV1) {
          // check if any remaining extra values are all zeros
          do {
            if ((Integer.parseInt(stV1.nextToken())) > 0) {
              nRetVal = 1;
              break;
            }
          }
          while (stV1.hasMoreTokens());
        }
        else if (hasMoreV2) {
          // check if any remaining extra values are all zeros
          do {
            if ((Integer.parseInt(stV2.nextToken())) > 0) {
              nRetVal = -1;
              break;
            }
          }
          while (stV2.hasMoreTokens());
        }
      }

      return (nRetVal);
  } // compareExactVersion()


  /**
   * Compares two version numbers component by component.
   * <p>
   * The two versions are compared component by component.  If version #1 is greater than
   * version #2, then 1 is returned.  If they are exactly equal, then 0 is returned.  For all
   * other cases, -1 is returned.
   * <p>
   * This method does not consider extra trailing components.  For example, comparing 8.1.5.1.0
   * to 8.1.5 would return 0, not 1.
   *
   * @param  v1 Version #1
   * @param  v2 Version #2
   * @return 1 if v1 is greater than v2, -1 if v1 is less than v2, and 0 if they are exactly equal.
   */
  public static int compareVersion(String v1, String v2) {
      int nRetVal=0;
      String sDelimiter = new String(".");
      StringTokenizer stV1 = new StringTokenizer(v1.trim(), sDelimiter);
      StringTokenizer stV2 = new StringTokenizer(v2.trim(), sDelimiter);
      
      while (stV1.hasMoreTokens() && stV2.hasMoreTokens()) {
        int nV1 = Integer.parseInt(stV1.nextToken());
        int nV2 = Integer.parseInt(stV2.nextToken());
        if (nV1<nV2) {
          nRetVal = -1;
          break;
        }
        else if (nV1>nV2) {
          nRetVal = 1;
          break;
        }
      } // end while
      
      return (nRetVal);
  } // compareVersion()
  
  
  /**
   * Prints a stack trace for each leaked Cached Result Set.
   * <p>
   * This can be called by an application to print a stack trace for each Cached Result
   * Set that was not explicitly released.  This is a good way to discover Cached Result Set leaks.
   */
  public static void dumpCachedResultSets() {      
    // The tables are only updated by add/remove, so anything left here was never removed.
    if (m_hashInstanceAllocations.size() > 0) {
      VxxtTRACE.out("\nInstances of VdbCachedResultSetImpl are still present!\n======================================================\n", 2);
      Enumeration eInstances = m_hashInstanceAllocations.elements();
      // This relies on both Hashtables enumerating in the same order because their keys are
      // identical. Adding or removing entries in only one table would mispair stack traces and
      // SQL.
      Enumeration eInfo = m_hashInstanceSqlInfo.elements();
      while (eInstances.hasMoreElements()) {
        ((Throwable) eInstances.nextElement()).printStackTrace();
        VxxtTRACE.out("SQL: " + (String) eInfo.nextElement(), 2);
        VxxtTRACE.out("", 2);
      }
    }
  } // dumpCachedResultSets()


  /**
   * Takes a connect descriptor and attempts to extract the SID, host and port.
   * <p>
   * An assumption is made that the connect descriptor is very simple.
   * This method should only be used to gather a relative way of display (GUI) or a key to link
   * related Job-runs and the available information is simple.
   * <p>
   * If a more sophisticated search was desired, the <I>findInTNSFile()</I> method could be
   * leveraged.
   *
   * @param sDescriptor the initial connect descriptor
   * @param sReturn the values extracted (host, port, SID, service name)
   * @see #findInTNSNAMES(String)
   */
  public static void extractTripletFromDescriptor(String sDescriptor, String[] sReturn) {
    // Null or empty input leaves sReturn untouched, so callers see whatever it held before,
    // usually nulls.
    if ((sDescriptor != null) && !"".equals(sDescriptor)) {
      String sHost = null;
      String sPort = null;
      String sSid = null;
      String sServiceName=null;
      
      NVFactory   factory = new NVFactory();
      NVNavigator navigator = new NVNavigator();
      NVPair      thePair = factory.createNVPair(sDescriptor);
      
      // we want to step into the DESCRIPTION node if it is present
      
      NVPair descPair = navigator.findNVPairRecurse(thePair,
                                                    "DESCRIPTION");
      if (descPair == null) {
         // DESCRIPTION not found; use the whole descriptor
         descPair = thePair;
      }
      
      // look for 'ADDRESS_LIST'
      NVPair addrListPair = navigator.findNVPairRecurse(descPair,
                                                        "ADDRESS_LIST");
      NVPair addrPair = null;      
      if (addrListPair == null) {
         // search for 'ADDRESS' within DESCRIPTION
         addrPair = navigator.findNVPairRecurse(descPair,
                                                "ADDRESS");
      } else {
         // the connect-side of the descriptor is retrieved at the end
         addrPair = navigator.findNVPairRecurse(addrListPair,
                                                "ADDRESS");
      }
      
      // search under addrPair for hostname and port
      NVPair hostPair = navigator.findNVPair(addrPair,
                                             "HOST");
      if (hostPair != null) {
         sHost = hostPair.getAtom();
      }
      NVPair portPair = navigator.findNVPair(addrPair,
                                             "PORT");
      if (portPair != null) {
         sPort = portPair.getAtom();
      }
      
      // retrieve connect-side properties
      NVPair connectDataPair = navigator.findNVPairRecurse(descPair,
                                                           "CONNECT_DATA");
      if (connectDataPair != null) {
         NVPair sidPair = navigator.findNVPairRecurse(connectDataPair, "SID");
         // SID takes precedence: when both are present, the service name is left null.
         if (sidPair == null) {
            // no SID, search for SERVICE_NAME
            NVPair serviceNamePair = navigator.findNVPairRecurse(connectDataPair,
                                                                 "SERVICE_NAME");
            if (serviceNamePair != null) {
               sServiceName = serviceNamePair.getAtom();
            }
         }
         else {
            sSid = sidPair.getAtom();
         }
      }
     
      sReturn[0] = sHost;
      sReturn[1] = sPort;
      sReturn[2] = sSid;
      // The service name is written only when the caller passed a fourth slot; sReturn needs at
      // least 3 elements.
      if (sReturn.length > 3) {
         sReturn[3] = sServiceName;
      }
    }
  } // extractTripletFromDescriptor()


  /**
   * Searches the specified tnsnames.ora file to find a matching entry and return it as a connect
   * descriptor.
   *
   * @param sNetAlias the Oracle Net alias to search for
   * @param sFilename the tnsnames.ora file to search
   * @return the connect descriptor for the alias, an empty string if not found
   */
  public static String findInTNSFile(String sNetAlias, String sFilename) {
    int count = 0;
    String sTNSNames = "";
    int nameIndex = 0;
    int i = 0;
    NVPair    nvPair = null;
    NLParamParser nParser = null;
    
    try {
        // The file is parsed in mode 2 first; mode 1 is tried only if mode 2 throws NLException.
        // An IOException is not retried.
        nParser = new NLParamParser(sFilename, (byte) 2);
    }
    catch(IOException e) {
        VxxtTRACE.out("Exception! " + e);
    }
    catch (NLException e) {
        VxxtTRACE.out("Exception! " + e.getMessage());
        // retry with the other parse mode
        try {
            nParser = new NLParamParser(sFilename, (byte) 1);
        }
        catch(IOException e1) {
            VxxtTRACE.out("Exception! " + e1);
        }
        catch (NLException e2) {
           VxxtTRACE.out("Exception! " + e2);
        }
    }
    
    // On any parse failure nParser stays null and the method returns "".
    if (nParser != null) {
        nvPair = nParser.getNLPListElement(sNetAlias);
    }
    if (nvPair != null) {
        if (Vdb.VERBOSE_DEBUG) {
          VxxtTRACE.out("VdbSession.findInTNSNAMES: found " +
                        sNetAlias + " in " + sFilename, 2);
          VxxtTRACE.out("VdbSession.findInTNSNAMES: nvPair is " +
                        nvPair.toString(), 2);
        }
        // The entry is rebuilt from its address and CONNECT_DATA, not returned as it appears in
        // the file.
        sTNSNames = buildAddressDescriptor(nvPair.toString());
    }
    return sTNSNames;
  } // findInTNSFile()


  /**
   * Searches tnsnames.ora to find a matching entry and return it as a connect descriptor.
   *
   * @param sNetAlias the Oracle Net alias to search for
   * @return the connect descriptor for the alias, an empty string if not found
   */
  public static String findInTNSNAMES(String sNetAlias) {
    if (Vdb.DEBUG) {
      VxxtTRACE.out("VdbSession.findInTNSNAMES", 2);
    }
    
    String sConnectDescriptor = "";
    String sWallLiteration = null;
    
    // Look up in tnsnames.ora
    String sTnsName = NetGetEnv.getNetworkDir();
    // This assumes getNetworkDir returns a path ending with a separator, because the file name is
    // appended with no separator.
    sTnsName +=  "tnsnames.ora";

    if(Vdb.VERBOSE_DEBUG) {
      VxxtTRACE.out("VdbSession.findInTNSNAMES: looking for " + sNetAlias + " in " + sTnsName, 2);
    }

    File   tnsfile = new File(sTnsName);
    
    // A missing file gives "", the same as an alias that is not found.
    if (tnsfile.exists()) {
      sConnectDescriptor = findInTNSFile(sNetAlias, sTnsName);
    }
    
    return (sConnectDescriptor);
  } // findInTNSNAMES()
  
  
  /**
   * Both tables are cleared together to keep the pairing that dumpCachedResultSets depends on.
   */
  protected static void removeCachedResultSetInstance(int nInstanceId) {
    m_hashInstanceAllocations.remove(new Integer(nInstanceId));
    m_hashInstanceSqlInfo.remove(new Integer(nInstanceId));
  }
  
  
}
