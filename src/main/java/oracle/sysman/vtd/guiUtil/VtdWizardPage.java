/*
 * Base wizard page that also listens to its own wizard, with empty event handlers and page hooks
 * for subclasses to override. When activated, it copies its title onto the window hosting the
 * wizard. cleanup detaches the page as its own validate listener and, if content exists, as a
 * component listener of that content.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

public class VtdWizardPage extends VtoWizardPage implements WizardListener
{
  /**
   * Constructor
   */
  public VtdWizardPage(String title, VboObject object)
  {
    super(title, object);
  }

  public void cleanup()
  {
    removeWizardValidateListener(this);

    Component comp = getContent();

    // Content may not exist yet, so the component listener is only removed when there is content.
    if (comp != null)
    {
      comp.removeComponentListener(this);
    }
  }

//------------------------------------------------------------------------
//  EWT Wizard listeners
//------------------------------------------------------------------------

  public void wizardApplyState(WizardEvent event)
  {
  }

  public void wizardCanceled(WizardEvent event)
  {
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  public void wizardSelectionChanged(WizardEvent event)
  {
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
  }

  protected void setObject(VboObject object)
  {
  }

  protected void onSetActive()
  {
    // The superclass is called before the title bar is updated
    super.onSetActive();

    // A hosting dialog takes precedence; otherwise the wizard's frame receives the page title.
    if (getWizard().getWizDialog() != null)
    {
      ((Dialog)getWizard().getWizDialog()).setTitle(getTitle());
    }
    else
    {
      ((Frame)getWizard().getWizFrame()).setTitle(getTitle());
    }
  }
}
