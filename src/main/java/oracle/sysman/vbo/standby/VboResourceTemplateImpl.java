package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.VboResourceTemplateXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.omg.CORBA.StringHolder;

public class VboResourceTemplateImpl
	extends VboStandbyImpl
	implements VboResourceTemplateOperations
{
	private VboConfigSQLList		sqlList = new VboConfigSQLList();
	private VboResourceTemplateAttributes	original = new VboResourceTemplateAttributes();
	private VboResourceTemplateAttributes	current = new VboResourceTemplateAttributes();

	private boolean m_bStateModified = false;
	private boolean m_bAttrModified = false;


	/**
	 * Apply a difference to this object
	 * @param diff The VbzDiffEntry to apply.
	 * @return true if changes were applied.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return super.applyDiff(diff);
	}


	/**
	 * Create a VT defined resource using a predefined template.
	 * @param info Describes the parameters needed for creating
	 *		this resource template.
	 */
	public void createResourceFromTemplate(
		VboResourceTmplInfo info)
	throws VboInitFailureException
	{
		/* create request */

		try
		{
			// The first state passed is always "ONLINE"; only the default state comes from the
			// caller's info.
			XMLDocument request = VboResourceTemplateXMLDoc.buildAddGenResourceRequest(
									info.name,
									info.siteID,
									info.parentID,
									"ONLINE",
									info.defaultState,
									info.templateID);

			/* run request */

			try
			{
				executeXML(request, "ResourceTemplate");
			}

			catch(VxxStandbyException exc)
			{
				// The broker error id, message and data are carried over unchanged so the caller
				// sees the original failure.
				throw new VboInitFailureException(exc.exceptionId, exc.getMessage(), exc.data);
			}
		}

		/* pass VboInitFailureException thru, package the rest */

		catch(VboInitFailureException exc)
		{
			// Rethrown as is so the catch of Throwable below does not wrap it a second time and
			// lose its id.
			throw exc;
		}

		catch(Throwable exc)
		{
			exc.printStackTrace();
			// Any other failure becomes id 0, with message 0117 plus the exception text and its
			// stack trace as data.
			throw new VboInitFailureException(
							0,
							new StringBuffer(String.valueOf(
								VxxUtil.stbyVboMsgBundle.getMessage(
									"0117"))).append(
									exc.toString()).toString(),
							new String[]{VxxUtil.getStackTrace(exc)});
		}
	}


	/**
	 * Create a generic VT defined resource template to be used for
	 * property templates.
	 * @param info Describes the parameters needed for creating
	 *		this generic resource template.
	 * @param templateID receives the TemplateID of the template.
	 * @return true if a new template was created.
	 */
	public boolean createTemplate(
		VboResourceTmplInfo info,
		StringHolder templateID)
	throws VboInitFailureException
	{
		boolean ret = false;

		try
		{
			// Template names take the form schema.entry, e.g. schema "S" and entry "E" give "S.E";
			// the name is the lookup key for the ID.
			String templateName = new StringBuffer(String.valueOf(info.schema)).append(".").append(info.entry).toString();

			/* since a template name must be unique get templateID to see if it exists.
			 * only try to create if it does not exist already
			 */

			String ID =  getTemplateByName(templateName);

			// getTemplateByName gives null when no matching document or template is found, so both
			// null and empty mean the template does not exist yet.
			if (ID == null || ID.equals(""))
			{
				/* create request */

				XMLDocument request = VboResourceTemplateXMLDoc.buildAddResTemplateRequest(info);

				/* run request */

				try
				{
					executeXML(request, "ResourceTemplate");
				}

				catch(VxxStandbyException exc)
				{
					throw new VboInitFailureException(exc.exceptionId, exc.getMessage(), exc.data);
				}

				/* query templateName to get new ID */

				ID = getTemplateByName(templateName);

				/* make sure the template exists after the creation */

				if (ID == null)
				{
					VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- "
							+ "failed to create template");

					// Creation counts as failed when the name still cannot be resolved right after
					// the add request has run.
					throw new VboInitFailureException(
								0,
								VxxUtil.stbyVboMsgBundle.getMessage(
										"0117",
										true),
								new String[]{});
				}

				// true is returned only when this call created the template; for an existing one
				// the ID is still set and false is returned.
				ret = true;
			}

			/* set return value */

			templateID.value = ID;

			return ret;
		}

		/* pass VboInitFailureException thru, package the rest */

		catch(VboInitFailureException exc)
		{
			throw exc;
		}

		catch(Throwable exc)
		{
			exc.printStackTrace();
			throw new VboInitFailureException(
							0,
							new StringBuffer(String.valueOf(
								VxxUtil.stbyVboMsgBundle.getMessage(
									"0117"))).append(
									exc.toString()).toString(),
							new String[]{VxxUtil.getStackTrace(exc)});
		}
	}


	/**
	 * Modification is a no-op here and yields an empty string.
	 */
	protected String doModify()
		throws VxxStandbyException,
		VdbSQLException,
		VdbLostConnectionException,
		VboDataSourceUpdateException,
		VboInsufficientInitException
	{
		return "";
	}


	/**
	 * Get the corresponding VboAttributesObject object
	 * in the shadow object.
	 */
	protected VboAttributesObject getCurrent()
	{
		return this.current;
	}


// Since there is only one tie class per implementation class we need to have a means to
// get access to the implObject associated with the given invoked object.
	protected VboObjectImpl getImplObject(VboObject obj)
	{
		// The object must be a _tie_VboResourceTemplate, otherwise the cast throws
		// ClassCastException.
		return (VboObjectImpl)((_tie_VboResourceTemplate)obj)._delegate();
	}


	/**
	 * Get the corresponding VboAttributesObject object
	 * in the shadow object.
	 */
	protected VboAttributesObject getOriginal()
	{
		return this.original;
	}


	protected String getPrimaryDBName()
	{
		return "";
	}


	protected String getPrimaryDBSid()
	{
		return "";
	}


	protected VdbSQLList getSQLList()
	{
		return this.sqlList;
	}


	/**
	 * Get the templateID of a templates based on the templateName
	 * @return null if templateName does not exists else templateID.
	 */
	private String getTemplateByName(
		String templateName)
	throws VboInitFailureException
	{
		/* create request */

		XMLDocument request = VboResourceTemplateXMLDoc.buildGetResTemplatesRequest();

		/* run request */

		try
		{
			// executeXML leaves its result where getXMLDoc can read it, so the lookup below must
			// come after this call.
			executeXML(request, "ResourceTemplate");
		}

		catch(VxxStandbyException exc)
		{
			throw new VboInitFailureException(exc.exceptionId, exc.getMessage(), exc.data);
		}

		/* get completed xml document */

		VboResourceTemplateXMLDoc doc = null;

		// we are getting the xmlDoc from the base class
		VboStandbyXMLDoc baseDoc = getXMLDoc();

		// If the base class holds no document, or one of another type, the lookup falls through to
		// null.
		if (baseDoc != null && baseDoc instanceof VboResourceTemplateXMLDoc)
		{
			doc = (VboResourceTemplateXMLDoc)baseDoc;
		}

		/* find the template we are looking for */

		String templateID = null;

		if (doc != null)
		{
			templateID = doc.getTemplateID(templateName);
		}

		return templateID;
	}


	/**
	 * Get the supported states by this resource template
	 */
	public String[] getTemplateStates(
		String templateID)
	throws VboInsufficientInitException, VboInitFailureException
	{
		try
		{
			/* create string array return value */

			String[] retVal = new String[0];

			/* create request */

			XMLDocument request = VboResourceTemplateXMLDoc.buildGetResTemplateRequest(templateID);

			/* run request */

			try
			{
				executeXML(request, "ResourceTemplate");
			}

			catch(VxxStandbyException exc)
			{
				throw new VboInitFailureException(exc.exceptionId, exc.getMessage(), exc.data);
			}

			/* get completed xml document */

			VboResourceTemplateXMLDoc doc = null;

			// we are getting the xmlDoc from the base class
			VboStandbyXMLDoc baseDoc = getXMLDoc();

			// Any document other than a template document is treated as missing and leads to the
			// failure below.
			if (baseDoc != null && baseDoc instanceof VboResourceTemplateXMLDoc)
			{
				doc = (VboResourceTemplateXMLDoc)baseDoc;
			}

			/* get list of valid states */

			if (doc != null)
			{
				retVal = doc.getValidStates();
			}

			else
			{
				VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- "
							+ "failed to get template states.");

				throw new VboInitFailureException(
							0,
							VxxUtil.stbyVboMsgBundle.getMessage(
									"0117",
									true),
							new String[]{});
			}

			return retVal;
		}

		/* pass VboInitFailureException thru, package the rest */

		catch(VboInitFailureException exc)
		{
			throw exc;
		}

		catch(Throwable exc)
		{
			exc.printStackTrace();
			throw new VboInitFailureException(
							0,
							new StringBuffer(String.valueOf(
								VxxUtil.stbyVboMsgBundle.getMessage(
									"0117"))).append(
									exc.toString()).toString(),
							new String[]{VxxUtil.getStackTrace(exc)});
		}
	}


	public VboObject getTieObject()
	{
		// A new tie wrapper is made on each call, delegating to this object.
		return new _tie_VboResourceTemplate(this);
	}


	protected void initFromDataSource(int initLevel)
		throws VboInitFailureException
	{
		// This class cannot be loaded from the data source; every init attempt fails with id 0 and
		// an empty message.
		throw new VboInitFailureException(0, new String(), new String[]{});
	}


	protected void internalCompare(
		VboAttributesObject original,
		VboAttributesObject current,
		VbzuDiffCollection diff)
	{
		// Both branches are empty, so no diff entries are ever added.
		if (   (original!=(VboAttributesObject)null)
			&& (current!=(VboAttributesObject)null))
		{}
	}


	public boolean isModified()
	{
		return super.isModified();
	}


	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		/* create request */

		try
		{

			XMLDocument xmlRequest = null;

			/* build xml request */

			xmlRequest = RequestXMLDoc.buildSingleRequest(
							"DO_CONFIGURE_RES_TMPL",
							"REMOVE",
							"RES_TMPL_ID",
							"res_tmpl_id",
							getObjectID());

			/* run request */

			try
			{
				executeXML(xmlRequest, "ResourceTemplate");
			}

			catch(VxxStandbyException exc)
			{
				throw new VboDataSourceUpdateException(exc.exceptionId, exc.getMessage(), exc.data);
			}
		}

		/* pass VboDataSourceUpdateException thru, package the rest */

		catch(VboDataSourceUpdateException exc)
		{
			throw exc;
		}

		catch(Throwable exc)
		{
			exc.printStackTrace();
			throw new VboDataSourceUpdateException(
							0,
							new StringBuffer(String.valueOf(
								VxxUtil.stbyVboMsgBundle.getMessage(
									"0117"))).append(
									exc.toString()).toString(),
							new String[]{VxxUtil.getStackTrace(exc)});
		}
	}


	/**
	 * Bit 1 of r controls whether the original snapshot is replaced by a clone of the current
	 * attributes.
	 */
	protected void saveSelectiveState(int r)
	{
		super.saveSelectiveState(r);
		if ((r&1) > 0)
		{
			// A clone is kept so that later edits to current do not change the saved original.
			this.original = (VboResourceTemplateAttributes)this.current.clone();
		}
	}


	protected void setCurrent(VboAttributesObject current)
	{
		this.current = (VboResourceTemplateAttributes)current;
	}


	public boolean setObjectName(String name)
		throws VboInsufficientInitException
	{
		// Renaming is not supported; the name is left as it is and false is returned.
		return false;
	}


	protected void setOriginal(VboAttributesObject original)
	{
		this.original = (VboResourceTemplateAttributes)original;
	}


	/*  Note, validate must make sure the attribute variable are
	 *  within spec for the specific object's attribute.
	 *  1. Name is a valid identifier
	 */
	protected void validate()
		throws VboValidateException
	{
		// The name is checked only for objects being created that have reached init level 1.
		if (isInitialized(1) && isCreating())
		{
			if (!VxxnStringUtil.isValidOracleID(getName()))
			{
				String errMsg = vboMsgBundle.getMessage("1506", true);
				throw new VboValidateException(0, errMsg, new String[] {});
			}
		}
	}
}
