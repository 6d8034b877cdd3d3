/*
 * Carries one queue's settings as strings and flags, together with its subscriber list, schedule
 * list and selected schedule. setDefault fills every field except destination and globalName; the
 * constructor calls it, and so does readObject before the stream is read. clone and partialClone
 * both start from super.clone. They then replace the two lists, with the lists' clone and
 * partialClone respectively, so the copy does not share them with the source.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueAttributes extends VbosSchemaAttributes implements Cloneable
{
    static final long serialVersionUID = -6470463454408290301L;
    String queueTable;
    /**
     * Numeric settings are held as text; setDefault gives maxRetries "5" and retryDelay and
     * retention "0".
     */
    String maxRetries;
    String retryDelay;
    String retention;
    String userComment;
    String queueType;

    boolean enqueueEnabled;
    boolean dequeueEnabled;

    VbosQSubscriberList subscribers;

    /**
     * These two start as empty strings from their initialisers, and setDefault does not touch
     * them.
     */
    String destination="";
    String globalName="";
    VbosQScheduleList schedules;
    /**
     * This stays null until something assigns it, since setDefault clears it.
     */
    VbosQSchedule currentSchedule;

    public VbosQueueAttributes()
    {
        super();
        setDefault();
    }

    // ------------------------------------------------------------
    // Name:	clone()
    // Input:   None
    // Output:  Object - cover cloning VbosQueueAttributes
    // Description: cover clone the queue attributes
    // ------------------------------------------------------------
    public Object clone()
    {
        try
        {
            // The cast below assumes super.clone returns this runtime class, which is why the copy
            // can take its own list copies.
            Object o = super.clone();
            ((VbosQueueAttributes)o).subscribers = (VbosQSubscriberList)subscribers.clone();
            ((VbosQueueAttributes)o).schedules   = (VbosQScheduleList)schedules.clone();
            return o;
        }
        catch (CloneNotSupportedException e)
        {
            // On failure the error is traced and null is returned, so every caller of clone must
            // allow for a null result.
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace();
            return null;
        }
    }

    public Object partialClone()
    {
        try
        {
            Object o = super.clone();
            ((VbosQueueAttributes)o).subscribers = (VbosQSubscriberList)subscribers.partialClone();
            ((VbosQueueAttributes)o).schedules   = (VbosQScheduleList)schedules.partialClone();
            return o;
        }
        catch (CloneNotSupportedException e)
        {
            // This is the same failure path as clone: it is traced, and null goes back to the
            // caller.
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace();
            return null;
        }
    }

    // ------------------------------------------------------------
    // Name:	readObject(ObjectInputStream stream)
    // Input:   ObjectInputStream - object stream
    // Description: reads data from object stream
    // ------------------------------------------------------------
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
    {
        // Defaults are applied first so that any field absent from the stream keeps its default
        // instead of Java's null or false.
        setDefault();
        stream.defaultReadObject();
    }

    private void setDefault()
    {
        queueTable          = ""; //$NON-NLS-1$
        maxRetries          = "5"; //$NON-NLS-1$
        retryDelay          = "0"; //$NON-NLS-1$
        retention           = "0"; //$NON-NLS-1$
        userComment         = ""; //$NON-NLS-1$
        queueType           = "NORMAL_QUEUE"; //$NON-NLS-1$
        enqueueEnabled      = true;
        dequeueEnabled      = true;
        subscribers	        = new VbosQSubscriberList();
        schedules           = new VbosQScheduleList();
        currentSchedule     = null;
    }

}
