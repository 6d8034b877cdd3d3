/*
 * Builds the right-click menu for nodes of the thesaurus hierarchy tree and carries out the chosen
 * command on the first selected tree item. getRMenuCommandItems creates menu items, tags each with
 * a name and registers this proxy as their listener; actionPerformed dispatches on that name. Drop
 * commands do not change the thesaurus directly: they queue an entry on the shared CtxwsThesView
 * object via addRelationToList and mark the page modified. Expanding and refreshing are delegated
 * to the owning CtxwThesViewHierPage. The focus, key, item and tree-activate handlers have empty
 * bodies.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The TreeProxy supplies popup menu items and the commands to make
 *  the menu selections.
 */
public class CtxwThesTreeItemProxy extends TreeProxy
                          implements DTreeActivateListener,
                                     PopupMenuSource, ActionListener,
                                     FocusListener, KeyListener, ItemListener {

  /**
   * Names stamped on menu items with setName; actionPerformed compares the source item's getName()
   * against these to pick the command.
   */
  private static String ITEM_EDIT = "EDIT";
  private static String ITEM_ADD_PHRASE = "ADD_PHRASE";
  private static String ITEM_REMOVE_PHRASE = "REMOVE_PHRASE";
  private static String ITEM_ADD_RELATION = "ADD_RELATION";
  private static String ITEM_REMOVE_RELATION = "REMOVE_RELATION";
  private static String ITEM_EXPAND_PHRASE = "EXPAND_PHRASE";
  private static String ITEM_ADD_NT = "ADD_NT";
  private static String ITEM_ADD_NTG = "ADD_NTG";
  private static String ITEM_ADD_NTP = "ADD_NTP";
  private static String ITEM_ADD_NTI = "ADD_NTI";
  private static String ITEM_ADD_BT = "ADD_BT";
  private static String ITEM_ADD_BTG = "ADD_BTG";
  private static String ITEM_ADD_BTP = "ADD_BTP";
  private static String ITEM_ADD_BTI = "ADD_BTI";
  private static String ITEM_ADD_RT = "ADD_RT";
  private static String ITEM_ADD_SYN = "ADD_SYN";
  private static String ITEM_RENAME = "RENAME";

  /**
   * Cast to DTree in actionPerformed for selection, layout freezing and in-place editing, so the
   * tree passed in must also be a DTree.
   */
  private DataDrivenTree m_tree;
  private TreeItem       m_treeItem;
  private int            m_displayMode;
  /**
   * Chooses the menu content: "container" gives only Edit, null offers dropping the phrase, and
   * any other value offers dropping a relation.
   */
  private String         m_type;
  private String         m_phrase;
  private CtxwThesViewHierPage m_page;
  private CtxwsThesView m_obj;
  /**
   * Not read or written by any code in this class.
   */
  boolean m_applyExecuted = false;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
     // Announce the package for each message we send
     msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * No-argument form leaves every field null, so the menu and action methods need the other
   * constructor.
   */
  public CtxwThesTreeItemProxy() {
  }
  public CtxwThesTreeItemProxy(DataDrivenTree tree, CtxwThesViewHierPage p, CtxwsThesView obj,
                               int displayMode, String type) {
    super(tree);
    m_tree        = tree;
    m_page        = p;
    m_obj         = obj;
    m_displayMode = displayMode;
    m_type        = type;
  }

  /**
   * Handles the popup menu items: expand, drop phrase, drop relation,
   * edit and rename.
   * @param evt ActionEvent
   */
  public void actionPerformed(ActionEvent evt) {

    DTree tree = (DTree) m_tree;
    if (evt.getSource() instanceof MenuItem) {

      // Acts on the first item of the tree selection, not on the node passed to
      // getRMenuCommandItems; a selection must exist or this throws.
      TreeItem item = (TreeItem) tree.getSelection().getSelectionRanges().getFirstItem();
      String label = item.getLabel();

      if((((MenuItem) evt.getSource()).getName()).equals(ITEM_EXPAND_PHRASE) ) {
        // Layouts stay suspended while the page expands the item and are resumed afterwards.
        tree.freezeLayouts();
        m_page.expandTreeItem(item);
        tree.unfreezeLayouts();
      }
      else if ((((MenuItem) evt.getSource()).getName()).equals(ITEM_REMOVE_PHRASE) ) {
        // A dropped phrase is queued with class "dp" and its label as the value; the drop itself
        // is applied later from the view object's relation list.
        String drop_class = "dp";
        String drop_value = item.getLabel();

        Object [] arguments = new Object[1];
        arguments[0] = drop_value;

        // Ask for confirmation; button 2 declines the drop
        String message = msgBundle.getMessage("1606", false, arguments);
        AppAlert dialog = new AppAlert(this.getTree().getFrame(), 1, 3);
        dialog.setTitle(msgBundle.getMessage("1001", false));
        dialog.setMessage(message);
        dialog.setDefaultButton(2);

        if ( dialog.runAlert() == 2)
          return;

        try {
          m_obj.addRelationToList("DROP PHRASE", drop_value, "", "", drop_class);
          m_page.doRefresh(true);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
          System.out.println("Exception: CtxwThesItemProxy.actionPerformed: " +
              exc.getMessage());
          exc.printStackTrace();
        }
        // Reached even when queuing threw, because the exception is only logged, so the page is
        // still refreshed and marked modified.
        m_page.doRefresh(true);
        m_page.setPageModified(true, true);
      }
      else if ((((MenuItem) evt.getSource()).getName()).equals(ITEM_ADD_RELATION) ) {
      }
      else if ((((MenuItem) evt.getSource()).getName()).equals(ITEM_REMOVE_RELATION) ) {
        String r_class, r_qual, r_value, label_t;
        int rel_type = 0;
        r_value = label;
        // A relation entry sits under a container node whose label names the relation type; that
        // label is mapped to a type index and then to a relation code such as "tr".
        TreeParentNode h_node = (TreeParentNode) ((DTreeItem)item).getParent();
        TreeParentNode base_item;
        label_t = h_node.getLabel();
        rel_type  = CtxwTypeConstants.typeThesContainerNameToIndex(label_t);
        r_qual = CtxwTypeConstants.typeIndexToThesRelation(rel_type);
        r_class = "";
        if ( r_qual.equalsIgnoreCase("tr") || r_qual.equalsIgnoreCase("trsyn") ) {
          // Translation labels carry the language as a "lang: " prefix
          r_qual  = r_value.substring(0, r_value.indexOf(":") + 1);
          // Example: label "FRENCH: maison" gives r_qual "FRENCH:" (the colon is kept by the +1),
          // r_value "maison" (the +2 skips colon and space) and r_class "tr|FRENCH:".
          r_value = r_value.substring(r_value.indexOf(":") + 2);
          r_class = "tr|" + r_qual;
        }
        else {
          r_class = r_qual;
        }
        // The container's parent is the phrase node that owns the relation, so its label names the
        // phrase the relation is dropped from.
        base_item = (TreeParentNode) h_node.getParent();
        label = base_item.getLabel();
        try {
          m_obj.addRelationToList("DROP RELATION", label, r_qual, r_value, r_class);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
          System.out.println("Exception: CtxwThesItemProxy.actionPerformed: " +
              exc.getMessage());
          exc.printStackTrace();
        }
        // Unlike dropping a phrase, no refresh is requested here.
        m_page.setPageModified(true, true);
      }
      else if ((((MenuItem) evt.getSource()).getName()).equals(ITEM_EDIT) ) {
        boolean dropped = false;
        boolean renamed = false;
        String  org_name = null;
        // Scans pending changes: a queued drop whose name is this label, or a queued rename whose
        // new value is this label, blocks editing. If both match, the drop message is shown.
        CtxwsPrefAttr[] rel_list = m_obj.getRelationList();
        for (int i = 0; i < rel_list.length; i++) {
          if (rel_list[i].attrClass.equals("DROP PHRASE") &&
                   rel_list[i].attrName.equals(label) )
            dropped = true;
          if (rel_list[i].attrClass.equals("RENAME PHRASE") &&
                   rel_list[i].attrValue.equals(label)) {
            renamed = true;
            org_name = rel_list[i].attrName;
          }
        }
        String message_t = "";
        Object [] arguments = new Object[1];
        if (dropped) {
          arguments[0] = label;
          message_t = msgBundle.getMessage("1597", false, arguments);
        }
        else if (renamed) {
          // The rename message needs two arguments, the original name and the current label.
          arguments = new Object[2];
          arguments[0] = org_name;
          arguments[1] = label;
          message_t = msgBundle.getMessage("1598", false, arguments);
        }
        if (dropped || renamed) {
          // Informational alert only; the method returns without opening the phrase editor.
          AppAlert mdialog = new AppAlert(((VtoPropertyPage)m_page).getFrame(), 0, 1);
          mdialog.setTitle(msgBundle.getMessage("1001", false));
          mdialog.setMessage(message_t);
          mdialog.runAlert();
          return;
        }
        CtxwThesPhraseDialog aDialog =
          new CtxwThesPhraseDialog(this.getTree().getFrame(),
                                       this.getTree(), m_page,
                                       m_obj, label);
        aDialog.setVisible(true);
      }
      else if ((((MenuItem) evt.getSource()).getName()).equals(ITEM_RENAME) ) {
        // The current label is recorded on the view object as the phrase name before the in-place
        // editor is opened on the item.
        tree.setEditable(true);
        try {
          m_obj.setPhraseName(label);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
          System.out.println("Exception: CtxwThesItemProxy.actionPerformed: " +
              exc.getMessage());
          exc.printStackTrace();
        }
        tree.startEdit((DTreeItem) item);
      }
    }
  }

  /**
   * The focus, key, item and activate callbacks below have empty bodies.
   */
  public void dTreeItemActivate(DTreeItemEvent evt) {
  }

  public void focusGained(FocusEvent evt) {
  }

  public void focusLost(FocusEvent evt) {
  }

  /**
   * Returns a fresh Vector of items on each call; the node argument is not consulted, and the
   * layout depends only on m_type.
   */
  public Vector getRMenuCommandItems( TreeItem node )
  {
     Vector list = new Vector();
     MenuComponent menuItem;
     if (m_type != null && m_type.equals("container")) {
        menuItem = new MenuItem( msgBundle.getMessage("6008",false) );
        ((MenuItem)menuItem).setName(ITEM_EDIT);
        ((MenuItem) menuItem).addActionListener( this );
        list.addElement(menuItem);
      }
     else {
       menuItem = new MenuItem( msgBundle.getMessage("6008",false) );
       ((MenuItem)menuItem).setName(ITEM_EDIT);
       ((MenuItem) menuItem).addActionListener( this );
       list.addElement(menuItem);

       menuItem = new MenuItem( msgBundle.getMessage("6222",false) );
       ((MenuItem)menuItem).setName(ITEM_RENAME);
       ((MenuItem) menuItem).addActionListener( this );
       list.addElement(menuItem);

       // Separators are items with no label and no listener, named "SEPARATOR", so they never
       // reach actionPerformed.
       menuItem = new MenuItem();
       ((MenuItem) menuItem).setName("SEPARATOR");
       list.addElement(menuItem);

       // A null type marks a phrase node, which can be dropped; other non-container types are
       // relation entries, which can only be removed as relations.
       if (m_type == null) {
         menuItem = new MenuItem( msgBundle.getMessage("6220",false) );
         ((MenuItem)menuItem).setName(ITEM_REMOVE_PHRASE);
         ((MenuItem) menuItem).addActionListener( this );
         list.addElement(menuItem);
       }
       else {
         menuItem = new MenuItem( msgBundle.getMessage("6221",false) );
         ((MenuItem)menuItem).setName(ITEM_REMOVE_RELATION);
         ((MenuItem) menuItem).addActionListener( this );
         list.addElement(menuItem);
       }
       menuItem = new MenuItem();
       ((MenuItem) menuItem).setName("SEPARATOR");
       list.addElement(menuItem);

       menuItem = new MenuItem( msgBundle.getMessage("6242",false) );
       ((MenuItem)menuItem).setName(ITEM_EXPAND_PHRASE);
       ((MenuItem) menuItem).addActionListener( this );
       list.addElement(menuItem);


     }

    return list;
  }

  public void itemStateChanged(ItemEvent evt) {
  }

  public void keyPressed(KeyEvent evt) {
  }

  public void keyReleased(KeyEvent evt) {
  }

  public void keyTyped(KeyEvent evt) {
  }
}
