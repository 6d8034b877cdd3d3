/*
 * Repeats OutlineVbo's method list on the operations side, extending VboDBObjectOperations rather
 * than VboDBObject. Signatures, checked exceptions and order match OutlineVbo one for one. The
 * GENERAL_INIT constant is the only member it does not carry. Any change to a signature here
 * therefore has a twin in OutlineVbo that must change with it.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

/**
 * OutlineVboOperations.java
 * 
 * Outline VBO operations
 * 
 */

public interface OutlineVboOperations extends VboDBObjectOperations
{
  /**
   * Like its OutlineVbo twin, this is one of the two methods that declare VboInitFailureException.
   * Every other operation declares VboInsufficientInitException.
   */
  public void initUsingQueryAndCategory(String sqlText, String category)
    throws VboInitFailureException;

  public String getNameUsingQueryAndCategory(String sqlText, String category)
    throws VboInitFailureException;

  public boolean getCreatePrivateOutline()
    throws VboInsufficientInitException;

  public void setCreatePrivateOutline(boolean createPrivate)
    throws VboInsufficientInitException;

  public boolean getExecutionComplete()
    throws VboInsufficientInitException;

  public OutlineLayoutObject[] getLayoutList()
    throws VboInsufficientInitException;

  /**
   * The add and remove methods each take a single OutlineLayoutObject, while removeLayoutList
   * takes no argument and getLayoutList returns the entries as an array.
   */
  public void addLayoutObject(OutlineLayoutObject layoutObj)
    throws VboInsufficientInitException;

  public void removeLayoutObject(OutlineLayoutObject layoutObj)
    throws VboInsufficientInitException;

  public void removeLayoutList()
    throws VboInsufficientInitException;

  /**
   * Join type, join position, swap flag, access type, index name and distribution type are each
   * set on one entry chosen by a short layoutIndex.
   */
  public void setLayoutObjectJoinType(short layoutIndex,
  short joinType)
    throws VboInsufficientInitException;

  public void setLayoutObjectJoinPos(short layoutIndex,
  short joinPos)
    throws VboInsufficientInitException;

  public void setLayoutObjectSwapJoinInputs(short layoutIndex,
  boolean swapJoinInputs)
    throws VboInsufficientInitException;

  public void setLayoutObjectAccessType(short layoutIndex,
  short accessType)
    throws VboInsufficientInitException;

  public void setLayoutObjectIndex(short layoutIndex, String indexName)
    throws VboInsufficientInitException;

  public String getCategoryName()
    throws VboInsufficientInitException;

  public void setCategoryName(String categoryName)
    throws VboInsufficientInitException;

  public boolean getUsed()
    throws VboInsufficientInitException;

  public void setUsed(boolean used)
    throws VboInsufficientInitException;

  public String getQueryText()
    throws VboInsufficientInitException;

  public void setQueryText(String query)
    throws VboInsufficientInitException;

  public boolean getRuleBased()
    throws VboInsufficientInitException;

  public String getPreSql()
    throws VboInsufficientInitException;

  public void setPreSql(String preSql)
    throws VboInsufficientInitException;

  public boolean getCancelExecution()
    throws VboInsufficientInitException;

  public void setCancelExecution(boolean cancelExecution)
    throws VboInsufficientInitException;

  public String[] getBindNames()
    throws VboInsufficientInitException;

  /**
   * Values are passed as a String array, alongside the String array of names that getBindNames
   * returns.
   */
  public void setBindValues(String[] bindValues)
    throws VboInsufficientInitException;

  public void setExecutePreSql(boolean executePreSql)
    throws VboInsufficientInitException;

  public void setExecuteSql(boolean executeSql)
    throws VboInsufficientInitException;

  public void setExecutionStats(String executionStats)
    throws VboInsufficientInitException;

  public String getExecutionStats()
    throws VboInsufficientInitException;

  /**
   * Follows the same short layoutIndex scheme as the other layout setters, even though it is
   * declared apart from them after the statistics methods.
   */
  public void setLayoutObjectDistributionType(
    short layoutIndex,
    short distributionType)
    throws VboInsufficientInitException;

  public boolean getPublishOutline()
    throws VboInsufficientInitException;

  public void setPublishOutline(boolean publishOutline)
    throws VboInsufficientInitException;

  /**
   * Execution error, star transform, rule-based flag and execution completion are exposed through
   * getters only, with no setters declared.
   */
  public String getExecutionError()
    throws VboInsufficientInitException;

  public boolean getStarTransform()
    throws VboInsufficientInitException;
}
