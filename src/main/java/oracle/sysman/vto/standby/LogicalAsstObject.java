/*
 * Describes the logical standby assistant to the property sheet framework. The constructor has the
 * superclass create the backend object from the VboLogicalAsst class name. One basic page shows
 * that object, and the sheet class is given by name as a string.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * The logical standby assistant on the primary database: the tables whose rows a logical
 * standby can't tell apart.
 */
public class LogicalAsstObject extends VtoDBObject
{
	private AddDRWiz m_wiz;

	public LogicalAsstObject(AddDRWiz wiz, VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.standby.VboLogicalAsst", session, dbServer);
		m_wiz = wiz;
	}

	public String getDisplayName()
	{
		return VxxUtil.stbyMsgBundle.getMessage("3950", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Index 0 is the only page. getBackendObj returns the object the superclass built from the
		// class name passed in the constructor, so the cast to VboLogicalAsst holds only while
		// that name and this cast agree.
		if (index == 0)
			return new LogicalAsstPage((VboLogicalAsst) getBackendObj());
		return null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450, 400);
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.standby.LogicalAsstPropertySheet";
	}
}
