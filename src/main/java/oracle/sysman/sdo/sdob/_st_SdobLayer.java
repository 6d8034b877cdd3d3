/*
 * Forwards each SdobLayer operation to a remote object and returns its result to the caller as a
 * Java value. Every method runs the same loop: it opens a request by operation name, writes the
 * arguments in parameter order and invokes. It then checks the repository id left in the
 * StringHolder. A null id means a normal reply, whose result is read next. A declared exception id
 * throws that exception, read from the reply, and any other id throws MARSHAL. The operation
 * names, argument order and wire types must match the skeleton's _methods() table and its cases.
 */
package oracle.sysman.sdo.sdob;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for SdobLayer: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_SdobLayer extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements SdobLayer
{
	/**
	 * The same five repository ids as the skeleton, listed from this interface down to the base.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the static array itself rather than a copy, so every stub instance shares it.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	@Override
	public String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			// The request and its arguments are built outside the try block. A failure while
			// creating or filling the request is therefore not retried; only a TRANSIENT from
			// _invoke restarts the loop, with a fresh request.
			OutputStream os = this._request("getTableName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// _id.value is non-null only when the reply carries a user exception. Its id is
				// compared with each declared exception in turn, and the matching helper reads the
				// exception body from is.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// This is reached only on a normal reply. The skeleton writes nothing before this
				// string, so it is the first item of the reply body.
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
	public void setTableName(String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setTableName", true);
			// The name is written as a wide string, which the skeleton reads with read_wstring. On
			// a retry it is written again into the new request.
			os.write_wstring(name);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// A void operation returns as soon as no exception id is present; the reply body
				// is empty.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Works like getTableName, with the same two declared exceptions, but names the getColumnName
	 * operation.
	 */
	@Override
	public String getColumnName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getColumnName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void setColumnName(String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setColumnName", true);
			// The column name is sent as a wide string and is written again on every retry.
			os.write_wstring(name);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public boolean getPointOnly() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getPointOnly", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The flag comes back as a single CORBA boolean, written on the server side by
				// write_boolean.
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
	public void setPointOnly(boolean pointOnly) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setPointOnly", true);
			// Sends the boolean exactly as given, and the reply carries no body.
			os.write_boolean(pointOnly);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void setIsPre9i(boolean isPre9i) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setIsPre9i", true);
			// Sends the flag as given; the stub attaches no meaning to it.
			os.write_boolean(isPre9i);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void setTransformSrid(int srid) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setTransformSrid", true);
			// An int is sent as a 32-bit CORBA long, so every value fits without loss.
			os.write_long(srid);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public int getSrid() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getSrid", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The result is read as a CORBA long into an int of the same width.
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
	public int getGeodeticSrid() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getGeodeticSrid", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Only VbosSdoMethodFailedException is declared here, so a reply carrying any
				// other exception id ends in MARSHAL. This matches the skeleton, which writes only
				// that exception for this operation.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getDimInfo", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The array length comes from the count the skeleton writes first, and the
				// elements are then read in order. For example, a count of 3 allocates three slots
				// and reads three VbosSdoDimInfo bodies. A count of 0 gives an empty array with no
				// element reads.
				oracle.sysman.vbo.vbos.VbosSdoDimInfo[] ret = new oracle.sysman.vbo.vbos.VbosSdoDimInfo[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public oracle.sysman.vbo.vbos.VbosSdoRectangle getExtent() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getExtent", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The three declared exception ids are tested in the order of the throws clause.
				// Each id matches at most one branch, so the order of the tests does not change
				// the outcome.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				oracle.sysman.vbo.vbos.VbosSdoRectangle ret = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public oracle.sysman.vbo.vbos.VbosSdoRectangle getBoundingRectangle(String whereClause) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getBoundingRectangle", true);
			// The where-clause text is sent unchanged as a wide string; the stub does not check
			// its content.
			os.write_wstring(whereClause);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				oracle.sysman.vbo.vbos.VbosSdoRectangle ret = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public String[] getAllUnits() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getAllUnits", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The count comes first, then that many wide strings, mirroring the skeleton's
				// write loop.
				String[] ret = new String[is.read_long()];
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
	public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] getColumns() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getColumns", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Same sequence format as the other array results: a long count, then one
				// SdobColumnInfo body per element, decoded by its helper.
				oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] ret = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public String getIndexName() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getIndexName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// This operation declares VboInitFailureException rather than
				// VboInsufficientInitException, so it tests different ids from the getters above.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public boolean canOperateOnIndex() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("canOperateOnIndex", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Tests the same two exception ids as getIndexName, because the skeleton's case
				// for this operation catches the same two exceptions.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializePoint(oracle.sysman.vbo.vbos.VbosSdoPoint point) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializePoint", true);
			// The point is marshalled by its helper before the try block. On a TRANSIENT retry it
			// is written again from the same object into the new request.
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, point);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeRectangle(oracle.sysman.vbo.vbos.VbosSdoPoint corner, oracle.sysman.vbo.vbos.VbosSdoPoint oppositeCorner) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeRectangle", true);
			// corner goes first and oppositeCorner second; the skeleton reads them back as its
			// first and second arguments in that order.
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, corner);
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, oppositeCorner);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeCircle(oracle.sysman.vbo.vbos.VbosSdoPoint first, oracle.sysman.vbo.vbos.VbosSdoPoint second, oracle.sysman.vbo.vbos.VbosSdoPoint third) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeCircle", true);
			// The three points are written in parameter order, first, second, then third, the
			// order the skeleton reads them.
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, first);
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, second);
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, third);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializePolygon(oracle.sysman.vbo.vbos.VbosSdoPoint[] points) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializePolygon", true);
			// The vertex count comes before the points. For example, a triangle sends 3 and then
			// three point bodies, and the skeleton's readPoints sizes its array from that count. A
			// null array throws NullPointerException here, after _request but before anything is
			// invoked.
			os.write_long(points.length);
			for (int _i = 0; _i < points.length; _i++)
				oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, points[_i]);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeGeometry(String keyColumn, String keyValue) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeGeometry", true);
			// keyColumn is written before keyValue. Swapping them would still marshal, but the
			// server would read each string in the other's role.
			os.write_wstring(keyColumn);
			os.write_wstring(keyValue);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeFilterQuery() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			// No arguments: the request carries only the operation name.
			OutputStream os = this._request("initializeFilterQuery", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeRelateQuery(String mask) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeRelateQuery", true);
			// The mask string is sent as given.
			os.write_wstring(mask);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeDistanceQuery(double distance, String units, boolean filterOnly) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeDistanceQuery", true);
			// Written as a double, a wide string and a boolean. The skeleton reads the same three
			// types in this order, so any change here must be made in its case 24 as well.
			os.write_double(distance);
			os.write_wstring(units);
			os.write_boolean(filterOnly);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public void initializeNeighborQuery(int count) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeNeighborQuery", true);
			// The count is sent as a 32-bit long.
			os.write_long(count);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo executeWindowQuery() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("executeWindowQuery", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The reply body is an SdobInitializeInfo struct: srid, then the geodetic flag,
				// then the bounds rectangle, as read by its helper.
				oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo ret = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeGeometryList() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeGeometryList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Recognises the same two exception ids as executeWindowQuery and returns the same
				// struct.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo ret = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeSelectedGeometry(String keyColumn, String keyValue) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeSelectedGeometry", true);
			os.write_wstring(keyColumn);
			os.write_wstring(keyValue);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Only the method-failed id is recognised for this call, although it returns the
				// same struct as initializeGeometryList.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo ret = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void initializeSomeGeometriesQuery(int maxRows, int listSize) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeSomeGeometriesQuery", true);
			// maxRows goes first and listSize second, both as 32-bit longs, which the skeleton
			// reads in the same order.
			os.write_long(maxRows);
			os.write_long(listSize);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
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
	public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo getNextGeometryList() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getNextGeometryList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Each call makes one round trip and returns one SdobGeometryInfo decoded by its
				// helper.
				oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo ret = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
