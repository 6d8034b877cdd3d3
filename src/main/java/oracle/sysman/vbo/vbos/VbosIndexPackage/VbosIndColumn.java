/*
 * Holds one index column as a name, a datatype string and a short order; it is Java-serializable
 * and produces its text form by packing itself into a CORBA Any through VbosIndColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosIndColumn
    implements Serializable
{

    public String name;
    public String datatype;
    public short order;
    static final long serialVersionUID = 4610988069763335621L;

    public VbosIndColumn()
    {
    }

    public VbosIndColumn(String _name, String _datatype, short _order)
    {
        name = _name;
        datatype = _datatype;
        order = _order;
    }

    private void readObject(ObjectInputStream s)
        throws ClassNotFoundException, IOException
    {
        s.defaultReadObject();
        // A stream that carried no datatype leaves it null, and an empty string is put in its
        // place, so code reading it after deserialization sees a non-null value.
        if(datatype == null)
            datatype = "";
    }

    public String toString()
    {
        Any _a = ORB.init().create_any();
        VbosIndColumnHelper.insert(_a, this);
        return _a.toString();
    }
}
