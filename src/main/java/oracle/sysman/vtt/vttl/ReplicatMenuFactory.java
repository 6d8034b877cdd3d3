package oracle.sysman.vtt.vttl;

import oracle.sysman.vth.VthTypeMenuFactory;

/**
 * Menus of the replication objects: refresh groups, materialized views (snapshots) and their logs.
 */
public class ReplicatMenuFactory extends VthTypeMenuFactory
{
	public ReplicatMenuFactory()
	{
		// Types 31, 32 and 33, the same numbers VttlObjectsSource queries for those objects.
		super(new int[] { 31, 32, 33 });
	}
}
