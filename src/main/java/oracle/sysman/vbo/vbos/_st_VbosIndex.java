/*
 * Forwards every VbosIndex operation to a remote object over CORBA and hands back the decoded
 * reply. Each method runs the same cycle: open a request named after the operation, write the
 * arguments in declared order, invoke, check whether the reply carries a user exception id, then
 * read the result from the reply stream. A TRANSIENT system exception raised inside the guarded
 * block starts the whole cycle again with a newly built request. Apart from the static list of
 * repository ids, the methods here keep no fields of their own, so any state between calls lives
 * on the remote side and each getter is a separate round trip.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosIndex: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosIndex extends _st_VbosPartitionedStorage implements VbosIndex
{
	/**
	 * Repository ids for this interface followed by each ancestor interface, ending at
	 * ServerObject, with the most-derived id first.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Hands out the static array itself rather than a copy, so every instance reports the same
	 * list.
	 */
	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Encodes one VbosIndColumn with its helper and waits for an empty reply. The only user
	 * exception it recognises is VboInsufficientInitException; any other id becomes MARSHAL.
	 */
	@Override
	public void addColumnInIndex(VbosIndColumn column) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The loop is left only by a return or by an exception other than TRANSIENT. A TRANSIENT
		// caught below repeats the attempt, with no limit on the count and no pause between tries.
		while (true)
		{
			// The operation name must match the remote operation exactly. Passing true asks for a
			// reply, and the exception checks and result reads below depend on having one.
			OutputStream os = this._request("addColumnInIndex", true);
			// The argument is written before the invoke. Because the stream is rebuilt on every
			// pass, a retry re-encodes the column from scratch.
			oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.write(os, column);
			// After _invoke, the code below treats a non-null value here as the repository id of a
			// user exception carried in the reply, and null as a normal reply.
			StringHolder _id = new StringHolder();
			InputStream is;
			// Only the invoke and the reply decoding sit inside the try. A TRANSIENT thrown by
			// _request or by the argument write escapes to the caller instead of being retried.
			try
			{
				is = this._invoke(os, _id);
				// If the id matches, the helper reads the exception body from the reply stream and
				// it is thrown as a checked exception. Any other id is wrapped in MARSHAL, which
				// is not caught here, so it ends the loop rather than retrying.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else
						throw new MARSHAL("Unexpected User Exception: " + _id.value);
				// The operation has no result, so nothing is read from the reply.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns a single boolean from the reply body once the exception check has passed.
	 */
	@Override
	public boolean areValidEntries() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("areValidEntries", true);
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
				// The boolean is read only after the id check, because when the reply carries a
				// user exception the stream holds that exception's body, not the result.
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
	 * Passes null in place of a holder, so no user exception id is ever examined here, in line
	 * with the method declaring no checked exceptions.
	 */
	@Override
	public void clearIndexColumnList()
	{
		while (true)
		{
			OutputStream os = this._request("clearIndexColumnList", true);
			InputStream is;
			// Only TRANSIENT is caught. Any other failure from the invoke propagates straight to
			// the caller.
			try
			{
				is = this._invoke(os, null);
				// Returns as soon as the invoke returns; anything in the reply is ignored.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Decodes a sequence of sequences of wide strings into a possibly ragged two-level array.
	 */
	@Override
	public String[][] getAllTableColumnNameAndType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getAllTableColumnNameAndType", true);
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
				// The outer count comes first. For example, the stream 2, then 2 "ID" "NUMBER",
				// then 2 "NAME" "VARCHAR2" yields {{"ID","NUMBER"},{"NAME","VARCHAR2"}}. A count
				// of 0 gives an empty array, not null.
				String[][] ret = new String[is.read_long()][];
				for (int _i = 0; _i < ret.length; _i++)
				{
					// Each row carries its own length prefix, so rows may differ in size. A
					// negative count read here makes the allocation throw
					// NegativeArraySizeException, which the loop does not catch.
					ret[_i] = new String[is.read_long()];
					for (int _j = 0; _j < ret[_i].length; _j++)
						ret[_i][_j] = is.read_wstring();
				}
				// The result is built entirely from this reply. Nothing is cached, so the next
				// call fetches it again.
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Each call asks the server anew. A value sent through setFunctionalIndexStatus shows up here
	 * only as the server reports it back.
	 */
	@Override
	public boolean getFunctionalIndexStatus() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getFunctionalIndexStatus", true);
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
	 * Reads a count and then that many columns, each decoded by the same helper that
	 * addColumnInIndex uses to encode one.
	 */
	@Override
	public VbosIndColumn[] getIndexColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getIndexColumns", true);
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
				// A count of 3 allocates three slots and calls the helper three times, in stream
				// order, so the array keeps the server's order. A count of 0 returns an empty
				// array.
				VbosIndColumn[] ret = new VbosIndColumn[is.read_long()];
				for (int _i = 0; _i < ret.length; _i++)
					ret[_i] = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Makes its own round trip, separate from getIndexColumns. If the server's list changes
	 * between the two calls, this count can differ from that array's length.
	 */
	@Override
	public short getIndexColumnsCount() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getIndexColumnsCount", true);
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
				// The count arrives as a 16-bit short, the same width removeColumnAt and
				// updateColumn use for an index.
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
	 * Returns the wide string sent by the server. Unlike setOnObject, it recognises only
	 * VboInsufficientInitException.
	 */
	@Override
	public String getOnObject() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getOnObject", true);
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
				// Read as a wide string, matching the write_wstring used by setOnObject.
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
	 * Same wide-string reply shape as getOnObject, fetched through a separate operation name.
	 */
	@Override
	public String getOnSchema() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getOnSchema", true);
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
	 * The reply body is decoded by VbosSdoIndexHelper, so its layout must match what that helper
	 * expects.
	 */
	@Override
	public VbosSdoIndex getSpatialIndexObj() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSpatialIndexObj", true);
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
				// Decoding happens only on a normal reply. A user exception has already been
				// thrown above.
				VbosSdoIndex ret = oracle.sysman.vbo.vbos.VbosSdoIndexHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The result is decoded by VbosAnalyzeIndexStatsHelper in a single read, once the exception
	 * check has passed.
	 */
	@Override
	public VbosAnalyzeIndexStats getStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getStatistics", true);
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
				VbosAnalyzeIndexStats ret = oracle.sysman.vbo.vbos.VbosAnalyzeIndexStatsHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns the wide string the server reports, the same shape that setTablespace writes.
	 */
	@Override
	public String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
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
	 * Boolean reply, read after the exception check. setAutoCalc sends the value from the other
	 * direction.
	 */
	@Override
	public boolean isAutoCalc() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isAutoCalc", true);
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
	 * Boolean reply for the operation of the same name. setBitmap writes the value from the other
	 * side.
	 */
	@Override
	public boolean isBitmap() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isBitmap", true);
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
	 * Boolean reply. Unlike the other is-getters, this one has no matching setter on this
	 * interface.
	 */
	@Override
	public boolean isFunctionBased() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isFunctionBased", true);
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
	 * Boolean reply, paired by name with setIOT.
	 */
	@Override
	public boolean isIOT() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isIOT", true);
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
	 * Boolean reply, paired by name with setInsertsHigh.
	 */
	@Override
	public boolean isInsertsHigh() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isInsertsHigh", true);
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
	 * Boolean reply, paired by name with setOnTable.
	 */
	@Override
	public boolean isOnTable() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isOnTable", true);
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
	 * Boolean reply, paired by name with setRecoverable.
	 */
	@Override
	public boolean isRecoverable() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isRecoverable", true);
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
	 * Boolean reply, paired by name with setReverse.
	 */
	@Override
	public boolean isReverse() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isReverse", true);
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
	 * Boolean reply, paired by name with setSorted.
	 */
	@Override
	public boolean isSorted() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isSorted", true);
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
	 * Boolean reply, paired by name with setSpatialIndex. getSpatialIndexObj fetches the related
	 * object separately.
	 */
	@Override
	public boolean isSpatialIndex() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isSpatialIndex", true);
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
	 * Boolean reply, paired by name with setUnique.
	 */
	@Override
	public boolean isUnique() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isUnique", true);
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
	 * Sends the index as a 16-bit short with no range check in the stub. Whatever value is given
	 * goes over the wire unchanged, and any bounds check happens remotely.
	 */
	@Override
	public void removeColumnAt(short index) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("removeColumnAt", true);
			// The index must be written after _request creates the stream and before the invoke. A
			// retry writes it again into the new stream.
			os.write_short(index);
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
	 * Like clearIndexColumnList, it passes null for the holder, declares no checked exceptions and
	 * reads nothing from the reply.
	 */
	@Override
	public void saveState()
	{
		while (true)
		{
			OutputStream os = this._request("saveState", true);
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
	 * Sends one boolean. A retried attempt resends the same value.
	 */
	@Override
	public void setAutoCalc(boolean calc) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setAutoCalc", true);
			os.write_boolean(calc);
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
	 * Same shape as setAutoCalc but a different operation name, so the server treats it as a
	 * separate setting.
	 */
	@Override
	public void setAutoRecalcInitial(boolean calc) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setAutoRecalcInitial", true);
			os.write_boolean(calc);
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
	 * Counterpart to setAutoRecalcInitial under its own operation name, with the same
	 * single-boolean argument.
	 */
	@Override
	public void setAutoRecalcNext(boolean calc) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setAutoRecalcNext", true);
			os.write_boolean(calc);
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
	 * Sends one boolean and expects an empty reply. Any id other than VboInsufficientInitException
	 * becomes MARSHAL.
	 */
	@Override
	public void setBitmap(boolean isBitmap) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setBitmap", true);
			os.write_boolean(isBitmap);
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
	 * The percentage travels as a 16-bit short with no range check here. A value such as 150 or -5
	 * is sent unchanged.
	 */
	@Override
	public void setEstimatedPctFree(short pct) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setEstimatedPctFree", true);
			os.write_short(pct);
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
	 * Sends the flag that getFunctionalIndexStatus later reads back through its own round trip.
	 */
	@Override
	public void setFunctionalIndexStatus(boolean stat) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setFunctionalIndexStatus", true);
			os.write_boolean(stat);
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
	 * Sends one boolean. isIOT reads the value back through a separate request.
	 */
	@Override
	public void setIOT(boolean isIOT) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setIOT", true);
			os.write_boolean(isIOT);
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
	 * The Java int is written as a 32-bit CORBA long. For example, 500 goes out as a four-byte
	 * integer, and a negative value is not rejected here.
	 */
	@Override
	public void setIniNoRows(int rows) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setIniNoRows", true);
			os.write_long(rows);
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
	 * Sends one boolean and expects an empty reply.
	 */
	@Override
	public void setInsertsHigh(boolean large) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setInsertsHigh", true);
			os.write_boolean(large);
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
	 * Same 32-bit encoding as setIniNoRows, under its own operation name.
	 */
	@Override
	public void setNextNoRows(int rows) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setNextNoRows", true);
			os.write_long(rows);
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
	 * The parameter name aside, the string is written as a wide string. This is the only method
	 * here that also recognises VboInitFailureException in the reply.
	 */
	@Override
	public void setOnObject(String cluster) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("setOnObject", true);
			os.write_wstring(cluster);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The ids are compared in order: VboInsufficientInitException first, then
				// VboInitFailureException. Each match reads its own exception body, and any other
				// id becomes MARSHAL.
				if (_id.value != null)
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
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
	 * Writes a wide string. Unlike setOnObject, it recognises only VboInsufficientInitException.
	 */
	@Override
	public void setOnSchema(String cluster) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setOnSchema", true);
			os.write_wstring(cluster);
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
	 * Sends one boolean. isOnTable reads the value back through a separate request.
	 */
	@Override
	public void setOnTable(boolean isOnTable) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setOnTable", true);
			os.write_boolean(isOnTable);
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
	 * Sends one boolean. A retry repeats the same request.
	 */
	@Override
	public void setRecoverable(boolean recover) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setRecoverable", true);
			os.write_boolean(recover);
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
	 * Sends one boolean and expects an empty reply.
	 */
	@Override
	public void setReverse(boolean reverse) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setReverse", true);
			os.write_boolean(reverse);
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
	 * Sends one boolean and expects an empty reply.
	 */
	@Override
	public void setSorted(boolean sorted) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSorted", true);
			os.write_boolean(sorted);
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
	 * Sends one boolean. getSpatialIndexObj and isSpatialIndex read the related state through
	 * separate requests.
	 */
	@Override
	public void setSpatialIndex(boolean spatialIndex) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSpatialIndex", true);
			os.write_boolean(spatialIndex);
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
	 * Writes the name as a wide string. getTablespace returns a value of the same shape.
	 */
	@Override
	public void setTablespace(String tablespace) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setTablespace", true);
			os.write_wstring(tablespace);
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
	 * The unit travels as a 16-bit short, sent unchanged with no range check here.
	 */
	@Override
	public void setTimeUnit(short timeunit) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setTimeUnit", true);
			os.write_short(timeunit);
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
	 * Sends one boolean. isUnique reads the value back through a separate request.
	 */
	@Override
	public void setUnique(boolean isunique) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setUnique", true);
			os.write_boolean(isunique);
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
	 * Writes the column first and the index second, the order the remote side must read them in.
	 * Swapping the two writes would misalign the decoding.
	 */
	@Override
	public void updateColumn(VbosIndColumn column, short index) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("updateColumn", true);
			oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.write(os, column);
			// The index follows the column's encoded bytes, using the same 16-bit short width as
			// removeColumnAt.
			os.write_short(index);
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
				// A normal reply carries no data, so the method returns without reading from the
				// stream.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
