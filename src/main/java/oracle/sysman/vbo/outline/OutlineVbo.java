/*
 * Declares the contract for an outline database object, extending VboDBObject with accessors for
 * its query text, category, pre-SQL, bind values, execution flags and statistics, plus a list of
 * OutlineLayoutObject entries. Two entry points, initUsingQueryAndCategory and
 * getNameUsingQueryAndCategory, take SQL text and a category and declare VboInitFailureException.
 * Every other method declares VboInsufficientInitException instead.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

/**
 * OutlineVbo.java
 * 
 * OutlineVbo represents an Outline Object
 * 
 */

public interface OutlineVbo extends VboDBObject
{
  /**
   * Interface field with the int value 1; as an interface constant it is implicitly public, static
   * and final, so every implementer shares it.
   */
  public final static int GENERAL_INIT = 1;

  /**
   * Needs both the SQL text and a category name, and reports failure through
   * VboInitFailureException rather than the VboInsufficientInitException declared by the accessors
   * below.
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

  /**
   * The list comes back as an array of OutlineLayoutObject, while the add and remove methods below
   * each take one object and removeLayoutList takes no argument.
   */
  public OutlineLayoutObject[] getLayoutList()
    throws VboInsufficientInitException;

  public void addLayoutObject(OutlineLayoutObject layoutObj)
    throws VboInsufficientInitException;

  public void removeLayoutObject(OutlineLayoutObject layoutObj)
    throws VboInsufficientInitException;

  public void removeLayoutList()
    throws VboInsufficientInitException;

  /**
   * The per-entry setters pick an entry by a short layoutIndex rather than by object reference,
   * and pass join type, join position, access type and distribution type as short codes.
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

  /**
   * Together with getExecutionComplete, getExecutionError and getStarTransform, this getter has no
   * matching setter in this interface.
   */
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

  /**
   * Bind names are only read here and bind values are only written, both as String arrays.
   */
  public String[] getBindNames()
    throws VboInsufficientInitException;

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

  public void setLayoutObjectDistributionType(
    short layoutIndex,
    short distributionType)
    throws VboInsufficientInitException;

  public boolean getPublishOutline()
    throws VboInsufficientInitException;

  public void setPublishOutline(boolean publishOutline)
    throws VboInsufficientInitException;

  public String getExecutionError()
    throws VboInsufficientInitException;

  public boolean getStarTransform()
    throws VboInsufficientInitException;

}
