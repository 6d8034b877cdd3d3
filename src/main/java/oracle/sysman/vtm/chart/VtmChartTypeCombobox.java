/*
 * Shows a drop-down whose entries are chart-type icons, one for each chart type that a
 * VtmChartAttr supports. setChartChoices fills m_supportedTypes and adds one blank item per
 * supported type, and both mapping methods count through that array to convert between a list
 * position and a chart type. Types 6, 7 and 9 have no icon of their own and are folded into types
 * 4 and 3.
 */
package oracle.sysman.vtm.chart;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmImages;

// start class VtmChartTypeCombobox
public class VtmChartTypeCombobox extends LWChoice
{
	/**
	 * Indexed by chart type 0..4; true entries, counted in ascending order, give the list
	 * positions.
	 */
	private boolean[] m_supportedTypes    = new boolean[NUM_CHART_TYPES];
	private static ImageStrip[] S_CHART_IMAGES =
	{
		new ImageStrip(VtmImages.getImage("1017")),
		new ImageStrip(VtmImages.getImage("1016")),
		new ImageStrip(VtmImages.getImage("1018")),
		new ImageStrip(VtmImages.getImage("1019")),
		new ImageStrip(VtmImages.getImage("1024"))
	};
	private static int NUM_CHART_TYPES = 5;
	private static int S_IMAGE_HEIGHT = S_CHART_IMAGES[0].getSize().height;
	
	public VtmChartTypeCombobox()
	{
		this(null);
	}
	
	public VtmChartTypeCombobox(VtmChartAttr attr)
	{
		if (attr != null)
		{
			this.setChartChoices(attr);
		}
	}

	public int getChartChoice()
	{
		return this.mapIndexToChartType(this.getSelectedIndex());
	}
	
	public ImageSet getImageSet(int type)
	{
		// The argument is a list position, not a chart type; position 1 with types {0,2,3}
		// supported gives the image for type 2.
		return S_CHART_IMAGES[this.mapIndexToChartType(type)];	
	}
	
	public int getRowHeight()
	{
		return S_IMAGE_HEIGHT;
	}
	
	private int mapChartTypeToIndex(int chartType)
	{
		// chart types without an icon of their own share the icon of a related type
		if (chartType == 6)
		{
			chartType = 4;
		}
		else if (chartType == 7)
		{
			chartType = 3;
		}
		else if (chartType == 9)
		{
			chartType = 3;
		}

		// With types {0,2,3} supported, chart type 9 becomes 3 and returns 2; a type that is not
		// supported returns the last position, or -1 when nothing is supported.
		int index = -1;
		for (int i = 0; i < m_supportedTypes.length; i++)
		{
			if (m_supportedTypes[i])
			{
				index++;
				if ((i) == chartType)
				{
					return index;
				}
			}
		}
		return index;
	}
	
	private int mapIndexToChartType(int index)
	{
		// Stays -1 when the index is negative or past the number of supported types.
		int chartType = -1;
		int supportedIndex = -1;
		for (int i = 0; i < m_supportedTypes.length; i++)
		{
			if (m_supportedTypes[i])
			{
				++supportedIndex;
				if (supportedIndex == index)
				{
					chartType = i; 
					break;
				}
			}
		}
		return chartType;
	}
	
	public void setChartChoices(VtmChartAttr chartTypeAttr)
	{
		removeAll();
		for (int i = 0; i < NUM_CHART_TYPES; ++i)
		{
			m_supportedTypes[i] = chartTypeAttr.supportsChartType(i);
			if (m_supportedTypes[i])
			{
				// Items are blank and only their count matters, because icons come from
				// getImageSet by position.
				addItem("");
			}
		}
		
		// Type 6 is shown as type 4, so its entry is added only if type 4 did not already add one.
		if (chartTypeAttr.supportsChartType(6) && !m_supportedTypes[4])
		{
			addItem("");
			m_supportedTypes[4] = true;
		}

		boolean supportsBars = false;
		if (chartTypeAttr.supportsChartType(7) ||
			chartTypeAttr.supportsChartType(9))
		{
			supportsBars = true;
		}
		if (supportsBars && !m_supportedTypes[3])
		{
			m_supportedTypes[3] = true;
			addItem("");
		}
		
		setSelectedIndex(this.mapChartTypeToIndex(chartTypeAttr.m_chartType));
	}
	
	protected void setDropDownVisible(boolean dropDownVisible)
	{
		// Expects the parent frame to be a VtmDisplayFrame; with two or fewer items, painting is
		// left unchanged.
		if (getItemCount() > 2)
		{
			// disable netcharts painting while the drop down is visible
			VtmDisplayFrame frame = (VtmDisplayFrame)WindowUtils.parentFrame(this);
			if (dropDownVisible)
			{
				frame.setNetchartsPainting(false, true);
			}
			else
			{
				frame.setNetchartsPainting(true, true);
			}
		}
		super.setDropDownVisible(dropDownVisible);
	}
}
// end class VtmChartTypeCombobox
