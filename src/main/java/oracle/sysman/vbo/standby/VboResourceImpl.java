/*
 * Implements a standby resource object that loads its resource record, parent site and dependency
 * parent through XML requests passed to executeXML, then reads the parsed reply back with
 * getXMLDoc. Initialization is split by the bit flags GENERAL_INIT and DEPENDENCY_INIT:
 * initFromDataSource fills current.resource and parentInfo for the first, and m_role and
 * m_parentName for the second. Callers edit the name, state or properties on the current attribute
 * set, and isModified compares it with the original set and records which kinds of change are
 * pending. doModify then sends one request per pending kind, and saveSelectiveState copies current
 * into original once a save is done.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboResourceImpl extends VboStandbyImpl
   implements VboResourceOperations
{
   /**
    * Returned by getSQLList for use by the base class; nothing in this class reads it directly.
    */
   private VboConfigSQLList sqlList = new VboConfigSQLList();
   /**
    * Snapshot taken at the last save; isModified compares current against it, and doModify passes
    * its resource as the old identity in edit requests.
    */
   private VboResourceAttributes original;
   /**
    * Working copy that the setters change; its resource is filled by initResource and its
    * properties vector collects pending property edits.
    */
   private VboResourceAttributes current;
   /**
    * Cached parent site. initParentSite clears it first and leaves it set only on success, so null
    * means not loaded or load failed.
    */
   private VboSiteInfo parentInfo;
   /**
    * Set only by isModified, which must run before doModify reads these three flags.
    */
   private boolean m_bStateModified;
   private boolean m_bAttrModified;
   private boolean m_bPropertiesModified;
   /**
    * Role in which initDependency found this resource, either PRIMARY or STANDBY, or Primary in
    * demo mode.
    */
   private String m_role;
   /**
    * Name of the dependency parent, filled by initDependency.
    */
   private String m_parentName;

   public VboResourceImpl()
   {
      // Both sets start empty; the getters check GENERAL_INIT first, so they never hand out these
      // empty objects as loaded data.
      original = new VboResourceAttributes();
      current = new VboResourceAttributes();
   }

   /**
    * Adds a new resource with the given resource information to the
    * configuration under the given parent.
    *
    * @param resourceInfo - information of the new resource
    * @param parentID - id of the parent site
    */
   public void addDBRes(VboResourceInfo resourceInfo, String parentID)
       throws VboInitFailureException
   {
      // Any VboInitFailureException passes through unchanged, while every other Throwable is
      // printed and wrapped with message 0117 plus its text, with the stack trace as the data
      // entry; most public methods below use the same pattern.
      try
      {
         XMLDocument req = new XMLDocument();
         VboResourceXMLDoc xmlDoc = new VboResourceXMLDoc(resourceInfo);

         // The request carries parentID, so the new resource is created under that site.
         xmlDoc.buildAddDBResourceRequest(req, parentID);

         String resNumber = "";

         // execute request and check add was successful
         try
         {
            // The returned string is only traced, not returned to the caller.
            resNumber = executeXML(req, "DB_Resource");
         }
         catch (VxxStandbyException e)
         {
            // Turns the agent error into the declared exception while keeping its id, message and
            // data.
            throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
         }

         VxxtTRACE.out(new StringBuffer("VboResourceImpl:addDBRes ")
            .append(resNumber).toString());
      }
      catch ( VboInitFailureException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   /**
    * Adds no resource-specific handling and returns exactly the base class result.
    */
   public boolean applyDiff(VbzuDiffEntry diff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      if ( super.applyDiff(diff) )
         return true;

      return false;
   }

   /**
    * Sends the pending name, property and state changes to the data source.
    * @throws VxxStandbyException
    */
   protected String doModify() throws VxxStandbyException,
      VdbSQLException,
      VdbLostConnectionException,
      VboDataSourceUpdateException, VboInsufficientInitException
   {
      VxxStandbyException actualEx;

      // Throws VboInsufficientInitException before any request is built if general data was never
      // loaded.
      checkInit(VboResource.GENERAL_INIT);

      String res = "";
      // The isModified call is needed here because it sets the three flags tested below; skipping
      // it would leave flags from an earlier call.
      if ( isModified() )
      {
         if ( m_bAttrModified )
         {
            XMLDocument req = new XMLDocument();
            // The new name comes from current while original.resource identifies the resource as
            // stored, so the rename reaches the right record.
            VboResourceXMLDoc xmlDoc = new VboResourceXMLDoc(current.resource);
            String pObjectID = objectContext.parentID;

            xmlDoc.buildEditResourceNameRequest(req, original.resource, pObjectID);
            res = executeXML(req, "DB_Resource");
         }
         if ( m_bPropertiesModified )
         {
            XMLDocument req = new XMLDocument();
            VboResourceXMLDoc xmlDoc = new VboResourceXMLDoc(current.resource);
            // Every queued property is sent in one request, since isModified marks properties as
            // changed whenever the vector is non-empty.
            xmlDoc.setProperties(current.properties);
         
            String pName = objectContext.parentName;
            String pObjectID = objectContext.parentID;
            xmlDoc.buildEditResourcePropertiesRequest(req, original.resource,
                pObjectID);
            // Results of all requests are joined, so a rename plus property edit returns the two
            // result strings end to end.
            res = res + executeXML(req, "DB_Resource");
            XMLDocument ddReq = new XMLDocument();
            // A second request to update the parent's destination document is sent only when the
            // builder reports one was built, which depends on the properties queued.
            if(xmlDoc.buildUpdateDestDocRequest(ddReq, original.resource, pName))
            {
               res = res + executeXML(ddReq, "DB_Resource");
            }   
         }
         if ( m_bStateModified )
         {
            // The state request uses this object's id and the new intended_state from current.
            XMLDocument req = RequestXMLDoc.buildSetStateRequest(getObjectID(),
                  current.resource.intended_state);

            try
            {
               // The event is switched on before the request and switched off after verifyObject;
               // that off step sits in the try, so it runs only when both earlier calls succeed.
               getSession().executeDDL("alter session set events '10165 trace name context forever'");

               res = res + executeXML(req, "DB_Resource");

               //Clean up the event.
               verifyObject();
               getSession().executeDDL("alter session set events '10165 trace name context off'");
            }
            catch (VxxStandbyException e)
            {
               // For this one agent error the method calls bounceDB with the parent's sid and
               // dbName and returns the results gathered so far instead of throwing; parentInfo
               // must be loaded for this path.
               if (e.exceptionId == 16570)
               {
                  //On error 16570 from the agent, bounce the DB instead of failing.
                  bounceDB(parentInfo.sid, parentInfo.dbName);
                  return res;
               }
               else
               {
                  //Any other error is rethrown.
                  actualEx = e;
                  throw actualEx;
               }
            }
            catch (VboInitFailureException e)
            {
               //Any other error...do the conversion to VxxStandbyException;
               actualEx = new VxxStandbyException(e.errorCode, e.reason, e.data);
               // A VboInitFailureException raised here is converted so the caller sees only the
               // declared VxxStandbyException, with errorCode, reason and data carried over.
               throw actualEx;
            }
         }
      }
      return res;
   }

   /**
    * Linear search returning the first child whose name equals resName, or null when none match or
    * the array is empty; each element must have a non-null name.
    */
   private  VboChildInfo findRes (VboChildInfo[] resArray, String resName)
   {
      for (int i = 0; i < resArray.length; i++)
      {
         VboChildInfo resInfo = resArray[i];
         if(resArray[i].name.equals(resName))
         {
            return resInfo;
         }
      }
      return null;
         
   }
       
   /**
    * Same search as findRes but matched on objectID, used to find a resource's parent within the
    * same child list.
    */
   private  VboChildInfo findResByID (VboChildInfo[] resArray, String resID)
   {
      for (int i = 0; i < resArray.length; i++)
      {
         VboChildInfo resInfo = resArray[i];
         if(resArray[i].objectID.equals(resID))
         {
            return resInfo;
         }
      }
      return null;
         
   }
       

   protected VboAttributesObject getCurrent()
   {
      return current;
   }

   /**
    * vboObj must be a _tie_VboResource, as made by getTieObject; any other type fails the cast.
    */
   protected VboObjectImpl getImplObject(VboObject vboObj)
   {
      return (VboObjectImpl) ((_tie_VboResource) vboObj)._delegate();
   }

   protected VboAttributesObject getOriginal()
   {
      return original;
   }

   /**
    * Does not call checkInit; it needs only the object id to build the property request for
    * tableName.
    */
   public VboTableInfo getParameters(String tableName)
       throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         VboTableInfo tableInfo = new VboTableInfo();
         VboStandbyXMLDoc xmlDoc;

         XMLDocument req = RequestXMLDoc.buildPropertyRequest(tableName,
            getObjectID());

         try
         {
            executeXML(req, tableName);
         }
         catch (VxxStandbyException e)
         {
            throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
         }

         // The reply of executeXML is read back through getXMLDoc, so this must follow the request
         // with no other request in between.
         xmlDoc = getXMLDoc();

         // If the reply is missing or not a table document, an empty table named tableName with
         // zero rows and zero columns is returned instead of failing.
         if ( (xmlDoc != null) && (xmlDoc instanceof VboTableXMLDoc) )
         {
            tableInfo = ((VboTableXMLDoc)xmlDoc).getVboObject();
         }
         else
         {
            tableInfo.name = tableName;
            tableInfo.rows = new String[0][0];
            tableInfo.columns = new VboColumnInfo[0];

         }

         // Reached only when the table document itself yields null.
         if ( tableInfo == null )
         {
            VxxtTRACE.out("VboStandbyImpl:getParameters(): null property");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
               .getMessage("0117", true), new String[0]);
         }

         return tableInfo;
      }
      catch ( VboInitFailureException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public VboSiteInfo getParentInfo()
        throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         // Needs GENERAL_INIT, which normally loads parentInfo too; the null check reloads it if
         // an earlier load left it empty.
         checkInit(VboResource.GENERAL_INIT);
         try
         {
            if ( parentInfo == null )
            {
               VxxtTRACE.out("VboResourceImpl:getParentInfo(): "+
                  "Null Parent Info: retrieving new parentInfo...");
               initParentSite();
            }
         }
         catch ( VboInitFailureException e )
         {
            VxxtTRACE.out(new StringBuffer("VboResourceImpl:getParentInfo(): "+
               "VboInitFailureException: ").append(e.getMessage()).toString());
            VxxtTRACE.stackTrace();
            // A failed reload is traced and reported as a null return, not as an exception.
            return null;
         }

         return parentInfo;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public String getParentName()
        throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         // Requires DEPENDENCY_INIT, since m_parentName is filled only by initDependency.
         checkInit(VboResource.DEPENDENCY_INIT);
         VxxtTRACE.out(new StringBuffer("VboResourceImpl:getParentName() ")
            .append(m_parentName).toString() );
         return m_parentName;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   /**
    * Returns the DB Name of the standby's primary database.
    *
    * @return primary db name (null if not found)
    */
   protected String getPrimaryDBName()
   {
      // Loads the parent site lazily; on failure the error is traced and null is returned.
      try
      {
         if ( parentInfo == null )
            initParentSite();
      }
      catch ( VboInitFailureException ex )
      {
         VxxtTRACE.out(new StringBuffer("VboStandbyImpl:getPrimaryDBSid(): "+
            "VboInitFailureException: ").append(ex.getMessage()).toString());
         VxxtTRACE.stackTrace();
         return null;
      }
      // If initParentSite returns normally, parentInfo is non-null, as that method throws
      // otherwise.
      return parentInfo.dbName;
   }

   /**
    * Returns the sid of the standby's primary database.
    *
    * @return primary db sid (null if not found)
    */
   protected String getPrimaryDBSid()
   {
      // Same lazy load and null-on-failure rule as getPrimaryDBName, returning the sid instead.
      try
      {
         if ( parentInfo == null )
            initParentSite();
      }
      catch ( VboInitFailureException ex )
      {
         VxxtTRACE.out(new StringBuffer("VboStandbyImpl:getPrimaryDBSid(): "+
            "VboInitFailureException: ").append(ex.getMessage()).toString());
         VxxtTRACE.stackTrace();
         return null;
      }
      return parentInfo.sid;
   }

   public VboResourceInfo getResourceInfo()
        throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         checkInit(VboResource.GENERAL_INIT);
         // Returns the working copy itself, so changes made by the caller to this object show up
         // in current.
         return current.resource;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public String getRole()
        throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         // Needs DEPENDENCY_INIT because m_role is set by initDependency, not by general init.
         checkInit(VboResource.DEPENDENCY_INIT);
         VxxtTRACE.out(new StringBuffer("VboResourceImpl:getRole() ")
            .append(m_role).toString());
         return m_role;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   /**
    * Returns the sql list for supporting configuration operations.
    */
   protected VdbSQLList getSQLList()
   {
      return sqlList;
   }

   //methods specific to resource class

    public String[] getStates()
        throws VboInsufficientInitException, VboInitFailureException
   {
      try
      {
         checkInit(VboResource.GENERAL_INIT);
         // Returns the states array held by the loaded resource record, with no copy made.
         return current.resource.states;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public VboObject getTieObject()
   {
      // Each call makes a new tie wrapper around this object; getImplObject reverses the wrapping.
      return new _tie_VboResource(this);
   }

   //general and dependency initialization
   private void initDependency()
        throws VboInitFailureException
   {
      String resParentID;
      Object dbInfo;
      VboChildInfo resChild;
      VboChildInfo parentResChild;

      VxxtTRACE.out(new StringBuffer("VboResourceImpl::initDependency() ")
         .append(getName()).toString());

      // Without an object context there is no parent id or name to search by, so the config is
      // checked and initialization fails.
      if ( objectContext == null )
      {
         VxxtTRACE.out("VboResourceImpl::initDependency() - no object context ");
         VxxtTRACE.stackTrace();
         checkValidConfig();
         throw (new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117", true), new String[]{"No object context"}));
      }

      resChild = null;

      // In demo mode fixed values are set and no request is made.
      if (VboStandbyImpl.demoMode)
      {
         m_parentName="DBResource";
         m_role = "Primary";
         return;
      }
      else
      {
         dbInfo = null;
      }

      // The resource is looked up by name among the children of its parent in each role.
      resParentID = objectContext.parentID;

      //look in primary role
      m_role = "PRIMARY";
      // PRIMARY is tried first; only if the name is absent there is STANDBY searched, so m_role
      // ends as the role where it was found.
      VboChildInfo[] children = getParentsInRoleFromID(resParentID, m_role);
      resChild = findRes (children, objectContext.objectName);

      //if not found, look in standby role
      if (resChild == null)
      {
         m_role = "STANDBY";
         children = getParentsInRoleFromID(resParentID, m_role);
         resChild = findRes (children, objectContext.objectName);
      }

      // Fails when the name is in neither role, leaving m_role as STANDBY.
      if(resChild == null)
      {
         VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency");
         throw (new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117", true), new String[]{
         "Did not find resource in primary or standby role."}));
      }
      else
      {
         // The parent is looked up by the found child's parentID in the same list that held the
         // child, so the parent must belong to the same role.
         parentResChild = findResByID (children, resChild.parentID);
         if(parentResChild == null)
         {
            VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency Parent");
            throw (new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
               .getMessage("0117", true), new String[]{"Did not find parent resource"}));
         }
         else
         {
           m_parentName = parentResChild.name;
         }
      }
   }

   protected void initFromDataSource(int initContext)
        throws VboInitFailureException
   {
       try
       {
          // Bitmask test: GENERAL_INIT is 1 and DEPENDENCY_INIT is 2, so initContext 3 runs both
          // blocks, 2 runs only dependency unless needInit is set, and 1 runs only general.
          if ( needInit || (initContext & VboResource.GENERAL_INIT) > 0 )
          {
             // Resource first, then parent site; setInit is reached only when both succeed.
             initResource();
             initParentSite();           
             setInit(VboResource.GENERAL_INIT);
          }
          if ( (initContext & VboResource.DEPENDENCY_INIT) > 0)
          {
             initDependency();
             setInit(VboResource.DEPENDENCY_INIT);
          }
       }
       catch ( VboInitFailureException e )
       {
          // append the detail text, if any
          if ( e.data != null && e.data.length > 0 )
             e.reason += e.data[0];
          // needInit is cleared before rethrowing, so a later call without the GENERAL_INIT bit
          // will not retry general loading on its own.
          needInit = false;
          throw e;
       }
       catch ( Throwable t )
       {
          t.printStackTrace();
          throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
             .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
       }
   }

   private void initParentSite()
         throws VboInitFailureException
   {
       VboStandbyXMLDoc xmlDoc;

       VxxtTRACE.out(new StringBuffer("VboResourceImpl::initParentSite() ")
          .append(getName()).toString());

       // Cleared first so a failed load leaves no stale site behind.
       parentInfo = null;

       if ( objectContext == null )
       {
          VxxtTRACE.out("VboResourceImpl::initParentSite() - no object context ");
          VxxtTRACE.stackTrace();
          checkValidConfig();
          throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
             .getMessage("0117", true), new String[]{"No object context"});
       }

       // The request is built from the parent id in the object context, and the reply is read back
       // through getXMLDoc below.
       XMLDocument req = RequestXMLDoc.buildGetSiteRequest(objectContext.parentID);

       try
       {
          executeXML(req, objectContext.parentName);
       }
       catch (VxxStandbyException e)
       {
          throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
       }

       xmlDoc = getXMLDoc();
       // Anything other than a site document leaves parentInfo null, which makes the check below
       // throw.
       if ( (xmlDoc != null) && (xmlDoc instanceof VboSiteXMLDoc) )
       {
          parentInfo = ((VboSiteXMLDoc)xmlDoc).getVboObject();
       }

       if ( parentInfo == null )
       {
          VxxtTRACE.out("VboResourceImpl:initializeGeneral(): null parentInfo");
          VxxtTRACE.stackTrace();
          checkValidConfig();
          throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
             .getMessage("0117", true), new String[]{"null site"});
       }
   }

   private void initResource()
        throws VboInitFailureException
   {
      VboStandbyXMLDoc xmlDoc;
      VboResourceInfo resourceInfo = null;

      VxxtTRACE.out(new StringBuffer("VboResourceImpl::initResource() ")
         .append(getName()).toString());

      // Fetches this resource's own record by object id; unlike the other loaders, it does not
      // check objectContext.
      XMLDocument req = RequestXMLDoc.buildGetResourceRequest(getObjectID());

      try
      {
         executeXML(req, getName());
      }
      catch (VxxStandbyException e)
      {
         throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      xmlDoc = getXMLDoc();
      if ( (xmlDoc != null) && (xmlDoc instanceof VboResourceXMLDoc) )
      {
          resourceInfo = ((VboResourceXMLDoc)xmlDoc).getVboObject();
      }

      if ( resourceInfo == null )
      {
         VxxtTRACE.out("VboResourceImpl:initializeResource(): null resource");
         VxxtTRACE.stackTrace();
         checkValidConfig();
         // Uses message 0202 rather than the 0117 used by the other failures in this class.
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0202", true), new String[0]);
      }

      // The record is filled in with intended state, status and error text by further calls before
      // it becomes current.resource; original is not set here and stays as it was until
      // saveSelectiveState copies it.
      resourceInfo.intended_state = getProperty("INTENDED_STATE", resourceInfo.id);
      resourceInfo.status = getStatus(resourceInfo.id);
      resourceInfo.error_text = getErrorText();
      current.resource = resourceInfo;
   }

   protected void internalCompare(VboAttributesObject origObj,
      VboAttributesObject currObj, VbzuDiffCollection diffColl)
   {
      // Adds no diff entries in either case, so resource changes are found only through
      // isModified.
      if ( origObj == null || currObj == null )
         return;
   }

   public boolean isModified()
   {
      // Starts from the base class answer and adds the three resource-specific checks.
      boolean m_bModified = super.isModified();

      // Flags are reset on every call, so they always describe the latest comparison and never
      // keep old values.
      this.m_bAttrModified = false;
      this.m_bStateModified = false;
      this.m_bPropertiesModified = false;
      // Without general init, current.resource may be empty and the comparison is skipped.
      if (isInitialized(VboResource.GENERAL_INIT))
      {
         m_bAttrModified = !(current.resource.name.equals(original.resource.name));
         // Any queued property counts as a change, even one whose value equals what is stored,
         // since properties are not compared with original.
         m_bPropertiesModified = (current.properties.size() > 0)?true:false;
         // Assumes intended_state is set in current, as initResource and setState do.
         m_bStateModified = !(current.resource.intended_state.equals(original
            .resource.intended_state));
      }
      m_bModified = m_bModified || m_bStateModified || m_bAttrModified
         || m_bPropertiesModified;
      return m_bModified;
   }

   public void removeFromDataSource()
        throws VboDataSourceUpdateException
   {
      try
      {
         String result = null;

         // Builds a single REMOVE request keyed by this resource's object id.
         XMLDocument req = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE",
            "REMOVE", "RESOURCE_ID", "res_id", getObjectID());

         try
         {
            executeXML(req, getName());
         }
         catch (VxxStandbyException e)
         {
            // The agent error keeps its id, message and data, but the outer catch of Throwable
            // also receives it and wraps it again under message 0117.
            throw new VboDataSourceUpdateException(e.exceptionId,
               e.getMessage(), e.data);
         }
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   protected void saveSelectiveState(int saveState)
   {
      super.saveSelectiveState(saveState);
      // Bit 1 of saveState selects the attribute copy: saveState 3 gives 3 and 1 equal to 1, so
      // current is cloned into original and the next isModified sees no name or state change.
      if ( (saveState & 1) > 0 )
         original = (VboResourceAttributes)current.clone();
   }

   protected void setCurrent(VboAttributesObject clone)
   {
      current = (VboResourceAttributes)clone;
   }

   /**
    * Works from the passed resource info and parent values, not from this object's loaded state,
    * so no checkInit is done.
    */
   public void setInitProperty(String pName, String parentID, VboPropertyInfo propertyInfo,
                               VboResourceInfo resourceInfo)
           throws VboInitFailureException
   {
      try
      {
         XMLDocument req = new XMLDocument();
         VboResourceXMLDoc xmlDoc = new VboResourceXMLDoc(resourceInfo);

         // The one property is wrapped in a single-element vector because the XML builder takes a
         // vector.
         Vector properties = new Vector();
         properties.addElement(propertyInfo);
         xmlDoc.setProperties(properties);

         xmlDoc.buildEditResourcePropertiesRequest(req, resourceInfo,
                 parentID);

         String resNumber = "";

         // execute the property edit request
         try
         {
            resNumber = executeXML(req, "DB_Resource");
         }
         catch (VxxStandbyException e)
         {
            throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
         }

         // As in doModify, the destination document request is sent only when the builder reports
         // one was built, with pName as the parent name.
         XMLDocument ddReq = new XMLDocument();
         if(xmlDoc.buildUpdateDestDocRequest(ddReq, resourceInfo, pName))
         {
            try
            {
               resNumber = executeXML(ddReq, "DB_Resource");
            }
            catch (VxxStandbyException e)
            {
               throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
            }
         }
      }
      catch ( VboInitFailureException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public boolean setObjectName(String resName)
        throws VboInsufficientInitException
   {
      // Only the working copy changes; the rename is sent by doModify when the name no longer
      // equals original's.
      checkInit(VboResource.GENERAL_INIT);
      current.resource.name = resName;
      return isModified();
   }

   protected void setOriginal(VboAttributesObject original)
   {
      this.original = (VboResourceAttributes)original;
   }

   public boolean setProperty(VboPropertyInfo propertyInfo)
        throws VboInsufficientInitException, VboDataSourceUpdateException
   {
      try
      {
         boolean blnFound = false;
         VboPropertyInfo currPropertyInfo;
         checkInit(VboResource.GENERAL_INIT);

         // Every entry with the same name gets the new value, and the property is appended only
         // when no name matched; no duplicate is added for a known name.
         for(int i=0; i< current.properties.size(); i++)
         {
            currPropertyInfo = (VboPropertyInfo)current.properties.elementAt(i);
            if(currPropertyInfo.name.equals(propertyInfo.name))
            {
               currPropertyInfo.value = propertyInfo.value;
               blnFound = true;
            }
         }
         if( blnFound == false)
             current.properties.addElement(propertyInfo);

         // Returns true whenever the vector is non-empty, as isModified treats any queued property
         // as a change.
         return isModified();
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable t )
      {
         t.printStackTrace();
         throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle
            .getMessage("0117") + t.toString(), new String[]{VxxUtil.getStackTrace(t)});
      }
   }

   public boolean setState(String state)
        throws VboInsufficientInitException
   {
      checkInit(VboResource.GENERAL_INIT);

      // Only the intended state is changed here; doModify sends it when it differs from original.
      current.resource.intended_state = state;
      return isModified();
   }

   protected void validate()
        throws VboValidateException
   {
      // Name validation runs only for an object being created after general init; existing
      // resources are not checked.
      if ( isInitialized(VboResource.GENERAL_INIT) )
      {
         if ( isCreating() )
            if ( !VxxnStringUtil.isValidOracleID(getName()) )
            {
               String errmsg = vboMsgBundle.getMessage("1506", true);
               VboValidateException iex = new VboValidateException(0, errmsg,
                  new String[0]);
               throw iex;
            }
      }
   }
}
