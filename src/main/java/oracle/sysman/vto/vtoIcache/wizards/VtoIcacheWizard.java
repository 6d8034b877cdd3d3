package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.sysman.vto.vtoIcache.VtoMessage;

/**
 * This class is used to define methods used by the IcacheWizardObject
 */
public class VtoIcacheWizard extends DWizard
{
    private BufferedFrame m_parentFrame;
    private WizardDialog m_wizDialog;
    private VtoIcacheWizardObject m_wizardObject;
  
    /**
     * Wizard that cannot apply midway, offers help and must be finished; the dialog is created
     * later by showWizard.
     */
    public VtoIcacheWizard(VtoIcacheWizardObject vtoIcacheWizardObject, BufferedFrame parentFrame  )
    {
	super();
	setCanApply(false);
	setHelpAvailable(true);
	setMustFinish(true);
	m_parentFrame = parentFrame;
 	m_wizardObject = vtoIcacheWizardObject;
    }

    void closeDialog()
    {
	if (m_wizDialog != null) m_wizDialog.setVisible(false);
    }

    /*
     * set method
     */
    public void setTitle(String strXXXComponent, String strEntityName)
    {
	String strTitle;
	int curIndex = getCurrentPageIndex();
	int lastIndex = getPageCount()-1;
	int lastContentPageIndex = lastIndex-1;

	if ((curIndex == 0) || (curIndex == lastIndex))
	{
	    Object[] args = {strXXXComponent,strEntityName};

	    // if this is the page 0, which is the intro page or the last page which is the summary page
	    strTitle 	  = VtoMessage.getMessage("1604",args);
	}
	else
	{
	    Object[] args = {strXXXComponent,(new Integer(curIndex)),(new Integer(lastContentPageIndex)),strEntityName};

	    // this is page 1 to n-1, which is the group of content pages
	    strTitle      = VtoMessage.getMessage("1605",args);
	}

	// Requires showWizard to have created the dialog; called with no dialog open this throws a
	// NullPointerException.
	m_wizDialog.setTitle(strTitle);
    }

    /**
     * This method is used to show the wizard
     */
    public void showWizard( )
    {
        // The wizard object must know this wizard before its page sequence is fetched and set.
        m_wizardObject.setWizard(this);

	// The dialog is created with a minimum size, so that text fields stay in the
	// visible part of the pane when the dialog is made small.
        m_wizDialog = new MinSizeWizardDialog(this, this, m_parentFrame, 615, 410);

        setSequence(m_wizardObject.getSequence());

	// Set the wizard dialog size to its default values.
        int dlgWidth = 630;
        int dlgHeight = 420;
        // Default 630 by 420 is slightly larger than the 615 by 410 minimum, so the first layout
        // is not clamped.
        m_wizDialog.setSize(dlgWidth, dlgHeight);
        m_wizDialog.setPreferredSize(dlgWidth, dlgHeight);

        // runDialog returns only when the dialog closes; the dialog is then disposed and cleared
        // so closeDialog and setTitle see no stale dialog.
        m_wizDialog.runDialog();

        m_wizDialog.dispose();
        m_wizDialog = null;
    }

    /**
     * Wizard dialog that does not lay out below a minimum size.
     */
    private static class MinSizeWizardDialog extends WizardDialog
    {
        private final VtoIcacheWizard wizard;
        private final Dimension m_minSize;
        
        MinSizeWizardDialog(VtoIcacheWizard wizard, BaseWizard baseWiz, Frame parent, int width, int height)
        {
            super(baseWiz, parent);
            this.wizard = wizard;
            m_minSize = new Dimension(width, height);
        }
        
        /**
         * Grows the dialog back to the minimum before laying out, so shrinking it below 615 by 410
         * never squeezes the fields.
         */
        public void doLayout()
        {
            Dimension size = getSize();
            if (size.width < m_minSize.width)
                size.width = m_minSize.width;
            if (size.height < m_minSize.height)
                size.height = m_minSize.height;
            setSize(size);
            super.doLayout();
        }
    }    
}
