/*
 * Client-side proxy for the job-creation interface, built on the backup-configuration stub it
 * extends and adding no instance fields of its own. Every method passes its own name as the
 * operation and writes its arguments in parameter order. It then invokes and checks the exception
 * id that the invoke fills in before reading a typed reply. A TRANSIENT raised by the invoke or
 * while reading the reply restarts the loop with a new request, with no retry limit; one raised
 * while creating the request is outside the try block and is not caught. Methods that declare
 * VboInsufficientInitException decode that one exception, and the rest turn every reported user
 * exception into MARSHAL.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VborCreateJobObject: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VborCreateJobObject extends _st_VborBackupConfig implements VborCreateJobObject
{
	/**
	 * Six repository ids: this interface first, then its ancestors. The catalog stub that extends
	 * this class lists the same six after its own id.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array itself, not a copy, so all instances report the same ids.
	 */
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Sends three arrays in the order oldName, name, isTemp, which must match the remote parameter
	 * order; the stub does not check that their lengths agree. No user exception is declared, so
	 * any id the server reports ends in MARSHAL.
	 */
	public void addRenamedDatafiles(String[] oldName, String[] name, boolean[] isTemp)
	{
		while (true)
		{
			// The true flag asks for a reply, so even this void call waits for the server's answer
			// before returning.
			OutputStream os = this._request("addRenamedDatafiles", true);
			oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(os, oldName);
			oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(os, name);
			// The boolean sequence uses a helper from VborCreateJobObjectPackage, while both
			// string arrays use the shared ArrayOfStringHelper.
			oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper.write(os, isTemp);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// For example, a reported id "IDL:X:1.0" becomes MARSHAL("Unexpected User
					// Exception: IDL:X:1.0"). MARSHAL is not caught, so the loop is left at once.
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// This void operation has no reply body to read, so the method returns as soon as
				// the id check passes.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and returns no result. A reply with a null exception id is the whole
	 * success signal, and VboInsufficientInitException is the only failure decoded from the reply.
	 */
	public void generateTclAndInputFilesRun()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("generateTclAndInputFilesRun", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			// Only TRANSIENT is caught. MARSHAL, the decoded user exception and any other system
			// exception leave the loop and reach the caller.
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// Only this one id is matched, by string equality. The helper then reads the
					// exception's fields from the same reply stream before the exception is
					// thrown.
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
	 * Getter paired with setObjectSelectionType below; the reply body is a single wide string.
	 */
	public String getObjectSelectionType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getObjectSelectionType", true);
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
	 * The reply body is one string sequence decoded by ArrayOfStringHelper.
	 * getAvailableTablespaces, getRManCommand, getSelectedDatafiles and getSelectedTablespaces
	 * follow the same shape.
	 */
	public String[] getAvailableDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getAvailableDatafiles", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// The exception check must come before the result is read, because on a user
				// exception the stream holds the exception body rather than the sequence.
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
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
	 * Counterpart of getAvailableDatafiles for tablespaces; the reply type and exception handling
	 * are identical.
	 */
	public String[] getAvailableTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getAvailableTablespaces", true);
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
	 * Reads the same string-sequence type that setRManCommand sends.
	 */
	public String[] getRManCommand()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getRManCommand", true);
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
	 * Unlike the other list getters, the reply here is a sequence of VborDatafileItem values,
	 * decoded by a helper from VborCreateJobObjectPackage.
	 */
	public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getRenamedFilesList", true);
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
				// A TRANSIENT raised part way through decoding discards the partial array, and the
				// loop resends the call.
				oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] ret = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads back the same sequence type that setSelectedDatafiles sends.
	 */
	public String[] getSelectedDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSelectedDatafiles", true);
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
	 * Reads back the same sequence type that setSelectedTablespaces sends.
	 */
	public String[] getSelectedTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSelectedTablespaces", true);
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
	 * Getter paired with setRecoverAllFiles; the reply is one CORBA boolean.
	 */
	public boolean isRecoverAllFiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isRecoverAllFiles", true);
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
	 * Getter paired with setUseImagecopy; like isRecoverAllFiles, it declares
	 * VboInsufficientInitException.
	 */
	public boolean isUseImagecopy()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isUseImagecopy", true);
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
	 * Unlike getImagecopyBaseLocation further down, this setter declares no user exception. A
	 * VboInsufficientInitException reported for it would therefore surface as MARSHAL, with that
	 * exception's id in the message.
	 */
	public void setImagecopyBaseLocation(String fileName)
	{
		while (true)
		{
			OutputStream os = this._request("setImagecopyBaseLocation", true);
			// The path is written as a wide string, the same encoding the getter reads with
			// read_wstring.
			os.write_wstring(fileName);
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
	 * Declares VboInsufficientInitException, so its id check has two branches, while
	 * setImagecopyBaseLocation above has only the MARSHAL branch.
	 */
	public void setObjectSelectionType(String selectedObject)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setObjectSelectionType", true);
			os.write_wstring(selectedObject);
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
	 * The whole array is written with ArrayOfStringHelper before the invoke. It is written again
	 * on every retry, because each pass starts a new request.
	 */
	public void setRManCommand(String[] command)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setRManCommand", true);
			oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(os, command);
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
	 * Sends one boolean, which the getter isRecoverAllFiles reads back as a single CORBA boolean.
	 */
	public void setRecoverAllFiles(boolean b)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setRecoverAllFiles", true);
			os.write_boolean(b);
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
	 * Mirrors setSelectedTablespaces below: one string sequence goes out, and
	 * VboInsufficientInitException is the only decoded failure.
	 */
	public void setSelectedDatafiles(String[] datafile)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSelectedDatafiles", true);
			oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(os, datafile);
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
	 * Takes no arguments and declares no user exception. The request carries only the operation
	 * name, and any reported user exception becomes MARSHAL.
	 */
	public void setSelectedDatafilesForRename()
	{
		while (true)
		{
			OutputStream os = this._request("setSelectedDatafilesForRename", true);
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
	 * Sends the tablespace names with the same string-sequence helper that setSelectedDatafiles
	 * uses.
	 */
	public void setSelectedTablespaces(String[] tablespace)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSelectedTablespaces", true);
			oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(os, tablespace);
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
	 * Sends one boolean; isUseImagecopy is the matching getter.
	 */
	public void setUseImagecopy(boolean useImagecopy)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setUseImagecopy", true);
			os.write_boolean(useImagecopy);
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
	 * Declares VboInsufficientInitException, unlike its setter setImagecopyBaseLocation, so only
	 * this direction decodes that exception.
	 */
	public String getImagecopyBaseLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getImagecopyBaseLocation", true);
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
	 * The getters and setters for the backup configuration's name and description all declare
	 * VboInsufficientInitException and move their value as a single wide string.
	 */
	public String getBackupConfigName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getBackupConfigName", true);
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
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public void setBackupConfigName(String configName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setBackupConfigName", true);
			os.write_wstring(configName);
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
	 * The description is read as a wide string, the same encoding that setBackupConfigDescription
	 * writes.
	 */
	public String getBackupConfigDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getBackupConfigDescription", true);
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
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public void setBackupConfigDescription(String description)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setBackupConfigDescription", true);
			os.write_wstring(description);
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
	 * From here to the end, no method declares a user exception, so any id the server reports
	 * becomes MARSHAL instead of a typed exception.
	 */
	public String[] getAllConfigurationNames()
	{
		while (true)
		{
			OutputStream os = this._request("getAllConfigurationNames", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// Reached only with a null exception id; the whole reply body is one string
				// sequence.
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
	 * Same shape as getAllConfigurationNames: no arguments, and a string sequence comes back.
	 */
	public String[] getDatafilesNeedRecovery()
	{
		while (true)
		{
			OutputStream os = this._request("getDatafilesNeedRecovery", true);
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
	 * Same shape as getAllConfigurationNames, and the same reply type as
	 * getAllImagecopyConfigNames below.
	 */
	public String[] getAllBackupsetConfigNames()
	{
		while (true)
		{
			OutputStream os = this._request("getAllBackupsetConfigNames", true);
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
	 * Same reply shape as getAllBackupsetConfigNames above; only the operation name differs.
	 */
	public String[] getAllImagecopyConfigNames()
	{
		while (true)
		{
			OutputStream os = this._request("getAllImagecopyConfigNames", true);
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
	 * Getter paired with setNewControlfileLocation below; the location is read as one wide string.
	 */
	public String getNewControlfileLocation()
	{
		while (true)
		{
			OutputStream os = this._request("getNewControlfileLocation", true);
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
	 * Sends the location as a wide string. With no declared exception, a failure reported by the
	 * server reaches the caller only as MARSHAL.
	 */
	public void setNewControlfileLocation(String fileLocation)
	{
		while (true)
		{
			OutputStream os = this._request("setNewControlfileLocation", true);
			os.write_wstring(fileLocation);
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
	 * Counterpart of getDatafilesNeedRecovery for tablespaces, with the same string-sequence reply
	 * and no declared exception.
	 */
	public String[] getTablespacesNeedRecovery()
	{
		while (true)
		{
			OutputStream os = this._request("getTablespacesNeedRecovery", true);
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
	 * read_long reads a 32-bit CORBA long, which maps to a Java int, and the stub passes the
	 * server's value through without interpreting it.
	 */
	public int validateConfigurations()
	{
		while (true)
		{
			OutputStream os = this._request("validateConfigurations", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// CORBA long is signed, so a server value of -1 arrives here as int -1.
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
	 * Getter paired with setUseBaseLocation below; the reply is one CORBA boolean.
	 */
	public boolean isUseBaseLocation()
	{
		while (true)
		{
			OutputStream os = this._request("isUseBaseLocation", true);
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
	 * Sends one boolean and returns once the reply carries no exception id.
	 */
	public void setUseBaseLocation(boolean useBaseLocation)
	{
		while (true)
		{
			OutputStream os = this._request("setUseBaseLocation", true);
			os.write_boolean(useBaseLocation);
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
	 * Read-only flag: this class declares no matching setter.
	 */
	public boolean isUseRCInBackupConfiguration()
	{
		while (true)
		{
			OutputStream os = this._request("isUseRCInBackupConfiguration", true);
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
	 * Read-only string with no setter in this class and no declared user exception; the reply body
	 * is one wide string.
	 */
	public String getControlfileName()
	{
		while (true)
		{
			OutputStream os = this._request("getControlfileName", true);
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
}
