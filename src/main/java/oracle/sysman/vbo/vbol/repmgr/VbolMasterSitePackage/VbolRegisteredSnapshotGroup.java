package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbolRegisteredSnapshotGroup: a snapshot group registered at the master site (owner, name, snapshot site). It is marshalled through VbolRegisteredSnapshotGroupHelper.
 */
public final class VbolRegisteredSnapshotGroup
    implements Serializable
{

    /**
     * VbolRegisteredSnapshotGroupHelper fixes the wire order as owner, name, snapshotSite.
     */
    public String owner;
    public String name;
    public String snapshotSite;
    static final long serialVersionUID = 1L;

    /**
     * Leaves all three fields null until VbolRegisteredSnapshotGroupHelper.read fills them.
     */
    public VbolRegisteredSnapshotGroup()
    {
    }

    public VbolRegisteredSnapshotGroup(String _owner, String _name, String _snapshotSite)
    {
        owner = _owner;
        name = _name;
        snapshotSite = _snapshotSite;
    }
}
