package oracle.sysman.vbo.outline.OutlineVboPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct OutlineLayoutObject: one row source of the outline's layout (a table of the statement in join order) with the hints that the layout sheet sets: join type and position, swapped join inputs, access type, index and distribution type. It is marshalled through OutlineLayoutObjectHelper.
 */
public final class OutlineLayoutObject
    implements Serializable
{

    /**
     * The fields follow OutlineLayoutObjectHelper's wire order. A new field has to go into its
     * read, write and type() at the same place.
     */
    public String objectOwner;
    public String objectName;
    public short joinPos;
    public short joinType;
    public boolean swapJoinInputs;
    public short accessType;
    public String indexName;
    public short distributionType;
    /**
     * The serialized form is tied to this fixed value.
     */
    static final long serialVersionUID = 1L;

    /**
     * Every field stays at its default (null strings, zero shorts) until
     * OutlineLayoutObjectHelper.read fills them all.
     */
    public OutlineLayoutObject()
    {
    }

    public OutlineLayoutObject(String _objectOwner, String _objectName, short _joinPos, short _joinType, boolean _swapJoinInputs, short _accessType, String _indexName, short _distributionType)
    {
        objectOwner = _objectOwner;
        objectName = _objectName;
        joinPos = _joinPos;
        joinType = _joinType;
        swapJoinInputs = _swapJoinInputs;
        accessType = _accessType;
        indexName = _indexName;
        distributionType = _distributionType;
    }
}
