package oracle.sysman.vbo.vboz;

/**
 * Operations of the client callback VbozComparisonStatusCallback (none that the server calls yet).
 */
public interface VbozComparisonStatusCallbackOperations
{
}
