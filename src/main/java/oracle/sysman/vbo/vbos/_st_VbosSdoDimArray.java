/*
 * Acts as the caller-side proxy for a remote dimension-array object: each public method turns one
 * Java call into one named remote operation and returns the decoded reply. Every method follows
 * the same path. _request opens an output stream for the operation and the arguments are written
 * in declaration order. _invoke then sends it and fills a StringHolder with a repository id when
 * the reply carries a user exception; that id is matched against the exceptions the operation
 * declares, and otherwise the return value is read from the input stream. The only state held here
 * is the static id list, and a TRANSIENT failure restarts the loop, which rebuilds and re-marshals
 * the whole request.
 */
package oracle.sysman.vbo.vbos;


import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosSdoDimArray: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosSdoDimArray extends oracle.sysman.vbo._st_VboDBObject implements VbosSdoDimArray
{
	/**
	 * Repository ids this stub reports, most derived first: its own interface, then each interface
	 * reached through VboDBObject, VboObject and ServerObject. An interface left off this list is
	 * not among the types _ids() reports for the stub.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the same static array on every call, so all instances share one id list.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Sends the dimension index as a CORBA long and then the name as a wide string; the remote
	 * side identifies arguments only by position, so swapping these writes would misalign the
	 * request. A normal reply has no body, so the method returns without reading the stream.
	 */
	@Override
	public void setDimName(int dimension, String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		// Loops only so a TRANSIENT failure can resend; the loop ends by a return or by any
		// exception other than TRANSIENT, and there is no retry count.
		while (true)
		{
			// The true flag asks for a reply, which is what lets a user exception or a result come
			// back; opening the stream inside the loop means each retry sends a freshly marshalled
			// request.
			OutputStream os = this._request("setDimName", true);
			os.write_long(dimension);
			os.write_wstring(name);
			// The holder starts with a null value, and the checks below treat a non-null value as
			// the repository id of a user exception carried by the reply.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Each declared exception is matched by its helper's id and then decoded from the
				// same reply stream by that helper; an id matching none of the three is reported
				// as MARSHAL carrying the unknown id.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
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

	/**
	 * Same request as setDimName without the name. After the exception checks the reply body is
	 * one wide string, the same encoding setDimName writes.
	 */
	@Override
	public String getDimName(int dimension) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getDimName", true);
			os.write_long(dimension);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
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

	/**
	 * Marshals the index as a 32-bit long and the bound as a double; for example setLowerBound(1,
	 * -180.0) sends long 1 followed by double -180.0 and returns once a reply without an exception
	 * id arrives.
	 */
	@Override
	public void setLowerBound(int dimension, double dbl) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setLowerBound", true);
			os.write_long(dimension);
			os.write_double(dbl);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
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

	/**
	 * A user exception is thrown before the read, so the stream is read as a double only when it
	 * holds a normal result.
	 */
	@Override
	public double getLowerBound(int dimension) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getLowerBound", true);
			os.write_long(dimension);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				double ret = is.read_double();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same long-then-double layout as setLowerBound; only the operation name passed to _request
	 * tells the remote side which bound to set.
	 */
	@Override
	public void setUpperBound(int dimension, double dbl) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setUpperBound", true);
			os.write_long(dimension);
			os.write_double(dbl);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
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

	/**
	 * Mirrors getLowerBound under a different operation name and reads one double from a normal
	 * reply.
	 */
	@Override
	public double getUpperBound(int dimension) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getUpperBound", true);
			os.write_long(dimension);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				double ret = is.read_double();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Uses the same long-then-double layout as the two bound setters, under its own operation
	 * name.
	 */
	@Override
	public void setTolerance(int dimension, double dbl) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setTolerance", true);
			os.write_long(dimension);
			os.write_double(dbl);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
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

	/**
	 * Reads one double after the same three exception checks as the other per-dimension getters.
	 */
	@Override
	public double getTolerance(int dimension) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getTolerance", true);
			os.write_long(dimension);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				double ret = is.read_double();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and declares only two user exceptions, so a reply carrying the
	 * invalid-dimension id falls through to the MARSHAL branch here instead of being thrown as
	 * VbosSdoInvalidDimension.
	 */
	@Override
	public int getNumberDimensions() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getNumberDimensions", true);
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
				// The count arrives as a CORBA long, which maps to a Java int.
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
	 * The whole record is written by VbosSdoDimInfoHelper, so its field order on the wire is
	 * decided there, not in this stub.
	 */
	@Override
	public void addDimension(VbosSdoDimInfo dimInfo) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("addDimension", true);
			oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.write(os, dimInfo);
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

	/**
	 * Returns the received int as is; no range check is made on this side.
	 */
	@Override
	public int getSpatailRefID() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getSpatailRefID", true);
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
	 * The parameter named id is unrelated to the StringHolder _id, which carries only an exception
	 * repository id.
	 */
	@Override
	public void setSpatailRefID(int id) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setSpatailRefID", true);
			os.write_long(id);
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
	public VbosSdoDimInfo[] getDimensionInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getDimensionInfo", true);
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
				// The reply is a sequence: a long count followed by that many records. For a count
				// of 2 the array gets length 2 and the loop decodes two records in order, while a
				// count of 0 returns an empty array.
				VbosSdoDimInfo[] ret = new VbosSdoDimInfo[is.read_long()];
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
	public void setDimensionInfo(VbosSdoDimInfo[] vbosSdoDimInfo) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setDimensionInfo", true);
			// Writes the array as a sequence, its length first and then each element through the
			// helper, the layout getDimensionInfo reads back; a null array throws
			// NullPointerException here, after the request stream is opened.
			os.write_long(vbosSdoDimInfo.length);
			for (int _i = 0; _i < vbosSdoDimInfo.length; _i++)
				oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.write(os, vbosSdoDimInfo[_i]);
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
}
