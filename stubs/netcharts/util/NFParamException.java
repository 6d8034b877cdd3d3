/*
 * Stand-in for netcharts.util.NFParamException of the outside charting library: a chart
 * parameter that is not known or has a wrong value.
 */
package netcharts.util;

public class NFParamException extends Exception
{
	public NFParamException(String msg)
	{
		super(msg);
	}
}
