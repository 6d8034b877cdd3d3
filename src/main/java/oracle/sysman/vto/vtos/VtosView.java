/*
 * Gives the view's client proxy a localized display name, a type key, a fixed preferred page size
 * and two pages built on request. The constructors hand the superclass VBO_CLASS together with
 * whichever session, credentials, server or existing object the caller has. getPageAt narrows the
 * backend object to a VbosView and gives each page that view plus this proxy.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The client proxy of a view: its general page (name, schema, query) and its options page (force,
 * read-only or check option, object view).
 */
public class VtosView extends VtosSchemaObject
{
	/**
	 * Fully qualified backend class name passed to the superclass constructors.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbos.VbosView";

	/**
	 * One bundle shared by every instance; the message keys below are looked up in it.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	public VtosView(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public VtosView(String name, VxxTargetCredentials credentials, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, credentials, initLevel, server);
	}

	/**
	 * Unlike the other constructors, this one passes no backend class name to the superclass.
	 */
	public VtosView(VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
	}

	public VtosView(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VBO_CLASS, session, server);
	}

	public VtosView(VtoObject object, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, object, session, server);
	}

	public VtosView(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, object, credentials, server);
	}

	public VtosView(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
	{
		super(VBO_CLASS, credentials, server);
	}

	public String getDisplayName()
	{
		// Localized message 3019, not the object's own name.
		return m_msgBundle.getMessage("3019", false);
	}

	public int getNumBasicPages()
	{
		// Matches the two cases handled in getPageAt, indices 0 and 1.
		return 2;
	}

	public int getNumAdvancedPages()
	{
		// Also two, so the advanced count asks for the same indices 0 and 1.
		return 2;
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Narrowed on every call, and each call builds a new page, so the page objects are not
		// cached here.
		VbosView view = VbosViewHelper.narrow(getBackendObj());
		switch (index)
		{
		case 0:
			return new VtosViewGenPage(view, this);
		case 1:
			return new VtosViewOptionsPage(view, this);
		default:
			// Any index other than 0 or 1 yields null, so callers must stay below the page counts.
			return null;
		}
	}

	public Dimension getPreferredPageSize()
	{
		// Fixed size in pixels; arePagesResizable lets the sheet grow past it.
		return new Dimension(460, 420);
	}

	public String getType()
	{
		return "oracle_sysman_view";
	}
}
