/*
 * Holds one initialization parameter as public fields that VboiParameterHelper reads and writes in
 * declaration order. toString goes through an Any built by that helper.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboiParameter: one initialization parameter with its type, value, flags, category and description.
 */
public final class VboiParameter implements Serializable
{
	public String name;
	public String sid;
	public String type;
	public String value;
	public boolean isDefault;
	/**
	 * An int, not a boolean like isDefault and isQuoted; it travels as a CORBA long.
	 */
	public int isDynamic;
	public boolean isQuoted;
	public String category;
	public String description;

	public VboiParameter()
	{
	}

	public VboiParameter(String _name, String _sid, String _type, String _value, boolean _isDefault, int _isDynamic, boolean _isQuoted, String _category, String _description)
	{
		name = _name;
		sid = _sid;
		type = _type;
		value = _value;
		isDefault = _isDefault;
		isDynamic = _isDynamic;
		isQuoted = _isQuoted;
		category = _category;
		description = _description;
	}

	public String toString()
	{
		// Needs the ORB and VboiParameterHelper.type(); the text is whatever the Any's toString
		// gives.
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VboiParameterHelper.insert(_a, this);
		return _a.toString();
	}
}
