package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbolRegisteredSnapshot: a snapshot registered at the master site (owner, name, snapshot site, the log's current snapshots, updatable, refresh method). It is marshalled through VbolRegisteredSnapshotHelper.
 */
public final class VbolRegisteredSnapshot
    implements Serializable
{

    /**
     * All six fields are strings, including updatable and currentSnapshots;
     * VbolRegisteredSnapshotHelper sets the wire order, not this declaration.
     */
    public String owner;
    public String name;
    public String snapshotSite;
    public String currentSnapshots;
    public String updatable;
    public String refreshMethod;
    static final long serialVersionUID = 1L;

    /**
     * Leaves every field null; VbolRegisteredSnapshotHelper.read fills all six.
     */
    public VbolRegisteredSnapshot()
    {
    }

    public VbolRegisteredSnapshot(String _owner, String _name, String _snapshotSite, String _currentSnapshots, String _updatable, String _refreshMethod)
    {
        owner = _owner;
        name = _name;
        snapshotSite = _snapshotSite;
        currentSnapshots = _currentSnapshots;
        updatable = _updatable;
        refreshMethod = _refreshMethod;
    }
}
