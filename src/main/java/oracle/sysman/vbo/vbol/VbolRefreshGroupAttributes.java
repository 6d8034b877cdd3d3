package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/**
 * What a refresh group shows: its next refresh date and interval, and its snapshots.
 */
public class VbolRefreshGroupAttributes extends VboAttributesObject
{
	public String nextDate = "";
	public String interval = "";
	public VbolSnapshot[] snapshots = new VbolSnapshot[0];

	public Object clone()
	{
		try
		{
			VbolRefreshGroupAttributes copy = (VbolRefreshGroupAttributes) super.clone();
			// The array is copied, so replacing a slot in the copy leaves this one alone. The
			// VbolSnapshot elements stay shared.
			copy.snapshots = (VbolSnapshot[]) snapshots.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
