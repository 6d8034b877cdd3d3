package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;

/**
 * VboiSession interface allows interrogation of
 * the VboiSession class and it's derivatives.
 */

public interface VboiSession extends VboDBObject
{
  // Members
  public final static int GENERAL_INIT = 1;
  /**
   * The init constants are bit flags and can be combined; for example, GENERAL_INIT | SQL_INIT is
   * 5.
   */
  public final static int LONGOP_INIT  = 2;
  public final static int SQL_INIT     = 4;
  public final static int ADDRESS_INIT = 8;

  /**
    * Disconnect the session.
    *
    * @exception VboDataSourceUpdateException if there is a problem disconnecting the session
    */
  public void disconnect() throws VboDataSourceUpdateException;


  /**
    * Disconnect the session after transactional.
    *
    * @exception VboDataSourceUpdateException if there is a problem disconnecting the session
    */
  public void disconnectPostTransactional() throws VboDataSourceUpdateException;


  /**
    * Get the Session consumer group
    *
    * @return the Session consumer group
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getConsumerGroup() throws VboInsufficientInitException;


  /**
     * Get the Session last activity
     *
     * @return the Session last activity
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getLastActivity() throws VboInsufficientInitException;


  /**
     * Get the Session logged on since
     *
     * @return the Session logged on since
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getLoggedOnSince() throws VboInsufficientInitException;


  /**
     * Get the machine name of the Session user
     *
     * @return the machine name of the Session user
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getMachine() throws VboInsufficientInitException;


  /**
     * Get the Session operating system user name
     *
     * @return the Session operating system user name
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getOSUser() throws VboInsufficientInitException;


  /**
     * Get the Session program
     *
     * @return the Session program
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getProgram() throws VboInsufficientInitException;


  /**
     * Get the Sessions' schema name
     *
     * @return the Sessions' schema name
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getSchemaName() throws VboInsufficientInitException;


  /**
    * Get the serial number of the session
    *
    * @return serial number of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public long getSerialNumber() throws VboInsufficientInitException;


  /**
     * Get the Session address
     *
     * @return the Session address
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getSessionAddress() throws VboInsufficientInitException;


  /**
     * Get the Session hash value
     *
     * @return the Session hash value
     * @exception VboInsufficientInitException if the data source has not been fully initialized yet
     */
  public String getSessionHashValue() throws VboInsufficientInitException;


  /**
    * Get the ID of the session
    *
    * @return ID of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public long getSessionID() throws VboInsufficientInitException;


  /**
    * Get the history of the long operations of a session
    *
    * @return long operation history of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException;


  /**
    * Get the details of the long operations of a session
    *
    * @return long operations of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException;


  /**
    * Get the SQL text of the session
    *
    * @return SQL text of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getSessionSQL() throws VboInsufficientInitException;


  /**
    * Get the type of SQL command the session is performing
    *
    * @return type of SQL command the session is performing
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public int getSessionSQLCommandType() throws VboInsufficientInitException;


  /**
    * Get the session status
    *
    * @return status of the session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getStatus() throws VboInsufficientInitException;


  /**
    * Get the name of the terminal of the session user
    *
    * @return terminal of the session user
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getTerminal() throws VboInsufficientInitException;


  /**
    * Get the type of session
    *
    * @return type of session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getType() throws VboInsufficientInitException;


  /**
    * Get the name of the user that the session is logged on as
    *
    * @return name of the user that the session is logged on as
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public String getUserName() throws VboInsufficientInitException;


  /**
    * Get a flag denoting whether this session is/was a longop session
    *
    * @return flag denoting whether this session is/was a longop session
    * @exception VboInsufficientInitException if the data source has not been fully initialized yet
    */
  public boolean isLongOpSession() throws VboInsufficientInitException;


}
