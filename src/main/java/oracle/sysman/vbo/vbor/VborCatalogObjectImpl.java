package oracle.sysman.vbo.vbor;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Catalog job object. This class does no validation.
 */
public class VborCatalogObjectImpl extends VborCreateJobObjectImpl implements VborCatalogObjectOperations
{
    private MessageBundle m_msgBundle
        = new MessageBundle("Vbor", getLocale());
    /** SQLList object that stores all SQLs used by this class */
    private VborCatalogObjectSQLList sqlList = new VborCatalogObjectSQLList();
    /** default configuration attributes of this catalog object */
    private VborCatalogObjectAttributes original = new VborCatalogObjectAttributes();
    private VborCatalogObjectAttributes current = new VborCatalogObjectAttributes();
    private VdbAutoCommitSession m_session;

/**
 * local constructor.
 */
public VborCatalogObjectImpl()
{
}
public VborCatalogObjectImpl(VboDBServerTemp db)
{
    super(db);
}
/**
 * VborCatalogObjectImpl default constructor.
 */
public VborCatalogObjectImpl(boolean createDefault)
{
    // The flag is ignored; this behaves exactly like the no-argument constructor.
    this();
}
/**
 * internal VborCatalogObjectImpl _debug method for debugging purposes
 *
 * @param message debug message
 */
private void _debug(String message)
{

}
/**
 * implement abstract applyDiff method (required by VboObjectImpl)
 */
public boolean applyDiff(VbzuDiffEntry diffentry)
throws VboDiffNotAppliedException , VboInsufficientInitException
{
    boolean applied = false;
    // Catalog attributes add nothing that a diff can target, so the result from the superclass is
    // returned either way.
    if ((applied = super.applyDiff(diffentry)) == true)
        return true;
    return applied;
}
/**
 * No SQL is issued for any event. The only effect is the init check, which throws if general init
 * has not been done.
 */
protected void doSQL(short eventDestinationCommand)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
    // Action not implemented; only the general init flag is checked
    checkInit(1);
}
/**
 * getter method for Catalog Creation Job Operation Type
 */
public String getCatalogOperationType()
throws VboInsufficientInitException
{
    checkInit(1);
    return getCurrentAttr().operationType;
}
/**
 * getter method for the protected "current" member of this object's base class.
 *
 * @return the VboAttributesObject current member of baseobject of this object
 */
protected VboAttributesObject getCurrent()
{
    return current;
}
/**
 * getter method for the current member of this object.
 *
 * @return the VborCatalogObjectAttributes current member of this object
 */
private VborCatalogObjectAttributes getCurrentAttr()
{
    return current;
}
private String getGeneralCatalogInformation()
throws VboInsufficientInitException
{
  String retstr = "";
  String newline = "\n";
  String tab = "\t";
  String spaces = "      ";

  return retstr;
}
protected VboObjectImpl getImplObject(VboObject tieObject)
{
    return (VboObjectImpl)((_tie_VborCatalogObject)tieObject)._delegate();
}
/**
 * getter method for the job type for this object
 *
 * @return the String job type for this object
 */
protected String getJobType()
{

    // The job type is a localized message, so its text depends on the locale of the bundle.
    return m_msgBundle.getMessage("2072",false);
}
/**
 * getter method for the protected "original" member of this object's base class.
 *
 * @return the VboAttributesObject original member of baseobject of this object
 */
protected VboAttributesObject getOriginal()
{
    return original;
}
/**
 * getter method for the original member of this object.
 *
 * @return the VborCatalogObjectAttributes original member of this object
 */
private VborCatalogObjectAttributes getOriginalAttr()
{
    return original;
}
/**
 * get the Summary of catalog job for the summary page
 *
 * @return String the Summary text
 * @exception VboInsufficientInitException
 */
private String getSummary() throws VboInsufficientInitException
{
    String newline = "\n";
    String tab = "\t";
    String spaces = "      ";
    String retstr = "";

    // Building the summary has side effects: it sets the job name, the description and, for some
    // types, the schedule. A null operationType throws NullPointerException here, before any init
    // check.
    if (getCurrentAttr().operationType.equals("register"))
    {
        setUniqueJobName(m_msgBundle.getMessage("1511",false));
        setJobDescription(m_msgBundle.getMessage("2074",false));
        // Register and reset replace the daily schedule from initCreating with an immediate one.
        // Resync keeps whatever schedule is already set.
        setImmediateSchedule();
    }
    if (getCurrentAttr().operationType.equals("resync"))
    {
        setUniqueJobName(m_msgBundle.getMessage("1512",false));
        setJobDescription(m_msgBundle.getMessage("2075",false));
    }
    if (getCurrentAttr().operationType.equals("reset"))
    {
        setUniqueJobName(m_msgBundle.getMessage("1513",false));
        setJobDescription(m_msgBundle.getMessage("2076",false));
        setImmediateSchedule();
    }
    retstr = retstr+m_msgBundle.getMessage("2073",false)+newline;
    // This call performs the init check, so an uninitialized object fails only after the job name
    // and schedule have been changed. An operation type that matches none of the three gets only
    // the header line.
    if (getCatalogOperationType().equals("register"))
        retstr = retstr+tab+m_msgBundle.getMessage("2074",false)+newline;
    else if (getCatalogOperationType().equals("resync"))
        retstr = retstr+spaces+m_msgBundle.getMessage("2075",false)+newline;
    else if (getCatalogOperationType().equals("reset"))
        retstr = retstr+spaces+m_msgBundle.getMessage("2076",false)+newline;
    retstr = retstr+newline+getConfiguratonSummary();
    retstr = retstr+newline+getJobSummary();
    retstr = retstr+getDestinationSummary();

    return retstr;
}
/**
 * get the Summary of catalog job for the summary page
 *
 * @return String the Summary text
 * @exception VboInsufficientInitException
 */
public String getSummaryText() throws VboInsufficientInitException
{
    return getSummary();
}
/**
 * public getter for Tie object of this non-Tie object.
 *
 * @return VboObject which is the tie object for this object.
 */
public VboObject getTieObject()
{
    return new _tie_VborCatalogObject(this);
}
public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
{
    super.initCreating(locale, session);

    try{
        // Default to a daily schedule
        VtaCalendar cal = new VtaCalendar();
        // The schedule runs daily with no end, using the current calendar time as its start.
        DailyScheduleDetails sd = new DailyScheduleDetails(cal, ScheduleDetails.INDEFINATE_EXECUTION ,
                                                           1,0);
        EMSchedule s = new EMSchedule(sd);
        setScheduleToken(s.getScheduleToken());
    }catch (InternalException ie) {
        VxxtTRACE.out("InternalException: VborCatalogObjectImpl."+"initCreating: "+ie.toString());
        VxxtTRACE.stackTrace(ie);
    }catch (BadParameterException be) {
        VxxtTRACE.out("BadParameterException: VborCatalogObjectImpl."+"initCreating: "+be.toString());
        VxxtTRACE.stackTrace(be);
    }catch (VboInsufficientInitException ve) {
        VxxtTRACE.out("VboInsufficientInitException: VborCatalogObjectImpl."+"initCreating: "+ve.toString());
        VxxtTRACE.stackTrace(ve);
    }
}
/**
 * Bit 1 of initflag selects general init; all other bits are ignored.
 */
protected void initFromDataSource(int initflag)
    throws VboInitFailureException
{
    // bit 1: general init
    if ((initflag&1) > 0)
        initGeneral();
}
protected void initGeneral()
{
    // No data is read from the source; general init only marks flag 1 as done.
    setInit(1);
}
/**
 * No attribute comparison is made, so no diff entries are ever added, whatever the inputs.
 */
protected void internalCompare(VboAttributesObject orig, VboAttributesObject modified, VbzuDiffCollection diffcollections)
{
    // Check for null pointers
    if ((orig == null) || (modified == null))
        return;
}
/**
 * always reports the object as modified
 */
public boolean isModified()
{
    // Because this always returns true, callers that check it before saving will always save.
    return true;
}
/**
 * implement remove from data source method
 */
public void removeFromDataSource()
throws VboDataSourceUpdateException
{
    // Unsupported operation
    throw (new VboDataSourceUpdateException(0, "test" ,new String[]{}));
}
/**
 * call this method if you want to save a selective attributes. This
 * method is implemented as an alternative
 * to the saveState() method to save only a selected attributes (not the
 * entire attributes).
 *
 * @param savecode this is an integer bit masks where each bit is
 * 			recognized by each service class.
 */
public void saveSelectiveState(int savecode)
{
    super.saveSelectiveState(savecode);

    // Bit 1 copies only operationType into original; other bits are handled by the superclass call
    // above.
    if ((savecode&1) > 0)
    {
        getOriginalAttr().operationType = getCurrentAttr().operationType;
    }
}
/**
 * implement save state method to save all states
 */
protected void saveState()
{
    super.saveState();
}
/**
 * setter method for Catalog Operation Type
 */
public void setCatalogOperationType(String newOperationType)
throws VboInsufficientInitException
{
    // The init check comes before the write, so an uninitialized object is left unchanged.
    checkInit(1);
    getCurrentAttr().operationType = newOperationType;
}
/**
 * protected setter method for the current member of this object.
 *
 * @param current the VborCatalogObjectAttributes current member to set
 */
protected void setCurrent(VboAttributesObject current)
{
    // Only VborCatalogObjectAttributes may be passed in; any other type throws ClassCastException.
    this.current =  (VborCatalogObjectAttributes) current;
}
/**
 * Schedule failures are traced and swallowed, leaving the previous schedule token in place.
 */
private void setImmediateSchedule() {
    // Explicitly set the immediate schedule
    try {
       ImmediateScheduleDetails sd = new ImmediateScheduleDetails();
       EMSchedule s = new EMSchedule(sd);
        setScheduleToken(s.getScheduleToken());
        } catch (InternalException ie) {
           VxxtTRACE.out("InternalException: VborCatalogObjectImpl."+"initCreating: "+ie.toString());
           VxxtTRACE.stackTrace(ie);
        } catch (BadParameterException be) {
            VxxtTRACE.out("BadParameterException: VborCatalogObjectImpl."+"initCreating: "+be.toString());
            VxxtTRACE.stackTrace(be);
        } catch (VboInsufficientInitException ve) {
            VxxtTRACE.out("VboInsufficientInitException: VborCatalogObjectImpl."+"initCreating: "+ve.toString());
            VxxtTRACE.stackTrace(ve);
        }

}
/**
 * implement init flag setter method, it handles the case of setting
 * the init flags whose component flags have all been initialized by
 * the superclass objects.
 */
protected void setInitFlags(int initcode)
{
    super.setInit(initcode);
}
/**
 * protected setter method for the original member of this object.
 *
 * @param original the VborCatalogObjectAttributes original member to set
 */
protected void setOriginal(VboAttributesObject original)
{
    // Only VborCatalogObjectAttributes may be passed in; any other type throws ClassCastException.
    this.original =  (VborCatalogObjectAttributes) original;
}
/**
 * implement update data source method
 */
public void updateDataSource(boolean conditional)
throws VboValidateException, VboDataSourceUpdateException
        ,VboInsufficientInitException
{
   super.updateDataSource(conditional);
}
/**
 * implement validate method
 */
protected void validate()
    throws VboValidateException
{
}
}
