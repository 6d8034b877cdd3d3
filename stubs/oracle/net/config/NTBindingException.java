/*
 * Stand-in for the network configuration library's directory binding exception
 * (oracle.net.config), which no package registry serves.
 */
package oracle.net.config;

public class NTBindingException extends Exception
{
	public NTBindingException(String message)
	{
		super(message);
	}
}
