/*
 * Sends gateway log messages to VxxtTRACE, adding a fixed prefix and mapping the caller's level
 * onto a trace level. Errors and warnings are forced out even when gateway tracing is off; plain
 * and code traces are dropped then.
 */
package oracle.sysman.vdg;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

//Class Definition
/**
  * VdgDebug, A debugging class for the Discovery Gateway
  * 
  *
  */
public class VdgDebug
{
	public static int traceLevel = 15;
	public static boolean debugOn = true;
	public static boolean traceOn = true;
	
	/**
	 * Read once at class load; any value other than "true" (case-insensitive) turns off unforced
	 * traces.
	 */
	private static boolean gwTraceEnabled_ = Boolean.valueOf(
		System.getProperty("oms.vdg.trace_enabled",
			"true")).booleanValue();
			
	public static void error(String str) 
	{
		VdgDebug.trace("** ERROR: " + str, true, VTRACE_LEVEL);
	}   
	
	/**
	 * Initialize the trace level from the system properties
	 *
	 */
  public static void initTraceLevel()
  {
  	int indx = 0;
  	int defaultTrace = 5;
  	VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
  	// Falls back to level 5 when the property is missing or not an integer.
  	indx = Integer.getInteger("TRACING.LEVEL", defaultTrace).intValue();
  	VxxtTRACE.setTraceLevel(indx);
  }
	
	public static void trace(String str) 
	{
		if(gwTraceEnabled_)
			VdgDebug.trace(str, false, VdgDebug.DTRACE_LEVEL);
	}

	public static void trace(String str, boolean important, int logLevel) 
	{
			int vLevel = 0;
			boolean forceTrace_ = false;
			// Example: warn passes 4, so forceTrace_ is set and falls through to vLevel = 4; an
			// unlisted level such as 7 becomes 15 without forcing.
			switch(logLevel)
			{
				case VdgDebug.ERROR_LEVEL:
				case VdgDebug.WARNING_LEVEL:
				{
					forceTrace_ = true;
				}
				//No break here go down
				case VdgDebug.DTRACE_LEVEL:
				case VdgDebug.TRACE_LEVEL:
				{
					vLevel = logLevel;
					break;
				}
				default:
					vLevel = VTRACE_LEVEL;
			}

			if (gwTraceEnabled_ || forceTrace_) //when gateway tracing is off log only forced traces
				VxxtTRACE.out(VTRACE_PREFIX+str, vLevel);
	}
	
	static public void traceCode(String str) 
	{
		if(gwTraceEnabled_)
			VdgDebug.trace(str, false, VdgDebug.TRACE_LEVEL);
	}
	
	public static void warn(String str) 
	{
		VdgDebug.trace("*  WARNING: " + str, true, VdgDebug.WARNING_LEVEL);
	}

	private static final int ERROR_LEVEL 		= 15;
	private static final int WARNING_LEVEL 	= 4;
	private static final int DTRACE_LEVEL 	= 3;
	private static final int TRACE_LEVEL	 	= 2;
	private static final int VTRACE_LEVEL = ERROR_LEVEL;
	
	private static final String VTRACE_PREFIX 	= "VDG--- ";
}
