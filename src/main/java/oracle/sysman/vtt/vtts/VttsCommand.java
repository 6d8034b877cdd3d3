/*
 * Integer command codes grouped in one class, running from 7500 to 7519 so that no two share a
 * value.
 */
package oracle.sysman.vtt.vtts;

public class VttsCommand
{

  public final static int CREATE = 7500;
  public final static int GRANT_PRIVILEGES_ON = 7501;
  public final static int CREATE_SYNONYM_FOR  = 7502;
  public final static int CREATE_INDEX_ON  = 7503;
  public final static int CREATE_QUEUE  = 7504;
  public final static int QUEUE_START = 7505;
  public final static int QUEUE_STOP = 7506;
  public final static int PARTITION_TRUNCATE = 7507;
  public final static int PARTITION_MERGE = 7508;
  public final static int PARTITION_LOCAL_INDEXES = 7509;
  public final static int PARTITION_MOVE = 7510;
  public final static int PARTITION_EXCHANGE = 7511;
  public final static int PARTITION_SPLIT = 7512;
  public final static int VIEW_CONTENTS = 7513;
  public final static int SPATIAL_ANALYZE_INDEX = 7514;
  public final static int SPATIAL_ANALYZE = 7515;

  /**
   * Numbering resumes at 7517, leaving 7516 unused in this class.
   */
  public final static int REFRESH_MV = 7517;
  public final static int COMPILE_MV = 7518;
  public final static int EXPLAIN_MV = 7519;

}
