package oracle.sysman.vdd;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tracing and names of the operation retrieval service.
 */
public class Vdd
{
	/** Name a retrieval thread takes when the repository connection is lost. */
	public static final String RepConnLost = "vddRepositoryConnectionLost";

	/** Trace level of the verbose lines. */
	static final int VERBOSE_LEVEL = 15;

	public static void TRACE(String text)
	{
		// Every line carries the "VDD: " prefix.
		VxxtTRACE.out("VDD: " + text);
	}

	public static void VERBOSE_TRACE(String text)
	{
		// Same prefix as TRACE, written at level 15.
		VxxtTRACE.out("VDD: " + text, VERBOSE_LEVEL);
	}
}
