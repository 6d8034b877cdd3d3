/*
 * Serves as the caller-side proxy for a remote VbosCluster object over CORBA, layered on the
 * storage stub it extends. Every operation runs the same sequence: open a request named after the
 * operation with a reply expected, write any argument, call _invoke with a fresh id holder, then
 * either throw the user exception the holder names or read the typed result from the reply. Each
 * sequence sits in an unbounded loop that starts again with a new request whenever TRANSIENT is
 * raised inside its try block. The only shared state is the static repository id array.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosCluster: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosCluster extends _st_VbosStorage implements VbosCluster
{
	/**
	 * Repository ids this proxy reports through _ids(), the most specific interface first and then
	 * every inherited one up to ServerObject; it includes the VbosStorage id to match the
	 * superclass. The strings must match the remote interface declarations exactly.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the static array itself, not a copy, so it must be treated as read-only: changing an
	 * element would change the ids seen by every instance.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}
	@Override
	public java.lang.String getAvgBlocksPerKey() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Leaves only by return or by an exception; a caught TRANSIENT falls through to the next
		// pass, which opens a new request and sends it again, with no retry count or pause between
		// passes.
		while (true)
		{
			// The true argument asks for a reply; this call is outside the try, so a TRANSIENT
			// raised while opening the request propagates instead of being retried.
			OutputStream os = this._request("getAvgBlocksPerKey", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// A non-null id means the reply carries a user exception instead of a result. The
				// unbraced else pairs with the inner if, so only a non-matching id becomes
				// MARSHAL; the declared exception is decoded from the same reply stream. Neither
				// is TRANSIENT, so both leave the loop.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				java.lang.String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads an IDL sequence of column structs: a 32-bit count, then that many elements.
	 */
	@Override
	public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] getClusterColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getClusterColumns", true);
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
				// The count sizes the array directly: 0 gives an empty array, and a negative count
				// makes the allocation throw NegativeArraySizeException, which the TRANSIENT
				// handler does not catch.
				oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] ret = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[is.read_long()];
				// Elements are decoded in wire order, so index i holds the i-th element sent.
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public java.lang.String[] getClusteredTables() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getClusteredTables", true);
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
				// Same layout with wide-string elements: a reply of count 2 followed by two
				// strings yields a two-element array in that order.
				java.lang.String[] ret = new java.lang.String[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public int getHashKeys() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getHashKeys", true);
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
				// IDL long is 32 bits and maps to Java int, so the value arrives with no widening
				// or narrowing.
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
	public int getSize() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSize", true);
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
	public java.lang.String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getTablespace", true);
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
				java.lang.String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public boolean isHashCluster() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isHashCluster", true);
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

	@Override
	public void setClusterColumns(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setClusterColumns", true);
			// Length first, then each element, matching how getClusterColumns reads them back. A
			// null array throws NullPointerException here, outside the try and before anything is
			// sent; a TRANSIENT retry marshals the array again from its current contents.
			os.write_long(p0.length);
			for (int _i = 0; _i < p0.length; _i++)
				oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper.write(os, p0[_i]);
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
	public void setHashCluster(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setHashCluster", true);
			// The flag is the only argument; the reply carries nothing but a possible user
			// exception.
			os.write_boolean(p0);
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
	public void setHashKeys(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setHashKeys", true);
			// Sent unchanged as a 32-bit IDL long; no range check happens on this side. setSize
			// below writes its argument the same way.
			os.write_long(p0);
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
	public void setSize(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSize", true);
			os.write_long(p0);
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
	public void setTablespace(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setTablespace", true);
			// Written as an IDL wide string with no check on this side.
			os.write_wstring(p0);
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
}
