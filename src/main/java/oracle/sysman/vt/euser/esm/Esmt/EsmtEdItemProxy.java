package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  This class represents the Enterprise Domain level in the naviation
 *  panel's data tree.  Thus, the proxy is listening for selection on
 *  the EDomain's entry.
 *
 *  When such an entry is selected, the item itself gets the information
 *  to iterate over the data, and can provide it to a GUI object.
 *  The data is provided by the Client Object.
 */
public class EsmtEdItemProxy extends EsmoTreeProxy implements TreeNodeSelectionListener, PopupMenuSource, ActionListener
{

    protected String m_edomainDN = null;  //the DN of the enterprise domain

    protected String m_contextDN = null;


    protected static MessageBundle m_msgBundle = null;

    private String m_sPackage = "oracle.sysman.vt.euser.resources";

    private static String OBJ_CREATE = "OBJ_CREATE";
    private static String OBJ_DELETE = "OBJ_DELETE";

    private EsmoAppComponent m_app = null;
    int m_index;


    /**
     *  Constructor
     */
    public EsmtEdItemProxy()
    {
        super();
        // Only this constructor and the four-argument one set m_index. The tree-only constructor
        // leaves the int default of 0.
        m_index = 0;
    }

    public EsmtEdItemProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    public EsmtEdItemProxy(DataDrivenTree tree,
                           int index,
                           String edomainDN)
    {
        this(tree, index, edomainDN, null);
    }

    public EsmtEdItemProxy(DataDrivenTree tree,
                           int index,
                           String edomainDN,
                           String contextDN)
    {
        super(tree, index, edomainDN);
        m_index = index;
        m_edomainDN = edomainDN;
        m_contextDN = contextDN;

        // A null domain is only logged with a stack trace; construction still completes, so later
        // uses of m_edomainDN must tolerate null.
        if (m_edomainDN == null)
        {
            try
            {
                throw(new Exception("EsmtEdItemProxy: null domain!"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() instanceof java.awt.MenuItem)
        {
            // Menu items are told apart by the component name set in getRMenuCommandItems, not by
            // their label, so the names and these checks must match.
            if (((MenuItem) event.getSource()).getName().equals(OBJ_CREATE))
            {
                // m_app is assigned in onTreeSelectionChanged; before that the tree's application
                // component is used if it is an EsmoAppComponent.
                create_role(m_contextDN, m_edomainDN);
            }
            else if (((MenuItem) event.getSource()).getName().equals(OBJ_DELETE))
            {
                delete();
            }
        }
    }

    protected void clearClientActions() throws Exception
    {

        ((EsmcEdClient) getClientForExisting()).clearActions();

    }

    protected void create_role(String contextDN, String parentDN)
    {
        EsmoAppComponent app = getApp();
        if (app != null)
            app.create_role(contextDN, parentDN);
    }

    private EsmoAppComponent getApp()
    {
        if (m_app == null)
        {
            Object appC = getTree().getAppComponent();
            if (appC instanceof EsmoAppComponent)
                m_app = (EsmoAppComponent) appC;
        }
        return m_app;
    }


    public void debug(String s)
    {
        AdminTRACE.out("EsmtEdItemProxy: " + s);
    }


    protected void delete()
    {
        // Without a selection of this node the application component is resolved the same way
        // as in create_role, and this domain is made the object to delete.
        if (m_app == null)
        {
            if (getApp() == null)
                return;
            setSelectedObjectDNList(m_app, m_edomainDN);
        }
        if (m_app.delete())
        {
            ((BaseAppComponent) m_app).getContainer().showStatus(m_app.getDeleteOKMessage());
        }
        else
            m_app.showOperationErrorMessage("DELETE");

    }


    protected ClientObject getClientForExisting() throws Exception
    {
        return (EsmcEdClient) getAppComponent().getClientForExisting();
    }

    public String getEDomainDN()
    {
        return m_edomainDN;
    }

    public int getIndex()
    {

        return m_index;
    }

    public int getMenuSelectionType()
    {
        return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN;
    }

    /**
     * This method returns Right Click Menu Item List
     *
     * @param parentItem : TreeItem
     *
     * @return list of right click menu items
     */
    public java.util.Vector getRMenuCommandItems(TreeItem parentItem)
    {


        // The shared static bundle is replaced on every menu request, which affects every instance
        // of this class.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);
        Vector rMenuItems = new Vector();

        // create role
        MenuItem createItem = new MenuItem(m_msgBundle.getMessage("2589", false));
        createItem.setName(OBJ_CREATE);
        createItem.addActionListener(this);
        rMenuItems.addElement(createItem);

        MenuItem deleteItem = new MenuItem(m_msgBundle.getMessage("2584", false));
        deleteItem.setName(OBJ_DELETE);
        deleteItem.addActionListener(this);
        rMenuItems.addElement(deleteItem);

        return rMenuItems;
    }

    protected String getSelectedOracleContext()
    {
        // Without a context DN, a marker string is returned instead of null.
        String s = "EsmtEdItemProxy: UNASSIGNED!";

        if (m_contextDN != null)
            s = m_contextDN;

        return s;
    }


    /*
     * Indicate that new items are getting added to the source.
     * If the tree item is well-formed, inform the Tree
     * (thus the re-display).
     */
    public void itemsAdded()
    {
        debug("itemsAdded: enter");
        if (m_parent != null)
        {
            ((DTree) getTree()).itemsAdded(m_parent, 0, 1);
        }
        else
        {
            debug("itemsAdded Treeitem parent unknown");
        }
    }


    /**
     * Show the GUI object of the selected enterprise domain when running
     * stand-alone in the security component.
     */
    protected void onTreeSelectionChanged(DTreeSelectionEvent tse,
                                          TreeItem item)
    {

        Object appC = this.getTree().getAppComponent();

        // Selection is handled only when running stand-alone; otherwise nothing happens.
        if (standAlone())
        {
            if (appC instanceof EsmaSecurityComponent)
            {
                EsmaSecurityComponent app = (EsmaSecurityComponent) appC;
                app.setCurrentSelectedNode(item);
                m_app = app;
                try
                {
                    app.setCurrentSelectedNode(item);


                    // This local variable is declared in the method, so it does not refer to any
                    // field named m_client. The client is fetched for this proxy's domain.
                    ClientObject m_client = ((EsmcEdClient) getAppComponent().
                            getClientForExisting(m_edomainDN, 0));

                    ((EsmcEdClient) m_client).setName(item.getID());



                    // The selected object type and DN must be set before the GUI object is shown
                    // so its pages act on this domain.
                    setSelectedObjectDNList(app, m_edomainDN);

                    EsmtEdGuiObject obj =
                            new EsmtEdGuiObject(m_client, app, item, m_contextDN);


                    app.showGuiObject(obj);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                debug("onTreeSelectionChenged: improper call!");
            }
        }
    }


    protected void setClientSelectedOracleContext(String contextDN) throws Exception
    {
        ((EsmcEdClient) getAppComponent().getClientForExisting("", 0)).setSelectedAdministrationContext(contextDN);
    }


    protected void setSelectedObjectDNList(EsmoAppComponent app, String dn)
    {
        app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN);
        String[] list = new String[1];
        list[0] = dn;
        app.setSelectedObjectDNList(list);

        try
        {
            ((EsmcEdClient) getClientForExisting()).setThisEnterpriseDomainDN(dn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A failure to set the domain DN on the client is shown to the user, but the caller
            // still goes on to show the GUI object.
            app.showOperationErrorMessage(e.toString());
        }
    }


    public void treeSelectionChanging(DTreeSelectionEvent tse,
                                      TreeItem item)
    {
    }

}
