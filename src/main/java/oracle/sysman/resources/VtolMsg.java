package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the snapshot screens: the snapshot's sheet and refresh page, the add-snapshot dialog
 * (facility "Vtol"), looked up by message number.
 */
public class VtolMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each grid has its own block of keys (5500, 5520, 5530, 5540, 5550, 5560, 5570, 5580) whose
	 * texts repeat, such as Name and Owner. A header is changed through its own key, not by its
	 * text. Rows stand in screen groups rather than numeric order, so check a new key against the
	 * whole array: a repeated key would leave only one of its texts reachable. 3958 and 3959 are
	 * separate keys and are edited separately.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3300", "Snapshot"},
		// column headers of the replication grids (VttlObjectsProxy)
		{"5500", "Name"},
		{"5501", "Status"},
		{"5502", "Master Definition Site"},
		{"5520", "Log Table"},
		{"5521", "Owner"},
		{"5522", "Master"},
		{"5550", "Name"},
		{"5551", "Schema"},
		{"5552", "Master Owner"},
		{"5553", "Master Table"},
		{"5554", "Master Link"},
		{"5555", "Type"},
		{"5556", "Updatable"},
		{"5557", "Can Use Log"},
		{"5558", "Last Refresh"},
		{"5560", "Name"},
		{"5561", "Owner"},
		{"5562", "Broken"},
		{"5563", "Next Date"},
		{"5564", "Interval"},
		// the snapshot's refresh page and the add-snapshot dialog
		{"3301", "Refresh"},
		{"3306", "Refresh group"},
		{"3307", "Rollback Segments"},
		{"3455", "Local rollback segment"},
		{"3850", "Add Snapshots"},
		{"3851", "Snapshots to add"},
		{"3852", "Available snapshots"},
		{"3958", "The snapshot will be filled now from its master. Do you want to go on?"},
		{"3959", "The snapshot will be filled now from its master, although it can't be fast refreshed. Do you want to go on?"},
		{"3967", "Refresh Mode"},
		{"3968", "Last refresh"},
		{"3972", "Refresh Method"},
		{"3976", "Primary key"},
		{"3977", "Row ID"},
		{"3979", "Force"},
		{"3980", "Fast"},
		{"3981", "Complete"},
		{"3983", "On demand"},
		{"3984", "On commit"},
		{"3985", "Automatically"},
		{"3986", "Never"},
		{"3987", "Refresh every"},
		{"3988", "Refresh Type"},
		{"4001", "Fill the snapshot when it is created"},
		{"8001", "Master rollback segment"},
		{"9003", "Add"},
		{"9004", "Schema"},
		{"9005", "Name"},
		{"9020", "Cancel"},
		{"9021", "OK"},
		{"9092", "Default"},
		{"9502", "Days"},
		{"9503", "Hours"},
		{"9504", "Minutes"},
		{"9505", "Seconds"},
		// column headers of the refresh template, snapshot group and cache template grids (VttlObjectsProxy)
		{"5530", "Name"},
		{"5531", "Owner"},
		{"5532", "Public"},
		{"5533", "Instantiated"},
		{"5540", "Name"},
		{"5541", "Master"},
		{"5542", "Propagation"},
		{"5543", "Remark"},
		{"5570", "Template Name"},
		{"5571", "Owner"},
		{"5580", "Template Name"},
		{"5581", "Owner"},
		{"5582", "Refresh Group"},
		// the sheets of a deployment template, a snapshot group and a cache template (vtol.repmgr)
		{"3323", "Deployment Template"},
		{"3324", "Sites"},
		{"3325", "Site"},
		{"3326", "User"},
		{"3327", "Snapshot Group"},
		{"3328", "Objects"},
		{"3329", "Cache Template"},
		{"3330", "Instantiated Cache Template"},
		// the refresh group's sheet (VtolRefreshGroup) and its general page
		{"3310", "Refresh Group"},
		{"3311", "General"},
		{"3312", "Next date"},
		{"3313", "Interval"},
		{"3314", "Snapshots"},
		{"3315", "Remove"},
		// the snapshot log's and the master group's sheets (VtolSnapshotLog, VtolMasterGroup)
		{"3316", "Log trigger"},
		{"3317", "Snapshot site"},
		{"3318", "Comment"},
		{"3319", "Master sites"},
		{"3320", "Master site"},
		{"3321", "Snapshot Log"},
		{"3322", "Master Group"},
	};
}
