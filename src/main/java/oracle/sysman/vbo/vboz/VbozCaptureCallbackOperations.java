package oracle.sysman.vbo.vboz;

/**
 * Operations of the client callback VbozCaptureCallback (none that the server calls yet).
 */
public interface VbozCaptureCallbackOperations
{
}
