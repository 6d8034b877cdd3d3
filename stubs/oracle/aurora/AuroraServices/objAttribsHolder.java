// Stand-in for the out-parameter holder of objAttribs (outside code, served by no registry).
package oracle.aurora.AuroraServices;

/**
 * Holds the attributes a published object hands back.
 */
public final class objAttribsHolder
{
	public objAttribs value;

	public objAttribsHolder()
	{
	}

	public objAttribsHolder(objAttribs value)
	{
		this.value = value;
	}
}
