package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboDBObject: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_VboDBObject extends _st_VboObject implements VboDBObject
{
	/**
	 * Repository ids, most-derived interface first, then each interface it inherits. This list
	 * must follow the IDL inheritance chain. _ids() returns this array itself rather than a copy,
	 * so callers must not modify it.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public VboDBObject _this()
	{
		return this;
	}

	/**
	 * Sends getSQLText to the servant and reads back its reply.
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		// Each pass builds a fresh request, so a TRANSIENT failure sends the whole call again from
		// the start. There is no retry limit. The loop ends only by returning a result or by an
		// exception other than TRANSIENT.
		while (true)
		{
			OutputStream output = this._request("getSQLText", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				// A non-null id means the reply carries a user exception instead of a result. The
				// id picks which helper decodes the exception body from the same stream.
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
					// An exception id this operation does not declare cannot be decoded, so it is
					// raised as a MARSHAL system exception that names the id.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The reply body is read as an IDL wide string, which maps to a Java String.
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getDefinitionText to the servant and reads back its reply.
	 */
	public String getDefinitionText() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getDefinitionText", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getDBName to the servant and reads back its reply.
	 */
	public String getDBName()
	{
		while (true)
		{
			OutputStream output = this._request("getDBName", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				// This operation declares no user exceptions, so any exception id in the reply
				// becomes MARSHAL.
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getDBUsername to the servant and reads back its reply.
	 */
	public String getDBUsername()
	{
		while (true)
		{
			OutputStream output = this._request("getDBUsername", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getDBVersion to the servant and reads back its reply.
	 */
	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("getDBVersion", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// Declared exceptions are matched by repository id. The ids are distinct, so
					// the order of these checks does not change which exception is thrown.
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends compareDBVersionTo to the servant and reads back its reply.
	 */
	public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("compareDBVersionTo", true);
			// Arguments are written after the request header and before _invoke. Their order must
			// match the IDL parameter order.
			output.write_wstring(version);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// read_long reads a 32-bit IDL long, which maps to a Java int.
				int result = input.read_long();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getDBProductOption to the servant and reads back its reply.
	 */
	public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("getDBProductOption", true);
			output.write_wstring(option);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends executeQuery to the servant and reads back its reply.
	 */
	public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("executeQuery", true);
			output.write_wstring(sql);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The helper decodes the whole result set from the reply into a String[][].
				String[][] result = oracle.sysman.vdb.VdbStringResultSetHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends executeQueryWithBinds to the servant and reads back its reply.
	 */
	public String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("executeQueryWithBinds", true);
			// sql is written first, then the bind list. The servant reads them in this order, so
			// swapping the writes breaks the call.
			output.write_wstring(sql);
			oracle.sysman.vdb.VdbParamListHelper.write(output, binds);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String[][] result = oracle.sysman.vdb.VdbStringResultSetHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends doValidate to the servant and reads back its reply.
	 */
	public void doValidate() throws VboValidateException
	{
		while (true)
		{
			OutputStream output = this._request("doValidate", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboValidateExceptionHelper.id()))
						throw VboValidateExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// A void operation has no reply body, so only the exception id needs checking.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends isOptionSupported to the servant and reads back its reply.
	 */
	public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		while (true)
		{
			OutputStream output = this._request("isOptionSupported", true);
			// write_short sends the option as a 16-bit IDL short.
			output.write_short(option);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends userHasSYSDBAPrivilege to the servant and reads back its reply.
	 */
	public int userHasSYSDBAPrivilege()
	{
		while (true)
		{
			OutputStream output = this._request("userHasSYSDBAPrivilege", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The int is returned exactly as received. No meaning is given to its values here.
				int result = input.read_long();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends hasAdditionalDbappsPrivs to the servant and reads back its reply.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		while (true)
		{
			OutputStream output = this._request("hasAdditionalDbappsPrivs", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends generateReport to the servant and reads back its reply.
	 */
	public String generateReport(int baselineId, int targetId, String reportType, org.omg.CORBA.IntHolder spaceInUse) throws VboInitFailureException
	{
		while (true)
		{
			// baselineId, targetId and reportType are written in IDL parameter order, as two
			// 32-bit longs followed by a wide string.
			OutputStream output = this._request("generateReport", true);
			output.write_long(baselineId);
			output.write_long(targetId);
			output.write_wstring(reportType);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
						throw VboInitFailureExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The reply holds the return value first and the out parameter after it, so these
				// two reads must stay in this order.
				String result = input.read_wstring();
				// spaceInUse must be non-null. It is written only after a reply without an
				// exception, so on any exception it keeps its previous value.
				spaceInUse.value = input.read_long();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setSession to the servant and reads back its reply.
	 */
	public void setSession(VboServer server, VdbCORBASession connInfo)
	{
		while (true)
		{
			OutputStream output = this._request("setSession", true);
			// server goes first as an object reference through its helper, then the session
			// record. The servant expects this order.
			VboServerHelper.write(output, server);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(output, connInfo);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getCORBASession to the servant and reads back its reply.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		while (true)
		{
			OutputStream output = this._request("getCORBASession", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(SessionNotFoundExceptionHelper.id()))
						throw SessionNotFoundExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				VdbCORBASession result = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}
}
