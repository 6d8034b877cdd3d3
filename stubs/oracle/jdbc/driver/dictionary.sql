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
