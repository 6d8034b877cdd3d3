/*
 * A plain data holder for one channel entry: all eleven fields are public and are filled either by
 * the full constructor or field by field after the empty one, as VborChannelItemHelper.read does,
 * and toString prints the value by way of a CORBA Any built through that helper.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VborChannelItem: one recovery-manager channel of a backup configuration with its limits.
 */
public final class VborChannelItem implements Serializable
{
	public String name;
	public String format;
	public String destination;
	public String parameters;
	public boolean isTape;
	public boolean overrideCapacity;
	public int maxCapacity;
	public boolean overrideReadRate;
	public int maxReadRate;
	public boolean overrideOpenFiles;
	public int maxOpenFiles;

	/**
	 * Leaves the strings null and the numbers zero; the helper's read fills every field after it.
	 */
	public VborChannelItem()
	{
	}

	public VborChannelItem(String _name, String _format, String _destination, String _parameters, boolean _isTape, boolean _overrideCapacity, int _maxCapacity, boolean _overrideReadRate, int _maxReadRate, boolean _overrideOpenFiles, int _maxOpenFiles)
	{
		name = _name;
		format = _format;
		destination = _destination;
		parameters = _parameters;
		isTape = _isTape;
		overrideCapacity = _overrideCapacity;
		maxCapacity = _maxCapacity;
		overrideReadRate = _overrideReadRate;
		maxReadRate = _maxReadRate;
		overrideOpenFiles = _overrideOpenFiles;
		maxOpenFiles = _maxOpenFiles;
	}

	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VborChannelItemHelper.insert(_a, this);
		return _a.toString();
	}
}
