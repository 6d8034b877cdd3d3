package oracle.sysman.vtd;

/**
 * The client side of a data gatherer connection: the gatherer's threads hand their answers and
 * samples to it.
 */
public interface VtdSvrInterface
{
	/** An answer carried as a message (type, request id, contents). */
	public void processCartridgeMessage(VtdMessage msg);

	/** An answer carried as raw message bytes. */
	public void processCartridgeMessage(byte[] msg);

	/** An acknowledgement of the given type for a request whose result object is filled. */
	public void processCartridgeMessage(int type, VtdRequest request);
}
