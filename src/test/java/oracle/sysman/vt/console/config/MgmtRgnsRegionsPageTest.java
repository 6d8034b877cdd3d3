/*
 * Builds the regions page over the regions that ManagementServerStandIn.connect("localhost")
 * returns. It creates and fills the page, finds its table, and checks the row count and the name
 * column. It then adds region EAST and fills the page again.
 */
package oracle.sysman.vt.console.config;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;

import org.junit.jupiter.api.Test;

/**
 * The console's management regions page lists the management server's regions, one row each
 * with its name, and shows a region added on the server once the page is filled again.
 */
public class MgmtRgnsRegionsPageTest
{
	@Test
	public void pageListsTheServersRegions() throws Exception
	{
		ManagementRegions regions = ManagementServerStandIn.connect("localhost").getManagementRegions();
		MgmtRgnsRegionsPage page = new MgmtRgnsRegionsPage(new ManagementRegionsClientObj(), regions);
		page.onCreatePage();
		page.initializePage();
		TwoDDataSource rows = findTable(page).getGrid().getDataSource();
		assertEquals(regions.getRegionInfoList().length, rows.getRowCount());
		// The second argument is the row index, as the read below shows, so column 1 holds the
		// name and row 0 the default region.
		assertEquals(ManagementRegions.DEFAULT_REGION, rows.getData(1, 0));

		regions.addRegion("EAST");
		// rows is read again after the refill, so the test expects initializePage to refill the
		// same data source, with EAST as the last row.
		page.initializePage();
		assertEquals("EAST", rows.getData(1, rows.getRowCount() - 1));
	}

	/**
	 * Depth-first search that returns the table of the first EMMultiColumnWidget, cast to
	 * SpreadTable, or null if there is none.
	 */
	private static SpreadTable findTable(java.awt.Container c)
	{
		for (int i = 0; i < c.getComponentCount(); i++)
		{
			java.awt.Component k = c.getComponent(i);
			if (k instanceof EMMultiColumnWidget)
				return (SpreadTable)((EMMultiColumnWidget)k).getTable();
			if (k instanceof java.awt.Container)
			{
				SpreadTable t = findTable((java.awt.Container)k);
				if (t != null)
					return t;
			}
		}
		return null;
	}
}
