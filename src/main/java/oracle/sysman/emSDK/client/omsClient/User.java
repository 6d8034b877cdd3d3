package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.emSDK.common.target.Target;

/**
 * An administrator account of the management server, with its notification settings: mail and
 * page preferences, and the paging servers and carriers pages go through.
 */
public class User
{
	private ManagementServerStandIn m_server;
	private String m_name;
	/**
	 * Empty preferences with no length limit until the account sets its own.
	 */
	private EmailPreference m_email = new EmailPreference("", "", -1);
	private PagePreference m_page = new PagePreference("", "", -1);
	// paging server name -> Vector of PagingCarrierInfo
	private Hashtable m_pagingServers = new Hashtable();
	// subject, body, test
	private EmailFormat[] m_emailFormats = new EmailFormat[3];
	// body, test
	private PageFormat[] m_pageFormats = new PageFormat[2];
	// mail, page
	// target -> PreferredCredential
	private Hashtable m_preferredCredentials = new Hashtable();
	/**
	 * Mail filter at 0 and page filter at 1, as the getter and setter use them.
	 */
	private EnhancedNotificationFilter[] m_filters = { new EnhancedNotificationFilter(), new EnhancedNotificationFilter() };

	/**
	 * Package-private: accounts are made only within this package, for their server.
	 */
	User(ManagementServerStandIn server, String name)
	{
		m_server = server;
		m_name = name;
	}

	/** Returns the account name. */
	public String getName()
	{
		return m_name;
	}

	/** True for the super user. */
	public boolean isSuperUser()
	{
		return m_server.isSuperUser(m_name);
	}

	/** Returns what the account may use: jobs and events, with a management server. */
	public UserAccessDetails getAccessDetails() throws AuthorizationException
	{
		// Always reports both jobs and events as available.
		return new UserAccessDetails(true, true);
	}

	/** Returns the mail preference. */
	public synchronized EmailPreference getEmailPreference() throws AuthorizationException
	{
		return m_email;
	}

	/** Sets the mail preference. */
	public synchronized void setEmailPreference(EmailPreference email) throws AuthorizationException
	{
		m_email = email;
	}

	/** Returns the page preference. */
	public synchronized PagePreference getPagePreference() throws AuthorizationException
	{
		return m_page;
	}

	/** Sets the page preference. */
	public synchronized void setPagePreference(PagePreference page) throws AuthorizationException
	{
		m_page = page;
	}

	/** Sends a test mail to the preferred address; answers whether it went. */
	public boolean sendTestEmail() throws AuthorizationException
	{
		// Reads the preference twice; each read takes the lock on its own.
		return m_server.send("mail", getEmailPreference().getRecipientAddress(), getEmailPreference().getSubjectPrefix());
	}

	/**
	 * Sends a test page through the paging server and carrier to the pager number (PIN: digits);
	 * answers whether it went.
	 */
	public boolean sendTestPage(String pagingServer, PagingCarrierInfo carrier, String extension) throws AuthorizationException
	{
		// An unknown paging server or a null carrier fails without sending; the carrier is not
		// checked against the server's list.
		if (!m_pagingServers.containsKey(pagingServer) || carrier == null)
			return false;
		// One or more digits only: 5551234 passes, 555-1234 and the empty string fail.
		if (extension == null || !extension.matches("[0-9]+"))
			return false;
		// Sent as carrier/extension, e.g. carrier "north" with 123 gives "north/123".
		return m_server.send("page", carrier.getCarrierName() + "/" + extension, pagingServer);
	}

	/** Adds a paging server. */
	public synchronized void addPagingServer(String name) throws AuthorizationException
	{
		// Adding a known server keeps its carriers.
		if (!m_pagingServers.containsKey(name))
			m_pagingServers.put(name, new Vector());
	}

	/** Removes a paging server and its carriers. */
	public synchronized void deletePagingServer(String name) throws AuthorizationException
	{
		m_pagingServers.remove(name);
	}

	/** Returns the paging servers; one is in use when the page preference names one of its carriers. */
	public synchronized PagingServerInfo[] getPagingServers() throws AuthorizationException
	{
		// The order follows the Hashtable's keys, not the order of adding.
		PagingServerInfo[] info = new PagingServerInfo[m_pagingServers.size()];
		int i = 0;
		for (Enumeration e = m_pagingServers.keys(); e.hasMoreElements(); i++)
		{
			String name = (String) e.nextElement();
			boolean inUse = false;
			PagingCarrierInfo[] carriers = getPagingCarriers(name);
			for (int j = 0; j < carriers.length; j++)
				inUse |= carriers[j].isInUse();
			info[i] = new PagingServerInfo(name, inUse);
		}
		return info;
	}

	/** Adds a carrier to a paging server (the server is added when new). */
	public synchronized void addPagingCarrier(String pagingServer, PagingCarrierInfo carrier) throws AuthorizationException
	{
		// Creates the server's list when missing, so the get below never returns null.
		addPagingServer(pagingServer);
		Vector v = (Vector) m_pagingServers.get(pagingServer);
		for (int i = 0; i < v.size(); i++)
			if (((PagingCarrierInfo) v.elementAt(i)).getCarrierName().equals(carrier.getCarrierName()))
				v.removeElementAt(i--);
		v.addElement(carrier);
	}

	/** Removes a carrier of a paging server. */
	public synchronized void deletePagingCarrier(String pagingServer, String carrier) throws AuthorizationException
	{
		Vector v = (Vector) m_pagingServers.get(pagingServer);
		// An unknown server has nothing to remove.
		if (v == null)
			return;
		for (int i = 0; i < v.size(); i++)
			if (((PagingCarrierInfo) v.elementAt(i)).getCarrierName().equals(carrier))
				v.removeElementAt(i--);
	}

	/** Returns the carriers of a paging server. */
	public synchronized PagingCarrierInfo[] getPagingCarriers(String pagingServer) throws AuthorizationException
	{
		Vector v = (Vector) m_pagingServers.get(pagingServer);
		if (v == null)
			return new PagingCarrierInfo[0];
		PagingCarrierInfo[] info = new PagingCarrierInfo[v.size()];
		for (int i = 0; i < info.length; i++)
		{
			PagingCarrierInfo c = (PagingCarrierInfo) v.elementAt(i);
			// The in-use flag is computed on each read against the page preference; stored
			// carriers keep the flag they were added with.
			info[i] = c.inUse(c.getCarrierName().equals(m_page.getCarrierName()));
		}
		return info;
	}

	/** Returns the carrier of the given name of any paging server, or null. */
	public synchronized PagingCarrierInfo getPagingCarrier(String carrier) throws AuthorizationException
	{
		// Servers are searched in Hashtable order, so a name on two servers may be found on
		// either.
		for (Enumeration e = m_pagingServers.keys(); e.hasMoreElements();)
		{
			PagingCarrierInfo[] carriers = getPagingCarriers((String) e.nextElement());
			for (int i = 0; i < carriers.length; i++)
				if (carriers[i].getCarrierName().equals(carrier))
					return carriers[i];
		}
		return null;
	}

	/**
	 * Fills the array with the mail formats: subject, body and test (format modes 1, 2, 3).
	 */
	public synchronized void getEmailFormat(EmailFormat[] formats) throws AuthorizationException
	{
		// Copies the shorter of the two lengths: an array of 2 gets subject and body only, and
		// unset slots give null.
		for (int i = 0; i < formats.length && i < m_emailFormats.length; i++)
			formats[i] = m_emailFormats[i];
	}

	/**
	 * Sets the mail formats of subject, body and test; each must carry its slot's format mode.
	 */
	public synchronized void setEmailFormat(EmailFormat subject, EmailFormat body, EmailFormat test)
		throws AuthorizationException, EnhancedNotificationFmtException
	{
		EmailFormat[] f = { subject, body, test };
		for (int i = 0; i < f.length; i++)
			if (f[i] != null && f[i].getFormatMode() != i + 1)
				throw new EnhancedNotificationFmtException("mail format " + (i + 1) + " has mode " + f[i].getFormatMode());
		// Replaced only after all three pass, so one bad format changes nothing.
		m_emailFormats = f;
	}

	/**
	 * Fills the array with the page formats: body and test (format modes 1, 2).
	 */
	public synchronized void getPageFormat(PageFormat[] formats) throws AuthorizationException
	{
		// Copies the shorter of the two lengths; unset slots give null.
		for (int i = 0; i < formats.length && i < m_pageFormats.length; i++)
			formats[i] = m_pageFormats[i];
	}

	/**
	 * Sets the page formats of body and test; each must carry its slot's format mode.
	 */
	public synchronized void setPageFormat(PageFormat body, PageFormat test)
		throws AuthorizationException, EnhancedNotificationFmtException
	{
		PageFormat[] f = { body, test };
		for (int i = 0; i < f.length; i++)
			if (f[i] != null && f[i].getFormatMode() != i + 1)
				throw new EnhancedNotificationFmtException("page format " + (i + 1) + " has mode " + f[i].getFormatMode());
		// Replaced only after both pass, so one bad format changes nothing.
		m_pageFormats = f;
	}

	/**
	 * Returns the notification filters: mail, then page.
	 */
	public synchronized EnhancedNotificationFilter[] getEnhancedNotificationFilters() throws AuthorizationException
	{
		// A new array each call, so callers cannot swap the stored filters; the filter objects
		// themselves are shared.
		return new EnhancedNotificationFilter[] { m_filters[0], m_filters[1] };
	}

	/**
	 * Sets the notification filters of mail and page.
	 */
	public synchronized void setEnhancedNotificationFilter(EnhancedNotificationFilter mail, EnhancedNotificationFilter page)
		throws AuthorizationException
	{
		// Null filters are accepted and stored as given.
		m_filters = new EnhancedNotificationFilter[] { mail, page };
	}

	/**
	 * Returns the account's preferred credential of a target, or null when none is set.
	 */
	public synchronized PreferredCredential getPreferredCredential(Target target) throws BadParameterException, SecureCommException
	{
		if (target == null || target.name == null || target.type == null)
			throw new BadParameterException("no target");
		// Looked up by Target's equals and hashCode; null means none is set.
		return (PreferredCredential) m_preferredCredentials.get(target);
	}

	/**
	 * Sets the account's preferred credential of its target.
	 */
	public synchronized void setPreferredCredential(PreferredCredential credential) throws BadParameterException, SecureCommException
	{
		if (credential == null || credential.getTarget() == null)
			throw new BadParameterException("no target");
		// Replaces any earlier credential of an equal target.
		m_preferredCredentials.put(credential.getTarget(), credential);
	}

	/** Releases the account object. */
	public void release()
	{
	}
}
