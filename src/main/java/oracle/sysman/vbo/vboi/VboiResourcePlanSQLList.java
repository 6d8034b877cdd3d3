/*
 * Keeps one package-wide set of named SQL statements for resource plans, their directives, the
 * active plan and plan-switch jobs; callers fetch text by key through getSQLItem. The private
 * constructor makes the static sqlList the only instance.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * VboiResourcePlanSQLList is a VdbSQLList containing all of
 * the SQL commands used by Resource Manager implementation classes.
 */

public class VboiResourcePlanSQLList extends VdbSQLList
{
  // Members


  // Static Members
  static final VboiResourcePlanSQLList sqlList = new VboiResourcePlanSQLList();


  // CONSTRUCTORS
  private VboiResourcePlanSQLList()
  {
    // General
    addSQLItem("ResourcePlanDetails", "SELECT plan, num_plan_directives, cpu_method, max_active_sess_target_mth, parallel_degree_limit_mth, comments, status, mandatory FROM sys.dba_rsrc_plans WHERE plan = ? ORDER BY 1");
    // Same lookup as the item above, but reads active_sess_pool_mth where that one reads
    // max_active_sess_target_mth.
    addSQLItem("ResourcePlanDetails82", "SELECT plan, num_plan_directives, cpu_method, active_sess_pool_mth, parallel_degree_limit_mth, comments, status, mandatory FROM sys.dba_rsrc_plans WHERE plan = ? ORDER BY 1");

    addSQLItem("ResourcePlanDirectiveDetails",
               "SELECT DISTINCT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments FROM sys.dba_rsrc_plan_directives WHERE plan = ? ORDER BY 1");

    addSQLItem("ResourcePlanDirectiveCount","SELECT num_plan_directives FROM sys.dba_rsrc_plans WHERE plan = ?");

    addSQLItem("GetActivePlan",     "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'");
    // Ends at the equals sign, so the caller must append the plan value to complete the statement.
    addSQLItem("SetActivePlan",     "ALTER SYSTEM SET resource_manager_plan = ");

    // The '%s' marker must be replaced with the plan name before running; the pending area is
    // cleared and recreated first, so only the cascade delete is submitted.
    addSQLItem("DropResourcePlan",
               "BEGIN\n" +
               "dbms_resource_manager.clear_pending_area();\n" +
               "dbms_resource_manager.create_pending_area();\n" +
               "dbms_resource_manager.delete_plan_cascade('%s');\n" +
               "dbms_resource_manager.submit_pending_area();\n" +
               "END;");

    // Schedule
    addSQLItem("QueryJobs", "SELECT job, what, interval, log_user, broken FROM sys.dba_jobs WHERE what like '%OEM_PLAN%' ");
    // Yields 24-hour "HH:MM", which the schedule code turns into minutes after midnight, e.g.
    // 14:30 gives 870.
    addSQLItem("GetSysDate","SELECT to_char(sysdate, 'HH24:MI') FROM dual");
  }
}
