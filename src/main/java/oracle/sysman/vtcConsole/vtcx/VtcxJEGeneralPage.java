/*
 * An abstract job/event general page that adds a destination-type combo box and tracks which
 * targets are pre-8.2. The constructor builds the controls and the source and destination lists.
 * onCreatePage lays them out and attaches the type listener. initializePage fills the combo from
 * the server's submittable service types, and initDestinationType loads and sorts the targets,
 * recording the pre-8.2 ones into shared vectors. checkModify keeps those vectors in step as
 * targets move between the lists and sets the client's modifiable and all-post-81 flags from them,
 * while verifyFixitJobIsValid asks the job manager, target by target, whether the selected fixit
 * job is offered.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtcxJEGeneralPage extends VtcxBaseGeneralPage
{

    protected static final MessageBundle m_msgBundle;
    /**
     * Maps each service type's display string to its internal type name; filled in initializePage
     * and read back by getDestinationType.
     */
    private Hashtable m_ServiceTypeTable;
    private VxxOEMKey m_SessionKey;
    private Vdn m_TargetService;
    private LWLabel m_destinationTypeLabel;
    private ComboBox m_destinationTypeChoice;
    public VtxGBPanel m_targetTypePanel;
    /**
     * Index of the last chosen destination type; revertType restores the combo from it, and a
     * negative value makes it fall back to the server object's type.
     */
    private int m_destTypeChoiceIndx;
    private Image m_groupIcon;
    /**
     * Set once by initializePage so that repeated calls skip the type-list query.
     */
    private boolean m_initialized;
    /**
     * Snapshot of m_currPre9i taken at the end of initDestinationType; checkModify only restricts
     * re-adding targets found in this array.
     */
    private VdnTarget m_origPre9i[];
    /**
     * Pre-8.2 targets that were in the original selection and are still selected.
     */
    private Vector m_currPre9i;
    /**
     * Every non-group pre-8.2 target available on the server; when empty, checkModify does
     * nothing.
     */
    private VdnTarget m_allPre9i[];
    private VdnTarget m_selected[];
    private VdnTarget m_allTargets[];
    /**
     * Pre-8.2 targets currently selected, whether original or newly added; selectedAllPost81 is
     * true only while this is empty.
     */
    private Vector m_selectedPre9i;

    /**
     * The pre-8.2 fields start as empty arrays and vectors so the getters and checkModify work
     * before initDestinationType has run. createJEControls runs last, after the session key is
     * stored.
     */
    public VtcxJEGeneralPage(String s, VtcxClient vtcxclient, VxxOEMKey vxxoemkey)
    {
        super(s, vtcxclient.getEMClientRegistry(), vtcxclient);
        m_groupIcon = null;
        m_initialized = false;
        m_origPre9i = new VdnTarget[0];
        m_currPre9i = new Vector();
        m_allPre9i = new VdnTarget[0];
        m_selected = new VdnTarget[0];
        m_allTargets = new VdnTarget[0];
        m_selectedPre9i = new Vector();
        VtxAssert.notNull(vtcxclient, "Client object is null");
        m_SessionKey = vxxoemkey;
        createJEControls();
    }

    public void allowMissingDestinationType(boolean destinationTypeMissingAllowed)
    {
        // The combo box and its text field get the same editable flag.
        m_destinationTypeChoice.setEditable(destinationTypeMissingAllowed);
        m_destinationTypeChoice.getLWTextField().setEditable(destinationTypeMissingAllowed);
    }

    /**
     * Only runs when the property sheet is submitting and i is positive. Bits 1 and 2 of i pick
     * the message: i = 3 has both bits and uses 1337, i = 1 uses 1346 and i = 2 uses 1347.
     */
    protected void checkIncompleteStatus(int i)
    {
        if(i > 0)
            if(((VtcxPropertySheet)getPS()).isSubmit())
            {
                String s = null;
                if((1 & i) == 1 && (2 & i) == 2)
                {
                    s = m_msgBundle.getMessage("1337", false);
                    VxxtTRACE.out(getClass().getName() + "****** Raising AppAlert since Opstatus is = " + i + " with mesg " + s);
                } else
                if((1 & i) == 1)
                {
                    s = m_msgBundle.getMessage("1346", false);
                    VxxtTRACE.out(getClass().getName() + "****** Raising AppAlert since Opstatus is = " + i + " with mesg " + s);
                } else
                if((2 & i) == 2)
                {
                    s = m_msgBundle.getMessage("1347", false);
                    VxxtTRACE.out(getClass().getName() + "****** Raising AppAlert since Opstatus is = " + i + " with mesg " + s);
                }
                (new AppAlert(m_client.getFrame(), s, 1, 1)).runAlert();
            }
    }

    /**
     * Tracks pre-8.2 targets as they are added to (adding true) or removed from (adding false) the
     * selection. Returns false only when a pre-8.2 target from the original selection is added
     * back while the client object or the event pages already hold changes. When vdntarget is null
     * or no pre-8.2 targets exist, it returns true and changes nothing.
     */
    public boolean checkModify(VdnTarget vdntarget, boolean adding)
    {
        VxxtTRACE.out("VtcxJEGeneralPage.checkModify entry");
        boolean allowed = true;
        if(vdntarget == null || m_allPre9i.length < 1)
            return allowed;
        if(adding)
        {
            // origIndex walks m_origPre9i only for the matching pre-8.2 target, so an added target
            // that was not originally selected goes into m_selectedPre9i alone.
            int origIndex = 0;
            for(int allIndex = 0; allIndex < m_allPre9i.length; allIndex++)
                if(m_allPre9i[allIndex].name.equals(vdntarget.name))
                {
                    VxxtTRACE.out("VtcxJEGeneralPage.checkModify(add) found pre9i target " + vdntarget.name);
                    m_selectedPre9i.addElement(vdntarget);
                    for(; origIndex < m_origPre9i.length; origIndex++)
                        if(m_origPre9i[origIndex].name.equals(vdntarget.name))
                        {
                            // Re-adding an originally selected pre-8.2 target is accepted only
                            // while neither the client object nor, for an event client, its pages
                            // hold changes; otherwise the method reports false.
                            if(!m_client.isObjModified() && (!(m_client instanceof VTCEEvent) || !((VTCEEvent)m_client).checkPageChanges()))
                                m_currPre9i.addElement(vdntarget);
                            else
                                allowed = false;
                            break;
                        }
                    break;
                }
            // While any original pre-8.2 target is selected, the client object is locked against
            // modification.
            if(m_currPre9i.size() > 0)
                m_client.setObjModifiable(false);
            return allowed;
        }
        // The counts are read before any removal, which is sound because each loop breaks right
        // after its single removal.
        int selectedCount = m_selectedPre9i.size();
        int currCount = m_currPre9i.size();
        for(int selectedIndex = 0; selectedIndex < selectedCount; selectedIndex++)
            if(vdntarget.name.equals(((VdnTarget)m_selectedPre9i.elementAt(selectedIndex)).name))
            {
                VxxtTRACE.out("VtcxJEGeneralPage.checkModify(remove) found pre9i target " + vdntarget.name);
                m_selectedPre9i.removeElementAt(selectedIndex);
                for(int currIndex = 0; currIndex < currCount; currIndex++)
                    if(vdntarget.name.equals(((VdnTarget)m_currPre9i.elementAt(currIndex)).name))
                    {
                        VxxtTRACE.out("VtcxJEGeneralPage.checkModify(remove) removing pre9i target from currPre9i list " + vdntarget.name);
                        m_currPre9i.removeElementAt(currIndex);
                        break;
                    }
                break;
            }
        // Once the last original pre-8.2 target is gone, modification is allowed again, and with
        // no pre-8.2 selected at all the client is marked all-post-81.
        if(m_currPre9i.size() < 1)
            m_client.setObjModifiable(true);
        if(m_selectedPre9i.size() < 1)
            m_client.setAllPost81(true);
        return allowed;
    }

    /**
     * References are dropped before the superclass cleanup; setDestinationTypeLabel checks the
     * label for null because it may run afterwards.
     */
    protected void cleanup()
    {
        m_ServiceTypeTable = null;
        m_SessionKey = null;
        m_TargetService = null;
        m_destinationTypeLabel = null;
        m_destinationTypeChoice = null;
        super.cleanup();
    }

    private void createJEControls()
    {
        m_destTypeChoiceIndx = 0;
        // The label holds a single space until setDestinationTypeLabel gives it text.
        m_destinationTypeLabel = new LWLabel(" ");
        m_destinationTypeChoice = new ComboBox();
        m_destinationTypeChoice.setEditable(false);
        m_destinationTypeLabel.setLabelFor(m_destinationTypeChoice);
        m_TargetService = EMClient.getBackendTargetService();
        m_ServiceTypeTable = new Hashtable();
        // Both lists are VtcxGeneralPageList instances, which getJEDestination and getJESource
        // rely on when they cast.
        setDestination(new VtcxGeneralPageList(this));
        setSource(new VtcxGeneralPageList(this));
    }

    /**
     * Called from onCreatePage; the label goes in column 0 and the combo's panel in column 1 of
     * row 1. The listener is attached only after layout, so filling the combo in initializePage
     * does not go through it unless the page was already created.
     */
    private void createJEPanel()
    {
        getCommonPanel().add(m_destinationTypeLabel, 0, 1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
        m_targetTypePanel = new VtxGBPanel(new GridBagLayout());
        m_targetTypePanel.add(m_destinationTypeChoice, 0, 0, 1, 1, 2, 17, 1.0D, 0.0D, 0, 0, 0, 0);
        getCommonPanel().add(m_targetTypePanel, 1, 1, 1, 1, 2, 18, 1.0D, 0.0D, 10, 10, 0, 0);
        setListeners();
        validate();
    }

    public int getChoiceIndx()
    {
        return m_destTypeChoiceIndx;
    }

    public String[] getCurrentPre9iTargets()
    {
        // Copies the names in vector order into a new array; the result is empty when no original
        // pre-8.2 target remains selected.
        String as[] = new String[m_currPre9i.size()];
        for(int i = 0; i < as.length; i++)
        {
            VdnTarget vdntarget = (VdnTarget)m_currPre9i.elementAt(i);
            as[i] = new String(vdntarget.name);
        }
        return as;
    }

    protected String getDestinationType()
    {
        // The combo shows display strings, so the table turns the choice back into a type name; a
        // string not in the table, such as text typed into an editable combo, is returned
        // unchanged.
        String s = getDestinationTypeField().getSelectedItem();
        String typeName = (String)m_ServiceTypeTable.get(s);
        return typeName != null ? typeName : s;
    }

    public LWChoice getDestinationTypeField()
    {
        return m_destinationTypeChoice;
    }

    protected VtcxGeneralPageList getJEDestination()
    {
        return (VtcxGeneralPageList)getDestination();
    }

    protected VtcxGeneralPageList getJESource()
    {
        return (VtcxGeneralPageList)getSource();
    }

    private VdnTypeOfTargetType[] getListOfSubmittableTargets()
    {
        VdnTypeOfTargetTypeSeqHolder vdntypeoftargettypeseqholder = new VdnTypeOfTargetTypeSeqHolder();
        try
        {
            m_TargetService.getSubmittableTargetTypes(m_SessionKey, vdntypeoftargettypeseqholder);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            // Either failure yields an empty array, so initializePage then adds no types and may
            // throw its no-submittable-type error.
            return new VdnTypeOfTargetType[0];
        }
        catch(VdnException vdnexception)
        {
            return new VdnTypeOfTargetType[0];
        }
        return vdntypeoftargettypeseqholder.value;
    }

    public String getSelectedFixitJobName()
    {
        // Requires the client to be a VTCEEvent; any other client type fails the cast.
        return ((VTCEEvent)m_client).getSelectedFixitJob().name;
    }

    public String[] getSelectedPre9iTargets()
    {
        String as[] = new String[m_selectedPre9i.size()];
        for(int i = 0; i < as.length; i++)
        {
            VdnTarget vdntarget = (VdnTarget)m_selectedPre9i.elementAt(i);
            as[i] = new String(vdntarget.name);
        }
        return as;
    }

    public VtxGBPanel getTargetTypePanel()
    {
        return m_targetTypePanel;
    }

    protected String getTypeDisplayStr(String s)
    {
        String displayStr = getDisplayTypeName(s);
        // Falls back to the raw type name when no display name exists or it is empty, so the table
        // and the combo always get a key.
        if(displayStr == null || displayStr.equals(""))
            displayStr = s;
        return displayStr;
    }

    public void initDestinationType(String s)
    {
        try
        {
            // The pre-8.2 scan runs only when operation is EDIT, the client type is 101 and
            // context is not LIBRARY.
            if(myConfiguration.operation == VtcxPageConfiguration.EDIT && m_client.getClientType() == 101 && myConfiguration.context != VtcxPageConfiguration.LIBRARY)
            {
                VdnTargetItem avdntargetitem[] = m_client.m_serverObj.getAllTargetsWithAgentVersion();
                m_allTargets = new VdnTarget[avdntargetitem.length];
                m_selected = m_client.m_serverObj.getTargetList();
                Collator collator = Collator.getInstance(VxxLocale.getLocale(m_SessionKey.locale));
                CollationKey acollationkey[] = new CollationKey[avdntargetitem.length];
                CollationKey selectedKeys[] = new CollationKey[m_selected.length];
                // A collation key for the empty string stands in for any null key, so sorting and
                // comparison never meet null.
                CollationKey collationkey = collator.getCollationKey("");
                Vector vector = new Vector();
                for(int i = 0; i < avdntargetitem.length; i++)
                {
                    acollationkey[i] = collator.getCollationKey(avdntargetitem[i].targetName);
                    if(acollationkey[i] == null)
                        acollationkey[i] = collationkey;
                }

                // Sorts the target items in place, in step with their keys; the selected targets
                // are sorted the same way so both lists share one order for the merge below.
                VxxSortVector.quickSortItemsByCollKey(acollationkey, avdntargetitem);
                for(int i = 0; i < m_selected.length; i++)
                {
                    selectedKeys[i] = collator.getCollationKey(m_selected[i].name);
                    if(selectedKeys[i] == null)
                        selectedKeys[i] = collationkey;
                }

                VxxSortVector.quickSortItemsByCollKey(selectedKeys, m_selected);
                // Walk both sorted lists together to find which selected targets are pre-8.2
                int j = 0;
                int k;
                // The merge moves k on every step and j only on an equal key, so each selected
                // target is expected to appear in the full list. Example: all = [A(pre), B,
                // C(pre)], selected = [A, C]; k = 0 adds A to m_currPre9i and j becomes 1; k = 1
                // leaves j at 1; k = 2 adds C and j becomes 2.
                for(k = 0; k < avdntargetitem.length && j < m_selected.length; k++)
                {
                    m_allTargets[k] = new VdnTarget(avdntargetitem[k].targetName, avdntargetitem[k].targetType);
                    // Group targets are never counted as pre-8.2, but a selected group still
                    // advances j.
                    if(!avdntargetitem[k].targetType.equals("oracle_sysman_group"))
                    {
                        if(NodeProperty.isPre82(avdntargetitem[k]))
                        {
                            VxxtTRACE.out("VtcxClient.initDestinationType adding target " + avdntargetitem[k].targetName + " to allPre82 targets");
                            vector.addElement(m_allTargets[k]);
                            if(acollationkey[k].compareTo(selectedKeys[j]) == 0)
                            {
                                m_currPre9i.addElement(m_selected[j]);
                                j++;
                            }
                        } else
                        if(acollationkey[k].compareTo(selectedKeys[j]) == 0)
                            j++;
                    } else
                    if(acollationkey[k].compareTo(selectedKeys[j]) == 0)
                        j++;
                }

                // Once every selected target is matched, the rest of the full list is still copied
                // into m_allTargets and scanned for pre-8.2 targets.
                for(; k < avdntargetitem.length; k++)
                {
                    m_allTargets[k] = new VdnTarget(avdntargetitem[k].targetName, avdntargetitem[k].targetType);
                    if(!avdntargetitem[k].targetType.equals("oracle_sysman_group") && NodeProperty.isPre82(avdntargetitem[k]))
                    {
                        VxxtTRACE.out("VtcxClient.initDestinationType adding target " + avdntargetitem[k].targetName + " to allPre82 targets");
                        vector.addElement(m_allTargets[k]);
                    }
                }

                // m_origPre9i freezes the original pre-8.2 selection, and the clone lets
                // m_selectedPre9i change later without altering m_currPre9i.
                m_allPre9i = new VdnTarget[vector.size()];
                vector.copyInto(m_allPre9i);
                m_origPre9i = new VdnTarget[m_currPre9i.size()];
                m_currPre9i.copyInto(m_origPre9i);
                m_selectedPre9i = (Vector)m_currPre9i.clone();
                getJEDestination().init(m_selected);
                getJESource().init(m_allTargets);
                // Selected targets are removed from the source list so that no target shows in
                // both lists.
                getJESource().removePreselectedTargets(m_selected);
                if(m_selectedPre9i.size() > 0)
                    m_client.setAllPost81(false);
                else
                    m_client.setAllPost81(true);
                VxxtTRACE.out("VtcxClient.initDestinationType found " + m_selectedPre9i.size() + " selected pre-9i targets " + "and " + m_allPre9i.length + " available pre-9i targets");
            }
            // Runs after the pre-8.2 scan whenever operation is not CREATE or context is
            // CREATE_LIKE or LIBRARY, and reloads the source and destination lists.
            if(myConfiguration.operation != VtcxPageConfiguration.CREATE || myConfiguration.context == VtcxPageConfiguration.CREATE_LIKE || myConfiguration.context == VtcxPageConfiguration.LIBRARY)
            {
                // A known display name for s means all targets are reloaded into the source list;
                // otherwise the source list keeps what it already holds.
                if(getDisplayTypeName(s) != null)
                {
                    m_allTargets = m_client.m_serverObj.getAllTargets();
                    getJESource().init(m_allTargets);
                }
                m_selected = m_client.m_serverObj.getTargetList();
                getJEDestination().init(m_selected);
                getJESource().removePreselectedTargets(m_selected);
            }
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out(vdnexception);
            // Server failures are rethrown as unchecked exceptions carrying only the original
            // message.
            throw new RuntimeException(vdnexception.getMessage());
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception);
            throw new RuntimeException(vxxsecurityexception.getMessage());
        }
    }

    protected void initializePage()
        throws VtoException
    {
        // The superclass runs first; the early return keeps a second call from adding the types to
        // the combo again.
        super.initializePage();
        if(isGeneralPageInitilized())
            return;
        VdnTypeOfTargetType avdntypeoftargettype[] = getListOfSubmittableTargets();
        VtxAssert.notNull(avdntypeoftargettype);
        boolean anySubmittable = false;
        for(int i = 0; i < avdntypeoftargettype.length; i++)
            if(m_registry.isaService(avdntypeoftargettype[i].strTargetType))
            {
                String s = getTypeDisplayStr(avdntypeoftargettype[i].strTargetType);
                m_ServiceTypeTable.put(s, avdntypeoftargettype[i].strTargetType);
                if(avdntypeoftargettype[i].bSubmittable)
                {
                    anySubmittable = true;
                    m_destinationTypeChoice.addItem(s);
                }
            }

        // The flag is set before the error check, so a page that threw here will skip the type
        // query on a later call.
        m_initialized = true;
        // The error is raised only when no type is submittable and the server object has no type
        // of its own, whether it is empty or blank.
        if(anySubmittable == false && m_client.m_serverObj.getTargetType().trim().length() == 0)
            throw new VtoException(m_msgBundle.getMessage("1330", true));
        else
            return;
    }

    protected boolean isGeneralPageInitilized()
    {
        return m_initialized;
    }

    protected void onCreatePage()
    {
        super.onCreatePage();
        createJEPanel();
    }

    public void revertOSDTasks()
    {
    }

    void revertType()
    {
        // Selects by the stored index; a negative index makes it select by the server object's
        // type instead.
        if(getChoiceIndx() >= 0)
            getDestinationTypeField().select(getChoiceIndx());
        else
            selectDestinationType(m_client.m_serverObj.getTargetType());
    }

    /**
     * The combo is selected by display string; the node type check runs on the mapped type name,
     * and the new index is stored for revertType.
     */
    public void selectDestinationType(String s)
    {
        getDestinationTypeField().select(s);
        if(getDestinationType().equalsIgnoreCase("oracle_sysman_node"))
            setOSDTasks();
        m_destTypeChoiceIndx = m_destinationTypeChoice.getSelectedIndex();
    }

    public boolean selectedAllPost81()
    {
        return m_selectedPre9i.size() == 0;
    }

    public void setAllPost81(boolean allPost81)
    {
        VxxtTRACE.out("VtcxJEGeneralPage.setAllPost9i setting post9i=" + allPost81);
        m_client.setAllPost81(allPost81);
    }

    public void setChoiceIndx(int i)
    {
        m_destTypeChoiceIndx = i;
    }

    /**
     * The type is written to the server object before its targets are read, so the source list
     * reloads for the new type, while the destination list and the client's tree are emptied.
     */
    public void setDestinationType(String s)
    {
        try
        {
            m_client.m_serverObj.setTargetType(s);
            if(s.equalsIgnoreCase("oracle_sysman_node"))
                setOSDTasks();
            else
                revertOSDTasks();
            VdnTarget avdntarget[] = m_client.m_serverObj.getAllTargets();
            getJESource().init(avdntarget);
            getJEDestination().removeAll();
            m_client.getTree().removeAll();
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception);
            throw new RuntimeException(vxxsecurityexception.getMessage());
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out(vdnexception);
            throw new RuntimeException(vdnexception.getMessage());
        }
    }

    protected void setDestinationTypeLabel(String s)
    {
        if(m_destinationTypeLabel != null)
            m_destinationTypeLabel.setText(s);
    }

    public void setEditable(boolean editable)
    {
        super.setEditable(editable);
        getDestinationTypeField().setEnabled(editable);
    }

    private void setListeners()
    {
        m_destinationTypeChoice.addItemListener(new VtcxDestinationTypeListener(this));
    }

    public void setOSDTasks()
    {
    }

    /**
     * Returns whatever runAlert returns for message 1009, with button 4 as the default.
     */
    protected int showAlert()
    {
        AppAlert appalert = new AppAlert(m_client.getFrame(), m_msgBundle.getMessage("1009", false), 1, 5);
        appalert.setDefaultButton(4);
        return appalert.runAlert();
    }

    /**
     * Always throws; the message 1331 is formatted with the missing type name as its argument.
     */
    protected void throwDisplayTypeNotFound(String s)
        throws VtoException
    {
        throw new VtoException(m_msgBundle.getMessage("1331", true, new Object[] {
            s
        }));
    }

    /**
     * Returns the names of the targets for which the selected fixit job is not offered; the result
     * is empty for job clients and when the job id is 0. Example: with targets [T1, T2] and the
     * job offered only for T1, the result is ["T2"].
     */
    public Vector verifyFixitJobIsValid(VdnTarget avdntarget[])
    {
        if(m_client instanceof VtcjJob)
            return new Vector();
        VdeFixitJob vdefixitjob = ((VTCEEvent)m_client).getSelectedFixitJob();
        if(vdefixitjob.id == 0)
            return new Vector();
        VdjJobManager vdjjobmanager = EMClient.getBackendJobManager();
        Vector vector = new Vector(avdntarget.length);
        VdeFixitJob avdefixitjob[] = null;
        VdnTarget singleTarget[] = new VdnTarget[1];
        try
        {
            for(int i = 0; i < avdntarget.length; i++)
            {
                boolean offered = false;
                singleTarget[0] = avdntarget[i];
                VxxtTRACE.out("VtcxJEGeneralPage.verifyFixitJobIsValid calling jobManager.getFixitJobs");
                // The job manager is asked one target at a time, through a one-element array, for
                // the fixit jobs offered for that target's type.
                avdefixitjob = vdjjobmanager.getFixitJobs(m_SessionKey, singleTarget[0].type, singleTarget);
                for(int k = 0; k < avdefixitjob.length; k++)
                    if(vdefixitjob.id == avdefixitjob[k].id && vdefixitjob.name.equals(avdefixitjob[k].name) && vdefixitjob.owner.equals(avdefixitjob[k].owner))
                        offered = true;

                if(!offered)
                    vector.addElement(avdntarget[i].name);
            }

            return vector;
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            // On either failure the exception is traced and the names gathered so far are
            // returned.
            VxxtTRACE.out(vxxinvalidoemkeyexception);
        }
        catch(VdjJobManagerException vdjjobmanagerexception)
        {
            VxxtTRACE.out(vdjjobmanagerexception);
        }
        return vector;
    }

    static 
    {
        // Loaded once when the class is loaded and shared by every page and subclass.
        m_msgBundle = MessageBundle.getMessageBundle("Vtc");
    }
}
