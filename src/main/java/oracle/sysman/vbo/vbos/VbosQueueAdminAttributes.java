/*
 * Holds the cloneable, serializable state for queue administration: global names, process
 * settings, the job queue interval, and lists of schedules and errors. setDefault creates both
 * lists in the constructor and before deserialization.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueAdminAttributes extends VbosSchemaAttributes implements Cloneable
{
	static final long serialVersionUID = -15130231642938829L;
	String globalName = "";
	 VbosQScheduleList schedules;
	 VbosQueueAdminErrorList errors;
	 String globalNamesParameter = "";
	 String jobQueueProcesses = "";
	 String aqTmProcesses = "";
	 int jobQueueInterval = 0;

	public VbosQueueAdminAttributes()
	{
		setDefault();		
	}

	/**
	 * super.clone would share the two lists, so each is replaced with its own clone; returns null
	 * if cloning fails.
	 */
	public Object clone()
	{
		Object obj = null;
		try
		{
			obj = super.clone();
			VbosQueueAdminAttributes tempAttr = ((VbosQueueAdminAttributes) obj);
			tempAttr.schedules = (VbosQScheduleList) schedules.clone();
			tempAttr.errors = (VbosQueueAdminErrorList) errors.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			VxxtTRACE.out(ex.getMessage());
            VxxtTRACE.stackTrace();
		}
		return obj;
	}

	/**
	 * Schedules go through their partialClone, while errors are still fully cloned.
	 */
	public Object partialClone()
	{
		Object obj = null;
		try
		{
			obj = super.clone();
			VbosQueueAdminAttributes tempAttr = ((VbosQueueAdminAttributes) obj);
			tempAttr.schedules = (VbosQScheduleList) schedules.partialClone();
			tempAttr.errors = (VbosQueueAdminErrorList) errors.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			VxxtTRACE.out(ex.getMessage());
            VxxtTRACE.stackTrace();
		}
		return obj;
	}

    private void readObject(ObjectInputStream inp)
    		throws ClassNotFoundException, IOException
    {
        // Setting defaults first leaves an empty list in a field absent from the stream; values
        // present in the stream overwrite them.
        setDefault();
        inp.defaultReadObject();
    }

	private void setDefault()
	{
		schedules = new VbosQScheduleList();
		errors = new VbosQueueAdminErrorList();
	}
}
