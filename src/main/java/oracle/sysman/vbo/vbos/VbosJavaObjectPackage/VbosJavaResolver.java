package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosJavaResolver: one entry (match pattern and schema) of a Java resolver spec.
 */
public final class VbosJavaResolver
	implements Serializable
{
	public short ordinal;
	public String matchname;
	public String schemaname;
	public boolean isNew;

	public VbosJavaResolver()
	{
	}

	/**
	 * Fields are stored exactly as given; nothing is checked or copied here.
	 */
	public VbosJavaResolver(short _ordinal, String _matchname, String _schemaname, boolean _isNew)
	{
		ordinal = _ordinal;
		matchname = _matchname;
		schemaname = _schemaname;
		isNew = _isNew;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the helper's marshalled form, so it follows the IDL member order,
		// not field declaration order.
		Any _a = ORB.init().create_any();
		VbosJavaResolverHelper.insert(_a, this);
		return _a.toString();
	}
}
