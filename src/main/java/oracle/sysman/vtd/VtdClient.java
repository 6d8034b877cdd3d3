package oracle.sysman.vtd;

/**
 * The client a tool is executed for (the chart window or console that started it), and the one a
 * chart runtime sends its collected data to.
 */
public interface VtdClient
{
	/**
	 * Takes the column labels of the data rows that follow (sent once, before the first row);
	 * a client that takes no data ignores them.
	 */
	default void OnVarLabel(VtdLabelList labels)
	{
	}

	/**
	 * Takes a collected data row of a request.
	 */
	default void OnVarData(VtdDataRow row, int requestId)
	{
	}

	/**
	 * Takes the end of a request's data, with the time in seconds since the epoch.
	 */
	default void OnEndVarData(int requestId, long time)
	{
	}
}
