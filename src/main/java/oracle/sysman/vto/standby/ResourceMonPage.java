package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * Read-only page of a resource's monitored values; shown only for an enabled, online resource.
 */
public abstract class ResourceMonPage extends StandbyParamPage
{
	public ResourceMonPage(VboResource obj, String nodeName, StandbyContext ctx,
		String categoryName, int descOption)
	{
		// StandbyParamPage takes the category name before the context, the reverse of this
		// constructor's order.
		super(obj, nodeName, categoryName, ctx, descOption, true, true);
	}
}
