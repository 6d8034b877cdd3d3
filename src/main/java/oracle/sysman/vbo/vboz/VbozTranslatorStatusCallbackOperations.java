package oracle.sysman.vbo.vboz;

/**
 * Operations of the translation status callback.
 */
public interface VbozTranslatorStatusCallbackOperations
{
    /**
     * Reports the translation state: 0 running, 1 done, 2 done with warnings, 3 cancelled, 4 failed.
     */
    public void updateCurrentStatus(int id, short status);

    /**
     * Reports how far the translation has got, in percent.
     */
    public void updateProgress(int id, short progress);

    /**
     * Reports a line of text about the translation.
     */
    public void updateStatusText(int id, String msg);
}
