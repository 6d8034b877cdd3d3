package oracle.sysman.vdj;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Indicates that a requested job removal could not be fully carried out.
 * The job ids concerned are reported in the two id arrays.
 */
public final class VdjIncompleteRemovalException
        extends UserException
        implements Serializable
{
    public String reason;

    public int[] noPermJobIdArray;
    public int[] activeFixitJobIdArray;
    /**
     * Leaves every field null. The helper's read uses this and then fills the fields from the
     * stream.
     */
    public VdjIncompleteRemovalException()
    {
    }
    public VdjIncompleteRemovalException(String reason, int[] noPermJobIdArray, int[] activeFixitJobIdArray)
    {
        this.reason = reason;
        this.noPermJobIdArray = noPermJobIdArray;
        this.activeFixitJobIdArray = activeFixitJobIdArray;
    }
    /**
     * Initializes an ORB on each call and renders the exception as its CORBA Any form.
     */
    public String toString()
    {
        Any any_ = ORB.init().create_any();
        VdjIncompleteRemovalExceptionHelper.insert(any_, this);
        return any_.toString();
    }
}
