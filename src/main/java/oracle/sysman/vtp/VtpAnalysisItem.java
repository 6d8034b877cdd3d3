/*
 * Builds and caches a chart image for an analysis node of the analysis tree. getDetailPanel
 * reloads the stored definition (user or cartridge), makes the loaded analysis the item's own, and
 * feeds each class through a VtpAnalysisChartFrame so its history is read. It then sets the date
 * range, adds lines and trend lines, draws the chart and wraps the GIF bytes in an ImageCanvas,
 * which later calls return as is.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * An analysis in the analysis tree.
 */
public class VtpAnalysisItem extends VtdTreeItem
{
	public static final String TREE_ITEM_TYPE = "VtpAnalysisItem";

	private VtpAnalysis m_analysis;
	/**
	 * Null until getDetailPanel succeeds; once set, history is not read again.
	 */
	private ImageCanvas m_chartPane = null;

	public VtpAnalysisItem(VtpAnalysis analysis)
	{
		super(analysis.getHeader().getLabel(), VtpImages.getImage("1008"), TREE_ITEM_TYPE);
		m_analysis = analysis;
		analysis.setAnalysisItem(this);
	}

	public VtpAnalysis getAnalysis()
	{
		return m_analysis;
	}

	/**
	 * The analysis's chart: on first showing the analysis is opened from its stored definition (a
	 * user's or a cartridge's), its classes' history read from the history database and drawn,
	 * with their trend lines, as the web report of the analysis draws them.
	 */
	public Component getDetailPanel() throws VtdException
	{
		if (m_chartPane != null)
			return m_chartPane;
		Vtd.TRACE("VtpAnalysisItem.getDetailPanel: " + getLabel());
		try
		{
			VtdAnalysisHeader header = m_analysis.getHeader();
			VtpAnalysis analysis = header.isUserDefined()
				? VtpUserAnalysis.loadAnalysisDetails(null, header, header.getData())
				: VtpCartridgeAnalysis.loadAnalysisDetails(null, header, header.getData(),
					VtdNLSLocale.getInstance().getJavaCharset(header.getCharSet()));
			analysis.getHeader().setReloadRequired(false);
			analysis.setAnalysisItem(this);
			m_analysis = analysis;
			// This constructor does not register the frame among the program's analysis windows.
			VtpAnalysisChartFrame frame = new VtpAnalysisChartFrame(null, header.getSession(), this, analysis);
			Vector classes = analysis.getClasses();
			// Emptied first because addAnalysisClass appends each class it reads; otherwise every
			// class would be listed twice.
			analysis.setClasses(new Vector());
			for (Enumeration e = classes.elements(); e.hasMoreElements();)
			{
				VtpAnalysisClass cls = (VtpAnalysisClass)e.nextElement();
				if (!frame.addAnalysisClass(cls, false, false, false))
					throw new VtdException(VtpStr.formatMessage("0097", new Object[] { cls.getClassV().getLabel() }));
			}
			// The range must come from every class's data before updateChartDate adds lines
			// filtered by it.
			frame.initDateToolbar();
			frame.updateChartDate();
			for (Enumeration e = classes.elements(); e.hasMoreElements();)
				((VtpAnalysisClass)e.nextElement()).showLinearFits(frame);
			frame.displayChart();
			m_chartPane = new ImageCanvas(Toolkit.getDefaultToolkit().createImage(frame.getChart().getChartGifStream().toByteArray()));
			return m_chartPane;
		}
		catch (VtdException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Other failures, such as an IOException from writing the GIF, become a VtdException
			// carrying their text.
			throw new VtdException(e.toString());
		}
	}
}
