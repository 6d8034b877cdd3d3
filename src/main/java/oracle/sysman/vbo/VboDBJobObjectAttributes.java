package oracle.sysman.vbo;

import java.util.Hashtable;

/**
 * Attributes of a server object that runs as a job: the job's name and description, its targets
 * and their types, the commit mode, the TCL script with its input files and parameters, the
 * schedule, and which wizard introduction pages are shown.
 */
public class VboDBJobObjectAttributes extends VboAttributesObject
{
	/**
	 * Every field starts empty rather than null; clone copies the arrays and the table without
	 * checking for null.
	 */
	public String jobName = "";
	public String jobDescription = "";
	public String[] targets = new String[0];
	public String[] targetTypes = new String[0];
	public String[] allTargetsOfTypeDatabase = new String[0];
	public int commitMode = 0;
	public String script = "";
	public String[] inputFileData = new String[0];
	public String parameters = "";
	public String scheduleToken = "";
	public Hashtable hiddenIntroPages = new Hashtable();

	public VboDBJobObjectAttributes()
	{
	}

	/**
	 * Copies the arrays and the table too, so that changing the copy leaves this one as it is.
	 * The holder is Cloneable, so the copy cannot be refused.
	 */
	public Object clone()
	{
		VboDBJobObjectAttributes copy;
		try
		{
			// Copies the name and the plain fields; the arrays and the table are replaced below.
			copy = (VboDBJobObjectAttributes) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Cannot happen, as the class is Cloneable; the error keeps clone free of a checked
			// exception.
			throw new InternalError(e.toString());
		}
		// Array clones are shallow, but Strings cannot change, so the copies stay independent.
		copy.targets = (String[]) targets.clone();
		copy.targetTypes = (String[]) targetTypes.clone();
		copy.allTargetsOfTypeDatabase = (String[]) allTargetsOfTypeDatabase.clone();
		copy.inputFileData = (String[]) inputFileData.clone();
		// Only the table itself is copied; its keys and values are shared with the original.
		copy.hiddenIntroPages = (Hashtable) hiddenIntroPages.clone();
		return copy;
	}
}
