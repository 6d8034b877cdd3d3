/*
 * Stand-in for the network library's parse exception (oracle.net.nl), which no package
 * registry serves: raised when a parameter file or a name-value text cannot be parsed.
 */
package oracle.net.nl;

public class NLException extends Exception
{
	public NLException(String message)
	{
		super(message);
	}
}
