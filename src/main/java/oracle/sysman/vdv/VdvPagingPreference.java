package oracle.sysman.vdv;

/**
 * How a user is paged: the paging carrier, the pager's PIN and how long a page message may be.
 */
public final class VdvPagingPreference implements java.io.Serializable
{
	public String carrier;
	public String pin;
	/**
	 * Nothing here checks this length or cuts messages to it; the no-argument constructor leaves
	 * it at 0.
	 */
	public int page_data_length;

	/**
	 * Leaves the texts null and the length 0.
	 */
	public VdvPagingPreference()
	{
	}

	/**
	 * @param carrier the paging carrier
	 * @param pin the pager's PIN
	 * @param page_data_length the longest page message
	 */
	public VdvPagingPreference(String carrier, String pin, int page_data_length)
	{
		this.carrier = carrier;
		this.pin = pin;
		this.page_data_length = page_data_length;
	}
}
