/*
 * Forwards each call on the VboiInitParamCurConfig interface to a remote object and hands back the
 * decoded reply. Every method follows the same path. It writes its arguments into a request named
 * after the operation, passes that stream to _invoke along with a StringHolder, and then looks at
 * the holder. A null value means the reply stream holds the result, which a helper or a primitive
 * read decodes. A non-null value is a user-exception id, which becomes either the declared
 * exception or MARSHAL. The methods share only the static id list and the inherited request
 * machinery, and the client imposes no call order among them. A TRANSIENT raised inside the try
 * makes a method rebuild and resend its request, with no retry limit.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboiInitParamCurConfig: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VboiInitParamCurConfig extends _st_VboiInitParameters implements VboiInitParamCurConfig
{
	/**
	 * Repository ids this stub reports, each an IDL scoped name with a version suffix. The first
	 * entry names this interface, and the rest name the interfaces it is declared to support,
	 * ending at ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0",
		"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the static array itself, not a copy. A caller that writes into it changes the ids
	 * that every instance of this stub reports.
	 */
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Asks the remote object for the basic tuning parameters. No arguments are written, and the
	 * reply is decoded as a parameter sequence by parameterSeqHelper.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getBasicTuningParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The loop exists only for retries. Every normal path returns or throws from inside the
		// body, and only a caught TRANSIENT sends control round again to build a fresh request.
		while (true)
		{
			// This sits outside the try, so a TRANSIENT thrown while the request is created
			// reaches the caller instead of triggering a retry.
			OutputStream os = this._request("getBasicTuningParameters", true);
			// Filled with the repository id of a user exception raised remotely. It stays null on
			// a normal reply, and that is how the code below tells the two outcomes apart.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// A non-null id means the stream carries an exception body rather than the result,
				// so the result must not be read from it.
				if (_id.value != null)
				{
					// Only the exception this operation declares is decoded and rethrown as
					// itself. Any other id becomes a MARSHAL carrying the id in its message; for
					// example, an id "X" yields "Unexpected User Exception: X".
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// Decoding happens inside the try, so a TRANSIENT raised while reading the reply
				// also restarts the whole call.
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same exchange as the basic list, under the operation name getAdvancedTuningParameters. It
	 * sends no arguments, decodes a parameter sequence, and VboInsufficientInitException is its
	 * only declared exception.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAdvancedTuningParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getAdvancedTuningParameters", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Fetches the derived parameter sequence with the same no-argument exchange and the same
	 * single declared exception as the other tuning lists.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getDerivedParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getDerivedParameters", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends configName as the only argument and decodes the reply through
	 * VboiInitParamStoConfigHelper. The caller therefore gets a VboiInitParamStoConfig reference
	 * rather than a parameter list.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParamStoConfig getStoConfigObject(String configName)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getStoConfigObject", true);
			// The argument is written after the request is created and before _invoke. Because
			// each loop pass builds a new request, configName is written again on every retry.
			os.write_wstring(configName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// Here the declared exception is VboInitFailureException, so a
					// VboInsufficientInitException id arriving for this operation is reported as
					// MARSHAL.
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParamStoConfig ret = oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and reads a single wide string back.
	 */
	public String getDefaultFileName()
	{
		while (true)
		{
			OutputStream os = this._request("getDefaultFileName", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// This operation declares no user exception, so any id at all is treated as
				// unexpected.
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Fetches the instance-specific parameter sequence the same way as the tuning lists.
	 * VboInsufficientInitException is the one exception it decodes.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getInstanceSpecificParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getInstanceSpecificParameters", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends filename as a wide string and expects no result. A VboInitFailureException id is
	 * rethrown as that type.
	 */
	public void exportStoredConfigToFile(String filename)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("exportStoredConfigToFile", true);
			os.write_wstring(filename);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// A void operation carries no result, so nothing is read from the reply before
				// returning.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends openMode as a wide string and returns nothing. VboDataSourceUpdateException is the
	 * only exception decoded from the reply.
	 */
	public void open(String openMode)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("open", true);
			os.write_wstring(openMode);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and expects no result. Only VboDataSourceUpdateException is decoded; any
	 * other id surfaces as MARSHAL.
	 */
	public void mount()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("mount", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and reads an int reply. A VboInitFailureException id is rethrown as that
	 * type.
	 */
	public int applyDynamicParams()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("applyDynamicParams", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// read_long reads a 32-bit IDL long, which maps to Java int. The server's declared
				// return type must match, or the reply is misread.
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
	 * Same shape as applyDynamicParams under the operation name applySPParams: no arguments, an
	 * int back, and VboInitFailureException as its declared exception.
	 */
	public int applySPParams()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("applySPParams", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Same shape again under the name applySPtoDyn. The returned int is passed through unchanged.
	 */
	public int applySPtoDyn()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("applySPtoDyn", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Sends two wide strings and expects no result. VboDataSourceUpdateException is decoded on
	 * failure.
	 */
	public void setResourceThreshold(String warning, String critical)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("setResourceThreshold", true);
			// Arguments are positional on the wire. Swapping these two writes would swap warning
			// and critical on the server without any decoding error, since both are strings.
			os.write_wstring(warning);
			os.write_wstring(critical);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and decodes a sequence of VboiLogArchiveDestStruct using the helper in
	 * VboiInitParamCurConfigPackage.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] getArchiveLogDestParams()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getArchiveLogDestParams", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] ret = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStructSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends fmt as a wide string and returns nothing. No user exception is declared, so any
	 * exception id becomes MARSHAL.
	 */
	public void setArchiveLogFormat(String fmt)
	{
		while (true)
		{
			OutputStream os = this._request("setArchiveLogFormat", true);
			os.write_wstring(fmt);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads a wide string back. Like the setter above, it declares no user exception.
	 */
	public String getArchiveLogFormat()
	{
		while (true)
		{
			OutputStream os = this._request("getArchiveLogFormat", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Reads an int with no arguments. Any reported exception id surfaces as MARSHAL.
	 */
	public int getBlockSize()
	{
		while (true)
		{
			OutputStream os = this._request("getBlockSize", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Decodes the reply with string2DSeqHelper into a two-level String array. Each inner array has
	 * whatever length the server sent.
	 */
	public String[][] initializeResource()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("initializeResource", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String[][] ret = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.string2DSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and reads an int. VboInitFailureException is the one exception decoded
	 * from the reply.
	 */
	public int getNumArchiveElements()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getNumArchiveElements", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Sends name then value as wide strings. Their order must match the server's parameter order,
	 * because both share a type and a swap would not be detected.
	 */
	public void setManualArchival(String name, String value)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("setManualArchival", true);
			os.write_wstring(name);
			os.write_wstring(value);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends nLogFile as a wide string. The server tells this apart from setAutomaticArchival only
	 * by the operation name string, so the two names must stay distinct.
	 */
	public void setAutomaticArchival1(String nLogFile)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("setAutomaticArchival1", true);
			os.write_wstring(nLogFile);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes param as a wide string, then posn as a 32-bit long. VboInsufficientInitException is
	 * decoded on failure.
	 */
	public void setArchiveLogDestParameter(String param, int posn)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setArchiveLogDestParameter", true);
			os.write_wstring(param);
			os.write_long(posn);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends a single boolean and expects no result. It declares no user exception, unlike the
	 * string-taking setAutomaticArchival1.
	 */
	public void setAutomaticArchival(boolean autoarchival)
	{
		while (true)
		{
			OutputStream os = this._request("setAutomaticArchival", true);
			os.write_boolean(autoarchival);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends logmode as a wide string. Only VboDataSourceUpdateException is decoded; other ids
	 * become MARSHAL.
	 */
	public void setDatabaseLogMode(String logmode)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("setDatabaseLogMode", true);
			os.write_wstring(logmode);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Decodes a String array with ArrayOfStringHelper from the vbor package rather than a helper
	 * in this package.
	 */
	public String[] getArchiveInfo()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getArchiveInfo", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String[] ret = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads a single wide string. VboInitFailureException is decoded on failure.
	 */
	public String getBanner()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getBanner", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Reads one boolean with no arguments. Any reported exception id surfaces as MARSHAL.
	 */
	public boolean getLogArchiveFormatVal()
	{
		while (true)
		{
			OutputStream os = this._request("getLogArchiveFormatVal", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Returns the String array decoded by ArrayOfStringHelper. VboInitFailureException is the
	 * declared exception.
	 */
	public String[] getSGA()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getSGA", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String[] ret = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes n as a 32-bit long and reads a wide string back. VboInitFailureException is decoded
	 * on failure.
	 */
	public String getUserParameter(int n)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getUserParameter", true);
			os.write_long(n);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Writes four arguments in declaration order: pfile as a wide string, the two booleans, then
	 * mountopen as a long. The server reads them in exactly this sequence.
	 */
	public void startup(String pfile, boolean check, boolean restrict, int mountopen)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("startup", true);
			os.write_wstring(pfile);
			os.write_boolean(check);
			os.write_boolean(restrict);
			os.write_long(mountopen);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads an int with no arguments and declares no user exception. This differs from
	 * getDatabaseState, which decodes VboInitFailureException.
	 */
	public int getToDatabaseState()
	{
		while (true)
		{
			OutputStream os = this._request("getToDatabaseState", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Sends state as a 32-bit long and expects no result. Any exception id becomes MARSHAL.
	 */
	public void setToDatabaseState(int state)
	{
		while (true)
		{
			OutputStream os = this._request("setToDatabaseState", true);
			os.write_long(state);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes n as a long and reads a wide string. VboInitFailureException is decoded on failure.
	 */
	public String getSGAParameter(int n)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getSGAParameter", true);
			os.write_long(n);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Returns the String array decoded by ArrayOfStringHelper. A VboInitFailureException id is
	 * rethrown as that type.
	 */
	public String[] getDatabaseInfo()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getDatabaseInfo", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String[] ret = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads the reply as a wide string and passes it through unparsed.
	 */
	public String getInstanceStartupTime()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getInstanceStartupTime", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Reads an int with no arguments. Unlike getToDatabaseState, it decodes
	 * VboInitFailureException.
	 */
	public int getDatabaseState()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("getDatabaseState", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Writes the int first and then the text, the reverse of the string-then-long order used by
	 * setSGAParameter and setUserParameter.
	 */
	public void shutdown(int n, String text)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("shutdown", true);
			os.write_long(n);
			os.write_wstring(text);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes n as a wide string, then n2 as a long, with no result. Its argument types differ from
	 * getSGAParameter, which sends only an int.
	 */
	public void setSGAParameter(String n, int n2)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSGAParameter", true);
			os.write_wstring(n);
			os.write_long(n2);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same wire shape as setSGAParameter, a wide string then a long, under the operation name
	 * setUserParameter.
	 */
	public void setUserParameter(String n, int n2)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setUserParameter", true);
			os.write_wstring(n);
			os.write_long(n2);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and reads nothing back. A normal return means the reply carried no
	 * exception id.
	 */
	public void setCurrentToTempList()
	{
		while (true)
		{
			OutputStream os = this._request("setCurrentToTempList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and expects no result. Any exception id becomes MARSHAL.
	 */
	public void updateCurrentWithTempList()
	{
		while (true)
		{
			OutputStream os = this._request("updateCurrentWithTempList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and expects no result. It has the same error handling as the two
	 * temp-list calls above it.
	 */
	public void resetCurrentList()
	{
		while (true)
		{
			OutputStream os = this._request("resetCurrentList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Decodes a String array with ArrayOfStringHelper. It declares no user exception, so any id
	 * surfaces as MARSHAL.
	 */
	public String[] getConfigItemsList()
	{
		while (true)
		{
			OutputStream os = this._request("getConfigItemsList", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String[] ret = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads one boolean with no arguments. Any exception id becomes MARSHAL.
	 */
	public boolean areParametersModified()
	{
		while (true)
		{
			OutputStream os = this._request("areParametersModified", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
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
	 * Sends no arguments and expects no result. Only VboDataSourceUpdateException is decoded from
	 * the reply.
	 */
	public void cancelUPI()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("cancelUPI", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends filename as a wide string with no result, matching exportStoredConfigToFile in shape
	 * and in its declared VboInitFailureException.
	 */
	public void saveToFile(String filename)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		while (true)
		{
			OutputStream os = this._request("saveToFile", true);
			os.write_wstring(filename);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
