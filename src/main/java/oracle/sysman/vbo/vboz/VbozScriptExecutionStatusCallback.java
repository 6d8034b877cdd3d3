package oracle.sysman.vbo.vboz;

/**
 * Client callback through which a destination's script execution reports to its client.
 */
public interface VbozScriptExecutionStatusCallback extends com.inprise.vbroker.CORBA.Object, VbozScriptExecutionStatusCallbackOperations
{
}
