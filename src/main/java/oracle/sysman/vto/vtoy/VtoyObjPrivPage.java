/*
 * Builds the object-privileges page of a grantee property sheet from a tree of database objects
 * and workspaces, a list of privileges grantable on the selected tree item, and a grant action.
 * Selecting a tree item refills the available list from that item; pressing grant pairs each
 * selected privilege with the selected item as a VboyObjPriv and adds it to the inherited data
 * source `ds`, warning instead of adding duplicates. The tree and list are created in
 * layoutAvailablePanel and filled in oneTimeInitialization, so layout has to run first.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Cursor;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyObjPrivPage
	extends VtoyPrivilegePage
	implements HTreeSelectionListener {

	private            LWLabel            objectLabel;

	private            VtoyObjectHTree    objectTree;
	/**
	 * Holds the grantee with its VboyGrantee type, used for help-topic choice and for deciding
	 * which tree roots to build.
	 */
	private            VboyGrantee        m_vboObj = null;
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

	/**
	 * Defaults to four columns, which getBooleanColumns treats as having a boolean column at index
	 * 3.
	 */
	VtoyObjPrivPage(VboyGrantee obj) {
		super(msgBundle.getMessage("3009", false),
			obj,
			4);
		m_vboObj = obj;
		}

	VtoyObjPrivPage(VboyGrantee obj, int numOfColumns) {
		super(msgBundle.getMessage("3009", false),
			obj,
			numOfColumns);
		m_vboObj = obj;
		}

	protected VtoyPrivilegeDataSource createDataSource(VboyGrantee obj) {
		return new VtoyObjPrivDataSource(obj, numOfColumns);
		}

	protected Object createPrivilegeItem(String priv) {
		return VboyObjPrivList.createUseName(priv);
		}

	/**
	 * A three-column table gets an empty array; any other count marks only column index 3 as
	 * boolean, e.g. four columns make the last one a checkbox column.
	 */
	protected int[] getBooleanColumns() {
		int[] columns = null;
		// with three columns there is no boolean column
		if (numOfColumns == 3) {
			columns = new int[0];
			}
		else {
			columns = new int[1];
			columns[0] = 3;
			}
		return columns;
		}

	protected int getResizingColumn() {
		return 2;
		}

	public void hTreeSelectionChanged(HTreeEvent e) {

		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		HTreeItem[] treeItems = objectTree.getSelectedItems();
		// Clears the list first, so a selection that is neither an object nor a workspace
		// privilege item (or no selection) leaves it empty.
		availableList.setDataSource(new ArrayOneDDataSource(0));
		if (treeItems.length > 0) {
			VtoyObjectHTreeItem item = (VtoyObjectHTreeItem)treeItems[0];
			if (item.isObject()) {
				Vector privilegeList = item.getObjectPrivileges();
				ArrayOneDDataSource ds = new ArrayOneDDataSource(privilegeList.size());
				for (int i = 0; i < privilegeList.size(); i++) {
					ds.setData(i, (String)privilegeList.elementAt(i));
					}
				availableList.setDataSource(ds);
				}
			// version-enabled workspace privilege item
			else if (item.getItemType() == 17) {
				Vector privilegeList = item.getGrantableVerWkspcPrivs();
				ArrayOneDDataSource ds = new ArrayOneDDataSource(privilegeList.size());
				for (int i = 0; i < privilegeList.size(); i++) {
					ds.setData(i, (String)privilegeList.elementAt(i));
					}
				availableList.setDataSource(ds);
				}
			}
		// Runs even when the list was only cleared, so state that depends on the list selection is
		// refreshed.
		onChangedListSelection();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	public void hTreeSelectionChanging(HTreeEvent e) {
		}

	/**
	 * Initialization failures are traced and printed but not rethrown, so the page still opens.
	 */
	public void initBackenObject() {
		try {
			obj.init(64);
			obj.init(128);
			}
		catch (VboInitFailureException e) {
			VxxtTRACE.out( e.toString() );
			e.printStackTrace();
			}
		}

	protected void layoutAvailablePanel() {
		String  objectStr   = msgBundle.getMessage("3071", false);
		objectLabel         = new LWLabel(objectStr);
		addComponent( availablePanel, objectLabel,
			17,
			0,
			1, 1, -1, -1, new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);
		String  availableStr   = msgBundle.getMessage("3072", false);
		availableLabel         = new LWLabel(availableStr);
		addComponent( availablePanel, availableLabel,
			17,
			0,
			1, 0, -1, -1, new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);
		// The page listens to its own tree so hTreeSelectionChanged can refill availableList.
		objectTree = new VtoyObjectHTree(this);
		objectTree.addSelectionListener(this);
		objectTree.setPreferredItemsOnScreen(8);
		objectLabel.setLabelFor(objectTree);
		ScrollBox sbox = new ScrollBox(objectTree);
		addComponent( availablePanel, sbox,
			10,
			1,
			1, 1, -1, -1, new Insets(0, 0, 10, 0),
			0, 0, 1.0, 1.0);
		// Multiple mode lets one grant press add several privileges at once.
		availableList = new LWDataSourceList();
		availableList.setMultipleMode(true);
		availableList.addActionListener(this);
		availableList.addItemListener(this);
		availableLabel.setLabelFor(availableList);
		addComponent( availablePanel, availableList,
			10,
			1,
			1, 0, -1, -1, new Insets(0, 0, 10, 0),
			0, 0, 1.0, 1.0);
		}

	/**
	 * With no privilege selected, nothing is added and only the grant button is disabled.
	 */
	protected void onPressedGrantButton() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		objectTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		String[] avaiPrivileges = availableList.getSelectedItems();
		HTreeItem[] treeItems = objectTree.getSelectedItems();
		// ignore when nothing selected from privilege listbox
		if (avaiPrivileges.length != 0) {
			// if something is selected in privilege list,
			// treeItems must be about the object or about version-enabled
			// workspace, i.e. array length should be larger than 0.
			if (treeItems.length == 0) {
				VxxtTRACE.out("Warning: no item in tree is selected!");
				}
			else {
				VboyObjPriv priv = null;
				VtoyObjectHTreeItem item = (VtoyObjectHTreeItem) treeItems[0];
				String owner = "";
				// version-enabled workspace privilege item
				if (item.getItemType() == 17) {
					// For a workspace item, the item label is the workspace and a message string
					// stands in the owner slot of VboyObjPriv.
					String workspace = treeItems[0].getLabel();
					String object = msgBundle.getMessage("4215", false);
					for (int i=0; i < avaiPrivileges.length; i++) {
						priv = new VboyObjPriv(avaiPrivileges[i], object, workspace, false);
						if (ds.isPrivInList(priv)) {
							displayDuplicateWarning(avaiPrivileges[i]);
							}
						else {
							ds.addPrivilege(priv);
							}
						}
					}
				else if (item.isObject()) {
					// For an object, the owner is the label two levels up, i.e. the schema item
					// above the object's folder.
					owner = ((HTreeItem)treeItems[0].getParent().getParent()).getLabel();
					String object = treeItems[0].getLabel();
					String[] objectString = new String[avaiPrivileges.length];
					for (int i=0; i < avaiPrivileges.length; i++ ) {
						// column item: owner and table sit higher up in the tree
						if(((VtoyObjectHTreeItem)(treeItems[0].getParent())).getItemType() == 13){
							// For a column, owner and table sit four and two levels up and the
							// privilege becomes, e.g., UPDATE on column EMPNO giving
							// "UPDATE(EMPNO)"; the rewritten text is stored back so a duplicate
							// warning shows the column form.
							owner = ((HTreeItem)treeItems[0].getParent().getParent().getParent().getParent()).getLabel();
							object = ((HTreeItem)treeItems[0].getParent().getParent()).getLabel();
							objectString[i] = avaiPrivileges[i] + "(" + treeItems[0].getLabel() + ")";
							avaiPrivileges[i] = objectString[i];
							}
						priv = new VboyObjPriv(avaiPrivileges[i], owner, object, false);
						if (ds.isPrivInList(priv)) {
							displayDuplicateWarning(avaiPrivileges[i]);
							}
						else {
							ds.addPrivilege(priv);
							}
						}
					}
				else {
					// Returns before deselecting, marking modified or disabling the grant button.
					VxxtTRACE.out("Warning: invalid item in tree is selected!");
					return;
					}
				deselectList();
				// Reached only after at least one branch above tried to add privileges, even if
				// all were duplicates.
				setModified(true, true);
				}
			}
		grantButton.setEnabled(false);
		objectTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	/**
	 * In ASM mode the help topic depends on whether the grantee is a role or a user; other grantee
	 * types keep only the help book.
	 */
	public void onSetActive() {
		if(isASMMode()){
			((LWComponent)getPS()).setHelpBook("master");
			if(m_vboObj instanceof VboyRole)
				((LWComponent)getPS()).setHelpTopic("vtzRole_Property_Sheet_Object_Privileges_Page");
			else if(m_vboObj instanceof VboyUser)
				((LWComponent)getPS()).setHelpTopic("vtzUser_Property_Sheet_Object_Privileges_Page");
		}
		super.onSetActive();
		}

	/**
	 * Needs objectTree from layoutAvailablePanel; the workspace root is added only when
	 * version-enabled workspaces are installed.
	 */
	protected void oneTimeInitialization() {
		objectTree.populateTree(m_vboObj.hasAdditionalDbappsPrivs());
		if (this.m_vboObj.isVerWkspcInstalled()){
			objectTree.populateVerWkspcTree();
		}
	}
}
