package oracle.sysman.vbo.vboy.VboyGranteePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboyObjPriv: an object privilege granted to the grantee: privilege, owner and object, and whether grantable. It is marshalled through VboyObjPrivHelper.
 */
public final class VboyObjPriv
    implements Serializable
{

    public String privilege;
    public String owner;
    public String objectName;
    public boolean grantable;
    /**
     * Changing this value stops instances serialized with the old value from deserializing.
     */
    static final long serialVersionUID = 1L;

    /**
     * Leaves all three strings null; set them before writing through VboyObjPrivHelper, which
     * writes each as a wstring.
     */
    public VboyObjPriv()
    {
    }

    public VboyObjPriv(String _privilege, String _owner, String _objectName, boolean _grantable)
    {
        privilege = _privilege;
        owner = _owner;
        objectName = _objectName;
        grantable = _grantable;
    }
}
