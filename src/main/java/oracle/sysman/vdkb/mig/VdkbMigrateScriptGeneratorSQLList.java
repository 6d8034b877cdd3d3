package oracle.sysman.vdkb.mig;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Repository SQL of the migration script generator.
 */
public class VdkbMigrateScriptGeneratorSQLList extends VdbSQLList
{
	/**
	 * The single shared list; the private constructor keeps the SQL registered once.
	 */
	static final VdkbMigrateScriptGeneratorSQLList sqlList = new VdkbMigrateScriptGeneratorSQLList();

	private VdkbMigrateScriptGeneratorSQLList()
	{
		// The directive of a plan's database object: plan id, object name, object type.
		addSQLItem("GetDbObjIdForTS", "SELECT directive_id FROM smp_vboz_directive"
			+ " WHERE plan_id = ? AND db_obj_name = ? AND db_obj_type_id = ?");
	}
}
