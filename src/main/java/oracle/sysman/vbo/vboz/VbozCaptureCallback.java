package oracle.sysman.vbo.vboz;

/**
 * Client callback through which a baseline's capture reports to its client.
 */
public interface VbozCaptureCallback extends com.inprise.vbroker.CORBA.Object, VbozCaptureCallbackOperations
{
}
