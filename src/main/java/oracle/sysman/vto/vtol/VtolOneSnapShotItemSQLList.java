package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The queries of a snapshot's refresh page (its rollback segments are read directly).
 */
public class VtolOneSnapShotItemSQLList extends VdbSQLList
{
}
