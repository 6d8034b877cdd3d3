/*
 * Declares the same 18 exemplar methods, parameters and throws clauses as VbozExemplar, but
 * extends VbozPropaguleOperations instead of VbozPropagule.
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

public abstract interface VbozExemplarOperations extends VbozPropaguleOperations
{
  public abstract VbozGrantInfo excludeGrant(int aGrantIndex, int aGrantId);

  public abstract boolean getCloneData();

  public abstract byte[] getDiffCollection();

  public abstract boolean getExemplarUpdated();

  public abstract VbozGrantInfo[] getGrantInfoSeq(int anObjectId, int aStartIndex, int aCount)
    throws VboInitFailureException;

  /**
   * Unlike getCloneData, which declares nothing, this read declares VdbSQLException,
   * VdbLostConnectionException and VboInsufficientInitException, so it can fail on the database
   * connection.
   */
  public abstract boolean getPlanLevelCopyDataState()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract VboDBObject getVboDBObject()
    throws VboInsufficientInitException;

  public abstract VboObject getVboObject()
    throws VboInsufficientInitException;

  public abstract VbozGrantInfo includeGrant(int aGrantIndex, int aGrantId);

  /**
   * The baseline owner, name and version name the baseline, and the object owner, name and type
   * name the object; like initVboObject it declares both VboInsufficientInitException and
   * VboInitFailureException.
   */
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

  /**
   * The only grant method declaring VboDataSourceUpdateException; it takes a complete
   * VbozGrantInfo where the include, exclude and refresh calls take only an index and a grant id.
   */
  public abstract VbozGrantInfo updateGrants(int aGrantIndex, VbozGrantInfo aGrantInfo)
    throws VboDataSourceUpdateException;
}
