package oracle.sysman.vtd;

/**
 * A value of a chart sample that can't be shown: the row it is in and the number of its
 * resource.
 */
public class VtdBadDataException extends VtdException
{
	/**
	 * Kept as given so the handler can point at the bad value.
	 */
	private int m_resourceNumber;
	private VtdDataRow m_row;

	public VtdBadDataException(String message, VtdDataRow row, int resourceNumber)
	{
		super(message);
		m_row = row;
		m_resourceNumber = resourceNumber;
	}

	public int getResourceNumber()
	{
		return m_resourceNumber;
	}

	public VtdDataRow getRow()
	{
		return m_row;
	}
}
