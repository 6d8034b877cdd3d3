/*
 * Base tree node for a tree whose children are filled in lazily. Each node carries a payload that
 * lists its children, and the children are built when the node is expanded. setExpanded fetches
 * children from the payload, builds one node each through buildChildNode and the subclass's
 * newInstance, and then disables the payload. refreshBranch re-enables payloads so it can
 * reconcile the existing children against a fresh fetch, matching them by label. Icons come from a
 * static table indexed by type, and a static container shows the wait cursor while a node expands.
 * compare sorts nodes by label, ignoring case.
 */
package oracle.sysman.vtaGallery;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.util.Comparator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VTATreeNodeBase
      extends HTreeExtendedItem
      implements Comparator {
   //
   // Constants
   //
   public static final int VTA_TYPE_ROOT = 0x94;
   public static final int VTA_TYPE_FOLDER = 0x95;
   public static final int VTA_TYPE_NUMTYPES = 150;

   //
   // Attributes
   //
   protected VTAPayloadBase m_payload = null;
   protected String m_objClassName = null;
   protected String m_name = null;
   protected int m_type = -1;
   private boolean m_canExpand = true;
   private static Image m_defaultIcon;
   /**
    * Indexed by type. Slots created when setTypeIcon grows the table hold null, so a type inside
    * the range with no icon set yields null; only indexes outside the range get m_defaultIcon.
    */
   private static Vector m_typeIcons = new Vector();
   private Object m_session = null;
   /**
    * Shared by every node. setExpanded calls setCursor on it without a null check, so setContainer
    * must be called before any node expands.
    */
   private static Component m_container;

   //
   // Operations
   //
   public VTATreeNodeBase() {
      super(null, null, null, 0);
   }

   public VTATreeNodeBase(Object session, int type, String name) {
      super(null, null, null, 0);
      init(session, type, name);
   }

   public void addNotify() {
      super.addNotify();
   }

   /**
    * The child takes its type, name, icon, label, class name and payload from the payload entry at
    * index. A state icon index of -1 means the child has no state icon. A null child payload makes
    * the child non-expandable. Any exception is printed, and null is returned.
    */
   protected VTATreeNodeBase buildChildNode(int index,
         VTAPayloadBase payload, Object session) {
      Object session_clone = null;
      VTATreeNodeBase childNode = null;

      try {
         childNode = newInstance();
         childNode.init(session, payload.getChildType(index),
               payload.getObjName(index));
         childNode.setIcon(getTypeIcon(payload.getChildType(index)));

         int stateIconIndex = payload.getChildStateIconIndex(index);

         if (stateIconIndex != -1) {
            childNode.setStateIcon(getTypeIcon(stateIconIndex));
         }

         childNode.setLabel(payload.getChildLabel(index));
         childNode.setObjClassName(payload.getChildClassName(index));

         VTAPayloadBase childPayload = payload.getChildPayload(index);

         if (childPayload == null) {
            childNode.setExpandable(false);
         }

         childNode.setPayload(childPayload);
      } catch (Exception ex) {
         ex.printStackTrace();
         childNode = null;
      }

      return childNode;
   }

   public boolean canExpand() {
      return m_canExpand;
   }

   /**
    * Both labels are upper-cased, so " emp" and " EMP" compare equal. Arguments must be
    * VTATreeNodeBase instances.
    */
   public int compare(Object node1, Object node2) {
      return ((VTATreeNodeBase) node1).getLabel().toUpperCase()
            .compareTo(((VTATreeNodeBase) node2).getLabel().toUpperCase());
   }

   public void expand(boolean invalidate, boolean forceRedraw) {
      setExpanded(true, invalidate, forceRedraw);
   }

   public String getGridDataSourceAction() {
      return m_payload.getGridDataSourceAction();
   }

   public String getName() {
      return m_name;
   }

   public String getObjClassName() {
      return m_objClassName;
   }

   public String getObjectClassName() {
      return m_objClassName;
   }

   public VTAPayloadBase getPayloadBase() {
      return m_payload;
   }

   public Object getSessionBase() {
      return m_session;
   }

   public int getType() {
      return m_type;
   }

   /**
    * Negative or too-large types throw ArrayIndexOutOfBoundsException, which is turned into the
    * default icon; for example the unset type -1 gets m_defaultIcon.
    */
   public static Image getTypeIcon(int type) {
      try {
         return (Image) m_typeIcons.elementAt(type);
      } catch (java.lang.ArrayIndexOutOfBoundsException aiobe) {
         return m_defaultIcon;
      }
   }

   public String getTypeName() {
      return VxxTypeConstants.typeIndextoName(m_type);
   }

   public void init(Object session, int type, String name) {
      m_session = session;
      m_type = type;
      m_name = name;
      setIcon(getTypeIcon(m_type));
      // For example the name EMP gives the label " EMP". buildChildNode later replaces this label
      // with the payload's label for that child.
      setLabel(new StringBuffer(" ").append(m_name).toString());
   }

   public boolean isContainer() {
      return ((m_type == VTA_TYPE_FOLDER) || (m_type == 19));
   }

   public boolean isExpandable() {
      return m_canExpand;
   }

   public boolean isRoot() {
      return (m_type == VTA_TYPE_ROOT);
   }

   public abstract VTATreeNodeBase newInstance();

   /**
    * Walks the sibling chain that starts at branch. For each expanded node, the current children
    * are remembered by label and the payload's children are fetched again. Labels found again are
    * dropped from the table, new labels are built and added, and whatever remains in the table is
    * removed from the tree before the walk recurses into the children. Collapsed nodes lose their
    * children and get their payload re-enabled, so the next expansion rebuilds them. If two
    * children share a label, only the last one is held in the table.
    */
   public static void refreshBranch(VTATreeNodeBase branch) {
      HTreeItem treeItem, temp;
      VTATreeNodeBase vtaItem;
      Hashtable treeItems = new Hashtable();
      VTAPayloadBase tmpPayload;

      while (branch != null) {
         vtaItem = branch;

         // The next sibling is captured before this node's children are changed.
         treeItem = vtaItem.getNext();
         if (vtaItem.isExpanded()) {
            tmpPayload = vtaItem.getPayloadBase();
            vtaItem = (VTATreeNodeBase) vtaItem.getFirstChild();
            // remember the existing children by label
            while (vtaItem != null) {
               temp = vtaItem.getNext();
               treeItems.put(vtaItem.getLabel(), vtaItem);
               vtaItem = (VTATreeNodeBase) temp;
            }
            // The payload is enabled only around this fetch and disabled again afterwards, so a
            // later setExpanded does not add the same children a second time. A failed fetch is
            // ignored, and the current child count is used.
            tmpPayload.setEnabled(true);
            try {
               tmpPayload.getChildren();
            } catch (Exception e) {
            }
            int numChildren = tmpPayload.getNumChildren();
            for (int i = 0; i < numChildren; i++) {
               if (treeItems.get(tmpPayload.getChildLabel(i)) != null) {
                  treeItems.remove(tmpPayload.getChildLabel(i));
               } else {
                  VTATreeNodeBase childNode;
                  childNode = branch.buildChildNode(i, tmpPayload, branch
                        .getSessionBase());
                  branch.getTree().addItem(branch, childNode);
               }
            }
            tmpPayload.setEnabled(false);
            // children no longer reported by the payload are removed
            Enumeration enum_items = treeItems.elements();
            while (enum_items.hasMoreElements()) {
               temp = (VTATreeNodeBase) enum_items.nextElement();
               branch.getTree().removeItem(temp);
               treeItems.remove(temp.getLabel());
            }
            refreshBranch((VTATreeNodeBase) branch.getFirstChild());
         } else {
            temp = branch.getFirstChild();
            while (temp != null) {
               treeItem = temp.getNext();
               branch.getTree().removeItem(temp);
               temp = treeItem;
            }
            // treeItem was overwritten by the removal loop, so the next sibling is read again
            // here.
            treeItem = branch.getNext();
            tmpPayload = branch.getPayloadBase();
            if (tmpPayload != null) {
               tmpPayload.setEnabled(true);
            }
         }
         branch = (VTATreeNodeBase) treeItem;
      }
      return;
   }

   public void select(boolean select) {
   }

   public static void setContainer(Component container) {
      m_container = container;
   }

   public static void setDefaultIcon(Image icon) {
      m_defaultIcon = icon;
   }

   public void setExpandable(boolean canExpand) {
      m_canExpand = canExpand;
   }

   /**
    * Children are loaded only when expanding, and only when the node is expandable and its payload
    * is set and enabled. Collapsing leaves the children in place.
    */
   public void setExpanded(boolean expand, boolean invalidate,
         boolean forceRedraw) {
      if (expand == true) {
         Cursor c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
         m_container.setCursor(c);
         if ((m_canExpand) && (m_payload != null)
               && (m_payload.isEnabled())) {
            try {
               m_payload.getChildren();
               int numChildren = m_payload.getNumChildren();

               for (int i = 0; i < numChildren; i++) {
                  VTATreeNodeBase childNode = buildChildNode(i, m_payload,
                        m_session);
                  getTree().addItem(this, childNode);
               }
               // Disabling the payload marks the children as loaded. If an exception is thrown
               // before this line, the payload stays enabled and a later expand tries again.
               m_payload.setEnabled(false);
            } catch (Exception ex) {
               VxxtTRACE.out("exception in VTATreeNodeBase.expand()");
            }
         }
         c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
         m_container.setCursor(c);
      }
      super.setExpanded(expand, invalidate, forceRedraw);
   }

   public void setName(String name) {
      m_name = name;
   }

   public void setObjClassName(String objClassName) {
      m_objClassName = objClassName;
   }

   public void setObjectClassName(String objClassName) {
      m_objClassName = objClassName;
   }

   public void setPayload(VTAPayloadBase payload) {
      m_payload = payload;
   }

   public void setSelected(boolean selected, boolean postEvent) {
      super.setSelected(selected, postEvent);
   }

   /**
    * The table grows to type + 1 slots when needed. A negative type skips the growth, so
    * setElementAt throws, and the failure is only traced.
    */
   public static void setTypeIcon(int type, Image icon) {
      try {
         if (m_typeIcons.size() <= type) {
            m_typeIcons.setSize(type + 1);
         }

         m_typeIcons.setElementAt(icon, type);
      } catch (java.lang.ArrayIndexOutOfBoundsException aiobe) {
         VxxtTRACE
               .out(new StringBuffer("Unable to store image for type ")
                     .append(type).toString());
      }
   }
}
