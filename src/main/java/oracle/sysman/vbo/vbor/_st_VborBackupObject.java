/*
 * Client-side stub that turns each Java call into one remote CORBA request and its reply. Each
 * method opens a request named after itself with _request, writes any argument, and passes the
 * stream with a StringHolder to the inherited _invoke. The reply then either rethrows the declared
 * user exception whose id came back, raises MARSHAL for any other id, or has its return value
 * decoded from the reply stream. A TRANSIENT system exception sends control back to the top of a
 * while loop, which builds and sends the whole request again. Besides the static repository-id
 * list returned by _ids, the class keeps no state: values passed to setters are written into the
 * request and not stored here.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Stub for the VborBackupObject interface. It extends _st_VborCreateJobObject, which is where the
 * two-argument _invoke(OutputStream, StringHolder) called below is reached, since it is not
 * defined in this class. Each method declared here follows one of three shapes: a getter that
 * sends no arguments and decodes one result, a setter that writes one argument and reads nothing
 * back, or a void operation that only checks the reply for exceptions.
 */
public class _st_VborBackupObject extends _st_VborCreateJobObject implements VborBackupObject {
    /**
     * Returns the static __ids array declared at the end of the class, most-derived interface
     * first. Standard ObjectImpl type checks such as _is_a compare a requested repository id
     * against this list.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Fetches one boolean from the remote object. The getters that follow repeat this exact
     * pattern and differ only in the operation name, in which stream read produces the result, and
     * in which user exception is recognised.
     */
    public boolean getALFromChecked()throws VboInsufficientInitException{
	// The loop exists only to retry. A normal reply leaves the method through return or throw, and
	// only a caught TRANSIENT reaches the next pass.
	while(true){
	    OutputStream ostream = null;
		
	    // The request is built inside the loop, so a retry sends a freshly built request rather
	    // than the stream used by the failed attempt. The true flag asks the ORB to expect a
	    // reply, which any method that reads a result or an exception needs.
	    ostream = this._request("getALFromChecked", true);
		
            // A new holder starts each attempt with a null value. The check below reads a null
            // value as a normal reply, so a holder left over from an earlier attempt cannot be
            // mistaken for a fresh exception.
            StringHolder e = new StringHolder();
	    try{
                    // _invoke sends the request and returns the reply stream. After the call, the
                    // code treats a non-null e.value as the repository id of a user exception
                    // whose body is in istream.
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        // Comparing against the helper's id means only the declared exception type
                        // is decoded. Its fields are read from the same reply stream, and it
                        // reaches the caller as the checked exception named in the throws clause.
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            // Any other id names a user exception this operation does not declare.
                            // It is reported as MARSHAL, an unchecked CORBA system exception, with
                            // the id appended to the message so the actual type can still be
                            // identified.
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        // On a reply without an exception the result is the only value read, so
                        // the stream is positioned at it when read_boolean decodes the single IDL
                        // boolean octet.
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		// Retry path. For example, if the first attempt throws TRANSIENT and the second returns
		// true, the caller gets true after two requests and never sees the TRANSIENT. System
		// exceptions other than TRANSIENT are not caught and propagate out of the loop.
		continue;
	    }
	}//underlying while
    }


    /**
     * Same request and reply cycle as the boolean getter above, except the result is decoded with
     * read_long. An IDL long is 32 bits and maps exactly to a Java int, so any value from
     * -2147483648 to 2147483647 comes back unchanged.
     */
    public int getALFromDate()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromDate", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        // No range check is applied to the decoded int. Whatever the server wrote,
                        // including 0 or a negative number, is returned as it arrived.
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads one int for the getALFromHours operation without interpreting it. A reply carrying 23
     * yields 23, and a reply carrying 24 yields 24, so any limit on the value is left to whatever
     * code uses it.
     */
    public int getALFromHours()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromHours", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Only VboInsufficientInitException is decoded as a user exception here. If the reply named
     * VboInitFailureException instead, this method would throw MARSHAL, because only
     * initPredefStrategyIfExists and savePredefinedStrategy decode that type.
     */
    public int getALFromMinutes()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromMinutes", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * A getter writes no arguments, so the request for getALFromMonth carries only the operation
     * name. A resend after TRANSIENT is therefore identical to the first attempt.
     */
    public int getALFromMonth()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromMonth", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the int read from the reply. The throws clause lists only
     * VboInsufficientInitException, while MARSHAL and any system exception other than TRANSIENT
     * reach the caller unchecked.
     */
    public int getALFromSeconds()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromSeconds", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * The result comes back as a plain 32-bit int, so a four-digit value such as 9999 fits easily.
     * No offset or conversion is applied between the wire value and the value returned.
     */
    public int getALFromYear()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALFromYear", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean getter for getALUntilChecked, built the same way as getALFromChecked. An IDL boolean
     * takes a single octet on the wire, so no alignment padding comes before the result.
     */
    public boolean getALUntilChecked()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilChecked", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Decodes the result with read_long. In a GIOP reply an IDL long is four bytes aligned to a
     * four-byte boundary, so the ORB stream may skip padding before it without any step in this
     * method.
     */
    public int getALUntilDate()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilDate", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Built like getALFromHours, with only the operation string changed. That string must match
     * the server's operation name exactly, because _request sends it as given and the server
     * dispatches on it.
     */
    public int getALUntilHours()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilHours", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * The retry loop keeps no counter. The number of attempts therefore depends only on how many
     * TRANSIENT exceptions arrive before a reply or a different exception ends the loop.
     */
    public int getALUntilMinutes()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilMinutes", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads the int result for getALUntilMonth. The value goes straight from the stream to the
     * caller without being cached in the stub, so two calls make two remote requests.
     */
    public int getALUntilMonth()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilMonth", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the int decoded from the reply. A reply carries either a result or a user exception
     * and is read on only one of the two branches, so a single call never reads both from the
     * stream.
     */
    public int getALUntilSeconds()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilSeconds", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Last of the Until getters. Like the others, it sends the bare operation name and returns the
     * 32-bit int from the reply; for example, a wire value of 12 becomes the int 12.
     */
    public int getALUntilYear()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getALUntilYear", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns a String decoded with read_wstring, the IDL wide-string type, so the text can hold
     * characters outside a narrow code set. The wide-char code set that the ORB negotiates for the
     * connection governs the decoding.
     */
    public java.lang.String getArchiveSelType()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getArchiveSelType", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        // The wide string is read only on the success branch. A reply with a user
                        // exception holds the exception body at this position instead, and that
                        // body is read by the helper above.
                        java.lang.String ret = istream.read_wstring();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Wide-string getter built like getArchiveSelType. The stub returns exactly what read_wstring
     * produced, so whether the result can be empty depends on the remote side.
     */
    public java.lang.String getBackupStrategyType()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getBackupStrategyType", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        java.lang.String ret = istream.read_wstring();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Decodes the result as an int with read_long; for example, a reply of 0 or of 1 reaches the
     * caller unchanged. setIncrementalLevel writes the same wire type in the other direction.
     */
    public int getIncrementalLevel()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getIncrementalLevel", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the int from the reply without mapping it to java.util.Calendar constants or any
     * other scheme. Which number stands for which day is not fixed anywhere in this stub.
     */
    public int getPredefinedDayOfWeek()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedDayOfWeek", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * First of the PredefinedEnd getters. Each one sends a request with no arguments and reads a
     * single int, exactly as the AL getters above do.
     */
    public int getPredefinedEndDate()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndDate", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Fetches the int for getPredefinedEndHours. A MARSHAL from this method whose message starts
     * with "Unexpected User Exception" means the server raised a user exception other than
     * VboInsufficientInitException.
     */
    public int getPredefinedEndHours()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndHours", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads one int. Because istream is read only on the branch that needs it, the stream is not
     * read at all when a non-null e.value ends in the unknown-exception MARSHAL.
     */
    public int getPredefinedEndMinutes()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndMinutes", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the int for getPredefinedEndMonth exactly as decoded. The stub neither adds nor
     * subtracts one, so whether months are counted from zero or from one is set by the server
     * side.
     */
    public int getPredefinedEndMonth()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndMonth", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int getter with the standard retry. Only org.omg.CORBA.TRANSIENT is caught, so COMM_FAILURE,
     * OBJECT_NOT_EXIST and other system exceptions pass straight out to the caller on the first
     * occurrence.
     */
    public int getPredefinedEndSeconds()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndSeconds", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Decodes a 32-bit int. Because an IDL long has that width, a value above 2147483647 cannot be
     * carried in either direction of this call or of setPredefinedEndYear.
     */
    public int getPredefinedEndYear()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedEndYear", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Start counterpart of getPredefinedEndDate. The two are separate remote calls, so reading
     * both costs two round trips, and the values are taken at two different moments.
     */
    public int getPredefinedStartDate()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartDate", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads the int for getPredefinedStartHours. A null e.value after _invoke is the only path
     * that reaches read_long.
     */
    public int getPredefinedStartHours()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartHours", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int getter for getPredefinedStartMinutes. The declared VboInsufficientInitException is
     * decoded by its helper and thrown from inside the try block, and since the catch handles only
     * TRANSIENT, it leaves the loop at once without a retry.
     */
    public int getPredefinedStartMinutes()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartMinutes", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the int decoded for getPredefinedStartMonth. As with the other getters, a TRANSIENT
     * leads to a complete new request rather than resuming a partly read reply, because istream is
     * obtained again on each pass.
     */
    public int getPredefinedStartMonth()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartMonth", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads the int for getPredefinedStartSeconds with read_long. The local ret exists only to
     * hold the decoded value for the return statement; no other step uses it.
     */
    public int getPredefinedStartSeconds()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartSeconds", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Last int getter of the Predefined group. It sends getPredefinedStartYear with no arguments
     * and returns whatever 32-bit value the reply holds, for example 2100 comes back as 2100.
     */
    public int getPredefinedStartYear()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStartYear", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        int ret = istream.read_long();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Wide-string getter for getPredefinedStrategyType. Its setter, setPredefinedStrategyType,
     * writes with write_wstring, so both directions use the same wide-string wire type.
     */
    public java.lang.String getPredefinedStrategyType()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getPredefinedStrategyType", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        java.lang.String ret = istream.read_wstring();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Returns the text of getSummaryText decoded as a wide string. The stub adds no formatting,
     * trimming or length limit, so the caller receives the full string the reply carried.
     */
    public java.lang.String getSummaryText()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("getSummaryText", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        java.lang.String ret = istream.read_wstring();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Unlike the getters, this operation declares VboInitFailureException and checks for that id
     * instead of VboInsufficientInitException. A VboInsufficientInitException reply here ends up
     * as MARSHAL. The boolean result is read with read_boolean.
     */
    public boolean initPredefStrategyIfExists()throws VboInitFailureException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("initPredefStrategyIfExists", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        // The id from VboInitFailureExceptionHelper is the only user-exception id
                        // this method accepts. The helper reads the exception from istream, and it
                        // is thrown as the checked type declared on the method.
                        if (e.value.equals(VboInitFailureExceptionHelper.id())) {
                            throw VboInitFailureExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean getter for isCumulative, decoded with read_boolean. setCumulative sends the matching
     * boolean with write_boolean.
     */
    public boolean isCumulative()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("isCumulative", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Reads the boolean answer to isDeleteArchiveLogs. The answer is false or true exactly as the
     * reply octet decodes, with no default supplied by the stub when the server raises an
     * exception.
     */
    public boolean isDeleteArchiveLogs()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("isDeleteArchiveLogs", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean getter for isIncludeControlfile, the last of the is-style queries. Its retry and
     * exception handling are the same as getALFromChecked, only the operation name differs.
     */
    public boolean isIncludeControlfile()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("isIncludeControlfile", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        boolean ret = istream.read_boolean();
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Void operation: the reply is checked only for a user exception. Two exception ids are
     * recognised and tested in order, so a reply carrying either one is rethrown as its own
     * checked type, and any other id becomes MARSHAL.
     */
    public void savePredefinedStrategy()throws VboInsufficientInitException,VboInitFailureException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("savePredefinedStrategy", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            // The first id checked is VboInsufficientInitException. The order of
                            // the two checks does not change the outcome, since a reply names at
                            // most one exception id.
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else
                        if (e.value.equals(VboInitFailureExceptionHelper.id())) {
                            // The second declared exception is decoded only when the id matches
                            // VboInitFailureExceptionHelper.id().
                            throw VboInitFailureExceptionHelper.read(istream);
                        } else
                        {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    // Reached only when e.value is null. break leaves the retry loop and the method
		    // returns normally; without it, the while loop would send the same request again.
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Setter pattern: the argument is written into the request after _request and before _invoke,
     * because _invoke sends the stream, and anything written after the send would not reach the
     * server.
     */
    public void setALFromChecked(boolean value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromChecked", true);
		    // The write happens inside the loop, so a retry after TRANSIENT sends the same value
		    // again in a fresh request.
		    ostream.write_boolean(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    // A successful reply to a setter carries no result, so nothing is read from istream,
		    // and break ends the loop.
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes value with write_long as a 32-bit IDL long. The stub sends any int, for example
     * setALFromDate(0) or setALFromDate(-1), without checking it.
     */
    public void setALFromDate(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromDate", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the int argument for setALFromHours. Since no check is made here, a call such as
     * setALFromHours(25) puts 25 on the wire, and only the remote side can reject it with
     * VboInsufficientInitException or another exception.
     */
    public void setALFromHours(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromHours", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setALFromMinutes. Its argument is written once per attempt, so after one
     * TRANSIENT the value has been sent in two separate requests.
     */
    public void setALFromMinutes(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromMinutes", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes the month value as an int. As in the getter, no offset is applied, so
     * setALFromMonth(1) sends 1 and getALFromMonth decodes the same wire type.
     */
    public void setALFromMonth(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromMonth", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setALFromSeconds. An unexpected user-exception id in the reply is turned into
     * MARSHAL exactly as in the getters, even though a setter has no result to read.
     */
    public void setALFromSeconds(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromSeconds", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the int for setALFromYear. A 32-bit IDL long is the wire type, so the full Java int
     * range can be passed through unchanged.
     */
    public void setALFromYear(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALFromYear", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean setter for the Until group. write_boolean sends a single octet for value, and the
     * reply is checked only for VboInsufficientInitException.
     */
    public void setALUntilChecked(boolean value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilChecked", true);
		    ostream.write_boolean(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setALUntilDate, the Until counterpart of setALFromDate. Both use write_long,
     * and the stub does not compare the Until value with any From value.
     */
    public void setALUntilDate(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilDate", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes the int argument of setALUntilHours. If _invoke throws a system exception other than
     * TRANSIENT, it leaves the method at once, and the stub reports nothing about whether the
     * value took effect.
     */
    public void setALUntilHours(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilHours", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setALUntilMinutes. The argument travels as the only item after the request
     * header, so the server reads exactly one long for this operation.
     */
    public void setALUntilMinutes(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilMinutes", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the month of the Until group with write_long. For example, setALUntilMonth(12) sends
     * 12; no range is enforced by the stub.
     */
    public void setALUntilMonth(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilMonth", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setALUntilSeconds. Like the other setters, it returns normally only after a
     * reply whose e.value stayed null.
     */
    public void setALUntilSeconds(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilSeconds", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Last Until setter. It writes value as an int and leaves the loop through break once the
     * reply has no user exception.
     */
    public void setALUntilYear(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setALUntilYear", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends value with write_wstring. The stub does not check value for null before writing it, so
     * how a null argument is handled rests with the ORB's stream implementation.
     */
    public void setArchiveSelType(java.lang.String value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setArchiveSelType", true);
		    ostream.write_wstring(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Wide-string setter for setBackupStrategyType. The string is written unchanged, with no
     * trimming or case change, so getBackupStrategyType decodes the same wire type.
     */
    public void setBackupStrategyType(java.lang.String value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setBackupStrategyType", true);
		    ostream.write_wstring(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean setter for setCumulative. It mirrors isCumulative on the wire and rethrows
     * VboInsufficientInitException when the reply carries it.
     */
    public void setCumulative(boolean value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setCumulative", true);
		    ostream.write_boolean(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the boolean for setDeleteArchiveLogs. On a successful reply nothing is read back, so
     * the caller learns of success only by the method returning without an exception.
     */
    public void setDeleteArchiveLogs(boolean value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setDeleteArchiveLogs", true);
		    ostream.write_boolean(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Boolean setter for setIncludeControlfile. Its structure matches setCumulative, with only the
     * operation name changed.
     */
    public void setIncludeControlfile(boolean value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setIncludeControlfile", true);
		    ostream.write_boolean(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes the level as a 32-bit int. setIncrementalLevel(2), for example, sends 2, and any
     * check on allowed levels takes place outside this stub.
     */
    public void setIncrementalLevel(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setIncrementalLevel", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setPredefinedDayOfWeek. The number is sent as given, with no Calendar or enum
     * mapping applied, matching the raw int returned by getPredefinedDayOfWeek.
     */
    public void setPredefinedDayOfWeek(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedDayOfWeek", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * First of the PredefinedEnd setters. Each one writes one int with write_long and follows the
     * same break-on-success, retry-on-TRANSIENT loop.
     */
    public void setPredefinedEndDate(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndDate", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the int for setPredefinedEndHours. A reply naming any exception other than
     * VboInsufficientInitException produces MARSHAL rather than a checked exception.
     */
    public void setPredefinedEndHours(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndHours", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setPredefinedEndMinutes. Because the value is rewritten on each pass, a retry
     * uses the same argument the caller passed, not any value the server may have changed it to.
     */
    public void setPredefinedEndMinutes(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndMinutes", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes the month as an int for setPredefinedEndMonth. Any counting convention, such as
     * zero-based or one-based, is not applied here.
     */
    public void setPredefinedEndMonth(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndMonth", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setPredefinedEndSeconds. The only value it sends is the argument; no other
     * context is added to the request body.
     */
    public void setPredefinedEndSeconds(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndSeconds", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the year as a 32-bit int. A value such as 9999 travels unchanged and is returned by
     * getPredefinedEndYear in the same form.
     */
    public void setPredefinedEndYear(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedEndYear", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Start counterpart of setPredefinedEndDate. Setting a start and an end value takes two
     * separate requests, and the stub keeps no link between them.
     */
    public void setPredefinedStartDate(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartDate", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setPredefinedStartHours. The write uses write_long, so the server must read a
     * long for this operation's single argument.
     */
    public void setPredefinedStartHours(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartHours", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends the int for setPredefinedStartMinutes. Like the other setters, it declares only
     * VboInsufficientInitException as a checked exception.
     */
    public void setPredefinedStartMinutes(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartMinutes", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Writes the month for setPredefinedStartMonth as an int. For example,
     * setPredefinedStartMonth(6) sends 6 with no conversion.
     */
    public void setPredefinedStartMonth(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartMonth", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Int setter for setPredefinedStartSeconds. It returns only through break after a reply
     * without a user exception; a reply carrying a user exception ends the method with a throw
     * instead.
     */
    public void setPredefinedStartSeconds(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartSeconds", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Last Predefined int setter. It writes the start year and follows the same break and retry
     * flow as the End setters.
     */
    public void setPredefinedStartYear(int value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStartYear", true);
		    ostream.write_long(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Wide-string setter matching getPredefinedStrategyType. The argument is written once per
     * attempt with write_wstring.
     */
    public void setPredefinedStrategyType(java.lang.String value)throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("setPredefinedStrategyType", true);
		    ostream.write_wstring(value);
		    StringHolder e = new StringHolder();
		    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    }
		    break;
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Sends no arguments and decodes the reply as a String[] through ArrayOfStringHelper.read. The
     * array that helper builds is returned to the caller as is.
     */
    public java.lang.String[] validateDatafiles()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("validateDatafiles", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        // The helper reads the whole array from the reply stream, which holds
                        // nothing but this result when e.value is null.
                        java.lang.String[] ret = ArrayOfStringHelper.read(istream);
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }


    /**
     * Built like validateDatafiles, with only the operation name changed. The result is a String[]
     * read by the same helper, and VboInsufficientInitException is the only user exception
     * decoded.
     */
    public java.lang.String[] validateTablespaces()throws VboInsufficientInitException{
	while(true){
	    OutputStream ostream = null;
		
	    ostream = this._request("validateTablespaces", true);
		
            StringHolder e = new StringHolder();
	    try{
                    InputStream istream = this._invoke(ostream, e);
                    if (e.value != null) {
                        if (e.value.equals(VboInsufficientInitExceptionHelper.id())) {
                            throw VboInsufficientInitExceptionHelper.read(istream);
                        } else {
                            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.value);
                        }
                    } else
                    {
                        // The decoded array is passed straight to the caller; an empty array and a
                        // non-empty one come back the same way.
                        java.lang.String[] ret = ArrayOfStringHelper.read(istream);
                        return ret;
                    }
	    }catch(org.omg.CORBA.TRANSIENT _exception){
		continue;
	    }
	}//underlying while
    }

    /**
     * Repository ids returned by _ids. The list starts with this stub's own interface, followed by
     * the ids of the types it derives from; the second entry corresponds to the superclass
     * _st_VborCreateJobObject.
     */
    private static java.lang.String[] __ids = {"IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0","IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0","IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0","IDL:oracle/sysman/vbo/VboDBJobObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

}
