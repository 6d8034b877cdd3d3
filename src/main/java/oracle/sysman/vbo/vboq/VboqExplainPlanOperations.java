/*
 * Declares the calls a client makes on the explain plan object: set or read the plan table,
 * statement, display format, auto-create flag and a version string, then fetch the plan rows.
 * VboqExplainPlanImpl keeps these settings between calls and uses them as defaults for a fetch.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo.VboDBObjectOperations;

/**
 * Operations of VboqExplainPlan, the server object that explains a statement into a plan table
 * and returns the plan's rows.
 */
public interface VboqExplainPlanOperations
	extends VboDBObjectOperations
{
	public void initBackend(String userName, String password, String role, String dbhost, String dbport);

	public void setPlanTable(String planTable);

	public String getPlanTable();

	public void setCurrentSQL(String sqlText);

	public String getCurrentSQL();

	public void setPlanDisplayFormat(int planFormat);

	public int getPlanDisplayFormat();

	public void setAutoCreatePlanTable(boolean autoCreate);

	public boolean getAutoCreatePlanTable();

	public void setusedDBVersion(String serverVersion);

	public String getusedDBVersion();

	/**
	 * Uses the display format last set with setPlanDisplayFormat.
	 */
	public String[][] fetchExplainPlanData(String planTable, String sqlText)
		throws oracle.sysman.vbo.vboq.VboqFetchException;

	public String[][] fetchExplainPlanData2(int displayFormat, String planTable, String sqlText)
		throws oracle.sysman.vbo.vboq.VboqFetchException;
}
