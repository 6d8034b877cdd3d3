/*
 * Client-side CORBA stub for a remote Java schema object. Each method marshals its arguments into
 * a request named after the operation, invokes it through the inherited _request and _invoke
 * calls, and unmarshals the reply. Every method follows the same loop: build a fresh request,
 * write the arguments in the order the remote operation declares them, invoke, check the returned
 * exception id, then read the result. A TRANSIENT system exception sends control back to the top
 * of the loop to rebuild and resend, so a call ends only on a normal reply or on some other
 * exception. Apart from the static list of repository ids, the stub holds no state of its own.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosJavaObject extends _st_VbosSchemaObject implements VbosJavaObject
{
	/**
	 * Repository ids this stub answers to, most derived first: the Java object interface, then
	 * each interface it inherits, down to the server object root. _st_VbosJavaSource keeps its own
	 * longer list headed by its own id.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the ids above, so this stub reports the Java object interface and all of its
	 * ancestors.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	@Override
	public void addResolver(VbosJavaResolver resolver) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The loop exists only for retrying. Each pass builds a new request from scratch, so the
		// arguments are written again for every attempt.
		while (true)
		{
			// Passing true asks for a reply, so the caller waits for the outcome and can see a
			// user exception raised remotely.
			OutputStream os = this._request("addResolver", true);
			VbosJavaResolverHelper.write(os, resolver);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// A non-null id is treated as the repository id of a user exception. If it is the
				// one exception this operation declares, its helper reads the body from the reply
				// and it is rethrown. Any other id becomes a MARSHAL, because nothing else is
				// declared. A null id means a normal reply, and this operation has no result to
				// read.
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public int getJavaObjectType()
	{
		while (true)
		{
			// No id holder is passed here, because this operation declares no user exception, so
			// there is nothing to check before reading the result.
			OutputStream os = this._request("getJavaObjectType", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				// An IDL long maps to a 32-bit Java int, read straight from the reply.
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
	public short getNextResolverOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getNextResolverOrdinal", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The short result is read only after the exception check, because on a user
				// exception the reply stream holds the exception body instead of a result.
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
	public VbosJavaResolver[] getResolvers() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getResolvers", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The sequence helper decodes the reply into an array of resolvers.
				VbosJavaResolver[] ret = javaResolverSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getStatus", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The status is read as a wide string, matching the write_wstring calls this stub
				// uses for its string arguments.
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
	public void insertResolverAt(VbosJavaResolver resolver, short ordinal) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("insertResolverAt", true);
			// The resolver is written before the ordinal. Parameters are read by position on the
			// other side, so swapping these two writes would misalign the request.
			VbosJavaResolverHelper.write(os, resolver);
			os.write_short(ordinal);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The boolean is read only after the exception check, as in the other
				// value-returning methods.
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
	public void moveResolverDown(short s) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			// The resolver position is the only payload. No range check is made locally; the
			// outcome for any value is decided remotely.
			OutputStream os = this._request("moveResolverDown", true);
			os.write_short(s);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public void moveResolverUp(short s) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			// Same shape as moveResolverDown, differing only in the operation name sent.
			OutputStream os = this._request("moveResolverUp", true);
			os.write_short(s);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public void removeResolver(short s) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			// The short is the only argument; as with the move operations, it is sent unchecked.
			OutputStream os = this._request("removeResolver", true);
			os.write_short(s);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public void setReplace(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setReplace", true);
			// The flag is sent as a single IDL boolean, and no result is returned on success.
			os.write_boolean(flag);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public void setResolverMatchName(short s, String newMatchName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setResolverMatchName", true);
			// The resolver position comes first, then the new name as a wide string, in the order
			// the remote operation declares them.
			os.write_short(s);
			os.write_wstring(newMatchName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
	public void setResolverSchemaName(short s, String schemaName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setResolverSchemaName", true);
			// Same layout as setResolverMatchName: the short position, then the schema name as a
			// wide string.
			os.write_short(s);
			os.write_wstring(schemaName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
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
