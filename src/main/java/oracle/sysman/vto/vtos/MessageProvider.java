package oracle.sysman.vto.vtos;

/**
 * Gives the texts of the summary-management screens (statistics alert, OLAP data table) by their
 * keys, such as "STATISTICS_TITLE".
 */
public interface MessageProvider
{
	/**
	 * The text of the key given.
	 */
	public String getMessage(String key);
}
