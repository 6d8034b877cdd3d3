/*
 * Acts as the caller-side proxy for a remote spatial index object, covering tiling settings,
 * dimension counts, commit interval, flags and tile queries. Each method opens a named request
 * with _request, writes its arguments in declaration order and calls _invoke. A user-exception id
 * placed in a StringHolder is turned into the matching typed exception; otherwise the reply value
 * is decoded. Composite values such as points, dimensions, tile info and rectangle lists are
 * written and read by their helper classes, so their wire layout lives there. The stub keeps no
 * state between calls beyond the static id list, so any order among calls is left to the remote
 * object, and a TRANSIENT failure restarts the loop and re-marshals the request.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosSdoIndex: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosSdoIndex extends _st_VbosSchemaObject implements VbosSdoIndex
{
	/**
	 * Repository ids reported by this stub, most derived first; VbosSchemaObject sits between this
	 * interface and VboDBObject, matching the superclass _st_VbosSchemaObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array, the same object on every call and for every instance.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Sends one double and, when no exception id comes back, decodes a VbosSdoDimension through
	 * its helper. It declares VboInitFailureException, which several getters here do not; for
	 * those getters a reply with that id ends in MARSHAL.
	 */
	@Override
	public VbosSdoDimension getAreaSize(double defaultTilingLevel) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		// No retry limit: only a return or an exception other than TRANSIENT leaves this loop.
		while (true)
		{
			OutputStream os = this._request("getAreaSize", true);
			os.write_double(defaultTilingLevel);
			// Starts with a null value, and the checks below read a non-null value as a
			// user-exception repository id.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Ids are compared with equals against each helper's id. The holder carries at
				// most one id, so the order of the branches does not change the outcome, and the
				// matched helper decodes the exception body from the same stream.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// Reached only on a normal reply; the helper reads the whole dimension structure.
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
	 * Reads a CORBA long as a Java int and passes the remote value through unchanged.
	 */
	@Override
	public int getCommitInterval() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getCommitInterval", true);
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
	 * Unlike getCommitInterval, this getter also declares VboInitFailureException, so the id
	 * checks have three branches before the double is read.
	 */
	@Override
	public double getEqualTilePercentage() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getEqualTilePercentage", true);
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
	 * The result is a CORBA boolean read with read_boolean, after the two-exception check shared
	 * by the plain getters.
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
	 * Returned as a CORBA short; the stub passes the 16-bit value through without checking it
	 * against any set of index types.
	 */
	@Override
	public short getIndexType() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getIndexType", true);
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
				short ret = is.read_short();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same shape as getHas9iGeodetic: no arguments and a boolean reply.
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
	 * The string argument goes out with write_string, a narrow string, while the dimension-array
	 * stub writes names with write_wstring; the two encodings differ on the wire, so the remote
	 * operation's parameter type has to match this choice.
	 */
	@Override
	public int getMaxNumDimensions(String paramString) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getMaxNumDimensions", true);
			os.write_string(paramString);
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
	 * No arguments; the tiling limit comes back as a CORBA long.
	 */
	@Override
	public int getMaxTilingLevel() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getMaxTilingLevel", true);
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
	 * Sends a short selector and decodes a VbosSdoRectanglesInfo with the helper from
	 * VbosSdoIndexPackage. It is one of two operations here that can raise
	 * VbosSdoInvalidTileTypeException, the other being initializeTileList, and both take the same
	 * leading short.
	 */
	@Override
	public VbosSdoRectanglesInfo getNextTileList(short paramShort) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getNextTileList", true);
			os.write_short(paramShort);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// Four declared exceptions are checked, each by its helper id. Any other id, such
				// as that of VbosSdoInvalidIndexTypeException, becomes MARSHAL.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The rectangle list is decoded only after every exception branch has been ruled
				// out.
				VbosSdoRectanglesInfo ret = oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and reads one long; the remote operation is named getNumDimensions, which
	 * is the name the server must recognise.
	 */
	@Override
	public int getNumDimensions() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getNumDimensions", true);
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
	 * Reads the tile count as a CORBA long.
	 */
	@Override
	public int getNumberOfTiles() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getNumberOfTiles", true);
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
	 * The point argument is written entirely by VbosSdoPointHelper and the result decoded by
	 * VbosSdoTileInfoHelper, so the stub itself writes no fields of either structure.
	 */
	@Override
	public VbosSdoTileInfo getTileInfo(VbosSdoPoint paramVbosSdoPoint) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getTileInfo", true);
			oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(os, paramVbosSdoPoint);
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
				VbosSdoTileInfo ret = oracle.sysman.vbo.vbos.VbosSdoTileInfoHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads the current tiling level as a CORBA long, the counterpart of setTilingLevel.
	 */
	@Override
	public int getTilingLevel() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("getTilingLevel", true);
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
	 * Writes a short followed by four doubles in parameter order; for example
	 * initializeTileList(1, 0.0, 0.0, 10.0, 10.0) sends short 1 and then 0.0, 0.0, 10.0, 10.0.
	 * Nothing but position identifies these values, so reordering the writes changes which
	 * parameter each value lands in.
	 */
	@Override
	public void initializeTileList(short paramShort, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("initializeTileList", true);
			os.write_short(paramShort);
			os.write_double(paramDouble1);
			os.write_double(paramDouble2);
			os.write_double(paramDouble3);
			os.write_double(paramDouble4);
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
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// No result follows a normal reply, so the stream is not read.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends the int as a CORBA long; zero or negative values go out unchanged since no check is
	 * made here.
	 */
	@Override
	public void setCommitInterval(int paramInt) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setCommitInterval", true);
			os.write_long(paramInt);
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
	 * Sends one boolean; the counterpart getter reads it back with read_boolean.
	 */
	@Override
	public void setHas9iGeodetic(boolean paramBoolean) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setHas9iGeodetic", true);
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
	 * This setter is the only operation in the stub that declares
	 * VbosSdoInvalidIndexTypeException; that id is matched after the method-failed check, which
	 * does not affect the result since the ids differ.
	 */
	@Override
	public void setIndexType(short paramShort) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException
	{
		while (true)
		{
			OutputStream os = this._request("setIndexType", true);
			os.write_short(paramShort);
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
					else if (_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.read(is);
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
	 * Same one-boolean request as setHas9iGeodetic under a different operation name.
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
	 * Same one-long request as setCommitInterval; only the operation name differs.
	 */
	@Override
	public void setMaxTilingLevel(int paramInt) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setMaxTilingLevel", true);
			os.write_long(paramInt);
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
	 * One long argument; the count is sent unchecked, so the stub passes on any value that fits a
	 * CORBA long.
	 */
	@Override
	public void setNumDimensions(int paramInt) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setNumDimensions", true);
			os.write_long(paramInt);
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
	 * Writes the tile count as a CORBA long, the counterpart of getNumberOfTiles.
	 */
	@Override
	public void setNumberOfTiles(int paramInt) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setNumberOfTiles", true);
			os.write_long(paramInt);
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
	 * Last of the one-long setters; a normal reply ends the call without reading the stream.
	 */
	@Override
	public void setTilingLevel(int paramInt) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		while (true)
		{
			OutputStream os = this._request("setTilingLevel", true);
			os.write_long(paramInt);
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
