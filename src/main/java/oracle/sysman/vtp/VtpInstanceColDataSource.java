package oracle.sysman.vtp;

import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The column labels of the instance list of an analysis class: the check mark column and the
 * class's name for its instances.
 */
public class VtpInstanceColDataSource implements OneDDataSource
{
	private VtdAppContext m_appContext;
	private VtdClass m_class = null;

	public VtpInstanceColDataSource(VtdAppContext appContext)
	{
		m_appContext = appContext;
	}

	public void setClass(VtdClass cls)
	{
		m_class = cls;
	}

	/**
	 * There are always two columns: the check mark and the instance label.
	 */
	public int getItemCount()
	{
		return 2;
	}

	public Object getData(int index)
	{
		// The check-mark column has no heading. A missing class or instance label gives an empty
		// heading.
		if (index == 0)
			return "";
		String label = (m_class == null) ? null : m_class.getInstanceLabel();
		return (label == null) ? "" : label;
	}

	public void setData(int index, Object data)
	{
	}

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
	}
}
