package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct IasTemplateObjectInfo: one object of a refresh template (name, type, flavor, and the schema and object it derives from), as the template objects query lists them. It is marshalled through IasTemplateObjectInfoHelper.
 */
public final class IasTemplateObjectInfo
    implements Serializable
{

    /**
     * The declaration order here does not set the wire order; IasTemplateObjectInfoHelper fixes
     * that.
     */
    public String objectName;
    public String objectType;
    public String flavorId;
    public String derivedFromSname;
    public String derivedFromOname;
    /**
     * Fixed so Java serialization does not depend on a computed class hash.
     */
    static final long serialVersionUID = 1L;

    /**
     * Leaves every field null; IasTemplateObjectInfoHelper.read uses it and then fills all five
     * from the stream.
     */
    public IasTemplateObjectInfo()
    {
    }

    public IasTemplateObjectInfo(String _objectName, String _objectType, String _flavorId, String _derivedFromSname, String _derivedFromOname)
    {
        objectName = _objectName;
        objectType = _objectType;
        flavorId = _flavorId;
        derivedFromSname = _derivedFromSname;
        derivedFromOname = _derivedFromOname;
    }
}
