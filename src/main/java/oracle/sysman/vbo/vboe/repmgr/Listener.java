package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.vxx.VxxHost;

/** An abstraction of the Net8 listener running on the local machine. At this time, this class
 * can only retrieve port information from the running listener. Port information is obtained from
 * a Net8 parameter file.
 */
public class Listener
{
	private static final String LISTENER_ORA = "listener.ora";

	// These are the "keys fields" for retrieving a port number from a Net8 parameter file
	private static final String SID_LIST = "SID_LIST";
	private static final String SID_DESC = "SID_DESC";
	private static final String SID_NAME = "SID_NAME";
	private static final String GLOBAL_DBNAME = "GLOBAL_DBNAME";
	private static final String ORACLE_HOME = "ORACLE_HOME";

	private static final String DESCRIPTION_LIST = "DESCRIPTION_LIST";
	private static final String DESCRIPTION = "DESCRIPTION";

	private static final String ADDRESS_LIST = "ADDRESS_LIST";
	private static final String ADDRESS = "ADDRESS";

	private static final String PROTOCOL = "PROTOCOL";
	private static final String HOST = "HOST";
	private static final String PORT = "PORT";
	private static final String TCP = "TCP";
	
	private static final int DEFAULT_PORT = 1521;
	
	/**
	 * This is "SID_LIST_". It is stripped from a parameter-file name such as "SID_LIST_LISTENER"
	 * to get the listener name "LISTENER".
	 */
	private static final String SID_LIST_PREFIX = SID_LIST + "_";

	/**
	 * The first file that is successfully parsed is cached for the life of the class. Later calls
	 * to getListener, including calls with a different file name, return that same instance.
	 */
	private static Listener m_listener = null;
	private String m_fileName = null;
	private NLParamParser m_listenerParser = null;
	private NVNavigator m_navigator = new NVNavigator();	

	/** Default constructor. The listener file is assumed to be <CODE>"listener.ora"</CODE> in
	 * the current Oracle Net8 configuration directory.
	 * @exception ListenerException if there's a problem with the listener file or
	 *   some other error occurs while reading the listener file. 
	 */
	private Listener()
		throws ListenerException
	{
		this(getStandardFileName());
	}

	/** Uses the given listener file.
	 * @param fileName the listener Net8 parameter file name
	 * @exception ListenerException if there's a problem with the listener file or
	 *   some other error occurs while reading the listener file. 
	 */
	private Listener(String fileName)
		throws ListenerException
	{
		m_listenerParser = parseListenerFile(fileName);
		// The name is assigned only after parsing succeeds, so a constructed instance always has a
		// file name.
		m_fileName = fileName; // We have got this far, so we can name this listener with
			// certainty. 
	}

	/** Get the name of this listener file.
	 * @return the name of the listener file this instance was parsed from
	 */
	public String getFileName()
	{
		return m_fileName;
	}

	/** Retrieves the sole Listener instance.
	 * @return the sole Listener instance
	 * @exception ListenerException if there's a problem with the listener file or
	 *   some other error occurs while reading the listener file. 
	 */
	public static Listener getListener()
		throws ListenerException
	{
		if (m_listener == null)
		{
			m_listener = new Listener();
		}
		return m_listener;
	}

	/** Retrieves the sole Listener instance.
	 * @param fileName the file name of the listener ora file
	 * @return the sole Listener instance
	 * @exception ListenerException if there's a problem with the listener file or
	 *   some other error occurs while reading the listener file. 
	 */
	public static Listener getListener(String fileName)
		throws ListenerException
	{
		if (m_listener == null)
		{
			m_listener = new Listener(fileName);
		}
		return m_listener;
	}

	/** Gets the name of the Listener instance that has a SID matching the three given parameters.
	 * @param globalDbName the matching listener's global database name
	 * @param sid the matching listener's SID
	 * @param oracleHome the matching listener's Oracle home
	 * @return the name of the Listener instance that has a SID matching the
	 * three given parameters; if none matches, the last name in the parameter file;
	 * null if the parameter file defines no names
	 */
	private String getListenerName(String globalDbName, String sid,
		String oracleHome)
	{
		// Set up to find the matching listener definition
		String[] nlpAllNames = m_listenerParser.getNLPAllNames();
		String listenerName = null;
		// Every name is visited until one matches. When nothing matches, listenerName is left
		// holding the last name rather than null, and the caller then looks up a port for that
		// listener. An empty name list leaves it null.
		for (int i = 0; i < nlpAllNames.length; i++)
		{
			listenerName = nlpAllNames[i];
			NVPair nlpListElement = m_listenerParser.getNLPListElement(listenerName);
			if (isSidPresent(nlpListElement, globalDbName, sid, oracleHome))
			{
				break;
			}
		}
		if ((listenerName != null) && listenerName.startsWith(SID_LIST_PREFIX))
		{
			// A matching entry named SID_LIST_X becomes X, which is the name of the parameter
			// entry that holds X's addresses in getPortFromListener.
			listenerName = listenerName.substring(SID_LIST_PREFIX.length());
		}

		return listenerName;
	}

	/** Gets the running listener port for the given values of global database name, SID, Oracle home and
	 * the local host.
	 * A default port of 1521 is returned if the real port can't be found for any reason.
	 * @param globalDbName global database name of database to find the listener
	 * port for
	 * @param sid SID of database to find the listener port for
	 * @param oracleHome Oracle Home of database to find the listener port
	 * for
	 * @return running listener port for the given values of global database name,
	 * SID and Oracle home, or 1521 if no such listener port is found
	 */
	public static int getPort(String globalDbName, String sid,
		String oracleHome)
	{
		return getPort(globalDbName, sid, oracleHome,
			VxxHost.getHostName());
	}

	/** Gets the running listener port for the given values of global database name, SID, Oracle home and
	 * host name.
	 * A default port of 1521 is returned if the real port can't be found for any reason.
	 * @param globalDbName global database name of database to find the listener
	 * port for
	 * @param sid SID of database to find the listener port for
	 * @param oracleHome Oracle Home of database to find the listener port
	 * @param host host where the listener that has such a port runs
	 * @return running listener port for the given values of global database name,
	 * SID, Oracle home and host, or 1521 if no such listener port is found
	 */
	public static int getPort(String globalDbName, String sid,
		String oracleHome, String host)
	{
		// Default if needed
		int port = DEFAULT_PORT;
		try
		{
			// The port lookup always uses the default listener file, unless a specific file was
			// already cached by an earlier getListener(fileName) call.
			Listener listener = Listener.getListener();
			String listenerName = listener.getListenerName(globalDbName, sid, oracleHome);
			if (listenerName != null)
			{
				port = listener.getPortFromListener(listenerName, host);
				// Both a missing listener and a listener with no matching TCP address on the host
				// fall back to 1521. A ListenerException from parsing does the same.
				if (port == -1)
				{
					port = DEFAULT_PORT;
				}
			}
		}
		catch (ListenerException e)
		{
		}
		return port;
	}

	/** Retrieves the current listener port from the given ADDRESS
	 * NV pair, if its protocol is TCP and its host matches.
	 * @param pair NV pair to retrieve port information from
	 * @param host host for which port is being searched
	 * @return current listener port from the given ADDRESS
	 * NV pair, or -1 if none is found
	 */
	private int getPortFromAddress(NVPair pair, String host)
	{
		int port = -1; // Default if need be
		NVPair pair2 = m_navigator.findNVPair(pair, PROTOCOL);
		// Only TCP addresses whose HOST matches the given host are used, with protocol and host
		// compared without regard to case. A host given as an IP address or in a different form
		// from the file's entry will not match.
		if ((pair2 != null) &&
			pair2.getAtom().equalsIgnoreCase(TCP))
		{
			pair2 = m_navigator.findNVPair(pair, HOST);
			// This Listener might not be running on this host...dismiss if so.
			if ((pair2 != null) &&
				pair2.getAtom().equalsIgnoreCase(host))
			{
				pair2 = m_navigator.findNVPair(pair, PORT);
				if (pair2 != null)
				{
					try
					{
						// A non-numeric PORT value is ignored, and the result stays -1.
						Integer integer = new Integer(pair2.getAtom());
						port = integer.intValue();
					}
					catch (NumberFormatException e)
					{
					}
				}
			}
		}
		return port;
	}

	/** Retrieves the current listener port from the given DESCRIPTION
	 * NV pair. If the DESCRIPTION NV pair has an embedded ADDRESS_LIST NV pair, its ADDRESS
	 * NV pair is searched until the first valid port number is encountered; otherwise the
	 * DESCRIPTION's own ADDRESS NV pair is used.
	 * @param pair NV pair to retrieve port information from
	 * @param host host for which port is being searched
	 * @return current listener port from the given DESCRIPTION
	 * NV pair, or -1 if none is found
	 */
	private int getPortFromDescription(NVPair pair, String host)
	{
		int port = -1; // Default
		if ((pair != null) && pair.getName().equalsIgnoreCase(DESCRIPTION))
		{
			// Is there an ADDRESS_LIST sub-element?
			NVPair pair2 =
				m_navigator.findNVPair(pair, ADDRESS_LIST);
			NVPair addressPair = null;
			if (pair2 != null)
			{
				// Yes; search through ADDRESS_LIST for elements that have a
				// PROTOCOL element containing "TCP", and stop at the first good one
				//
				for (int i = 0; i < pair2.getListSize(); i++)
				{
					// This should be a list element containing an ADDRESS element
					addressPair = pair2.getListElement(i);
					if (addressPair != null)
					{
						port = getPortFromAddress(addressPair, host);
						if (port != -1)
						{
							break;
						}
					}
				}
			}
			else
			{
				// No; look for an ADDRESS sub-element
				addressPair =
					m_navigator.findNVPair(pair, ADDRESS);
				if (addressPair != null)
				{
					port = getPortFromAddress(addressPair, host);
				}
			}
		}
		return port;
	}

	/** Retrieves the current listener port from the listener
	 * NV pair with the given name. Only the first valid port is returned.
	 * Only NV pairs embedded as multiple elements in a DESCRIPTION_LIST attribute
	 * are searched one by one; otherwise a single DESCRIPTION is used. The Listener NV pair
	 * should look like: <PRE>
   nlpList =
   | - (LISTENER_NAME
   |   - name = "LISTENER_NAME"
   |   - nvList = NVPair= "LISTENER_NAME"
   |     | - (DESCRIPTION_LIST
   | ... // etc.: This is the position of DESCRIPTION_LIST<BR>
	 * </PRE>
	 * @param name name of the listener NV pair to retrieve port information from
	 * @param host host for which port is being searched
	 * @return current listener port from the given Net8 listener NV
	 * pair, or -1 if no port is found
	 */
	private int getPortFromListener(String name, String host)
	{
		int port = -1;
		NVPair nlpList = m_listenerParser.getNLPListElement(name);
		// Only search if this listener is defined
		if (nlpList != null)
		{
			// There should be a DESCRIPTION_LIST here
			NVPair newList =
				m_navigator.findNVPairRecurse(nlpList, DESCRIPTION_LIST);
			NVPair elementNVPair = null;
			if (newList != null)
			{
				// DESCRIPTIONs are tried in file order, and the first one that yields a port wins.
				for (int i = 0; i < newList.getListSize(); i++)
				{
					// This should be a list element containing a DESCRIPTION element
					elementNVPair = newList.getListElement(i);
					port = getPortFromDescription(elementNVPair, host);
					if (port != -1)
					{
						break;
					}
				}
			}
			else
			{
				// There should be a DESCRIPTION here
				newList = m_navigator.findNVPairRecurse(nlpList, DESCRIPTION);
				// findNVPairRecurse may return null here. getPortFromDescription handles null by
				// returning -1.
				port = getPortFromDescription(newList, host);
			}
		}
		return port;
	}

	/** Calculates the default Net8 listener file name, which is
	 * "listener.ora" in the Net8 network directory.
	 * @return the default listener file name as an absolute path
	 */
	private static String getStandardFileName()
	{
		String netDir =
			NetGetEnv.getNetworkDir();
		File file = new File(netDir, LISTENER_ORA);
		// The path is made absolute but is not canonicalized. getFileName reports this path as it
		// is.
		return file.getAbsolutePath();
	}

	/** Determines whether the given SID descriptor describes an Oracle instance with the
	 * given SID, global database name and Oracle Home.
	 * @param nlpList SID descriptor to check
	 * @param globalDbName global database name of instances to search for
	 * @param sid SID of instance to search for
	 * @param oracleHome Oracle Home of instance to search for
	 * @return whether the given SID descriptor describes an Oracle instance with the
	 * given SID, global database name and Oracle Home.
	 */
	private boolean isSidInSidDescriptor(NVPair nlpList, String globalDbName,
		String sid, String oracleHome)
	{
		boolean found = false;
		if ((nlpList != null) &&
			nlpList.getName().equalsIgnoreCase(SID_DESC))
		{
			NVPair pair = m_navigator.findNVPair(nlpList, SID_NAME);
			// All three of SID_NAME, GLOBAL_DBNAME and ORACLE_HOME must be present and equal
			// without regard to case. The Oracle Home is compared as a plain string, so separators
			// and trailing slashes must match what the file contains.
			if ((pair != null) && pair.getAtom().equalsIgnoreCase(sid))
			{
				pair = m_navigator.findNVPair(nlpList, GLOBAL_DBNAME);
				if ((pair != null) &&
					pair.getAtom().equalsIgnoreCase(globalDbName))
				{
					pair = m_navigator.findNVPair(nlpList, ORACLE_HOME);
					if ((pair != null) &&
						pair.getAtom().equalsIgnoreCase(oracleHome))
					{
						found = true;
					}
				}
			}
		}
		return found;
	}

	/** Determines whether the given Listener NV pair describes an Oracle instance with the
	 * given SID, global database name and Oracle Home.
	 * Only NV pairs embedded as multiple elements in a SID_LIST attribute
	 * are searched one by one; otherwise a single SID_DESC is used. The supplied NV pair
	 * should look like: <PRE>
   nlpList =
   | - (LISTENER_NAME
   |   - name = "LISTENER_NAME"
   |   - nvList = NVPair= "LISTENER_NAME"
   |     | - (SID_LIST
   | ... // etc.: This is the position of SID_LIST<BR>
	 * </PRE>
	 * If no matching SID descriptor is found, false is returned.
	 * @param nlpList Listener NV pair to retrieve SID information from
	 * @param globalDbName global database name of instances to search for
	 * @param sid SID of instance to search for
	 * @param oracleHome Oracle Home of instance to search for
	 * @return whether the given Listener NV pair describes an Oracle instance with the
	 * given SID, global database name and Oracle Home.
	 */
	private boolean isSidPresent(NVPair nlpList, String globalDbName,
		String sid, String oracleHome)
	{
		boolean found = false;
		// There should be a SID_LIST here
		NVPair newList =
			m_navigator.findNVPairRecurse(nlpList, SID_LIST);
		NVPair elementNVPair = null;
		if (newList != null)
		{
			// SID_DESC entries are checked in order until the first full match.
			for (int i = 0; i < newList.getListSize(); i++)
			{
				// This should be a list element containing a SID_DESC element
				elementNVPair = newList.getListElement(i);
				found = isSidInSidDescriptor(elementNVPair, globalDbName, sid, oracleHome);
				if (found)
				{
					break;
				}
			}
		}
		else
		{
			// There should be a SID_DESC here
			newList = m_navigator.findNVPairRecurse(nlpList, SID_DESC);
			found = isSidInSidDescriptor(newList, globalDbName, sid, oracleHome);
		}
		return found;
	}

	/** Test main; prints the listener file name and a looked-up port. Takes an optional Net8 Parameter file
	 * as a command-line argument; uses default Net8 Parameter file otherwise.
	 */
	public static void main(String[] args)
	{
		// Allow for specific listener file to be tested
		String listenerFile = null;
		if (args.length > 0)
		{
			listenerFile = args[0];
		}
		// Just in case
		Listener listener = null;
		try
		{
			if (listenerFile == null)
			{
				listener = Listener.getListener();
			}
			else
			{
				listener = Listener.getListener(listenerFile);
			}
			String fileName = listener.getFileName();
			System.out.println("Listener file: " + fileName);
		}
		catch (ListenerException e)
		{
			System.err.println(e.toString());
		}
		// This lookup runs even if the try block above failed. It uses the singleton that may
		// already have been cached from the file given on the command line.
		int port = Listener.getPort("rel10", "rel10", "/private/oracle9i/ora9i");
		System.out.println("Port : " + port);
	}

	/** Static method to return a Net8 parameter file for the given file name.
	 * The file is parsed first with parser format 2; if that fails, it is parsed again
	 * with parser format 1. If both fail, a ListenerException is generated.
	 * @param fileName name of the listener Net8 parameter file
	 * @return the Net8 listener parser in the form of an NLParamParser
	 * instance
	 */
	private static NLParamParser parseListenerFile(String fileName)
		throws ListenerException
	{
		NLParamParser parser = null;
		try
		{
			// Format 2 is tried first. Only an NLException triggers the retry with format 1; a
			// missing file or an I/O error fails immediately without a retry.
			parser =
				new NLParamParser(fileName, (byte) 2);
		}
		catch (FileNotFoundException e)
		{
			throw new ListenerException(
				"Listener file not found: " + fileName);
		}
		catch (IOException e)
		{
			throw new ListenerException(e.toString());
		}
		catch (NLException e)
		{
			try
			{
				parser =
					new NLParamParser(fileName, (byte) 1);
			}
			catch (FileNotFoundException e2)
			{
				throw new ListenerException(
					"Listener file not found: " + fileName);
			}
			catch (IOException e2)
			{
				throw new ListenerException(e2.toString());
			}
			catch (NLException e2)
			{
				throw new ListenerException(e2.toString());
			}
		}
		return parser;
	}
}
