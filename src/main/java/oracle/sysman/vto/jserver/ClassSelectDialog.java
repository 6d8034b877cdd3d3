/*
 * Lets the user pick one Java class stored in a given database schema from a tree, and passes the
 * pick to the JavaConsole. The constructor builds a tree whose root holds a single schema node
 * supplied by RootDS. That node's children come from a SQL query over dba_objects, run through the
 * dialog's database session. A LoaderThread then expands the schema node on its own thread,
 * showing a wait cursor and, when a row count is available, a status line with the schema and
 * class count. Both nested classes read fields set in the constructor, so those fields must be
 * assigned before the UI is built.
 */
package oracle.sysman.vto.jserver;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttNestedDataSource;
import oracle.sysman.vtt.VttSimpleSQLDS;
import oracle.sysman.vtt.vtts.VttsClassesDataSource;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ClassSelectDialog extends BufferedDialog implements ActionListener {

  private static MessageBundle _msgBundle = MessageBundle.getMessageBundle(
      "VtoJServer");
  private ImageBundle _imgBundle = null;
  private ImageLoader _imgLoader = null;
  private JavaConsole _console = null;
  private EMSelectionManager _selectionManager = null;
  private BufferedFrame _frame = null;
  private DataDrivenTree _tree = null;
  private PushButton _okButton = null;
  private PushButton _cancelButton = null;
  private LWLabel _statusLabel = null;
  private VdbIDLSession _dbSession = null;
  private String _schema = null;

  private static final int _DIALOG_WIDTH = 450;
  private static final int _DIALOG_HEIGHT = 400;

  public ClassSelectDialog(JavaConsole console,
      EMSelectionManager selectionManager, BufferedFrame frame,
      ImageLoader imgLoader, VdbIDLSession dbSession, String schema) {
    super(frame, true);

    this.setTitle(_msgBundle.getMessage("3037", false));

    // Assign all of these before _createUI runs. RootDS reads _imgLoader, _dbSession and _schema
    // when it builds its node, and the loader thread reads _schema for its status message.
    _console = console;
    _selectionManager = selectionManager;
    _frame = frame;
    _imgLoader = imgLoader;
    _dbSession = dbSession;
    _schema = schema;

    // create Dialog's UI
    _createUI();

    // initialize UI
    _initialize();

    // set size of the dialog
    this.setSize(_DIALOG_WIDTH, _DIALOG_HEIGHT);
    this.setResizable(true);

    // centre the dialog on the parent frame
    Dimension f = _frame.getSize();
    // With an 800x600 frame this gives (280, 240). A 300x200 frame gives 30 and 40, which the max
    // raises to (100, 100), so neither coordinate falls below 100.
    this.setLocation(Math.max((f.width / 2) - 120, 100),
        Math.max((f.height / 2) - 60, 100));

    // make the dialog visible
    this.setVisible(true);
  }

  /**
   * Single selection means actionPerformed only needs to inspect the first selected item.
   */
  private void _buildTree() {
    _tree = new DataDrivenTree();

    DTreeSingleSelection selectionModel = new DTreeSingleSelection();
    _tree.setSelection(selectionModel);
    _tree.setSelectionManager(_selectionManager);
    // The selection manager is optional; the tree is registered as its current selection component
    // only when one was passed in.
    if (_tree.getSelectionManager() != null) {
      _tree.getSelectionManager().setCurrentSelectionComponent(_tree);
    }

    // RootDS supplies the root's items, which is one schema node, and expanding the root at once
    // makes that node visible.
    TreeRootNode root = new TreeRootNode("", null, new RootDS(this, _tree),
        null, "");

    _tree.setRoot(root);
    root.setExpanded(true);
  }

  private void _createUI() {
    // This must run first, because the scroll box wraps _tree and takes its size from the tree's
    // preferred size.
    _buildTree();

    ScrollBox scrollBox = new ScrollBox(_tree, 0, 0);

    scrollBox.setSize(_tree.getPreferredSize());

    this.setLayout(new BorderLayout());
    this.add("Center", scrollBox);

    // create a status bar to display the user info on the bottom-left
    EwtContainer bottomPage = new EwtContainer();

    bottomPage.setBorderPainter(
        new FixedBorderPainter(5, 5, 5, 5));
    bottomPage.setLayout(new BorderLayout());

    // Starts empty; the loader thread writes progress text and then the final count into it.
    _statusLabel = new LWLabel("");

    bottomPage.add("West", _statusLabel);

    // create buttons
    VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
    bottomPage.add("South", buttonPanel);
    this.add("South", bottomPage);

    MessageBundle embMsgBundle = MessageBundle.getMessageBundle("EmSDK");
    _okButton = buttonPanel.addButton(embMsgBundle.getMessage("3002", false));
    _okButton.addActionListener(this);

    _cancelButton = buttonPanel.addButton(embMsgBundle.getMessage("3003",
        false));
    _cancelButton.addActionListener(this);

    HelpButton helpButton = new HelpButton();
    buttonPanel.addHelpButton(helpButton);
    this.setHelpBook("master");
    this.setHelpTopic("ClassSelectDialog");
  }

  /**
   * Creates the bundle on first use. The RootDS constructor calls this during _buildTree, so
   * _imgLoader must already be set.
   */
  private ImageBundle _getImgBundle() {
    if (_imgBundle == null) {
      _imgBundle = new ImageBundle(_imgLoader, "Vta");
    }

    return _imgBundle;
  }

  /**
   * Depends on _createUI having run. Item 0 of the root is the schema node added by
   * RootDS.populateItemList, and the thread started here writes to _statusLabel. Loading happens
   * on a separate thread, so the constructor goes on to size and show the dialog without waiting
   * for the query.
   */
  private void _initialize() {
    TreeParentNode item = (TreeParentNode) ((TreeRootNode) _tree.getRoot()).
        getItem(0);

    LoaderThread runner = new LoaderThread(this, item);

    runner.start();
  }

  // handle ActionEvents
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source == _okButton) {
      // check which node in tree was selected and pass the class name of
      // this node to the console.
      EMSelection[] selections = _tree.getSelectedItems();

      // Only a node typed oracle_sysman_javaclass is passed on. With nothing selected, or with the
      // schema node selected, OK just closes the dialog without calling the console.
      if ((selections != null) && (selections.length > 0) &&
          (selections[0].getType().equals("oracle_sysman_javaclass"))) {
        _console.classSelected(selections[0].getID());
      }

      // dispose the dialog
      this.setVisible(false);
      this.dispose();
    } else if (source == _cancelButton) {
      // dispose the dialog
      this.setVisible(false);
      this.dispose();
    }
  }

  // expands the schema node of the tree in the background

  private static class LoaderThread extends Thread {
    /**
     * The schema node to expand; the owner gives access to the dialog's status label and schema
     * name.
     */
    private TreeParentNode _node = null;
    private final ClassSelectDialog owner;

    public LoaderThread(ClassSelectDialog owner, TreeParentNode node) {
      super("ClassSelectDialog-Loader-Thread");
      this.owner = owner;
      _node = node;
    }

    public void run() {
      // Returns at once if the node is already expanded, leaving the cursor and status label
      // untouched.
      if (_node.isExpanded()) {
        return;
      }

      LWComponent tree = _node.getTree();

      try {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, owner);
        owner._statusLabel.setText(_msgBundle.getMessage("3038", false));

        // Repaints stay frozen while the node expands and fills. The finally block unfreezes them
        // and restores the default cursor even if expansion throws.
        tree.freezeRepaints();
        _node.setExpanded(true);

        OneDDataSource ds = (OneDDataSource) _node.getDataSource();

        // The count is shown only for a nested data source, whose inner two-dimensional source
        // gives the number of rows. For example, schema HR with 12 rows fills the message
        // arguments as HR and 12. Any other source clears the label.
        if (ds instanceof VttNestedDataSource) {
          TwoDDataSource nestedDS = (TwoDDataSource) (
              (VttNestedDataSource) ds).
              getJesusDS();
          int size = (int) nestedDS.getRowCount();

          String[] args = new String[2];
          args[0] = owner._schema;
          args[1] = String.valueOf(size);
          owner._statusLabel.setText(_msgBundle.getMessage("3041", false, args));
        } else {
          owner._statusLabel.setText("");
        }

        // Resizing to the new text's preferred size keeps a longer message from being clipped.
        owner._statusLabel.setSize(owner._statusLabel.getPreferredSize());

      } // Finally, unfreeze repaints.
      finally {
        tree.unfreezeRepaints();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, owner);
      }
    }
  }

  // class that provides children items to the tree
  private static class RootDS extends StaticItemSource {
    private final ClassSelectDialog owner;

    public RootDS(ClassSelectDialog owner, DataDrivenTree tree) {
      super(tree);
      this.owner = owner;
      // One image is registered for the items this source creates.
      setImageList(new Image[] {owner._getImgBundle().getImage("2100")});
    }

    /**
     * Builds the node for an item added by populateItemList, where itemLabel is the schema name.
     * The returned parent node lists that schema's Java classes, using the dialog's database
     * session and tree.
     */
    protected DTreeItem internal_createStaticItem(String itemLabel,
        String itemType) {
      VttSimpleSQLDS simpleDS = new VttSimpleSQLDS(owner._dbSession);

      // quotes are doubled so the schema name stays inside the literal
      String query = "select dbms_java.longname(object_name), status " +
          "from dba_objects " +
          "where object_type = 'JAVA CLASS' and owner = '"
          + String.valueOf(itemLabel).replace("'", "''") + "'";

      // For example, schema O'NEIL becomes the literal 'O''NEIL'. A null label becomes the text
      // null through String.valueOf.
      simpleDS.setQuery(query);

      VttsClassesDataSource dataSource = new VttsClassesDataSource(owner._tree,
          null, null, simpleDS);

      // Column 0 of the query is the long class name and column 1 its status, matching the order
      // of the select list.
      dataSource.setNameCol(0);
      dataSource.setStatusCol(1);

      return new TreeParentNode(dataSource, null, itemType);
    }

    protected void populateItemList() {
      // Adds the single schema node with type oracle_sysman_schema, which actionPerformed does not
      // accept as a class selection.
      addItem(owner._schema, "oracle_sysman_schema");
    }
  };
}
