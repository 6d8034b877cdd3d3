/*
 * Stand-in for the network configuration library's security descriptor exception
 * (oracle.net.config), which no package registry serves.
 */
package oracle.net.config;

public class NTSDException extends Exception
{
	public NTSDException(String message)
	{
		super(message);
	}
}
