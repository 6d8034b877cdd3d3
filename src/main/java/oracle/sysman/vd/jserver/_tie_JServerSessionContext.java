/*
 * Server-side adapter that exposes an object implementing JServerSessionContextOperations as a
 * remote session context. Calls reach these methods through the _JServerSessionContextImplBase
 * skeleton, and each one forwards to the stored delegate with the same arguments. The directory
 * operations and the session getters go to that one delegate, and the delegate's return values and
 * checked exceptions come back unchanged.
 */
package oracle.sysman.vd.jserver;

/**
 * Repeats the directory forwarding methods as well as the session getters, because it extends the
 * session skeleton base rather than the directory adapter, and so must implement every operation
 * itself.
 */
public class _tie_JServerSessionContext extends _JServerSessionContextImplBase
{

    /**
     * Keeps the given delegate with no null check; a null delegate fails on the first forwarded
     * call with NullPointerException.
     */
    public _tie_JServerSessionContext (JServerSessionContextOperations delegate) {
        super();
        _delegate = delegate;
    }

    /**
     * Passes iiop_req_id on to the base class constructor before storing the delegate.
     */
    public _tie_JServerSessionContext (JServerSessionContextOperations delegate, String iiop_req_id) {
        super(iiop_req_id);
        _delegate = delegate;
    }

    /**
     * Returns the implementation object that receives every forwarded call.
     */
    public JServerSessionContextOperations _delegate() {
        return _delegate;
    }
    public void close()
    {
        _delegate.close();
    }

    public java.lang.String execute(java.lang.String jobName, java.lang.String nodePath, java.lang.String valueType, java.lang.String[] value)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.execute(jobName, nodePath, valueType, value);
    }

    /**
     * Returns whatever string the delegate holds; the adapter itself neither stores nor changes
     * it.
     */
    public java.lang.String getPassword()
    {
        return _delegate.getPassword();
    }

    public java.lang.String getRole()
    {
        return _delegate.getRole();
    }

    public int getSessionId()
    {
        return _delegate.getSessionId();
    }

    public java.lang.String getURL()
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.getURL();
    }

    public boolean getUseServiceName()
    {
        return _delegate.getUseServiceName();
    }

    public java.lang.String getUsername()
    {
        return _delegate.getUsername();
    }

    public boolean isExistingObject(java.lang.String nodePath)
    {
        return _delegate.isExistingObject(nodePath);
    }

    public java.lang.String[][] list(java.lang.String nodePath, int[] listType)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.list(nodePath, listType);
    }

    public JServerBinding[] listBindings(java.lang.String nodePath)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.listBindings(nodePath);
    }

    public void ln(java.lang.String oldFile, java.lang.String newFile)
            throws JServerCommunicationException, JServerNamingException
    {
        _delegate.ln(oldFile, newFile);
    }

    public void modifyAttributes(java.lang.String fromName, int modOp, StringAttribute[] modAttrs)
            throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
    {
        _delegate.modifyAttributes(fromName, modOp, modAttrs);
    }

    public void modifyAttributesInBatch(java.lang.String fromName, JServerModificationItem[] items)
            throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
    {
        _delegate.modifyAttributesInBatch(fromName, items);
    }

    public void mv(java.lang.String oldFile, java.lang.String newFile)
            throws JServerCommunicationException, JServerNamingException
    {
        _delegate.mv(oldFile, newFile);
    }

    public JServerSearchResult[] search(java.lang.String baseName, StringAttribute[] attrsToMatch)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.search(baseName, attrsToMatch);
    }

    public JServerSearchResult[] searchWithArgedFilter(java.lang.String baseName, java.lang.String filterExpr, java.lang.String[] filterArgs, JServerSearchControls cons)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.searchWithArgedFilter(baseName, filterExpr, filterArgs, cons);
    }

    public JServerSearchResult[] searchWithFilter(java.lang.String baseName, java.lang.String filterExpr, JServerSearchControls cons)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.searchWithFilter(baseName, filterExpr, cons);
    }

    public JServerSearchResult[] searchWithReturnAttributes(java.lang.String baseName, StringAttribute[] attrsToMatch, java.lang.String[] retAttrIDs)
            throws JServerCommunicationException, JServerNamingException
    {
        return _delegate.searchWithReturnAttributes(baseName, attrsToMatch, retAttrIDs);
    }

    /**
     * Assigned only in the constructors, so it stays fixed for the adapter's lifetime.
     */
    private JServerSessionContextOperations _delegate;

}
