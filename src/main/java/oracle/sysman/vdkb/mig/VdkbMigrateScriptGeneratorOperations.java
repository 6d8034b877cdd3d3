/*
 * Declares the migration script generator's contract on top of VboDBObjectOperations. In the
 * implementation, doInit creates the plan and destination, which the tablespace, scratch,
 * generation and report operations then use. generateScript starts translation, and
 * updateScriptReport fills the strings that the three getters return.
 */
package oracle.sysman.vdkb.mig;

public interface VdkbMigrateScriptGeneratorOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  /**
   * In the implementation, the first call for a name inserts a directive and later calls update
   * it; size and unit are recorded only when allocType is 2.
   */
  public abstract void addTSToScript (java.lang.String tsname, int allocType, int allocSize, short allocUnit)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  /**
   * Passing false also clears the scratch tablespace name.
   */
  public abstract void bUsingScratchTS(boolean bUsing)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;
  public abstract void cancelScriptGeneration()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;
  public abstract void cleanupMigrateScriptGenerator();
  /**
   * Expects initCreating to have set the target session, whose service becomes the database name.
   */
  public abstract void doInit(oracle.sysman.vxx.VxxTargetCredentials targetCreds, java.lang.String sessionUser)
    throws oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  /**
   * True starts the translator in mode 2, false in mode 1.
   */
  public abstract void generateScript(oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback mStatusCB, boolean regenerateScript)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;
  /**
   * These return null until updateScriptReport has filled them.
   */
  public abstract java.lang.String getImpactReport();
  public abstract java.lang.String getScriptLog();
  public abstract java.lang.String getTclScript();
  /**
   * State 4 clears script and log after refreshing the impact report, then throws.
   */
  public abstract void updateScriptReport(short state)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  public abstract void useScratchTS(java.lang.String tsName)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;
}
