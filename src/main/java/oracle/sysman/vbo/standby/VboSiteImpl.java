/*
 * Implements a standby site object that works on its data source by building an XML request,
 * running it through executeXML and then reading the parsed reply back through getXMLDoc. Loading
 * happens in two parts selected by init flag bits: bit 1 loads the site record and its resources'
 * status, and bit 2 loads the full resource records. Edits go into the `current` attributes, and
 * saveSelectiveState snapshots them into `original`. isModified compares the two and sets the
 * flags that doModify reads to choose an edit request, a state request or both. Failures are
 * rethrown as VboInitFailureException or VboDataSourceUpdateException, keeping the standby error
 * id and data.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboSiteImpl extends VboStandbyImpl implements
                                               VboSiteOperations
{
    /**
     * Read once when the class loads and shared by every instance. In demo mode, doNotify returns
     * null for any destination other than "0", and resource status is copied from the loaded
     * resource records instead of being queried.
     */
    static private boolean demoMode = StandbyUtil.getDemoMode();

    /**
     * Cached parent configuration, fetched lazily by getParentInfo through initParentConfig; it
     * stays null until a fetch succeeds.
     */
    private VboConfigInfo parentInfo;

    /**
     * One full record per entry of current.site.resources, at the same index, built by
     * initResources. In demo mode getResourceStatus reads it by that index, so it must hold at
     * least as many entries as the site being filled.
     */
    private VboResourceInfo[] resources;

    /**
     * Returned by getSQLList; not otherwise touched here.
     */
    private VboConfigSQLList sqlList = new VboConfigSQLList();

    /**
     * original object state
     */
    private VboSiteAttributes original = new VboSiteAttributes();

    /**
     * modified object state
     */
    private VboSiteAttributes current = new VboSiteAttributes();

    /**
     * Set by isModified when name or connect differs between current and original, and read by
     * doModify to decide whether an edit-site request is sent. It holds its last computed value
     * until isModified runs again.
     */
    private boolean m_bAttrModified;

    /**
     * Set by isModified when intended_state differs between current and original; doModify sends a
     * set-state request only when it is true.
     */
    private boolean m_bStateModified;

    /**
     * Add the given site to the configuration.
     **/
    public void addSite(VboSiteInfo siteInfo) throws VboInitFailureException
    {
        // VboInitFailureException from the inner catch passes through the first outer catch
        // unchanged; any other throwable becomes code 0 with message "0117" followed by the
        // throwable's text, and its stack trace as the only data element. The reply is only
        // traced.
        try
        {
            XMLDocument request = new XMLDocument();
            VboSiteXMLDoc sDoc = new VboSiteXMLDoc(siteInfo);
            sDoc.buildAddSiteRequest(request);

            String results = "";
            try
            {
                results = executeXML(request, "Site");
            }
            catch (VxxStandbyException vse)
            {
                String msg = vse.getMessage();
                // Keeps the standby error id and data, so callers see the same code as the data
                // source reported.
                throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
            }

            VxxtTRACE.out("VboSiteImpl:addSite " + results);
        }
        catch (VboInitFailureException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }
    }

    /**
     * Apply a diff to this object.
     *
     * @param diff The diff to apply.
     */
    public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException,
                                                        VboInsufficientInitException
    {
        // Delegates to the superclass; the comparison with true returns the same boolean.
        return (super.applyDiff(diff) == true);
    }

    /**
     * Apply the changes that have been made to this object to the data source.
     */
    protected String doModify() throws VxxStandbyException,
                                       VdbSQLException,
                                       VdbLostConnectionException,
                                       VboDataSourceUpdateException,
                                       VboInsufficientInitException
    {
        // Requires init part 1 (the site record), the same part that isModified needs before it
        // can compare attributes.
        checkInit(1);

        String results = "";

        // isModified must run first because it recomputes m_bAttrModified and m_bStateModified,
        // which the two branches below read.
        if (isModified())
        {
            XMLDocument request;

            if (m_bAttrModified)
            {
                request = new XMLDocument();
                VboSiteXMLDoc sDoc = new VboSiteXMLDoc(current.site);
                // The edit request is built from the current site with the original site passed
                // in, and its reply becomes the start of the returned results.
                sDoc.buildEditSiteRequest(request, original.site);
                results = executeXML(request, getName());
            }

            if (m_bStateModified)
            {
                // Only an exact "OFFLINE" is sent as OFFLINE; any other string, for example
                // "offline" in lower case, is sent as ONLINE.
                String state = "OFFLINE";
                if (!current.site.intended_state.equals("OFFLINE"))
                {
                    state = "ONLINE";
                }
                request = RequestXMLDoc.buildSetStateRequest(getObjectID(), state);
                try
                {
                    getSession().executeDDL("alter session set events '10165 trace name context forever'"); // set event
                    // Appended, so when both name/connect and state changed, the returned string
                    // holds the edit reply followed by the state reply.
                    results = results + executeXML(request, getName());
                    verifyObject(); // get updated Site and resource objects
                    getSession().executeDDL("alter session set events '10165 trace name context off'"); // turn off
                } catch (VxxStandbyException vsex) {
                    // Error 16570 is not propagated: bounceDB is called with the site's sid and
                    // database name, and doModify returns whatever results were gathered before
                    // the failure. Any other standby error is rethrown as is.
                    if (vsex.exceptionId == 16570) {
                        bounceDB(current.site.sid, current.site.dbName);
                    } else {
                        throw vsex; // rethrow
                    }
                } catch (VboInitFailureException vs) {           
                   // verifyObject exception, reconstructing it back into VxxStandbyException
                    throw new VxxStandbyException(vs.errorCode, vs.reason, vs.data);
                }
            } // m_bStateModified
        } // isModified()
        return results;
    }

    /**
     * Fail over or switch over to the given site.
     **/
    public void doMove(VboSiteInfo siteInfo, boolean isFailOver) throws VboInitFailureException
    {
        try
        {
            XMLDocument request = new XMLDocument();
            VboSiteXMLDoc sDoc = new VboSiteXMLDoc(siteInfo);
            // isFailOver true sends "Failover" and false sends "Switchover"; the site information
            // itself goes into the request unchanged.
            sDoc.buildDoMoveRequest(request, isFailOver ? "Failover" : "Switchover");

            try
            {
                // The reply text is not kept; only success or failure matters here.
                executeXML(request, getName());
            }
            catch (VxxStandbyException vse)
            {
                String msg = vse.getMessage();
                throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
            }

            // Traces the request document, not the reply, and only after executeXML succeeded.
            VxxtTRACE.out("VboSiteImpl:doFailover " + dumpXML(request));
        }
        catch (VboInitFailureException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }
    }

    /**
     * Send a notify request for this site and return the resulting table, if any.
     **/
    public VboTableInfo doNotify(boolean failovers, String destination) throws VboInitFailureException
    {
        try
        {
            VxxtTRACE.out("VboSiteImpl::doNotify() " + getName());
            
            VboTableInfo outTInfo = null;
            // Built from the two arguments and this site's object id.
            XMLDocument request = VboSiteXMLDoc.buildDoNotifyRequest(failovers, destination, getObjectID());

            try
            {
                // In demo mode the site's log is the reply <site>Log (<site> is the site's own
                // reply), all of it for the first request (line 0); a later request has no more.
                if (demoMode && !"0".equals(destination))
                    return null;
                // Runs under this site's name plus "Log".
                executeXML(request, getName() + "Log");
            }
            catch (VxxStandbyException vse)
            {
                String msg = vse.getMessage();
                VxxtTRACE.out("VboSiteImpl:doNotify(): executeXML failed");
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
            }

            VboStandbyXMLDoc xmlDoc = getXMLDoc();
            // Only a table reply yields a result; any other reply, or none, leaves outTInfo null
            // and the method returns null.
            if ((xmlDoc != null) && (xmlDoc instanceof VboTableXMLDoc))
            {
                VboTableXMLDoc tDoc = (VboTableXMLDoc) xmlDoc;
                outTInfo = tDoc.getVboObject();
            }

            return outTInfo;
        }
        catch (VboInitFailureException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }

    }

    /**
     * Obtain the object's current attributes.
     */
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * Unwraps a tie wrapper to the implementation it delegates to. tieObj must be a _tie_VboSite,
     * or the cast throws ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject tieObj)
    {
        return (VboObjectImpl) ((_tie_VboSite) tieObj)._delegate();
    }

    /**
     * Obtain the object's original attributes.
     */
    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    /**
     * get parent info
     *
     * @return parent information.
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboConfigInfo getParentInfo() throws VboInsufficientInitException,
                                                VboInitFailureException
    {
        VboConfigInfo anInfo = null;

        try
        {
            // A missing init part 1 is rethrown by the catch below as
            // VboInsufficientInitException, not wrapped.
            checkInit(1);
            boolean configGot = true;

            try
            {
                if (parentInfo == null)
                {
                    VxxtTRACE.out("VboSiteImpl:getParentInfo(): Null Parent Info: retrieving new parentInfo...");
                    initParentConfig();
                }
            }
            catch (VboInitFailureException ife)
            {
                // A fetch failure is not thrown: it is traced and null is returned. Because
                // initParentConfig clears parentInfo first, the next call retries the fetch.
                configGot = false;
                VxxtTRACE.out("VboSiteImpl:getParentInfo(): VboInitFailureException: " + ife.getMessage());
                VxxtTRACE.stackTrace();
            }

            if (configGot == true)
            {
                anInfo = parentInfo;
            }
        }
        catch (VboInsufficientInitException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }

        return anInfo;
    }

    protected String getPrimaryDBName()
    {
        // Taken from the current, possibly edited, site attributes, not the original ones.
        return current.site.dbName;
    }

    protected String getPrimaryDBSid()
    {
        return current.site.sid;
    }

    /**
     * Fill in the enabled flag, state, status and error text of each resource of the given site.
     **/
    private void getResourceStatus(VboSiteInfo pSite) throws VboInitFailureException
    {
        VxxtTRACE.out("VboSiteImpl::getResourceStatus for site " + getName());

        // Writes the status fields into pSite's own resource entries in place; pSite does not have
        // to be current.site yet.
        int resCount = pSite.resources.length;
        for (int i = 0; i < resCount; i++)
        {
            VboEnumInfo ri = pSite.resources[i];

            if (demoMode)
            {
                // Uses the same index i in `resources`, so an array shorter than pSite.resources
                // throws ArrayIndexOutOfBoundsException, which initFromDataSource then wraps as a
                // "0117" failure.
                VboResourceInfo demoResInfo = resources[i];
                ri.enabled = demoResInfo.enabled;
                ri.status = demoResInfo.status;
                //set demo resource 's intended_state to the state field
                ri.state = demoResInfo.intended_state;
                ri.type = demoResInfo.manager_type;
                ri.error_text = demoResInfo.error_text;
            }
            else
            {
                // Outside demo mode, each field is queried by resource id and type is left
                // unchanged. getErrorText takes no id, so it is called right after getStatus for
                // the same resource, following the same order as initSite and initResources.
                ri.enabled = getProperty("ENABLED", ri.id);
                ri.state = getProperty("INTENDED_STATE", ri.id);
                ri.status = getStatus(ri.id);
                ri.error_text = getErrorText();
            }
        }
    }

    /**
     * Get resources function..
     *
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboResourceInfo[] getResources() throws VboInsufficientInitException, VboInitFailureException
    {
        VboResourceInfo[] outArray = null;

        try
        {
            // Needs init part 2, which loads the resource records.
            checkInit(2);
            // Returns the internal array itself, so changes a caller makes to its entries are seen
            // by this object.
            outArray = resources;
        }
        catch (VboInsufficientInitException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }

        return outArray;
    }

    protected VdbSQLList getSQLList()
    {
        return sqlList;
    }

    /**
     * get SiteInfo... object information;
     *
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public VboSiteInfo getSiteInfo() throws VboInsufficientInitException,
                                            VboInitFailureException
    {
        VboSiteInfo anInfo = null;

        try
        {
            checkInit(1);
            // Returns current.site itself, so a caller's edits to it feed straight into isModified
            // and doModify.
            anInfo = current.site;
        }
        catch (VboInsufficientInitException ie)
        {
            throw ie;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }

        return anInfo;
    }

    /**
     * Retrieve the object implementation.
     */
    public VboObject getTieObject()
    {
        // Builds a new wrapper around this instance on each call.
        return new _tie_VboSite(this);
    }

    /**
     * Initialize the instance from the data source.
     *
     * @param initFlags flags indicating what to initialize.
     */
    protected void initFromDataSource(int initFlags) throws VboInitFailureException
    {
        try
        {
            // needInit forces both parts to load; otherwise bits 1 and 2 of initFlags choose them.
            // For example, initFlags 2 with needInit false reloads only the resources and leaves
            // the site untouched.
            if (needInit || ((initFlags & 1) > 0))
            {
                VboSiteInfo theSite = initSite();
                // initResources reads current.site.resources, so the new site is set first.
                if (VboSiteImpl.demoMode)
                {
                    current.site = theSite;
                    initResources();
                }
                // Fills the resource status of the new site (outside demo mode before it is set).
                getResourceStatus(theSite);
                // Outside demo mode, current.site is replaced only after the site and all resource
                // statuses loaded, so a failure earlier leaves the previous site in place.
                current.site = theSite;
                setInit(1);
            }

            if (needInit || ((initFlags & 2) > 0))
            {
                // In demo mode with both bits set, initResources has already run in the site part
                // and runs again here.
                initResources();
                setInit(2);
            }
        }
        catch (VboInitFailureException ifex)
        {
            // needInit is cleared only on this exception type before rethrowing; other throwables
            // are wrapped and leave it unchanged.
            needInit = false;
            throw ifex;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                              new String[]{VxxUtil.getStackTrace(th)});
        }
    }

    /**
     * Initialize the parent config
     */
    private void initParentConfig() throws VboInitFailureException
    {
        VxxtTRACE.out("VboSiteImpl::initParentConfig() " + getName());
        // Cleared first so that any failure below leaves it null, which getParentInfo treats as
        // not yet fetched.
        parentInfo = null;

        // Without the object context there is no parent id to ask for, so the config is checked
        // and a "0117" failure is thrown.
        if (objectContext == null)
        {
            VxxtTRACE.out("VboSiteImpl::initParentConfig() - no object context ");
            VxxtTRACE.stackTrace();
            checkValidConfig();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                              new String[]{"No object context"});
        }

        // The request targets the parent's id, and executeXML is given the parent's name rather
        // than this site's name.
        XMLDocument request = RequestXMLDoc.buildDRCRequest(objectContext.parentID);

        try
        {
            executeXML(request, objectContext.parentName);
        }
        catch (VxxStandbyException vse)
        {
            String msg = vse.getMessage();
            throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
        }

        VboStandbyXMLDoc xmlDoc = getXMLDoc();
        if ((xmlDoc != null) && (xmlDoc instanceof VboConfigXMLDoc))
        {
            VboConfigXMLDoc cDoc = (VboConfigXMLDoc) xmlDoc;
            parentInfo = cDoc.getVboObject();
        }

        // Reached both when the reply was not a config document and when it yielded no object.
        if (parentInfo == null)
        {
            VxxtTRACE.out("VboSiteImpl:initializeGeneral(): null parentInfo");
            VxxtTRACE.stackTrace();
            checkValidConfig();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                              new String[]{"null config"});
        }
    }

    /**
     * Load the full resource information for each resource of the current site.
     **/
    private void initResources() throws VboInitFailureException
    {
        VxxtTRACE.out("VboSiteImpl::initResources for site " + getName());

        // Sized from current.site.resources, so current.site must already be set; each resource
        // then costs one request.
        int size = current.site.resources.length;
        // The field holds the new array from this point on. If a later resource fails, the
        // remaining entries stay null.
        resources = new VboResourceInfo[size];

        for (int i = 0; i < size; i++)
        {
            XMLDocument request;
            VboStandbyXMLDoc xmlDoc;
            VboResourceXMLDoc rDoc;

            VboEnumInfo anEnum = current.site.resources[i];

            VxxtTRACE.out("VboSiteImpl:initResources: getting " + anEnum.name);
            VboResourceInfo theResource = null;

            request = RequestXMLDoc.buildGetResourceRequest(anEnum.id);

            try
            {
                executeXML(request, anEnum.name);
            }
            catch (VxxStandbyException vse)
            {
                String msg = vse.getMessage();
                throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
            }

            xmlDoc = getXMLDoc();
            if ((xmlDoc != null) && (xmlDoc instanceof VboResourceXMLDoc))
            {
                rDoc = (VboResourceXMLDoc) xmlDoc;
                theResource = rDoc.getVboObject();
            }

            if (theResource != null)
            {
                resources[i] = theResource;
                // Status and error text from the data source overwrite whatever the fetched record
                // carried.
                resources[i].status = getStatus(anEnum.id);
                resources[i].error_text = getErrorText();
            }
            else
            {
                VxxtTRACE.out("VboSite:initializeResources(): null resource");
                VxxtTRACE.stackTrace();
                checkValidConfig();
                // A single missing resource aborts the whole load with message "0202" and no data.
                throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true), new String[]{});
            }
        }
    }

    /**
     * Initialize the site
     */
    private VboSiteInfo initSite() throws VboInitFailureException
    {
        VxxtTRACE.out("VboSiteImpl::initSite for " + getName());

        // Asks for this object's own id; the reply is expected to be a site document.
        XMLDocument request = RequestXMLDoc.buildGetSiteRequest(getObjectID());

        try
        {
            executeXML(request, getName());
        }
        catch (VxxStandbyException vse)
        {
            String msg = vse.getMessage();
            throw new VboInitFailureException(vse.exceptionId, msg, vse.data);
        }

        VboSiteInfo outSite = null;
        VboStandbyXMLDoc xmlDoc = getXMLDoc();
        if ((xmlDoc != null) && (xmlDoc instanceof VboSiteXMLDoc))
        {
            VboSiteXMLDoc sDoc = (VboSiteXMLDoc) xmlDoc;
            outSite = sDoc.getVboObject();
        }

        // Covers both a non-site reply and a site document without an object; the failure carries
        // "no Site data available" as its only data element.
        if (outSite == null)
        {
            VxxtTRACE.out("VboSiteImpl:initializeSite(): null site");
            VxxtTRACE.stackTrace();
            checkValidConfig();
            String args[] = new String[1];
            args[0] = "no Site data available";

            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true), args);
        }

        // Queried by the site's own object id, then getErrorText is read right after getStatus.
        outSite.status = getStatus(getObjectID());
        outSite.error_text = getErrorText();
        return outSite;
    }

    /**
     * internalCompare should recursively compare all attribute values, including attribute objects, and should produce
     * minimal diffs between old and new values. The collection of diffs passed as a parameter should be added to for
     * each set of values compared.
     *
     * @param val1       the old values
     * @param val2       the new values
     * @param outColl the collection used to store differences.
     */
    protected void internalCompare(VboAttributesObject val1,
                                   VboAttributesObject val2,
                                   VbzuDiffCollection outColl)
    {
        // Adds nothing to outColl whether or not either value is null; changes to this object are
        // instead found by isModified comparing fields.
        if (val1 == null || val2 == null)
        {
            return;
        }

        // resources are not part of this compare
    }

    /**
     * Determine whether this object has been modified.
     */
    public boolean isModified()
    {
        // Superclass changes count too, but the two flags are recomputed here on every call.
        boolean mod = super.isModified();

        m_bAttrModified = false;
        m_bStateModified = false;

        // Before init part 1, both flags stay false and only the superclass result counts.
        if (isInitialized(1))
        {
            // For example, renaming site "a" to "b" makes current.site.name differ from
            // original.site.name, so m_bAttrModified is true and doModify sends an edit request.
            m_bAttrModified = (!current.site.name.equals(original.site.name)) || (!current.site.connect.equals(
                                                                                                          original.
                                                                                                          site.
                                                                                                          connect));

            m_bStateModified = !(current.site.intended_state.equals(original.site.intended_state));
        }

        return mod || m_bStateModified || m_bAttrModified;
    }

    /**
     * Remove this object from the data source.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {

        try
        {
            String results = null;
            // One request that asks DO_CONFIGURE_SITE to REMOVE the site identified by this
            // object's id.
            XMLDocument request = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE", "REMOVE", "SITE_ID", "site_id",
                                                                   getObjectID());

            try
            {
                results = executeXML(request, getName());
            }
            catch (VxxStandbyException vse)
            {
                String msg = vse.getMessage();
                // Wrapped as a data source update failure, keeping the standby error id and data.
                throw new VboDataSourceUpdateException(vse.exceptionId, msg, vse.data);
            }
        }
        catch (VboDataSourceUpdateException de)
        {
            throw de;
        }
        catch (Throwable th)
        {
            th.printStackTrace();
            throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + th.toString(),
                                                   new String[]{VxxUtil.getStackTrace(th)});
        }
    }

    /**
     * Save the object's state for the given initialization flags.
     *
     * @param initFlags flags indicating which parts of the state to save.
     */
    protected void saveSelectiveState(int initFlags)
    {
        super.saveSelectiveState(initFlags);

        if ((initFlags & 1) > 0)
        {
            // With bit 1 set, the clone of current becomes the baseline that isModified compares
            // against.
            original = (VboSiteAttributes) current.clone();
        }
    }

    /**
     * Set the object's current attributes.
     *
     * @param attrObj the current attributes.
     */
    protected void setCurrent(VboAttributesObject attrObj)
    {
        current = (VboSiteAttributes) attrObj;
    }

    /**
     * The setObjectName method sets the local objectName property.
     *
     * @param newName The new name to be used for the object.
     * @return true if the object is now modified, and false otherwise.
     */
    public boolean setObjectName(String newName) throws VboInsufficientInitException
    {
        checkInit(1); // verify correct initialization
        // The return reports any pending change, not just the name; setting the name back to the
        // original value returns false unless something else changed.
        current.site.name = newName;
        return isModified();
    }

    /**
     * Set the object's original attributes.
     *
     * @param attrObj the original attributes.
     */
    protected void setOriginal(VboAttributesObject attrObj)
    {
        original = (VboSiteAttributes) attrObj;
    }

    /**
     * Set State
     *
     * @param newState the new intended state.
     */
    public boolean setState(String newState) throws VboInsufficientInitException
    {
        checkInit(1); // verify correct initialization
        // Stored as given; doModify later maps it to OFFLINE or ONLINE.
        current.site.intended_state = newState;

        return isModified();
    }

    /**
     * validates attribute values, raising an exception if there is invalid data.
     */
    protected void validate() throws VboValidateException
    {
        // Validate ObjectName - for creating only

        if (isInitialized(1))
        {
            // Checked only while creating, and only once the site part is loaded; a name that
            // VxxnStringUtil rejects as an Oracle identifier fails with message "1506".
            if ((isCreating()) && (!VxxnStringUtil.isValidOracleID(getName())))
            {
                String msg = vboMsgBundle.getMessage("1506", true);
                throw new VboValidateException(0, msg, new String[]{});
            }
        }
    }
}
