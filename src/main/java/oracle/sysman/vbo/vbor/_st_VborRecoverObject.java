/*
 * Forwards each operation of this object to a remote CORBA object and turns the reply back into a
 * Java value or a Java exception. Every method follows one pattern: build a request named after
 * the operation, write any argument, invoke it, then inspect the reply id that the invocation
 * fills in. A null id means a normal reply, and any result is read from the input stream. The
 * insufficient-init id is unmarshalled and thrown, and any other id becomes a MARSHAL error. The
 * only field declared here is the static list of repository ids.
 */
package oracle.sysman.vbo.vbor;

// Client stub for VborRecoverObject; each call is retried when it fails with TRANSIENT.

public class _st_VborRecoverObject extends oracle.sysman.vbo.vbor._st_VborCreateJobObject
		implements VborRecoverObject
{
	/**
	 * Returns the shared static array itself, not a copy, so every instance of this stub reports
	 * the same list.
	 */
	public String[] _ids ()
	{
		return __ids;
	}
	/**
	 * Lists this interface's repository id first, then the id of each interface it inherits from,
	 * out to the server object type; each entry has the usual IDL form of prefix, scoped name and
	 * version.
	 */
	private static String[] __ids = { 
			"IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0", 
			"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", 
			"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
			"IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
			"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
			"IDL:oracle/sysman/vbo/VboObject:1.0", 
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
	/**
	 * Fetches a wide string from the remote object; a VboInsufficientInitException raised by the
	 * server is rethrown here as a local Java exception.
	 */
	public String getArchivelogDest () throws oracle.sysman.vbo.VboInsufficientInitException {
		// Each pass builds a fresh request, so a retry after TRANSIENT resends the whole call; the
		// loop exits only through a return or a thrown exception.
		while (true) {
			// The operation name is the only thing that selects the remote method, so it must
			// match the server's name exactly; true asks for a reply, which is needed to get the
			// result.
			org.omg.CORBA.portable.OutputStream $out = _request ("getArchivelogDest", true);
			// Filled in by the invocation: the code treats null as a normal reply and any other
			// value as the repository id of a user exception raised by the server.
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				// Only code from here down is inside the try, so a TRANSIENT thrown while the
				// request above is created propagates instead of being retried.
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					// The reply body is read as an IDL wstring, so the server must write the
					// result in that same wide-string form.
					return $in.read_wstring ();
				}
				// Comparing the id picks the helper that can unmarshal the exception body still
				// waiting in the input stream.
				if (id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
				}
				// Any other user-exception id is not declared for this operation, so it becomes
				// MARSHAL; that is a system exception other than TRANSIENT and passes straight out
				// of the retry loop.
				throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Returns the flag that setRecoverUntilChecked sends, read back from the reply as a one-octet
	 * IDL boolean.
	 */
	public boolean getRecoverUntilChecked () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilChecked", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_boolean ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * An IDL long is 32 bits, which is why the result is read with read_long into a Java int; the
	 * hour, minute, month, second and year getters below use the same mapping.
	 */
	public int getRecoverUntilDate () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilDate", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					// The value is returned exactly as the server sent it, with no range check on
					// this side.
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches the hour part of the recovery-until time; the request, reply check and retry path
	 * match getRecoverUntilDate except for the operation name.
	 */
	public int getRecoverUntilHours () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilHours", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches the minute part; only the operation name string differs from the hour getter.
	 */
	public int getRecoverUntilMinutes () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilMinutes", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches the month value as the server holds it; the stub does not adjust or check it.
	 */
	public int getRecoverUntilMonth () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilMonth", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches the seconds part; a server-side VboInsufficientInitException arrives here as a
	 * thrown exception, not as a return value.
	 */
	public int getRecoverUntilSeconds () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilSeconds", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches the year as a 32-bit int; a year outside the int range could not be carried by this
	 * reply.
	 */
	public int getRecoverUntilYear () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getRecoverUntilYear", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_long ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Fetches a wide string from the server; the text is built remotely, and this method only
	 * reads the reply body.
	 */
	public String getSummaryText () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"getSummaryText", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_wstring ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Reads back the flag that setRecoverObject sends.
	 */
	public boolean isRecoverObject () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"isRecoverObject", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_boolean ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Reads back the flag that setRestoreObject sends; it is a separate remote value from the
	 * recover flag.
	 */
	public boolean isRestoreObject () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"isRestoreObject", true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return $in.read_boolean ();
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the new destination as an IDL wstring; the reply carries no value, so on success the
	 * input stream is left unread.
	 */
	public void setArchivelogDest (String newVal) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setArchivelogDest", true);
			// The argument is written before invocation, and because the request is rebuilt on
			// every pass the value is marshalled again on each retry.
			$out.write_wstring (newVal);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				// For a void operation a null id is the only success case; nothing is read from
				// the reply.
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Writes the flag as an IDL boolean; isRecoverObject reads the value back through its own
	 * request.
	 */
	public void setRecoverObject (boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverObject", true);
			// Written on each pass of the loop, so a retried call sends the same flag again.
			$out.write_boolean (flag);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the checked flag that getRecoverUntilChecked returns; the call returns only after the
	 * server replies, because the request asks for a reply.
	 */
	public void setRecoverUntilChecked (boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilChecked", true);
			$out.write_boolean (flag);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * The int is sent unchanged as a 32-bit IDL long, so the full int range, negatives included,
	 * reaches the server without clamping.
	 */
	public void setRecoverUntilDate (int date) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilDate", true);
			$out.write_long (date);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the hour part; no range check happens here, so a value such as 25 is passed on as is.
	 */
	public void setRecoverUntilHours (int hours) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilHours", true);
			$out.write_long (hours);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the minute part the same way as the hour setter; only the operation name differs.
	 */
	public void setRecoverUntilMinutes (int minutes) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilMinutes", true);
			$out.write_long (minutes);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the month value unchanged, so the sender must use the same numbering the server
	 * expects.
	 */
	public void setRecoverUntilMonth (int month) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilMonth", true);
			$out.write_long (month);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the seconds part; if the server raises VboInsufficientInitException, it is thrown here
	 * and no retry is made.
	 */
	public void setRecoverUntilSeconds (int seconds) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilSeconds", true);
			$out.write_long (seconds);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Sends the year as a 32-bit IDL long, matching the read_long used by getRecoverUntilYear.
	 */
	public void setRecoverUntilYear (int year) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRecoverUntilYear", true);
			$out.write_long (year);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
	
	/**
	 * Pairs with isRestoreObject; like the other setters it returns only after the server's reply
	 * arrives, since the request is sent with a reply expected.
	 */
	public void setRestoreObject (boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true) {
			org.omg.CORBA.portable.OutputStream $out = _request (
					"setRestoreObject", true);
			$out.write_boolean (flag);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder ();
			try {
				org.omg.CORBA.portable.InputStream $in = _invoke ($out, id);
				if (id.value == null) {
					return;
				}
				if (id.value
						.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper
							.read ($in);
				}
				throw new org.omg.CORBA.MARSHAL (
						"Unexpected User Exception: " + id.value);
			} catch (org.omg.CORBA.TRANSIENT ex) {
			}
		}
	}
		
}
