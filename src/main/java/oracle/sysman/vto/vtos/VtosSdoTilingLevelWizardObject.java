package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoBaseObject;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The object of the tiling level estimate wizard: the server object of the layer's estimate
 * (VbosSdoTilingLevel) and the wizard's pages. Finishing the wizard runs the estimate's steps;
 * the recommended level and number of tiles are then read by the spatial index page. A wizard
 * that was not finished counts as cancelled.
 */
public class VtosSdoTilingLevelWizardObject
	extends VtoBaseObject
	implements VtoWizardObject
{
	private VbosSdoTilingLevel m_serverObj;
	private String m_layerName;
	/**
	 * Starts true and becomes false only when every estimate step has run. Closing without
	 * finishing, or a failed step, counts as cancelled.
	 */
	private boolean m_cancelled = true;
	/**
	 * Six pages, each built on first request and then kept, so the user's entries survive moving
	 * back and forth.
	 */
	private VtoWizardPage[] m_pages = new VtoWizardPage[6];

	/**
	 * The estimate of the layer "schema.table.column", on the session given.
	 */
	public VtosSdoTilingLevelWizardObject(String layerName, VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super(dbServer);
		m_layerName = layerName;
		try
		{
			// narrow turns the generic server object into the estimate's interface. A failure here
			// or in init becomes a VtoCreationFailureException with the cause's text.
			m_serverObj = VbosSdoTilingLevelHelper.narrow(dbServer.getExistingSessObject(
				"oracle.sysman.vbo.vbos.VbosSdoTilingLevel", session.getCORBASession(), layerName, -1));
			m_serverObj.init(VbosSdoTilingLevel.GENERAL_INIT);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosSdoTilingLevelWizardObject: " + e);
			throw new VtoCreationFailureException(e.toString());
		}
		// The backend is set only after init succeeded.
		setBackendObj(m_serverObj);
	}

	public VbosSdoTilingLevel getServerObject()
	{
		return m_serverObj;
	}

	public boolean isCancelled()
	{
		return m_cancelled;
	}

	public int getRecommendedTilingLevel()
	{
		return m_serverObj.getRecommendedLevel();
	}

	public int getRecommendedNumTile()
	{
		return m_serverObj.getRecommendedNumTile();
	}

	public int getNumPages()
	{
		return m_pages.length;
	}

	/**
	 * Introduction, kind of data, sample, area of interest, tile size and summary.
	 */
	public VtoWizardPage getPageAt(int index)
	{
		// The index must be 0 to 5; the default case builds page 5.
		if (m_pages[index] == null)
		{
			switch (index)
			{
			case 0:
				m_pages[0] = new VtosSdoTilingLevelWizardIntroPage();
				break;
			case 1:
				m_pages[1] = new VtosSdoTilingLevelWizardDataTypePage(m_serverObj);
				break;
			case 2:
				m_pages[2] = new VtosSdoTilingLevelWizardSamplePage(m_serverObj);
				break;
			case 3:
				m_pages[3] = new VtosSdoTilingLevelWizardAreaOfInterestPage(m_serverObj);
				break;
			case 4:
				m_pages[4] = new VtosSdoTilingLevelWizardEstimatePage(m_serverObj);
				break;
			default:
				m_pages[5] = new VtosSdoTilingLevelWizardFinishPage(m_serverObj);
			}
		}
		return m_pages[index];
	}

	public String getDisplayName()
	{
		return VtosSdoMessage.getMessage("10021");
	}

	public String getObjectName()
	{
		return m_layerName;
	}

	/**
	 * Runs the steps of the estimate; a step that fails keeps the wizard open with its error.
	 */
	public void updateDataSource()
		throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		// Steps run in the order the server object gives them, and a failure stops the steps that
		// follow.
		short[] steps = m_serverObj.getEstimateSteps();
		try
		{
			for (int i = 0; i < steps.length; i++)
				m_serverObj.performOperation(steps[i]);
		}
		catch (VdbSQLException e)
		{
			// Only a SQL failure carries the failing statement as its one detail; the others carry
			// none.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VboInitFailureException e)
		{
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[0]);
		}
		// Reached only when every step ran without an exception.
		m_cancelled = false;
	}
}
