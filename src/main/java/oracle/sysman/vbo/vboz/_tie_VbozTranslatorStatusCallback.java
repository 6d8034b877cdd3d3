/*
 * Tie servant for the translator status callback. It inherits the skeleton's dispatch, and each of
 * the three operations it overrides passes its arguments unchanged to the operations object given
 * at construction.
 */
package oracle.sysman.vbo.vboz;

/**
 * Tie of the translation status callback: forwards each call to its operations delegate.
 */
public class _tie_VbozTranslatorStatusCallback extends _VbozTranslatorStatusCallbackImplBase
{
    /**
     * Receives every forwarded call; it is set only by the constructors.
     */
    private VbozTranslatorStatusCallbackOperations _delegate;

    public _tie_VbozTranslatorStatusCallback(VbozTranslatorStatusCallbackOperations _wrapper)
    {
        super();
        _delegate = _wrapper;
    }

    /**
     * `opts` goes to the skeleton's constructor; the delegate is stored the same way as in the
     * other constructor.
     */
    public _tie_VbozTranslatorStatusCallback(VbozTranslatorStatusCallbackOperations _wrapper, String opts)
    {
        super(opts);
        _delegate = _wrapper;
    }

    public VbozTranslatorStatusCallbackOperations _delegate()
    {
        return _delegate;
    }

    public void updateCurrentStatus(int id, short status)
    {
        _delegate.updateCurrentStatus(id, status);
    }

    public void updateProgress(int id, short progress)
    {
        _delegate.updateProgress(id, progress);
    }

    public void updateStatusText(int id, String msg)
    {
        _delegate.updateStatusText(id, msg);
    }

}
