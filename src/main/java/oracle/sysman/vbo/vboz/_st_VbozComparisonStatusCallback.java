/*
 * Client-side stub of the comparison status callback; it reports its repository id and returns
 * itself as the interface.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side stub of the callback VbozComparisonStatusCallback.
 */
public class _st_VbozComparisonStatusCallback extends ObjectImpl
    implements VbozComparisonStatusCallback
{
    protected VbozComparisonStatusCallback _wrapper = null;

    /**
     * The single repository id that `_ids` reports for this stub.
     */
    private static String ids[] = {
            "IDL:oracle/sysman/vbo/vboz/VbozComparisonStatusCallback:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public VbozComparisonStatusCallback _this()
    {
        return (VbozComparisonStatusCallback)this;
    }
}
