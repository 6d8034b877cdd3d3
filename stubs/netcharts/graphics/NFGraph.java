/*
 * Stand-in for netcharts.graphics.NFGraph of the outside charting library: the graph of a chart,
 * holding its parameters.
 */
package netcharts.graphics;

import netcharts.util.NFParam;

public class NFGraph
{
	private NFParam m_param = new NFParam();

	public NFParam getParam()
	{
		return m_param;
	}
}
