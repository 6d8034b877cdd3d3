/*
 * Client-side CORBA stub for a remote Java source object. It extends the Java object stub with
 * operations to read and replace the source text, compile it and fetch its errors. Each method
 * repeats the parent's pattern: build a request named after the operation, write the arguments,
 * invoke, map a returned exception id to a declared exception or MARSHAL, read the result, and
 * resend on TRANSIENT. compile is the only operation here that declares three user exceptions; the
 * rest declare one.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosJavaSourcePackage.errorSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosJavaSource extends _st_VbosJavaObject implements VbosJavaSource
{
  /**
   * The same ids as the parent's list, with this interface's id placed first.
   */
  private static String[] __ids = {
		  "IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0",
		  "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		  "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		  "IDL:oracle/sysman/vbo/VboDBObject:1.0",
		  "IDL:oracle/sysman/vbo/VboObject:1.0",
		  "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

	/**
	 * Overrides the parent's _ids so this stub also reports the Java source interface.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	@Override
	public void compile() throws oracle.sysman.vbo.VboInsufficientInitException,
			oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("compile", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The returned id is compared with each declared exception in turn, and the
				// matching helper reads the body from the reply. An id matching none of the three
				// becomes a MARSHAL carrying that id.
				if (_id.value != null)
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
						throw VboDataSourceUpdateExceptionHelper.read(is);
					else if (_id.value.equals(VboInitFailureExceptionHelper.id()))
						throw VboInitFailureExceptionHelper.read(is);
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
	public String[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException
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
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Error messages come back as a string sequence, which its helper decodes into an
				// array.
				String[] ret = errorSeqHelper.read(is);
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
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The source text is read as one wide string, only after the exception check.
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
			// The whole source is sent as one wide string. setSource returns nothing, so a normal
			// reply has no body to read.
			os.write_wstring(source);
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
