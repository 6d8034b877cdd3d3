package oracle.sysman.vtp;

import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * An analysis in the analysis tree.
 */
public class VtpAnalysisItem extends VtdTreeItem
{
	public static final String TREE_ITEM_TYPE = "VtpAnalysisItem";

	private VtpAnalysis m_analysis;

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
}
