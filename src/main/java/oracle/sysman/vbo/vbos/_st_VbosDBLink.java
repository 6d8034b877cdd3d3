/*
 * Serves as the caller-side proxy for a remote VbosDBLink object, extending the schema-object
 * stub. Each operation opens a request named after itself, writes its single argument if it has
 * one, invokes, and for getters reads back one short, boolean or wide string, all inside a loop
 * that retries on TRANSIENT. Every operation except getOriginalPublic passes an id holder and
 * turns a reported user exception into VboInsufficientInitException or MARSHAL; getOriginalPublic
 * passes null and reads the reply without that check.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosDBLink: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosDBLink extends _st_VbosSchemaObject implements VbosDBLink
{
	/**
	 * Same role as the cluster stub's id list but without the storage entry, matching the direct
	 * superclass; most specific id first.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Shares the static array with every instance and every caller; treat it as read-only.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Reads an IDL short, 16 bits on the wire and a Java short here; this stub gives no meaning to
	 * particular values.
	 */
	@Override
	public short getLinkType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			// Opened outside the try, so a TRANSIENT here propagates; only failures from _invoke
			// onward are retried.
			OutputStream os = this._request("getLinkType", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The unbraced else belongs to the inner if: a matching id throws the decoded
				// VboInsufficientInitException, and any other non-null id throws MARSHAL naming
				// it.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				short ret = is.read_short();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setLinkType(short linktype) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setLinkType", true);
			// Any Java short value is written unchanged; a retry writes it again into the new
			// request.
			os.write_short(linktype);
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
	 * Declares no user exception, so VboInsufficientInitException cannot come out of this call.
	 */
	@Override
	public boolean getOriginalPublic()
	{
		while (true)
		{
			OutputStream os = this._request("getOriginalPublic", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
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
	 * Takes no arguments; a user exception id is checked before the string is read.
	 */
	@Override
	public String getPassword() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getPassword", true);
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
				// Read as a wide string exactly like the other string getters; the stub does not
				// transform it.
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
	public void setPassword(String password) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setPassword", true);
			// Written unchanged as a wide string; each retry pass writes it again into a new
			// request.
			os.write_wstring(password);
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
	public boolean getPublic() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getPublic", true);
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
				// The flag arrives as an IDL boolean; getOriginalPublic is a different operation
				// and has no user exception check.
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
	public void setPublic(boolean publicoption) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setPublic", true);
			// The flag is the single argument and the reply has no result value.
			os.write_boolean(publicoption);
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
	public String getServiceName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getServiceName", true);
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
				// Like the username below, this value travels as a wide string with no local
				// validation.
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
	public void setServiceName(String servicename) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setServiceName", true);
			os.write_wstring(servicename);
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
	 * Uses the same wire form and user-exception check as the other string getters.
	 */
	@Override
	public String getUsername() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getUsername", true);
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
	public void setUsername(String username) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setUsername", true);
			// Same write-then-invoke pattern as setServiceName; the loop repeats both steps after
			// a TRANSIENT.
			os.write_wstring(username);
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
	 * Returns whatever boolean the remote operation reports; because it can also throw
	 * VboInsufficientInitException, a false result and that exception are distinct outcomes.
	 */
	@Override
	public boolean testDBLink() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("testDBLink", true);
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
