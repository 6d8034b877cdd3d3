/*
 * Stand-in for the old broker vendor's org.omg.CORBA.BindOptions: the options a client passes to
 * bind(). The stand-in bind (com.visigenic.vbroker.orb.ORB) looks names up in this process only,
 * so the options are carried but not needed.
 */
package org.omg.CORBA;

/**
 * Options for binding to a named object.
 */
public final class BindOptions
{
	/** Whether the connection is made at the first call rather than at bind time. */
	public boolean defer_bind;

	/** Whether a lost connection is made again to another object of the same name. */
	public boolean enable_rebind;

	/**
	 * Creates options with deferred binding and rebinding off.
	 */
	public BindOptions()
	{
	}

	/**
	 * Creates options with the given settings.
	 * @param deferBind connect at the first call
	 * @param enableRebind rebind after a lost connection
	 */
	public BindOptions(boolean deferBind, boolean enableRebind)
	{
		defer_bind = deferBind;
		enable_rebind = enableRebind;
	}
}
