package oracle.sysman.vbo.vboy.VboyGranteePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboySysPriv: a system privilege granted to the grantee, and whether with admin option. It is marshalled through VboySysPrivHelper.
 */
public final class VboySysPriv
    implements Serializable
{

    public String name;
    public boolean adminOption;
    /**
     * Changing this value stops older serialized instances from deserializing.
     */
    static final long serialVersionUID = 1L;

    /**
     * Leaves name null and adminOption false; set name before writing through VboySysPrivHelper.
     */
    public VboySysPriv()
    {
    }

    public VboySysPriv(String _name, boolean _adminOption)
    {
        name = _name;
        adminOption = _adminOption;
    }
}
