package oracle.sysman.vbo.vboz;

/**
 * Client callback through which a destination's translation reports its progress and end state;
 * id is the translation's id.
 */
public interface VbozTranslatorStatusCallback extends com.inprise.vbroker.CORBA.Object, VbozTranslatorStatusCallbackOperations
{
}
