/*
 * Passes the resource, node name and context unchanged to ResourceDepPage and adds no behaviour.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * Dependencies page of a database resource.
 */
public class DBResourceDepPage extends ResourceDepPage
{
	public DBResourceDepPage(VboResource obj, String name, StandbyContext ctx)
	{
		super(obj, name, ctx);
	}
}
