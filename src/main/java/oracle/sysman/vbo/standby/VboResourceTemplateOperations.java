package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;

import org.omg.CORBA.StringHolder;

/**
 * Operations of a resource template: a generic resource kind that the broker creates resources
 * from.
 */
public interface VboResourceTemplateOperations
extends VboStandbyOperations
{
   /**
    * Create a resource from the template the info names.
    */
    public void createResourceFromTemplate(VboResourceTmplInfo resourceInfo)
    throws VboInsufficientInitException, VboInitFailureException;

   /**
    * Create the template; its id comes back in templateID.
    */
    public boolean createTemplate(VboResourceTmplInfo resTemplateInfo, StringHolder templateID)
    throws VboInsufficientInitException, VboInitFailureException;

   /**
    * The states that resources of the template can take.
    */
    public String[] getTemplateStates(String resType)
    throws VboInsufficientInitException, VboInitFailureException;
}
