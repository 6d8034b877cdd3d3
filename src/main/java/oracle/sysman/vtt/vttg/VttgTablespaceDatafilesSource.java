/*
 * Lists, as named objects of type 2, the file names of one tablespace's datafiles, sorted by name.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthNamedObjectsSource;

/**
 * The datafiles of one tablespace.
 */
public class VttgTablespaceDatafilesSource extends VthNamedObjectsSource
{
	public VttgTablespaceDatafilesSource(DataDrivenTree tree, VdbIDLSession session, String tablespace)
	{
		// The tablespace name fills the single bind marker, so a name that matches no tablespace
		// gives an empty list.
		super(tree, session, 2, "SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = ? ORDER BY 1", new String[] { tablespace });
	}
}
