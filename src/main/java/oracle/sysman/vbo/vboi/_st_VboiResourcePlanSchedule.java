/*
 * A resource plan schedule is driven remotely through this proxy. Jobs are added, changed or
 * removed by sending one VboiResourcePlanJob struct per call, and the schedule is switched on or
 * off with a boolean. getJobs reads the whole job list back as an array. Every call retries with a
 * fresh request on TRANSIENT. VboInsufficientInitException is the only user exception recognised,
 * and any other id becomes MARSHAL.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboiResourcePlanSchedule: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VboiResourcePlanSchedule extends oracle.sysman.vbo._st_VboDBObject implements VboiResourcePlanSchedule
{
	/**
	 * Repository ids from this interface up through its bases. The array is shared by all
	 * instances, because _ids returns it uncopied.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * The job struct is written whole by its helper, and the call has no result. Success is a
	 * reply with a null exception id.
	 */
	public void addJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob job)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("addJob", true);
			// Sits outside the try, so a failure while marshalling the job is not retried.
			oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.write(os, job);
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
	 * Same wire shape as addJob; only the operation name tells the server to modify instead of
	 * insert.
	 */
	public void changeJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob job)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("changeJob", true);
			oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.write(os, job);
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
	 * Identifies the job by sending the complete struct, exactly as addJob does, not a separate
	 * key.
	 */
	public void removeJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob job)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("removeJob", true);
			oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.write(os, job);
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
	 * The flag travels as one CORBA boolean. Both true and false use this same operation.
	 */
	public void enable(boolean enabled)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("enable", true);
			os.write_boolean(enabled);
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
	 * Returns the full job list in one reply, decoded as an array by
	 * ArrayOfVboiResourcePlanJobHelper.
	 */
	public oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] getJobs()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getJobs", true);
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
				// Read only after the id check, so a VboInsufficientInitException reply never
				// reaches the array decoder.
				oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] ret = oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.ArrayOfVboiResourcePlanJobHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
