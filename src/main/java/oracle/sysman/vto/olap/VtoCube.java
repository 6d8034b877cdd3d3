package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client object of a cube of the OLAP catalog, as the OLAP node's cubes folder names it
 * (OWNER.CUBE): its sheet's general page shows the cube read through its server object (Cube);
 * removing it drops the cube from the catalog. New cubes are made with the cube wizard
 * (VtoCubeWizard).
 */
public class VtoCube extends VtoDBObject
{
	private Cube m_cube;

	/**
	 * The existing cube "OWNER.CUBE", read on the session given.
	 */
	public VtoCube(String name, VdbIDLSession session, int initLevel, VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
		setObjectName(name);
		setCreating(false);
		// The name must hold a dot: the owner is before the first dot and the cube after it, so
		// "SH.SALES" gives SH and SALES. Without a dot, indexOf is -1 and substring(0, -1) throws.
		int dot = name.indexOf('.');
		m_cube = new Cube(session, name.substring(0, dot), name.substring(dot + 1));
		try
		{
			// The cube is read once, here. Either failure is traced and then turned into a
			// creation failure, so no object exists for a cube that could not be read.
			m_cube.read();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VtoCube: " + e.reason);
			throw new VtoCreationFailureException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VtoCube: " + e.reason);
			throw new VtoCreationFailureException(e.reason);
		}
	}

	/**
	 * The cube's server object.
	 */
	public Cube getCube()
	{
		return m_cube;
	}

	public String getDisplayName()
	{
		return OlapLayout.MESSAGES.getMessage("3030", false);
	}

	public String getType()
	{
		return "oracle_sysman_cube";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Only index 0 has a page, to match getNumBasicPages; every call builds a new page.
		return (index == 0) ? new CubeGeneralPage(this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450, 420);
	}

	/**
	 * None: the catalog is written through its procedures, which the sheet does not show.
	 */
	public String getSQLText()
	{
		return null;
	}

	/**
	 * The sheet shows the cube only: there is nothing to write.
	 */
	public void updateDataSource(boolean validate)
	{
	}

	/**
	 * Drops the cube from the catalog.
	 */
	public void removeFromDataSource(boolean fireEvent, boolean release) throws VboDataSourceUpdateException
	{
		try
		{
			// The removed event is fired only after drop returns. A failed drop throws before the
			// event, so listeners keep the node.
			m_cube.drop();
		}
		catch (VdbSQLException e)
		{
			// Only the SQL failure carries a statement to show; a lost connection passes an empty
			// list.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		if (fireEvent)
			fireVtoAdminObjectEvent(constructRemovedEvent());
	}
}
