/*
 * Declares an exemplar, a VbozPropagule with grant editing, a clone-data flag, an updated flag and
 * a diff collection held as raw bytes. It is initialised through either initFromBaseline or
 * initVboObject, and its VboObject and VboDBObject getters declare VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract interface VbozExemplar extends VbozPropagule
{
  /**
   * excludeGrant, includeGrant and refreshGrant each take a grant's index and id and return a
   * VbozGrantInfo; updateGrants takes the index with a whole VbozGrantInfo and alone declares
   * VboDataSourceUpdateException.
   */
  public abstract VbozGrantInfo excludeGrant(int aGrantIndex, int aGrantId);

  public abstract boolean getCloneData();

  public abstract byte[] getDiffCollection();

  public abstract boolean getExemplarUpdated();

  /**
   * Takes an object id, a start index and a count, for example 0 and 20 to request the first
   * twenty grants of that object.
   */
  public abstract VbozGrantInfo[] getGrantInfoSeq(int anObjectId, int aStartIndex, int aCount)
    throws VboInitFailureException;

  public abstract boolean getPlanLevelCopyDataState()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract VboDBObject getVboDBObject()
    throws VboInsufficientInitException;

  public abstract VboObject getVboObject()
    throws VboInsufficientInitException;

  public abstract VbozGrantInfo includeGrant(int aGrantIndex, int aGrantId);

  public abstract void initFromBaseline(String aBaselineOwner, String aBaselineName, int aBaselineVersion, String anObjectOwner, String anObjectName, int anObjectType)
    throws VboInsufficientInitException, VboInitFailureException;

  public abstract void initVboObject()
    throws VboInsufficientInitException, VboInitFailureException;

  public abstract boolean isInBaseline();

  public abstract VbozGrantInfo refreshGrant(int aGrantIndex, int aGrantId);

  public abstract void setCloneData(boolean aCloneDataState);

  public abstract void setDiffCollection(byte[] someDiffs);

  public abstract void setExemplarUpdated(boolean anUpdatedState);

  public abstract void stopAddToDataSource();

  public abstract VbozGrantInfo updateGrants(int aGrantIndex, VbozGrantInfo aGrantInfo)
    throws VboDataSourceUpdateException;
}
