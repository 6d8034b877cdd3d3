package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbolSnapshotCapability: one row of the snapshot's explained capabilities (capability name, whether it is possible, the related object and number, the message number and text, and the row's sequence), as GetExplainMVResult reads them. It is marshalled through VbolSnapshotCapabilityHelper.
 */
public final class VbolSnapshotCapability
    implements Serializable
{

    public String capabilityName;
    public boolean enabled;
    public String relatedName;
    public int relatedNum;
    public int msgNo;
    public String msgTxt;
    public int seq;
    static final long serialVersionUID = 1L;

    /**
     * Strings stay null until VbolSnapshotCapabilityHelper.read fills every field.
     */
    public VbolSnapshotCapability()
    {
    }

    /**
     * Every field is set in IDL order. VbolSnapshotCapabilityHelper.read leaves this form unused
     * and uses the empty constructor instead.
     */
    public VbolSnapshotCapability(String _capabilityName, boolean _enabled, String _relatedName, int _relatedNum, int _msgNo, String _msgTxt, int _seq)
    {
        capabilityName = _capabilityName;
        enabled = _enabled;
        relatedName = _relatedName;
        relatedNum = _relatedNum;
        msgNo = _msgNo;
        msgTxt = _msgTxt;
        seq = _seq;
    }
}
