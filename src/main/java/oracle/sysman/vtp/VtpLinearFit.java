package oracle.sysman.vtp;

/**
 * The trend line of an analysis chart and how it is annotated: the line alone, extended
 * (extrapolated) past the data, or extended with an annotation text.
 */
public class VtpLinearFit implements java.io.Serializable
{
	static final long serialVersionUID = 1L;

	private boolean m_showExtend;
	private boolean m_showAnnotation;
	private String m_annotationTextTemplate;

	/**
	 * The template is kept as given. Whether it is shown depends on showAnnotation.
	 */
	public VtpLinearFit(boolean showExtend, boolean showAnnotation, String annotationTextTemplate)
	{
		m_showExtend = showExtend;
		m_showAnnotation = showAnnotation;
		m_annotationTextTemplate = annotationTextTemplate;
	}

	public boolean isShowExtend()
	{
		return m_showExtend;
	}

	public boolean isShowAnnotation()
	{
		return m_showAnnotation;
	}

	/**
	 * The text shown beside the line.
	 */
	public String getAnnotationTextTemplate()
	{
		return m_annotationTextTemplate;
	}
}
