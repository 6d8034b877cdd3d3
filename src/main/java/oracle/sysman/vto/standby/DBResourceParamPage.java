package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * Properties page of a database resource: its parameters in a DBResourceParamTable.
 */
public class DBResourceParamPage extends ResourceParamPage
{
	public DBResourceParamPage(VboResource obj, String name, StandbyContext ctx)
	{
		// Everything comes from ResourceParamPage. The name and context may be null when the
		// resource was made without them.
		super(obj, name, ctx);
	}
}
