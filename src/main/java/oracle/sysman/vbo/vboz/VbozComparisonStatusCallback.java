package oracle.sysman.vbo.vboz;

/**
 * Client callback through which a comparison reports to its client.
 */
public interface VbozComparisonStatusCallback extends com.inprise.vbroker.CORBA.Object, VbozComparisonStatusCallbackOperations
{
}
