package oracle.sysman.vbw;

/**
 * Generated Tie, do not edit unless you know what you are doing.
 */
public class _tie_VbwResultClient extends _VbwResultClientImplBase
{
    private VbwResultClientOperations _delegate;

    public _tie_VbwResultClient(VbwResultClientOperations _wrapper)
    {
        super();
        _delegate = _wrapper;
    }

    public _tie_VbwResultClient(VbwResultClientOperations _wrapper, String opts)
    {
        super(opts);
        _delegate = _wrapper;
    }

    public VbwResultClientOperations _delegate()
    {
        return _delegate;
    }

    public boolean isAlive()
    {
        return _delegate.isAlive();
    }

    public void notifySQLPlusExited()
    {
        _delegate.notifySQLPlusExited();
    }

    public void setError(String error)
    {
        _delegate.setError(error);
    }

    public void setResult(String result)
    {
        _delegate.setResult(result);
    }

}
