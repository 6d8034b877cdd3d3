/*
 * Builds a database's storage branch. The constructor gives the base folders category a bundle, a
 * label ID, a help page pattern and four type indexes. For each folder's type index, the two
 * factory methods pick the tree source that lists the folder's children and the proxy that shows
 * its detail. Commands raised in the branch go to a new VttgCommandHandler.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthFoldersCategory;
import oracle.sysman.vth.VthNamedObjectsSource;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * The storage category of a database: tablespaces (each with its datafiles and rollback
 * segments), datafiles, rollback segments and archived logs.
 */
public class VttgStorageCategory extends VthFoldersCategory
{
	public VttgStorageCategory()
	{
		// Each of these indexes needs a matching case in both switches below. Any other index
		// falls to the default branch and is treated as archived logs.
		super("Vttg", "3000", "detailpanels{0}/dv_strg.htm", new int[] { 14, 2, 10, 71 });
	}

	protected TreeDataSource createFolderSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		switch (typeIndex)
		{
		case 14:
			return new VttgTablespacesSource(tree, session);
		case 2:
			// Datafiles are the only folder listed by an inline query. It has no binds, so it
			// returns every datafile of the database, unlike the per-tablespace source, which
			// binds a tablespace name.
			return new VthNamedObjectsSource(tree, session, 2, "SELECT file_name FROM sys.dba_data_files ORDER BY 1", null);
		case 10:
			return new VttgRollbackSegmentsSource(tree, session);
		// Reached by type 71 and by any index without its own case.
		default:
			return new VttgArchiveLogsSource(tree, session);
		}
	}

	protected TreeProxy createFolderProxy(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		switch (typeIndex)
		{
		case 14:
			return new VttgTablespacesProxy(tree, session);
		case 2:
			return new VttgDatafilesProxy(tree, "", session);
		case 10:
			return new VttgRollbackSegmentsProxy(tree);
		default:
			return new VttgArchiveLogsProxy(tree, session);
		}
	}

	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		// A new handler is built on each call from the fields of the parameter object.
		return new VttgCommandHandler(param.frame, param.imgContainer, param.selManager, param.sessionManager, param.vtoApp, param.vboDbServer);
	}

	public String getType()
	{
		// The type string is the fully qualified name of this class.
		return "oracle.sysman.vtt.vttg.VttgStorageCategory";
	}
}
