/*
 * Loads summary counts and lists for a replication master site from the database into the current
 * attributes object when the base class asks for init level 1. initFromDataSource runs
 * initializeGeneral, which executes named queries from VbolMasterSiteSQLList in a fixed order and
 * skips some of them depending on the server version, then marks level 1 as loaded. Every getter
 * first calls checkInit(1) and then reads the current attributes. The original and current
 * attribute objects are kept separately, and the base class reaches them through the protected get
 * and set methods.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterSiteImpl extends VbolRMBaseObjectImpl implements VbolMasterSiteOperations {
	private VbolMasterSiteSQLList sqlList = new VbolMasterSiteSQLList();
	private VbolMasterSiteAttributes original = new VbolMasterSiteAttributes();
	/**
	 * Holds the values that initializeGeneral writes and that every getter reads; setCurrent can
	 * replace it.
	 */
	private VbolMasterSiteAttributes current = new VbolMasterSiteAttributes();
public VbolMasterSiteImpl() {
	super();
	setModified( true);
}
protected void doSQL( short sqlType) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException {
}
protected oracle.sysman.vbo.VboAttributesObject getCurrent() {
	return (VboAttributesObject)current;
}
private VbolMasterSiteAttributes getCurrentAttr() {
	return (VbolMasterSiteAttributes)getCurrent();
}
public int getMasterGroupNum() throws oracle.sysman.vbo.VboInsufficientInitException {
	// Level 1 is the only level that initFromDataSource loads, so every getter checks that same
	// level before it reads current.
	this.checkInit(1);
	return current.masterGroupNum;
}
protected oracle.sysman.vbo.VboAttributesObject getOriginal() {
	return (VboAttributesObject)original;
}
private VbolMasterSiteAttributes getOriginalAttr() {
	return (VbolMasterSiteAttributes)getOriginal();
}
public int getRegSnapGroupNum() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	return current.regSnapGroupNum;
}
public int getRegSnapshotNum() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	return current.regSnapshotNum;
}
public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	// Returns the array held in current, not a copy; it is filled only when isOracleVersion("8.0")
	// is true.
	return current.regSnapshotGroups;
}
public VbolRegisteredSnapshot[] getRegisteredSnapshots() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	return current.regSnapshots;
}
public int getSnapshotLogNum() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	return current.snapshotLogNum;
}
public int getTemplateNum() throws oracle.sysman.vbo.VboInsufficientInitException {
	this.checkInit(1);
	return current.templateNum;
}
public oracle.sysman.vbo.VboObject getTieObject() {
	// Builds a new tie wrapper around this object on every call.
	return new _tie_VbolMasterSite( this);
}
protected void initFromDataSource( int initLevel) throws oracle.sysman.vbo.VboInitFailureException {
	// Treats initLevel as a bitmask, so 3 (3 & 1 = 1) loads the data and 2 (2 & 1 = 0) loads
	// nothing.
	if ((initLevel & 1) > 0) {
		this.initializeGeneral();
		// Runs only if initializeGeneral returned without throwing, so a failed load leaves level
		// 1 unmarked.
		this.setInit( 1);
	}
}
private void initializeGeneral() throws oracle.sysman.vbo.VboInitFailureException{
	VdbStatement stmt = null;

	try {
		// One empty parameter list is shared by every statement below, because none of the queries
		// binds a parameter.
		VdbParamList paramList = new VdbParamList();
		boolean isOracle80 = isOracleVersion("8.0");

		/*
		 * Get the number of Master Groups defined for this Master Site.
		 */
		stmt = createStatement(sqlList.getSQLItem("GetMasterGroupCount"), paramList);
		{
			VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
			// A count query returns one row; if no row comes back, the field keeps its earlier
			// value.
			if (rs.next()) {
				current.masterGroupNum = rs.getInt(1);
			}
		}
		// Each statement is closed before stmt is reassigned, because the finally block can only
		// close the statement stmt points to last.
		stmt.close();

		/*
		 * The Registered Snapshot Group and Registered Snapshot counts
		 * are only read for Oracle 8.0 onwards.
		 */
		if (isOracle80 == true) {
			/*
			 * Get the number of Registered Snapshot Groups defined for this Master Site.
			 */
			stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroupCount"), paramList);
			{
				VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
				if (rs.next()) {
					current.regSnapGroupNum = rs.getInt(1);
				}
			}
			stmt.close();

			/*
			 * Get the number of Registered Snapshots at this Master Site.
			 */
			stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotCount"), paramList);
			{
				VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
				if (rs.next()) {
					current.regSnapshotNum = rs.getInt(1);
				}
			}
			stmt.close();
		}

		/*
		 * Get the number of Snapshot Logs at this Master Site.
		 */
		stmt = createStatement(sqlList.getSQLItem("GetSnapshotLogCount"), paramList);
		{
			VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
			if (rs.next()) {
				current.snapshotLogNum = rs.getInt(1);
			}
		}
		stmt.close();

		/*
		 * Get the number of Template Refresh Groups at this Master Site.
		 * But, it is supported in Oracle 81 onwards only.
		 */
		if (isOracleVersion("8.1") == true) {
			// Template refresh groups are counted only when isOracleVersion("8.1") is true;
			// otherwise templateNum keeps its earlier value.
			stmt = createStatement(sqlList.getSQLItem("GetTemplateCount"), paramList);
			{
				VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
				if (rs.next()) {
					current.templateNum = rs.getInt(1);
				}
			}
			stmt.close();
		}

		/*
		 * If Oracle 80 version then we want to initialize Registered Snapshots and
		 * Registered Snapshot Groups.
		 */
		if (isOracle80 == true) {
			/*
			 * Initialize the array of Registered Snapshots
			 */
			{
				Vector tmpVector = new Vector();

				stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshots"), paramList);

				/*
				 * Set the property to get the timestamps in the standard format
				 */
				stmt.setUseTimestampFormat(true);

				// The six string columns are owner, name, snapshot site, current snapshots,
				// updatable and refresh method, in the column order of the GetRegisteredSnapshots
				// query.
				VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
				while (rs.next()) {
					tmpVector.addElement(new VbolRegisteredSnapshot(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getString(6)));
				}
				// The array is sized to the number of rows read, so an empty result gives a
				// zero-length array rather than null.
				current.regSnapshots = new VbolRegisteredSnapshot[tmpVector.size()];
				tmpVector.copyInto(current.regSnapshots);
				stmt.close();
			}

			/*
			 * Clear the paramList
			 */
			paramList.clearParameters();

			/*
			 * Initialize the array of Registered Snapshot group
			 */
			{
				Vector tmpVector = new Vector();

				stmt = createStatement(sqlList.getSQLItem("GetRegisteredSnapshotGroups"), paramList);

				VdbResultSet rs = VbolMasterSiteImpl.this.executeQuery(stmt);
				while (rs.next()) {
					// The query returns only name and snapshot site, so the first constructor
					// argument is passed as an empty string.
					tmpVector.addElement(new VbolRegisteredSnapshotGroup("", rs.getString(1), rs.getString(2)));
				}
				current.regSnapshotGroups = new VbolRegisteredSnapshotGroup[tmpVector.size()];
				tmpVector.copyInto(current.regSnapshotGroups);
				stmt.close();
			}
		}

	} catch(VdbLostConnectionException ex) {

		VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbLostConnectionException: " + ex.reason);
		VxxtTRACE.stackTrace();
		// Both catch branches build the same message: text 1508 from the bundle followed by the
		// driver's reason, while the Oracle error code is kept in the new exception.
		String reason = vboMsgBundle.getMessage("1508", true) + ex.reason;
		throw new VboInitFailureException(ex.oracleError, reason, new String[0]);
 	} catch(VdbSQLException ex) {
 
 		VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbSQLException: " + ex.reason);
		VxxtTRACE.stackTrace();
		String reason = vboMsgBundle.getMessage("1508", true) + ex.reason;
		throw new VboInitFailureException(ex.oracleError, reason, new String[0]);
 	} finally {
 		/*
 		 * close the statement
 		 */
 		if (stmt != null) {
 			// Closes whichever statement is still open when an exception escapes; it may already
 			// be closed, and any error from close is ignored so that it cannot replace the
 			// VboInitFailureException being thrown.
 			try {
 				stmt.close();
 			} catch(Exception ex) {
 			}
 		}
 	}
}
public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
}
protected void setCurrent( oracle.sysman.vbo.VboAttributesObject object) {
	// The cast requires a VbolMasterSiteAttributes; any other attributes type throws
	// ClassCastException.
	current = (VbolMasterSiteAttributes)object;
}
protected void setOriginal( oracle.sysman.vbo.VboAttributesObject object) {
	original = (VbolMasterSiteAttributes)object;
}
protected void validate() throws oracle.sysman.vbo.VboValidateException {
}
}
