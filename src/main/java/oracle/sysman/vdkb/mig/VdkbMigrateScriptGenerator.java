/*
 * Declares a VboDBObject that produces a migration script and reports on it. Its methods cover
 * initialisation from target credentials and a host name, tablespace settings, script generation
 * with a status callback and an offline flag, cancellation and cleanup. The script, its log and an
 * impact report are returned as strings.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vxx.VxxTargetCredentials;

public abstract interface VdkbMigrateScriptGenerator
        extends VboDBObject
{
    /**
     * Public constant shared by implementers; no method in this interface takes or returns it.
     */
    public static final int GENERAL_INIT                = 1;
    public abstract void bUsingScratchTS(boolean using) 
				throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;
    /**
     * Sizes are plain ints and the use type a short; the interface itself sets no units or allowed
     * ranges.
     */
    public abstract void addTSToScript(String tsName, int minSize, int maxSize, short useType) 
				throws VboInsufficientInitException,
                                        VboDataSourceUpdateException,
                                        VboInitFailureException,
                                        VdkbMigrateScriptGeneratorException;
    public abstract void doInit(VxxTargetCredentials tcds, String hostname) 
                 throws VdkbMigrateScriptGeneratorException;
    public abstract void useScratchTS(String tsName) 
				throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;
    public abstract String getTclScript();
    public abstract String getScriptLog();
    public abstract String getImpactReport();
    public abstract void updateScriptReport(short reportType) 
				throws VboInsufficientInitException, VbozDestinationException, VdkbMigrateScriptGeneratorException;
    /**
     * The callback and the offline flag are passed straight to the implementation; no return value
     * reports the outcome.
     */
    public abstract void generateScript(VbozTranslatorStatusCallback callback, boolean bOfflineMigrate) 
                throws VboInsufficientInitException, VbozDestinationException;
    public abstract void cancelScriptGeneration() throws VboInsufficientInitException, VbozDestinationException;
    /**
     * Unlike the setup, generation and cancellation methods, this declares no checked exceptions.
     */
    public abstract void cleanupMigrateScriptGenerator();
}
