/*
 * Shows a modal tree of object kinds that can be created. The tree's data source is seeded with
 * the current global selections, and the node matching the first selection's type is preselected.
 * Selecting a node enables Create and the wizard checkbox from that node's ObjectCreationData
 * flags. Create, from the button or a double-click, disposes the dialog and issues command 901 or
 * 903 through the SystemCommandAdapter, with a temporary selection component briefly installed as
 * current. Cancel, Escape and closing the window only dispose the dialog.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypes;

public class CreateObjectDialog extends BufferedDialog
{
  private ClientRuntime m_rt = null;
  DataDrivenTree m_tree;
  LWButton m_createButton;
  private LWButton m_cancelButton;
  private LWCheckbox m_useWizardButton;
  private EH m_evtHdlr;

  /**
   * The handler is created before _layoutDialog because the buttons and the tree register it
   * there. The Escape listener is added after layout, since m_cancelButton is still null before
   * then. The size is set before centering so the final size is used.
   */
  public CreateObjectDialog(ClientRuntime rt)
  {
    super((BufferedFrame)rt.getResource("EMSDK_APP_FRM_RSC"));
    m_rt = rt;
    this.setTitle(StringUtils.stripMnemonic(
      MessageBundle.getMessageBundle("Vto").getMessage("3008", false)));

    setModal(true);
    m_evtHdlr = new EH();
    this.addWindowListener(m_evtHdlr);
    _layoutDialog();
    setSize(300, 600);
    WindowUtils.centerWindow(this,
                             (BufferedFrame)rt.getResource("EMSDK_APP_FRM_RSC"));
    addEscapeListener(this, m_cancelButton);
  }


  /**
   * Hands the launch context every current selection, then tries to preselect a node for the first
   * selection's type, mapping a container type to its instance type first. An "oracle_sysman_ops"
   * type with no matching node falls back to the database node. For those two types, a matching
   * parent node is also expanded before it is scrolled into view.
   */
  private DataDrivenTree _buildTree()
  {
    DataDrivenTree tree = new DataDrivenTree();
    tree.setClientRuntime(m_rt);
    ObjectCreationDataSource creationDS = new ObjectCreationDataSource();
    creationDS.setTree(tree);
    Selection[] sel = SelectionManager.getInstance(m_rt).getAllSelections();
    creationDS.setLaunchContext(sel);
    TreeRootNode root = new TreeRootNode("", null, creationDS, null, null);
    tree.setRoot(root);
    // EH is registered before the preselection below, so any selection event that preselection
    // raises reaches the handler that enables the buttons.
    tree.addSelectionListener(m_evtHdlr);
    tree.setSelectionComponent(false);

    if (sel != null && sel.length > 0 && sel[0].getType() != null)
    {
      String type = sel[0].getType();
      if (VxxTypes.isContainerType(type))
        type = VxxTypes.getInstanceType(type);
      DTreeItem match = null;
      match = _getChildOfType(root, type);
      if ((match == null) && type.equals("oracle_sysman_ops"))
        match = _getChildOfType(root, "oracle_sysman_database");
      if (match != null)
      {
        tree.getSelection().selectItem(match);
        if ((type.equals("oracle_sysman_database") ||
             type.equals("oracle_sysman_ops")) &&
            (match instanceof TreeParentNode))
          ((TreeParentNode)match).setExpanded(true, false);
        tree.makeVisible(match);
      }
    }

    return tree;
  }

  /**
   * Returns null when the parent's data source is not a TreeDataSource. initData runs before
   * getItemCount so the count reflects loaded children. The direct children are searched first;
   * only if none matches does the search recurse depth-first into children whose data names a
   * datasourceClassName.
   */
  private static DTreeItem _getChildOfType(DTreeDeferringParent parent,
                                    String type)
  {
    if (!(parent.getDataSource() instanceof TreeDataSource))
      return null;
    DTreeItem match = null;
    TreeDataSource ds = (TreeDataSource)parent.getDataSource();
    ds.initData();
    int count = ds.getItemCount();

    // The loop does not stop at a match, so when several direct children share the type, the last
    // one is returned.
    for (int i = 0; i < count; i++)
    {
      Object child = ds.getData(i);
      if ((child instanceof TreeItemData) &&
          type.equals(((TreeItemData)child).type))
        match = parent.getItem(i);
    }
    if (match == null)
    {
      // Stops at the first nested match. For example, if child A has no datasourceClassName and
      // child B has one with a child of the wanted type, A is skipped and B's child is returned.
      for (int i = 0; (match == null) && (i < count); i++)
      {
        Object child = ds.getData(i);
        if ((child instanceof ObjectCreationData) &&
            ((ObjectCreationData)child).datasourceClassName != null)
        {
          DTreeItem item = parent.getItem(i);
          if (item instanceof DTreeDeferringParent)

            match = _getChildOfType((DTreeDeferringParent)item, type);
        }
      }
    }
    return match;
  }

  /**
   * Create and the wizard checkbox both start disabled and are only turned on by
   * EH.dTreeSelectionChanged.
   */
  private void _layoutDialog()
  {
    setLayout(new BorderLayout());
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    MessageBundle mb = MessageBundle.getMessageBundle("Vto");

    m_createButton = new LWButton(mb.getMessage("3008", false));
    m_createButton.setLeftmost(true);
    m_createButton.setDefault(true);
    m_createButton.setEnabled(false);
    m_createButton.addActionListener(m_evtHdlr);
    buttonPanel.add(m_createButton);

    m_cancelButton = new LWButton(mb.getMessage("3004", false));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(m_evtHdlr);
    buttonPanel.add(m_cancelButton);

    HelpButton helpButton = new HelpButton();
    buttonPanel.add(helpButton);
    add(buttonPanel, BorderLayout.SOUTH);
    setHelpBook("master");
    setHelpTopic("VtoCreateObjListDialog");

    LWContainer container = new LWContainer();
    container.setLayout(new BorderLayout());
    container.setBorderPainter(new SeparatorBorderPainter(2,
      false, 1));

    //
    //Create the "use wizard" checkbox
    //
    m_useWizardButton = new LWCheckbox();
    m_useWizardButton.setLabel(mb.getMessage("3201", false));
    m_useWizardButton.setEnabled(false);
    container.add(m_useWizardButton, BorderLayout.SOUTH);

    // The tree is built only after m_createButton and m_useWizardButton exist, because its
    // preselection can reach EH, which reads both.
    m_tree = _buildTree();
    m_tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // When Create is enabled, a double-click acts as Create. Otherwise an error asking for a
        // target is shown only when there are no current selections; with selections present,
        // nothing happens.
        if (e.getClickCount() == 2)
        {
          if (m_createButton.isEnabled())
          {
            _onCreate();
          }
          else
          {
            Selection[] sels = SelectionManager.getInstance(m_rt). getCurrentSelections();
            if ((sels == null) || (sels.length == 0))
            {
              String title = MessageBundle.getMessageBundle("Vto").getMessage(VxxTypes.CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET, m_rt);
              String body = MessageBundle.getMessageBundle("Vto").getMessage(VxxTypes.CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET_MSG, m_rt);

              m_rt.showErrorMessage(title, body);
            }
          }
        }
      }
    }
    );
    container.add(new ScrollBox(m_tree, 0, 0), BorderLayout.CENTER);
    add(container, BorderLayout.CENTER);

    // Runs after every component has been added, so that all labels are processed for mnemonics.
    MnemonicUtils.processMnemonic(this);
  }

  private void _onCancel()
  {
    dispose();
  }

  /**
   * Expects the tree to have a selection, because the first selected item is used without a null
   * check. tgtSel stays null when the parent is not a deferring parent or its data source is not
   * an ObjectCreationDataSource. The command then sees a one-element array holding null.
   */
  final void _onCreate()
  {
    dispose();

    Selection tgtSel = null;

    //
    // get the selected element
    //
    DTreeItem item = m_tree.getSelection().getSelectionRanges().getFirstItem();
    int idx = item.getIndex();
    DTreeItem parent = item.getParent();

    //
    // get the object creation selection
    //
    if (parent instanceof DTreeDeferringParent)
    {
      OneDDataSource ds = ((DTreeDeferringParent)parent).getDataSource();
      if (ds instanceof ObjectCreationDataSource)
        tgtSel = ((ObjectCreationDataSource)ds).getCreationContext(idx);
    }

    //
    // need to establish a temporary selection context in the global
    // SelectionManager so that this can be passed along in the command
    // event. This allows the destination context to be set.
    //
    TmpSelComp tmpComp = new TmpSelComp();

    // The command handler reads the destination context from this component while it is the
    // current selection component.
    tmpComp.setSelection(tgtSel);

    //
    // now issue the command
    //
    CommandEvent cmd = null;
    // With the checkbox checked, command 903 is issued; otherwise command 901 is issued.
    if (m_useWizardButton.getState())
    {
      cmd = new CommandEvent(this, 903);
    }
    else
    {
      cmd = new CommandEvent(this, 901);
    }
    SystemCommandAdapter cmdAdapter =
      SystemCommandAdapter.getInstance(m_rt);

    //
    // set currentSelectionComponent to our temporary component
    //
    SelectionManager smgr = SelectionManager.getInstance(m_rt);
    // The EMSelectionManager's component is recorded only when the SelectionManager has no current
    // component of its own.
    SelectionComponent oldSelComp = smgr.getCurrentSelectionComponent();
    EMSelectionComponent oldemselComp= null;
    EMSelectionManager emSmgr = EMSelectionManager.getInstance(m_rt);

    if(oldSelComp == null){
    	oldemselComp = emSmgr.getCurrentSelectionComponent();
    }
    smgr.setCurrentSelectionComponent(tmpComp);

    // The finally block restores the saved SelectionManager component, or else the saved EM
    // component, or else clears the SelectionManager's component. This runs even when
    // commandIssued throws.
    try
    {
      cmdAdapter.commandIssued(cmd);
    }
    finally
    {
      if (oldSelComp != null)
        smgr.setCurrentSelectionComponent(oldSelComp);
      else if (oldemselComp != null) {
    	emSmgr.setCurrentSelectionComponent(oldemselComp);
      } else {
        smgr.setCurrentSelectionComponent(null);
      }

    }
  }

  /**
   * Makes the Escape key activate the given button.
   */
  protected void addEscapeListener(BufferedDialog dialog, PushButton button)
  {
    // With a null dialog or button, no listener is added.
    if ((dialog == null) || (button == null))
    {

    }
    else
    {
      dialog.addKeyListener(new ButtonKeyListener(
        KeyEvent.VK_ESCAPE,
        button));
    }
  }

  /**
   * A single handler serves the two buttons, the window events and tree selection changes. Only
   * actionPerformed, windowClosing and dTreeSelectionChanged do any work.
   */
  private class EH implements ActionListener, WindowListener,
    DTreeSelectionListener
  {
    EH()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();

      if (source == m_createButton)
        _onCreate();
      else if (source == m_cancelButton)
        _onCancel();

    }

    /**
     * Worked cases: useSYSCreate true with the wizard flag false enables Create and leaves the
     * checkbox disabled and unchecked, so 901 is issued. Both flags true enable Create and the
     * checkbox, which starts checked, so 903 is issued unless the user unchecks it. The wizard
     * flag alone enables Create with the checkbox disabled but checked, so 903 is issued. Data
     * that is not ObjectCreationData turns all three off.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {

      boolean wizardAllowed = false;
      boolean inlineEnabled = false;

      //
      // enable/disable the button
      //

      DTreeItem item = e.getNewSelectionRanges().getFirstItem();
      // Like _onCreate, this reads the first item of the new selection without a null check.
      int idx = item.getIndex();
      DTreeItem parent = item.getParent();

      if (parent instanceof DTreeDeferringParent)
      {
        OneDDataSource ds =
          ((DTreeDeferringParent)parent).getDataSource();

        Object data = ds.getData(idx);
        if (data instanceof ObjectCreationData)
        {
          ObjectCreationData creationData = (ObjectCreationData)data;
          wizardAllowed = creationData.useSYSCreateWithWizard;
          inlineEnabled = creationData.useSYSCreate;
        }
      }

      m_createButton.setEnabled(wizardAllowed || inlineEnabled);

      //set wizard option enabled if only if both are allowed.
      m_useWizardButton.setEnabled(wizardAllowed && inlineEnabled);

      //check wizard option whenever the wizard is allowed.
      m_useWizardButton.setState(wizardAllowed);
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
    }

    public void windowActivated(WindowEvent windowEvent)
    {
    }

    public void windowClosed(WindowEvent windowEvent)
    {
    }

    /**
     * Closing the window goes through the same path as Cancel, so no command is issued.
     */
    public void windowClosing(WindowEvent windowEvent)
    {
      _onCancel();
    }

    public void windowDeactivated(WindowEvent windowEvent)
    {
    }

    public void windowDeiconified(WindowEvent windowEvent)
    {
    }

    public void windowIconified(WindowEvent windowEvent)
    {
    }

    public void windowOpened(WindowEvent windowEvent)
    {
    }
  }


  /**
   * A simple selection component used to wrap around the singleton Selection
   * as returned by the ObjectCreationDataSource
   */
  private class TmpSelComp implements SelectionComponent
  {
    /**
     * Holds the creation context taken from the data source, which may be null.
     */
    private Selection m_sel = null;
    TmpSelComp()
    {
    }

    /**
     * SelectionComponent.getSelectedItems()
     */
    public Selection[] getSelectedItems()
    {
      // Always returns a one-element array, even when no selection was set.
      return new Selection[] { m_sel };
    }

    public void setSelection(Selection sel)
    {
      m_sel = sel;
    }
  }
}
