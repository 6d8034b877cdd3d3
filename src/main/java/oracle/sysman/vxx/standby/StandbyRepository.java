package oracle.sysman.vxx.standby;

import java.awt.Frame;
import java.util.Enumeration;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbySessionManager;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The standby configurations that the console knows, kept in the management repository: one row
 * per configuration (name, connect point, intended state, where it came from -- C created, D
 * discovered, F failover -- and its incarnation number) and one row per site (configuration,
 * name, id, SID, host, connect string, role, database resource). The tables are made on first use.
 * Without a repository session (the object server in this process offers none) the configurations
 * are kept in this process only, for as long as it runs.
 */
public class StandbyRepository
{
	/**
	 * The inserts in addConfig bind positionally, so the column order here must match their five
	 * values.
	 */
	private static final String CONFIG_TABLE = "CREATE TABLE smp_vds_stby_config (name VARCHAR2(64), connect_point VARCHAR2(512), state VARCHAR2(16), derived VARCHAR2(1), inum NUMBER)";
	/**
	 * addSite inserts eight positional values in this column order: configuration first, database
	 * resource last.
	 */
	private static final String SITE_TABLE = "CREATE TABLE smp_vds_stby_site (config_name VARCHAR2(64), name VARCHAR2(64), site_id VARCHAR2(16), sid VARCHAR2(64), host VARCHAR2(256), connect_string VARCHAR2(512), state VARCHAR2(16), db_res_name VARCHAR2(64))";
	/**
	 * The column order matches the row layout that site() and SiteInfo(String[]) read: database
	 * resource name at index 6.
	 */
	private static final String SITE_COLUMNS = "select name, site_id, sid, host, connect_string, state, db_res_name from smp_vds_stby_site";

	/**
	 * This is shared by every instance and changed only under the class lock in getUniqueJobID.
	 */
	private static long s_lastJobID = 0;
	/** the configurations (ConfigInfo by name) kept in this process when there is no repository session */
	private static java.util.Hashtable s_local = new java.util.Hashtable();

	/**
	 * Null means in-process mode. Every method checks this before touching the database.
	 */
	private VdbIDLSession m_session;

	/**
	 * On the repository session of the session manager.
	 */
	public StandbyRepository(StandbySessionManager manager, Frame frame)
	{
		this(manager.getRepositorySession(), frame);
	}

	/**
	 * On the repository session; failures are traced and given to the caller, so the frame is not
	 * needed.
	 */
	public StandbyRepository(VdbIDLSession session, Frame frame)
	{
		// A session without a CORBA session is treated as no session, which puts this instance in
		// in-process mode.
		m_session = (session == null || session.getCORBASession() == null) ? null : session;
		createTables();
	}

	private void createTables()
	{
		if (m_session == null)
		{
			VxxtTRACE.out("StandbyRepository: no repository session");
			return;
		}
		try
		{
			// This is a probe: any failure of this query, not only a missing table, leads to the
			// create attempt below.
			m_session.executeQuery("select count(*) from smp_vds_stby_config");
		}
		catch (Exception missing)
		{
			try
			{
				m_session.executeDDL(CONFIG_TABLE);
				// The site table is made only together with the configuration table; its own
				// existence is never probed.
				m_session.executeDDL(SITE_TABLE);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("StandbyRepository: tables not made: " + e);
			}
		}
	}

	/**
	 * Adds the configuration with its sites, or replaces the one of that name (keeping its sites
	 * when the new one has none).
	 */
	public synchronized void addConfig(ConfigInfo config) throws VxxStandbyException
	{
		if (m_session == null)
		{
			// The caller's object itself is stored. When it has no sites, the old configuration's
			// sites are moved onto it.
			ConfigInfo old = (ConfigInfo)s_local.get(config.getName());
			s_local.put(config.getName(), config);
			for (Enumeration e = (old != null && config.getSiteSize() == 0) ? old.getSiteList() : null; e != null && e.hasMoreElements();)
				config.addSite((SiteInfo)e.nextElement());
			return;
		}
		try
		{
			String[] key = { config.getName() };
			// Delete then insert, so each name has at most one configuration row.
			m_session.executeDMLWithBinds("delete from smp_vds_stby_config where name = ?", key);
			m_session.executeDMLWithBinds("insert into smp_vds_stby_config values (?, ?, ?, ?, ?)", new String[] {
				config.getName(), config.getConnectPoint(), config.getState(), config.getDerived(), String.valueOf(config.getINum()) });
			// Site rows are replaced only when the new configuration brings sites. With none, the
			// stored sites stay.
			if (config.getSiteSize() > 0)
			{
				purgeSites(config.getName());
				for (Enumeration e = config.getSiteList(); e.hasMoreElements();)
					addSite(config.getName(), (SiteInfo)e.nextElement());
			}
		}
		catch (VxxStandbyException e)
		{
			// Failures from addSite are already wrapped, so they are rethrown as they are.
			throw e;
		}
		catch (Exception e)
		{
			// Other failures are wrapped with broker number 0 and no extra data.
			throw new VxxStandbyException(0, VxxUtil.getThrowableMsgString(e), new String[0]);
		}
	}

	/**
	 * Adds a site to the configuration, or replaces the site of that name (the add-configuration
	 * wizard stores the configuration with its sites, then each site). The site is stored as its
	 * row, so the caller's site keeps its own parent.
	 */
	public synchronized void addSite(String configName, SiteInfo site) throws VxxStandbyException
	{
		if (m_session == null)
		{
			// A site for a configuration not held here is dropped without notice. Otherwise a new
			// SiteInfo is built from the caller's fields (in the site() row order), so the
			// caller's object is not stored.
			if (s_local.get(configName) != null)
			{
				((ConfigInfo)s_local.get(configName)).removeSite(site.getName());
				((ConfigInfo)s_local.get(configName)).addSite(site(new String[] { site.getName(), site.getObjectID(), site.getInstanceName(),
					site.getHostName(), site.getTNSAddr(), site.getType(), site.getDBResName() }));
			}
			return;
		}
		try
		{
			// Delete then insert on (configuration, name) replaces a site of the same name.
			m_session.executeDMLWithBinds("delete from smp_vds_stby_site where config_name = ? and name = ?", new String[] { configName, site.getName() });
			m_session.executeDMLWithBinds("insert into smp_vds_stby_site values (?, ?, ?, ?, ?, ?, ?, ?)", new String[] {
				configName, site.getName(), site.getObjectID(), site.getInstanceName(), site.getHostName(), site.getTNSAddr(),
				site.getType(), site.getDBResName() });
		}
		catch (Exception e)
		{
			throw new VxxStandbyException(0, VxxUtil.getThrowableMsgString(e), new String[0]);
		}
	}

	/**
	 * Removes the sites of the configuration; a failure is traced.
	 */
	public synchronized void purgeSites(String configName)
	{
		// This is read before the mode check but used only in in-process mode.
		ConfigInfo local = (ConfigInfo)s_local.get(configName);
		if (m_session == null)
		{
			// The count is fixed at the start. Each round removes whichever site is first now, so
			// every site goes.
			for (int i = (local == null) ? 0 : local.getSiteSize(); i > 0; i--)
				local.removeSite(((SiteInfo)local.getSiteList().nextElement()).getName());
			return;
		}
		try
		{
			m_session.executeDMLWithBinds("delete from smp_vds_stby_site where config_name = ?", new String[] { configName });
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyRepository: sites not removed: " + e);
		}
	}

	/**
	 * Removes the configuration and its sites; a failure is traced.
	 */
	public synchronized void removeConfig(String configName)
	{
		// Sites are removed before their configuration, in both modes.
		purgeSites(configName);
		if (m_session == null)
		{
			s_local.remove(configName);
			return;
		}
		try
		{
			m_session.executeDMLWithBinds("delete from smp_vds_stby_config where name = ?", new String[] { configName });
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyRepository: configuration not removed: " + e);
		}
	}

	/**
	 * The configuration of that name with its sites, or null.
	 */
	public synchronized ConfigInfo getConfig(String configName)
	{
		// Only the first row is taken; addConfig keeps at most one row per name.
		ConfigInfo[] c = readConfigs("select name, connect_point, state, derived, inum from smp_vds_stby_config where name = ?", new String[] { configName });
		return c.length > 0 ? c[0] : null;
	}

	/**
	 * All configurations with their sites, by name.
	 */
	public synchronized ConfigInfo[] getConfigs()
	{
		return readConfigs("select name, connect_point, state, derived, inum from smp_vds_stby_config order by name", new String[0]);
	}

	private ConfigInfo[] readConfigs(String sql, String[] binds)
	{
		if (m_session == null)
		{
			java.util.Vector v = new java.util.Vector();
			for (Enumeration e = s_local.elements(); e.hasMoreElements();)
			{
				ConfigInfo c = (ConfigInfo)e.nextElement();
				// With no binds every configuration is kept, otherwise only the one named by
				// binds[0]. The SQL text is not used in this mode.
				if (binds.length == 0 || c.getName().equals(binds[0]))
					v.addElement(c);
			}
			ConfigInfo[] out = new ConfigInfo[v.size()];
			v.copyInto(out);
			// Sorted by name so that this mode gives the same order as "order by name".
			java.util.Arrays.sort(out, new java.util.Comparator()
			{
				public int compare(Object a, Object b)
				{
					return ((ConfigInfo)a).getName().compareTo(((ConfigInfo)b).getName());
				}
			});
			return out;
		}
		try
		{
			String[][] rows = m_session.executeQueryWithBinds(sql, binds);
			ConfigInfo[] out = new ConfigInfo[rows.length];
			for (int i = 0; i < rows.length; i++)
			{
				out[i] = new ConfigInfo();
				out[i].setName(rows[i][0]);
				out[i].setConnectPoint(rows[i][1]);
				out[i].setState(rows[i][2]);
				out[i].setDerived(rows[i][3]);
				// A NUMBER may come back as "3" or "3.0", so it is parsed as a double and
				// truncated. Null gives 0.
				out[i].setINum(rows[i][4] == null ? 0 : (int)Double.parseDouble(rows[i][4]));
				// Sites are read with one query per configuration.
				String[][] sites = m_session.executeQueryWithBinds(SITE_COLUMNS + " where config_name = ?", new String[] { rows[i][0] });
				for (int j = 0; j < sites.length; j++)
					out[i].addSite(site(sites[j]));
			}
			return out;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyRepository: configurations not read: " + e);
			// A failure looks the same as having no configurations; it is only traced.
			return new ConfigInfo[0];
		}
	}

	private static SiteInfo site(String[] row)
	{
		SiteInfo site = new SiteInfo(row);
		// The database resource name is set explicitly from column 7 of the row.
		site.setDBResName(row[6]);
		return site;
	}

	/**
	 * The site of the database instance sid on host, or null.
	 */
	private String[] findSite(String host, String sid)
	{
		// This loop runs only in in-process mode; with a session the enumeration is null.
		for (Enumeration e = (m_session == null) ? s_local.elements() : null; e != null && e.hasMoreElements();)
		{
			ConfigInfo c = (ConfigInfo)e.nextElement();
			for (Enumeration s = c.getSiteList(); s.hasMoreElements();)
			{
				SiteInfo site = (SiteInfo)s.nextElement();
				// The host is compared by short name and the SID without regard to case:
				// "db1.example.com" matches "DB1".
				if (StandbyTargetService.stripNodeName(site.getHostName()).equalsIgnoreCase(StandbyTargetService.stripNodeName(host))
					&& site.getInstanceName().equalsIgnoreCase(sid))
					return new String[] { site.getName(), site.getObjectID(), sid, host, site.getTNSAddr(), site.getType(), site.getDBResName(), c.getName() };
			}
		}
		if (m_session == null)
			return null;
		try
		{
			// The SID is filtered in SQL. The host is compared afterwards because the stored host
			// may carry a domain.
			String[][] rows = m_session.executeQueryWithBinds(
				"select name, site_id, sid, host, connect_string, state, db_res_name, config_name from smp_vds_stby_site where upper(sid) = upper(?)",
				new String[] { sid });
			for (int i = 0; i < rows.length; i++)
				if (rows[i][3] != null
					&& StandbyTargetService.stripNodeName(rows[i][3]).equalsIgnoreCase(StandbyTargetService.stripNodeName(host)))
					return rows[i];
			return null;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyRepository: site not read: " + e);
			return null;
		}
	}

	/**
	 * The name of the site of the database instance sid on host, or null.
	 */
	public String getSiteName(String host, String sid)
	{
		String[] s = findSite(host, sid);
		return s == null ? null : s[0];
	}

	/**
	 * The database resource name of the site of the instance sid on host, or null.
	 */
	public String getDBResourceName(String host, String sid)
	{
		String[] s = findSite(host, sid);
		return s == null ? null : s[6];
	}

	/**
	 * The database resource name of the primary site of the configuration that the instance sid on
	 * host belongs to, or null.
	 */
	public String getPrimaryDBResourceName(String host, String sid)
	{
		String[] s = findSite(host, sid);
		if (s == null)
			return null;
		if (m_session == null)
		{
			// s[7] names a configuration that findSite just found in s_local, so the lookup is not
			// null here.
			SiteInfo primary = ((ConfigInfo)s_local.get(s[7])).getPrimary();
			return primary == null ? null : primary.getDBResName();
		}
		try
		{
			String[][] rows = m_session.executeQueryWithBinds(
				"select db_res_name from smp_vds_stby_site where config_name = ? and state = ?", new String[] { s[7], SiteInfo.PRIMARY });
			return rows.length > 0 ? rows[0][0] : null;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyRepository: primary not read: " + e);
			return null;
		}
	}

	/**
	 * A number for a job name that no earlier job of this process had: the time in milliseconds, or
	 * one more than the last number given.
	 */
	public String getUniqueJobID()
	{
		synchronized (StandbyRepository.class)
		{
			// If the clock reads 5000 on two calls, they give 5000 and 5001. A clock set back
			// still gives the last number plus one. Numbers are unique only within this process.
			s_lastJobID = Math.max(s_lastJobID + 1, System.currentTimeMillis());
			return Long.toString(s_lastJobID);
		}
	}
}
