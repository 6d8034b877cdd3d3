package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The object types of the text manager by type index (names of the tree's node types, which the
 * menu factory is asked with), and the thesaurus relations: the label of the container node that
 * holds a phrase's relations of one kind, and the relation's qualifier (BT, NT, RT, SYN, TR...).
 */
public class CtxwTypeConstants
{
    /** Type indexes of the text objects; the CTXCAT index and the index set edit as CTXCAT. */
    public static final int PREFERENCE = 10;
    public static final int INDEX = 11;
    public static final int CTXCAT_INDEX = 20;
    public static final int INDEX_SET = 23;
    public static final int THESAURUS = 30;

    /**
     * TYPE_INDEXES and TYPE_NAMES are parallel arrays: the i-th index maps to the i-th name. Both
     * must keep the same order and length.
     */
    private static final int[] TYPE_INDEXES = { PREFERENCE, INDEX, CTXCAT_INDEX, INDEX_SET, THESAURUS };
    private static final String[] TYPE_NAMES = { "oracle_sysman_ctx_preference", "oracle_sysman_ctx_index",
        "oracle_sysman_ctx_ctxcat_index", "oracle_sysman_ctx_index_set", "oracle_sysman_ctx_thesaurus" };

    /** Thesaurus relations by index, and the message of each one's container label. */
    private static final String[] THES_RELATIONS = { "BT", "BTG", "BTP", "BTI", "NT", "NTG", "NTP", "NTI",
        "RT", "SYN", "TR", "TRSYN" };
    /**
     * This is parallel to THES_RELATIONS. Position i is both a relation's qualifier and the
     * message of its container label, so a new relation goes into both arrays at the same
     * position.
     */
    private static final String[] THES_CONTAINER_MSGS = { "6250", "6251", "6252", "6253", "6254", "6255",
        "6256", "6257", "6258", "6259", "6260", "6261" };

    /**
     * The bundle's package is set once in the static block, before any label is looked up.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    /**
     * The node type name of a text object type index, or null for an index that is none.
     */
    public static String typeIndexToName(int index)
    {
        for (int i = 0; i < TYPE_INDEXES.length; i++)
            if (TYPE_INDEXES[i] == index)
                return TYPE_NAMES[i];
        return null;
    }

    /**
     * The relation index of a thesaurus container label, or -1 when the label is none.
     */
    public static int typeThesContainerNameToIndex(String label)
    {
        // The label is compared with each localized container label in turn, so the result depends
        // on the bundle's current texts.
        for (int i = 0; i < THES_CONTAINER_MSGS.length; i++)
            if (typeIndexToThesContainerName(i).equals(label))
                return i;
        return -1;
    }

    /**
     * The label of the container node of a relation index.
     */
    public static String typeIndexToThesContainerName(int index)
    {
        // Unlike typeIndexToThesRelation, there is no range check here. Callers must pass 0 to 11;
        // any other index throws ArrayIndexOutOfBoundsException.
        return msgBundle.getMessage(THES_CONTAINER_MSGS[index], false);
    }

    /**
     * The qualifier of a relation index (BT, NT, TR...), empty for an index that is none.
     */
    public static String typeIndexToThesRelation(int index)
    {
        return (index >= 0 && index < THES_RELATIONS.length) ? THES_RELATIONS[index] : "";
    }
}
