package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSumAdvSchemaObject.
 */
public final class VbosSumAdvSchemaObject
	implements Serializable
{

	/** A table or materialized view: its owner and name. */
	public String owner = "";
	public String name = "";

	public VbosSumAdvSchemaObject()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the marshalled Any, so both fields appear in type-code order: owner,
		// then name.
		Any _a = ORB.init().create_any();
		VbosSumAdvSchemaObjectHelper.insert(_a, this);
		return _a.toString();
	}
}
