/*
 * Client-side stub of the capture callback; it reports its repository id and returns itself as the
 * interface.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side stub of the callback VbozCaptureCallback.
 */
public class _st_VbozCaptureCallback extends ObjectImpl
    implements VbozCaptureCallback
{
    protected VbozCaptureCallback _wrapper = null;

    /**
     * The single repository id that `_ids` reports for this stub.
     */
    private static String ids[] = {
            "IDL:oracle/sysman/vbo/vboz/VbozCaptureCallback:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public VbozCaptureCallback _this()
    {
        return (VbozCaptureCallback)this;
    }
}
