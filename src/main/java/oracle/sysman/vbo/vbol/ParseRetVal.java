package oracle.sysman.vbo.vbol;

/**
 * Result of reading a "key => value" setting out of a replication procedure's text: error when no
 * value could be read, else the boolean or number read.
 */
public class ParseRetVal
{
	public boolean error = false;
	public boolean boolValue = false;
	/**
	 * Boxed, so "no number read" stays null instead of reading as zero.
	 */
	public Integer intValue = null;
}
