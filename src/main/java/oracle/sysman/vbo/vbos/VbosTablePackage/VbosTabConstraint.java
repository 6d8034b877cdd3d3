/*
 * Holds one table constraint as a serializable value whose public fields callers read and write
 * directly. VbosTabConstraintHelper marshals these fields in declaration order. toString builds
 * its text by inserting the value into a new CORBA Any from the default ORB, so the text shows
 * every member under its TypeCode name.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosTabConstraint: one table constraint (primary, unique, foreign or check).
 */
public final class VbosTabConstraint
	implements Serializable
{
	public short ordinal;
	public String name;
	public String type;
	/**
	 * This must not be null when the value is marshalled, because writing it reads the length of
	 * both of its arrays.
	 */
	public VbosTabConstraintColumns columns;
	public String refdSchema;
	public String refdTable;
	public String checkCondition;
	public boolean disable;
	public boolean noValidate;
	public boolean cascadeOnDelete;
	public boolean deferrable;
	public boolean deferred;
	public boolean enforceConstraint;
	public boolean isNew;
	public boolean isInitialized;

	/**
	 * Leaves every field at its Java default, with strings and columns null;
	 * VbosTabConstraintHelper.read then fills each field from the stream.
	 */
	public VbosTabConstraint()
	{
	}

	public VbosTabConstraint(short _ordinal, String _name, String _type, VbosTabConstraintColumns _columns, String _refdSchema, String _refdTable, String _checkCondition, boolean _disable, boolean _noValidate, boolean _cascadeOnDelete, boolean _deferrable, boolean _deferred, boolean _enforceConstraint, boolean _isNew, boolean _isInitialized)
	{
		ordinal = _ordinal;
		name = _name;
		type = _type;
		columns = _columns;
		refdSchema = _refdSchema;
		refdTable = _refdTable;
		checkCondition = _checkCondition;
		disable = _disable;
		noValidate = _noValidate;
		cascadeOnDelete = _cascadeOnDelete;
		deferrable = _deferrable;
		deferred = _deferred;
		enforceConstraint = _enforceConstraint;
		isNew = _isNew;
		isInitialized = _isInitialized;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosTabConstraintHelper.insert(_a, this);
		return _a.toString();
	}
}
