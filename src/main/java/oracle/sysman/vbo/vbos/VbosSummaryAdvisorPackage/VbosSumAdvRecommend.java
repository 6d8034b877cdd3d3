/*
 * Holds one recommendation as seventeen public fields with no checks. It can be used as a
 * Serializable value or marshalled through VbosSumAdvRecommendHelper, and toString renders it by
 * packing it into a CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import org.omg.CORBA.ORB;

public final class VbosSumAdvRecommend
  implements java.io.Serializable
{
  public int rank;
  public int action;
  public String mviewOwner;
  public String mviewName;
  public String measure;
  public String fromClause;
  public String whereClause;
  public String groupByCol;
  public String queryText;
  public String storageBytes;
  /**
   * The only floating-point field; storageBytes and bcRatio are kept as strings.
   */
  public float pctPerfGain;  
  public String bcRatio;
  public String tablespace;
  public String refreshMethod;
  public String indexNameList;
  public String indexColNameList;
  public String partitionClause;
  
  public VbosSumAdvRecommend() {}
  
  /**
   * Arguments are stored as given, nulls included, in the same order as the fields and the
   * helper's wire layout.
   */
  public VbosSumAdvRecommend(int rank, int action, String mviewOwner, String mviewName, String measure, String fromClause, String whereClause, String groupByCol, String queryText, String storageBytes, float pctPerfGain, String bcRatio, String tablespace, String refreshMethod, String indexNameList, String indexColNameList, String partitionClause)
  {
    this.rank = rank;
    this.action = action;
    this.mviewOwner = mviewOwner;
    this.mviewName = mviewName;
    this.measure = measure;
    this.fromClause = fromClause;
    this.whereClause = whereClause;
    this.groupByCol = groupByCol;
    this.queryText = queryText;
    this.storageBytes = storageBytes;
    this.pctPerfGain = pctPerfGain;
    this.bcRatio = bcRatio;
    this.tablespace = tablespace;
    this.refreshMethod = refreshMethod;
    this.indexNameList = indexNameList;
    this.indexColNameList = indexColNameList;
    this.partitionClause = partitionClause;
  }
  
  public String toString()
  {
    // Each call marshals all seventeen fields into a new Any, so the returned text is whatever
    // that Any implementation's toString yields.
    org.omg.CORBA.Any _any = ORB.init().create_any();
    VbosSumAdvRecommendHelper.insert(_any, this);
    return _any.toString();
  }	        
}
