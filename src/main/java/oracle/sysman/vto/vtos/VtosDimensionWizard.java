/*
 * Launches the dimension-creation wizard and links it to the backend dimension object that the
 * base class holds. launchWizard builds the UI-side database and schema on a query engine over
 * that backend object, configures the wizard and runs it in a WizardDialog. For both the SQL
 * preview and the finish step, _setDimension copies the wizard's dimension into the backend: names
 * and display properties first, then replacement levels, hierarchies and attributes. On finish,
 * the current page is validated, the backend is written, and any failure is shown in an alert. The
 * welcome-page preference is read at launch and saved on cancel or finish. _wizard, _dialog and
 * _parentFrame are set only in launchWizard, which must run before getSQLText, getDialog or
 * finish.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosDimensionWizard extends VtoDBWizardObject
    implements VtoWizardLauncher, WizardListener
{
    private WizardDialog  _dialog  = null;
    private DimensionWizard _wizard  = null;
    private Frame       _parentFrame;
    /**
     * Schema name to preselect. It is passed to setSelectedSchema at launch, and the name page
     * falls back to the wizard's schema when the database lacks this name.
     */
    private String      _contextSchema = "";

    public VtosDimensionWizard(String name, VdbIDLSession session, int type,
                               VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        // All constructors pass the same backend class name to the base; they differ only in
        // taking a session or credentials, a name and type, or an existing wizard object.
        super("oracle.sysman.vbo.vbos.VbosDimension", name, session, type,
              dbServer);
    }

    public VtosDimensionWizard(String name, VxxTargetCredentials credentials,
                               int type, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", name, credentials, type,
              dbServer);
    }

    public VtosDimensionWizard(VdbIDLSession session, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", session, dbServer);
    }

    /*
    * Starts the wizard focused on the schema of the given qualified name.
    */
    public VtosDimensionWizard(VdbIDLSession session, VboDBServer dbServer,
                               String qualifiedName)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", session, dbServer);
        
        // The text before the first dot is kept, e.g. SALES_SCHEMA.PRODUCT_DIM gives SALES_SCHEMA,
        // and A.B.C gives A; a name without a dot is used whole. A null name leaves the field at
        // its initial value.
        if (qualifiedName != null)
        {
            int index = qualifiedName.indexOf(".");
            if (index != -1)
            {
                /* the object name is schemaname.objectname */
                _contextSchema = qualifiedName.substring(0, index);
            }
            else
            {
                /* only schema name is passed */
                _contextSchema = qualifiedName;
            }
        }
    }
        
    public VtosDimensionWizard(VtoWizardObject wizObj, VdbIDLSession session,
                               VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", wizObj, session, dbServer);
    }

    public VtosDimensionWizard(VtoWizardObject wizObj,
                               VxxTargetCredentials credentials,
                               VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", wizObj, credentials,
              dbServer);
    }

    public VtosDimensionWizard(VxxTargetCredentials credentials,
                               VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", credentials, dbServer);
    }
    
    /**
    * Saves the welcome page preference in the PrefRegistry
    */
    private void _saveWizardPreference(DimensionWizard wizard)
    {
       
        VtaPrefRegistry pr =  super.getPrefRegistry();
        // Without a registry the preference is simply not saved.
        if (pr == null) return;
        boolean showWelcome = wizard.isWelcomeDisplayed();
        // Stored as the string true or false under the same key that launchWizard reads.
        pr.setPreference("DimWizardShowWelcome", String.valueOf(showWelcome) );
        
    }
    
    private void _setDimension(SMUIDimension dimension)
    {
        // The base's backend object is narrowed to the dimension interface; each call here
        // re-narrows the same object.
        VbosDimension vboDimension =
            (VbosDimension) VbosDimensionHelper.
                                narrow(super.getBackendObj());
        // Set all the baseObject (schemaobject) information
        vboDimension.
            setSchemaName(dimension.getSchema().getName());
        vboDimension.setObjectName(dimension.getName());
        
        // One VboInsufficientInitException is traced and swallowed, and it skips the remaining
        // properties in this block. The steps after the block still run.
        try
        {
            vboDimension.setDisplayName(dimension.getDisplayName());
            vboDimension.setDescription(dimension.getDescription());
            vboDimension.setPluralName(dimension.getPluralName());
            vboDimension.
                setDefaultDisplayHierarchy(dimension.
                                               getDefaultDisplayHierarchy());
            vboDimension.
                setPrimaryDisplaySortOrder(dimension.
                                               getPrimaryDisplaySortOrder());
            vboDimension.
                setSecondaryDisplaySortOrder(dimension.
                                                 getSecondaryDisplaySortOrder());
            vboDimension.setType(dimension.getType());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }

        /*
         * Levels, hierarchies and attributes replace the backend's ones
         */
        try
        {
            vboDimension.removeAllLevels();
            vboDimension.removeAllHierarchies();
            vboDimension.removeAllDimAttributes();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
        int nLevels = dimension.getLevelCount();
        for (int ii=0; ii < nLevels; ii++) 
        {
            SMUILevel smuiLevel = dimension.getLevel(ii);
            // Each UI level is converted separately, so an exception while adding one level only
            // drops that level.
            VbosDimLevel dimLevel = 
                   VtosSMUIDimension.createVbosDimLevel(smuiLevel);
            try
            {
                // The backend levels are cleared before the loop, so zero UI levels leave none.
                if (ii == 0)
                {
                     vboDimension.removeAllLevels();
                }
                vboDimension.addLevel(dimLevel);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }
        int nHiers = dimension.getHierarchyCount();
        for (int ii=0; ii < nHiers; ii++) 
        {
            SMUIHierarchy smuiHier = dimension.getHierarchy(ii);
            VbosDimHierarchy dimHier = 
                VtosSMUIDimension.createVbosDimHierarchy(smuiHier);
            try
            {
                if (ii == 0)
                {
                    vboDimension.removeAllHierarchies();
                }
                vboDimension.addHierarchy(dimHier);
                // The first hierarchy becomes the default display hierarchy, overriding the value
                // copied above; e.g. hierarchies H1, H2 give H1.
                if (ii == 0)
                {
                    vboDimension.setDefaultDisplayHierarchy(smuiHier.getName());
                }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }
        int nDimAtts = dimension.getDimAttributeCount();
        for (int ii=0; ii < nDimAtts; ii++) 
        {
            SMUIDimAttribute smuiDimAtt = dimension.getDimAttribute(ii);
            VbosDimAttribute dimAtt = 
                VtosSMUIDimension.createVbosDimAttribute(smuiDimAtt);
            try
            {
                if (ii == 0)
                {
                    vboDimension.removeAllDimAttributes();
                }
                vboDimension.addDimAttribute(dimAtt);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }

    }
    
	/* ----------------------- implementation of VtoWizardObject interface */
	public VtoWizardPage getPageAt(int pageIndex)
	{
        VtoWizardPage page = null;
        VbosDimension vbosDimension = (VbosDimension) VbosDimensionHelper.
                                                          narrow(super.getBackendObj());
        
		switch (pageIndex)
		{
		}
        
		return page;
	}

	public int getNumPages()
	{
		return 0;
	}
    
    /* ---------------------------------------- implements other methods */
	/**
	 * @inheritDoc
	 */
    public boolean arePagesResizable()
    {
        return true;
    }
    
	/**
	 * @inheritDoc
	 */
    public void launchWizard(Frame parentFrame)
    {
        _parentFrame = parentFrame;
        VbosDimension vbosDimension = 
            (VbosDimension) VbosDimensionHelper.
                                narrow(super.getBackendObj());

        // Passed to the wizard as its isEEIDimension argument.
        boolean oracleServerInstalled = vbosDimension.olapServerInstalled();

        _wizard = new ActualDimensionWizard(this,this, oracleServerInstalled);

        _wizard.setSelectedSchema(_contextSchema);
        
		// Set help
		_wizard.setHelpBook("master");

        // Retrieve welcome page preference from PrefRegistry
        VtaPrefRegistry pr =  super.getPrefRegistry();
        if (pr != null)
        {
            // The preference defaults to the string true when unset; Boolean.valueOf yields false
            // for any other value except true in any case.
            boolean showWelcome = Boolean.valueOf(
            pr.getPreference("DimWizardShowWelcome", "true") ).booleanValue();
            _wizard.setWelcomeDisplayed(showWelcome);
        }
        
        // The same backend object is viewed as a schema object to read its schema name, which
        // becomes the wizard's starting schema.
        VbosSchemaObject vbosObject = 
                     (VbosSchemaObject) VbosDimensionHelper.
                                            narrow(super.getBackendObj());
        String dbName = vbosDimension.getDBName();
        
        // One query engine is shared by the database, the statistics provider and the schema, so
        // all three read through the same backend dimension.
        VtoBUIVboQueryEngine queryEngine =
                                 new VtoBUIVboQueryEngine(vbosDimension);

        VtoBUIDatabase database =
            new VtoBUIDatabase(dbName, queryEngine);

        _wizard.setDatabase(database);
        _wizard.setStatisticsProvider(
            new VtosSMUIStatisticsProvider(queryEngine));

        VtoBUISchema schema =
            new VtoBUISchema(database, vbosObject.getSchemaName(), queryEngine);
        _wizard.setSchema(schema);

        // Call Restart prior to WizardListener
        _wizard.restart();
        _wizard.addWizardListener(this);
        
        _dialog = new WizardDialog(_wizard, parentFrame, false);
        _dialog.runDialog();
    }
    
    private void showAlert(String message)
    {
        // Instantiate our alert object
        AppAlert alert =
            new AppAlert(_parentFrame, 1, 1);

        alert.setMessage(message);
        alert.runAlert();
    }
    
    public void updateDataSource()
        throws VboValidateException, VboInsufficientInitException,
               VboDataSourceUpdateException
     {
        // 3 is the waiting cursor, 0 the default one
        VtxWindowsUtil.setCursor(3, getDialog());

        VboObject vboObject = VbosDimensionHelper.narrow(super.getBackendObj());
        // objectCreated is called only after the backend update returns without throwing.
        vboObject.updateDataSource(true);
        objectCreated();
        
        VtxWindowsUtil.setCursor(0, getDialog());
     }
    
    public Window getDialog()
    {
        // Null until launchWizard has created the dialog.
        return _dialog;
    }
    
	public String getSQLText()
	{
        // The wizard's current dimension is copied into the backend first, so the SQL matches what
        // the user has set so far; a null result means the backend reported insufficient
        // initialisation.
        _setDimension(_wizard.getDimension());
        
        VboDBObject vboObject = VbosDimensionHelper.narrow(super.getBackendObj());
        String sqlText = null;
        try
        {
            sqlText = vboObject.getSQLText();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
        
        return sqlText;
    }
    
    public String getDisplayName()
    {
		MessageBundle msgBundle = new MessageBundle("Vtos");
        return msgBundle.getMessage("5501", false);
    }

	public Dimension getMinimumPageSize()
	{
		// Smallest page size, 450 by 380.
		return new Dimension(450,380);
	}    

    public String getType()
    {
        return "oracle_sysman_dimension";
    }

    public String[] getHelpBookNTopic()
    {
        // Element 0 is the help book and element 1 the topic.
        String[] bookNTopic = new String[2];
        bookNTopic[0] = "master";
        bookNTopic[1] = "VtosDimensionWizard";
        
        return bookNTopic;
    }
    // -------------------------------------- wizard listener methods
    public void wizardCanceled(WizardEvent event)
    {
        // The listener is registered on _wizard in launchWizard, so the event source is cast back
        // to that wizard to read its welcome-page flag. Cancel and finish both save it.
        _saveWizardPreference((DimensionWizard)event.getSource());
    }

    public void wizardApplyState(WizardEvent event)
    {
        // not used
    }

    public void wizardFinished(WizardEvent event)
    {
        _saveWizardPreference((DimensionWizard)event.getSource());
    }

    public void wizardSelectionChanged(WizardEvent event)
    {
        // not used
    }     
    
    // --------------------------------------- inner classes
    private static class ActualDimensionWizard extends DimensionWizard
    {
        /**
         * The class is static, so it holds the launcher explicitly. launchWizard passes the same
         * instance as both constructor arguments.
         */
        private final VtosDimensionWizard outer;

        public ActualDimensionWizard(VtosDimensionWizard outer,VtosDimensionWizard wizimp, boolean isEEIDimension)
        {
            super(wizimp, isEEIDimension);
            this.outer = outer;
        }

        /**
         * A failed page validation leaves the wizard open with nothing written.
         */
        protected void doFinish()
        {
            /**
             * don't allow finish unless page validated
             */
            if(!validateSelectedPage())
            {
                return;
            }

            // All three caught exception types are assigned to a UserException, so one alert path
            // reports whichever was thrown.
            UserException dse = null;

            try
            {
                outer._setDimension(outer._wizard.getDimension());
                outer.updateDataSource();
            }
            catch(VboValidateException validateException)
            {
                dse = validateException;
            }
            catch(VboInsufficientInitException | VboDataSourceUpdateException caught)
            {
                dse = caught;
            }

            if (dse != null)
            {
                // The alert is owned by the dialog, and the wizard stays open so the user can
                // correct the input and finish again.
                ExceptionAlert alert;
                alert = new ExceptionAlert(outer._dialog, dse);
                alert.runAlert();

            }
            else
            {
                // Post a finish event
                processEvent(
                    new WizardEvent(ActualDimensionWizard.this, 
                        2004,
                        getSelectedPage()));
            }
        }
    }
}
