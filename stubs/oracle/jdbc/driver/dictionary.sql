-- Dictionary and performance views of the database stand-in (see OracleDriver), as plain tables.
-- The JDBC stand-in runs this script once in each database it creates; the database's own setup
-- script (<SID>.sql) then fills the rows a run or test needs. One statement per view; add the
-- views that a job reads, with the columns it reads.

-- vdb: VdbSession.getNLSDateFormat / getNLSTimestampFormat
CREATE TABLE nls_session_parameters (parameter VARCHAR2(30), value VARCHAR2(64));
-- vdb: VdbSession.getDatabaseProductVersion / getDatabaseState
CREATE TABLE v$instance (instance_name VARCHAR2(16), host_name VARCHAR2(64), version VARCHAR2(17), status VARCHAR2(12));
-- vdb: VdbSession.getDatabaseBannerText / getDatabaseProductName / isEnterpriseEdition
CREATE TABLE v$version (banner VARCHAR2(64));
-- vdb: VdbSession.getDatabaseCompatibleVersion / getSPFileInfo / getArchiveDetails
CREATE TABLE v$parameter (name VARCHAR2(80), value VARCHAR2(512));
-- vdb: VdbSession.getSupportedOptions / getDatabaseProductOption
CREATE TABLE v$option (parameter VARCHAR2(64), value VARCHAR2(64));
-- vdb: VdbSession.getArchiveDetails
CREATE TABLE v$database (name VARCHAR2(9), log_mode VARCHAR2(12));
-- vdb: VdbSession.checkSysPrivs
CREATE TABLE session_privs (privilege VARCHAR2(40));
-- vdb: VdbSession.hasAdditionalDbappsPrivs
CREATE TABLE session_roles (role VARCHAR2(30));
-- vdb: VdbSession.userHasSYSDBAPrivilege
CREATE TABLE v$pwfile_users (username VARCHAR2(30), sysdba VARCHAR2(5), sysoper VARCHAR2(5));

-- vbos: dictionary views of schema objects. The SYS-qualified ones live in schema SYS, the
-- unqualified names as the server objects write them are synonyms or tables in the default schema.
CREATE SCHEMA IF NOT EXISTS sys;
-- vbos: VbosSynonymImpl (Get1SynonymDetails, ScopedGet1SynonymDetails)
CREATE TABLE sys.dba_synonyms (owner VARCHAR2(30), synonym_name VARCHAR2(30), table_owner VARCHAR2(30), table_name VARCHAR2(30), db_link VARCHAR2(128));
-- vbos: VbosSynonymImpl (GetObjectType), VbosJavaObjectImpl (JavaObjectStatusAndTime)
CREATE TABLE sys.dba_objects (owner VARCHAR2(30), object_name VARCHAR2(128), object_type VARCHAR2(19), status VARCHAR2(7), created DATE, last_ddl_time DATE);
CREATE SYNONYM dba_objects FOR sys.dba_objects;
-- vbos: VbosDBLinkImpl (GetDBLinkDetails)
CREATE TABLE sys.dba_db_links (owner VARCHAR2(30), db_link VARCHAR2(128), username VARCHAR2(30), host VARCHAR2(2000), created DATE);
-- vbos: VbosJavaSourceImpl (GetJavaSource, JavaSourceErrors)
CREATE TABLE dba_source (owner VARCHAR2(30), name VARCHAR2(30), type VARCHAR2(12), line NUMBER, text VARCHAR2(4000));
CREATE TABLE dba_errors (owner VARCHAR2(30), name VARCHAR2(30), type VARCHAR2(12), sequence NUMBER, line NUMBER, position NUMBER, text VARCHAR2(4000));
-- vbos: VbosViewImpl (ViewText, ViewRestriction, ViewColumns)
CREATE TABLE dba_views (owner VARCHAR2(30), view_name VARCHAR2(30), text VARCHAR2(4000), view_type_owner VARCHAR2(30), view_type VARCHAR2(30));
CREATE TABLE dba_constraints (owner VARCHAR2(30), constraint_name VARCHAR2(30), constraint_type VARCHAR2(1), table_name VARCHAR2(30));
CREATE TABLE dba_tab_columns (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), data_type VARCHAR2(106), column_id NUMBER);

-- archived logs (VbogArchiveLogImpl, ArchiveLogInfo80). The resource plan
-- schedule (VboiResourcePlanScheduleImpl, QueryJobs) reads sys.dba_jobs:
CREATE TABLE v$archived_log (name VARCHAR2(513), thread# NUMBER, sequence# NUMBER, blocks NUMBER, block_size NUMBER, completion_time DATE, first_change# NUMBER, first_time DATE, next_change# NUMBER, next_time DATE);
-- (sys.dba_jobs is not created: H2 reads the given "SELECT job, what, interval, ..." as an interval
-- literal even with INTERVAL among NON_KEYWORDS, so the schedule's query fails there as written.)
-- a session's details and statement (VboiSessionImpl, SessionGeneral, SessionSQL)
CREATE TABLE v$session (sid NUMBER, serial# NUMBER, status VARCHAR2(8), username VARCHAR2(30), schemaname VARCHAR2(30), osuser VARCHAR2(30), terminal VARCHAR2(30), machine VARCHAR2(64), program VARCHAR2(48), logon_time DATE, type VARCHAR2(10), last_call_et NUMBER, saddr VARCHAR2(16), sql_address VARCHAR2(16), sql_hash_value NUMBER, command NUMBER, resource_consumer_group VARCHAR2(32));
CREATE TABLE v$sqltext (address VARCHAR2(16), hash_value NUMBER, piece NUMBER, sql_text VARCHAR2(64));
-- repmgr: the OEM tablespace and the repository user (RepositoryManagerImpl; its datafile folder: dba_data_files below)
CREATE TABLE dba_tablespaces (tablespace_name VARCHAR2(30), status VARCHAR2(9), contents VARCHAR2(9));
CREATE TABLE dba_users (username VARCHAR2(30), default_tablespace VARCHAR2(30), temporary_tablespace VARCHAR2(30));

-- dependencies (VboxDependQuery and its subclasses)
CREATE TABLE sys.dba_dependencies (owner VARCHAR2(30), name VARCHAR2(30), type VARCHAR2(17), referenced_owner VARCHAR2(30), referenced_name VARCHAR2(64), referenced_type VARCHAR2(17), referenced_link_name VARCHAR2(128), dependency_type VARCHAR2(4));
CREATE TABLE sys.dba_snapshots (owner VARCHAR2(30), name VARCHAR2(30), table_name VARCHAR2(30), master_view VARCHAR2(30), master_owner VARCHAR2(30), master VARCHAR2(30), master_link VARCHAR2(128), type VARCHAR2(8), updatable VARCHAR2(3), can_use_log VARCHAR2(3), last_refresh DATE);
CREATE SYNONYM dba_snapshots FOR sys.dba_snapshots;
-- replication master site (VbolMasterSiteImpl)
CREATE TABLE sys.dba_repgroup (gname VARCHAR2(30), master VARCHAR2(1), status VARCHAR2(9), schema_comment VARCHAR2(80));
CREATE TABLE sys.dba_repsites (gname VARCHAR2(30), dblink VARCHAR2(128), masterdef VARCHAR2(1), master VARCHAR2(1), my_dblink VARCHAR2(1));
CREATE TABLE sys.dba_registered_snapshots (owner VARCHAR2(30), name VARCHAR2(30), snapshot_site VARCHAR2(128), updatable VARCHAR2(3), refresh_method VARCHAR2(11), snapshot_id NUMBER);
CREATE SYNONYM dba_registered_snapshots FOR sys.dba_registered_snapshots;
CREATE TABLE sys.dba_registered_snapshot_groups (name VARCHAR2(30), snapshot_site VARCHAR2(128));
CREATE SYNONYM dba_registered_snapshot_groups FOR sys.dba_registered_snapshot_groups;
CREATE TABLE sys.dba_snapshot_logs (log_owner VARCHAR2(30), master VARCHAR2(30), log_table VARCHAR2(30), log_trigger VARCHAR2(30), snapshot_id NUMBER, current_snapshots DATE);
CREATE SYNONYM dba_snapshot_logs FOR sys.dba_snapshot_logs;
CREATE TABLE sys.dba_repcat_refresh_templates (refresh_template_name VARCHAR2(30), owner VARCHAR2(30), refresh_group_name VARCHAR2(30));
-- the deployment template, snapshot group and cache template folders (VttlObjectsProxy 111,
-- 112, 135) and their sheets (vto.vtol.repmgr.VtolTemplate, VtolSnapshotGroup, VtolIasTemplate)
ALTER TABLE sys.dba_repcat_refresh_templates ADD COLUMN (public_template VARCHAR2(1), template_comment VARCHAR2(2000));
CREATE TABLE sys.dba_repcat_template_sites (refresh_template_name VARCHAR2(30), template_owner VARCHAR2(30), user_name VARCHAR2(30), site_name VARCHAR2(128), repapi_site_name VARCHAR2(128), status NUMBER);
CREATE TABLE sys.dba_repcat_template_objects (refresh_template_name VARCHAR2(30), object_name VARCHAR2(30), object_type VARCHAR2(17));
ALTER TABLE sys.dba_repsites ADD COLUMN (snapmaster VARCHAR2(1), prop_updates NUMBER);
CREATE TABLE sys.dba_ias_templates (ias_template_name VARCHAR2(30), owner VARCHAR2(30), refresh_group_name VARCHAR2(30));
CREATE SYNONYM dba_ias_templates FOR sys.dba_ias_templates;
-- the one-row table with its column, which the instantiated cache templates' grid reads (H2's own has none)
CREATE TABLE dual (dummy VARCHAR2(1));
INSERT INTO dual VALUES ('X');
-- vtos: the schema lists of the schema object pages (VtosSchemaSQLList SchemaList) read sys.dba_users
CREATE SYNONYM sys.dba_users FOR dba_users;
-- logminer: the log viewer (SearchObjectImpl, SearchObjectPropertySheet) and the log reader's stand-in
-- (LogMinerStandIn). The database's online and archived redo logs:
CREATE TABLE sys.v_$logfile (member VARCHAR2(513), group# NUMBER, status VARCHAR2(7));
CREATE TABLE sys.v_$log (group# NUMBER, thread# NUMBER, sequence# NUMBER, first_change# NUMBER, first_time DATE, status VARCHAR2(16));
CREATE VIEW sys.v_$archived_log AS SELECT * FROM v$archived_log;
-- the logs of the log reader's session, and its contents view (with the row address that the
-- viewer's table selects beside the columns, ROWID, which H2 has no pseudo column for):
CREATE TABLE sys.v_$logmnr_logs (log_id NUMBER, filename VARCHAR2(513), low_time DATE, high_time DATE, low_scn NUMBER, next_scn NUMBER);
CREATE TABLE sys.v_$logmnr_contents (scn NUMBER(38), "TIMESTAMP" DATE, thread# NUMBER(38), log_id NUMBER(38), xidusn NUMBER(38), xidslt NUMBER(38), xidsqn NUMBER(38), rbasqn NUMBER(38), rbablk NUMBER(38), rbabyte NUMBER(38), ubafil NUMBER(38), ubablk NUMBER(38), ubarec NUMBER(38), ubasqn NUMBER(38), abs_file# NUMBER(38), rel_file# NUMBER(38), data_blk# NUMBER(38), data_obj# NUMBER(38), data_objd# NUMBER(38), seg_owner VARCHAR2(32), seg_name VARCHAR2(32), seg_type NUMBER(38), seg_type_name VARCHAR2(32), table_space VARCHAR2(32), row_id VARCHAR2(19), session# NUMBER(38), serial# NUMBER(38), username VARCHAR2(32), session_info VARCHAR2(4000), "ROLLBACK" NUMBER(38), operation VARCHAR2(32), sql_redo VARCHAR2(4000), sql_undo VARCHAR2(4000), rs_id VARCHAR2(32), ssn NUMBER(38), csf NUMBER(38), info VARCHAR2(32), status NUMBER(38), "ROWID" VARCHAR2(18));
-- the redo records the run wrote, which the log reader's start copies into the contents view:
CREATE TABLE sys.standin_redo AS SELECT * FROM sys.v_$logmnr_contents WHERE 1 = 0;
-- the columns of the contents view, as the dictionary describes them:
CREATE VIEW sys.dba_tab_columns AS SELECT * FROM dba_tab_columns UNION ALL SELECT 'SYS', table_name, column_name, CASE data_type WHEN 'CHARACTER VARYING' THEN 'VARCHAR2' WHEN 'TIMESTAMP' THEN 'DATE' ELSE 'NUMBER' END, ordinal_position FROM information_schema.columns WHERE table_schema = 'SYS' AND table_name = 'V_$LOGMNR_CONTENTS' AND column_name <> 'ROWID';
-- replicated objects (VbolRepGrpObjImpl)
CREATE TABLE sys.dba_repobject (sname VARCHAR2(30), oname VARCHAR2(30), type VARCHAR2(16), status VARCHAR2(10), generation_status VARCHAR2(9), object_comment VARCHAR2(80), gname VARCHAR2(30), min_communication VARCHAR2(1));
CREATE SYNONYM dba_repobject FOR sys.dba_repobject;
-- grantees (VboyGranteeImpl: GetRolesInfo, GetSysPrivsInfo, GetObjPrivsInfo)
CREATE TABLE sys.dba_role_privs (grantee VARCHAR2(30), granted_role VARCHAR2(30), admin_option VARCHAR2(3), default_role VARCHAR2(3));
CREATE TABLE sys.dba_sys_privs (grantee VARCHAR2(30), privilege VARCHAR2(40), admin_option VARCHAR2(3));
CREATE TABLE sys.dba_tab_privs (grantee VARCHAR2(30), owner VARCHAR2(30), table_name VARCHAR2(30), grantor VARCHAR2(30), privilege VARCHAR2(40), grantable VARCHAR2(3));
-- the navigator folders of a database (storage, instance, security), the
-- categories and the cache folder (VttgTablespacesSource, VttgRollbackSegmentsProxy, VttgArchiveLogs*,
-- VttiSessionsProxy, VttiResourcePlansSource, VttyGranteesSource, VttyProfilesMCWDataSource,
-- VttIcacheCategory). The SYS-qualified tablespaces are a table of their own, with the
-- columns the storage grids read (the unqualified one above keeps its own).
CREATE TABLE sys.dba_tablespaces (tablespace_name VARCHAR2(30), status VARCHAR2(9), contents VARCHAR2(9), extent_management VARCHAR2(10));
CREATE TABLE sys.dba_data_files (file_name VARCHAR2(513), tablespace_name VARCHAR2(30), bytes NUMBER, autoextensible VARCHAR2(3));
CREATE TABLE sys.dba_rollback_segs (segment_name VARCHAR2(30), tablespace_name VARCHAR2(30), status VARCHAR2(16));
CREATE TABLE sys.dba_segments (segment_name VARCHAR2(81), segment_type VARCHAR2(17), tablespace_name VARCHAR2(30), extents NUMBER, bytes NUMBER);
CREATE TABLE v$process (addr VARCHAR2(16), pid NUMBER, spid VARCHAR2(12));
CREATE TABLE sys.dba_roles (role VARCHAR2(30));
CREATE TABLE sys.dba_profiles (profile VARCHAR2(30), resource_name VARCHAR2(32), limit VARCHAR2(40));
CREATE TABLE sys.dba_rsrc_plans (plan VARCHAR2(30), comments VARCHAR2(2000));
CREATE TABLE sys.dba_rsrc_plan_directives (plan VARCHAR2(30), group_or_subplan VARCHAR2(30));
CREATE TABLE smp_vai_dbconfig (config_name VARCHAR2(64), comments VARCHAR2(256), dbname VARCHAR2(64));
-- replication folders (VttlObjectsSource, VttlObjectsProxy)
CREATE TABLE sys.dba_refresh (rname VARCHAR2(30), rowner VARCHAR2(30), broken VARCHAR2(1), next_date DATE, "INTERVAL" VARCHAR2(200));
CREATE TABLE sys.dba_mviews (owner VARCHAR2(30), mview_name VARCHAR2(30), last_refresh_date DATE);
CREATE TABLE global_name (global_name VARCHAR2(128));
-- schema folders (VttsSchemasSourceViewByObject, VttsObjectsSource, VttsObjectsProxy)
CREATE TABLE sys.dba_tables (owner VARCHAR2(30), table_name VARCHAR2(30), tablespace_name VARCHAR2(30), cluster_name VARCHAR2(30), iot_type VARCHAR2(12), num_rows NUMBER);
CREATE TABLE sys.dba_indexes (owner VARCHAR2(30), index_name VARCHAR2(30), table_owner VARCHAR2(30), table_name VARCHAR2(30), table_type VARCHAR2(11), tablespace_name VARCHAR2(30), index_type VARCHAR2(27), ityp_name VARCHAR2(30), partitioned VARCHAR2(3));
-- the OLAP category's folders (vt.olap.TreeItemSource)
CREATE TABLE sys.all_olap_dimensions (owner VARCHAR2(30), dimension_name VARCHAR2(30));
CREATE TABLE sys.all_olap_cubes (owner VARCHAR2(30), cube_name VARCHAR2(30));
-- the reorganize checks of the database commands (DbappCmdHandler.validateReorganizeObject, VtoSQLList)
ALTER TABLE sys.dba_tables ADD COLUMN iot_name VARCHAR2(30);
ALTER TABLE sys.dba_tables ADD COLUMN partitioned VARCHAR2(3);
-- the roles the user may enable (Enable Roles, 10506: VtoEnableRoleDialog)
CREATE TABLE user_role_privs (username VARCHAR2(30), granted_role VARCHAR2(30), admin_option VARCHAR2(3), default_role VARCHAR2(3));
-- vtm (performance manager): the database cartridge's chart classes (stubs/oracle/sysman/vtd/vtdc/VtdcCartridge)
-- read these performance views; v$session is above.
CREATE TABLE v$sysstat (statistic# NUMBER, name VARCHAR2(64), class NUMBER, value NUMBER);
CREATE TABLE v$statname (statistic# NUMBER, name VARCHAR2(64), class NUMBER);
CREATE TABLE v$sesstat (sid NUMBER, statistic# NUMBER, value NUMBER);
CREATE TABLE v$lock (addr VARCHAR2(16), kaddr VARCHAR2(16), sid NUMBER, type VARCHAR2(2), id1 NUMBER, id2 NUMBER, lmode NUMBER, request NUMBER, ctime NUMBER, block NUMBER);
CREATE TABLE v$sqlarea (sql_text VARCHAR2(1000), sharable_mem NUMBER, sorts NUMBER, executions NUMBER, disk_reads NUMBER, buffer_gets NUMBER, rows_processed NUMBER, address VARCHAR2(16), hash_value NUMBER, parsing_user_id NUMBER);
-- tablespace server object (VbogTablespaceImpl): the status, extent and block size
-- columns of the SYS tablespaces, the file ids and autoextend columns of their datafiles, free
-- space per file, the files' status, tempfiles and the default temporary tablespace.
ALTER TABLE sys.dba_tablespaces ADD COLUMN (logging VARCHAR2(9), block_size NUMBER, initial_extent NUMBER, next_extent NUMBER, min_extents NUMBER, max_extents NUMBER, pct_increase NUMBER, min_extlen NUMBER, allocation_type VARCHAR2(9));
ALTER TABLE sys.dba_data_files ADD COLUMN (file_id NUMBER, increment_by NUMBER, maxblocks NUMBER);
CREATE TABLE sys.dba_free_space (tablespace_name VARCHAR2(30), file_id NUMBER, bytes NUMBER);
-- the datafiles and free space under their public names (the tablespaces grid, the reports, the repository manager)
CREATE SYNONYM dba_data_files FOR sys.dba_data_files;
CREATE SYNONYM dba_free_space FOR sys.dba_free_space;
CREATE TABLE v$datafile (file# NUMBER, name VARCHAR2(513), status VARCHAR2(7));
CREATE TABLE sys.dba_temp_files (file_name VARCHAR2(513), file_id NUMBER, tablespace_name VARCHAR2(30), bytes NUMBER, autoextensible VARCHAR2(3), increment_by NUMBER, maxblocks NUMBER);
CREATE TABLE v$tempfile (file# NUMBER, name VARCHAR2(513), status VARCHAR2(7));
CREATE TABLE v$temp_extent_pool (file_id NUMBER, bytes_cached NUMBER);
CREATE TABLE sys.props$ (name VARCHAR2(30), value$ VARCHAR2(4000));
-- initialization parameters (VboiInitParamCurConfigImpl): the columns of v$parameter
-- it reads, the server parameter file's entries, and the stored configurations of the databases
-- (the length, the database version and the parameter list serialized, after the columns above).
ALTER TABLE v$parameter ADD COLUMN (type NUMBER, isdefault VARCHAR2(9), issys_modifiable VARCHAR2(9), description VARCHAR2(255));
CREATE TABLE v$spparameter (sid VARCHAR2(80), name VARCHAR2(80), value VARCHAR2(255));
ALTER TABLE smp_vai_dbconfig ADD COLUMN (len VARCHAR2(16), dbversion VARCHAR2(17), value BLOB);
-- resource plans (VboiResourcePlanImpl): the plans' details and their directives.
ALTER TABLE sys.dba_rsrc_plans ADD COLUMN (num_plan_directives NUMBER, cpu_method VARCHAR2(30), max_active_sess_target_mth VARCHAR2(30), active_sess_pool_mth VARCHAR2(30), parallel_degree_limit_mth VARCHAR2(30), status VARCHAR2(30), mandatory VARCHAR2(3));
ALTER TABLE sys.dba_rsrc_plan_directives ADD COLUMN (type VARCHAR2(14), cpu_p1 NUMBER, cpu_p2 NUMBER, cpu_p3 NUMBER, cpu_p4 NUMBER, cpu_p5 NUMBER, cpu_p6 NUMBER, cpu_p7 NUMBER, cpu_p8 NUMBER, parallel_degree_limit_p1 NUMBER, comments VARCHAR2(2000));
-- the user and role sheets' quota, proxy and consumer group pages (vto.vtoy)
CREATE TABLE sys.dba_ts_quotas (tablespace_name VARCHAR2(30), username VARCHAR2(30), bytes NUMBER, max_bytes NUMBER);
CREATE TABLE sys.proxy_users (proxy VARCHAR2(30), client VARCHAR2(30));
CREATE TABLE sys.dba_rsrc_consumer_group_privs (grantee VARCHAR2(30), granted_group VARCHAR2(30), grant_option VARCHAR2(3), initial_group VARCHAR2(3));
-- the table server object (vbo.vbos.VbosTableImpl): cache of sys.dba_tables, table and column comments
ALTER TABLE sys.dba_tables ADD COLUMN cache VARCHAR2(5);
CREATE TABLE sys.dba_tab_comments (owner VARCHAR2(30), table_name VARCHAR2(30), comments VARCHAR2(4000));
CREATE TABLE sys.dba_col_comments (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), comments VARCHAR2(4000));
CREATE VIEW sys.dba_constraints AS SELECT * FROM dba_constraints;
-- the backup and recovery wizards' tablespace and datafile lists (vbo.vbor)
CREATE TABLE v$tablespace (ts# NUMBER, name VARCHAR2(30));
ALTER TABLE v$datafile ADD COLUMN ts# NUMBER;
-- the table, index, cluster and sequence server objects (VbosTableImpl, VbosIndexImpl, VbosClusterImpl, VbosSequenceImpl).
-- The column details of dba_tab_columns and the details of dba_constraints are tables of their own
-- (rows written with the short column lists stay valid), joined into the SYS views; the columns of
-- the constraints.
CREATE TABLE dba_tab_col_details (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), data_length NUMBER, data_precision NUMBER, data_scale NUMBER, nullable VARCHAR2(1), data_default VARCHAR2(4000));
CREATE OR REPLACE VIEW sys.dba_tab_columns AS SELECT c.owner, c.table_name, c.column_name, c.data_type, c.column_id, d.data_length, d.data_precision, d.data_scale, COALESCE(d.nullable, 'Y') nullable, d.data_default FROM dba_tab_columns c LEFT JOIN dba_tab_col_details d ON d.owner = c.owner AND d.table_name = c.table_name AND d.column_name = c.column_name UNION ALL SELECT 'SYS', table_name, column_name, CASE data_type WHEN 'CHARACTER VARYING' THEN 'VARCHAR2' WHEN 'TIMESTAMP' THEN 'DATE' ELSE 'NUMBER' END, ordinal_position, NULL, NULL, NULL, 'Y', NULL FROM information_schema.columns WHERE table_schema = 'SYS' AND table_name = 'V_$LOGMNR_CONTENTS' AND column_name <> 'ROWID';
CREATE TABLE dba_constraint_details (owner VARCHAR2(30), constraint_name VARCHAR2(30), search_condition VARCHAR2(4000), r_owner VARCHAR2(30), r_constraint_name VARCHAR2(30), delete_rule VARCHAR2(9), status VARCHAR2(8), deferrable VARCHAR2(14), deferred VARCHAR2(9), validated VARCHAR2(13), rely VARCHAR2(4));
CREATE OR REPLACE VIEW sys.dba_constraints AS SELECT c.owner, c.constraint_name, c.constraint_type, c.table_name, d.search_condition, d.r_owner, d.r_constraint_name, d.delete_rule, COALESCE(d.status, 'ENABLED') status, COALESCE(d.deferrable, 'NOT DEFERRABLE') deferrable, COALESCE(d.deferred, 'IMMEDIATE') deferred, COALESCE(d.validated, 'VALIDATED') validated, d.rely FROM dba_constraints c LEFT JOIN dba_constraint_details d ON d.owner = c.owner AND d.constraint_name = c.constraint_name;
CREATE TABLE sys.dba_cons_columns (owner VARCHAR2(30), constraint_name VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(4000), position NUMBER);
ALTER TABLE sys.dba_tables ADD COLUMN (pct_free NUMBER, pct_used NUMBER, ini_trans NUMBER, max_trans NUMBER, initial_extent NUMBER, next_extent NUMBER, min_extents NUMBER, max_extents NUMBER, pct_increase NUMBER, logging VARCHAR2(3), last_analyzed DATE, blocks NUMBER, empty_blocks NUMBER, avg_space NUMBER, sample_size NUMBER, avg_row_len NUMBER, chain_cnt NUMBER, avg_space_freelist_blocks NUMBER, num_freelist_blocks NUMBER);
ALTER TABLE sys.dba_indexes ADD COLUMN (uniqueness VARCHAR2(9), logging VARCHAR2(3), pct_free NUMBER, ini_trans NUMBER, max_trans NUMBER, initial_extent NUMBER, next_extent NUMBER, pct_increase NUMBER, min_extents NUMBER, max_extents NUMBER, last_analyzed DATE, blevel NUMBER, distinct_keys NUMBER, clustering_factor NUMBER, leaf_blocks NUMBER, avg_leaf_blocks_per_key NUMBER, avg_data_blocks_per_key NUMBER, num_rows NUMBER, sample_size NUMBER);
CREATE TABLE sys.dba_ind_columns (index_owner VARCHAR2(30), index_name VARCHAR2(30), table_owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(4000), column_position NUMBER, descend VARCHAR2(4));
CREATE TABLE sys.dba_clusters (owner VARCHAR2(30), cluster_name VARCHAR2(30), tablespace_name VARCHAR2(30), key_size NUMBER, cluster_type VARCHAR2(5), hashkeys NUMBER, avg_blocks_per_key NUMBER, pct_free NUMBER, pct_used NUMBER, ini_trans NUMBER, max_trans NUMBER, initial_extent NUMBER, next_extent NUMBER, min_extents NUMBER, max_extents NUMBER, pct_increase NUMBER);
CREATE TABLE sys.dba_sequences (sequence_owner VARCHAR2(30), sequence_name VARCHAR2(30), min_value NUMBER, max_value NUMBER, increment_by NUMBER, cycle_flag VARCHAR2(1), order_flag VARCHAR2(1), cache_size NUMBER, last_number NUMBER);
-- spatial layers and indexes (vbo.vbos.VbosSdoIndexImpl, VbosSdoTilingLevelImpl): the layers'
-- metadata (DIMINFO as text, read through THE, see SdoStandIn), the geodetic coordinate systems and the
-- spatial indexes' metadata.
CREATE TABLE all_sdo_geom_metadata (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), diminfo VARCHAR2(4000), srid NUMBER);
CREATE TABLE user_sdo_geom_metadata (table_name VARCHAR2(30), column_name VARCHAR2(30), diminfo VARCHAR2(4000), srid NUMBER);
CREATE SCHEMA IF NOT EXISTS mdsys;
CREATE TABLE mdsys.geodetic_srids (srid NUMBER);
CREATE TABLE all_sdo_index_metadata (sdo_index_owner VARCHAR2(30), sdo_index_name VARCHAR2(30), sdo_index_table VARCHAR2(30), sdo_numtiles NUMBER, sdo_level NUMBER, sdo_maxlevel NUMBER, sdo_commit_interval NUMBER, sdo_rtree_dimensionality NUMBER, sdo_fixed_meta RAW(255));
CREATE ALIAS THE FOR "oracle.jdbc.driver.SdoStandIn.the";
-- advanced queues (vbo.vbos.VbosQueueImpl): the queues, their tables, propagation schedules and statistics.
CREATE TABLE sys.dba_queues (owner VARCHAR2(30), name VARCHAR2(30), queue_table VARCHAR2(30), qid NUMBER(10), queue_type VARCHAR2(20), max_retries NUMBER(10), retry_delay NUMBER(10), enqueue_enabled VARCHAR2(7), dequeue_enabled VARCHAR2(7), retention VARCHAR2(40), user_comment VARCHAR2(50));
CREATE TABLE sys.dba_queue_tables (owner VARCHAR2(30), queue_table VARCHAR2(30), recipients VARCHAR2(8), compatible VARCHAR2(6));
CREATE TABLE sys.dba_queue_schedules (schema VARCHAR2(30), qname VARCHAR2(30), destination VARCHAR2(128), start_date DATE, propagation_window NUMBER(10), next_time VARCHAR2(200), latency NUMBER(10), failures NUMBER(10));
CREATE TABLE sys.gv_$aq (qid NUMBER(10), waiting NUMBER(10), ready NUMBER(10), expired NUMBER(10), total_wait NUMBER(10), average_wait NUMBER(10));
-- vtp: the performance-statistics report (VtpPerfReportClient) looks for its helper package and its
-- idle-event table in the history database's schema.
CREATE TABLE user_objects (object_name VARCHAR2(128), object_type VARCHAR2(19), status VARCHAR2(7));
CREATE VIEW user_tables AS SELECT table_name FROM information_schema.tables WHERE table_schema = CURRENT_SCHEMA;
-- the plan viewer's step details (vt.sqlExplain.xPlanBean.ClientDataMgr.fetchTooltipData)
CREATE TABLE all_tables (owner VARCHAR2(30), table_name VARCHAR2(30), last_analyzed DATE, num_rows NUMBER, avg_row_len NUMBER);
CREATE TABLE all_indexes (owner VARCHAR2(30), index_name VARCHAR2(30), last_analyzed DATE, blevel NUMBER, distinct_keys NUMBER, clustering_factor NUMBER);
CREATE TABLE all_views (owner VARCHAR2(30), view_name VARCHAR2(30), text VARCHAR2(4000));
-- the text manager's folders (vt.conText.CtxwObjectsByObjectSource), the text dictionary's views
CREATE SCHEMA IF NOT EXISTS ctxsys;
CREATE TABLE ctxsys.ctx_indexes (idx_owner VARCHAR2(30), idx_name VARCHAR2(30), idx_table_owner VARCHAR2(30), idx_table VARCHAR2(30), idx_type VARCHAR2(7), idx_status VARCHAR2(12));
CREATE TABLE ctxsys.ctx_index_sets (iss_owner VARCHAR2(30), iss_name VARCHAR2(30));
CREATE TABLE ctxsys.ctx_preferences (pre_owner VARCHAR2(30), pre_name VARCHAR2(30), pre_class VARCHAR2(30), pre_object VARCHAR2(30));
CREATE TABLE ctxsys.ctx_thesauri (ths_owner VARCHAR2(30), ths_name VARCHAR2(30));
-- the add-configuration wizard (vtt.standby.AddDRWiz: the primary's and standby's instance,
-- database and standby destinations, the database-guard flags of a logical standby) and the broker's
-- readiness (vxx.standby.VxxUtil.waitForDR). The wizard also reads v$instance.parallel and
-- v$database.dbid/controlfile_type; many setup scripts fill those two views by position, so a database
-- for the wizard adds these columns in its own setup script:
--   ALTER TABLE v$instance ADD COLUMN parallel VARCHAR2(3);
--   ALTER TABLE v$database ADD COLUMN (dbid NUMBER, controlfile_type VARCHAR2(7));
CREATE TABLE v$archive_dest (dest_id NUMBER, destination VARCHAR2(256), status VARCHAR2(9), target VARCHAR2(7));
CREATE TABLE x$kccdi (diflg INTEGER);
CREATE TABLE x$vinst (inst_id NUMBER);
-- the snapshot server object (vbo.vbol.VbolOneSnapshotItemImpl) reads these snapshot columns
-- (H2 alters no table that a synonym stands for: the synonym is made again after)
DROP SYNONYM dba_snapshots;
ALTER TABLE sys.dba_snapshots ADD COLUMN next VARCHAR2(200);
ALTER TABLE sys.dba_snapshots ADD COLUMN start_with DATE;
ALTER TABLE sys.dba_snapshots ADD COLUMN refresh_group NUMBER;
ALTER TABLE sys.dba_snapshots ADD COLUMN update_log VARCHAR2(30);
ALTER TABLE sys.dba_snapshots ADD COLUMN query VARCHAR2(4000);
ALTER TABLE sys.dba_snapshots ADD COLUMN refresh_method VARCHAR2(12);
ALTER TABLE sys.dba_snapshots ADD COLUMN master_rollback_seg VARCHAR2(30);
ALTER TABLE sys.dba_snapshots ADD COLUMN refresh_mode VARCHAR2(8);
ALTER TABLE sys.dba_snapshots ADD COLUMN prebuilt VARCHAR2(3);
CREATE SYNONYM dba_snapshots FOR sys.dba_snapshots;
ALTER TABLE sys.dba_refresh ADD COLUMN refgroup NUMBER;
ALTER TABLE sys.dba_refresh ADD COLUMN rollback_seg VARCHAR2(30);
-- the storage and instance folders' given queries with (+) (VttgTablespacesProxy,
-- VttiSessionsSource): the tempfiles under their public name, the tablespace of the cached temp
-- extents and the long operations of the sessions.
CREATE SYNONYM dba_temp_files FOR sys.dba_temp_files;
ALTER TABLE v$temp_extent_pool ADD COLUMN tablespace_name VARCHAR2(30);
CREATE TABLE v$session_longops (sid NUMBER, serial# NUMBER, opname VARCHAR2(64), sofar NUMBER, totalwork NUMBER);
-- the sessions grid and the locks panel of the instance folder (VttiSessionsProxy,
-- VttiLockListPanel): a session's process address and the row it waits for, the background
-- processes, and the objects and owners that the locks panel names (setup scripts write v$session
-- rows with a column list; a session waiting for no row has row_wait_obj# -1, as in the vendor's view).
ALTER TABLE v$session ADD COLUMN (paddr VARCHAR2(16), row_wait_obj# NUMBER DEFAULT -1, row_wait_file# NUMBER DEFAULT 0, row_wait_block# NUMBER DEFAULT 0, row_wait_row# NUMBER DEFAULT 0);
CREATE TABLE v$bgprocess (paddr VARCHAR2(16), name VARCHAR2(5));
CREATE TABLE sys.obj$ (obj# NUMBER, owner# NUMBER, name VARCHAR2(30), type# NUMBER);
CREATE TABLE sys.user$ (user# NUMBER, name VARCHAR2(30));
-- spatial layers (sdo.sdoa.SdoaLayersSource, sdo.sdob.SdobLayerImpl): the columns, constraints and index
-- columns the user can see, and the units of distance.
CREATE TABLE all_tab_columns (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), data_type VARCHAR2(106));
CREATE TABLE all_constraints (owner VARCHAR2(30), constraint_name VARCHAR2(30), constraint_type VARCHAR2(1), table_name VARCHAR2(30));
CREATE TABLE all_cons_columns (owner VARCHAR2(30), constraint_name VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(4000));
CREATE TABLE all_ind_columns (index_owner VARCHAR2(30), index_name VARCHAR2(30), table_owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(4000));
CREATE TABLE mdsys.sdo_dist_units (sdo_unit VARCHAR2(32));
-- the dimension server object (VbosDimensionImpl) and the dimension wizard's schema list of
-- dimensions (VtoBUISchema); the summary advisor reads the levels' detail tables too.
CREATE TABLE sys.dba_dimensions (owner VARCHAR2(30), dimension_name VARCHAR2(30), invalid VARCHAR2(1), revision NUMBER);
CREATE TABLE sys.dba_dim_levels (owner VARCHAR2(30), dimension_name VARCHAR2(30), level_name VARCHAR2(30), num_columns NUMBER, detailobj_owner VARCHAR2(30), detailobj_name VARCHAR2(30), skip_when_null VARCHAR2(1));
CREATE TABLE sys.dba_dim_level_key (owner VARCHAR2(30), dimension_name VARCHAR2(30), level_name VARCHAR2(30), key_position NUMBER, column_name VARCHAR2(30));
CREATE TABLE sys.dba_dim_hierarchies (owner VARCHAR2(30), dimension_name VARCHAR2(30), hierarchy_name VARCHAR2(30));
CREATE TABLE sys.dba_dim_child_of (owner VARCHAR2(30), dimension_name VARCHAR2(30), hierarchy_name VARCHAR2(30), position NUMBER, child_level_name VARCHAR2(30), join_key_id VARCHAR2(40), parent_level_name VARCHAR2(30));
CREATE TABLE sys.dba_dim_attributes (owner VARCHAR2(30), dimension_name VARCHAR2(30), attribute_name VARCHAR2(30), level_name VARCHAR2(30), column_name VARCHAR2(30), inferred VARCHAR2(1));
-- summary advisor and statistics alert (vto.vtos.VtosSMUIStatisticsProvider): the columns' optimizer statistics
CREATE TABLE sys.dba_tab_col_statistics (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), num_distinct NUMBER, num_nulls NUMBER, last_analyzed DATE);
-- the history database's character set (a cartridge analysis's stored text is in it).
CREATE TABLE nls_database_parameters (parameter VARCHAR2(30), value VARCHAR2(64));
-- the archived logs folder and grid (VttgArchiveLogsSource, VttgArchiveLogsProxy) list the
-- logs not marked deleted.
ALTER TABLE v$archived_log ADD COLUMN deleted VARCHAR2(3) DEFAULT 'NO';
-- the text manager's views (vt.conText CtxwPolicyView, CtxwPreferenceView, CtxwThesView) and the text
-- option's stand-in procedures (TextStandIn): the preference objects by class, the preferences' attributes, and a
-- thesaurus's phrases and relations (each relation also stored inverted on its term, as BT/NT).
CREATE TABLE ctxsys.ctx_objects (obj_class VARCHAR2(30), obj_name VARCHAR2(30));
CREATE TABLE ctxsys.ctx_preference_values (prv_owner VARCHAR2(30), prv_preference VARCHAR2(30), prv_attribute VARCHAR2(64), prv_value VARCHAR2(500));
CREATE TABLE ctxsys.ctx_thes_phrases (thp_thesaurus VARCHAR2(30), thp_phrase VARCHAR2(256));
CREATE TABLE ctxsys.ctx_thes_relations (thr_thesaurus VARCHAR2(30), thr_phrase VARCHAR2(256), thr_relation VARCHAR2(8), thr_term VARCHAR2(256));
-- the OLAP catalog of cubes and measure folders (vbo.olap.Cube with CubeSQLList, vbo.olap.MeasureFolder,
-- the cube wizard, vt.olap.TreeItemSource), which the catalog's procedures (OlapStandIn) write: the cubes, their
-- dimension uses and fact table, measures and the measures' fact columns, the dimensions and columns the wizard
-- offers, and the measure folders with their measures.
CREATE TABLE dba_olap_cubes (owner VARCHAR2(30), cube_name VARCHAR2(30), display_name VARCHAR2(30), invalid VARCHAR2(1), description VARCHAR2(2000));
CREATE TABLE dba_olap_cube_dim_uses (owner VARCHAR2(30), cube_name VARCHAR2(30), cube_dimension_use_id NUMBER, dimension_owner VARCHAR2(30), dimension_name VARCHAR2(30), dimension_alias VARCHAR2(30), default_calc_hierarchy_name VARCHAR2(30), dependent_on_dim_use_id NUMBER);
CREATE TABLE dba_olap_fact_level_uses (owner VARCHAR2(30), cube_name VARCHAR2(30), dimension_owner VARCHAR2(30), dimension_name VARCHAR2(30), dimension_alias VARCHAR2(30), level_name VARCHAR2(30), fact_table_owner VARCHAR2(30), fact_table_name VARCHAR2(30), foreign_key_name VARCHAR2(30));
CREATE TABLE dba_olap_tables (owner VARCHAR2(30), table_name VARCHAR2(30), table_type VARCHAR2(11));
CREATE TABLE dba_olap_cube_measures (owner VARCHAR2(30), cube_name VARCHAR2(30), measure_name VARCHAR2(30), display_name VARCHAR2(30), description VARCHAR2(2000));
CREATE TABLE dba_olap_cube_measure_maps (owner VARCHAR2(30), cube_name VARCHAR2(30), measure_name VARCHAR2(30), fact_table_owner VARCHAR2(30), fact_table_name VARCHAR2(30), column_name VARCHAR2(30));
CREATE TABLE dba_olap_columns (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), data_type VARCHAR2(106));
CREATE TABLE dba_olap_dimensions (owner VARCHAR2(30), dimension_name VARCHAR2(30));
CREATE TABLE sys.all_olap_measure_folders (measure_folder_name VARCHAR2(30), description VARCHAR2(2000));
CREATE TABLE sys.all_olap_measure_folder_contents (measure_folder_name VARCHAR2(30), cube_owner VARCHAR2(30), cube_name VARCHAR2(30), measure_name VARCHAR2(30));
-- the rollback segment server object (VbogRollbackSegmentImpl) reads the segment's owner
ALTER TABLE sys.dba_rollback_segs ADD COLUMN owner VARCHAR2(30) DEFAULT 'SYS';
-- the role server object (VboyRoleImpl) reads how a role is enabled
ALTER TABLE sys.dba_roles ADD COLUMN password_required VARCHAR2(8) DEFAULT 'NO';
-- the schema and security folders and the database report. The users' account columns (a setup script
-- writes dba_users rows with a column list; the synonym is made again after), the views under their SYS name,
-- triggers, object and collection types, all tables (object tables too: none here), and partitions.
DROP SYNONYM sys.dba_users;
ALTER TABLE dba_users ADD COLUMN (account_status VARCHAR2(32), expiry_date DATE, profile VARCHAR2(30), created DATE);
CREATE SYNONYM sys.dba_users FOR dba_users;
CREATE SYNONYM sys.dba_views FOR dba_views;
CREATE TABLE sys.dba_triggers (owner VARCHAR2(30), trigger_name VARCHAR2(30), trigger_type VARCHAR2(16), triggering_event VARCHAR2(227), table_owner VARCHAR2(30), table_name VARCHAR2(30));
CREATE TABLE sys.dba_types (owner VARCHAR2(30), type_name VARCHAR2(30), typecode VARCHAR2(30), attributes NUMBER, methods NUMBER, incomplete VARCHAR2(3));
CREATE TABLE sys.dba_coll_types (owner VARCHAR2(30), type_name VARCHAR2(30), coll_type VARCHAR2(30), upper_bound NUMBER, elem_type_owner VARCHAR2(30), elem_type_name VARCHAR2(30));
CREATE TABLE sys.dba_type_attrs (owner VARCHAR2(30), type_name VARCHAR2(30), attr_name VARCHAR2(30), attr_type_mod VARCHAR2(7), attr_type_owner VARCHAR2(30), attr_type_name VARCHAR2(30), length NUMBER, precision NUMBER, scale NUMBER);
CREATE VIEW sys.dba_all_tables AS SELECT owner, table_name, tablespace_name, iot_type, partitioned, num_rows, 'NO' nested FROM sys.dba_tables;
CREATE TABLE sys.dba_part_indexes (owner VARCHAR2(30), index_name VARCHAR2(30), table_name VARCHAR2(30), locality VARCHAR2(6), alignment VARCHAR2(12));
CREATE TABLE sys.dba_tab_partitions (table_owner VARCHAR2(30), table_name VARCHAR2(30), partition_name VARCHAR2(30), partition_position NUMBER, tablespace_name VARCHAR2(30), num_rows NUMBER, blocks NUMBER);
CREATE TABLE sys.dba_ind_partitions (index_owner VARCHAR2(30), index_name VARCHAR2(30), partition_name VARCHAR2(30), partition_position NUMBER, tablespace_name VARCHAR2(30), status VARCHAR2(8), num_rows NUMBER, leaf_blocks NUMBER);
ALTER TABLE sys.dba_indexes ADD COLUMN status VARCHAR2(8);
CREATE SYNONYM sys.dba_errors FOR dba_errors;
-- a refresh group's sheet (VbolRefreshGroupImpl's given GeneralInfo and Snapshots queries)
ALTER TABLE sys.dba_refresh ADD COLUMN (push_deferred_rpc VARCHAR2(1), refresh_after_errors VARCHAR2(1), implicit_destroy VARCHAR2(1), job NUMBER, purge_option NUMBER, parallelism NUMBER, heap_size NUMBER);
CREATE TABLE sys.dba_refresh_children (owner VARCHAR2(30), name VARCHAR2(30), type VARCHAR2(30), rowner VARCHAR2(30), rname VARCHAR2(30), broken VARCHAR2(1), next_date DATE, job NUMBER);
-- the database report's sections (vt/reports/database): redo logs, SGA, control files, system waits,
-- rollback segments' use and statistics, datafile I/O and the NLS parameters' comments
CREATE TABLE v$log (group# NUMBER, thread# NUMBER, sequence# NUMBER, bytes NUMBER, members NUMBER, archived VARCHAR2(3), status VARCHAR2(16), first_change# NUMBER);
CREATE TABLE v$sga (name VARCHAR2(20), value NUMBER);
CREATE TABLE v$controlfile (status VARCHAR2(7), name VARCHAR2(513));
CREATE TABLE v$system_event (event VARCHAR2(64), total_waits NUMBER, time_waited NUMBER);
CREATE TABLE v$rollname (usn NUMBER, name VARCHAR2(30));
CREATE TABLE v$rollstat (usn NUMBER, extents NUMBER, rssize NUMBER, writes NUMBER, xacts NUMBER, gets NUMBER, waits NUMBER, curext NUMBER, curblk NUMBER);
CREATE TABLE sys.v_$filestat (file# NUMBER, phyrds NUMBER, phywrts NUMBER, phyblkrd NUMBER, phyblkwrt NUMBER, readtim NUMBER, writetim NUMBER);
ALTER TABLE sys.props$ ADD COLUMN comment$ VARCHAR2(4000);
CREATE VIEW v$parameter2 AS SELECT name, value, isdefault, issys_modifiable FROM v$parameter;
-- a queue table's sheet (VbosQueueTableImpl's given GetAdvQueueTableInfo with its 8.1 columns) and a table or index
-- partition's sheet (VbosOnePartitionImpl's given GetTablePartitionDetails, GetIndexPartitionDetails)
ALTER TABLE sys.dba_queue_tables ADD COLUMN (type VARCHAR2(7), object_type VARCHAR2(61), sort_order VARCHAR2(22), message_grouping VARCHAR2(13), primary_instance NUMBER, secondary_instance NUMBER, user_comment VARCHAR2(50));
ALTER TABLE sys.dba_tab_partitions ADD COLUMN (high_value VARCHAR2(4000), logging VARCHAR2(3), freelists NUMBER, freelist_groups NUMBER, ini_trans NUMBER, max_trans NUMBER, initial_extent NUMBER, next_extent NUMBER, min_extent NUMBER, max_extent NUMBER, pct_increase NUMBER, pct_free NUMBER, pct_used NUMBER, last_analyzed DATE, empty_blocks NUMBER, avg_space NUMBER, sample_size NUMBER, avg_row_len NUMBER, chain_cnt NUMBER, buffer_pool VARCHAR2(7));
ALTER TABLE sys.dba_ind_partitions ADD COLUMN (high_value VARCHAR2(4000), logging VARCHAR2(3), freelists NUMBER, ini_trans NUMBER, max_trans NUMBER, initial_extent NUMBER, next_extent NUMBER, min_extent NUMBER, max_extent NUMBER, pct_increase NUMBER, pct_free NUMBER);
