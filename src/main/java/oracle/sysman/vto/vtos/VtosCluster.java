/*
 * Describes a cluster schema object for property-sheet editing: the constructors forward to the
 * superclass, and the other methods report page counts, page sizes and display strings. getPageAt
 * narrows the back-end object to a cluster and builds one of four page objects from it, so
 * building a page depends on getBackendObj returning something the helper can narrow. The property
 * sheet class is chosen from the current mode, with ASM mode checked before reorganisation-wizard
 * mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/** Schema object for a cluster, with its property pages. */
public class VtosCluster
                    extends VtosSchemaObject
{
    //==================================================================================
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    //==================================================================================
    public VtosCluster(String nameInternal, VdbIDLSession session, int type,
                    VboDBServer serverObj) throws VtoCreationFailureException
    {
        // Every constructor except the server-only one passes the cluster back-end class name as
        // the first argument, along with either a session or credentials.
        super(VbosCluster.class.getName(), nameInternal, session, type, serverObj);
    }

    //==================================================================================
    public VtosCluster(String nameInternal, VxxTargetCredentials creds, int type,
                    VboDBServer serverObj) throws VtoCreationFailureException
    {
        super(VbosCluster.class.getName(), nameInternal, creds, type, serverObj);
    }

    //==================================================================================
    public VtosCluster(VboDBServer serverObj) throws VtoCreationFailureException
    {
        // Only the server is forwarded here, with no back-end class name, unlike the other
        // constructors.
        super(serverObj);
    }

    //==================================================================================
    public VtosCluster(VdbIDLSession session, VboDBServer parentObj)
                    throws VtoCreationFailureException
    {
        super(VbosCluster.class.getName(), session, parentObj);
    }

    //==================================================================================
    public VtosCluster(VtoObject copyObj, VdbIDLSession session, VboDBServer parentObj)
                    throws VtoCreationFailureException
    {
        // The copy constructors add the object to copy from, with a session here or credentials in
        // the next constructor.
        super(VbosCluster.class.getName(), copyObj, session, parentObj);
    }

    //==================================================================================
    public VtosCluster(VtoObject copyObj, VxxTargetCredentials creds, VboDBServer parentObj)
                    throws VtoCreationFailureException
    {
        super(VbosCluster.class.getName(), copyObj, creds, parentObj);
    }

    //==================================================================================
    public VtosCluster(VxxTargetCredentials creds, VboDBServer parentObj)
                    throws VtoCreationFailureException
    {
        super(VbosCluster.class.getName(), creds, parentObj);
    }

    //==================================================================================
    public boolean arePagesResizable()
    {
        return true;
    }

    //==================================================================================
    public String getDisplayName()
    {
        // Looks up the display text by message key in the Vtos bundle, which is created once for
        // the whole class.
        return m_msgBundle.getMessage("3001", false);
    }

    //==================================================================================
    public Dimension getMinimumPageSize()
    {
        // Minimum of 360 wide by 400 high; getPreferredPageSize asks for 450 by 500, larger in
        // both directions.
        return new Dimension(360, 400);
    }

    //==================================================================================
    public int getNumAdvancedPages()
    {
        // The statistics page is not shown while creating.
        return isCreating() ? 3 : 4;
    }

    //==================================================================================
    public int getNumBasicPages()
    {
        return 1;
    }

    //==================================================================================
    public VtoPropertyPage getPageAt(int zeroBasedPageNum)
    {
        // Stays null if narrowing throws, in which case the catch block prints the stack trace and
        // the method returns null.
        VbosCluster clusterBackEnd = null;
        try
        {
            clusterBackEnd = VbosClusterHelper.narrow(getBackendObj());
            // Indices 0 to 3 map to the general, storage, storage-options and statistics pages,
            // and each call builds a new page object; any other index falls through to the final
            // return, so getPageAt(4) returns null.
            switch (zeroBasedPageNum){
                case 0: return new VtosClusterGenPage(clusterBackEnd, this);
                case 1: return new VtosStorageGenPage(clusterBackEnd);
                case 2: return new VtosStorageOptsPage(clusterBackEnd);
                case 3: return new VtosClusterStatisticsPage(clusterBackEnd);
            }
        }
        catch(Exception e)
        {
            // Failures from narrowing or from building a page are printed rather than rethrown, so
            // callers only ever see a null page.
            e.printStackTrace();
        }
        return null;
    }

    //==================================================================================
    public Dimension getPreferredPageSize()
    {
        return new Dimension(450, 500);
    }

    //==================================================================================
    public String getPropertySheetClassName()
    {
        // ASM mode wins even if reorg-wizard mode is also set; the inherited class name is used
        // only when neither mode applies.
        if (isASMMode())
        {
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        }
        else
        {
            if(isReorgWizMode())
            {
                return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
            }
            return super.getPropertySheetClassName();
        }
    }

    //==================================================================================
    public String getType()
    {
        // Fixed type string for cluster objects, returned the same way whatever the mode or
        // creation state.
        return "oracle_sysman_cluster";
    }
}
