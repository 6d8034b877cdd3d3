package oracle.sysman.vbo;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboDBJobObject: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_VboDBJobObject extends _st_VboDBObject implements VboDBJobObject
{
	/**
	 * Repository ids, most derived first, then each base interface down to ServerObject. This stub
	 * answers to all four types.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Returns the stub itself, typed as VboDBJobObject.
	 */
	public VboDBJobObject _this()
	{
		return this;
	}

	/**
	 * Sends getJobName to the servant and reads back its reply.
	 */
	public String getJobName() throws VboInsufficientInitException
	{
		// Each pass builds a new request stream and rewrites the arguments into it. A re-send
		// after TRANSIENT therefore carries a complete request, not the stream already passed to
		// _invoke. There is no retry count: the loop ends only with a return or with an exception
		// other than TRANSIENT.
		while (true)
		{
			// The true argument marks that a reply is expected, so _invoke waits for the servant's
			// answer.
			OutputStream output = this._request("getJobName", true);
			// _invoke places the repository id of a user exception here. While the value stays
			// null, input holds a normal result.
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// VboInsufficientInitException is the only user exception this operation
					// declares, so its id is the only one decoded. The exception is read from the
					// reply body and thrown to the caller.
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
					// Any other user exception id cannot be mapped to a declared type. It surfaces
					// as MARSHAL, with the id kept in the message.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The result is a wide string. The servant has to write it with write_wstring for
				// this read to line up.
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
	 * Sends setJobName to the servant and reads back its reply.
	 */
	public void setJobName(String value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setJobName", true);
			// The argument is written before the try block and before _invoke. On TRANSIENT, the
			// next pass writes it again into the new stream.
			output.write_wstring(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getJobDescription to the servant and reads back its reply.
	 */
	public String getJobDescription() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getJobDescription", true);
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
	 * Sends setJobDescription to the servant and reads back its reply.
	 */
	public void setJobDescription(String value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setJobDescription", true);
			output.write_wstring(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getTargets to the servant and reads back its reply.
	 */
	public String[] getTargets() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getTargets", true);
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
				// The sequence is decoded with stringSeqHelper. The servant must encode it with
				// the matching helper for the length and elements to line up.
				String[] result = oracle.sysman.vdb.stringSeqHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setTargets to the servant and reads back its reply.
	 */
	public void setTargets(String[] value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setTargets", true);
			// The same helper writes the sequence, so the servant reads it with the matching read.
			oracle.sysman.vdb.stringSeqHelper.write(output, value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getCommitMode to the servant and reads back its reply.
	 */
	public int getCommitMode() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getCommitMode", true);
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
				// A CORBA long is 32 bits, like a Java int, so the commit mode passes unchanged in
				// both directions.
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
	 * Sends setCommitMode to the servant and reads back its reply.
	 */
	public void setCommitMode(int value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setCommitMode", true);
			// The mode goes out as a 32-bit long, the same width getCommitMode reads back.
			output.write_long(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getScript to the servant and reads back its reply.
	 */
	public String getScript() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getScript", true);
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
	 * Sends setScript to the servant and reads back its reply.
	 */
	public void setScript(String value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setScript", true);
			output.write_wstring(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getInputFileData to the servant and reads back its reply.
	 */
	public String[] getInputFileData() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getInputFileData", true);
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
				String[] result = oracle.sysman.vdb.stringSeqHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setInputFileData to the servant and reads back its reply.
	 */
	public void setInputFileData(String[] value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setInputFileData", true);
			oracle.sysman.vdb.stringSeqHelper.write(output, value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getParameters to the servant and reads back its reply.
	 */
	public String getParameters() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getParameters", true);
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
	 * Sends setParameters to the servant and reads back its reply.
	 */
	public void setParameters(String value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setParameters", true);
			output.write_wstring(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getScheduleToken to the servant and reads back its reply.
	 */
	public String getScheduleToken() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getScheduleToken", true);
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
	 * Sends setScheduleToken to the servant and reads back its reply.
	 */
	public void setScheduleToken(String value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setScheduleToken", true);
			output.write_wstring(value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends initObjectForJob to the servant and reads back its reply.
	 */
	public void initObjectForJob(byte[] data)
	{
		while (true)
		{
			OutputStream output = this._request("initObjectForJob", true);
			// The byte array is sent as a 32-bit length followed by the octets. For example, 4
			// bytes are sent as length 4 and then 4 octets. With null data, data.length throws
			// NullPointerException after the request stream is made but before anything is sent.
			output.write_long(data.length); output.write_octet_array(data, 0, data.length);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// This operation declares no user exception. Any exception id in the reply
					// therefore becomes MARSHAL.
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
	 * Sends serializeObjectForJob to the servant and reads back its reply.
	 */
	public byte[] serializeObjectForJob()
	{
		while (true)
		{
			OutputStream output = this._request("serializeObjectForJob", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// readOctets expects the same length-prefixed layout that initObjectForJob writes.
				byte[] result = readOctets(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends isShowIntroPage to the servant and reads back its reply.
	 */
	public boolean isShowIntroPage(String context, String page) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("isShowIntroPage", true);
			// context is written before page. Both are wide strings, so swapping them here or in
			// the servant would not fail; the two values would simply trade places.
			output.write_wstring(context);
			output.write_wstring(page);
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
	 * Sends setShowIntroPage to the servant and reads back its reply.
	 */
	public void setShowIntroPage(String context, String page, boolean show) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setShowIntroPage", true);
			output.write_wstring(context);
			output.write_wstring(page);
			// show is written after the two strings, and the servant must read the arguments in
			// this order.
			output.write_boolean(show);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getTclForDebugPuts to the servant and reads back its reply.
	 */
	public String getTclForDebugPuts()
	{
		while (true)
		{
			OutputStream output = this._request("getTclForDebugPuts", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// No user exception is declared here. Any exception id in the reply surfaces
					// as MARSHAL rather than a checked exception.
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
	 * Sends isTclModeDebug to the servant and reads back its reply.
	 */
	public boolean isTclModeDebug()
	{
		while (true)
		{
			OutputStream output = this._request("isTclModeDebug", true);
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
	 * Sends setTclModeDebug to the servant and reads back its reply.
	 */
	public void setTclModeDebug(boolean value)
	{
		while (true)
		{
			OutputStream output = this._request("setTclModeDebug", true);
			// A CORBA boolean travels as a single octet. The servant reads it with read_boolean.
			output.write_boolean(value);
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
	 * Sends isDescriptionFieldChanged to the servant and reads back its reply.
	 */
	public boolean isDescriptionFieldChanged()
	{
		while (true)
		{
			OutputStream output = this._request("isDescriptionFieldChanged", true);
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
	 * Sends setDescriptionFieldChanged to the servant and reads back its reply.
	 */
	public void setDescriptionFieldChanged(boolean value)
	{
		while (true)
		{
			OutputStream output = this._request("setDescriptionFieldChanged", true);
			output.write_boolean(value);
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
	 * Sends getTargetTypes to the servant and reads back its reply.
	 */
	public String[] getTargetTypes() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getTargetTypes", true);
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
				// The target type names come back as a string sequence decoded by the shared
				// stringSeqHelper.
				String[] result = oracle.sysman.vdb.stringSeqHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setTargetTypes to the servant and reads back its reply.
	 */
	public void setTargetTypes(String[] value) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setTargetTypes", true);
			oracle.sysman.vdb.stringSeqHelper.write(output, value);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getAllTargetsOfTypeDatabase to the servant and reads back its reply.
	 */
	public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getAllTargetsOfTypeDatabase", true);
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
				String[] result = oracle.sysman.vdb.stringSeqHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setAllTargetsOfTypeDatabase to the servant and reads back its reply.
	 */
	public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("setAllTargetsOfTypeDatabase", true);
			// The targets go out as one string sequence. An empty array still sends a length of
			// zero.
			oracle.sysman.vdb.stringSeqHelper.write(output, targets);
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
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setDirectExecuteMode to the servant and reads back its reply.
	 */
	public void setDirectExecuteMode(boolean value)
	{
		while (true)
		{
			OutputStream output = this._request("setDirectExecuteMode", true);
			// Unlike getDirectExecuteMode, this setter declares no user exception. If the servant
			// raises VboInsufficientInitException here, it reaches the caller as MARSHAL.
			output.write_boolean(value);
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
	 * Sends getDirectExecuteMode to the servant and reads back its reply.
	 */
	public boolean getDirectExecuteMode() throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("getDirectExecuteMode", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// This getter does declare VboInsufficientInitException, so here that
					// exception is decoded and rethrown.
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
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
	 * Reads a 32-bit length and then exactly that many octets. A zero length gives an empty array
	 * and no octets are read.
	 */
	private static byte[] readOctets(InputStream input)
	{
		byte[] value = new byte[input.read_long()];
		input.read_octet_array(value, 0, value.length);
		return value;
	}
}
