/*
 * Provides a property page for a standby resource that tracks whether the resource is paused and
 * uses that state to decide how the logical standby skip tables can be edited. initializePage
 * binds the resource to the context, initializes it and reads its intended state before the parent
 * page builds its content. As a result, m_isPaused is already set when getDialog opens a skip
 * table dialog. getTable supplies the DBResourceParamTable that getDialog later reads the failed
 * transaction from.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class ResourceParamPage extends StandbyParamPage
{

    static 
    {
        msgBundle = new MessageBundle("StandbyVto");
    }

    /**
     * False until initializePage reads the resource state, and reset to false whenever
     * initialization throws.
     */
    public boolean m_isPaused;
    private static MessageBundle msgBundle;

    public ResourceParamPage(VboResource obj, String name, StandbyContext ctx)
    {
        super(obj, name, msgBundle.getMessage("3009", false), ctx);
        m_isPaused = false;
    }

    /**
     * Returns a dialog only for the LsbySkipTable and LsbySkipTxnTable names, compared ignoring
     * case; any other table name yields null.
     */
    protected StandbyParamTableDialog getDialog(String tableName, boolean isReadOnly)
    {
        boolean isSkipTable = tableName.equalsIgnoreCase("LsbySkipTable");
        boolean isSkipTxnTable = tableName.equalsIgnoreCase("LsbySkipTxnTable");
        if(isSkipTable || isSkipTxnTable)
        {
            // Skip tables are only editable while the resource is paused
            isReadOnly = isReadOnly || !m_isPaused;
            VxxtTRACE.out(new StringBuffer("isReadOnly ")
                .append(isReadOnly).toString());
            if(isSkipTable)
                return new LsbySkipTableDialog(this,super.m_obj, super.m_ctx, isReadOnly);
            if(isSkipTxnTable)
            {
                // The cast relies on m_table being the DBResourceParamTable that getTable creates.
                String failedTxn = ((DBResourceParamTable)super.m_table).getFailedTransaction();
                return new LsbySkipTxnTableDialog(this, super.m_obj, super.m_ctx, isReadOnly, failedTxn);
            } else
            {
                return null;
            }
        } else
        {
            return null;
        }
    }

    public StandbyParamTable getTable(VboResource obj, StandbyContext ctx)
    {
        return new DBResourceParamTable(this, false, obj, ctx);
    }

    protected void initializePage()
    {
        try
        {
            ((VboStandby)super.m_obj).setObjectContext(super.m_ctx.getContext());
            ((VboObject)super.m_obj).init(1);
            m_isPaused = DBResourceInfo.isPausedState(super.m_obj.getResourceInfo().intended_state);
        }
        catch(VboInitFailureException ife)
        {
            m_isPaused = false;
        }
        catch(VboInsufficientInitException iie)
        {
            m_isPaused = false;
        }
        // Runs after the paused check whether or not initialization succeeded, so the page is
        // still built on failure.
        super.initializePage();
    }

}
