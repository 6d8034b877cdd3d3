/*
 * Acts as the client-side proxy for a remote outline object: each public method turns one Java
 * call into one remote request named after that method, writes its arguments onto the request
 * stream, sends it, and decodes either a result or a user exception from the reply. Building and
 * sending requests rely on the inherited _request and _invoke, and the class keeps no state of its
 * own beyond the static array of interface ids. Every method runs the same loop, in which a
 * TRANSIENT failure rebuilds and resends the whole request. The two operations that take a query
 * name and a category map their exception id to VboInitFailureException. All the others map it to
 * VboInsufficientInitException, and any other exception id becomes a MARSHAL error.
 */
package oracle.sysman.vbo.outline;

/**
 * _request and _invoke are not declared here, so the methods below use the versions inherited from
 * _st_VboDBObject and only add the marshalling of arguments and results for the OutlineVbo
 * operations.
 */
public class _st_OutlineVbo extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.outline.OutlineVbo {

/**
 * Repository ids for the outline interface followed by the ids of the interfaces it derives from,
 * most specific first; a reference whose id list lacks an entry is not treated as supporting that
 * interface, so an id removed here would stop matching on narrowing checks.
 */
private static String[] __ids = {
    "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

/**
 * Returns the shared static array itself, not a copy, so a change a caller writes into it is seen
 * by every instance of this class.
 */
public String[] _ids() { return __ids;}

/**
 * Sends one layout object and expects no result value; OutlineLayoutObjectHelper decides the wire
 * layout of the structure, so that layout has to match what the server decodes. The remaining
 * methods repeat this method's steps: build the request, write the arguments, invoke, check the
 * exception id, then read any result.
 */
public void addLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject layoutObject) throws oracle.sysman.vbo.VboInsufficientInitException {
    // Declared outside the loop but overwritten on each pass with the newest reply stream; nothing
    // reads it once a pass has ended.
    org.omg.CORBA.portable.InputStream _is = null;
    // Unbounded retry: the loop is left only by a return or by an exception other than TRANSIENT,
    // so a server that keeps answering TRANSIENT keeps the caller inside this method, with no
    // pause between tries.
    while(true) {
        // Reset on every pass because a retry builds a new request with _request instead of
        // resending the old stream, so the arguments are marshalled again on each try.
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            // The true flag asks for a reply; the operation name string is what the server
            // dispatches on, so it must stay spelled exactly as the remote operation.
            _os = (org.omg.CORBA.portable.OutputStream) _request( "addLayoutObject", true);
            // This is the only argument, so the request body is just the encoded layout object.
            oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write(_os,layoutObject);
            // Passed to _invoke as an out-parameter: it stays null on a normal reply and receives
            // the repository id of the user exception when the server raised one.
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            // The returned stream holds either the result or an exception body, and only _exid
            // tells which, so nothing may be read from it before the check below.
            _is = _invoke(_os, _exid);

            // Example: if the server raised VboInsufficientInitException, the id matches the
            // helper's id, the exception body is decoded from _is and thrown as the checked
            // exception. If it raised anything else, the id is wrapped in a MARSHAL with the text
            // "Unexpected User Exception: " followed by that id. MARSHAL is not a TRANSIENT, so it
            // leaves the loop instead of being retried.
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            // A void operation, so nothing further is read from the reply once the exception check
            // passes.
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            // Only TRANSIENT leads to another pass; every other system exception, including the
            // MARSHAL built above, propagates to the caller unchanged.
            continue;
        }
    }
}

/**
 * Fetches a string array that StringArrayHelper decodes from the reply; the array length is
 * whatever the reply carries, which can be zero.
 */
public java.lang.String[] getBindNames() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getBindNames", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            // The check has to come before the array is read, because when _exid is set the stream
            // carries an exception body, and decoding it as a string array would misread those
            // bytes.
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result[] = (java.lang.String[]) oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.read(_is);
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Takes no arguments and returns one boolean decoded with read_boolean; setCancelExecution is the
 * matching writer and sends one boolean under the same retry and exception rules.
 */
public boolean getCancelExecution() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getCancelExecution", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            // A CDR boolean is a single octet, so this read consumes exactly the value the server
            // wrote as the result.
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * The result is a wide string, so read_wstring must mirror a wstring written by the server;
 * decoding it with read_string would interpret the bytes under a different encoding.
 */
public java.lang.String getCategoryName() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getCategoryName", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Same shape as getCancelExecution: no arguments, one boolean result, and
 * VboInsufficientInitException as the only exception id it decodes.
 */
public boolean getCreatePrivateOutline() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getCreatePrivateOutline", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Returns one boolean per call, and each call is a full round trip, so a caller checking this
 * repeatedly pays one request per check, plus one more for every TRANSIENT retry.
 */
public boolean getExecutionComplete() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getExecutionComplete", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Returns a wide string read only after the exception check; an exception id other than
 * VboInsufficientInitException's reaches the caller as MARSHAL rather than as a string.
 */
public java.lang.String getExecutionError() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getExecutionError", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Reads a wide string; setExecutionStats sends a wide string under the same operation stem, so
 * both directions use the same string encoding.
 */
public java.lang.String getExecutionStats() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getExecutionStats", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Reads the whole layout list in one reply through layoutSeqHelper, whereas addLayoutObject and
 * removeLayoutObject each move a single OutlineLayoutObject through OutlineLayoutObjectHelper.
 */
public oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] getLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getLayoutList", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] _result;
            // The helper's result is cast to OutlineLayoutObject[] so that it fits the return type
            // this interface declares.
            _result = (oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[]) oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper.read(_is);
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes two wide strings, query name first and category second, and reads one wide string back;
 * the server reads arguments by position, so swapping the two writes would give it the values in
 * swapped roles.
 */
public java.lang.String getNameUsingQueryAndCategory(java.lang.String queryName,java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getNameUsingQueryAndCategory", true);
            _os.write_wstring(queryName);
            _os.write_wstring(categoryName);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            // Example: a reply carrying VboInsufficientInitException's id does not match here and
            // is reported as MARSHAL, because this operation decodes only VboInitFailureException.
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Takes no arguments and reads a wide string; setPreSql sends a wide string under the same
 * operation stem.
 */
public java.lang.String getPreSql() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getPreSql", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Returns one boolean; setPublishOutline is the one-boolean writer under the same operation stem.
 */
public boolean getPublishOutline() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getPublishOutline", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Returns the wide string just as the reply carries it; this side does no trimming, checking or
 * other change.
 */
public java.lang.String getQueryText() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getQueryText", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            java.lang.String _result;
            _result = _is.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Takes no arguments and returns one boolean from the reply, read only after the exception check
 * has passed.
 */
public boolean getRuleBased() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getRuleBased", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Same one-boolean reply as getRuleBased, with the same single exception id checked.
 */
public boolean getStarTransform() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getStarTransform", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Returns one boolean; setUsed writes one boolean under the same operation stem.
 */
public boolean getUsed() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "getUsed", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            boolean _result;
            _result = _is.read_boolean();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends the same two wide strings, in the same order, as getNameUsingQueryAndCategory but reads no
 * result, and reports failure as VboInitFailureException. This class does not record that the call
 * happened, so it enforces no order between this call and the others; any such rule is applied by
 * the server and shows up through the exceptions.
 */
public void initUsingQueryAndCategory(java.lang.String queryName,java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "initUsingQueryAndCategory", true);
            _os.write_wstring(queryName);
            _os.write_wstring(categoryName);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * The request carries only the operation name, and on success the reply has nothing left to read.
 */
public void removeLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "removeLayoutList", true);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Names the object to remove by sending the whole structure encoded by OutlineLayoutObjectHelper,
 * the same encoding addLayoutObject uses; exactly one object is written per call.
 */
public void removeLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject layoutObjects) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "removeLayoutObject", true);
            oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write(_os,layoutObjects);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes the whole array in one request with StringArrayHelper, the same helper getBindNames
 * decodes with, so both directions share one array layout.
 */
public void setBindValues(java.lang.String[] bindNames) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setBindValues", true);
            oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.write(_os,bindNames);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one boolean and reads no result; a false value is written and sent just like true, so the
 * call can clear a setting as well as set it.
 */
public void setCancelExecution(boolean cancelExecution) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setCancelExecution", true);
            _os.write_boolean(cancelExecution);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends a single wide string; getCategoryName reads a wide string under the same operation stem.
 */
public void setCategoryName(java.lang.String categoryName) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setCategoryName", true);
            _os.write_wstring(categoryName);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one boolean and reads no result; getCreatePrivateOutline reads one boolean under the same
 * stem.
 */
public void setCreatePrivateOutline(boolean createPrivate) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setCreatePrivateOutline", true);
            _os.write_boolean(createPrivate);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one boolean with no result, and checks only VboInsufficientInitException's id on the
 * reply.
 */
public void setExecutePreSql(boolean executePreSql) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setExecutePreSql", true);
            _os.write_boolean(executePreSql);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Same one-boolean request as setExecutePreSql under its own operation name; the two calls are
 * independent remote requests.
 */
public void setExecuteSql(boolean executeSql) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setExecuteSql", true);
            _os.write_boolean(executeSql);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one wide string; getExecutionStats reads a wide string under the same operation stem.
 */
public void setExecutionStats(java.lang.String executionStats) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setExecutionStats", true);
            _os.write_wstring(executionStats);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes two shorts, the object id and then the access type. Both are 16-bit on the wire, so only
 * values from -32768 to 32767 fit, and what each number means is decided by the server.
 */
public void setLayoutObjectAccessType(short objectID,short accessType) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectAccessType", true);
            _os.write_short(objectID);
            _os.write_short(accessType);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Same two-short layout as setLayoutObjectAccessType: object id first, then the distribution type.
 */
public void setLayoutObjectDistributionType(short objectID,short distributionType) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectDistributionType", true);
            _os.write_short(objectID);
            _os.write_short(distributionType);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes a short id followed by a wide string; the server reads them by position, so the id must
 * go first.
 */
public void setLayoutObjectIndex(short objectID,java.lang.String indexName) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectIndex", true);
            _os.write_short(objectID);
            _os.write_wstring(indexName);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes the object id and then the join position, both as shorts; reversing the writes would give
 * the server the values in swapped roles.
 */
public void setLayoutObjectJoinPos(short objectID,short joinPos) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectJoinPos", true);
            _os.write_short(objectID);
            _os.write_short(joinPos);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes two shorts, object id then join type, using the same layout as the other per-object
 * setters.
 */
public void setLayoutObjectJoinType(short objectID,short joinType) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectJoinType", true);
            _os.write_short(objectID);
            _os.write_short(joinType);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Writes a short id followed by one boolean, so the request body is the id and then a single octet
 * for the flag.
 */
public void setLayoutObjectSwapJoinInputs(short objectID,boolean swapJoinInputs) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setLayoutObjectSwapJoinInputs", true);
            _os.write_short(objectID);
            _os.write_boolean(swapJoinInputs);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one wide string; getPreSql reads a wide string under the same operation stem.
 */
public void setPreSql(java.lang.String preSql) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setPreSql", true);
            _os.write_wstring(preSql);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one boolean; getPublishOutline reads one boolean under the same operation stem.
 */
public void setPublishOutline(boolean outline) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setPublishOutline", true);
            _os.write_boolean(outline);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends the text as one wide string; getQueryText reads a wide string under the same stem.
 */
public void setQueryText(java.lang.String text) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setQueryText", true);
            _os.write_wstring(text);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}

/**
 * Sends one boolean and reads no result; getUsed reads one boolean under the same stem.
 */
public void setUsed(boolean used) throws oracle.sysman.vbo.VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream _is = null;
    while(true) {
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
            _os = (org.omg.CORBA.portable.OutputStream) _request( "setUsed", true);
            _os.write_boolean(used);
            org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
            _is = _invoke(_os, _exid);
            if (_exid.value != null)
                if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
            return;
        } catch(org.omg.CORBA.TRANSIENT _exception) {
            continue;
        }
    }
}
} // class _st_OutlineVbo
