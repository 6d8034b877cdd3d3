package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;

/**
 * The performance manager's window manager: the one navigator and the displays opened from it.
 */
public class VtmWinMan
{
	private static VtmNavigatorTree s_navigator = null;
	private static Vector s_displays = new Vector();

	private VtmWinMan()
	{
	}

	public static void setNavigator(VtmNavigatorTree navigator)
	{
		s_navigator = navigator;
	}

	public static VtmNavigatorTree getNavigator()
	{
		return s_navigator;
	}

	public static synchronized void addDisplay(VtmDisplayData display)
	{
		if (!s_displays.contains(display))
			s_displays.addElement(display);
	}

	/**
	 * The open display whose master chart is the chart (same cartridge, class and id); null when
	 * none.
	 */
	public static synchronized VtmDisplayData findDisplayData(VtdChart chart)
	{
		for (int i = 0; i < s_displays.size(); i++)
		{
			VtmDisplayData d = (VtmDisplayData)s_displays.elementAt(i);
			VtdChart c = d.getMasterChart();
			if (c == chart || (c.getId() == chart.getId() && c.getExtClass() == chart.getExtClass()
				&& c.getExtCartridge() != null && c.getExtCartridge().equals(chart.getExtCartridge())))
				return d;
		}
		return null;
	}

	public static synchronized void cleanupDisplay(VtmDisplayData display)
	{
		s_displays.removeElement(display);
	}

	/**
	 * Forgets the displays of a service (it was disconnected or failed).
	 */
	public static synchronized void cleanupDisplays(VtdService service, boolean prompt)
	{
		for (int i = s_displays.size() - 1; i >= 0; i--)
			if (((VtmDisplayData)s_displays.elementAt(i)).getVtdService() == service)
				s_displays.removeElementAt(i);
	}
}
