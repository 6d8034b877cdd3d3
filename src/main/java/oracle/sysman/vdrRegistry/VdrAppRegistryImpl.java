/*
 * Registry object that gives a localized display name from message 7251 of the "Vd" bundle, looks
 * up a per-type registry value under the system types branch through the inherited getRegValue,
 * and answers status queries with an empty service list.
 */
package oracle.sysman.vdrRegistry;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;

public class VdrAppRegistryImpl extends VdrObjectRegistry
{

    //-------------------------------------------------------------------------
    // Constant members & nested class(es)
    //-------------------------------------------------------------------------

    static final String vdrSystemRoot = VdrConst.ROOT+"/system";

    /**
     * Per-type entries sit under VdrConst.ROOT + "/system/types", one child node per type name.
     */
    static final String vdrTypesRoot = vdrSystemRoot+"/types";

    // managed object icons:
    static final String vdrTypesIconKey = "display_class";

    //-------------------------------------------------------------------------
    // Public nonstatic member functions
    //-------------------------------------------------------------------------
    public String
    displayableName(Locale locale)
    {
        MessageBundle bundle = MessageBundle.getMessageBundle("Vd", locale);
        return(bundle.getMessage("7251", false));
    }

    //--------------------------------------------------------------------------
    // binding string for managed object type.
    //--------------------------------------------------------------------------
    public String
    getNLSDriver(String type) 
                throws VdrNoSuchTypeException,VdbLostConnectionException,
                       VdrInternalException
    {
        // For type "host" the key becomes VdrConst.ROOT + "/system/types/host/display_class"; the
        // type is appended as given, so a null type puts the text "null" into the key.
        StringBuffer strKey = new StringBuffer (vdrTypesRoot);
        strKey.append ("/");
        strKey.append (type);
        strKey.append ("/");
        strKey.append (vdrTypesIconKey);
        
        try
        {
          return (getRegValue (strKey.toString()));
        }
        catch (VdrInvalidRegKeyException iuxep)
        {
          // An invalid key is reported as a missing type, and the exception carries the failed key
          // rather than the bare type name.
          throw new VdrNoSuchTypeException(iuxep.strKey);
        }
    }
   
    // reports an empty service list and always succeeds
    public boolean
    status(Locale locale,
           VxaServiceStatusSeqHolder services)
    {
        services.value = new VxaServiceStatus[0];
        return true;
    }
  
}
