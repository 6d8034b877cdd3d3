/*
 * Extends the generic create-object list dialog with a checkbox for choosing whether the selected
 * object type is created with a wizard. The checkbox is built lazily as the auxiliary component,
 * and its enabled and checked states are recomputed on each row selection. Its state and the id
 * given to the constructor are copied into the create parameter. getCreateParameter and
 * onRowSelected both read the checkbox field, so getAuxiliaryComponent must have run before either
 * one is called.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vxx.VxxTypeConstants;

/**  Create-object list dialog with a "use wizard" checkbox. */
public class VtosCreateObjListDialog extends VtoCreateObjListDialog
{
    //==============================================================================================
    // Vars.

    private LWCheckbox useWizardCB = null;
    /**
     * Passed through unchanged into every non-null create parameter.
     */
    private String m_id = null;

    //==============================================================================================
    public VtosCreateObjListDialog(BufferedFrame owner, VboDBServer DBServer, VtoApp app, ImageLoader imageLoader,
                    VdbIDLSession session, String sourceName, String id)
    {
        super(owner, DBServer, app, imageLoader, session, sourceName);
        m_id = id;
    }

    //==============================================================================================
    protected Component getAuxiliaryComponent()
    {
        // Built on the first request and reused afterwards, so repeated calls return the same
        // checkbox.
        if(useWizardCB == null)
        {
            String useWizCBName = m_msgBundle.getMessage("3201", false);
            useWizardCB = new LWCheckbox(useWizCBName);
        }
        return useWizardCB;
    }

    //==============================================================================================
    protected VtoCreateParameter getCreateParameter()
    {
        VtoCreateParameter retObj = super.getCreateParameter();
        // A null parameter from the superclass is returned as is, without the wizard choice or the
        // id.
        if(retObj != null)
        {
            retObj.useWizard = useWizardCB.getState();
            retObj.m_id = m_id;
        }
        return retObj;
    }

    //==============================================================================================
    protected VtoCreateObjListDataSource getDataSource(ImageLoader imageLoader, VdbIDLSession session)
    {
        return new VtosCreateObjListDataSource(imageLoader, session, this);
    }

    //==============================================================================================
    protected void onRowSelected()
    {
        super.onRowSelected();
        // These defaults apply when a type is selected; the null branch overrides both flags.
        boolean  enableWizChkBox = true;
        int anticipatedVtoCode         = 1;
        boolean  toBeInitiallyChecked    = true;

        String typeString = getSelectedType(); // may be null
        if(typeString == null)
        {
            enableWizChkBox = false;
            toBeInitiallyChecked = false;
        }
        else
        {
            for(int i = 0; i < 1; ++i) // Do this just once.
            {
                // The type name is upper-cased before lookup, so a selected "table" is looked up
                // as "TABLE".
                String ucDbName = typeString.toUpperCase();
                anticipatedVtoCode = VxxTypeConstants.typeNameToIndex(ucDbName);
            }
            boolean isWizCreatable = VxxTypeConstants.isWizardCreatable(anticipatedVtoCode);
            boolean isPropSheetCreatable = VxxTypeConstants.isPropertySheetCreatable(anticipatedVtoCode);

            // The choice is only offered when both ways of creating are possible.
            enableWizChkBox &= (isWizCreatable & isPropSheetCreatable);
            // The box is checked whenever a wizard is possible, so a wizard-only type ends up
            // disabled but checked, and a type that allows neither ends up disabled and unchecked.
            toBeInitiallyChecked = isWizCreatable;
        }
        // Both states are applied on every row change, so the checkbox never keeps a setting from
        // the previous selection.
        useWizardCB.setEnabled(enableWizChkBox);
        useWizardCB.setState(toBeInitiallyChecked);
    }

}  // end VtosCreateObjListDialog class.
