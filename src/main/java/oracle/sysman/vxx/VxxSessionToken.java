package oracle.sysman.vxx;

/**
 * The token of one login session that a key carries: the session's id and the time it was
 * issued. A key whose token has another time stamp was renewed.
 */
public final class VxxSessionToken implements java.io.Serializable
{
	/**
	 * sessionId is marshalled as an IDL long and timeStamp as a long long, so both keep their full
	 * Java range.
	 */
	public int sessionId;
	public long timeStamp;

	/**
	 * Leaves the fields zero.
	 */
	public VxxSessionToken()
	{
	}

	/**
	 * @param sessionId the session's id
	 * @param timeStamp when the token was issued
	 */
	public VxxSessionToken(int sessionId, long timeStamp)
	{
		this.sessionId = sessionId;
		this.timeStamp = timeStamp;
	}
}
