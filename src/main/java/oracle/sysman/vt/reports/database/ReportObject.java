/*
 * Builds database reports from a tree of predefined report items plus user-defined SQL scripts,
 * and stores named report templates that record which items are selected. Construction probes the
 * monitored server's version and options, builds the predefined item table with version-specific
 * SQL whose %s placeholders become quoted captions, loads user scripts and saved template names,
 * and indexes the scripts by name. Templates and scripts live either in preference-registry keys
 * plus a per-user text file, or in repository tables; useRepository picks one from the client's
 * login, and the load, save, rename and delete entry points dispatch on that choice. Writing a
 * report needs openFile or setupWebReport first, which creates the shared ReportGenerator, then
 * writeToFile per item, then closeFile to append the footer. Methods with an addTag flag either
 * write to the open file or return placeholder markup instead.
 */
package oracle.sysman.vt.reports.database;

import java.applet.AppletContext;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Instance state falls into three groups: lookup tables built once at construction, template and
 * scratchpad state edited through the public methods, and per-item writing state (the category
 * fields) that writeToFile sets before it calls the table writers.
 */
public class ReportObject
{
	/**
	 * Two bundles are kept apart: this one supplies report names, item labels and descriptions,
	 * while m_msgBundle, reached through getVtoMsg, supplies the column captions that formatString
	 * and the table writers look up.
	 */
	private static MessageBundle m_reportsMsgBundle = MessageBundle.getMessageBundle("VtReports");
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");
	private final static String EMPTY_STRING = "";
	public final static String COMMA = ",";
	/**
	 * Positions in the two-element array returned by getNameAndSql: the item name first, then its
	 * SQL.
	 */
	public static final int NAME_INDEX = 0;
	public static final int SQL_INDEX = 1;
	/**
	 * Extra spaces dumpData adds after each text-format cell beyond the column width, so adjacent
	 * columns never touch.
	 */
	private final int PADDING = 6;

	/**
	 * Joins the parts of registry keys such as TemplateName/3, and the path segments built by
	 * fillChildList.
	 */
	public final static String _KEY_SEPARATOR = "/";
	public final static String PRODUCT_NAME = "dbastudio";

	private final static String _FILE_BASENAME = "reportsql";	// Files are named reportsql-<username>.txt
	private final static String _FILE_EXTENSION = "txt";

	private  static String SQL_SCRIPTS_FILE_NAME = "usrdfn.txt";
	/**
	 * In the user script file, a line starting with this token begins a new script; the text up to
	 * ]= is its name and the rest of that line starts its SQL.
	 */
	private  static String SQL_SCRIPTS_NAME_TOKEN = "[" ;
	private  static String SQL_SCRIPTS_SQL_TOKEN  =  "]=";

	private ClientRuntime m_cltRT = null;
	/**
	 * When null, useRepository always answers true; otherwise the client's login type picks file
	 * or repository storage.
	 */
	EMClient m_client;
	/**
	 * Opened by openFile and written by every method whose addTag flag is false, so those calls
	 * need an open file first.
	 */
	BufferedWriter bufferedWriter = null;
	/**
	 * The monitored database: version and option probes, the predefined queries and the report
	 * data all run here, while template storage uses separate repository sessions.
	 */
	VdbIDLSession m_session = null;
	String m_userDefined = "3085";
	/**
	 * Names of the user scripts chosen for the template being saved; both save paths read it, so
	 * setUserDefinedSelectList must be called before onSave.
	 */
	String[] m_userDefinedSelectList;


	/**
	 * Built once by initPredefinedDefn. Keys are section names such as root and Instance, whose
	 * items carry child lists, and item names, whose items carry SQL, header keys and a label
	 * message key.
	 */
	private  Hashtable m_preDefinedDefnHashTable = null;
	/**
	 * Maps a user script's name to its item; populateUserDefinedDefnTable replaces it whenever the
	 * script list changes, and a later script with a duplicate name replaces the earlier one.
	 */
	private  Hashtable m_userDefinedDefnHashTable = new Hashtable();
	private  Hashtable m_currentDefaultTable = null;      // default selection for m_currentReportName
	private  Hashtable m_activeDefaultTable = null;       // default selection for m_activeReportName

	/**
	 * Display names of the saved templates, built lazily; the builders only fill it while it is
	 * null, so emptyTemplateList makes the next initialisation rebuild it.
	 */
	private Vector m_curTemplateList = null;
	/**
	 * Both built-in template names come from the report bundle and are compared case-insensitively
	 * wherever templates are matched.
	 */
	public static String m_activeReportName = m_reportsMsgBundle.getMessage("3020", false);
	public static String m_currentReportName = m_reportsMsgBundle.getMessage("3019", false);
	// HTML Report Writer state
	private static String m_HTMLTitle = m_reportsMsgBundle.getMessage("3021", false);
	/**
	 * The category fields describe the item being written: writeToFile sets them, and the save
	 * helpers read categorySQL and categoryHeader, so those helpers only work after writeToFile
	 * has chosen an item.
	 */
	private String categoryHeading;
	private String[] categoryHeader;
	private String categorySQL;
	private String categoryDescription;
	String m_newLine = "";
	/**
	 * Per the checks below, 0 selects HTML and 1 plain text; the two-column writer treats every
	 * value other than 1 like HTML or CSV.
	 */
	private int m_formatOption ;
	private String m_ext = "";
	String m_fileName = "";
	/**
	 * Set by getDatabaseVersion. The newer flags accumulate, so a server at 8.2 or above has
	 * m_bO82, m_bO816orNewer and m_bO815orNewer all set, while m_bO8 and m_bO7 are only ever set
	 * below 8.1.5. With no session every flag stays false.
	 */
	private boolean m_bO82 = false;
	private boolean m_bO816orNewer = false;
	private boolean m_bO815orNewer = false;
	private boolean m_bO8 = false;
	private boolean m_bO7 = false;
	/**
	 * Set by getDBOptions and read by initPredefinedDefn to pick the redo log query, which is why
	 * the option probe runs before the mapping is built.
	 */
	private boolean isParallelSvrSupported = false;
	private boolean archivelogmode = false;
	private Vector m_userDefinedObjectList = new Vector();
	private VtaLocalPrefRegistry m_prefReg = null;
	/**
	 * File mode only: pairs of template display name and numeric alias, where the alias is the
	 * suffix of that template's registry keys.
	 */
	private Vector m_templateDataForFile = new Vector();
	String outputFileName = "" ;
	private String m_sqlfilename = "";
	/**
	 * Only the keys matter: each is a path below root produced by fillChildList and serves as the
	 * prefix of the per-template selection keys in the registry.
	 */
	private Hashtable m_childPathList = new Hashtable();
	/**
	 * Selections of the template currently loaded. Only key presence is tested by
	 * isSelectedForCurrentTemplate, so the values are a shared placeholder in file mode and the
	 * category name in repository mode.
	 */
	Hashtable m_hash = null;

	/**
	 * Scratchpad copy of the user scripts made by cloneUserScripts; edits go here and only reach
	 * m_userDefinedObjectList through updateUserScripts.
	 */
	Vector m_userDefinedObjectListCopy;

	private VboDBServer m_vboDBserver = null;
	private VTADbComponent m_component;

	/**
	 * Static, so every instance sees the value written by the most recently constructed one. It
	 * gates the tuning items, the Performance section and the active built-in template.
	 */
	static boolean m_bTuningPackInstalled = false;

	/**
	 * The static web settings are stored by the static setters, so they exist independently of any
	 * instance.
	 */
	private static AppletContext m_appletContext ;
	private static URL webServerCodeBase ;
	private static String webServerFileSeparator = "";

	/**
	 * Created on the first call to openFile, setupWebReport or getReportHeaderString and reused
	 * afterwards with only its format option changed; every markup helper delegates to it.
	 */
	private ReportGenerator m_reportGenerator;
	/**
	 * Set only by the third constructor; getRepositorySession prefers it over the client's session
	 * key.
	 */
	private VxxOEMKey m_oemKey = null;
	/**
	 * Items written by transposing their first row into label and value pairs. initPredefinedDefn
	 * gives each of these a fixed category header, which the two-column writers index by column.
	 */
	static String[] twoColumnFormatItems =
	{
		LocalRegistry.DB_AND_INSTANCE_ITEM,
		"SUMMARY_ITEM",
		"PURGE_STAT_ITEM",
		"MS_SUMMARY_ITEM",
		"MVS_SUMMARY_ITEM"
	};


	/**
	 * Default selection for the built-in current-state template; initMapping loads it into
	 * m_currentDefaultTable.
	 */
	static String[] m_currentElementList = {
		LocalRegistry.DB_AND_INSTANCE_ITEM,
		LocalRegistry.DB_OPTIONS_ITEM,
		LocalRegistry.SGA_ITEM,
		LocalRegistry.INIT_PARAMS_ITEM,
		LocalRegistry.CONTROLFILES_ITEM,
		LocalRegistry.DB_TABLESPACES_ITEM,
		LocalRegistry.DB_DATAFILES_ITEM,
		LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM,
		LocalRegistry.DB_REDO_LOGS_ITEM,
		LocalRegistry.DB_ARCHIVE_LOG_ITEM,
		LocalRegistry.DB_USER_ITEM,
		LocalRegistry.DB_ROLES_ITEM,
		LocalRegistry.SCHEMA_OBJECTS_ITEM,
		LocalRegistry.INVALID_OBJECTS_ITEM,
		"PROCEDURAL_OBJECT_ERRORS_ITEM",
		"ANALYZED_TABLE_NOT_INDEXES_ITEM",
		"USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM",
		"TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM",
		"USER_TS_QUOTA_ITEM"
	};

	/**
	 * Default selection for the built-in activity template; initMapping loads it into
	 * m_activeDefaultTable.
	 */
	static String[] m_activeElementList = {
		LocalRegistry.DB_AND_INSTANCE_ITEM,
		LocalRegistry.CURRENT_USERS_ITEM,
		LocalRegistry.SESSION_STATISTICS_ITEM,
		LocalRegistry.PROCESSES_ITEM,
		LocalRegistry.BUFFER_CACHE_ITEM,
		LocalRegistry.SYSTEM_WAIT_STATS_ITEM,
		LocalRegistry.LOCKS_ITEM,
		LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM,
		LocalRegistry.TABLES_CANNOT_EXTEND_ITEM,
		LocalRegistry.ROLLBACK_USAGE_ITEM,
		LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM,
		LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM,
		"OVEREXTENDED_SEGMENTS_ITEM",
		"TOP_SQL_ITEM",
		"TOP_TABLES_ITEM",
		"TOP_PROCEDURES_ITEM",
		"TABLES_WITH_ROWCHAINING_MIGRATION_ITEM"
	};


	/**
	 * The constructors share one order. First come the fields that decide storage and credentials.
	 * Then come the version and option probes, and then initMapping, which reads the resulting
	 * flags. Last comes the user script lookup, which needs the script list that initMapping
	 * loaded.
	 */
	public ReportObject( VdbIDLSession session, VboDBServer vboDBServer, EMClient client, ClientRuntime clientRT)
	{
		m_session = session;
		m_vboDBserver = vboDBServer;
		m_client = client;
		m_cltRT = clientRT;
		m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_diag_pack");
		getDatabaseVersion();
		getDBOptions();
		// initMapping reads m_bO82, the other version flags and isParallelSvrSupported, so it must
		// follow the two probes above.
		initMapping();
		// Needs m_userDefinedObjectList, which initMapping filled through readUserDefinedScripts.
		populateUserDefinedDefnTable();

	}

	/**
	 * Sets the client and component before the templates and scripts are loaded, so that loading
	 * uses the storage chosen by the client's login.
	 */
	public ReportObject (VdbIDLSession session, VboDBServer vboDBServer, VTADbClientComponent clientComp, VTADbComponent comp)
	{
		m_session = session;
		m_vboDBserver = vboDBServer;
		// The client component is stored as the client, so useRepository follows its login type;
		// m_component makes getRegistry use the component's preference registry instead of a
		// runtime resource.
		m_client = clientComp;
		m_component = comp;
		m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_diag_pack");
		getDatabaseVersion();
		getDBOptions();
		initMapping();
		populateUserDefinedDefnTable();
	}

	/**
	 * Leaves m_client null, so useRepository is always true and every template and script
	 * operation goes to the repository, with oemKey as the credential.
	 */
	public ReportObject (VdbIDLSession session, VboDBServer vboDBServer, VxxOEMKey oemKey)
	{
		m_session = session;
		m_vboDBserver = vboDBServer;
		m_oemKey = oemKey;
		m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_diag_pack");
		getDatabaseVersion();
		getDBOptions();
		initMapping();
		populateUserDefinedDefnTable();
	}

	/**
	 * Builds the per-user script file name from the user.name property: a user dba gives
	 * reportsql-dba.txt, and an empty name gives reportsql.txt.
	 */
	private String _getFilename()
	{
		String pszUserName = System.getProperty("user.name" ,"");
		if (!pszUserName.equals(""))
		{
			pszUserName = new StringBuffer("-").append(pszUserName).toString();
		}

		StringBuffer sbFilename = new StringBuffer(_FILE_BASENAME);
		sbFilename.append(pszUserName);
		sbFilename.append(".");
		sbFilename.append(_FILE_EXTENSION);

		return sbFilename.toString();
	}

	// doubles single quotes so the value can be embedded in a SQL string literal
	private static String sqlLiteral(String value)
	{
		if (value == null)
		{
			return null;
		}
		// Doubling each quote keeps the value inside its literal: it's becomes it''s. A null value
		// is returned as null, which StringBuffer.append renders as the text null.
		return value.replace("'", "''");
	}

	/**
	 * Appends a blank script to the scratchpad. If it is saved to the file unchanged, the reader
	 * later skips it, because entries with an empty name or SQL are dropped.
	 */
	public void addEmptyElementToUserDefinedScriptsInScratchpad()
	{
		ReportItem ri = new ReportItem("", "");
		m_userDefinedObjectListCopy.addElement(ri);
	}

	/**
	 * Creates the list on first use, so it also works after emptyTemplateList; no duplicate check
	 * is made.
	 */
	public void addToTemplateList(String name )
	{
		if (m_curTemplateList == null)
		{
			m_curTemplateList = new Vector();
		}
		m_curTemplateList.addElement(name);
	}
	/**
	 * Copies only the name and SQL into fresh items, so edits to the copy leave the originals
	 * untouched.
	 */
	Vector clone(Vector v)
	{
		Vector newV = new Vector();

		for (int k=0 ; k < v.size() ; ++k)
		{
			ReportItem ri = (ReportItem) v.elementAt(k);
			ReportItem newRi = new ReportItem(ri.getName(), ri.getSql());
			newV.addElement(newRi);
		}

		return newV;
	}

	/**
	 * Must run before any scratchpad method, since they all index m_userDefinedObjectListCopy.
	 */
	public void cloneUserScripts()
	{
		m_userDefinedObjectListCopy = clone(m_userDefinedObjectList);
	}

	/**
	 * Appends the generator's footer before closing, but only when a generator exists; with no
	 * open file it does nothing. The writer reference is kept after closing.
	 */
	public void closeFile() throws IOException
	{
		if (bufferedWriter != null)
		{
			if (m_reportGenerator != null)
			{
				bufferedWriter.write(m_reportGenerator.createReportFooter());
			}
			bufferedWriter.close();
		}
	}

	/**
	 * StringTokenizer skips empty tokens, so a,,b gives {a, b}; an empty string gives an empty
	 * array, and null gives null.
	 */
	private String[] convertCommaListToArray(String list)
	{
		if (list == null)
			return null;

		Vector v = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(list, COMMA);
		while (tokenizer.hasMoreTokens())
		{
			String value = tokenizer.nextToken();
			v.addElement(value);
		}
		int len = v.size();
		String[] ans = new String[len];
		for (int q=0 ; q < len ; ++q)
		{
			ans[q] = (String) v.elementAt(q);
		}
		return ans;
	}

	/**
	 * Matches the name case-insensitively, clears that template's registry keys, drops its pair,
	 * then rewrites templateNames from the remaining pairs.
	 */
	void deleteTemplateFromFile(String templateName)
	{
		int k = 0;

		// iterate thru Vector of pairs of names and their corresponding index
		while (  k < m_templateDataForFile.size())
		{
			String value = ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			String name = ((NamePair) m_templateDataForFile.elementAt(k)).m_name;

			if (name.equalsIgnoreCase(templateName))
			{
				// Runs before the pair is removed, because onDeleteTemplateFromFile finds the
				// alias through getOrAddAliasInTemplateListForFile, which would append a new pair
				// if the name were already gone.
				onDeleteTemplateFromFile(templateName);
				m_templateDataForFile.removeElementAt(k);
				VtaLocalPrefRegistry theRegistry = getRegistry();

		// either save the template names or delete the template names item
				String names = getTemplateNameListForFile(theRegistry, name);
				// The list is built after removal and after the TemplateName key was cleared, so
				// it holds only aliases that still have a stored display name; when none remain,
				// the key itself is removed.
				if (!names.equalsIgnoreCase(EMPTY_STRING))
				{
					theRegistry.setPreference("templateNames", names);
				}
				else
				{
					theRegistry.removeKey("templateNames");
					getRegistry().flush();
				}
				break;
			}
			else
			{
				k++;
			}
		}
	}

	/**
	 * Deletes every row of the named template, whatever its category, in one statement; without a
	 * repository session nothing happens.
	 */
	void deleteTemplateFromRepository(String templateName)
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}
			String sql = new StringBuffer("DELETE FROM SMP_DBREPORT_TEMPLATE where NAME='").append(sqlLiteral(templateName)).append("'").toString();
			session.executeDML(sql);
			// The session is released only after the statement succeeds; the catch blocks just
			// trace the failure.
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.deleteTemplateFromRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.deleteTemplateFromRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}

	/**
	 * Dispatches on the storage chosen by useRepository, like the other template operations.
	 */
	public void deleteTemplateItem( String name)
	{
		if (!useRepository())
		{
			deleteTemplateFromFile(name);
		}
		else
		{
			deleteTemplateFromRepository(name);
		}
	}

	/**
	 * Left-aligns data in a field of col + PADDING characters: data Name with col 10 gets 10 - 4 +
	 * 6 = 12 spaces, 16 characters in all. Longer data gets no padding, and a col of zero or less
	 * yields an empty buffer.
	 */
	StringBuffer dumpData(String data , int col)
	{
		StringBuffer textLine = new StringBuffer();
		int num ;
		if (col > 0)
		{

			textLine.append(data);
			num = col - data.length() + PADDING;

			if (num > 0) {
				for (int i=0; i < num; i++) {
					textLine.append(" ");
				}
			}
		}
		return textLine;
	}

	/**
	 * Clearing the list lets the next setTemplateList or repository initialisation rebuild it,
	 * since both only fill a null list.
	 */
	public void emptyTemplateList()
	{
		m_curTemplateList = null;
	}

	/**
	 * Returns the markup that ends a table.
	 * 
	 * @return The end-of-table markup
	 */
	public String endTable() {
		return m_reportGenerator.endTable();
	}

	/**
	 * Ends a table-of-contents section and writes it to the report.
	 * 
	 * @param mapSection Passed on to the report generator
	 * @return String An empty String
	 * @throws IOException
	 */
	public String endTableOfContentsSection(boolean mapSection)
	throws IOException
	{
		return endTableOfContentsSection( mapSection, false);
	}

	/**
	 * Ends a table-of-contents section.
	 * 
	 * @param mapSection Passed on to the report generator
	 * @param addTag true to return the text, false to write it to the report
	 * @return String The text, or an empty String when it was written
	 * @throws IOException
	 */
	public String endTableOfContentsSection(boolean mapSection, boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			// Writes through bufferedWriter, so openFile must have been called first; the other
			// branch only returns the markup.
			bufferedWriter.write(m_reportGenerator.endTableOfContentsSection(mapSection));
			return EMPTY_STRING;
		}
		else
		{
			return m_reportGenerator.endTableOfContentsSection(mapSection);
		}
	}

	/**
	 * Returns the markup that ends a table row.
	 * 
	 * @return The end-of-row markup
	 */
	public String endTableRow()
	{
		return m_reportGenerator.endTableRow();
	}

	/**
	 * Walks the item tree from the given item and records one path key per leaf, recursing into
	 * each child with the current item appended to the path.
	 */
	private void fillChildList(String item, String path)
	{
		Object value = new Object();
		Vector v = getChildList(false, item);
		String tempPath = EMPTY_STRING;

		tempPath = path;
		if (v != null)
		{
			// An item is appended to the path only when it has a child list, so a leaf listed
			// under Instance leaves the path at /root/Instance.
			tempPath = new StringBuffer(tempPath).append(_KEY_SEPARATOR).append(item).toString();
		}
		// Example: for a leaf with a null child list under /root/Instance, the key is the text
		// after the separator that follows root, so it is Instance. An item absent from the table
		// directly under root, such as Performance without the tuning flag, finds no separator
		// after position 0 and gives the key /root. Duplicate keys simply overwrite.
		if ((v == null) || (v.size() == 0))
		{
			// add entry to hashtable
			String key = tempPath.substring(tempPath.indexOf(_KEY_SEPARATOR, 1) + 1);
			m_childPathList.put(key, value);
			String temp = EMPTY_STRING;
		}
		else
		{
			int len = v.size();
			for (int i = 0; i < len; i++)
			{
				fillChildList((String) v.elementAt(i), tempPath);
			}
		}
	}

	/**
	 * Replaces each %s with the quoted caption of the next message key: with keys {H1, H2}, select
	 * a %s, b %s becomes select a "caption of H1", b "caption of H2". Extra placeholders wrap back
	 * to the first key, and a null key list returns the string unchanged.
	 */
	public static String formatString( String formatStr, String[] identifierList)
	{
		if (identifierList != null)
		{
			String tempStr = new String("");
			String retStr = new String("");
			int prev =0;
			int found = formatStr.indexOf("%s", prev);
			int a=0;

			for (int z=0 ; found != -1 ; ++z )
			{
				retStr = new StringBuffer(retStr).append(formatStr.substring(prev, found)).toString();
				if (a == identifierList.length)   // more %s than identifiers: start over
				{
					a = 0;
				}
				// obtain the correct message
				tempStr = new StringBuffer("\"").append(getVtoMsg().getMessage(identifierList[a])).append("\"").toString();
				retStr = new StringBuffer(retStr).append(tempStr).toString();
				// Skips the two characters of the placeholder, so the next search starts after it.
				prev = found + 2;
				found = formatStr.indexOf("%s", prev);
				a++;
			}
			// Appends whatever follows the last placeholder, or the whole string when there was
			// none.
			formatStr = new StringBuffer(retStr).append(formatStr.substring(prev)).toString();
		}
		return formatStr;
	}


	public String generateHeader2(String text)
	{
		return m_reportGenerator.generateHeader2(text);
	}

	/**
	 * Returns a level 3 header for the given text.
	 * 
	 * @param text The header text
	 * @return String The header markup
	 */
	public String generateHeader3(String text)
	{
		return m_reportGenerator.generateHeader3(text);
	}

	/**
	 * Writes a paragraph with the given text, followed by an empty paragraph.
	 * 
	 * @param text The text to write
	 * @return String An empty String
	 * @throws IOException
	 */
	public String generateParagraph(String text)
	throws IOException
	{
		return generateParagraph(text, false);
	}

	/**
	 * Generates a paragraph with the given text, followed by an empty paragraph.
	 * 
	 * @param text The text to write
	 * @param addTag true to return the text, false to write it to the report
	 * @return String The text, or an empty String when it was written
	 * @throws IOException
	 */
	public String generateParagraph(String text, boolean addTag)
	throws IOException
	{
		// In both branches, the empty second paragraph adds spacing after the text.
		if ( addTag == false)
		{
			bufferedWriter.write(m_reportGenerator.generateParagraph(text));
			bufferedWriter.write(m_reportGenerator.generateParagraph(EMPTY_STRING));
			return EMPTY_STRING;
		}  
		else
		{
			return new StringBuffer(m_reportGenerator.generateParagraph(text)).append(m_reportGenerator.generateParagraph(EMPTY_STRING)).toString();
		}
	}

	/**
	 * Returns two widths for the text layout. The first is the longest label, taken from the
	 * translated header keys, or from the one-argument getData when there are no keys. The second
	 * is the longest value in row 0. Both start at zero.
	 */
	private int[] get2ColumnWidths(EMDataSource ds)
	{
		int cols = ds.getColumnCount();

		int[] w = new int[2];
		w[0] = 0;
		w[1] = 0;

		int len;
		for (int i=0; i < cols; i++)
		{
			if (categoryHeader != null)
			{
				len = getVtoMsg().getMessage(categoryHeader[i],false).length();
			}
			else
			{
				len = ((String) ((DataSource)ds).getData(i)).length();
			}
			if (w[0] < len) { w[0] = len; }
		}

		for (int i=0; i < cols; i++)
		{
			// Only the first row is measured, because the two-column layout prints only that row.
			len = ((String) ds.getData(i, 0)).length();
			if (w[1] < len) { w[1] = len; }
		}

		return w;
	}

	/**
	 * Exact, case-sensitive match on the display name; returns null when the template has no alias
	 * yet.
	 */
	String getAliasInTemplateNameListForFile(String templateName)
	{
		// iterate thru Vector of pairs of names and their corresponding index
		String value = null;
		int k = 0;

		while (k < m_templateDataForFile.size())
		{
			if (((NamePair) m_templateDataForFile.elementAt(k)).m_name.equals(templateName))
			{
				return ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			}

			k++;
		}

		return value;
	}

	/**
	 * bDef true searches the user script table and false the predefined one; returns null for
	 * unknown items.
	 */
	public Vector getChildList(boolean bDef, String item)
	{

		ReportItem obj = null;
		if (!bDef)
		{
			obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		}
		else
		{
			obj = (ReportItem) m_userDefinedDefnHashTable.get(item);
		}
		Vector childList = null;
		if (obj != null)
		{
			childList = obj.getChildList();
		}
		return childList;
	}

	/**
	 * Joins with commas and no spaces: {x, y} gives x,y. The array must be non-null.
	 */
	String getCommaSeperatedStringFromArray(String[] list)
	{
		String s = EMPTY_STRING;
		for (int i=0 ; i < list.length ; ++i)
		{
			if (i != 0)
			{
				s = new StringBuffer(s).append(COMMA).toString();
			}
			s = new StringBuffer(s).append(list[i]).toString();
		}
		return s;
	}

	/**
	 * Both results fall back to false when the session is missing or a call fails.
	 */
	void getDBOptions()
	{
		if (m_session != null)
		{
			try
			{
				isParallelSvrSupported = m_session.isOptionSupported((short) 2);  // parallel server option
				String sql = "SELECT log_mode FROM v$database";
				String[][] rs = m_session.executeQuery(sql);
				// Only the first column of the first row is checked, and only the exact value
				// ARCHIVELOG sets the flag.
				if (rs != null && rs.length > 0 && rs[0].length > 0 && "ARCHIVELOG".equals(rs[0][0]))
					archivelogmode = true;
			}
			catch(VdbLostConnectionException sqe)
			{
				isParallelSvrSupported = false;
				archivelogmode = false;
			}
			catch(VdbSQLException sqe)
			{
				isParallelSvrSupported = false;
				archivelogmode = false;
			}
		}
	}

	String getDatabaseName()
	{
		return m_session.getService();
	}

	/**
	 * Each check compares against the server's product version. For a server at 8.2 the first
	 * three checks all pass in turn, so m_ext ends as O815 because the last assignment wins. For a
	 * server at 8.0 or later but below 8.1.5, only the 8.0 branch runs, giving O80.
	 */
	void getDatabaseVersion()
	{
		if (m_session != null)
		{
			try
			{
				if (m_session.compareDatabaseProductVersionTo("8.2") >= 0)
				{
					m_bO82 = true;
					m_ext = "O82";
				}

				if (m_session.compareDatabaseProductVersionTo("8.1.6") >= 0)
				{
					m_bO816orNewer = true;
					m_ext = "O816";
				}

				// This if/else is independent of the two checks above: only servers below 8.1.5
				// reach the 8.0 and 7 branches, so m_bO8 and m_bO7 are never set alongside the
				// newer flags.
				if (m_session.compareDatabaseProductVersionTo("8.1.5") >= 0)
				{
					m_bO815orNewer = true;
					m_ext = "O815";
				}
				else
					if (m_session.compareDatabaseProductVersionTo("8.0") >= 0)
					{
						m_bO8 = true;
						m_ext = "O80";
					}
					else
					{
						m_bO7 = true;
						m_ext = "O7";
					}
			}
			catch (VdbLostConnectionException lostConn)
			{
				VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.getDatabaseVersion: ").append(lostConn.reason).toString());
				VxxtTRACE.stackTrace( lostConn );
			}
			catch (VdbSQLException sqE)
			{
				VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.getDatabaseVersion: ").append(sqE.reason).toString() );
				VxxtTRACE.stackTrace( sqE );
			}
		}
	}

	public int getFormatOption()
	{
		return this.m_formatOption;
	}

	/**
	 * Looks only in the predefined table, and returns an empty string for user scripts and unknown
	 * items.
	 */
	public String getLabelID(String item)
	{
		ReportItem obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		ReportItem def = null;
		String retID = EMPTY_STRING;
		if (obj != null)
		{
			def = obj;
		}
		if (def != null)
		{
			retID = def.getLabelID();
		}
		return retID;
	}

	/**
	 * Falls back from the predefined table to the user script table, and finally to the item text
	 * itself, so an unknown item comes back as its own SQL.
	 */
	public String[] getNameAndSql(String item)
	{
		String sql = EMPTY_STRING;

		ReportItem obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		ReportItem def = null;

		if (obj != null)
		{
			def = obj;
		}
		if (def != null)
		{
			sql = def.getSql();
		}
		else
		{
			ReportItem obj2 = (ReportItem) m_userDefinedDefnHashTable.get(item);
			ReportItem def2 = null;

			if (obj2 != null)
			{
				def2 = obj2;
			}
			if (def2 != null)
			{
				sql = def2.getSql();
			}
			else
			{
				sql = item;
			}
		}

		String[] tempStrings = new String[2];
		tempStrings[0] = item;
		tempStrings[1] = sql;

		return tempStrings;

	}

	/**
	 * Reads the scratchpad copy, so cloneUserScripts must have run, and the index must be below
	 * getNumUserDefinedScriptsInScratchpad.
	 */
	public String getNameUserDefinedScriptsInScratchpadAt(int currentSelection)
	{
		ReportItem ri = (ReportItem) m_userDefinedObjectListCopy.elementAt(currentSelection);
		return ri.getName();
	}


	int getNumSavedTemplateItemsFromFile()
	{
		if (m_templateDataForFile != null)
		{
			return m_templateDataForFile.size();
		}
		else
		{
			return 0;
		}
	}

	public int getNumTemplateItems()
	{
		if (m_curTemplateList != null)
		{
			return m_curTemplateList.size();
		}
		else
		{
			return 0;
		}
	}

	public int getNumUserDefinedItems()
	{
		return m_userDefinedObjectList.size();
	}

	public int getNumUserDefinedScriptsInScratchpad()
	{
		return m_userDefinedObjectListCopy.size();
	}

	/**
	 * Returns the alias of an exact name match; otherwise it creates the next alias by adding one
	 * to the alias of the last pair. With pairs aliased 1, 2 and 5, a new name gets 6. This
	 * expects at least one pair with a numeric alias.
	 */
	String getOrAddAliasInTemplateListForFile(String templateName)
	{
		// iterate thru Vector of pairs of names and their corresponding index
		String value = null;
		int k = 0;
		int num_value = 0;

		while (k < m_templateDataForFile.size())
		{
			if (((NamePair) m_templateDataForFile.elementAt(k)).m_name.equals(templateName))
			{
				return ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			}

			k++;
		}

		if (value == null)
		{
			num_value = Integer.valueOf(((NamePair) m_templateDataForFile.elementAt(k-1)).m_alias).intValue();
			num_value++;
			value = String.valueOf(new Integer(num_value));
			m_templateDataForFile.addElement(new NamePair(templateName, value));
		}
		return value;
	}

	public String getOutputFileNameForTemplate()
	{
		return outputFileName;
	}

	/**
	 * With a component, the component's registry is fetched on every call and cached in m_prefReg;
	 * otherwise the runtime's preference resource is used, and with neither, null is returned.
	 */
	private VtaLocalPrefRegistry getRegistry()
	{
		if (m_component == null)
		{
			if (m_cltRT == null)
			{
				return (VtaLocalPrefRegistry)null;
			}
			return (VtaLocalPrefRegistry) m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
		}
		else
		{
			m_prefReg = (VtaLocalPrefRegistry)m_component.getPrefRegistry();
			return m_prefReg;
		}
	}

	String getReportFooterString()
	{
		return m_reportGenerator.createReportFooter();
	}

	/**
	 * Creates or updates the generator like openFile, but returns the header as text instead of
	 * writing it, passing false as the extra header argument.
	 */
	public String getReportHeaderString( String title, int format)
	{
		m_newLine = System.getProperty("line.separator", "\n");
		setFormatOption(format);
		if (m_reportGenerator == null)
		{
			m_reportGenerator = new ReportGenerator(m_newLine, m_formatOption);
		}
		else
		{
			m_reportGenerator.setFormatOption( format );
		}

		// The subtitle is a bundle caption followed by the monitored database's service name.
		String subtitle = new StringBuffer(getVtoMsg().getMessage("8056" ,false)).append(m_session.getService()).toString();
		return m_reportGenerator.createReportHeader( m_fileName ,title, subtitle ,false);
	}

	/**
	 * Uses m_oemKey when set, else the client's session key. An invalid key or a missing
	 * repository yields null, which every caller checks before querying; callers release the
	 * session after their statements succeed.
	 */
	private VdbIDLSession getRepositorySession()
	{
		VdbIDLSession ses = null;
		try
		{
			VxxOEMKey key = m_oemKey;
			if (key == null && m_client != null)
			{
				key = m_client.getSessionKey();
			}

			VdbCORBASession repository = m_vboDBserver.getRepositorySession(key);
			ses = (repository == null) ? null : new VdbIDLSession(repository);
		}
		catch (VxxInvalidOEMKeyException e)
		{
			// no repository session without a valid key
		}
		return ses;
	}

	/**
	 * Same lookup order as getNameAndSql, but an unknown item yields an empty string instead of
	 * its own text.
	 */
	public String getSQL(String item)
	{
		String sql = "";

		ReportItem obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		ReportItem def = null;

		if (obj != null)
		{
			def = obj;
		}
		if (def != null)
		{
			sql = def.getSql();
		}
		else
		{
			ReportItem obj2 = (ReportItem) m_userDefinedDefnHashTable.get(item);
			ReportItem def2 = null;

			if (obj2 != null)
			{
				def2 = obj2;
			}
			if (def2 != null)
			{
				sql = def2.getSql();
			}
			else
			{
				sql = EMPTY_STRING;
			}
		}

		return sql;
	}

	/**
	 * Unlike getSQL, searches only the table chosen by bDef, and returns an empty string when the
	 * item is absent there.
	 */
	public String getSQLItem(boolean bDef, String item)
	throws IOException
	{
		String sql = EMPTY_STRING;

		ReportItem obj = null;
		if (!bDef)
		{
			obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		}
		else
		{
			obj = (ReportItem) m_userDefinedDefnHashTable.get(item);
		}
		if (obj != null)
		{
			sql = obj.getSql();
		}
		else
		{
			sql = EMPTY_STRING;
		}
		return sql;
	}

	String getSavedTemplateNameFromFileAt(int index)
	{
		return ((NamePair) m_templateDataForFile.elementAt(index)).m_name;
	}

	VdbIDLSession getSession()
	{
		return m_session;
	}

	public String getSqlUserDefinedScriptsInScratchpadAt(int currentSelection)
	{
		ReportItem ri = (ReportItem) m_userDefinedObjectListCopy.elementAt(currentSelection);
		return ri.getSql();
	}

	public String getTemplateNameAt(int index)
	{
		return (String) m_curTemplateList.elementAt(index);
	}

	/**
	 * Builds the comma list of aliases to store under templateNames. An alias is kept when its
	 * TemplateName key exists or when its pair carries the given name. The name test matters while
	 * saving, because the new template's display name is written only after this list is built.
	 */
	String getTemplateNameListForFile(VtaLocalPrefRegistry theRegistry, String name)
	{
		String value = "";
		int num_list_items = 0;
		int k=0;

		while (k < m_templateDataForFile.size())
		{
			String alias = ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			String propertyName = new StringBuffer("TemplateName/").append(alias).toString();
			VtaLocalPrefRegistry store = theRegistry;
			Object effect = store.getPreference(propertyName);
			String x = ((NamePair) m_templateDataForFile.elementAt(k)).m_name;
			if ((effect != null) || x.equalsIgnoreCase(name))
			{
				if (num_list_items > 0)
				{
					value = new StringBuffer(value).append(",").toString();
				}
				value = new StringBuffer(value).append(alias).toString();
				num_list_items++;
			}
			k++;
		}

		return value;
	}

	String getUserDefinedItemNameAt(int index)
	{
		return ((ReportItem) m_userDefinedObjectList.elementAt(index)).getName();
	}

	String getUserDefinedSelectListWithComma()
	{
		return getCommaSeperatedStringFromArray(m_userDefinedSelectList);

	}

	private static MessageBundle getVtoMsg()
	{
		return m_msgBundle;
	}

	public static AppletContext getWebApplicationContext()
	{
		return m_appletContext;
	}

	/**
	 * Reloads the file-mode template names only; with no client, or in repository mode, nothing is
	 * reloaded.
	 */
	public void initForModification()
	{
		if (m_client == null)
			return;

		boolean bFile = m_client.wasAlternateLogin();

		if (bFile)
		{
			initSavedTemplateNamesFromFile();
		}
	}

	/*
		Loads the selections saved for the given template.
	 */
	public void initForTemplate(String item)
	{
		if (!useRepository())
		{
			initForTemplateFromFile(item);
		}
		else
		{
			initForTemplateFromRepository(item);
		}
	}

	/**
	 * Rebuilds m_hash from the registry. It reads every child path key plus /alias, then
	 * UserDefined/alias, each holding a comma list of selected item names. Last it reads
	 * ReportFileName/alias for the output file.
	 */
	private void initForTemplateFromFile(String item)
	{
		Object value = new Object();
		VtaLocalPrefRegistry theRegistry = getRegistry();
		String alias = getAliasInTemplateNameListForFile(item);
		if (alias == null)
		{
			// A name with no alias keeps the current m_hash only when it is one of the built-in
			// names, so defaults set through selectedCurrent or selectedActive survive; any other
			// name starts with no selections.
			if (!item.equalsIgnoreCase(m_currentReportName) && !item.equalsIgnoreCase(m_activeReportName))
			{
				m_hash = null;
				m_hash = new Hashtable();
			}
			outputFileName = "";
			return;
		}

		Object effect = theRegistry.getPreference(new StringBuffer("TemplateName/").append(alias).toString());

		// A known alias without a stored display name leaves both m_hash and outputFileName as
		// they were.
		if (effect == null)
		{
			return;
		}

		m_hash = null;
		m_hash = new Hashtable();

		Enumeration enum_var = m_childPathList.keys();
		while (enum_var.hasMoreElements())
		{
			String key = (String) enum_var.nextElement();
			String str = new StringBuffer(key).append(_KEY_SEPARATOR).toString();
			// Each path key is read as key/alias, for example Instance/3, and every name in its
			// comma list is added to m_hash.
			String m_valmetah = theRegistry.getPreference(new StringBuffer(str).append(alias).toString());
			if (m_valmetah != null && !m_valmetah.equals(""))
			{

				StringTokenizer tokenizer = new StringTokenizer(m_valmetah, COMMA);
				while (tokenizer.hasMoreTokens())
				{
					String tempVal = tokenizer.nextToken();
					m_hash.put(tempVal, value);
				}
			}
		}

		// user defined items stored separately
		String userDefinedStuff = EMPTY_STRING;

		// retrieve user defined items info
		userDefinedStuff = theRegistry.getPreference(new StringBuffer("UserDefined").append(_KEY_SEPARATOR).append(alias).toString());

		// User script selections are stored separately under UserDefined/alias and merged into the
		// same table.
		if (userDefinedStuff != null && !userDefinedStuff.equals(""))
		{
			StringTokenizer tokenizer = new StringTokenizer(userDefinedStuff, COMMA);
			while (tokenizer.hasMoreTokens())
			{
				String tempVal = tokenizer.nextToken();
				m_hash.put(tempVal, value);
			}
		}
		// A missing key resets the output name to empty rather than keeping the previous
		// template's name.
		String outFileName = theRegistry.getPreference(new StringBuffer("ReportFileName").append(_KEY_SEPARATOR).append(alias).toString());
		if (outFileName != null) {
			outputFileName = outFileName;
		} else {
			outputFileName = "";
		}
	}

	/**
	 * Repository rows are name, category and value triples; the output file name is stored as its
	 * own category and read by a second query.
	 */
	private void initForTemplateFromRepository(String item)
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}
			String name = item;

			String sql = new StringBuffer("select category, value from SMP_DBREPORT_TEMPLATE where name='").append(sqlLiteral(name)).append("' and category!='ReportFileName'").toString();
			VdbStringResultSet vrs = new VdbStringResultSet(session.executeQuery(sql));
			int len1 = vrs.getNumRows();
			// Selections are cleared when rows exist or the name is not built-in, so a built-in
			// template with no saved rows keeps its current defaults.
			if (len1 > 0 || (!name.equalsIgnoreCase(m_currentReportName) && !name.equalsIgnoreCase(m_activeReportName)))
			{
				m_hash = null;
				m_hash = new Hashtable();
			}
			for (int i1=0; i1 < len1; i1++)
			{
				// The selected value becomes the key and its category the value; only key presence
				// is tested later.
				String val1 = vrs.getItem(i1,1);
				String val2 = vrs.getItem(i1,0);
				if (val1 != null)
					m_hash.put(val1, val2);
			}

			sql = new StringBuffer("select  value from SMP_DBREPORT_TEMPLATE where name='").append(sqlLiteral(name)).append("' and category='ReportFileName'").toString();
			vrs = new VdbStringResultSet(session.executeQuery(sql));
			if (vrs.getNumRows() > 0) {
				outputFileName = vrs.getItem(0,0);
			} else {
				outputFileName = "";
			}
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.initForTemplateFromRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.initForTemplateFromRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}

	/**
	 * Sets the user script file path, loads the user scripts, builds the predefined tree, fills
	 * the two default selection tables and finally loads the saved template names.
	 */
	void initMapping()
	{

		// ORACLE_HOME is read as a Java system property, and the file becomes
		// ORACLE_HOME/sysman/config/pref/reportsql-<user>.txt. Without the property, the path
		// stays empty and reading the script file fails with a trace.
		String home = System.getProperty("ORACLE_HOME");
		if (home != null)
		{
			if (!home.endsWith(File.separator))
				home = new StringBuffer(home).append(File.separator).toString();

			m_sqlfilename = new StringBuffer(home).append("sysman").append(File.separator).append("config").append(File.separator).append("pref").append(File.separator).append(_getFilename()).toString();
		}

		// In file mode readUserDefinedScripts opens m_sqlfilename, so the path must be set before
		// this call.
		readUserDefinedScripts();
		initPredefinedDefn();

		Object value = new Object();

		// Each default table is built only once per instance; all entries share one placeholder
		// value, because only key presence is tested.
		if (m_currentDefaultTable == null)
		{
			m_currentDefaultTable = new Hashtable();
			int length = m_currentElementList.length;
			for ( int q =0 ; q < length ; ++q )
			{
				m_currentDefaultTable.put(m_currentElementList[q], value);
			}
		}

		if (m_activeDefaultTable == null)
		{
			m_activeDefaultTable = new Hashtable();
			int length = m_activeElementList.length;
			for ( int q =0 ; q < length ; ++q )
			{
				m_activeDefaultTable.put(m_activeElementList[q], value);
			}
		}
		initSavedTemplateNames();
	}

	/**
	 * Fills the predefined table once per instance. Section items list children, and leaf items
	 * hold a label key, a heading and SQL whose placeholders formatString has already turned into
	 * captions. The version flags, the parallel option and the tuning flag decide which children
	 * and which SQL variant appear, so they must be set first.
	 */
	void initPredefinedDefn()
	{
		if (m_preDefinedDefnHashTable == null)
		{
			m_preDefinedDefnHashTable = new Hashtable();

			String section = null;

			// root
			section = "root";

			ReportItem entryParent = new ReportItem();
			entryParent.addChild("Instance");
			entryParent.addChild("Schema");
			entryParent.addChild("Security");
			entryParent.addChild("Storage");
			entryParent.addChild("Object Space Usage");
			entryParent.addChild("Replication");
			// The Olap section is listed only for 8.2 or newer, matching the condition on the Olap
			// entry added further down.
			if (m_bO82)
			{
				entryParent.addChild("Olap");
			}
			// Performance is always listed under root, but its entry is added only with the tuning
			// flag set; otherwise getChildList returns null for it and fillChildList treats it as
			// a leaf.
			entryParent.addChild("Performance");

			entryParent.setLabelID("3079");
			m_preDefinedDefnHashTable.put(section, entryParent);


			// Instance
			section = "Instance";

			entryParent = new ReportItem();
			entryParent.addChild(LocalRegistry.DB_AND_INSTANCE_ITEM);
			entryParent.addChild(LocalRegistry.DB_OPTIONS_ITEM);
			entryParent.addChild(LocalRegistry.SGA_ITEM);
			entryParent.addChild(LocalRegistry.INIT_PARAMS_ITEM);
			entryParent.addChild(LocalRegistry.CURRENT_USERS_ITEM);

			// Tuning-only items are listed only with the tuning flag set, so the tree does not
			// offer them otherwise.
			if (m_bTuningPackInstalled)
			{
				entryParent.addChild(LocalRegistry.SESSION_STATISTICS_ITEM);
				entryParent.addChild(LocalRegistry.ARCHIVE_LOG_SWITCH_ITEM);
			}

			entryParent.addChild(LocalRegistry.PROCESSES_ITEM);

			if (m_bTuningPackInstalled)
			{
				entryParent.addChild(LocalRegistry.BUFFER_CACHE_ITEM);
				entryParent.addChild(LocalRegistry.SYSTEM_WAIT_STATS_ITEM);
				entryParent.addChild(LocalRegistry.LOCKS_ITEM);
			}

			entryParent.setLabelID("3080");
			m_preDefinedDefnHashTable.put(section, entryParent);


			// Schema
			section = "Schema";

			entryParent = new ReportItem();
			entryParent.addChild(LocalRegistry.SCHEMA_OBJECTS_ITEM);
			entryParent.addChild(LocalRegistry.INVALID_OBJECTS_ITEM);
			entryParent.addChild("PROCEDURAL_OBJECT_ERRORS_ITEM");
			entryParent.addChild("OBJECTS_WITH_STATISTICS_ITEM");
			entryParent.addChild("OBJECTS_WITHOUT_STATISTICS_ITEM");
			entryParent.addChild("ANALYZED_TABLE_NOT_INDEXES_ITEM");
			entryParent.addChild("TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM");
			entryParent.addChild("TABLES_WITH_ROWCHAINING_MIGRATION_ITEM");
			entryParent.addChild("USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM");
			entryParent.setLabelID("3081");
			m_preDefinedDefnHashTable.put(section, entryParent);


			// Security
			section = "Security";

			entryParent = new ReportItem();
			entryParent.addChild(LocalRegistry.DB_USER_ITEM);
			entryParent.addChild(LocalRegistry.DB_ROLES_ITEM);
			entryParent.addChild("USER_TS_QUOTA_ITEM");
			entryParent.setLabelID("3082");
			m_preDefinedDefnHashTable.put(section, entryParent);


			// Storage
			section = "Storage";

			entryParent = new ReportItem();
			entryParent.addChild(LocalRegistry.CONTROLFILES_ITEM);
			entryParent.addChild(LocalRegistry.DB_TABLESPACES_ITEM);
			entryParent.addChild(LocalRegistry.DB_DATAFILES_ITEM);
			entryParent.addChild(LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM);
			entryParent.addChild(LocalRegistry.DB_REDO_LOGS_ITEM);
			entryParent.addChild(LocalRegistry.DB_ARCHIVE_LOG_ITEM);

			if (m_bTuningPackInstalled)
			{
				entryParent.addChild(LocalRegistry.ROLLBACK_USAGE_ITEM);
				entryParent.addChild(LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM);
				entryParent.addChild(LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM);
			}

			entryParent.setLabelID("3083");
			m_preDefinedDefnHashTable.put(section, entryParent);


			// Object space usage
			section = "Object Space Usage";

			entryParent = new ReportItem();
			entryParent.addChild(LocalRegistry.TABLES_CANNOT_EXTEND_ITEM);
			entryParent.addChild(LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM);
			entryParent.addChild("OVEREXTENDED_SEGMENTS_ITEM");
			entryParent.addChild(LocalRegistry.DISK_SPACE_ITEM);
			entryParent.setLabelID("3088");
			m_preDefinedDefnHashTable.put(section, entryParent);

			// Replication
			section = "Replication";

			entryParent = new ReportItem();
			entryParent.addChild("OVERVIEW_ITEM");
			entryParent.addChild("MULTIMASTER_CONFIGURATION_ITEM");
			entryParent.addChild("MVIEW_CONFIGURATION_ITEM");
			entryParent.setLabelID("3084");
			m_preDefinedDefnHashTable.put(section, entryParent);

			// Olap
			if (m_bO82)
			{
				section = "Olap";

				entryParent = new ReportItem();
				entryParent.addChild("MEASURE_FOLDER_ITEM");
				entryParent.addChild("CUBE_ITEM");
				entryParent.addChild("DIMENSION_ITEM");
				entryParent.setLabelID("3086");
				m_preDefinedDefnHashTable.put(section, entryParent);
			}

			// Performance
			if (m_bTuningPackInstalled)
			{
				section = "Performance";
				entryParent = new ReportItem();
				entryParent.addChild("TOP_SQL_ITEM");
				entryParent.addChild("TOP_TABLES_ITEM");
				entryParent.addChild("TOP_PROCEDURES_ITEM");
				entryParent.setLabelID("3089");
				m_preDefinedDefnHashTable.put(section, entryParent);
			}

			// Database and Instance
			section = LocalRegistry.DB_AND_INSTANCE_ITEM;
			// This item sets its header keys explicitly because it is written in two-column form,
			// where the header supplies the row labels.
			ReportItem entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer)
			{
				entry.setCategoryHeader(PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815);
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815, PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815));
			}
			else
			{
				if (m_bO8)
				{
					entry.setCategoryHeader(PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8);
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8, PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8));
				}
				else
				{
					entry.setCategoryHeader(PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7);
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7, PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7));
				}
			}

			entry.setLabelID("3100");
			m_preDefinedDefnHashTable.put(section, entry);


			// Database Options
			section = LocalRegistry.DB_OPTIONS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.databaseOptionSql, PredefinedItemSQLandHeaders.databaseOptionHeader));
			entry.setLabelID("3101");
			m_preDefinedDefnHashTable.put(section, entry);


			// SGA
			section = LocalRegistry.SGA_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.sgaSql, PredefinedItemSQLandHeaders.sgaHeader));
			entry.setLabelID("3102");
			m_preDefinedDefnHashTable.put(section, entry);


			// init params
			section = LocalRegistry.INIT_PARAMS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.initParamSqlO815, PredefinedItemSQLandHeaders.initParamHeader));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.initParamSql, PredefinedItemSQLandHeaders.initParamHeader));
			}

			entry.setLabelID("3103");
			m_preDefinedDefnHashTable.put(section, entry);


			// current users
			section = LocalRegistry.CURRENT_USERS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8, PredefinedItemSQLandHeaders.currentUsersHeaderO8));
			}
			else    // Oracle 7
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.currentUsersSql, PredefinedItemSQLandHeaders.currentUsersHeader));
			}

			entry.setLabelID("3104");
			m_preDefinedDefnHashTable.put(section, entry);

			// Session Statistics
			section = LocalRegistry.SESSION_STATISTICS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.sessionStatsSql, PredefinedItemSQLandHeaders.sessionStatsHeader));
			entry.setLabelID("3105");
			m_preDefinedDefnHashTable.put(section, entry);

			// Archive Log Switch Waits
			section = LocalRegistry.ARCHIVE_LOG_SWITCH_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			// The description is three bundle messages joined by newlines.
			StringBuffer device = new StringBuffer(m_reportsMsgBundle.getMessage("3042", false));
			device.append("\n");
			device.append(m_reportsMsgBundle.getMessage("3043", false));
			device.append("\n");
			device.append(m_reportsMsgBundle.getMessage("3044", false));

			entry.setCategoryDescription(device.toString());

			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.logSwitchWaitingSQLO8 , PredefinedItemSQLandHeaders.logSwitchWaitingHeaderO8));
			}
			else        // Oracle 7
			{
				// Below 8.0 this item has no SQL, so writeToFile writes only its heading and
				// description.
				entry.setCategoryHeader(null);
				entry.setCategorySQL(null);
			}

			entry.setLabelID("3106");
			m_preDefinedDefnHashTable.put(section, entry);

			// Processes
			section = LocalRegistry.PROCESSES_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);


			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3041", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.processesSql, PredefinedItemSQLandHeaders.processesHeader));
			entry.setLabelID("3107");
			m_preDefinedDefnHashTable.put(section, entry);

			// Buffer Cache I/O Hit Rate
			section = LocalRegistry.BUFFER_CACHE_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3040", false));

			if (m_bO815orNewer)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql8i, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader));
			}
			entry.setLabelID("3108");
			m_preDefinedDefnHashTable.put(section, entry);

			// System Wait Statistics
			section = LocalRegistry.SYSTEM_WAIT_STATS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3036", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.systemWaitStatsSql, PredefinedItemSQLandHeaders.systemWaitStatsHeader));
			entry.setLabelID("3109");
			m_preDefinedDefnHashTable.put(section, entry);


			// Locks
			section = LocalRegistry.LOCKS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.locksSql, PredefinedItemSQLandHeaders.locksHeader));
			entry.setLabelID("3110");
			m_preDefinedDefnHashTable.put(section, entry);

			// Top SQL
			section = "TOP_SQL_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.topSQLsSql, PredefinedItemSQLandHeaders.topSQLsHeader));
			entry.setLabelID("3111");
			m_preDefinedDefnHashTable.put(section, entry);


			// Schema Objects
			section = LocalRegistry.SCHEMA_OBJECTS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.schemaObjectsSql, PredefinedItemSQLandHeaders.schemaObjectsHeader));
			entry.setLabelID("3130");
			m_preDefinedDefnHashTable.put(section, entry);


			// Disk Space
			section = LocalRegistry.DISK_SPACE_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.tableDiskSpaceSql, PredefinedItemSQLandHeaders.tableDiskSpaceHeader));
			entry.setLabelID("3131");
			m_preDefinedDefnHashTable.put(section, entry);


			// Invalid Objects
			section = LocalRegistry.INVALID_OBJECTS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3039", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.invalidObjectSql, PredefinedItemSQLandHeaders.invalidObjectHeader));
			entry.setLabelID("3132");
			m_preDefinedDefnHashTable.put(section, entry);

			// Procedural Objects With Errors
			section = "PROCEDURAL_OBJECT_ERRORS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql, PredefinedItemSQLandHeaders.proceduralObjErrorsHeader));
			entry.setLabelID("3134");
			m_preDefinedDefnHashTable.put(section, entry);

			// Overextended Segments
			section = "OVEREXTENDED_SEGMENTS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.overextendedSegmentsSql, PredefinedItemSQLandHeaders.overextendedSegmentsHeader));
			entry.setLabelID("3139");
			m_preDefinedDefnHashTable.put(section, entry);


			// Top Tables
			section = "TOP_TABLES_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.topTablesSql, PredefinedItemSQLandHeaders.topTablesHeader));
			entry.setLabelID("3136");
			m_preDefinedDefnHashTable.put(section, entry);

			// Top Procedures
			section = "TOP_PROCEDURES_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.topProceduresSql, PredefinedItemSQLandHeaders.topProceduresHeader));
			entry.setLabelID("3137");
			m_preDefinedDefnHashTable.put(section, entry);


			// Objects With Statistics
			section = "OBJECTS_WITH_STATISTICS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			// Tested as not m_bO7 rather than m_bO815orNewer || m_bO8. When no flag was set, as
			// with no session, this test takes the 8.0 branch, while the combined tests elsewhere
			// take the older one.
			if (!m_bO7)     // Oracle 8 and newer
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.objectsWithStatisticsSql80 , PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.objectsWithStatisticsSql70, PredefinedItemSQLandHeaders.objectsWithStatisticsHeader));
			}

			entry.setLabelID("3138");
			m_preDefinedDefnHashTable.put(section, entry);

			// Objects Without Statistics
			section = "OBJECTS_WITHOUT_STATISTICS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			if (!m_bO7)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql80, PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader80));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql70, PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader));
			}

			entry.setLabelID("3142");
			m_preDefinedDefnHashTable.put(section, entry);


			// Analyzed Tables without Analyzed Indexes
			section = "ANALYZED_TABLE_NOT_INDEXES_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql80, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader));
			}

			entry.setLabelID("3140");
			m_preDefinedDefnHashTable.put(section, entry);


			// Tables With Disabled Primary Keys
			section = "TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysSql, PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysHeader));
			entry.setLabelID("3143");
			m_preDefinedDefnHashTable.put(section, entry);


			// User Objects in System Tablespace
			section = "USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql80, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader80));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader));
			}

			entry.setLabelID("3141");
			m_preDefinedDefnHashTable.put(section, entry);


			// Tables with Row Chaining/Migration
			section = "TABLES_WITH_ROWCHAINING_MIGRATION_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql80, PredefinedItemSQLandHeaders.rowChainingMigrationHeader80));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql, PredefinedItemSQLandHeaders.rowChainingMigrationHeader));
			}

			entry.setLabelID("3144");
			m_preDefinedDefnHashTable.put(section, entry);


			// Users
			section = LocalRegistry.DB_USER_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userSqlO8, PredefinedItemSQLandHeaders.usersHeaderO8));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userSqlO7, PredefinedItemSQLandHeaders.usersHeaderO7));
			}

			entry.setLabelID("3150");
			m_preDefinedDefnHashTable.put(section, entry);


			// Roles
			section = LocalRegistry.DB_ROLES_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userRolesSql, PredefinedItemSQLandHeaders.userRolesHeader));
			entry.setLabelID("3151");
			m_preDefinedDefnHashTable.put(section, entry);


			// Tablespace Quotas
			section = "USER_TS_QUOTA_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userTSQuotaSql, PredefinedItemSQLandHeaders.userTSQuotaHeader));
			entry.setLabelID("3152");
			m_preDefinedDefnHashTable.put(section, entry);


			// Controlfiles
			section = LocalRegistry.CONTROLFILES_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.controlFileSql, PredefinedItemSQLandHeaders.controlFileHeader));
			entry.setLabelID("3170");
			m_preDefinedDefnHashTable.put(section, entry);


			// Tablespaces
			section = LocalRegistry.DB_TABLESPACES_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815, PredefinedItemSQLandHeaders.tableSpaceHeaderO815));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.tableSpaceSql, PredefinedItemSQLandHeaders.tableSpaceHeader));
			}

			entry.setLabelID("3171");
			m_preDefinedDefnHashTable.put(section, entry);

			// Data Files
			section = LocalRegistry.DB_DATAFILES_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			if (m_bO815orNewer)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.datafileSqlO815, PredefinedItemSQLandHeaders.datafileHeader));
			}
			else
			{
				if (m_bO8)
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.datafileSqlO8, PredefinedItemSQLandHeaders.datafileHeader));
				}
				else
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.datafileSqlO7, PredefinedItemSQLandHeaders.datafileHeader));
				}
			}

			entry.setLabelID("3172");
			m_preDefinedDefnHashTable.put(section, entry);


			// Rollback Segments
			section = LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.rollbackSegmentsSql, PredefinedItemSQLandHeaders.rollbackSegmentsHeader));

			entry.setLabelID("3173");
			m_preDefinedDefnHashTable.put(section, entry);


			// Redo Log Files
			section = LocalRegistry.DB_REDO_LOGS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			// The parallel-server variant of the redo log query is chosen from the option probed
			// in getDBOptions.
			if (isParallelSvrSupported)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.redoLogsSQLParallelOption, PredefinedItemSQLandHeaders.redoLogsHeaderParallelOption));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.redoLogsSQL, PredefinedItemSQLandHeaders.redoLogsHeader));
			}

			entry.setLabelID("3174");
			m_preDefinedDefnHashTable.put(section, entry);

			// Archive Log Files
			section = LocalRegistry.DB_ARCHIVE_LOG_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			if (m_bO815orNewer || m_bO8)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8, PredefinedItemSQLandHeaders.archiveLogsHeaderO8));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7, PredefinedItemSQLandHeaders.archiveLogsHeaderO7));
			}

			entry.setLabelID("3175");
			m_preDefinedDefnHashTable.put(section, entry);


			// Objects Approaching Maximum Extents
			section = LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3045", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.nearingMaxExtentsSql, PredefinedItemSQLandHeaders.nearingMaxExtentsHeader));
			entry.setLabelID("3176");
			m_preDefinedDefnHashTable.put(section, entry);


			// Tables Unable to Extend Further
			section = LocalRegistry.TABLES_CANNOT_EXTEND_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3046", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.tablesUnableToExtendSql, PredefinedItemSQLandHeaders.tablesUnableToExtendHeader));
			entry.setLabelID("3177");
			m_preDefinedDefnHashTable.put(section, entry);


			// Rollback Segment Usage Monitoring
			section = LocalRegistry.ROLLBACK_USAGE_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.currentRollbackUsageSql, PredefinedItemSQLandHeaders.currentRollbackHeader));
			entry.setLabelID("3178");
			m_preDefinedDefnHashTable.put(section, entry);


			// Rollback Segment Statistics
			section = LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3038", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.rollbackStatsSql, PredefinedItemSQLandHeaders.rollbackStatsHeader));
			entry.setLabelID("3179");
			m_preDefinedDefnHashTable.put(section, entry);

			// Datafile IO Activity Monitoring
			section = LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM;
			entry = new ReportItem();
			entry.setCategoryHeading(section);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3037", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.datafileIOStatsSql, PredefinedItemSQLandHeaders.datafileIOStatsHeader));
			entry.setLabelID("3180");
			m_preDefinedDefnHashTable.put(section, entry);

			// Replication
			// Overview
			String label = "OVERVIEW_ITEM";
			entry = new ReportItem();
			entry.addChild("SUMMARY_ITEM");
			entry.addChild("DEFERRED_TRANSACTIONS_ITEM");
			entry.addChild("SCHEDULE_ITEM");
			entry.addChild("REP_INIT_PARAMS_ITEM");
			entry.setLabelID("3190");
			m_preDefinedDefnHashTable.put(label, entry);

			// Multimaster Configuration
			label = "MULTIMASTER_CONFIGURATION_ITEM";
			entry = new ReportItem();
			entry.addChild("MASTER_GROUPS_ITEM");
			entry.addChild("MASTER_GROUPS_SITES_ITEM");
			entry.setLabelID("3191");
			m_preDefinedDefnHashTable.put(label, entry);

			// Mview Configuration
			label = "MVIEW_CONFIGURATION_ITEM";
			entry = new ReportItem();
			entry.addChild("MASTER_SITE_ITEM");
			entry.addChild("MVIEW_SITE_ITEM");
			entry.setLabelID("3192");
			m_preDefinedDefnHashTable.put(label, entry);

			//Schedule
			label = "SCHEDULE_ITEM";
			entry = new ReportItem();
			entry.addChild("ADMIN_REQUEST_ITEM");

			// Purge appears from 8.0 on; the purge and push statistics items appear only for 8.2
			// or newer.
			if (!m_bO7)
			{
				entry.addChild("PURGE_ITEM");
			}
			if (m_bO82)
			{
				entry.addChild("PURGE_STAT_ITEM");
			}

			entry.addChild("PUSH_ITEM");
			if (m_bO82)
			{
				entry.addChild("PUSH_STAT_ITEM");
			}
			entry.addChild("REFRESH_ITEM");
			entry.setLabelID("3202");
			m_preDefinedDefnHashTable.put(label, entry);

			// Summary
			label = "SUMMARY_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3330", false));
			entry.setCategoryHeader(PredefinedItemSQLandHeaders.summaryHeader);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.summarySql,PredefinedItemSQLandHeaders.summaryHeader));
			entry.setLabelID("3200");
			m_preDefinedDefnHashTable.put(label, entry);

			// Deferred Transactions
			label = "DEFERRED_TRANSACTIONS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3381", false));

			if (m_bO7)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.deferredTransSqlO7, PredefinedItemSQLandHeaders.deferredTransHeader));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.deferredTransSql, PredefinedItemSQLandHeaders.deferredTransHeader));
			}

			entry.setLabelID("3201");
			m_preDefinedDefnHashTable.put(label, entry);

			// Admin Request
			label = "ADMIN_REQUEST_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3340", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.adminRequestSql, PredefinedItemSQLandHeaders.adminRequestHeader));
			entry.setLabelID("3230");
			m_preDefinedDefnHashTable.put(label, entry);

			// Purge
			label = "PURGE_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3341", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.purgeSql, PredefinedItemSQLandHeaders.purgeHeader));
			entry.setLabelID("3231");
			m_preDefinedDefnHashTable.put(label, entry);

			// Purge Statistics
			label = "PURGE_STAT_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryHeader(PredefinedItemSQLandHeaders.purgeStatHeader);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.purgeStatSql, PredefinedItemSQLandHeaders.purgeStatHeader));
			entry.setLabelID("3380");
			m_preDefinedDefnHashTable.put(label, entry);

			// Push
			label = "PUSH_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3342", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.pushSql, PredefinedItemSQLandHeaders.pushHeader));

			entry.setLabelID("3233");
			m_preDefinedDefnHashTable.put(label, entry);

			// Push Statistics
			label = "PUSH_STAT_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.pushStatSql, PredefinedItemSQLandHeaders.pushStatHeader));
			entry.setLabelID("3234");
			m_preDefinedDefnHashTable.put(label, entry);

			// Refresh
			label = "REFRESH_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3343", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.refreshSql, PredefinedItemSQLandHeaders.refreshHeader));
			entry.setLabelID("3235");
			m_preDefinedDefnHashTable.put(label, entry);

			// Replication Initialization Parameters
			label = "REP_INIT_PARAMS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3332", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.initParamsSql, PredefinedItemSQLandHeaders.initParamsHeader));
			entry.setLabelID("3203");
			m_preDefinedDefnHashTable.put(label, entry);

			// Master Groups
			label = "MASTER_GROUPS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3350", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mgroupConfigSql, PredefinedItemSQLandHeaders.mgroupConfigHeader));
			entry.setLabelID("3210");
			m_preDefinedDefnHashTable.put(label, entry);

			// Master Groups and Sites
			label = "MASTER_GROUPS_SITES_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3351", false));
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mGroupsAndSitesSql, PredefinedItemSQLandHeaders.mGroupsAndSitesHeader));
			entry.setLabelID("3211");
			m_preDefinedDefnHashTable.put(label, entry);

			// Master Site
			label = "MASTER_SITE_ITEM";
			entry = new ReportItem();
			entry.addChild("MS_SUMMARY_ITEM");
			entry.addChild("MV_LOGS_ITEM");

			if (m_bO815orNewer)
			{
				entry.addChild("TEMPLATES_ITEM");
			}

			entry.setLabelID("3220");
			m_preDefinedDefnHashTable.put(label, entry);

			// MView Site
			label = "MVIEW_SITE_ITEM";
			entry = new ReportItem();
			entry.addChild("MVS_SUMMARY_ITEM");
			entry.addChild("MV_GROUPS_ITEM");
			entry.addChild("MVS_ITEM");
			entry.addChild("REFRESH_GROUPS_ITEM");
			entry.setLabelID("3221");
			m_preDefinedDefnHashTable.put(label, entry);

			// Master Site Summary
			label = "MS_SUMMARY_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3360", false));

			if (m_bO815orNewer)
			{
				entry.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeader);
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.masterSiteSql, PredefinedItemSQLandHeaders.masterSiteHeader));
			}
			else
			{
				if (m_bO8)
				{
					entry.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeaderO80);
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.masterSiteSqlO80, PredefinedItemSQLandHeaders.masterSiteHeaderO80));
				}
				else
				{
					entry.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeaderO73);
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.masterSiteSqlO73, PredefinedItemSQLandHeaders.masterSiteHeaderO73));
				}
			}

			entry.setLabelID("3240");
			m_preDefinedDefnHashTable.put(label, entry);

			// Materialized View Logs
			label = "MV_LOGS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3361", false));

			// There are three variants: 8.2 or newer, then any 8.x flag, else the 7 variant. For
			// an 8.2 server the first branch wins, even though the other flags are also set.
			if (m_bO82)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvLogsSql, PredefinedItemSQLandHeaders.mvLogsHeader));
			}
			else
			{
				if (m_bO8 || m_bO815orNewer || m_bO816orNewer)
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvLogsSqlO8, PredefinedItemSQLandHeaders.mvLogsHeaderO8));
				}
				else    // Oracle 7
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvLogsSqlO73, PredefinedItemSQLandHeaders.mvLogsHeaderO73));
				}
			}

			entry.setLabelID("3241");
			m_preDefinedDefnHashTable.put(label, entry);

			// User Defined Templates
			label = "TEMPLATES_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3362", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.templatesSql, PredefinedItemSQLandHeaders.templatesHeader));
			entry.setLabelID("3242");
			m_preDefinedDefnHashTable.put(label, entry);

			// MVIEW Site Summary
			label = "MVS_SUMMARY_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);
			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3370", false));

			entry.setCategoryHeader(PredefinedItemSQLandHeaders.mvSiteHeader);
			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvSiteSql,PredefinedItemSQLandHeaders.mvSiteHeader));

			entry.setLabelID("3250");
			m_preDefinedDefnHashTable.put(label, entry);

			// Materialized View Groups
			label = "MV_GROUPS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3371", false));

			if (m_bO7)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvGroupsSqlO7, PredefinedItemSQLandHeaders.mvGroupsHeader));
			}
			else
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvGroupsSql, PredefinedItemSQLandHeaders.mvGroupsHeader));
			}

			entry.setLabelID("3251");
			m_preDefinedDefnHashTable.put(label, entry);

			// Materialized Views
			label = "MVS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3372", false));

			// The 8.1.5 variant here is also the fallback for servers below 8.1.5, since there is
			// no separate older branch.
			if (m_bO82)
			{
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSql, PredefinedItemSQLandHeaders.mvsHeader));
			}
			else
			{
				if (m_bO816orNewer)
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSqlO817, PredefinedItemSQLandHeaders.mvsHeader));
				}
				else
				{
					entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSqlO815, PredefinedItemSQLandHeaders.mvsHeader));
				}
			}
			entry.setLabelID("3252");
			m_preDefinedDefnHashTable.put(label, entry);


			// Refresh Groups
			label = "REFRESH_GROUPS_ITEM";
			entry = new ReportItem();
			entry.setCategoryHeading(label);

			entry.setCategoryDescription(m_reportsMsgBundle.getMessage("3373", false));

			entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.refreshGroupsSql, PredefinedItemSQLandHeaders.refreshGroupHeader));
			entry.setLabelID("3253");
			m_preDefinedDefnHashTable.put(label, entry);


			// OLAP
			if (m_bO82)
			{
				section = "MEASURE_FOLDER_ITEM";

				entry = new ReportItem();
				entry.setCategoryHeading(section);
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.measFolderSql, PredefinedItemSQLandHeaders.measFolderHeader));
				entry.setLabelID("3300");
				m_preDefinedDefnHashTable.put(section, entry);

				section = "CUBE_ITEM";
				entry = new ReportItem();
				entry.setCategoryHeading(section);
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.cubeSql, PredefinedItemSQLandHeaders.cubeHeader));
				entry.setLabelID("3301");
				m_preDefinedDefnHashTable.put(section, entry);

				section = "DIMENSION_ITEM";
				entry = new ReportItem();
				entry.setCategoryHeading(section);
				entry.setCategorySQL(formatString(PredefinedItemSQLandHeaders.dimSql, PredefinedItemSQLandHeaders.dimHeader));
				entry.setLabelID("3302");
				m_preDefinedDefnHashTable.put(section, entry);
			}

			// The path keys are rebuilt from root only after every entry exists, so each child
			// list can be resolved.
			m_childPathList.clear();
			section = "root";
			fillChildList(section, EMPTY_STRING);
		}
	}

	void initSavedTemplateNames()
	{
		if (!useRepository())
		{
			initSavedTemplateNamesFromFile();
		}
		else
		{
			initSavedTemplateNamesFromRepository();
		}

	}

	//    m_templateDataForFile     // vector containing name/alias pairs
	//    m_curTemplateList         // vector containing only names
	void initSavedTemplateNamesFromFile()
	{
		// Always starts a fresh pair list, then rebuilds it from the registry.
		m_templateDataForFile = new Vector();

		// retrieve template names as a list of strings.
		VtaLocalPrefRegistry theRegistry = getRegistry();
		// templateNames holds comma-separated aliases; each alias's display name is read from
		// TemplateName/alias.
		String uniqueList = theRegistry.getPreference("templateNames");
		String value = EMPTY_STRING;
		boolean found = false;
		boolean foundActive = false;

		if (uniqueList != null && !uniqueList.equals(""))
		{

			StringTokenizer tokenizer = new StringTokenizer(uniqueList, COMMA);
			while (tokenizer.hasMoreTokens())
			{
				value = tokenizer.nextToken();
				String name = EMPTY_STRING;

				// retrieve display string
				name = theRegistry.getPreference(new StringBuffer("TemplateName/").append(value).toString());

				m_templateDataForFile.addElement(new NamePair(name, value));
				if (name.equalsIgnoreCase(m_currentReportName))
				{
					found = true;
				}

				else if (name.equalsIgnoreCase(m_activeReportName))
				{
					foundActive = true;
				}
			}

			// add the predefined templates that are missing, after the last alias
			int val = Integer.valueOf(value).intValue();
			// value now holds the last alias read. With templateNames 1,2,5 and neither built-in
			// name present, the current template gets 6, and with the tuning flag the active one
			// gets 7. The last alias must be numeric.
			val++;
			if (found == false)
			{
				value = String.valueOf(new Integer(val));
				m_templateDataForFile.addElement(new NamePair(m_currentReportName, value));
				val++;
			}

			if (m_bTuningPackInstalled)
			{
				if (foundActive == false)
				{
					value = String.valueOf(new Integer(val));
					m_templateDataForFile.addElement(new NamePair(m_activeReportName, value));
				}
			}
		}
		else  // no saved templates
		{
			// With nothing saved, the built-in templates take aliases 1 and 2.
			m_templateDataForFile.addElement(new NamePair(m_currentReportName, "1"));
			if (m_bTuningPackInstalled)
			{
				m_templateDataForFile.addElement(new NamePair(m_activeReportName, "2"));
			}
		}
		setTemplateList();  // fills m_curTemplateList if not yet set
	}

	/**
	 * Runs its query only while m_curTemplateList is null. Once a list exists, even an empty one
	 * left after a missing session, later calls return at once.
	 */
	void initSavedTemplateNamesFromRepository()
	{
		if (m_curTemplateList == null)
		{
			m_curTemplateList = new Vector();
		}
		else
		{
			return;
		}
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}

			// Returns each template name once, sorted; built-in names not yet saved are appended
			// after the sorted list.
			String sql = "select distinct name from SMP_DBREPORT_TEMPLATE order by name";
			VdbStringResultSet vrs = new VdbStringResultSet(session.executeQuery(sql));
			int len1 = vrs.getNumRows();
			String value = EMPTY_STRING;
			boolean found = false;
			boolean foundActive = false;

			for (int i=0; i < len1; i++)
			{
				value = vrs.getItem(i,0);
				m_curTemplateList.addElement(value);
				if (value.equalsIgnoreCase(m_currentReportName))
				{
					found = true;
				}
				else if (value.equalsIgnoreCase(m_activeReportName))
				{
					foundActive = true;
				}
			}

			// Built-in names are appended when absent, and the active one only with the tuning
			// flag set.
			if (found == false)
			{
				m_curTemplateList.addElement(m_currentReportName);
			}

			if (m_bTuningPackInstalled)
			{
				if (foundActive == false)
				{
					m_curTemplateList.addElement(m_activeReportName);
				}
			}
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.initSavedTemplateNamesFromRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.initSavedTemplateNamesFromRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}

	/**
	 * Inserts one row per value, so values must be non-null; an empty array inserts nothing.
	 */
	void insertCategoryIntoRepository(VdbIDLSession session, String name, String typeCategory , String[] values)
	throws VdbSQLException,VdbLostConnectionException
	{

		for (int i=0; i < values.length; i++)
		{
			String sql = new StringBuffer("INSERT INTO SMP_DBREPORT_TEMPLATE VALUES('").append(sqlLiteral(name)).append("','").append(sqlLiteral(typeCategory)).append("','").append(sqlLiteral(values[i])).append("')").toString();
			session.executeDML(sql);
		}
	}


	void insertSQLScriptIntoRepository(VdbIDLSession session, String name, String sql)
	throws VdbSQLException,VdbLostConnectionException
	{
		// One row per script; sqlLiteral doubles any quotes inside the SQL so the statement's
		// literal stays intact.
		String script = new StringBuffer("INSERT INTO SMP_DBREPORT_SQLSCRIPTS VALUES('").append(sqlLiteral(name)).append("','").append(sqlLiteral(sql)).append("')").toString();
		session.executeDML(script);
	}

	/**
	 * Same exact-match lookup as getAliasInTemplateNameListForFile, returning the alias or null.
	 */
	String isInTemplateNameListForFile(String templateName)
	{
		// iterate thru Vector of pairs of names and their corresponding index
		String value = EMPTY_STRING;
		int k = 0;
		while (  k < m_templateDataForFile.size())
		{
			if (((NamePair) m_templateDataForFile.elementAt(k)).m_name.equals(templateName))
			{
				return ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			}
			k++;
		}
		return (String)null;
	}

	/**
	 * The active built-in counts only with the tuning flag set, matching the template lists, which
	 * add it only in that case.
	 */
	public boolean isPredefinedTemplate(String item)
	{
		if (item.equalsIgnoreCase(m_currentReportName))
		{
			return true;
		}

		else if (m_bTuningPackInstalled && item.equalsIgnoreCase(m_activeReportName))
		{
			return true;
		}

		return false;
	}

	/**
	 * m_hash must have been set by selectedCurrent, selectedActive or an initForTemplate call
	 * before this is used.
	 */
	public boolean isSelectedForCurrentTemplate(String item)
	{

		Object value = m_hash.get(item);
		if (value != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * Exact, case-sensitive comparison against twoColumnFormatItems.
	 */
	boolean isTwoColumnFormat(String item)
	{
		for (int i=0; i < twoColumnFormatItems.length; i++)
		{
			if (twoColumnFormatItems[i].equals(item))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Anything not in the predefined table counts as user-defined, including names that exist
	 * nowhere.
	 */
	public boolean isUserDefined(String item)
	{
		ReportItem obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		if (obj != null)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/*
		Removes all registry entries stored for the template.
	 */
	void onDeleteTemplateFromFile(String templateName)
	{
		// The id is resolved through getOrAddAliasInTemplateListForFile, so a template without an
		// alias is given one here; onSaveForFile relies on that alias afterwards.
		VtaLocalPrefRegistry theRegistry = getRegistry();
		String id = getOrAddAliasInTemplateListForFile(templateName);
		String propertyName = new StringBuffer("TemplateName/").append(id).toString();

		// delete template information
		theRegistry.removeKey(propertyName);

		// Removes one key per child path, in the key/alias form that initForTemplateFromFile
		// reads.
		Enumeration enum_var = m_childPathList.keys();
		while (enum_var.hasMoreElements())
		{
			String key = (String) enum_var.nextElement();
			String str = new StringBuffer(key).append(_KEY_SEPARATOR).append(id).toString();
			theRegistry.removeKey(str);
		}

		// delete user defined selections
		propertyName = new StringBuffer("UserDefined").append(_KEY_SEPARATOR).append(id).toString();
		theRegistry.removeKey(propertyName);
		propertyName = new StringBuffer("ReportFileName").append(_KEY_SEPARATOR).append(id).toString();
		theRegistry.removeKey(propertyName);

		// Flushes once, after all removals.
		getRegistry().flush();
	}

	public void onSave(String templateName, Hashtable selItems)
	{
		if (!useRepository())
		{
			onSaveForFile(templateName, selItems);
		}
		else
		{
			onSaveForRepository(templateName, selItems);
		}
	}

	/**
	 * Clears the old keys first, so selections dropped since the last save do not linger. It then
	 * writes the alias list, the display name, one key per selection group, the user script list
	 * and the output file name, and flushes.
	 */
	void onSaveForFile(String templateName, Hashtable selItems)
	{
		// clear any previous entries of this template
		onDeleteTemplateFromFile(templateName);

		// save template selections
		VtaLocalPrefRegistry theRegistry = getRegistry();
		String id = getOrAddAliasInTemplateListForFile(templateName);
		// Computed before the display name below is stored, so this template is included through
		// its name match.
		String uniqueList = getTemplateNameListForFile(theRegistry, templateName);
		theRegistry.setPreference("templateNames", uniqueList);

		// save template display name
		String propertyName = new StringBuffer("TemplateName").append(_KEY_SEPARATOR).append(id).toString();
		theRegistry.setPreference(propertyName, templateName);

		Object key = null;
		StringBuffer selectedList = null;
		// save all selections
		Enumeration enum_var = selItems.keys();
		while (enum_var.hasMoreElements())
		{
			key = enum_var.nextElement();
			// Each value must be a StringBuffer holding that group's comma-separated selections;
			// the key's string form becomes the registry key prefix.
			selectedList = (StringBuffer) selItems.get(key);

			// save selected entries
			String str = new StringBuffer(String.valueOf(key)).append(_KEY_SEPARATOR).append(id).toString();
			theRegistry.setPreference(str, selectedList.toString());

		}

		// user defined selections
		propertyName = new StringBuffer("UserDefined").append(_KEY_SEPARATOR).append(id).toString();
		// setUserDefinedSelectList must have been called first, since joining a null array fails.
		theRegistry.setPreference(propertyName, getUserDefinedSelectListWithComma());
		propertyName = new StringBuffer("ReportFileName").append(_KEY_SEPARATOR).append(id).toString();
		// Stores the file name last set through openFile or setFileName.
		theRegistry.setPreference(propertyName, m_fileName);

		getRegistry().flush();
	}

	/**
	 * Replaces the template wholesale: all its rows are deleted, then one row is inserted per
	 * selected value, per chosen user script and for the output file name.
	 */
	void onSaveForRepository(String templateName, Hashtable selItems)
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}
			String sql = new StringBuffer("DELETE FROM SMP_DBREPORT_TEMPLATE where NAME='").append(sqlLiteral(templateName)).append("'").toString();
			session.executeDML(sql);
			Object key = null;
			StringBuffer selectedList = null;
			String[] idValues = null;

			Enumeration enum_var = selItems.keys();
			while (enum_var.hasMoreElements())
			{
				key = enum_var.nextElement();
				selectedList = (StringBuffer) selItems.get(key);
				// Empty entries in the comma list are skipped by the tokenizer, so they produce no
				// rows.
				idValues = convertCommaListToArray(selectedList.toString());
				insertCategoryIntoRepository(session, templateName, (String) key, idValues);
			}

			// Stored under the category User Defined; initForTemplateFromRepository loads these
			// rows too, since it reads every category except ReportFileName.
			insertCategoryIntoRepository(session, templateName, "User Defined", m_userDefinedSelectList);
			String[] filevals = new String[1];
			filevals[0] = m_fileName;
			insertCategoryIntoRepository(session, templateName, "ReportFileName", filevals);
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.onSaveForRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.onSaveForRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}

	/**
	 * Opens the report file, truncating it, then creates or updates the generator and writes the
	 * header. The file name is kept for the header and for later template saves.
	 */
	public void openFile(String fileName, String title, int format) throws IOException
	{
		m_newLine = System.getProperty("line.separator", "\n");
		m_fileName = fileName;
		File textFile = new File(m_fileName);
		bufferedWriter = new BufferedWriter(new FileWriter(textFile));
		setFormatOption(format);
		if (m_reportGenerator == null)
		{
			m_reportGenerator = new ReportGenerator( m_newLine, m_formatOption );
		}
		else
		{
			m_reportGenerator.setFormatOption( format );
		}

		writeFileHeader(title);
	}

	/**
	 * Rebuilds the name lookup from the current script list; later duplicates replace earlier
	 * ones.
	 */
	public void populateUserDefinedDefnTable()
	{
		m_userDefinedDefnHashTable = null;
		m_userDefinedDefnHashTable = new Hashtable();
		for (int i = 0; i < m_userDefinedObjectList.size(); i++)
		{
			ReportItem ri = (ReportItem) m_userDefinedObjectList.elementAt(i);
			String key = ri.getName();
			m_userDefinedDefnHashTable.put(key, ri);
		}
	}
	/*
               Format of the user-defined scripts file:

               [Filesystem]=
               select mount df "Filesystem",
               kbytes "Kb Used",
               blocks "Blocks",
               bsize "Block Size"
               from v$sysstat
             */

	void readUserDefinedScripts()
	{
		if (!useRepository())
		{
			readUserDefinedScriptsFromFile();
		}
		else
		{
			readUserDefinedScriptsFromRepository();
		}
	}

	/**
	 * Parses the script file. Each [name]= line starts a script whose SQL is the rest of that line
	 * plus every following line up to the next [ line, joined with newlines. For the sample above,
	 * the SQL starts with a newline because the name line carries no SQL. Lines before the first [
	 * are skipped.
	 */
	void readUserDefinedScriptsFromFile()
	{
		try
		{
			FileReader fileReader = new FileReader(m_sqlfilename);
			BufferedReader bufferedReader = new BufferedReader(fileReader);

			String newline = "\n";
			String line = null;
			String line2 =  EMPTY_STRING;
			String currentName = EMPTY_STRING;

			String currentSql  = EMPTY_STRING;


			// The list is replaced only once the file has opened; if opening fails, the previous
			// list stays.
			m_userDefinedObjectList = new Vector();
			int x=0;

			line = bufferedReader.readLine();
			while (line != null)
			{
				if (line.startsWith(SQL_SCRIPTS_NAME_TOKEN))
				{
					line2  = line.substring(line.indexOf(SQL_SCRIPTS_NAME_TOKEN) + 1);
					x  =  line2.indexOf(SQL_SCRIPTS_SQL_TOKEN);

					if (x != -1)
					{
						currentName = line2.substring(0,x);
						currentSql = line2.substring(x + SQL_SCRIPTS_SQL_TOKEN.length() );
					}
					else
					{
						currentName = line2;
						currentSql = EMPTY_STRING;
					}

					// read in script
					line = bufferedReader.readLine();
					// A SQL line that itself starts with [ ends the current script and starts a
					// new one.
					while ( (line !=null) && !line.startsWith(SQL_SCRIPTS_NAME_TOKEN) )
					{
						currentSql = new StringBuffer(currentSql).append(newline).append(line).toString();
						line = bufferedReader.readLine();

					}

					// Scripts with an empty name or empty SQL are dropped.
					if (!currentName.equals(EMPTY_STRING) && !currentSql.equals(EMPTY_STRING))
					{
						m_userDefinedObjectList.addElement(new ReportItem(currentName, currentSql));
					}
					currentName = EMPTY_STRING;
					currentSql = EMPTY_STRING;
				}
				else
				{
					line = bufferedReader.readLine();
				}
			}
			bufferedReader.close();
			fileReader.close();
		}
		catch (Exception ex)
		{
			VxxtTRACE.out(new StringBuffer("error opening file ").append(m_sqlfilename).toString());
			VxxtTRACE.stackTrace( ex );
		}
	}


	/**
	 * Appends to the current list without clearing it first.
	 */
	private void readUserDefinedScriptsFromRepository()
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}

			String sql = "select name, value from SMP_DBREPORT_SQLSCRIPTS order by name";
			VdbStringResultSet vrs = new VdbStringResultSet(session.executeQuery(sql));
			int len1 = vrs.getNumRows();
			for (int i=0; i < len1; i++)
			{
				String val = vrs.getItem(i,1);
				String name = vrs.getItem(i,0);
				m_userDefinedObjectList.addElement(new ReportItem(name, val));
			}
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.readUserDefinedScriptsFromRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.readUserDefinedScriptsFromRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}


	/**
	 * Indexes the scratchpad copy, so cloneUserScripts must have run.
	 */
	public void removeUserDefinedScriptsInScratchpadAt(int currentSelection)
	{
		m_userDefinedObjectListCopy.removeElementAt(currentSelection);
	}

	/**
	 * Only the display name under TemplateName/alias changes; the alias and all selection keys
	 * stay, so the renamed template keeps its selections. Matching is case-insensitive and stops
	 * at the first hit.
	 */
	void renameTemplateFromFile(String theOldName, String newTemplateName)
	{
		int k = 0;

		// iterate thru Vector of pairs of names and their corresponding index
		while (  k < m_templateDataForFile.size())
		{
			// save display string
			String value = ((NamePair) m_templateDataForFile.elementAt(k)).m_alias;
			String name = ((NamePair) m_templateDataForFile.elementAt(k)).m_name;

			if (name.equalsIgnoreCase(theOldName))
			{
				String propertyName = new StringBuffer("TemplateName/").append(value).toString();

				// store new template name
				getRegistry().setPreference(propertyName, newTemplateName);

				getRegistry().flush();
				break;
			}
			else
			{
				k++;
			}
		}
	}

	/**
	 * Renames every row of the template in one update, so all its categories follow.
	 */
	void renameTemplateFromRepository(String theOldName, String newTemplateName)
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}
			String sql = new StringBuffer("UPDATE SMP_DBREPORT_TEMPLATE set NAME='").append(sqlLiteral(newTemplateName)).append("' where NAME='").append(sqlLiteral(theOldName)).append("'").toString();
			session.executeDML(sql);
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.renameTemplateFromRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.renameTemplateFromRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}


	public void renameTemplateItem(String theOldName, String newTemplateName)
	{
		if (!useRepository())
		{
			renameTemplateFromFile(theOldName, newTemplateName);
		}
		else
		{
			renameTemplateFromRepository(theOldName, newTemplateName);
		}
	}

	// This is where the HTML of a SQL Table is written.
	// 
	// <Table >
	// <%DEFAULTCOLUMNTEXT%>
	// <%BEGINDETAIL%>
	//        <%DEFAULTCOLUMNS%>
	// <%ENDDETAIL%>
	// </Table>
	private String save() throws IOException
	{
		return save(false);
	}

	/**
	 * With addTag false, the query runs and the table is written to the file; otherwise only a
	 * placeholder template is returned, and no query runs.
	 */
	private String save(boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			saveTable ();
			return EMPTY_STRING;
		}
		else
		{
			String theBuffer = "";
			theBuffer += new StringBuffer("<TABLE BORDER CELLPADDING=2>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%DEFAULTCOLUMNTEXT%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%BEGINDETAIL%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%DEFAULTCOLUMNS%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%ENDDETAIL%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("</TABLE>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<P>").append(m_newLine).toString();
			return theBuffer;
		}
	}

	/**
	 * Writes an HTML table in which the first column is left blank when it repeats the previous
	 * row's value: rows (A,1), (A,2), (B,3) show A, blank, B. categoryHeader must be set.
	 */
	private void saveAsHTMLWithBreaks() throws IOException
	{
		String savedString = "";
		String localString = "";

		EMDataSource ds = new EMDataSource(categorySQL, m_session);
		int rows = ds.getRowCount();
		int cols = ds.getColumnCount();
		bufferedWriter.write(startTable());

		for (int i=0; i < cols; i++)
		{
			bufferedWriter.write(writeTableHeader(getVtoMsg().getMessage(categoryHeader[i],false)));
		}

		for (int j=0; j < rows; j++)
		{
			bufferedWriter.write(startTableRow());
			savedString = EMPTY_STRING;
			for (int i=0; i < cols; i++)
			{
				if (i == 0)
				{                 // 1st column: leave empty if it repeats the previous row
					savedString = ((String)ds.getData(i,j));
					if (!savedString.equals(localString))
					{
						bufferedWriter.write(writeTableContent((String) ds.getData(i,j) ));
					}
					else
					{
						bufferedWriter.write(writeTableContent( EMPTY_STRING));
					}
					// localString starts empty, so a first row whose first value is empty also
					// shows a blank cell.
					localString = savedString;
				}
				else
				{
					bufferedWriter.write(writeTableContent( (String) ds.getData(i,j)) );
				}
			}
			bufferedWriter.write(endTableRow());
		}

		bufferedWriter.write(endTable());
		ds.clearData();
		ds = null;
	}

	private String saveIn2ColumnFormat() throws IOException
	{
		return saveIn2ColumnFormat(false);
	}

	/**
	 * With addTag true, only a name/value placeholder template is returned; otherwise format 1
	 * writes aligned text, and any other format writes an HTML or CSV style table.
	 */
	private String saveIn2ColumnFormat(boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			if (m_formatOption != 1) { saveIn2ColumnFormatHTMLOrCSV();  }   // 1: text format
			else                     { saveIn2ColumnFormatAsText();      }
			return EMPTY_STRING;
		}
		else
		{
			String theBuffer = "";
			theBuffer += new StringBuffer("<TABLE BORDER>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%BEGINDETAIL%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%DEFAULTNAMEVALUE%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<%ENDDETAIL%>").append(m_newLine).toString();
			theBuffer += new StringBuffer("</TABLE>").append(m_newLine).toString();
			theBuffer += new StringBuffer("<P>").append(m_newLine).toString();
			return theBuffer;
		}
	}

	/**
	 * Writes each column of the first row as one padded label-value line, then a blank line.
	 */
	private void saveIn2ColumnFormatAsText() throws IOException
	{
		EMDataSource ds = new EMDataSource(categorySQL, m_session);
		int[] colwidths = get2ColumnWidths(ds);

		saveToFile(ds, colwidths);
		bufferedWriter.write(m_newLine);

		ds.clearData();
		ds = null;
	}
	/**
	 * Transposes the first row into one table row per column, pairing the translated header key
	 * with the row-0 value. categoryHeader must be non-null, as it is for every two-column item.
	 */
	private void saveIn2ColumnFormatHTMLOrCSV() throws IOException
	{
		EMDataSource ds = new EMDataSource(categorySQL, m_session);
		int n =  0;
		int cols = ds.getColumnCount();
		bufferedWriter.write(startTable());
		bufferedWriter.write(m_newLine);

		for (int i=0; i < cols; i++)
		{
			bufferedWriter.write(startTableRow());
			bufferedWriter.write(writeTableReverseHeader(getVtoMsg().getMessage(categoryHeader[i],false)));
			bufferedWriter.write(writeTableContent( (String) ds.getData(i,n) ));
			bufferedWriter.write(endTableRow());
		}

		bufferedWriter.write(endTable());

		ds.clearData();
		ds = null;
	}

	/**
	 * Waits for the fetch to finish before handing the data to the generator, and translates
	 * header keys into captions; without keys the generator gets null headers.
	 */
	private void saveTable() throws IOException
	{
		EMDataSource ds = new EMDataSource(categorySQL, m_session);
		int rows = ds.getRowCount();
		((DataSource)ds).getCachedResultSet().waitFetchFinish();
		String[] headers = null;
		if (categoryHeader != null)
		{
			headers = new String[categoryHeader.length];
			for ( int i = 0 ; i < categoryHeader.length ; ++i )
			{
				headers[i] = getVtoMsg().getMessage( categoryHeader[i], false );
			}
		}
		m_reportGenerator.saveTable(ds, headers, bufferedWriter);
		ds.clearData();
		ds = null;
	}

	/**
	 * Writes one line per column: the label padded to colwidths[0] plus PADDING, then the row-0
	 * value padded the same way, each line ended by the platform line separator.
	 */
	private void saveToFile(EMDataSource ds, int[] colwidths) throws IOException
	{
		StringBuffer textLine = new StringBuffer();
		String name = EMPTY_STRING;
		int cols = ds.getColumnCount();
		for (int i=0; i < cols; i++)
		{                  // first column
			name = EMPTY_STRING;
			textLine = new StringBuffer();
			if (categoryHeader != null)
			{
				name = getVtoMsg().getMessage(categoryHeader[i],false);
			}
			else
			{
				name = (String) ((DataSource)ds).getData(i);
			}

			textLine.append(dumpData(name, colwidths[0]));
			textLine.append(dumpData((String) ds.getData(i,0), colwidths[1]));
			bufferedWriter.write(textLine.toString());
			bufferedWriter.newLine();
		}
	}

	void saveUserDefinedScripts()
	{
		if (!useRepository())
		{
			saveUserDefinedScriptsToFile();
		}
		else
		{
			saveUserDefinedScriptsToRepository();
		}
	}

	/**
	 * Overwrites the script file with one [name]=sql entry per script. Multi-line SQL is written
	 * as is, and the reader joins it back as long as no SQL line starts with [.
	 */
	void saveUserDefinedScriptsToFile()
	{
		try
		{
			FileOutputStream fileStream = new FileOutputStream(m_sqlfilename);
			PrintWriter out = new PrintWriter(fileStream);

			Vector m_UserDefinedObjectList = new Vector();
			ReportItem uDefItem = null;

			int size = m_userDefinedObjectList.size();
			for (int i = 0; i < size; i++)
			{
				uDefItem = (ReportItem) m_userDefinedObjectList.elementAt(i);
				out.print(SQL_SCRIPTS_NAME_TOKEN);
				out.print(uDefItem.getName());
				out.print(SQL_SCRIPTS_SQL_TOKEN);
				out.println(uDefItem.getSql());
			}
			out.flush();
			out.close();
			fileStream.close();
		}
		catch (Exception ex)
		{
			VxxtTRACE.out(new StringBuffer("error opening file ").append(m_sqlfilename).toString());
			VxxtTRACE.stackTrace( ex );
		}
	}

	/**
	 * Replaces the whole script table: all rows are deleted, then each script is inserted.
	 */
	void saveUserDefinedScriptsToRepository()
	{
		try
		{
			VdbIDLSession session = getRepositorySession();
			if (session == null)
			{
				return;
			}
			String sql = "DELETE FROM SMP_DBREPORT_SQLSCRIPTS";
			session.executeDML(sql);
			int size = m_userDefinedObjectList.size();
			ReportItem ri = null;

			for (int i = 0; i < size; i++)
			{
				ri = (ReportItem) m_userDefinedObjectList.elementAt(i);
				insertSQLScriptIntoRepository(session, ri.getName(), ri.getSql());
			}
			m_vboDBserver.releaseRepositorySession( session.getCORBASession() );
		}
		catch (VdbLostConnectionException lostConn)
		{
			VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ReportObject.saveUserDefinedScriptsToRepository: ").append(lostConn.reason).toString());
			VxxtTRACE.stackTrace( lostConn );
		}
		catch (VdbSQLException sqE)
		{
			VxxtTRACE.out( new StringBuffer("VdbSQLException: ReportObject.saveUserDefinedScriptsToRepository: ").append(sqE.reason).toString() );
			VxxtTRACE.stackTrace( sqE );
		}
	}


	/**
	 * Format 0 writes the HTML table with repeated first-column values blanked; other formats use
	 * the generator's table.
	 */
	private void saveWithBreaks() throws IOException
	{
		if (m_formatOption == 0)   // 0: HTML format
		{
			saveAsHTMLWithBreaks();
		}
		else
		{
			saveTable();
		}
	}

	public void selectedActive()
	{
		// Points m_hash at the default table itself, not at a copy.
		m_hash = m_activeDefaultTable;
	}

	public void selectedCurrent()
	{
		m_hash = m_currentDefaultTable;
	}

	public void setFileName(String name)
	{
		m_fileName = name;
	}

	public void setFormatOption(int format)
	{
		m_formatOption = format;
	}

	/**
	 * Edits the scratchpad copy only; updateUserScripts makes the edits live.
	 */
	public void setNameUserDefinedScriptsInScratchpadAt(int currentSelection, String in)
	{
		ReportItem ri = (ReportItem) m_userDefinedObjectListCopy.elementAt(currentSelection);
		ri.setCategoryHeading(in);
	}

	public void setSqlUserDefinedScriptsInScratchpadAt(int currentSelection, String in)
	{
		ReportItem ri = (ReportItem) m_userDefinedObjectListCopy.elementAt(currentSelection);
		ri.setCategorySQL(in);
	}

	/**
	 * Fills the list from the file-mode pairs only while it is null, then returns it.
	 */
	Vector setTemplateList()
	{
		if (m_curTemplateList == null)
		{
			String value = EMPTY_STRING;
			m_curTemplateList = new Vector();
			for (int k=0; k < getNumSavedTemplateItemsFromFile(); k++)
			{
				value = getSavedTemplateNameFromFileAt(k);
				m_curTemplateList.addElement(value);
			}
		}
		return m_curTemplateList;

	}

	public void setUserDefinedSelectList(String[] input)
	{
		m_userDefinedSelectList = input;
	}

	public static void setWebApplicationCodeBase( URL input )
	{
		webServerCodeBase = input;
	}

	public static void setWebApplicationContext(AppletContext appletContext)
	{
		m_appletContext = appletContext;
	}

	public static void setWebApplicationFileSeparator(String input )
	{
		webServerFileSeparator = input;
	}

	/**
	 * Prepares the generator for a web report without opening a file, so afterwards only the
	 * addTag true variants avoid the writer.
	 */
	public void setupWebReport( String fileName, int format)
	{
		m_newLine = System.getProperty("line.separator", "\n");
		setFormatOption(format);
		if (m_reportGenerator == null)
		{
			m_reportGenerator = new ReportGenerator( m_newLine, m_formatOption );
		}
		else
		{
			m_reportGenerator.setFormatOption( format );
		}
	}

	/**
	 * Markup helpers like this one need the generator, so openFile, setupWebReport or
	 * getReportHeaderString must run first.
	 */
	public String startTable()
	{
		return m_reportGenerator.startTable();
	}

	public String startTableRow()
	{
		return m_reportGenerator.startTableRow();
	}

	/**
	 * Makes the scratchpad live: the live list becomes the same vector as the copy, the lookup is
	 * rebuilt, and the scripts are saved to the chosen storage. Call cloneUserScripts again before
	 * further edits to keep the two apart.
	 */
	public void updateUserScripts()
	{
		m_userDefinedObjectList = m_userDefinedObjectListCopy;
		populateUserDefinedDefnTable();
		saveUserDefinedScripts();
	}

	/**
	 * File storage is used only when a client exists and reports an alternate login; every other
	 * case uses the repository.
	 */
	boolean useRepository()
	{
		if (m_client == null)
			return true;

		boolean bFile = m_client.wasAlternateLogin();
		return !bFile;
	}

	/**
	 * Needs an open writer and an existing generator, which openFile provides before calling it.
	 */
	public void writeFileHeader( String title) throws IOException
	{
		String subtitle = new StringBuffer(getVtoMsg().getMessage("8056" ,false)).append(m_session.getService()).toString();
		bufferedWriter.write(m_reportGenerator.createReportHeader(m_fileName ,title, subtitle));
	}

	public String writeItemCategory(String id, int chapter, int format)
	throws IOException
	{
		return writeItemCategory(id , chapter, format ,false);
	}

	/**
	 * Generates the heading of an item category.
	 * 
	 * @param id The text to write
	 * @param chapter Passed on to the report generator
	 * @param format Passed on to the report generator
	 * @param addTag true to return the text, false to write it to the report
	 * @return String The text, or an empty String when it was written
	 * @throws IOException
	 */
	public String writeItemCategory(String id, int chapter, int format, boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			bufferedWriter.write(m_reportGenerator.generateItemCategory(id, chapter, format));
			return EMPTY_STRING;
		}
		else
		{
			return m_reportGenerator.generateItemCategory(id, chapter, format);
		}
	}

	public String writeTableContent(String data)
	{
		return m_reportGenerator.writeTableContent(data);
	}

	public String writeTableHeader(String data)
	{
		return m_reportGenerator.writeTableHeader(data);
	}

	public String writeTableOfContents()
	throws IOException
	{
		return writeTableOfContents(false);
	}

	public String writeTableOfContents(String category, int chapterNum, int sectionNum)
	throws IOException
	{
		return writeTableOfContents(category ,chapterNum, sectionNum, false);
	}

	public String writeTableOfContents(String category, int chapterNum, int sectionNum, boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			bufferedWriter.write(m_reportGenerator.generateTableOfContents(category , chapterNum, sectionNum));
			return EMPTY_STRING;
		}
		else
		{
			return m_reportGenerator.generateTableOfContents(category , chapterNum, sectionNum);
		}
	}

	public String writeTableOfContents(boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			bufferedWriter.write(m_reportGenerator.generateTableOfContentsHeader());
			return EMPTY_STRING;
		}
		else
		{
			return m_reportGenerator.generateTableOfContentsHeader();
		}
	}

	public String writeTableReverseHeader(String data)
	{
		return m_reportGenerator.writeTableReverseHeader(data);
	}

	/**
	 * Writes or returns the given text unchanged, depending on addTag.
	 */
	public String writeTag(String id, boolean addTag)
	throws IOException
	{
		if ( addTag == false)
		{
			bufferedWriter.write(id);
			return EMPTY_STRING;
		}
		else
		{
			return id;
		}
	}

	/**
	 * Chapter 0 means no margins are added, and the output is written rather than returned.
	 */
	public String writeToFile(boolean bDef, String item, int indentLevel)
	throws IOException
	{
		return writeToFile(bDef, item, 0, indentLevel, false);
	}

	/**
	 * Looks the item up in the table chosen by bDef and writes its heading, then its margins,
	 * description and data, and finally closes the margins. With addTag true the pieces are
	 * collected into the returned text instead of being written.
	 */
	public String writeToFile(boolean bDef, String item, int chapter, int indentLevel, boolean addTag)
	throws IOException
	{
		String content = "";

		ReportItem obj = null;
		if (!bDef)
		{
			obj = (ReportItem) m_preDefinedDefnHashTable.get(item);
		}
		else
		{
			obj = (ReportItem) m_userDefinedDefnHashTable.get(item);
		}

		if (obj != null)
		{
			// User scripts are headed by their name; predefined items by the bundle message for
			// their label key.
			if (bDef)
				categoryHeading = obj.getName();
			else
				categoryHeading = m_reportsMsgBundle.getMessage(obj.getLabelID(), false);

			// indentLevel is passed in the format position of writeItemCategory.
			content = new StringBuffer(content).append(writeItemCategory(categoryHeading , chapter , indentLevel , addTag)).toString();

			categoryHeader = obj.getHeader();
			categorySQL = obj.getSql();
			categoryDescription = obj.getCategoryDescription();

			// Only one trailing semicolon is removed: select 1;; becomes select 1;.
			if (categorySQL != null && categorySQL.endsWith(";"))        // drop trailing semicolon
			{
				categorySQL = categorySQL.substring(0 , categorySQL.length() - 1);
			}
			// Beyond the second level, returned text gets an ENDSQL marker after the heading when
			// the item has SQL.
			if (categorySQL != null && indentLevel > 2 && addTag)
			{
				content = new StringBuffer(content).append("<%ENDSQL%>").append(m_newLine).toString();
			}
	// Margins
			for (int i = 1; i < chapter; i++)
			{
				// Opens chapter - 1 blockquotes: chapter 3 indents twice, and chapters 0 and 1 not
				// at all.
				content = new StringBuffer(content).append(writeTag("<blockquote>", addTag)).toString();
			}

			if ((categoryDescription != null) && (!categoryDescription.equals(EMPTY_STRING)))
			{
				content = new StringBuffer(content).append(generateParagraph(categoryDescription, addTag)).toString();
			}
	// Write SQL/data
			if (categorySQL != null)
			{
				// Two-column items are chosen by item name; all others use the generic table
				// writer.
				if (isTwoColumnFormat(item))
				{
					content = new StringBuffer(content).append(saveIn2ColumnFormat(addTag)).toString();
				}
				else
				{
					content = new StringBuffer(content).append(save(addTag)).toString();
				}
			}

		}
	// Remove Margins
		for (int i = 1; i < chapter; i++)
		{
			// Closes chapter - 1 blockquotes, the same count the opening loop uses.
			content = new StringBuffer(content).append(writeTag("</blockquote>", addTag)).toString();
		}

		return content;
	}

	/**
	 * Pairs a template's display name with its numeric alias string; the file-mode lookups and the
	 * registry key names all go through these pairs.
	 */
	private class NamePair
	{
		String m_name;
		String m_alias;

		NamePair(String aStr, String bStr)
		{
			m_name = aStr;
			m_alias = bStr;
		}

	}

}
