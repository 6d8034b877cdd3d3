package oracle.sysman.vbo.vboz;

/**
 * Operations of the client callback VbozScriptExecutionStatusCallback (none that the server calls yet).
 */
public interface VbozScriptExecutionStatusCallbackOperations
{
}
