package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property table for a database resource; loads the XMLCONFIGURATIONPROPERTIES data and adds rows
 * and menus that depend on the role of the parent site.
 */
public class DBResourceParamTable extends ResourceParamTable {
  // Stores id of the primary (site) db resource; lazy population
  String primaryDBResID = null; 
  
	public DBResourceParamTable(StandbyParamPage page, boolean readOnly,
                              VboResource vboObj,
                              StandbyContext ctx) {
		super("XMLCONFIGURATIONPROPERTIES", page, readOnly, vboObj, ctx);
	}

	/*
	 * returns the description column's text for the given row
	 */
	protected String getDescription(int row) {
		// special handling of the LogXptStatus description when it is empty
		String propertyName = getPropertyName(row);
		String desc = StandbyProperties.getDescription(propertyName);
		if (desc == null) {
			// A property unknown to StandbyProperties falls back to the description column (index
			// 3) of the XML row that this table row maps to.
			desc = m_xmlTable.rows[ translateRowNumber( row ) ][3];
		}
		// A null description from the XML row would throw here, so the XML table must never hold
		// null in column 3.
		if (desc.equals("") && propertyName.equalsIgnoreCase("LOGXPTSTATUS")) {
			// The LogXptStatus row added by getHardcodedRows always has an empty description, so
			// this is where its text comes from.
			desc = VxxUtil.stbyVtoMsgBundle.getMessage("3126", false);
		} // end-if-then
		return desc;
	} // end-FUNCTION: getDescription

	/**
	 * this method will pull out the value of the property "LsbyFailedTxnInfo" from the XMLTABLE. 
	 * @return String
	 */
	public String getFailedTransaction() {

		//go through the m_xmlTable to find out PropertyName "LsbyFailedTxnInfo" and return the "PropertyValue"
		int rowCount = m_xmlTable.rows.length;
		// Linear scan on column 0 with a case-sensitive match; the first matching row wins and its
		// column 1 value is returned.
		int row = 0;
		
		while (row < rowCount) {
			if(m_xmlTable.rows[row][0].equals("LsbyFailedTxnInfo")){
						return m_xmlTable.rows[row][1];
				}
			row++;
		}
		// Returns an empty string, not null, when the property is absent, so callers need no null
		// check.
		return "";
  }	/* end-PUBLIC:getFailedTransaction() */




	/*
	 ****************************************************************************************
	 * @name getHardcodedRows()
	 * 
	 * @function_desc No arguments.  Appends the LogXptStatus row (and, when
	 *                the site is not a physical standby, the LsbySkipTable
	 *                and LsbySkipTxnTable rows) to the rows of the base
	 *                class.  Returns null unless the site is the primary.
	 * 
	 * @return String[][] retTable 
	 ****************************************************************************************
	 */
	protected String[][]  getHardcodedRows() {
		
		// VARIABLES
		/* Array of rows consisting of name-value-type-description information */
		String[][]  srcTable = super.getHardcodedRows();
		/* The destination/return table array of rows */
		String[][]  retTable;
		/* A flag set when a site is a physical standby */
		boolean  isPStandby;
		/* A flag set when a site is a primary database */
		boolean  isPrimarySite;

		// Site role lookups may fail; on either failure the method returns null, the same result
		// as for a non-primary site.
		try {
			VboSiteInfo m_vboSiteInfo;
			SiteInfo m_siteInfo;
			m_vboSiteInfo = m_obj.getParentInfo();
			m_siteInfo = new SiteInfo( m_vboSiteInfo );
			isPStandby = m_siteInfo.isPhysicalWhenStandby();
			isPrimarySite = m_siteInfo.isPrimary();
		} catch ( VboInitFailureException vboInitFEx) {
			VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable" +
			vboInitFEx.reason);
			VxxUtil.displayExceptionBox( vboInitFEx);
			return null;
		} catch ( VboInsufficientInitException vboInsuffInitEx) {
			VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
			VxxUtil.displayExceptionBox( vboInsuffInitEx);
			return null;
		} // end try/catch blocks to get resource information
		
		/*
		 * Only the primary site gets these rows
		 */
		if ( !isPrimarySite) {
			// Callers get null rather than the base class rows when the site is not the primary,
			// so base rows are dropped too.
			return null;
		} // end-if NOT primary site

		// A physical standby gets only LogXptStatus; otherwise the two Lsby skip rows come first,
		// e.g. 5 base rows give 8 rows total, at indices 5, 6 and 7.
		int extraRowsRequired = isPStandby ? 1 : 3;
		int nRows = (srcTable == null) ? 0 : srcTable.length;
		// Each row has four columns: name, value, type, description.
		retTable = new String[ nRows + extraRowsRequired ][ 4 ];
		
		if (nRows != 0) {
			// Copies row references only, so the base class rows are shared with srcTable rather
			// than duplicated.
			System.arraycopy(srcTable, 0, retTable, 0, nRows);
		}

		// the LogXptStatus row is always the last row
		
		int lastRow = nRows + extraRowsRequired - 1;
		retTable[ lastRow ][ 0 ] = "LogXptStatus";
		retTable[ lastRow ][ 2 ] = "string";
		// May trigger a server query, so the value is fetched each time the rows are built.
		retTable[ lastRow ][ 1 ] = getLogXptStatusValue();
		retTable[ lastRow ][ 3 ] = "";

		// if it is NOT a physical standby, add 2 rows before the LogXptStatus row
		if (!isPStandby) {
			// With 3 extra rows, nRows + 0 and nRows + 1 hold the skip rows, leaving nRows + 2 for
			// LogXptStatus.
			retTable[ nRows + extraRowsRequired - 3 ][ 0 ] = "LsbySkipTable";
			retTable[ nRows + extraRowsRequired - 3 ][ 2 ] = "xml";
			retTable[ nRows + extraRowsRequired - 3 ][ 1 ] = "";
			retTable[ nRows + extraRowsRequired - 3 ][ 3 ] = "";
			retTable[ nRows + extraRowsRequired - 2 ][ 0 ] = "LsbySkipTxnTable";
			retTable[ nRows + extraRowsRequired - 2 ][ 2 ] = "xml";
			retTable[ nRows + extraRowsRequired - 2 ][ 1 ] = "";
			retTable[ nRows + extraRowsRequired - 2 ][ 3 ] = "";
		} // end-if NOT physical standby

		return retTable;
	} // end-PROTECTED:getHardcodedRows()

	/*
	 ****************************************************************************************
	 * @name getLogXptStatusValue()        *
	 * 
	 * @function_desc This method will query a value for the LogXptStatus
	 *                property. It cannot be queried if the resource is
	 *                not enabled.
	 * 
	 * @return String value
	 ****************************************************************************************
	 */
	private String getLogXptStatusValue() {
		
		boolean isEnabled;
		String logXptVal = "";
		// A disabled resource cannot be queried, so a fixed message text is shown instead of a
		// value.
		isEnabled = m_page.isResourceEnabled();
		VxxtTRACE.out("getLogXptStatusValue, isEnabled = " + isEnabled);
		if (!isEnabled) {
			return msgBundle.getMessage("3410", false);
		} // end-if NOT enabled
		try {
			// Any init failure is only traced; the value stays the empty string it was initialised
			// with.
			logXptVal = m_obj.getProperty("LogXptStatus");
			VxxtTRACE.out("in getLogXptStatusValue, LogXptStatus value is "
					+ logXptVal);

		} catch (VboInitFailureException vboinitfex) {
			VxxtTRACE.out("in getLogXptStatusValue, VboInitFailureException");
		} catch (VboInsufficientInitException vboinsufexc) {
			VxxtTRACE.out("in getLogXptStatusValue, VboInsufficientInitException");
		} // end-TRY:catch

		return logXptVal;
	} /* end-PRIVATE:getLogXptStatusValue() */

	/**
	 * Every row in this table is editable regardless of the readOnly flag passed to the
	 * constructor.
	 */
	public boolean isReadOnly(int row) {
		return false;
	}

	/*
	 * Builds the state menu according to the role of the parent site.
	 */
	protected String[] makeStateMenu() {

		String[] stateMenu = new String[0];

		// The context must be set before init, and init before the info getters, or they fail with
		// an init exception.
		try {
			m_obj.setObjectContext(m_ctx.getContext());
			m_obj.init(1);

			VboResourceInfo m_vboResourceInfo;
			DBResourceInfo m_resourceInfo;
			m_vboResourceInfo = m_obj.getResourceInfo();
			m_resourceInfo = new DBResourceInfo(m_vboResourceInfo);

			VboSiteInfo m_vboSiteInfo;
			SiteInfo m_siteInfo;
			m_vboSiteInfo = m_obj.getParentInfo();
			m_siteInfo = new SiteInfo(m_vboSiteInfo);

			if (m_siteInfo.isPrimary()) {
				// Primary is tested first, so a primary site never gets the physical or logical
				// menus.
				stateMenu = StandbyProperties.STATES_FOR_PRIMARY;
			} // end-if-then-ELSEIF-ELSE
			else if (m_siteInfo.isPhysicalStandby()) {
				stateMenu = StandbyProperties.STATES_FOR_PHYSICAL;
			} else {
				// Any non-primary site that is not a physical standby is treated as logical.
				stateMenu = StandbyProperties.STATES_FOR_LOGICAL;
			} // end-if-then-ELSE

		} // end-try-catch blocks to get resource information
		catch (VboInitFailureException vboIFE) {
			VxxtTRACE.out("VboInitFailureException from DBResourceParamTable::makeStateMenu"
					+ vboIFE.reason);
			VxxUtil.displayExceptionBox(vboIFE);
		} catch (VboInsufficientInitException vboIIE) {
			VxxtTRACE
					.out("VboInsufficientInitException from DBResourceParamTable::makeStateMenu");
			VxxUtil.displayExceptionBox(vboIIE);
		} // end-catch

		// After an init failure the empty array is passed on, giving an empty menu.
		return prettyStateMenu(stateMenu);
	} // end protected method makeStateMenu()

	/*
	 * translates the value into the server's form before passing it on to
	 * the superclass
	 */
  protected void setProperty(String propertyName, String value, VboResource vbo) {
		// Values are converted from their displayed form to the form the server expects before
		// being stored.
		String translatedValue = StandbyProperties.getValueForServer(
																								 propertyName,value);
		super.setProperty( propertyName, translatedValue, vbo );
	} // end method setProperty()

	protected void setPropertySpecial(String propertyName, String value, VboResource vbo) {
		try {
			// Only these two properties need extra work; any other name is a no-op.
			if (propertyName.equalsIgnoreCase("LogArchiveDestOptions")
					|| propertyName.equalsIgnoreCase("ArchiveDestDependency")) {
				VboSiteInfo m_vboSiteInfo;
				SiteInfo m_siteInfo;
				m_vboSiteInfo = vbo.getParentInfo();
				m_siteInfo = new SiteInfo(m_vboSiteInfo);
				boolean isPrimary = m_siteInfo.isPrimary();
				// When a non-primary site changes these options, an UpdateDest property naming the
				// primary database resource is also set.
				if (!isPrimary) {
					Resource resource = 
												(Resource)m_page.getPS().getObject();	    
	    		VdbIDLSession session = resource.getSession();
					VboDBServer dbServer = resource.getDBServer();
					// The primary resource id is looked up once per table and cached in
					// primaryDBResID for later calls.
					if (null == primaryDBResID) {
						primaryDBResID = 
											(new ConfigManager(session, dbServer)).getPrimarySiteDBResID();
					}
					VboPropertyInfo propInfo = new VboPropertyInfo("UpdateDest",
							primaryDBResID);
					m_obj.setProperty(propInfo);
					VxxtTRACE.out("Property set: "
					  + "UpdateDeston resource id " + primaryDBResID
					  + " to " + m_vboSiteInfo.id);
				} // end -if this site is not the primary
			} // used to set either of these properties, check to see
			  // which site they are being set on
		} // end-try
		catch (VboDataSourceUpdateException vboDSUEx) {
			VxxtTRACE
					.out("VboDataSourceUpdateException from DBResourceParamTable.setPropertySpecial");
			VxxUtil.displayExceptionBox(vboDSUEx);
		} // end-catch VboDataSourceUpdateException
		catch (VboInsufficientInitException vboIFEx) {
			VxxtTRACE
					.out("VboInsufficientInitException from DBResourceParamTable.setPropertySpecial");
			VxxUtil.displayExceptionBox(vboIFEx);
		} // end-catch VboInsufficientInitException
		catch (VboInitFailureException vboIFEx) {
			VxxtTRACE
							.out("VboInitFailureException from DBResourceParamTable.setPropertySpecial "
									+ "calling setProperty");
			VxxUtil.displayExceptionBox(vboIFEx);
		} // end-catch VboInitFailureException
		catch ( VxxStandbyException vxxStandbyEx) {
			VxxtTRACE
							.out("VboInitFailureException from DBResourceParamTable.setPropertySpecial "
									+ "calling setProperty");
			VxxUtil.displayExceptionBox(vxxStandbyEx);
		} // end-catch VxxStandbyException
	}	// end setPropertySpecial()
	
	protected boolean showThisRow(String[] row) {
		String propertyName = row[0];

		// If the role lookup fails, the row is filtered as if the site were logical.
		boolean isPStandby = false;
		try {
			VboSiteInfo m_vboSiteInfo;
			SiteInfo m_siteInfo;
			m_vboSiteInfo = m_obj.getParentInfo();
			m_siteInfo = new SiteInfo(m_vboSiteInfo);
			isPStandby = m_siteInfo.isPhysicalWhenStandby();
		} catch (VboInitFailureException vboInitFEx) {
			VxxtTRACE
					.out("VboInitFailureException from DBResourceMonPage::getTable"
							+ vboInitFEx.reason);
			VxxUtil.displayExceptionBox(vboInitFEx);
		} catch (VboInsufficientInitException vboInsuffInitEx) {
			VxxtTRACE
					.out("VboInsufficientInitException from DBResourceMonPage::getTable");
			VxxUtil.displayExceptionBox(vboInsuffInitEx);
		} // end try/catch blocks to get Resource information

		// Visibility is decided by StandbyProperties per role: physical or logical.
		if (isPStandby && StandbyProperties.showForPhysical(propertyName))
			return true;
		else if (!isPStandby && StandbyProperties.showForLogical(propertyName))
			return true;
		return false;
	} // end method showThisRow(String[])
} // end public class DBResourceParamTable
