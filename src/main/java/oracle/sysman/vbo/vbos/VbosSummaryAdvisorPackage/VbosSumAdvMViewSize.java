package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSumAdvMViewSize.
 */
public final class VbosSumAdvMViewSize
	implements Serializable
{

	/** The bytes a materialized view takes, with its owner and name. */
	public String owner = "";
	public String name = "";
	/**
	 * The size is kept as text, like the owner and name, to match the three wide-string members
	 * that the helper's type code declares.
	 */
	public String size = "";

	public VbosSumAdvMViewSize()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// ORB.init() with no arguments returns the singleton ORB, so toString needs no ORB of its
		// own and marshals all three fields each time.
		Any _a = ORB.init().create_any();
		VbosSumAdvMViewSizeHelper.insert(_a, this);
		return _a.toString();
	}
}
