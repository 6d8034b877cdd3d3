/*
 * Lists, as named objects of type 10, the names of one tablespace's rollback segments, sorted by
 * name.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthNamedObjectsSource;

/**
 * The rollback segments of one tablespace.
 */
public class VttgTablespaceRollbackSegmentsSource extends VthNamedObjectsSource
{
	public VttgTablespaceRollbackSegmentsSource(DataDrivenTree tree, VdbIDLSession session, String tablespace)
	{
		// The tablespace fills the single bind marker, so a name that matches no tablespace, or a
		// null, gives no segments.
		super(tree, session, 10, "SELECT segment_name FROM sys.dba_rollback_segs WHERE tablespace_name = ? ORDER BY 1", new String[] { tablespace });
	}
}
