/*
 * Builds the tablespace migration script from the plan's directives. translate loads each
 * directive's name and serialized diffs, in directive order, into two parallel vectors; in mode 2
 * it also opens a session on the destination database. It then writes the script header, and for
 * each tablespace either records a predicted failure or lets migrate write its lines, before
 * writing the trailer and a summary. The state it returns is DONE unless at least one tablespace
 * was skipped.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vdb.VdbSQLItem;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozTranslator;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;

/**
 * Translator of the tablespace migration plan (named by VdkbMigrateScriptGeneratorImpl): for each
 * tablespace directive of the plan (object type 14) it writes the Tcl script lines that migrate the
 * tablespace to local management with the allocation the directive asks for, a script log line and
 * an impact report line. In mode 2 (failure prediction) it first looks the tablespaces up in the
 * destination database: a missing or temporary tablespace is reported as a warning and left out.
 */
public class VdkbMigrateTranslator implements VbozTranslator
{
	public short translate(VbozDestinationImpl destination, short mode) throws Exception
	{
		// Only the statement made here is closed; the session itself is not closed by this method.
		VdbAutoCommitSession repository = destination.getRepositorySession();
		Vector names = new Vector();
		Vector diffs = new Vector();
		VdbStatement s = repository.createStatement("SELECT db_obj_name, diffs FROM smp_vboz_directive"
			+ " WHERE plan_id = ? AND db_obj_type_id = ? ORDER BY directive_id");
		try
		{
			s.bindParameter(destination.getPlanId());
			// Object type 14 selects the plan's tablespace directives.
			s.bindParameter(14);
			VdbResultSet r = s.executeQuery();
			while (r.next())
			{
				names.addElement(r.getString(1));
				// Index i of diffs always belongs to the name at index i of names.
				diffs.addElement(VbzuDiffCollection.fromByteArray(r.getBytes(2)));
			}
		}
		finally
		{
			s.close();
		}
		VdbAutoCommitSession target = null;
		// Only mode 2 opens a destination session; in every other mode target stays null and no
		// tablespace is checked.
		if (mode == 2)
			target = new VdbSessionFactory().getAutoCommitSession(destination.getDestinationCredentials());
		short state = VbozDestinationImpl.DONE;
		try
		{
			script(destination, "# Tablespace migration script of plan " + destination.getPlanId());
			script(destination, "# Migrates dictionary managed tablespaces to locally managed ones.");
			script(destination, "set lda [oralogon $connect]");
			script(destination, "set cur [oraopen $lda]");
			int migrated = 0;
			// A stop ends the loop early, yet the trailer lines below are still written.
			for (int i = 0; i < names.size() && !destination.isStopped(); i++)
			{
				String ts = (String) names.elementAt(i);
				// The percentage is taken before the tablespace is handled, with integer division:
				// four tablespaces report 0, 25, 50, 75, and three report 0, 33, 66.
				destination.reportStatus(ts, (short) (100 * i / names.size()));
				if (target != null)
				{
					String problem = predictFailure(target, ts);
					if (problem != null)
					{
						destination.addLine(VbozDestinationImpl.IMPACT_REPORT, ts + ": not migrated, " + problem);
						state = VbozDestinationImpl.DONE_WITH_WARNINGS;
						// A skipped tablespace gets no script lines, no log line and no count.
						continue;
					}
				}
				String allocation = migrate(destination, ts, (VbzuDiffCollection) diffs.elementAt(i));
				destination.addLine(VbozDestinationImpl.IMPACT_REPORT,
					ts + ": dictionary managed -> locally managed, " + allocation);
				destination.addLine(VbozDestinationImpl.SCRIPT_LOG, "Tablespace " + ts + " migrated (" + allocation + ")");
				migrated++;
			}
			script(destination, "oraclose $cur");
			script(destination, "oralogoff $lda");
			// For example "3 of 4 tablespaces in the script"; the total also counts tablespaces
			// not reached after a stop.
			destination.addLine(VbozDestinationImpl.SCRIPT_LOG, migrated + " of " + names.size() + " tablespaces in the script");
		}
		finally
		{
			// The destination session is closed on every exit, including one where writing a line
			// throws.
			if (target != null)
				target.close();
		}
		return state;
	}

	/** Writes the lines migrating one tablespace; returns its allocation as the report names it. */
	private String migrate(VbozDestinationImpl destination, String ts, VbzuDiffCollection changes) throws Exception
	{
		// With no ALLOCATION_TYPE entry the tablespace is autoallocated; a later entry overrides
		// an earlier one.
		int type = VbzuAutoUniOrUserDiffValue.AUTO;
		VbzuIntKOrMDiffValue size = null;
		for (Enumeration e = changes.elements(); e.hasMoreElements();)
		{
			VbzuDiffEntry entry = (VbzuDiffEntry) e.nextElement();
			if (VbzuDiffAttribute.ALLOCATION_TYPE.equals(entry.getAttributeType()))
				type = ((VbzuAutoUniOrUserDiffValue) entry.getNewValue()).intValue();
			else if (VbzuDiffAttribute.ALLOCATION.equals(entry.getAttributeType()))
				size = (VbzuIntKOrMDiffValue) entry.getNewValue();
		}
		// The fixQuotes form goes inside the quoted SQL literals; the # comment line gets the raw
		// name.
		String name = VdbSQLItem.fixQuotes(ts);
		script(destination, "# " + ts);
		// UNIFORM without a size entry falls through to AUTOALLOCATE.
		if (type == VbzuAutoUniOrUserDiffValue.UNIFORM && size != null)
		{
			// Multiplying as long keeps large sizes from overflowing int: 64 MEGABYTES gives
			// 67108864 bytes, and any other scale counts as kilobytes, so 512 gives 524288.
			long bytes = (long) size.intValue() * (size.getScale() == VbzuIntKOrMDiffValue.MEGABYTES ? 1048576 : 1024);
			// The block size is read when the script runs, so the extent size is computed there in
			// blocks: 67108864 / 8192 gives 8192.
			script(destination, "orasql $cur {SELECT block_size FROM dba_tablespaces WHERE tablespace_name = '" + name + "'}");
			script(destination, "set blocksize [lindex [orafetch $cur] 0]");
			// Double quotes let Tcl substitute [expr ...] and $blocksize; the braces used further
			// down leave the text as it is.
			script(destination, "orasql $cur \"BEGIN DBMS_SPACE_ADMIN.TABLESPACE_MIGRATE_TO_LOCAL('" + name + "', [expr {"
				+ bytes + " / $blocksize}]); END;\"");
			// Gives, for example, "UNIFORM SIZE 64M".
			return "UNIFORM SIZE " + size.intValue() + (size.getScale() == VbzuIntKOrMDiffValue.MEGABYTES ? "M" : "K");
		}
		script(destination, "orasql $cur {BEGIN DBMS_SPACE_ADMIN.TABLESPACE_MIGRATE_TO_LOCAL('" + name + "'); END;}");
		return "AUTOALLOCATE";
	}

	/** Why the tablespace can't be migrated in the destination database, or null. */
	private String predictFailure(VdbAutoCommitSession target, String ts) throws Exception
	{
		VdbStatement s = target.createStatement("SELECT contents FROM dba_tablespaces WHERE tablespace_name = ?");
		try
		{
			s.bindParameter(ts);
			VdbResultSet r = s.executeQuery();
			// No row means the tablespace is missing; TEMPORARY contents rule it out; anything
			// else returns null and the tablespace is migrated.
			if (!r.next())
				return "no such tablespace in the database";
			if ("TEMPORARY".equals(r.getString(1)))
				return "a temporary tablespace";
			return null;
		}
		finally
		{
			s.close();
		}
	}

	private static void script(VbozDestinationImpl destination, String line) throws Exception
	{
		// Every script line goes to the ORATCL_SCRIPT section, in the order it is written.
		destination.addLine(VbozDestinationImpl.ORATCL_SCRIPT, line);
	}
}
