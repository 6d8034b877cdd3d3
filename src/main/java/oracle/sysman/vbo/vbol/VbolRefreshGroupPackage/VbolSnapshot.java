package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbolSnapshot: one snapshot of a refresh group, as the
 * refresh group's "Snapshots" query lists it (owner, name, broken, next date, job). It is also
 * Java-serializable, independent of its CORBA marshalling through VbolSnapshotHelper.
 */
public final class VbolSnapshot
    implements Serializable
{

    public String schema;
    public String name;
    public boolean broken;
    public String nextDate;
    public String job;
    /**
     * Fixed so instances serialized earlier stay readable as long as the field layout is
     * compatible.
     */
    static final long serialVersionUID = 1L;

    /**
     * Leaves all four strings null and broken false, so the fields must be filled before the value
     * is marshalled.
     */
    public VbolSnapshot()
    {
    }

    /**
     * Stores the arguments as given, without null checks or copying.
     */
    public VbolSnapshot(String _schema, String _name, boolean _broken, String _nextDate, String _job)
    {
        schema = _schema;
        name = _name;
        broken = _broken;
        nextDate = _nextDate;
        job = _job;
    }

    /**
     * Builds the text by inserting this value into a CORBA Any, so each call needs an ORB and
     * writes out all five fields.
     */
    public String toString()
    {
        Any _a = ORB.init().create_any();
        VbolSnapshotHelper.insert(_a, this);
        return _a.toString();
    }
}
