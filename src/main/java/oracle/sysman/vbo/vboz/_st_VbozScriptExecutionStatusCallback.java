/*
 * Client-side stub of the script execution status callback; it reports its repository id and
 * returns itself as the interface.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side stub of the callback VbozScriptExecutionStatusCallback.
 */
public class _st_VbozScriptExecutionStatusCallback extends ObjectImpl
    implements VbozScriptExecutionStatusCallback
{
    protected VbozScriptExecutionStatusCallback _wrapper = null;

    /**
     * The single repository id that `_ids` reports for this stub.
     */
    private static String ids[] = {
            "IDL:oracle/sysman/vbo/vboz/VbozScriptExecutionStatusCallback:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public VbozScriptExecutionStatusCallback _this()
    {
        return (VbozScriptExecutionStatusCallback)this;
    }
}
