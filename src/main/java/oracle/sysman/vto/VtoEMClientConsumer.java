package oracle.sysman.vto;

/**
 * A client object that needs the management-server client.
 */
public interface VtoEMClientConsumer
{
	/** Hands the object the client (an EMClient or client component; may be null). */
	public void setClient(Object client);
}
