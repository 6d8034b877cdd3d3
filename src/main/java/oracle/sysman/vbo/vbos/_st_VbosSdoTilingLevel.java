/*
 * Forwards each tiling-level query and update, plus performOperation, to a remote object through
 * the _request and _invoke calls inherited through _st_VbosSchemaObject. Every method runs the
 * same steps in order: it opens a named request that expects a reply, writes any argument,
 * invokes, checks the StringHolder for a user-exception id, and then reads the typed result.
 * Methods with no throws clause pass null instead of a holder and skip the id check. A TRANSIENT
 * raised by the invoke or by decoding restarts the method with a new request, while opening the
 * request and writing arguments run outside that retry guard.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosSdoTilingLevel: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosSdoTilingLevel extends _st_VbosSchemaObject implements VbosSdoTilingLevel
{
	/**
	 * Repository ids reported by _ids, starting with the interface this stub implements and then
	 * each interface it inherits from; the ORB matches these strings in type checks, so each must
	 * equal the id in the server's IDL exactly.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the static array itself, so all stub instances share one list and no copy is made
	 * per call.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Asks for the area of interest and decodes it with VbosSdoDimensionHelper; if the reply
	 * carries either of the two declared exceptions, that exception is rethrown and no value is
	 * returned.
	 */
	@Override
	public VbosSdoDimension getAreaOfInterest() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		// Each pass builds a fresh request, so a TRANSIENT caught at the bottom starts over from
		// the request step; the loop ends only on a return or on an exception other than
		// TRANSIENT, and the number of attempts is not bounded.
		while (true)
		{
			// The true flag asks for a reply; this call is outside the try, so a TRANSIENT raised
			// while opening the request is not retried and goes to the caller.
			OutputStream os = this._request("getAreaOfInterest", true);
			// After _invoke, the code treats a non-null value here as the repository id of a user
			// exception that the server sent in place of a result.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Ids are compared with each declared helper's id() in turn, and the matching
				// exception body is read from the same stream; an id that matches none becomes
				// MARSHAL, which the TRANSIENT catch does not trap, so it reaches the caller.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Reached only when no exception id came back; the helper reads the dimension from
				// the reply stream's current position.
				VbosSdoDimension ret = oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Declares only VboInitFailureException, so the id check has a single branch; a
	 * VboInsufficientInitException id in this reply would not match and would surface as MARSHAL.
	 */
	@Override
	public double getDefaultSamplePercentage() throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getDefaultSamplePercentage", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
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
	 * Declares no user exceptions, so null replaces the holder, no id check runs, and the reply is
	 * read at once as a narrow IDL string with read_string.
	 */
	@Override
	public String getEstimateResultDetail()
	{
		while (true)
		{
			OutputStream os = this._request("getEstimateResultDetail", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				String ret = is.read_string();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public short[] getEstimateSteps()
	{
		while (true)
		{
			OutputStream os = this._request("getEstimateSteps", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				// An IDL sequence arrives as its length, a 32-bit CORBA long, followed by that
				// many shorts: a reply of 3, 10, 20, 30 gives {10, 20, 30}, a length of 0 gives an
				// empty array, and a negative length throws NegativeArraySizeException before any
				// element is read.
				short[] ret = new short[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = is.read_short();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Uses the same two declared exceptions as getAreaOfInterest, checked in the same order; the
	 * flag is read as a single CORBA boolean only after that check.
	 */
	@Override
	public boolean getHas9iGeodetic() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getHas9iGeodetic", true);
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
	 * read_long decodes a 32-bit CORBA long, which maps to a Java int; like the other methods
	 * without a throws clause, this one passes no holder and reads the value directly.
	 */
	@Override
	public int getIndexTime()
	{
		while (true)
		{
			OutputStream os = this._request("getIndexTime", true);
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
	 * Reads the flag that pairs with setIsPurePointData, with the same two declared exceptions
	 * mapped first.
	 */
	@Override
	public boolean getIsPurePointData() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getIsPurePointData", true);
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
	 * Getter paired with setIsknowAOI; the operation name string selects the remote operation, so
	 * it must keep the server's exact spelling and case.
	 */
	@Override
	public boolean getIsknowAOI() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getIsknowAOI", true);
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
	 * Returns a 32-bit int straight from the reply, with no exception mapping.
	 */
	@Override
	public int getRecommendedLevel()
	{
		while (true)
		{
			OutputStream os = this._request("getRecommendedLevel", true);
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
	 * Same shape as getRecommendedLevel; only the operation name sent differs.
	 */
	@Override
	public int getRecommendedNumTile()
	{
		while (true)
		{
			OutputStream os = this._request("getRecommendedNumTile", true);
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
	 * Same shape as getRecommendedLevel; the count is limited to the int range that a CORBA long
	 * carries.
	 */
	@Override
	public int getRowCount()
	{
		while (true)
		{
			OutputStream os = this._request("getRowCount", true);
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
	 * Returns the value paired with setSamplePercentage, decoded as an IDL double; the two
	 * declared exceptions are mapped before the value is read.
	 */
	@Override
	public double getSamplePercentage() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getSamplePercentage", true);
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
	 * VbosSdoTileSize is nested in VbosSdoTilingLevelPackage, so both this read and the write in
	 * setTileSize go through the helper in that package.
	 */
	@Override
	public VbosSdoTileSize getTileSize() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getTileSize", true);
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
				VbosSdoTileSize ret = oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes a short code and returns a narrow string; exceptions from two packages are checked in
	 * the order VdbSQLException, VdbLostConnectionException, VboInitFailureException.
	 */
	@Override
	public String performOperation(short paramShort) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			// The argument is written inside the loop, so every retry marshals paramShort again
			// into the new request.
			OutputStream os = this._request("performOperation", true);
			os.write_short(paramShort);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				String ret = is.read_string();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends a dimension and reads nothing back on success; the id check still runs, so a
	 * server-side refusal surfaces as one of the two declared exceptions.
	 */
	@Override
	public void setAreaOfInterest(VbosSdoDimension paramVbosSdoDimension) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setAreaOfInterest", true);
			// The argument has to be written after _request and before _invoke, because _request
			// returns the stream that carries the arguments.
			oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write(os, paramVbosSdoDimension);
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
	 * Declares no exceptions and reads nothing from the reply; returning after _invoke is the
	 * whole success path.
	 */
	@Override
	public void setIndexType(short paramShort)
	{
		while (true)
		{
			OutputStream os = this._request("setIndexType", true);
			os.write_short(paramShort);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes the flag as a single CORBA boolean and maps the same two declared exceptions as the
	 * getter.
	 */
	@Override
	public void setIsPurePointData(boolean paramBoolean) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setIsPurePointData", true);
			os.write_boolean(paramBoolean);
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
	 * Counterpart of getIsknowAOI, built the same way as setIsPurePointData.
	 */
	@Override
	public void setIsknowAOI(boolean paramBoolean) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setIsknowAOI", true);
			os.write_boolean(paramBoolean);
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
	 * Sends the percentage as an IDL double with write_double; the stub does not check its range,
	 * and any double is sent as given.
	 */
	@Override
	public void setSamplePercentage(double paramDouble) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setSamplePercentage", true);
			os.write_double(paramDouble);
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
	 * The only method in this stub that also declares VbosSdoInvalidAreaExtentTypeException, which
	 * is checked third, after the two exceptions it shares with the other setters.
	 */
	@Override
	public void setTileSize(VbosSdoTileSize paramVbosSdoTileSize) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException
	{
		while (true)
		{
			OutputStream os = this._request("setTileSize", true);
			oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper.write(os, paramVbosSdoTileSize);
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
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.read(is);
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
