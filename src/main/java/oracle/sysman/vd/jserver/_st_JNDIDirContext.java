/*
 * Client-side proxy for the remote JNDIDirContext interface: each method turns a local call into a
 * CORBA request, sends it, and decodes the reply. Every method follows the same steps. It opens a
 * request named after the operation and writes the arguments in signature order. It then invokes
 * and checks for a user exception by repository id, raising the matching typed exception or
 * MARSHAL for an unknown id, and finally reads the result. A TRANSIENT failure is caught, and the
 * loop builds a fresh request and resends it. The shared state is the object reference inherited
 * from ObjectImpl, which holds the delegate and connection used by _request and _invoke.
 */
package oracle.sysman.vd.jserver;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Stub whose directory and naming calls are executed remotely; the session-context stub extends it
 * and reuses every method below unchanged.
 */
public class _st_JNDIDirContext extends ObjectImpl implements JNDIDirContext  {
    protected JNDIDirContext _wrapper = null;

    /**
     * Repository ids this stub claims to support, returned by _ids; the broker compares them when
     * checking whether the reference is of a requested interface type.
     */
    private static String[] __ids = new String[] {
            "IDL:oracle/sysman/vd/jserver/JNDIDirContext:1.0"
    };

    /**
     * Returns the shared static array itself, so a caller that changes its elements changes the
     * ids for every instance.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * Returns this stub as the interface type, so callers asking for the local object receive the
     * proxy itself.
     */
    public JNDIDirContext _this() {
        return this;
    }

    // methods
    public void close() {
        // Upcast to the portable ObjectImpl so _request resolves to the standard CORBA method;
        // every method below repeats this.
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        // The loop exits only by return or by a thrown exception; a TRANSIENT failure skips both
        // and starts a new iteration with a brand-new request.
        do{
            // The second argument, true, marks the request as expecting a reply, so _invoke blocks
            // until the server answers and returns the reply stream.
            OutputStream _i_os = _impl_oref._request("close",true);
            try {
                // A null holder is passed because close declares no user exceptions, so there is
                // no exception id to inspect before returning.
                _invoke(_i_os, null);
                return;
            }
            catch (TRANSIENT _i_ex ){}
        }while(true);
    }

    /**
     * Sends the four arguments and returns the single wide string the server replies with, or
     * throws one of the two declared exceptions.
     */
    public String execute(String jobName, String nodePath, String valueType, String[] value) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("execute",true);
            // Arguments must be written in the exact order the server reads them; swapping two
            // writes would pair the values with the wrong parameters without any error here.
            _i_os.write_wstring(jobName);
            _i_os.write_wstring(nodePath);
            _i_os.write_wstring(valueType);
            // The string array is marshalled as a sequence through stringsHelper; for value
            // {"x","y"} the request carries three wide strings followed by the two-element
            // sequence.
            stringsHelper.write(_i_os,value);
            // Receives the repository id of any user exception in the reply; a fresh holder is
            // made on each pass so a retry never sees an id from an earlier attempt.
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                // The code treats a non-null _ex.value after this call as a raised user exception
                // whose body is waiting in _i_is, and a null value as a normal reply.
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    // Ids are compared one by one; only an exact string match with a helper's id
                    // selects that exception type, and its body is read from the same reply
                    // stream.
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    // Any id not declared for this operation ends the call with a MARSHAL system
                    // exception naming that id; the loop does not retry it.
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                // Reached only on a normal reply; the result must be read after the exception
                // check, because the stream then holds the return value.
                String _i_result=_i_is.read_wstring();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Takes no arguments, so the request carries only the operation name; the reply is one wide
     * string.
     */
    public String getURL() throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("getURL",true);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                String _i_result=_i_is.read_wstring();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Declares no user exceptions, so it passes a null holder and reads the boolean reply
     * directly.
     */
    public boolean isExistingObject(String nodePath) {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("isExistingObject",true);
            _i_os.write_wstring(nodePath);
            InputStream _i_is;
            try {
                // Any system exception other than TRANSIENT propagates from here to the caller,
                // because only TRANSIENT is caught.
                _i_is = _invoke(_i_os,null);
                boolean _i_result=_i_is.read_boolean();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * The path goes as a wide string and listType as a sequence of IDL longs, which are Java ints;
     * the reply is decoded by StringResultSetHelper into a two-dimensional string array.
     */
    public String[][] list(String nodePath, int[] listType) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("list",true);
            _i_os.write_wstring(nodePath);
            // Each element of listType travels as a 32-bit IDL long, so every int value, negatives
            // included, keeps its exact value.
            longsHelper.write(_i_os,listType);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                String[][] _i_result=StringResultSetHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Sends one path and decodes the reply as an array of JServerBinding through bindingsHelper.
     */
    public JServerBinding[] listBindings(String nodePath) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("listBindings",true);
            _i_os.write_wstring(nodePath);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                JServerBinding[] _i_result=bindingsHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Sends both names in argument order, oldFile first; a normal reply carries no value, so the
     * method returns as soon as no exception id is reported.
     */
    public void ln(String oldFile, String newFile) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("ln",true);
            _i_os.write_wstring(oldFile);
            _i_os.write_wstring(newFile);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                return;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * The only method here that can raise three user exceptions; the entry name, the modOp code
     * and the attribute array are written in that order.
     */
    public void modifyAttributes(String fromName, int modOp, StringAttribute[] modAttrs) throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("modifyAttributes",true);
            _i_os.write_wstring(fromName);
            // The modOp int is sent unchanged as an IDL long; this stub applies no check or
            // meaning to it.
            _i_os.write_long(modOp);
            strAttribsHelper.write(_i_os,modAttrs);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    // The attribute-modification id is tested first, then communication, then
                    // naming; each id maps to exactly one type, so the order affects no outcome,
                    // only which comparisons run.
                    if (_i_exName.equals(JServerAttributeModificationExceptionHelper.id())){
                        throw JServerAttributeModificationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                return;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Same reply handling as modifyAttributes, but the changes travel as one array of
     * JServerModificationItem marshalled through modificationItemsHelper.
     */
    public void modifyAttributesInBatch(String fromName, JServerModificationItem[] items) throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("modifyAttributesInBatch",true);
            _i_os.write_wstring(fromName);
            modificationItemsHelper.write(_i_os,items);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerAttributeModificationExceptionHelper.id())){
                        throw JServerAttributeModificationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                return;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Same wire shape as ln: two wide strings in argument order and no return value.
     */
    public void mv(String oldFile, String newFile) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("mv",true);
            _i_os.write_wstring(oldFile);
            _i_os.write_wstring(newFile);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                return;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Sends a base name and the attributes to match; the reply is decoded by searchResultsHelper,
     * which all four search methods share.
     */
    public JServerSearchResult[] search(String baseName, StringAttribute[] attrsToMatch) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("search",true);
            _i_os.write_wstring(baseName);
            strAttribsHelper.write(_i_os,attrsToMatch);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                JServerSearchResult[] _i_result=searchResultsHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Sends the filter expression and its argument array as separate values, so the stub performs
     * no substitution; the search controls are marshalled last.
     */
    public JServerSearchResult[] searchWithArgedFilter(String baseName, String filterExpr, String[] filterArgs, JServerSearchControls cons) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("searchWithArgedFilter",true);
            _i_os.write_wstring(baseName);
            _i_os.write_wstring(filterExpr);
            stringsHelper.write(_i_os,filterArgs);
            // The controls object is written through its helper after filterArgs; the server reads
            // the fields in this same order.
            JServerSearchControlsHelper.write(_i_os,cons);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                JServerSearchResult[] _i_result=searchResultsHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Like searchWithArgedFilter without the argument array: base name, filter expression, then
     * controls.
     */
    public JServerSearchResult[] searchWithFilter(String baseName, String filterExpr, JServerSearchControls cons) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("searchWithFilter",true);
            _i_os.write_wstring(baseName);
            _i_os.write_wstring(filterExpr);
            JServerSearchControlsHelper.write(_i_os,cons);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                JServerSearchResult[] _i_result=searchResultsHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    /**
     * Adds a sequence of attribute ids after the match attributes; the reply is decoded by the
     * same searchResultsHelper as the other searches.
     */
    public JServerSearchResult[] searchWithReturnAttributes(String baseName, StringAttribute[] attrsToMatch, String[] retAttrIDs) throws JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("searchWithReturnAttributes",true);
            _i_os.write_wstring(baseName);
            strAttribsHelper.write(_i_os,attrsToMatch);
            stringsHelper.write(_i_os,retAttrIDs);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                JServerSearchResult[] _i_result=searchResultsHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

}
