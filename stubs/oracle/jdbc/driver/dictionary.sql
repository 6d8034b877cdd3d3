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

-- vbo-storage: archived logs (VbogArchiveLogImpl, ArchiveLogInfo80). The resource plan
-- schedule (VboiResourcePlanScheduleImpl, QueryJobs) reads sys.dba_jobs:
CREATE TABLE v$archived_log (name VARCHAR2(513), thread# NUMBER, sequence# NUMBER, blocks NUMBER, block_size NUMBER, completion_time DATE, first_change# NUMBER, first_time DATE, next_change# NUMBER, next_time DATE);
-- (sys.dba_jobs is not created: H2 reads the given "SELECT job, what, interval, ..." as an interval
-- literal even with INTERVAL among NON_KEYWORDS, so the schedule's query fails there as written.)
-- vbo-storage: a session's details and statement (VboiSessionImpl, SessionGeneral, SessionSQL)
CREATE TABLE v$session (sid NUMBER, serial# NUMBER, status VARCHAR2(8), username VARCHAR2(30), schemaname VARCHAR2(30), osuser VARCHAR2(30), terminal VARCHAR2(30), machine VARCHAR2(64), program VARCHAR2(48), logon_time DATE, type VARCHAR2(10), last_call_et NUMBER, saddr VARCHAR2(16), sql_address VARCHAR2(16), sql_hash_value NUMBER, command NUMBER, resource_consumer_group VARCHAR2(32));
CREATE TABLE v$sqltext (address VARCHAR2(16), hash_value NUMBER, piece NUMBER, sql_text VARCHAR2(64));
-- repmgr: the OEM tablespace, the repository user and the datafile folder (RepositoryManagerImpl)
CREATE TABLE dba_tablespaces (tablespace_name VARCHAR2(30), status VARCHAR2(9), contents VARCHAR2(9));
CREATE TABLE dba_users (username VARCHAR2(30), default_tablespace VARCHAR2(30), temporary_tablespace VARCHAR2(30));
CREATE TABLE dba_data_files (file_name VARCHAR2(513), tablespace_name VARCHAR2(30), bytes NUMBER);
-- vtm (performance manager): the database cartridge's chart classes (stubs/oracle/sysman/vtd/vtdc/VtdcCartridge)
-- read these performance views; v$session is above.
CREATE TABLE v$sysstat (statistic# NUMBER, name VARCHAR2(64), class NUMBER, value NUMBER);
CREATE TABLE v$statname (statistic# NUMBER, name VARCHAR2(64), class NUMBER);
CREATE TABLE v$sesstat (sid NUMBER, statistic# NUMBER, value NUMBER);
CREATE TABLE v$lock (addr VARCHAR2(16), kaddr VARCHAR2(16), sid NUMBER, type VARCHAR2(2), id1 NUMBER, id2 NUMBER, lmode NUMBER, request NUMBER, ctime NUMBER, block NUMBER);
CREATE TABLE v$sqlarea (sql_text VARCHAR2(1000), sharable_mem NUMBER, sorts NUMBER, executions NUMBER, disk_reads NUMBER, buffer_gets NUMBER, rows_processed NUMBER, address VARCHAR2(16), hash_value NUMBER, parsing_user_id NUMBER);
