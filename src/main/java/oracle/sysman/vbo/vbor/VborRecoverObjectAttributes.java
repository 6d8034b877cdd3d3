/*
 * Extends the job-creation attributes with recovery state: the recover-until time split into six
 * ints, an archived log destination and selection type, and recover and restore flags. The
 * constructor and readObject both fill these through setDefault.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

public class VborRecoverObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{
	static final long serialVersionUID = 3479592842578939981L;

	String recoverUntilDateStr = "";
	boolean recoverUntilChecked = false;
	String archivedlogDest = "";
	String archiveSelType = "none";

	// Time variables.
	int recoverUntilYear;
	int recoverUntilMonth;
	int recoverUntilDate;
	int recoverUntilHours;
	int recoverUntilMinutes;
	int recoverUntilSeconds;
	String databaseState = "UNKNOWN";
	boolean bRecover = true;
	boolean bRestore = true;


	// Default the attributes before deserializing.
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
	{
		// Default some initial values.
		setDefault();
		// Each class's private readObject handles only its own fields. The parent resets its
		// fields, and this method resets these before the stream values are read.
		in.defaultReadObject();		// do normal thing
	}

	public VborRecoverObjectAttributes()
	{
		setDefault();
	}

	public Object clone()
	{
		// Adds no copying of its own, because the fields added here are Strings, ints and
		// booleans.
		return super.clone();
	}


	private void setDefault()
	{
		recoverUntilDateStr = "";
		recoverUntilChecked = false;
		archivedlogDest = "";
		archiveSelType = "none";
		// The six time fields have no initializers, so they get their starting values only from
		// this calendar.
		VtaCalendar cal = new VtaCalendar();

		// Initialize the recover-until time from the calendar
		recoverUntilYear = cal.getYear();
		recoverUntilMonth = cal.getMonth();
		recoverUntilDate = cal.getDate();
		recoverUntilHours = cal.getHours();
		recoverUntilMinutes = cal.getMinutes();
		recoverUntilSeconds = cal.getSeconds();
		bRecover = true;
		bRestore = true;
	}
}
