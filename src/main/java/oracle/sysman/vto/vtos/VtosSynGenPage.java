/*
 * Edits a database synonym: its name, its owning schema, and whether it points at a local object
 * (picked by type, schema and name from lists filled by SQL queries) or a remote one (typed schema
 * and object names plus a database link). onCreatePage builds the widgets and two card panels that
 * swap between local and remote controls; initializePage then loads the object and fills and
 * selects the lists in dependency order. Item, focus and text callbacks copy each user change into
 * the VbosSynonym held in obj and mark the page modified. The fill methods query the database, and
 * the update methods reconcile a stored value with the list contents: during creation or ASM mode
 * they adopt the list's selection, otherwise they add the stored value so it stays visible.
 * Read-only mode skips the queries and lists only the stored values.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as focus, item, text and component listener on its own widgets, so
 * each callback must dispatch on the event source or component to know which control changed.
 */
class VtosSynGenPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener
{

    /**
     * Static, so every page instance shares one bundle; the constructor reads the page title from
     * it before any instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Null until getImgBundle first needs an image, because it depends on getImageLoader from the
     * base page.
     */
    private ImageBundle m_imgBundle;
    private ImageCanvas image;
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWCheckbox localDBChkBox;
    private LWCheckbox remoteDBChkBox;
    private LWLabel objecttypeLabel;
    private LWChoice objectTypeChoice;
    private LWLabel dblinkLabel;
    private LWChoice dblinkChoice;
    private LWLabel synSchemaLabel;
    private VtxQuotedTextField synSchemaField;
    private LWChoice synSchemaChoice;
    private LWLabel synObjectLabel;
    private VtxQuotedTextField synObjectField;
    private LWChoice synObjectChoice;
    private EwtContainer aliasEwtPanel;
    private EwtContainer localremotePanel;
    private EwtContainer objectdbPanel;
    private EwtContainer objecttypePanel;
    private EwtContainer dblinkPanel;
    private EwtContainer synObjectPanel;
    private EwtContainer localSynObjPanel;
    private EwtContainer remoteSynObjPanel;
    /**
     * One layout instance serves as the layout of the page and of several sub-panels; addComponent
     * registers each component's constraints with it before adding the component to its container.
     */
    private GridBagLayout gridbag;
    /**
     * Scratch constraints reused by every addComponent call; each call overwrites all the fields
     * it uses, so values never leak from one component into the next.
     */
    private GridBagConstraints c;
    private VbosSynonym obj;
    private VtosSchemaSQLList sqlList;
    /**
     * Both card panels use these same two names, so one name passed to switchLayoutLocalRemote
     * flips both panels together.
     */
    private static final String LOCAL_LAYOUT = "local";
    private static final String REMOTE_LAYOUT = "remote";
    /**
     * synSchema and synObject hold the stored target names only when the object type is
     * UNKNOWN_STR, so the fill methods can show them as single disabled entries instead of
     * querying.
     */
    private String synSchema = "";
    private String synObject = "";
    /**
     * Compared against the selected object type to detect a type the page cannot list objects for;
     * it is read from a separate message bundle in the constructor.
     */
    private final String UNKNOWN_STR;

    /**
     * obj is the model that every handler reads and writes; synonym is the tool object passed to
     * the base page, later returned by getVtoObject.
     */
    public VtosSynGenPage(VbosSynonym obj, VtosSynonym synonym)
    {
        super(m_msgBundle.getMessage("3016", false), synonym);
        UNKNOWN_STR = new MessageBundle("Vbo").getMessage("4536", false);
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
    }

    /**
     * Builds the schema list as the tool object's schema source followed by a one-entry source
     * holding PUBLIC, so PUBLIC appears after the listed schemas.
     */
    private void _setSchemaSource()
    {
        VtosSchemaObject vtosschemaobject = (VtosSchemaObject)getVtoObject();
        ArrayOneDDataSource arrayonedddatasource = new ArrayOneDDataSource(1);
        arrayonedddatasource.setData(0, "PUBLIC");
        schemaChoice.setDataSource(new VtxComposite1DDataSource(new OneDDataSource[] {
            vtosschemaobject.getSchemaSource(), arrayonedddatasource
        }));
    }

    /**
     * Writes every constraint field, registers the constraints with the shared gridbag, then adds
     * the component; callers pass -1 for gridx and gridy (GridBagConstraints.RELATIVE) and 0 for
     * gridwidth (REMAINDER) to end a row.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, 
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        gridbag.setConstraints(component, c);
        container.add(component);
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentResized(ComponentEvent componentevent)
    {
    }

    /**
     * Moves focus to the name field each time the page becomes visible, not only on first
     * initialization.
     */
    public void componentShown(ComponentEvent componentevent)
    {
        setInitialFocus();
    }

    /**
     * Rebuilds the database link list for obj's schema. When editable, it lists that schema's
     * links and then PUBLIC links with a " (PUBLIC)" suffix; for schema SCOTT with private link L1
     * and public link P1 the list is "L1", "P1 (PUBLIC)". In read-only mode only the stored link
     * is listed.
     */
    private void fillDBLinks()
    {
        try
        {
            VdbParamList vdbparamlist = new VdbParamList();
            String schemaName = obj.getSchemaName();
            // Cleared first, because onSelectSchemaName calls this again after each schema change
            // and old links must not remain.
            dblinkChoice.removeAll();
            if(!getPS().getObject().isReadOnlyMode())
            {
                // A PUBLIC owner skips the private query, since the PUBLIC query below would
                // return the same links a second time.
                if(!schemaName.trim().equals("PUBLIC"))
                {
                    vdbparamlist.addItem(schemaName);
                    VdbStringResultSet vdbstringresultset = doSQLQuery(sqlList.getSQLItem("DBLinkList"), vdbparamlist);
                    int numRows = vdbstringresultset.getNumRows();
                    for(int i = 0; i < numRows; i++)
                        dblinkChoice.addItem(vdbstringresultset.getItem(i, 0).trim());

                }
                // The same parameter list is reused, so it is cleared to make PUBLIC the only bind
                // value for the second query.
                vdbparamlist.clearParameters();
                vdbparamlist.addItem("PUBLIC");
                VdbStringResultSet publicResultSet = doSQLQuery(sqlList.getSQLItem("DBLinkList"), vdbparamlist);
                int publicRows = publicResultSet.getNumRows();
                for(int i = 0; i < publicRows; i++)
                    dblinkChoice.addItem(publicResultSet.getItem(i, 0).trim() + " (PUBLIC)");

            } else
            {
                try
                {
                    String synDBLink = obj.getSynDBLink().trim();
                    dblinkChoice.addItem(synDBLink);
                }
                catch(VboInsufficientInitException vboinsufficientinitexception)
                {
                    VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
                    vboinsufficientinitexception.printStackTrace();
                }
            }
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
    }

    /**
     * Rebuilds the list of target object names for the selected object type within the selected
     * target schema.
     */
    private void fillSynObjectChoice()
    {
        synObjectChoice.removeAll();
        String objectType = objectTypeChoice.getSelectedItem();
        // An empty or unknown type has no query, so the stored name from initializePage is shown
        // as the only, disabled entry.
        if(objectType.equals("") || objectType.equals(UNKNOWN_STR))
        {
            synObjectChoice.add(synObject);
            synObjectChoice.select(synObject);
            synObjectChoice.setEnabled(false);
            return;
        }
        // Re-enabled in ASM mode because an earlier unknown-type pass may have disabled the list.
        if(isASMMode())
            synObjectChoice.setEnabled(true);
        // Types without a query name, for example TYPE or LIBRARY, leave the list empty.
        String synonymAction = getSynonymAction(objectType);
        if(synonymAction.equals(""))
            return;
        String synSchemaName = synSchemaChoice.getSelectedItem();
        // The object query needs a schema parameter, so an empty schema list also leaves the
        // object list empty.
        if(synSchemaName == null || synSchemaName.equals(""))
            return;
        try
        {
            // Since && binds tighter than ||, this reads as read-only, or (existing synonym and
            // not ASM mode); either case lists only the stored name without a query.
            if(getPS().getObject().isReadOnlyMode() || !getVtoObject().isCreating() && !isASMMode())
            {
                synObjectChoice.addItem(obj.getSynObjectName());
                return;
            }
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(synSchemaName);
            // The query is chosen by type (TABLE gives NavSchemaTables) and bound to the target
            // schema; column 0 of each row becomes a list entry.
            VdbStringResultSet vdbstringresultset = doSQLQuery(sqlList.getSQLItem(synonymAction), vdbparamlist);
            int numRows = vdbstringresultset.getNumRows();
            for(int i = 0; i < numRows; i++)
                synObjectChoice.addItem(vdbstringresultset.getItem(i, 0));

        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
    }

    /**
     * Rebuilds the list of schemas that own objects of the selected type; the unknown-type,
     * read-only and existing-synonym cases mirror fillSynObjectChoice.
     */
    private void fillSynSchemaChoice()
    {
        synSchemaChoice.removeAll();
        String objectType = objectTypeChoice.getSelectedItem();
        if(objectType.equals("") || objectType.equals(UNKNOWN_STR))
        {
            synSchemaChoice.add(synSchema);
            synSchemaChoice.select(synSchema);
            synSchemaChoice.setEnabled(false);
            return;
        }
        if(isASMMode())
            synSchemaChoice.setEnabled(true);
        try
        {
            if(getPS().getObject().isReadOnlyMode() || !getVtoObject().isCreating() && !isASMMode())
            {
                synSchemaChoice.addItem(obj.getSynSchemaName());
                return;
            }
            VdbParamList vdbparamlist = new VdbParamList();
            String sqlName;
            // With the additional privileges, the query is bound to the type's ID string and
            // picked by database version; TABLE on an 8.x database binds "2" to
            // SchemaListByType_O8. Otherwise the type name itself is bound to
            // SchemaListByType_NonDBA.
            if(obj.hasAdditionalDbappsPrivs())
            {
                vdbparamlist.addItem(getSchemaObjectTypeID(objectType));
                if(compareDBVersionTo("8.0") >= 0)
                    sqlName = "SchemaListByType_O8";
                else
                    sqlName = "SchemaListByType_O7";
            } else
            {
                vdbparamlist.addItem(objectType);
                sqlName = "SchemaListByType_NonDBA";
            }
            VdbStringResultSet vdbstringresultset = doSQLQuery(sqlList.getSQLItem(sqlName), vdbparamlist);
            int numRows = vdbstringresultset.getNumRows();
            for(int i = 0; i < numRows; i++)
                synSchemaChoice.addItem(vdbstringresultset.getItem(i, 0));

        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    /**
     * Typed names are committed to obj when their field loses focus; textValueChanged commits them
     * on each change only in show-SQL mode.
     */
    public void focusLost(FocusEvent focusevent)
    {
        if(focusevent.getComponent() == nameField)
            onChangedObjectName();
        else
        if(focusevent.getComponent() == synSchemaField)
            onChangedSynSchemaName();
        else
        if(focusevent.getComponent() == synObjectField)
            onChangedSynObjectName();
    }

    /**
     * Creates the bundle on first use and then returns the cached one.
     */
    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    }

    /**
     * Exposes the edited synonym to the base page.
     */
    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * Maps an object type name to the ID string bound by the by-type schema queries, for example
     * "VIEW" gives "4"; any name not listed, including UNKNOWN_STR, is returned unchanged.
     */
    private String getSchemaObjectTypeID(String objectType)
    {
        if(objectType.equals("NEXT OBJECT"))
            return "0";
        if(objectType.equals("INDEX"))
            return "1";
        if(objectType.equals("TABLE"))
            return "2";
        if(objectType.equals("CLUSTER"))
            return "3";
        if(objectType.equals("VIEW"))
            return "4";
        if(objectType.equals("SYNONYM"))
            return "5";
        if(objectType.equals("SEQUENCE"))
            return "6";
        if(objectType.equals("PROCEDURE"))
            return "7";
        if(objectType.equals("FUNCTION"))
            return "8";
        if(objectType.equals("PACKAGE"))
            return "9";
        if(objectType.equals("PACKAGE BODY"))
            return "11";
        if(objectType.equals("TRIGGER"))
            return "12";
        if(objectType.equals("TYPE"))
            return "13";
        if(objectType.equals("TYPE BODY"))
            return "14";
        if(objectType.equals("TABLE PARTITION"))
            return "19";
        if(objectType.equals("INDEX PARTITION"))
            return "20";
        if(objectType.equals("LIBRARY"))
            return "22";
        if(objectType.equals("DIRECTORY"))
            return "23";
        if(objectType.equals("SNAPSHOT"))
            return "42";
        else
            return objectType;
    }

    /**
     * Maps an object type to the SQL item that lists its objects; an empty result tells
     * fillSynObjectChoice to stop without querying.
     */
    private String getSynonymAction(String objectType)
    {
        if(objectType.equals("INDEX"))
            return "NavSchemaIndexes";
        if(objectType.equals("TABLE"))
            return "NavSchemaTables";
        if(objectType.equals("CLUSTER"))
            return "NavSchemaClusters";
        if(objectType.equals("VIEW"))
            return "NavSchemaViews";
        if(objectType.equals("SYNONYM"))
            return "NavSchemaSynonyms";
        if(objectType.equals("SEQUENCE"))
            return "NavSchemaSequences";
        if(objectType.equals("PROCEDURE"))
            return "NavSchemaProcedures";
        if(objectType.equals("FUNCTION"))
            return "NavSchemaFunctions";
        if(objectType.equals("PACKAGE"))
            return "NavSchemaPackages";
        if(objectType.equals("PACKAGE BODY"))
            return "NavSchemaPackageBodies";
        if(objectType.equals("TRIGGER"))
            return "NavSchemaTriggers";
        if(objectType.equals("SNAPSHOT"))
            return "NavSchemaSnapshots";
        else
            return "";
    }

    /**
     * Loads obj and pushes its values into the widgets. The order matters: the schema is selected
     * before fillDBLinks because the links depend on it, and in the local branch the schema list
     * is filled and selected before the object list, whose query binds the selected schema.
     */
    protected void initializePage()
    {
        boolean creating = getVtoObject().isCreating();
        isASMMode();
        try
        {
            // obj must be initialized before any getter is used; a failure here jumps to the
            // catches and skips the widget setup, but the help topic and focus are still set
            // afterwards.
            obj.init(1);
            nameField.setText(obj.getObjectName());
            String schemaName = obj.getSchemaName();
            if(schemaName == null)
                schemaName = "";
            // When the stored schema is not already selected, a new synonym writes it back into
            // obj and marks the page modified, while an existing one reinstalls the schema source
            // before select.
            if(!schemaName.equals(schemaChoice.getSelectedItem()))
            {
                if(creating)
                {
                    obj.setSchemaName(schemaName);
                    setModified(true, true);
                } else
                {
                    _setSchemaSource();
                }
            }
            schemaChoice.select(schemaName);
            fillDBLinks();
            boolean localDatabase = obj.isLocalDatabase();
            if(localDatabase)
            {
                localDBChkBox.setState(true);
                switchLayoutLocalRemote(true);
            } else
            {
                remoteDBChkBox.setState(true);
                switchLayoutLocalRemote(false);
            }
            if(localDatabase)
            {
                String synObjectType = obj.getSynObjectType();
                // No stored type: VIEW is the default, or the first entry when VIEW is not offered
                // (select leaves the index at -1), and the chosen type is stored in obj.
                if(synObjectType.equals(""))
                {
                    objectTypeChoice.select("VIEW");
                    if(objectTypeChoice.getSelectedIndex() == -1)
                        objectTypeChoice.select(0);
                    obj.setSynObjectType(objectTypeChoice.getSelectedItem());
                } else
                if(synObjectType.equals(UNKNOWN_STR))
                {
                    objectTypeChoice.add(UNKNOWN_STR);
                    objectTypeChoice.select(UNKNOWN_STR);
                    synSchema = obj.getSynSchemaName();
                    synObject = obj.getSynObjectName();
                } else
                {
                    objectTypeChoice.select(synObjectType);
                }
                // Fill, then reconcile: the schema list must hold its final selection before the
                // object list is filled for that schema.
                fillSynSchemaChoice();
                updateSynSchemaChoice();
                fillSynObjectChoice();
                updateSynObjectChoice();
            } else
            {
                // Remote synonyms use the link list and the two text fields instead of the local
                // lists.
                updateDBLinkChoice();
                synSchemaField.setText(obj.getSynSchemaName());
                synObjectField.setText(obj.getSynObjectName());
            }
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinitfailureexception.getMessage());
            vboinitfailureexception.printStackTrace();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
        // Outside ASM mode the page sets its own help; onSetActive sets the ASM help on the
        // property sheet.
        if(!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtosSynGenPage");
        }
        setInitialFocus();
    }

    /**
     * Radio events are handled only for the box being turned on, because the group also fires for
     * the box being turned off. Every event, matched or not, marks the page modified.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        if(itemevent.getSource() == schemaChoice)
            onSelectSchemaName();
        else
        if(itemevent.getSource() == localDBChkBox && localDBChkBox.getState())
            onSelectLocalDB();
        else
        if(itemevent.getSource() == remoteDBChkBox && remoteDBChkBox.getState())
            onSelectRemoteDB();
        else
        if(itemevent.getSource() == objectTypeChoice)
        {
            // A type change refills schemas and objects; selecting the first object and storing it
            // keeps obj from holding a name left over from the previous type.
            onSelectObjType();
            if(synObjectChoice.getItemCount() > 0)
                synObjectChoice.select(0);
            onSelectSynObject();
        } else
        if(itemevent.getSource() == dblinkChoice)
            onSelectSynDBLink();
        else
        if(itemevent.getSource() == synSchemaChoice)
        {
            // A schema change cascades the same way to the object list and the stored object name.
            onSelectSynSchema();
            if(synObjectChoice.getItemCount() > 0)
                synObjectChoice.select(0);
            onSelectSynObject();
        } else
        if(itemevent.getSource() == synObjectChoice)
            onSelectSynObject();
        setModified(true, true);
    }

    /**
     * getMixedCaseText is passed as is, keeping the quoting rules of VtxQuotedTextField in one
     * place.
     */
    private void onChangedObjectName()
    {
        obj.setObjectName(nameField.getMixedCaseText());
    }

    private void onChangedSynObjectName()
    {
        try
        {
            obj.setSynObjectName(synObjectField.getMixedCaseText());
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    private void onChangedSynSchemaName()
    {
        try
        {
            obj.setSynSchemaName(synSchemaField.getMixedCaseText());
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Builds every widget, loads the offered object types and assembles the panels. The page grid
     * has the image spanning two rows on the left, the name and schema rows, the group box of
     * target controls, and an empty filler row.
     */
    protected void onCreatePage()
    {
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        setLayout(gridbag);
        addComponentListener(this);
        image = new ImageCanvas(getImgBundle().getImage("1002"));
        String nameText = m_msgBundle.getMessage("3017", false);
        nameLabel = new LWLabel(nameText);
        nameField = new VtxQuotedTextField();
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        nameLabel.setLabelFor(nameField);
        String schemaText = m_msgBundle.getMessage("3018", false);
        schemaLabel = new LWLabel(schemaText);
        schemaChoice = new LWChoice();
        schemaChoice.addItemListener(this);
        schemaLabel.setLabelFor(schemaChoice);
        LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
        String localText = m_msgBundle.getMessage("3071", false);
        localDBChkBox = new LWCheckbox(localText, lwcheckboxgroup, true);
        localDBChkBox.addItemListener(this);
        String remoteText = m_msgBundle.getMessage("3072", false);
        remoteDBChkBox = new LWCheckbox(remoteText, lwcheckboxgroup, false);
        remoteDBChkBox.addItemListener(this);
        String objectTypeText = m_msgBundle.getMessage("3073", false);
        objecttypeLabel = new LWLabel(objectTypeText);
        objectTypeChoice = new LWChoice();
        objectTypeChoice.addItemListener(this);
        objecttypeLabel.setLabelFor(objectTypeChoice);
        try
        {
            if(!getPS().getObject().isReadOnlyMode())
            {
                VdbStringResultSet vdbstringresultset;
                // Only the eight types in the test below are offered, even if the query returns
                // more.
                vdbstringresultset = doSQLQuery(sqlList.getSQLItem("AvailableObjectTypesList"));
                for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
                {
                    String objectType = vdbstringresultset.getItem(i, 0);
                    if(objectType.equals("FUNCTION") || objectType.equals("PACKAGE") || objectType.equals("PROCEDURE") || objectType.equals("SEQUENCE") || objectType.equals("SNAPSHOT") || objectType.equals("SYNONYM") || objectType.equals("TABLE") || objectType.equals("VIEW"))
                        objectTypeChoice.addItem(objectType);
                }

            } else
            {
                // Read-only mode offers only the stored type, so initializePage can select it
                // without a query.
                objectTypeChoice.addItem(obj.getSynObjectType());
            }
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
        objecttypePanel = new EwtContainer();
        objecttypePanel.setLayout(gridbag);
        // Numeric constants follow GridBagConstraints: anchor 10 CENTER, 11 NORTH, 17 WEST, 18
        // NORTHWEST; fill 0 NONE, 1 BOTH, 2 HORIZONTAL.
        addComponent(objecttypePanel, objecttypeLabel, 10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
        addComponent(objecttypePanel, objectTypeChoice, 10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        String dblinkText = m_msgBundle.getMessage("3074", false);
        dblinkLabel = new LWLabel(dblinkText);
        dblinkChoice = new LWChoice();
        dblinkChoice.addItemListener(this);
        dblinkLabel.setLabelFor(dblinkChoice);
        dblinkPanel = new EwtContainer();
        dblinkPanel.setLayout(gridbag);
        addComponent(dblinkPanel, dblinkLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 20), 0, 0, 0.0D, 0.0D);
        addComponent(dblinkPanel, dblinkChoice, 10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        // Card panel that shows the object type row for local synonyms and the database link row
        // for remote ones.
        objectdbPanel = new EwtContainer();
        objectdbPanel.setLayout(new CardLayout());
        objectdbPanel.add(LOCAL_LAYOUT, objecttypePanel);
        objectdbPanel.add(REMOTE_LAYOUT, dblinkPanel);
        localremotePanel = new EwtContainer();
        localremotePanel.setLayout(gridbag);
        addComponent(localremotePanel, localDBChkBox, 11, 0, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 0.0D);
        addComponent(localremotePanel, remoteDBChkBox, 11, 0, 1, 0, -1, -1, new Insets(0, 5, 0, 10), 0, 0, 1.0D, 0.0D);
        String synSchemaText = m_msgBundle.getMessage("3018", false);
        synSchemaLabel = new LWLabel(synSchemaText);
        synSchemaField = new VtxQuotedTextField();
        synSchemaField.addFocusListener(this);
        synSchemaField.addTextListener(this);
        synSchemaChoice = new LWChoice();
        synSchemaChoice.addItemListener(this);
        String synObjectText = m_msgBundle.getMessage("3075", false);
        synObjectLabel = new LWLabel(synObjectText);
        synObjectField = new VtxQuotedTextField();
        synObjectField.addFocusListener(this);
        synObjectField.addTextListener(this);
        synObjectChoice = new LWChoice();
        synObjectChoice.addItemListener(this);
        // The local card stacks the two lists and the remote card stacks the two text fields, so
        // one pair of labels serves both cards.
        localSynObjPanel = new EwtContainer();
        localSynObjPanel.setLayout(gridbag);
        addComponent(localSynObjPanel, synSchemaChoice, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0D, 0.0D);
        synSchemaLabel.setLabelFor(synSchemaChoice);
        addComponent(localSynObjPanel, synObjectChoice, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        synObjectLabel.setLabelFor(synObjectChoice);
        remoteSynObjPanel = new EwtContainer();
        remoteSynObjPanel.setLayout(gridbag);
        addComponent(remoteSynObjPanel, synSchemaField, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0D, 0.0D);
        synSchemaLabel.setLabelFor(synSchemaField);
        addComponent(remoteSynObjPanel, synObjectField, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        synObjectPanel = new EwtContainer();
        synObjectPanel.setLayout(new CardLayout());
        synObjectPanel.add(LOCAL_LAYOUT, localSynObjPanel);
        synObjectPanel.add(REMOTE_LAYOUT, remoteSynObjPanel);
        aliasEwtPanel = new EwtContainer();
        aliasEwtPanel.setLayout(gridbag);
        aliasEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3076", false)));
        // The radio buttons and the type/link card go in row 0; the labels sit in column 0 of rows
        // 1 and 2, and the name card spans both rows in column 1 so that each label lines up with
        // one control.
        addComponent(aliasEwtPanel, new GroupBoxContainer(localremotePanel, objectdbPanel), 10, 2, 1, 0, -1, -1, new Insets(5, 5, 7, 5), 0, 0, 1.0D, 0.0D);
        addComponent(aliasEwtPanel, synSchemaLabel, 17, 0, 1, 1, 0, 1, new Insets(0, 7, 7, 18), 0, 0, 0.0D, 0.0D);
        addComponent(aliasEwtPanel, synObjectLabel, 17, 0, 1, 1, 0, 2, new Insets(0, 7, 0, 18), 0, 0, 0.0D, 0.0D);
        addComponent(aliasEwtPanel, synObjectPanel, 10, 2, 2, 0, 1, 1, new Insets(0, 0, 0, 7), 0, 0, 1.0D, 0.0D);
        if(image != null)
        {
            Insets insets = new Insets(0, 0, 0, 10);
            addComponent(this, image, 18, 0, 2, 1, -1, -1, insets, 0, 0, 0.0D, 0.0D);
        }
        addComponent(this, nameLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
        addComponent(this, nameField, 10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        addComponent(this, schemaLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
        addComponent(this, schemaChoice, 10, 2, 1, 0, -1, -1, new Insets(7, 0, 7, 0), 0, 0, 1.0D, 0.0D);
        addComponent(this, aliasEwtPanel, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        // The empty label has weighty 1 and fill BOTH, so it takes the spare height and keeps the
        // rows above it at the top.
        addComponent(this, new LWLabel(""), 10, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        // Must come after schemaChoice is created; initializePage relies on the source when it
        // selects the stored schema.
        _setSchemaSource();
        boolean creating = getVtoObject().isCreating();
        // For an existing synonym every control is enabled only in ASM mode and outside read-only
        // mode; a new synonym leaves all of them enabled.
        boolean editable = isASMMode() && !getPS().getObject().isReadOnlyMode();
        if(!creating)
        {
            nameField.setEnabled(editable);
            schemaChoice.setEnabled(editable);
            localDBChkBox.setEnabled(editable);
            remoteDBChkBox.setEnabled(editable);
            objectTypeChoice.setEnabled(editable);
            synSchemaChoice.setEnabled(editable);
            synObjectChoice.setEnabled(editable);
            dblinkChoice.setEnabled(editable);
            synSchemaField.setEnabled(editable);
            synObjectField.setEnabled(editable);
        }
        repaint();
        return;
    }

    /**
     * Switching to local copies the current list selections into obj, replacing any typed remote
     * names.
     */
    private void onSelectLocalDB()
    {
        switchLayoutLocalRemote(true);
        try
        {
            obj.setLocalDatabase(true);
            setLocalSchemaAndName();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * The schema list is refilled before the type is stored; updateSynSchemaChoice then reconciles
     * the stored schema, and onSelectSynSchema refills the object list for it.
     */
    private void onSelectObjType()
    {
        fillSynSchemaChoice();
        try
        {
            String objectType = objectTypeChoice.getSelectedItem();
            obj.setSynObjectType(objectType);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
        updateSynSchemaChoice();
        onSelectSynSchema();
    }

    private void onSelectRemoteDB()
    {
        switchLayoutLocalRemote(false);
        try
        {
            obj.setLocalDatabase(false);
            // Going remote copies the typed schema and object names and the chosen link back into
            // the object, replacing the values from the local lists.
            onChangedSynSchemaName();
            onChangedSynObjectName();
            onSelectSynDBLink();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Links depend on the schema, so the list is rebuilt and the stored link reselected after each
     * change.
     */
    private void onSelectSchemaName()
    {
        obj.setSchemaName(schemaChoice.getSelectedItem());
        fillDBLinks();
        updateDBLinkChoice();
    }

    /**
     * Stores the chosen link without its suffix, so "P1 (PUBLIC)" is stored as "P1"; an empty list
     * yields null, which is stored as an empty string.
     */
    private void onSelectSynDBLink()
    {
        try
        {
            String dbLink = dblinkChoice.getSelectedItem();
            if(dbLink == null)
                dbLink = "";
            // public links are listed with a " (PUBLIC)" suffix
            int publicIndex = dbLink.indexOf(" (PUBLIC)");
            if(publicIndex != -1)
                dbLink = dbLink.substring(0, publicIndex);
            obj.setSynDBLink(dbLink);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    private void onSelectSynObject()
    {
        try
        {
            String synObjectName = synObjectChoice.getSelectedItem();
            if(synObjectName == null)
                synObjectName = "";
            obj.setSynObjectName(synObjectName);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Refills the object list for the new schema, stores the schema, and tries to keep the stored
     * object name. If that name is not in the list, a new synonym or ASM mode adopts the list's
     * current selection; otherwise the name is added so it still shows. The final call stores
     * whatever is selected.
     */
    private void onSelectSynSchema()
    {
        fillSynObjectChoice();
        try
        {
            String synSchemaName = synSchemaChoice.getSelectedItem();
            if(synSchemaName == null)
                synSchemaName = "";
            obj.setSynSchemaName(synSchemaName);
            String synObjectName = obj.getSynObjectName();
            synObjectChoice.select(synObjectName);
            if(!synObjectName.equals(synObjectChoice.getSelectedItem()))
                if(getVtoObject().isCreating() || isASMMode())
                {
                    obj.setSynObjectName(synObjectChoice.getSelectedItem());
                    setModified(true, true);
                } else
                {
                    synObjectChoice.addItem(synObjectName);
                    synObjectChoice.select(synObjectName);
                }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
        onSelectSynObject();
    }

    /**
     * In ASM mode the help is set on the property sheet before the base class activates the page.
     */
    protected void onSetActive()
    {
        if(isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzSynonym_General_Page");
        }
        super.onSetActive();
    }

    public void setInitialFocus()
    {
        // Only a new synonym gets focus in its name field; the null check covers calls made before
        // onCreatePage has built the field.
        if(getVtoObject().isCreating() && nameField != null)
            nameField.requestFocus();
    }

    /**
     * Copies both local list selections into obj, using an empty string when a list has nothing
     * selected.
     */
    void setLocalSchemaAndName()
    {
        try
        {
            String synSchemaName = synSchemaChoice.getSelectedItem();
            if(synSchemaName == null)
                synSchemaName = "";
            obj.setSynSchemaName(synSchemaName);
            String synObjectName = synObjectChoice.getSelectedItem();
            if(synObjectName == null)
                synObjectName = "";
            obj.setSynObjectName(synObjectName);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    public void setObject(VboObject vboobject)
    {
        // Replaces the model that every handler and fill method reads from.
        obj = VbosSynonymHelper.narrow(vboobject);
    }

    /**
     * Both card panels are switched together, so the type/link row and the name controls always
     * match the chosen mode.
     */
    private void switchLayoutLocalRemote(boolean local)
    {
        CardLayout cardlayout = (CardLayout)objectdbPanel.getLayout();
        if(local)
            cardlayout.show(objectdbPanel, LOCAL_LAYOUT);
        else
            cardlayout.show(objectdbPanel, REMOTE_LAYOUT);
        CardLayout synObjectCardLayout = (CardLayout)synObjectPanel.getLayout();
        if(local)
            synObjectCardLayout.show(synObjectPanel, LOCAL_LAYOUT);
        else
            synObjectCardLayout.show(synObjectPanel, REMOTE_LAYOUT);
    }

    /**
     * In show-SQL mode each change is copied to obj at once so the shown SQL follows the typing;
     * otherwise the copy waits for focusLost. The page is marked modified for every text event.
     */
    public void textValueChanged(TextEvent textevent)
    {
        if(textevent.getSource() == nameField)
        {
            if(getIsShowSQLMode())
                onChangedObjectName();
        } else
        if(textevent.getSource() == synSchemaField)
        {
            if(getIsShowSQLMode())
                onChangedSynSchemaName();
        } else
        if(textevent.getSource() == synObjectField && getIsShowSQLMode())
            onChangedSynObjectName();
        setModified(true, true);
    }

    /**
     * Selects the stored link, trying the plain name and then the suffixed form, so a stored "P1"
     * matches "P1 (PUBLIC)". If neither matches, a new synonym or ASM mode stores the current
     * selection, while an existing synonym adds the plain name and selects it.
     */
    private void updateDBLinkChoice()
    {
        String dbLink = "";
        try
        {
            dbLink = obj.getSynDBLink().trim();
            dblinkChoice.select(dbLink);
            if(!dbLink.equals(dblinkChoice.getSelectedItem()))
            {
                dblinkChoice.select(dbLink + " (PUBLIC)");
                if(!(dbLink + " (PUBLIC)").equals(dblinkChoice.getSelectedItem()))
                    if(getVtoObject().isCreating() || isASMMode())
                    {
                        onSelectSynDBLink();
                        setModified(true, true);
                    } else
                    {
                        dblinkChoice.addItem(dbLink);
                        dblinkChoice.select(dbLink);
                    }
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Reconciles the stored object name with the list: a missing name is replaced by the list's
     * selection during creation or in ASM mode, otherwise it is appended and selected.
     */
    private void updateSynObjectChoice()
    {
        String synObjectName = "";
        try
        {
            synObjectName = obj.getSynObjectName();
            if(synObjectName == null)
                synObjectName = "";
            synObjectChoice.select(synObjectName);
            if(!synObjectName.equals(synObjectChoice.getSelectedItem()))
                if(getVtoObject().isCreating() || isASMMode())
                {
                    synObjectName = synObjectChoice.getSelectedItem();
                    if(synObjectName == null)
                        synObjectName = "";
                    obj.setSynObjectName(synObjectName);
                    setModified(true, true);
                } else
                {
                    synObjectChoice.addItem(synObjectName);
                    synObjectChoice.select(synObjectName);
                }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Same reconcile pattern for the target schema: an existing synonym whose stored schema "HR"
     * is not in the list gets "HR" appended and selected, so the stored value stays visible.
     */
    private void updateSynSchemaChoice()
    {
        String synSchemaName = "";
        try
        {
            synSchemaName = obj.getSynSchemaName();
            if(synSchemaName == null)
                synSchemaName = "";
            VxxtTRACE.out("Selected synSchemaName is :");
            VxxtTRACE.out(synSchemaName);
            synSchemaChoice.select(synSchemaName);
            if(!synSchemaName.equals(synSchemaChoice.getSelectedItem()))
                if(getVtoObject().isCreating() || isASMMode())
                {
                    synSchemaName = synSchemaChoice.getSelectedItem();
                    if(synSchemaName == null)
                        synSchemaName = "";
                    obj.setSynSchemaName(synSchemaName);
                    setModified(true, true);
                } else
                {
                    synSchemaChoice.addItem(synSchemaName);
                    synSchemaChoice.select(synSchemaName);
                }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: " + vboinsufficientinitexception.getMessage());
            vboinsufficientinitexception.printStackTrace();
        }
    }
}
