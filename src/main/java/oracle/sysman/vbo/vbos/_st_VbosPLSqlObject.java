/*
 * Client-side proxy for a remote PL/SQL object's status, source, compile errors, compile step,
 * type code and replace flag. Each method builds a request for one named operation and writes any
 * arguments. It then invokes the operation with a StringHolder whose value, when set, is the
 * repository id of a user exception that the reply carries. A declared exception is read from the
 * reply and thrown; any other id becomes MARSHAL. The result is read only when no id was set. A
 * TRANSIENT failure restarts the loop with a new request, and there is no retry count.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosPLSqlObject: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosPLSqlObject extends _st_VbosSchemaObject implements VbosPLSqlObject
{
	/**
	 * Lists this interface's id first and then the interfaces it extends. Unlike the storage stubs
	 * in this package, this chain has no VbosStorage entry.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	@Override
	public String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getStatus", true);
			// A new holder is made on every attempt, so an id left over from an attempt that
			// failed cannot be taken for this reply's exception.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// This check must come before reading the result, because when an id is set the
				// stream holds the exception's fields, not a wstring. MARSHAL is not TRANSIENT, so
				// an unknown id leaves the loop instead of being retried.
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
	public String getSource() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSource", true);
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
	public void setSource(String source) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSource", true);
			// Arguments go onto the stream before the holder is made and before invoking. Their
			// order on the wire must match the operation's parameter order.
			os.write_wstring(source);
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
	public VbosError[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getErrors", true);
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
				// The reply is a sequence. A leading IDL long sizes the array, then that many
				// VbosError records follow, each read by its helper in turn; a length of zero
				// gives an empty array, not null.
				VbosError[] ret = new VbosError[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosErrorHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * compile declares three user exceptions, so the id is compared with each helper's id in turn,
	 * and the one that matches reads its own body from the reply. Only an id matching none of the
	 * three turns into MARSHAL.
	 */
	@Override
	public void compile() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("compile", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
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
	 * No user exception is declared for this operation, so null is passed in place of a holder and
	 * the int is read straight from the reply.
	 */
	@Override
	public int getPLSqlObjectType()
	{
		while (true)
		{
			OutputStream os = this._request("getPLSqlObjectType", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				int ret = is.read_long();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The flag is written as an IDL boolean, and nothing is read back on success.
	 */
	@Override
	public void setReplace(boolean replace) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setReplace", true);
			os.write_boolean(replace);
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
	 * The boolean result is read only after the id check passes, for the same reason as in
	 * getStatus.
	 */
	@Override
	public boolean isReplaced() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isReplaced", true);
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
}
