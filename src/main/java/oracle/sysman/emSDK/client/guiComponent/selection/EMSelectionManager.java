package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The selection manager of a management console; its selections are EMSelections.
 */
public class EMSelectionManager extends SelectionManager
{
  public EMSelectionManager()
  {
  }

  /**
   * The manager of rt (see SelectionManager.getInstance).
   */
  public static EMSelectionManager getInstance(ClientRuntime rt)
  {
    // The cast holds because SelectionManager.getInstance only ever creates EMSelectionManagers; a
    // plain SelectionManager set under the resource name would throw ClassCastException here.
    return (EMSelectionManager)SelectionManager.getInstance(rt);
  }

  /**
   * The selections of the current component, plain selections turned into EMSelections.
   */
  public EMSelection[] getAllSelections()
  {
    Selection[] sels = super.getAllSelections();
    EMSelection[] result = new EMSelection[sels.length];
    for (int i = 0; i < sels.length; i++)
    {
      // Plain selections give fresh copies each call, so changes to them do not reach the
      // component's items.
      result[i] = EMSelection.toEMSelection(sels[i]);
    }
    return result;
  }

  /**
   * The current component when it is an EMSelectionComponent, else null.
   */
  public EMSelectionComponent getCurrentSelectionComponent()
  {
    SelectionComponent comp = super.getCurrentSelectionComponent();
    // A component that is only a SelectionComponent gives null here, though the base class returns
    // it.
    return (comp instanceof EMSelectionComponent) ? (EMSelectionComponent)comp : null;
  }

  public void setCurrentSelectionComponent(EMSelectionComponent comp)
  {
    super.setCurrentSelectionComponent(comp);
  }
}
