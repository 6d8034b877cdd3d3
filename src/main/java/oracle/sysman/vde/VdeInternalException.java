package oracle.sysman.vde;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Raised by the event service when it fails inside; the reason says why.
 */
public final class VdeInternalException
        extends UserException
        implements Serializable
{
    /**
     * May be null: the no-argument constructor leaves it so until read fills it from the stream.
     */
    public String reason;

    /**
     * Leaves the reason null. The helper's read uses this and then fills it from the stream.
     */
    public VdeInternalException()
    {
    }

    public VdeInternalException(String reason)
    {
        this.reason = reason;
    }

    /**
     * Renders the exception as its CORBA Any form.
     */
    public String toString()
    {
        // Each call initializes an ORB just to build the Any, so the text is the ORB's rendering,
        // not the reason alone.
        Any any_ = ORB.init().create_any();
        VdeInternalExceptionHelper.insert(any_, this);
        return any_.toString();
    }
}
