/*
 * A serializable record describing one table column: position, name, datatype, length and
 * precision, nullability, uniqueness, default value, check condition, a new-column flag, comment,
 * datatype schema and reference, scope schema and table, and length unit. Fields are public and
 * are filled either by the sixteen-argument constructor or one by one, as VbosTabColumnHelper.read
 * does after the no-argument constructor. Java deserialization passes through readObject, which
 * turns six optional string fields that come back null into empty strings. toString renders the
 * column by marshalling it into a CORBA Any through VbosTabColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosTabColumn implements Serializable
{
    /**
     * Java serialization compares this value with the one recorded in a stream; changing it makes
     * already serialized columns fail to load with InvalidClassException.
     */
    static final long serialVersionUID = 3145135106861161027L;

    /**
     * Leaves every String null, the shorts at 0 and the booleans false; VbosTabColumnHelper.read
     * starts from this and then sets each field.
     */
    public VbosTabColumn ()
    {
    }

    /**
     * Each parameter is assigned to the field of the same name with no checks, so null strings are
     * kept as given.
     */
    public VbosTabColumn
    (
        short  ordinal,
        String  name,
        String  datatype,
        short  length,
        short  precision,
        boolean  allowNull,
        boolean  unique,
        String  defaultValue,
        String  checkCondition,
        boolean  isNew,
        String  comment,
        String  datatypeSchema,
        String  datatypeRef,
        String  scopeSchema,
        String   scopeTable,
        String   lengthUnit
    )
    {
        this.ordinal = ordinal;
        this.name = name;
        this.datatype = datatype;
        this.length = length;
        this.precision = precision;
        this.allowNull = allowNull;
        this.unique = unique;
        this.defaultValue = defaultValue;
        this.checkCondition = checkCondition;
        this.isNew = isNew;
        this.comment = comment;
        this.datatypeSchema = datatypeSchema;
        this.datatypeRef = datatypeRef;
        this.scopeSchema = scopeSchema;
        this.scopeTable = scopeTable;
        this.lengthUnit = lengthUnit;

    } // ctor

    /*
     * After default deserialization, string fields that were not
     * present in the stream are set to empty strings instead of null.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // name, datatype, defaultValue and checkCondition are not defaulted here and can still be
        // null after deserialization.
        if (this.datatypeSchema == null) {
            this.datatypeSchema = "";
        }
        if (this.datatypeRef == null) {
            this.datatypeRef = "";
        }
        if (this.scopeSchema == null) {
            this.scopeSchema = "";
        }
        if (this.scopeTable == null) {
            this.scopeTable = "";
        }
        if (this.comment == null) {
            this.comment = "";
        }
        if (this.lengthUnit == null) {
            this.lengthUnit = "";
        }
    }

    public String  toString()
    {
        // ORB.init() with no arguments returns the singleton ORB; the text comes from the Any's
        // own toString rather than from the fields directly, so its format is decided by the ORB
        // implementation.
        Any any = ORB.init().create_any();
        VbosTabColumnHelper.insert(any, this);
        return any.toString();
    }

    /**
     * The order from ordinal to lengthUnit matches the constructor parameters and the stream order
     * used by VbosTabColumnHelper.
     */
    public short  ordinal;
    public String  name;
    public String  datatype;
    public short  length;
    public short  precision;
    public boolean  allowNull;
    public boolean  unique;
    public String  defaultValue;
    public String  checkCondition;
    public boolean  isNew;
    public String  comment;
    public String  datatypeSchema;
    public String  datatypeRef;
    public String  scopeSchema;
    public String  scopeTable;
    public String lengthUnit;

} // class VbosTabColumn
