package oracle.sysman.vdkt.mig;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This VdktMigrateScriptGenerator class object allows a create a client stub to a server.
 * Using this object one can add a script element.  Then once script elements 
 * have been added one can generate a migration script.
 * <P>
 * Remember to call doCleanup() to release any resources. 
 *
 *	This class does not require a visual implementation but it does implement the
 *  VbozTranslatorStatusCallbackOperations interface to receive translation status callbacks.
 *
**/
public class VdktMigrateScriptGenerator 
       extends VtoDBObject implements  VbozTranslatorStatusCallbackOperations
{

    private VdkbMigrateScriptGenerator m_obj       = null;
    private VboDBServer                m_server    = null;
    private EMClient                   m_client    = null;
    private VxxTargetCredentials       m_sourceCreds;
    private boolean                    m_propertiesLoaded = false;
    private short                      m_translationStatus;
    private VtxProgressDialog          m_wip=null;
    private VdktMigrateScriptPage      m_page=null;
    private boolean                    m_fpUserSetting = true;

    /**
    * VdktMigrateScriptGenerator Constructor.
    * @param idl_session     - Session whose credentials are used for the back-end object.
    * @param m_server        - Database server.
    * @param m_client        - EM client supplying the session user name and locale.
    *
    */
    public VdktMigrateScriptGenerator(VdbIDLSession idl_session,
		     VboDBServer m_server, EMClient m_client)
	throws VtoCreationFailureException,
	       VboDataSourceUpdateException,
	       VboInsufficientInitException
    {
        super("oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator",
	      idl_session, m_server);
        this.m_server = m_server;
	this.m_client = m_client;
	String uname = m_client.getSessionUsername();
	String locale = m_client.getSessionKey().locale;
	
	// Initialize m_sourceCreds with the session settings
	m_sourceCreds = new VxxTargetCredentials( idl_session.getUsername(),
					idl_session.getPassword(),
					idl_session.getService(),
					idl_session.getRole(),
					locale);

        m_obj = VdkbMigrateScriptGeneratorHelper.narrow(getBackendObj());
	
	try
	{
          m_obj.doInit( m_sourceCreds, uname);
	} 
	catch (VdkbMigrateScriptGeneratorException e) 
	{
	  VxxtTRACE.stackTrace(e);
	  throw new VtoCreationFailureException("Creation of back-end object failed");
        }
      
    }

    /**
     * Adds one tablespace to the script on the back-end object; the two init exceptions are
     * rethrown as creation failures, so callers see only VtoCreationFailureException for an object
     * that was not set up.
     */
    public void addTSToScript(
		String input_tbsName, int input_allocation, 
		int input_uniAllocSize, short input_uniAllocSizeUnit)
    throws VdkbMigrateScriptGeneratorException,  VtoCreationFailureException,
	   VboDataSourceUpdateException
    {
	    try
	    {
		m_obj.addTSToScript(input_tbsName,
				    input_allocation,
				    input_uniAllocSize,
				    input_uniAllocSizeUnit);
	    }
	    catch (VboInsufficientInitException e)
	    {
		    /* Shouldn't be the case as we Already Init the obj */
		    throw new VtoCreationFailureException( "VboInsufficientInitException");
	    }
	    catch (VboInitFailureException e)
	    {
		    throw new VtoCreationFailureException( "VboInitFailureException");
	    }
    }
    public void bUsingScratchTS(boolean yes)
    throws VboInsufficientInitException,
	   VboDataSourceUpdateException,
	   VboValidateException
    {
	    m_obj.bUsingScratchTS(yes);
    }

    public void cancelScriptGeneration()
    throws VboInsufficientInitException, VbozDestinationException
    {
	    m_obj.cancelScriptGeneration();
    }

    /**
    * This public function allows the client to cleanup any resources allocated on the server.
    * @exception  VboDataSourceUpdateException
    */
    public void doCleanup()
    throws VboDataSourceUpdateException
    {
        // Releases the server side resources; the finalizer does not call this, so callers must.
        m_obj.cleanupMigrateScriptGenerator();
    }

    protected void finalize()
	throws Throwable
    {
	super.finalize();
    }

    /**
    * Generate the Migration Script.
    * @param wip Vtx Progress Dialog.
    * @param page Page to notify when the translation is done.
    *
    * @exception  VboInsufficientInitException 
    * @exception  VbozDestinationException
    */
    public void generateScript(VtxProgressDialog wip, VdktMigrateScriptPage page)
    throws VboInsufficientInitException, VbozDestinationException
    {
        loadProperties();
	// The dialog and page are stored before the back-end call because status callbacks may arrive
	// while or after generateScript runs and read these fields.
	m_wip  = wip;
	m_page = page;
	if (m_fpUserSetting)
	{
	    // The second argument carries the failure prediction setting read by loadProperties, which
	    // must run first so that a set OCM_FAILURE_PREDICTION is seen; before the first load it
	    // keeps its default of true.
	    m_obj.generateScript( getTieObject(), true);
	}
	else
	{
            m_obj.generateScript( getTieObject(), false);
	}
    }
    /**
    * @return java.lang.String
    */
    public String getDisplayName()
    {
	// Fixed text; callers get no real name from this object.
	return "This should never be called";
    }
    /**
    * This public function allows a client to get the script impact report.
    * @return String impact report.
    */
    public String getImpactReport()
    {
	String result = null;
	try
	{ 
	    // Errors are traced and null is returned, so callers must handle a null report; the same
	    // holds for the log and script getters.
	    result = m_obj.getImpactReport();
        }
	catch( Exception e)
	{ 
	   VxxtTRACE.stackTrace(e);
        } 
	return result;
    }
    /**
    * This public function allows a client to get the script Log.
    * @return String script log.
    */
    public String getScriptLog()
    {
	String result = null;
	try
	{
	    result = m_obj.getScriptLog();
        }
	catch (Exception e)
	{
           VxxtTRACE.stackTrace(e);
	}
	return result;
    }
    /**
    * @return oracle.sysman.vbo.VboDBServer
    */
    public VboDBServer getServer()
    {
        return m_server;
    }
    /**
    * This public function allows a client to get the generated script.
    * @return String Tcl Script.
    */
    public String getTclScript()
    {
	String result = null;
	try
	{
	    result = m_obj.getTclScript();
	}
	catch( Exception e )
	{
	    VxxtTRACE.stackTrace(e);
        }
	return result;
    }
    /**
     * A new tie wrapper is made on each call; it routes translator callbacks to this object's
     * update methods.
     */
    public VbozTranslatorStatusCallback getTieObject()
    {
        return new _tie_VbozTranslatorStatusCallback( this);
    }

    private void loadProperties()
    {

	// This private method is called before generating a script
	// to load the ocm.properties file

	if ( m_propertiesLoaded)
	    return;

	try
	{
	    // The flag is set before the file is read, so a failed load is never retried in this
	    // object's lifetime.
	    m_propertiesLoaded = true;
	    String slash = System.getProperty("file.separator");
	    String ocm_home = System.getProperty("OCM_HOME");
	    // If OCM_HOME not set use OracleHome from system property
	    if ( ocm_home == null )
	    {
		// With neither OCM_HOME nor ORACLE_HOME set, the path starts with the text "null".
		ocm_home = System.getProperty("ORACLE_HOME") + slash + "sysman" + slash +
		              "ocm";
	    }
	    String propertyPath = ocm_home + slash + "bin";
	    VxxProperties.getAppProperties(
		propertyPath + slash + "ocm.properties");

	    // Enable failure prediction only if OCM_FAILURE_PREDICTION is true
	    // Default value is TRUE
	    String t = System.getProperty("OCM_FAILURE_PREDICTION","true");
	    // The check ignores case, so "TRUE" or "True" also enables failure prediction; any other
	    // value disables it.
	    t = t.toLowerCase();
	    m_fpUserSetting = t.equals("true");

	}
	catch(Exception e)
	{
	    e.printStackTrace();
	}

    }
    /**
     * A non-zero status means the translation has finished.
     *
     * The script report is then updated with the status and
     * the page is told the new processing state.
    */
    public void updateCurrentStatus(int id, short status)
    {
        // The status is recorded for every callback, zero included; only a non-zero value ends the
        // translation.
        m_translationStatus = status;
    	VxxtTRACE.out(
	    "In VdktMigrateScriptGenerator.updateCurrentStatus.status = "
                    +status);
	if ( status != 0 )
        {
            VxxtTRACE.out(
		"In VdktMigrateScriptGenerator.updateCurrentStatus: Translation done");
	    try
            {
                // The report update may fail; the finally block still wakes the page so its wait
                // loop sees the final state.
                m_obj.updateScriptReport(status);
            }
	    catch (VdkbMigrateScriptGeneratorException e)
            {
		VxxtTRACE.stackTrace(e);
            }
	    catch (VboInsufficientInitException e)
            {
		VxxtTRACE.stackTrace(e);
            }
	    catch (VbozDestinationException e)
            {
		VxxtTRACE.stackTrace(e);
            }
	    catch (Exception e)
            {
		VxxtTRACE.stackTrace(e);
            }
	    finally 
            {  
        	VxxtTRACE.out("In VdktReorgScriptGenerator.updateCurrentStatus: tell page to wake-up");
        	// The page is null until generateScript has run, so a callback before that only
        	// updates the report.
        	if ( m_page != null)
            		m_page.setProcessingState(status);
            }
        }
    }
    public void updateProgress(int id, short progress)
    {
    }
    public void updateStatusText(int id, String msg)
    {
        // Status text is dropped when no progress dialog has been given yet.
        if ( m_wip != null )
            m_wip.addText(msg);
    }
    public void useScratchTS(	
		String input_tbsName)
    throws VboInsufficientInitException,
	   VboDataSourceUpdateException,
	   VboValidateException
    {
	m_obj.useScratchTS(input_tbsName);
    }
}
