/*
 * Serves as the caller-side proxy for a remote VbosDimension object, extending the schema-object
 * stub. Most scalar settings have a getter that reads one wide string or int and a matching setter
 * that writes one. Levels, hierarchies and attributes are each read back as a whole array through
 * a list helper, emptied with one removeAll call and extended by one struct per add call, so
 * adding n entries takes n remote round trips. Every call retries on TRANSIENT, and every call
 * except olapServerInstalled checks the reply for VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosDimension: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosDimension extends _st_VbosSchemaObject implements VbosDimension
{
	/**
	 * Repository ids returned by _ids(), most specific first; no storage entry, matching the
	 * schema-object superclass.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * The shared static array is returned directly, so callers must not modify it.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Takes no arguments; the reply holds one wide string unless a user exception id came back
	 * first.
	 */
	@Override
	public String getDisplayName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Leaves only by return or by a non-TRANSIENT exception; nothing limits the number of
		// passes.
		while (true)
		{
			// Opened before the try, so a TRANSIENT while creating the request is not retried.
			OutputStream os = this._request("getDisplayName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The id is matched with equals against the helper's id, so only that exact string
				// yields VboInsufficientInitException; any other non-null id becomes MARSHAL
				// because the unbraced else binds to the inner if.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Mirrors getDisplayName: one wide-string argument out, and a reply that carries nothing but a
	 * possible user exception.
	 */
	@Override
	public void setDisplayName(String displayName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setDisplayName", true);
			// Marshalled inside the loop, so a retried call sends the same value again in a new
			// request.
			os.write_wstring(displayName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same shape as getDisplayName; the description arrives as a wide string.
	 */
	@Override
	public String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getDescription", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setDescription(String description) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setDescription", true);
			// No length or content check happens on this side before writing.
			os.write_wstring(description);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Another no-argument string getter; a user exception id is checked before the string is read.
	 */
	@Override
	public String getPluralName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getPluralName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setPluralName(String pluralName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setPluralName", true);
			// Written as a wide string, following the same retry and user-exception rules as
			// setDisplayName.
			os.write_wstring(pluralName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns a hierarchy reference as a plain string; nothing here checks it against
	 * getHierarchies.
	 */
	@Override
	public String getDefaultDisplayHierarchy() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getDefaultDisplayHierarchy", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setDefaultDisplayHierarchy(String hierarchyName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setDefaultDisplayHierarchy", true);
			// The name is sent as given; this stub does not check that a hierarchy with that name
			// has been added.
			os.write_wstring(hierarchyName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Primary and secondary sort orders are separate operations with identical wire forms, one
	 * wide string each.
	 */
	@Override
	public String getPrimaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getPrimaryDisplaySortOrder", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setPrimaryDisplaySortOrder(String sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setPrimaryDisplaySortOrder", true);
			// Written as a wide string; the stub places no restriction on its content.
			os.write_wstring(sortOrder);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public String getSecondaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSecondaryDisplaySortOrder", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same as setPrimaryDisplaySortOrder except for the operation name sent in the request.
	 */
	@Override
	public void setSecondaryDisplaySortOrder(String sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSecondaryDisplaySortOrder", true);
			os.write_wstring(sortOrder);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The type comes back as an IDL long, a 32-bit value mapped to Java int; the stub attaches no
	 * meaning to particular values.
	 */
	@Override
	public int getType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getType", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				int ret = is.read_long();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setType(int type) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setType", true);
			// Any int value is written unchanged; which values are accepted is up to the remote
			// side.
			os.write_long(type);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns the remote side's boolean; this stub performs no checking of its own and can still
	 * throw VboInsufficientInitException.
	 */
	@Override
	public boolean isValid() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isValid", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and returns every level in one reply.
	 */
	@Override
	public VbosDimLevel[] getLevels() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getLevels", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Decoding of the whole sequence, including its count, is left to levelListHelper
				// rather than an explicit count loop, so any change to how levels are encoded
				// belongs there.
				VbosDimLevel[] ret = oracle.sysman.vbo.vbos.VbosDimensionPackage.levelListHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes no arguments and reads nothing back; returning without an exception is the only sign
	 * of success.
	 */
	@Override
	public void removeAllLevels() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("removeAllLevels", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends one level struct per call, so adding n levels takes n remote invocations, each with
	 * its own retry loop.
	 */
	@Override
	public void addLevel(VbosDimLevel level) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("addLevel", true);
			// The struct helper writes the fields; on a retry the same level object is marshalled
			// again from its current state.
			oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.write(os, level);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Fetches all hierarchies in one reply, in the order the sequence lists them.
	 */
	@Override
	public VbosDimHierarchy[] getHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getHierarchies", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Read through hierarchyListHelper, the same single-call decoding used for levels.
				VbosDimHierarchy[] ret = oracle.sysman.vbo.vbos.VbosDimensionPackage.hierarchyListHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Like removeAllLevels, this sends no arguments and returns no value.
	 */
	@Override
	public void removeAllHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("removeAllHierarchies", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same retry and user-exception handling as addLevel.
	 */
	@Override
	public void addHierarchy(VbosDimHierarchy hierarchy) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("addHierarchy", true);
			// Only one hierarchy struct is written per call; a TRANSIENT retry writes it again.
			oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.write(os, hierarchy);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns the attributes in one reply, with the same user-exception check as the other list
	 * getters.
	 */
	@Override
	public VbosDimAttribute[] getDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getDimAttributes", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Attributes are decoded as a whole by attributeListHelper, the third list getter
				// sharing this pattern.
				VbosDimAttribute[] ret = oracle.sysman.vbo.vbos.VbosDimensionPackage.attributeListHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments; like the other removeAll operations it can still throw
	 * VboInsufficientInitException if the remote side reports it.
	 */
	@Override
	public void removeAllDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("removeAllDimAttributes", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void addDimAttribute(VbosDimAttribute attribute) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("addDimAttribute", true);
			// One attribute struct per call, written by its helper before the invoke.
			oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.write(os, attribute);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Declares no user exception, so VboInsufficientInitException cannot come out of this call,
	 * unlike every other operation in this stub.
	 */
	@Override
	public boolean olapServerInstalled()
	{
		while (true)
		{
			OutputStream os = this._request("olapServerInstalled", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				// Returned as soon as the boolean is read; a TRANSIENT from the invoke or the read
				// restarts the loop.
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
