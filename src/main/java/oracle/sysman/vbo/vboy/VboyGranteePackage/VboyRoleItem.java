package oracle.sysman.vbo.vboy.VboyGranteePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboyRoleItem: a role granted to the grantee, whether it is a default role, and whether with admin option. It is marshalled through VboyRoleItemHelper.
 */
public final class VboyRoleItem
    implements Serializable
{

    public String role;
    public boolean defaultRole;
    public boolean adminOption;
    static final long serialVersionUID = 1L;

    /**
     * Leaves role null and both flags false; set role before writing through VboyRoleItemHelper.
     */
    public VboyRoleItem()
    {
    }

    /**
     * defaultRole and adminOption are independent; any of the four combinations is valid here.
     */
    public VboyRoleItem(String _role, boolean _defaultRole, boolean _adminOption)
    {
        role = _role;
        defaultRole = _defaultRole;
        adminOption = _adminOption;
    }
}
