package oracle.sysman.vbo.vbos.VbosViewPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosError: one compilation error of a view, with its position.
 */
public final class VbosError
	implements Serializable
{
	/**
	 * VbosViewImpl fills these from the line, position and text columns of its error query.
	 */
	public int lineNum;
	public int columnNum;
	public String errorText;

	public VbosError()
	{
	}

	public VbosError(int _lineNum, int _columnNum, String _errorText)
	{
		lineNum = _lineNum;
		columnNum = _columnNum;
		errorText = _errorText;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// Each call makes a new Any from the default ORB. The text is whatever that Any's toString
		// gives.
		Any _a = ORB.init().create_any();
		VbosErrorHelper.insert(_a, this);
		return _a.toString();
	}
}
