/*
 * Property page that shows and edits the options of a database view held in a VbosView. It builds
 * force, restriction, read-only and check-option controls, and builds object-view controls only
 * when the "Objects" product option is on: type schema and name choices, an object ID checkbox,
 * and a choice between a default ID and a table of ID attributes. onCreatePage must run before
 * initializePage, because initializePage uses the widgets it creates. initializePage then copies
 * the view's state into the widgets. The page is the listener for its own widgets, and each
 * handler writes to the view, calls setModified and refreshes the dependent widgets. Named SQL
 * statements from VtosSchemaSQLList are run through doSQLQuery to fill the type name list and the
 * attribute table.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance listens to all of its widgets and to its own show events. Handlers find the widget
 * behind an event by comparing the event source with the fields below.
 */
class VtosViewOptionsPage extends VtoDBPropertyPage
     implements FocusListener, ItemListener, TextListener,
                ComponentListener, TableEditListener {

   // message bundle
   private static MessageBundle msgBundle = new MessageBundle("Vtos");
   // association
   private                    VbosView  obj;
   // components
   private                    LWCheckbox    forceCheckbox;
   /**
    * Acts as the header of the restriction group box. Its state enables or disables the read-only
    * checkbox, the check-option checkbox and the constraint text.
    */
   private                    LWCheckbox    restrictionsCheckbox;
   /**
    * Shares an LWCheckboxGroup with constraintCheckbox, so the two are offered as alternatives
    * inside the restriction group.
    */
   private                    LWCheckbox    readOnlyCheckbox;
   /**
    * Its text reaches the view in two ways: on focus loss, or on every edit while the page is in
    * SQL display mode.
    */
   private                    LWTextField   constraintText;
   private                    LWCheckbox    constraintCheckbox;
   /**
    * This field and the other object-view widgets below are assigned only when onCreatePage finds
    * the objects option enabled. Otherwise they stay null, which is why the else branch of
    * initializePage checks asObjectChkbox first.
    */
   private                    LWCheckbox    asObjectChkbox;
   private                    LWLabel       objectTypeSchemaLabel;
   private                    LWChoice      objectTypeSchemaChoice;
   private                    LWLabel       objectTypeNameLabel;
   private                    LWChoice      objectTypeNameChoice;
   /**
    * Header of the object ID group box. Checking it enables the default and attribute alternatives
    * below it.
    */
   private                    LWCheckbox    OIDChkbox;
   /**
    * Shares oid_group with OIDAttrChkbox, so a default object ID and a user-defined attribute list
    * are offered as alternatives.
    */
   private                    LWCheckbox    OIDDefaultChkbox;
   private                    LWCheckbox    OIDAttrChkbox;
   /**
    * Its grid's data source is a VtosViewOIDAttrDataSource. Handlers cast it back and call
    * populate with either a query result or null.
    */
   private                    SpreadTable   OIDAttrsTable;
   /**
    * Supplies the named statements "UserDefinedObjectTypesList" and "ObjectTypeAttrInfo" that the
    * handlers run through doSQLQuery.
    */
   private VtosSchemaSQLList sqlList;

/**
 * VtosViewOptionsPage constructor.
 */
public VtosViewOptionsPage(VbosView view_obj, VtosView vto_view_obj) {

   // The page title comes from message key 3020. The VtosView wrapper goes to the superclass,
   // while the VbosView is kept here.
   super(msgBundle.getMessage("3020", false), vto_view_obj);

   // This is the view that every handler reads and writes. setObject can replace it later.
   this.obj = view_obj;
   sqlList = new VtosSchemaSQLList();
}
/**
 * Flags the page as modified with the same call that other edits use, so a change in OID attribute
 * order counts as an unsaved change.
 */
protected void OIDAttrOrderChanged() {
    setModified(true, true);
}
/**
 * Manually add a component to a container.  This method assumes that a
 * GridBagLayout has been set for the container.
 */
private void _addComponent(Container container, Component component,
      int anchor, int fill, int gridheight, int gridwidth,
      int gridx, int gridy, Insets insets,
      int ipadx, int ipady, double weightx, double weighty) {
   GridBagConstraints constraints;
   // Throws ClassCastException if the container does not use a GridBagLayout. Every caller sets
   // one before adding.
   GridBagLayout layout = (GridBagLayout) container.getLayout();
   constraints = new GridBagConstraints();
   constraints.anchor = anchor;
   constraints.fill = fill;
   constraints.gridheight = gridheight;
   constraints.gridwidth  = gridwidth;
   constraints.gridx      = gridx;
   constraints.gridy      = gridy;
   constraints.insets     = insets;
   constraints.ipadx      = ipadx;
   constraints.ipady      = ipady;
   constraints.weightx    = weightx;
   constraints.weighty    = weighty;
   // GridBagLayout keeps its own copy of the constraints, and a fresh object is built on each
   // call, so callers never share constraint state.
   layout.setConstraints(component, constraints);
   container.add(component);
}
/**
 * Only edits in column 1 mark the page modified. Column 0 falls through to the empty default and
 * has no effect.
 */
public void cellEdited(TableEvent ev) {
    int col = ev.getColumn();
    int row = ev.getRow();
    switch (col) {
        case 1:
            setModified(true, true);
            return;
        case 0:
            // Attr order not editable; read-only
        default:
    }
}

/**
 * Column 1 returns early and the edit goes ahead. Every other column reaches the cancel below,
 * which vetoes the edit when the event supports cancelling.
 */
public void cellEditing(TableEvent ev) {
    int col = ev.getColumn();
    int row = ev.getRow();
    switch (col) {
        case 1:
            return;
        case 0:
            // Attr order not editable; read-only
        default:
    }
    // The instanceof check keeps non-cancelable events from throwing. Such events are simply
    // ignored.
    if (ev instanceof Cancelable)
        ((Cancelable)ev).cancel();
}
public void componentHidden(ComponentEvent e) {
}
public void componentMoved(ComponentEvent e) {
}
public void componentResized(ComponentEvent e) {
}
/**
 * Registered in onCreatePage, so focus goes back to the force checkbox each time the page becomes
 * visible during creation.
 */
public void componentShown(ComponentEvent e) {
   setInitialFocus();
}

/**
 * Builds the two-column OID attribute table. The data source holds a reference back to this page
 * and serves as both arguments of the SpreadTable constructor.
 */
private SpreadTable createTable() {
    VtosViewOIDAttrDataSource grd_ds =
        new VtosViewOIDAttrDataSource(this, null);
    SpreadTable table = new SpreadTable(
        grd_ds, grd_ds, null);
    // The shared property-sheet table settings are applied first, so the widths and grid settings
    // below override them.
    setGenericSpreadTableProperties(table);
    table.setColumnWidth(0, 170);
    table.setColumnWidth(1, 170);
    table.setRowHeaderVisible(false);
    Grid g = table.getGrid();
    g.setDrawFocusCellHighlite(false);
    // VtxGridNoSelection turns off cell selection. Together with the hidden focus highlight, the
    // table never shows a selected cell.
    g.setGridSelection(new VtxGridNoSelection());
    g.setColumnCellInputHandler(0,
        VtxIndexOrderInputHandler.getCellInputHandler());
    g.setColumnCellInputHandler(1,
        VtxIndexOrderInputHandler.getCellInputHandler());
    // This line enforce the alignment.
    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    // Replacing the appearance manager allows per-column appearance. Only column 1 gets its own
    // horizontal justification below, and column 0 keeps the default.
    g.setAppearanceManager(mgr);
    Appearance appearance =
            mgr.getColumnAppearance(1);
    appearance.setHorizontalJustify(3);
    mgr.setColumnAppearance(1, appearance);
    return table;
}
/**
 * Handles the FocusEvent.FOCUS_GAINED event; nothing to do here.
 *
 * @param e a FocusEvent object that identifies the Component that originated the Event.
 */
public void focusGained(FocusEvent e)
{
}
/**
 * Handles the FocusEvent.FOCUS_LOST event triggered by the indicated Component.
 * Stores the constraint text when its field loses focus.
 *
 * @param e a FocusEvent object that identifies the Component that originated the Event.
 */
public void focusLost(FocusEvent e)
{
   // Only constraintText registers this page as a focus listener. The check still keeps focus loss
   // on any other component from writing the constraint.
   if (e.getComponent() == constraintText)
         lostFocusConstraintText();
}
/**
 * Exposes the view as a VboObject. Callers that populate the attribute table cast it back to
 * VbosView.
 */
protected VboObject getObject() {
   return (VboObject)obj;
}
/**
 * Copies the view's current state into the widgets built by onCreatePage. Any failure is caught
 * below, and help and focus are still set afterwards.
 */
protected void initializePage() {
    try {
        boolean isObjectsOptionEnabled = false;
        // In read-only mode the product option is never queried here, so the flag stays false and
        // control goes to the else branch that disables the object widgets. onCreatePage treats
        // read-only mode as enabled, so those widgets do exist.
        if (!getPS().getObject().isReadOnlyMode()){
          isObjectsOptionEnabled =
              obj.getDBProductOption("Objects");
        }
        boolean isCreateMode = getVtoObject().isCreating();
        boolean isASMMode = isASMMode();

        // The view must be initialised before any of the getters below are used. An init failure
        // or an insufficient-init error jumps to the matching catch.
        obj.init(3);

        // Restriction
        boolean restrictionIsChecked = obj.isRestriction();
        // Mirrors selectedRestrictionsCheckbox: the read-only and check-option checkboxes are
        // usable only while a restriction is set.
        restrictionsCheckbox.setState(restrictionIsChecked);
        readOnlyCheckbox.setEnabled(restrictionIsChecked);
        constraintCheckbox.setEnabled(restrictionIsChecked);
        // Force
        forceCheckbox.setState(obj.isForce());

        // Read only
        boolean readOnlyIsChecked = obj.isReadOnly();
        readOnlyCheckbox.setState(readOnlyIsChecked);
        // Constraint
        boolean constraintIsChecked = obj.isWithCheckOption();
        constraintCheckbox.setState(constraintIsChecked);
        constraintText.setText(obj.getConstraint());
        // The constraint text can be edited only when both the restriction and the check option
        // are on.
        constraintText.setEnabled(restrictionIsChecked &&
                                  constraintIsChecked);
        // The conflicting combination is only traced. Both checkboxes keep the states read from
        // the view.
        if (readOnlyIsChecked && constraintIsChecked) {
            // Error: can't be read only and constraint at the same time
            VxxtTRACE.out("Error:  Can't be read only and with check option!");
        }
        // The object-view widgets are touched only in this branch. When the option is off in
        // normal mode they were never built.
        if (isObjectsOptionEnabled) {
            // The remaining fields only have meaning in the
            // presence of the objects option

            boolean isObjectView = obj.isObjectView();
            asObjectChkbox.setState(isObjectView);
            // The object-view checkbox is editable only outside read-only mode and outside ASM
            // mode, whatever the view's current state.
            asObjectChkbox.setEnabled(
                !getPS().getObject().isReadOnlyMode() && !isASMMode);
            objectTypeSchemaLabel.setEnabled(isObjectView);

            String objectTypeSchemaStr = obj.getObjectTypeSchema();
            // Selects the stored schema in a choice whose list comes from the schema data source
            // set in onCreatePage.
            objectTypeSchemaChoice.select(objectTypeSchemaStr);
            objectTypeSchemaChoice.setEnabled(isObjectView);

            objectTypeNameLabel.setEnabled(isObjectView);
            String objectTypeNameStr = obj.getObjectTypeName();
            // The name list is cleared and refilled for the stored schema, so it never keeps types
            // from a schema chosen earlier.
            objectTypeNameChoice.removeAll();
            // Populate Dropdown
            if (!objectTypeSchemaStr.equals("")) {
              VdbParamList paramList = new VdbParamList();
              paramList.addItem(objectTypeSchemaStr);
              VdbStringResultSet rset =
                  doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                             paramList);
              // The first column of each result row becomes one choice item, in the order the
              // query returns the rows.
              for (int i=0; i<rset.getNumRows(); i++) {
                objectTypeNameChoice.addItem(rset.getItem(i, 0));
              }
            }
            // The stored name is selected only after the list is filled, so a name that the query
            // returned can be matched.
            objectTypeNameChoice.select(objectTypeNameStr);
            objectTypeNameChoice.setEnabled(isObjectView);

            objectTypeNameLabel.setEnabled(isObjectView);
            // Object ID
            boolean isObjectIDSpecified = obj.isObjectIDSpecified();
            // Every OID state is ANDed with isObjectView, so a view that is not an object view
            // shows all OID boxes unchecked, whatever the view stores.
            OIDChkbox.setState(isObjectIDSpecified && isObjectView);
            OIDChkbox.setEnabled(!getPS().getObject().isReadOnlyMode() &&
                isObjectView);
            // Default
            boolean isDefaultOIDChecked = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
            OIDDefaultChkbox.setEnabled(
                                    !getPS().getObject().isReadOnlyMode() &&
                                    isObjectIDSpecified && isObjectView);
            // User-defined attribute list
            VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
            // The attribute alternative counts as chosen when the view holds at least one ID
            // attribute. An empty array leaves it unchecked.
            boolean boolAttr = (attrList.length > 0);
            OIDAttrChkbox.setState(boolAttr && isObjectView);
            OIDAttrChkbox.setEnabled(
                                    !getPS().getObject().isReadOnlyMode() &&
                                    isObjectIDSpecified && isObjectView);
            VdbStringResultSet rset = null;
            // The attribute details are queried only when attributes exist on an object view.
            // Otherwise rset stays null and populate receives null.
            if (boolAttr && isObjectView) {
              // Attr Table
              VdbParamList paramList = new VdbParamList();
              paramList.addItem(objectTypeSchemaStr); // dbSchemaName
              paramList.addItem(objectTypeNameStr); // object type name
              String sqlStr = sqlList.getSQLItem("ObjectTypeAttrInfo").getStatement();
              // The inner catch lets a failed attribute query fall through to populate with a null
              // result instead of aborting the rest of initialisation.
              try {
                rset = this.doSQLQuery(sqlStr, paramList);
              } catch (VdbLostConnectionException e) {
                e.printStackTrace();
              } catch (VdbSQLException e) {
                e.printStackTrace();
              }
            }
            ((VtosViewOIDAttrDataSource)
                    OIDAttrsTable.getGrid().getDataSource()).populate(
                            (VbosView)getObject(), rset);
        }
        else {
          // Runs when the object widgets exist but the option flag above is false, which happens
          // in read-only mode. In that case, or in ASM mode, every object widget is disabled.
          if (asObjectChkbox != null &&
              (getPS().getObject().isReadOnlyMode() || isASMMode())) {
            asObjectChkbox.setEnabled(false);
            objectTypeSchemaChoice.setEnabled(false);
            objectTypeNameChoice.setEnabled(false);
            OIDChkbox.setEnabled(false);
            OIDDefaultChkbox.setEnabled(false);
            OIDAttrChkbox.setEnabled(false);
          }
        }

    } catch (VboInitFailureException e) {
        VxxtTRACE.out(
                "Exception: VtosViewOptionsPage.initializePage: " +
                e.getMessage());
        e.printStackTrace();
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out(
                "Exception: VtosViewOptionsPage.initializePage: " +
                e.getMessage());
        e.printStackTrace();
    } catch (VdbSQLException e) {
        e.printStackTrace();
    } catch (VdbLostConnectionException e) {
        e.printStackTrace();
    }
    // In ASM mode the help context is left to onSetActive, which sets a different topic on the
    // property sheet.
    if (!isASMMode()) {
        setHelpBook("master");
        setHelpTopic("VtosViewOptionsPage");
    }
    setInitialFocus();
}
/**
 * Handles the ItemEvent events of the page's checkboxes and choices
 * and dispatches them to the matching handler.
 *
 * @param e an ItemEvent object that identifies the Choice or CheckBox
 *          that originated the Event.
 *
 */
public void itemStateChanged(ItemEvent e) {
    // Routes each event to its handler by source. The checkbox handlers run on both check and
    // uncheck and read getState themselves.
    if (e.getSource() == forceCheckbox)
        selectedForceCheckbox();
    else if (e.getSource() == restrictionsCheckbox)
        selectedRestrictionsCheckbox();
    else if (e.getSource() == readOnlyCheckbox)
        selectedReadOnlyCheckbox();
    else if (e.getSource() == constraintCheckbox)
        selectedConstraintCheckbox();
    else if (e.getSource() == asObjectChkbox)
        selectedAsObjectCheckbox();
    else if ((e.getSource() == objectTypeSchemaChoice) &&
            ((e.getStateChange() == ItemEvent.SELECTED)))
        selectedObjectTypeSchema();
    else if (e.getSource() == objectTypeNameChoice) {
        // Unlike the schema choice, which reacts only to SELECTED events, the name choice handler
        // runs for every state change of that choice.
        selectedObjectTypeName();
    }
    else if (e.getSource() == OIDChkbox)
        selectedOIDCheckbox();
    else if (e.getSource() == OIDDefaultChkbox)
        selectedOIDDefaultCheckbox();
    else if (e.getSource() == OIDAttrChkbox)
        selectedOIDAttrCheckbox();
    else
        return;
    // The final else and this return end the method the same way. An event from an unknown source
    // does nothing.
    return;
}
/**
 * Writes the whole current text as the view's constraint. Both focusLost and textValueChanged use
 * it, so the two paths store the value the same way.
 */
private void lostFocusConstraintText() {
    try {
        obj.setConstraint((String)constraintText.getText());
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VtosViewOptionsPage exception: " +
            e.getMessage());
        e.printStackTrace();
    }
}
/**
 * Builds the whole widget tree and registers this page as a listener. The object-view section is
 * built only when the objects option is on.
 */
protected void onCreatePage() {

    boolean isCreateMode = getVtoObject().isCreating();

    boolean isObjectsOptionEnabled = false;
    // Outside read-only mode the database is asked for the option. A query failure leaves the flag
    // false, and the object section is omitted.
    if (!getPS().getObject().isReadOnlyMode()){
      try {
        isObjectsOptionEnabled =
            obj.getDBProductOption("Objects");
      } catch (VdbSQLException e) {
        e.printStackTrace();
      } catch (VdbLostConnectionException e) {
        e.printStackTrace();
      }
    } else {
      // In read-only mode the option counts as enabled without a query, so the object widgets are
      // always built there. initializePage then disables them.
      isObjectsOptionEnabled = true;
    }

    // Lets componentShown move focus to the first field each time the page is shown.
    this.addComponentListener(this);
    // CONTENT PAGE
    Container vtp_cnt = new EwtContainer();
    vtp_cnt.setLayout(new BorderLayout());
    EwtContainer forceGroupBox = new EwtContainer();
    // The outer box gets a titled group-box border painter, with the title from message key 3021.
    forceGroupBox.setBorderPainter(
            UIManager.createGroupBoxPainter(
            msgBundle.getMessage("3021", false)));
    forceGroupBox.setLayout(new GridBagLayout());
    String label_str = msgBundle.getMessage("3023", false);
    forceCheckbox = new LWCheckbox(label_str);
    forceCheckbox.addItemListener(this);
    // The gridheight argument comes before gridwidth. gridwidth 0 is GridBagConstraints.REMAINDER,
    // so the checkbox ends its row and the next component starts a new one.
    _addComponent(forceGroupBox, forceCheckbox,  GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, 1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                        GridBagConstraints.RELATIVE,
                                    new Insets(5,20,0,0), 0, 0, 1.0, 0.0);
    // Restriction group
    label_str = msgBundle.getMessage("3155", false);
    restrictionsCheckbox = new LWCheckbox(label_str);
    restrictionsCheckbox.addItemListener(this);
    EwtContainer contentPanel = new EwtContainer();
    contentPanel.setLayout(new GridBagLayout());
    // The restrictions checkbox becomes the header of a group box that wraps the panel holding the
    // read-only and check-option controls.
    GroupBoxContainer restrictionsGroupBox =
        new GroupBoxContainer(restrictionsCheckbox, contentPanel);
    // One group joins the read-only and check-option checkboxes. Both are built with an initial
    // state of true, and initializePage later sets their real states.
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Read Only checkbox
    label_str = msgBundle.getMessage("3024", false);
    readOnlyCheckbox = new LWCheckbox(label_str, group, true);
    readOnlyCheckbox.addItemListener(this);
    _addComponent(contentPanel, readOnlyCheckbox, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, 1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(5, 12, 0, 0), 0, 0, 1.0, 0.0);
    // Constraint checkbox
    label_str = msgBundle.getMessage("3026", false);
    constraintCheckbox = new LWCheckbox(label_str, group, true);
    constraintCheckbox.addItemListener(this);
    _addComponent(contentPanel, constraintCheckbox, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, -1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(5, 12, 0, 0), 0, 0, 1.0, 0.0);
    // constraint text
    label_str = msgBundle.getMessage("3156", false);
    LWLabel lwlabel = new LWLabel(label_str);
    // gridwidth -1 is RELATIVE, which places the label next to last in its row. The text field
    // added with REMAINDER then shares that row.
    _addComponent(contentPanel, lwlabel, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.NONE, -1,
                                    -1,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(2,20,0,0), 0, 0, 0.0, 0.0);
    // The text field is 20 columns wide. It gets both a focus listener and a text listener, for
    // the two ways its value is stored.
    constraintText = new LWTextField(20);
    constraintText.addFocusListener(this);
    constraintText.addTextListener(this);
    _addComponent(contentPanel, constraintText, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, -1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(2,5,0,5), 0, 0, 1.0, 0.0);
    // Ties the label to the text field, as is done for the other labels on this page.
    lwlabel.setLabelFor(constraintText);
    // Add restriction group
    _addComponent(forceGroupBox, restrictionsGroupBox, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, -1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    // The page itself uses a GridBagLayout, so _addComponent can place vtp_cnt with weights 1.0
    // and let it fill the page.
    GridBagLayout gridbaglayout1 = new GridBagLayout();
    this.setLayout(gridbaglayout1);
    // The force and restriction group always sits at the top. The object-view group, when built,
    // takes the centre below it.
    vtp_cnt.add(forceGroupBox, BorderLayout.NORTH);
    Container subPanel = new EwtContainer();
    // Stays null when the objects option is off. The later check on the same flag keeps it from
    // being added.
    GroupBoxContainer asObjectGroupBox = null;
    if (isObjectsOptionEnabled){
      Container sub3Panel = new EwtContainer();
      sub3Panel.setLayout(new GridBagLayout());

      subPanel.setLayout(new BorderLayout());
      String header = msgBundle.getMessage("3136", false);
      asObjectChkbox = new LWCheckbox(header);
      asObjectChkbox.addItemListener(this);
      asObjectGroupBox =
          new GroupBoxContainer(asObjectChkbox, subPanel);

      objectTypeSchemaLabel =
          new LWLabel(msgBundle.getMessage("3018", false),
                                          1);
      // The label has gridwidth 1, and the schema choice after it uses REMAINDER, so each
      // label-choice pair forms one row.
      _addComponent(sub3Panel, objectTypeSchemaLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1,
                   1,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);


      objectTypeSchemaChoice = new LWChoice();
      objectTypeSchemaChoice.addItemListener(this);

      _addComponent(sub3Panel, objectTypeSchemaChoice, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
      // Ties the schema label to its choice, in the same way as the constraint label.
      objectTypeSchemaLabel.setLabelFor(objectTypeSchemaChoice);

      objectTypeNameLabel =
          new LWLabel(msgBundle.getMessage("3125", false),
                                          1);
      // RELATIVE width puts this label next to last, and the name choice after it closes the row.
      _addComponent(sub3Panel, objectTypeNameLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, -1,
                   -1,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(5,5,0,0), 0, 0, 0.0, 0.0);

      objectTypeNameChoice = new LWChoice();
      objectTypeNameChoice.addItemListener(this);
      _addComponent(sub3Panel, objectTypeNameChoice, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(5,5,0,5), 0, 0, 1.0, 0.0);

      // The schema and type name rows stay at the top of the object-view panel. The object ID box
      // fills the centre below them.
      subPanel.add(sub3Panel, BorderLayout.NORTH);


      objectTypeNameLabel.setLabelFor(objectTypeNameChoice);

      // Object id group box
      EwtContainer oidInfoPanel = new EwtContainer();
      oidInfoPanel.setLayout(new GridBagLayout());
      // The object ID checkbox is the header of a group box that contains both the default
      // alternative and the attribute group.
      OIDChkbox = new LWCheckbox(msgBundle.getMessage("4617", false));
      OIDChkbox.addItemListener(this);
      GroupBoxContainer oidGroupBox =
          new GroupBoxContainer(OIDChkbox, oidInfoPanel);
      // The default and attribute checkboxes join this group, so choosing one is meant to deselect
      // the other. The handlers also set the view's state to match.
      LWCheckboxGroup oid_group = new LWCheckboxGroup();
      OIDDefaultChkbox =
          new LWCheckbox(msgBundle.getMessage("3044", false), oid_group, true);
      OIDDefaultChkbox.addItemListener(this);
      // gridx and gridy are given as the literal -1, which is the value of
      // GridBagConstraints.RELATIVE, as the other calls use.
      _addComponent(oidInfoPanel, OIDDefaultChkbox, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, 1,
                    0,
                    -1,
                    -1,
                    new Insets(5, 20, 0, 0), 0, 0, 0.0, 0.0);
      // User defined attributes
      EwtContainer oidAttrInfoPanel = new EwtContainer();
      oidAttrInfoPanel.setLayout(new GridBagLayout());
      OIDAttrChkbox = new LWCheckbox(msgBundle.getMessage("3138", false), oid_group, true);
      OIDAttrChkbox.addItemListener(this);
      GroupBoxContainer oidAttrGroupBox =
          new GroupBoxContainer(OIDAttrChkbox, oidAttrInfoPanel);

      // Edit events on the table go to cellEditing and cellEdited, which allow edits in column 1
      // only.
      OIDAttrsTable = createTable();
      OIDAttrsTable.addEditListener(this);
      // The table sits in a ScrollBox that fills its panel with weight 1.0 both ways, so long
      // attribute lists scroll.
      ScrollBox sb = new ScrollBox(OIDAttrsTable, 0, 0);
      _addComponent(oidAttrInfoPanel, sb, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, 1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
      // Add user-defined attr group
      _addComponent(oidInfoPanel, oidAttrGroupBox,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, -1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
      Container contentPanel2 = new EwtContainer();
      contentPanel2.setLayout(new GridBagLayout());
      // contentPanel2 exists only to give the object ID group box GridBag insets and weights
      // inside the BorderLayout of subPanel.
      _addComponent(contentPanel2, oidGroupBox,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, -1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
      subPanel.add(contentPanel2, BorderLayout.CENTER);
    }

    // Repeats the option check so a null group box is never added to the container.
    if (isObjectsOptionEnabled) {
      vtp_cnt.add(asObjectGroupBox, BorderLayout.CENTER);
    }
    // The single outer container fills the whole page, with fill BOTH and weights 1.0.
    _addComponent(this, vtp_cnt, GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.BOTH, 1,
                                    0,
                                    GridBagConstraints.RELATIVE,
                                    GridBagConstraints.RELATIVE,
                                    new Insets(5,5,5,5), 0, 0, 1.0, 1.0);
    // Schema list for the object type schema choice
    if (!getPS().getObject().isReadOnlyMode() && isObjectsOptionEnabled) {
      // Assumes the page's VTO object is a VtosSchemaObject. Its schema source fills the type
      // schema choice, except in read-only mode.
      VtosSchemaObject vtoObject = (VtosSchemaObject)getVtoObject();
      objectTypeSchemaChoice.setDataSource(vtoObject.getAllSchemaSource());
    }
}
protected void onSetActive() {
    // In ASM mode the help book and topic go on the property sheet itself before the superclass
    // activation runs.
    if (isASMMode()) {
        // set context specific help topic
        ((LWComponent)getPS()).setHelpBook("master");
        ((LWComponent)getPS()).setHelpTopic("vtzView_Property_Sheet_Advanced_Page");
    }
    super.onSetActive();
}
/**
 * Checking the box enables the type widgets. If no type names are loaded yet, it runs the schema
 * handler to load them and pick the first one.
 */
private void selectedAsObjectCheckbox() {
    if (asObjectChkbox.getState()) {
        objectTypeSchemaLabel.setEnabled(true);
        objectTypeSchemaChoice.setEnabled(true);
        objectTypeNameLabel.setEnabled(true);
        objectTypeNameChoice.setEnabled(true);
        // populate object type name and related components
        if (objectTypeNameChoice.getItemCount() == 0) {
          // The cursor is switched for the duration of the lookup and switched back afterwards.
          VtxWindowsUtil.setCursor(3, this);
          selectedObjectTypeSchema();
          VtxWindowsUtil.setCursor(0, this);
        }
    } else {
        try {
            // Unchecking clears the schema, the type name, the default ID and the attribute list
            // in the view before the widgets are refreshed from it.
            obj.setObjectTypeSchema((String)"");
            obj.setObjectTypeName((String)"");
            obj.setObjectIDDefault(false);
            obj.removeObjectIDAttrList();
            setModified(true, true);

            // The widgets are rebuilt from values read back from the view, not from the cleared
            // values, so they show whatever the view reports after the reset.
            boolean isObjectView = obj.isObjectView();
            String objectTypeSchemaStr = obj.getObjectTypeSchema();
            objectTypeSchemaChoice.select(objectTypeSchemaStr);
            objectTypeSchemaChoice.setEnabled(isObjectView);

            objectTypeSchemaLabel.setEnabled(isObjectView);
            String objectTypeNameStr = obj.getObjectTypeName();
            objectTypeNameChoice.removeAll();
            // The name list is emptied and nothing is queried, so the choice keeps no types after
            // the object view is turned off.
            objectTypeNameChoice.select(objectTypeNameStr);

            objectTypeNameChoice.setEnabled(isObjectView);

            objectTypeNameLabel.setEnabled(isObjectView);
            // Object ID
            boolean isObjectIDSpecified = obj.isObjectIDSpecified();
            OIDChkbox.setState(isObjectIDSpecified && isObjectView);
            // This should be turned off in the nonobject case
            OIDChkbox.setEnabled(isObjectView);
            // Default
            boolean isDefaultOIDChecked = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
            OIDDefaultChkbox.setEnabled(isObjectIDSpecified && isObjectView);
            // User-defined attribute list
            VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
            boolean boolAttr = (attrList.length > 0);
            OIDAttrChkbox.setState(boolAttr && isObjectView);
            OIDAttrChkbox.setEnabled(isObjectIDSpecified && isObjectView);
            // Attr Table
            VdbStringResultSet rset = null;
            // Attribute details are fetched again only if the view still reports attributes on an
            // object view. Otherwise the table is populated from null.
            if (boolAttr && isObjectView) {
              VdbParamList paramList = new VdbParamList();
              paramList.addItem(objectTypeSchemaStr); // dbSchemaName
              paramList.addItem(objectTypeNameStr); // object type name
              String sqlStr = sqlList.getSQLItem("ObjectTypeAttrInfo").getStatement();
              try {
                    rset = doSQLQuery(sqlStr, paramList);
              } catch (VdbLostConnectionException e) {
                e.printStackTrace();
              } catch (VdbSQLException e) {
                e.printStackTrace();
              }
            }
            ((VtosViewOIDAttrDataSource)
                    OIDAttrsTable.getGrid().getDataSource()).populate(
                            (VbosView)getObject(), rset);

        } catch (VboInsufficientInitException e) {
          e.printStackTrace();
        }

    }
}
/**
 * Only the check state decides whether the text is editable. This checkbox can be used only while
 * a restriction is set, because it is disabled otherwise.
 */
private void selectedConstraintCheckbox() {
    try {
        boolean checkoptionIsSpecified =
            constraintCheckbox.getState();
        obj.setWithCheckOption(checkoptionIsSpecified);
        setModified(true, true);
        constraintText.setEnabled(checkoptionIsSpecified);
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VtosViewOptionsPage exception: " +
            e.getMessage());
        e.printStackTrace();
    }
}
/**
 * Copies the checkbox state straight into the view and marks the page modified. Failures are only
 * traced.
 */
private void selectedForceCheckbox() {
    try {
        obj.setForce(forceCheckbox.getState());
        setModified(true, true);
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VtosViewOptionsPage exception: " +
            e.getMessage());
        e.printStackTrace();
    }
}
/**
 * Only checking the box does anything here. When the attribute alternative is deselected through
 * the group, the default checkbox handler does the work.
 */
private void selectedOIDAttrCheckbox() {
    if (OIDAttrChkbox.getState()) {
      try {
        obj.setObjectIDDefault(false);
        setModified(true, true);

        boolean isObjectView = obj.isObjectView();
        boolean isDefaultOIDChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
        VdbStringResultSet rset = null;
        VdbParamList paramList = new VdbParamList();
        // The parameters come from the view, not from the choices, so the query uses the schema
        // and type that the handlers last stored.
        paramList.addItem(obj.getObjectTypeSchema()); // dbSchemaName
        paramList.addItem(obj.getObjectTypeName()); // object type name
        String sqlStr = sqlList.getSQLItem("ObjectTypeAttrInfo").getStatement();
        try {
              // A failed query leaves rset null, and the table is still repopulated from the view
              // without attribute details.
              rset = this.doSQLQuery(sqlStr, paramList);
        } catch (VdbLostConnectionException e) {
          e.printStackTrace();
        } catch (VdbSQLException e) {
          e.printStackTrace();
        }
        ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                        (VbosView)getObject(), rset);
      } catch (VboInsufficientInitException e) {
        e.printStackTrace();
      }
    }
}
/**
 * Checking the box makes the default ID the active alternative and clears any attributes.
 * Unchecking clears both alternatives and disables them. Either way the table is repopulated
 * without query results.
 */
private void selectedOIDCheckbox() {
    if (OIDChkbox.getState()) {
      try {
        obj.setObjectIDDefault(true);
        obj.removeObjectIDAttrList();
        setModified(true, true);

        boolean isObjectView = obj.isObjectView();
        boolean isDefaultOIDChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
        // Both alternatives are enabled regardless of isObjectView, unlike initializePage, which
        // also requires an object view.
        OIDDefaultChkbox.setEnabled(true);
        VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
        boolean boolAttr = (attrList.length > 0);
        OIDAttrChkbox.setState(boolAttr && isObjectView);
        OIDAttrChkbox.setEnabled(true);
        // Attr Table
        ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                        (VbosView)getObject(), null);
      } catch (VboInsufficientInitException e) {
        e.printStackTrace();
      }
    }
    else {
      try {
        // The view's default ID and attribute list are cleared, so the unchecked ID box leaves no
        // ID settings behind.
        obj.setObjectIDDefault(false);
        obj.removeObjectIDAttrList();
        setModified(true, true);

        boolean isObjectView = obj.isObjectView();
        boolean isDefaultOIDChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
        OIDDefaultChkbox.setEnabled(false);
        VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
        boolean boolAttr = (attrList.length > 0);
        OIDAttrChkbox.setState(boolAttr && isObjectView);
        OIDAttrChkbox.setEnabled(false);
        // Attr Table
        ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                        (VbosView)getObject(), null);
      } catch (VboInsufficientInitException e) {
        e.printStackTrace();
      }
    }
}
/**
 * Acts only when the default is checked: it turns on the default ID, drops any attributes and
 * repopulates the table without query results.
 */
private void selectedOIDDefaultCheckbox() {
    if (OIDDefaultChkbox.getState()) {
        try {
          obj.setObjectIDDefault(true);
          obj.removeObjectIDAttrList();
          setModified(true, true);

          boolean isObjectView = obj.isObjectView();
          VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
          boolean boolAttr = (attrList.length > 0);
          OIDAttrChkbox.setState(boolAttr && isObjectView);
          // Attr Table
          ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                        (VbosView)getObject(), null);
        } catch (VboInsufficientInitException e) {
          e.printStackTrace();
        }
      }
}
/**
 * A null selection is treated as an empty name. Changing the type resets every object ID setting,
 * because the attributes belong to the previous type.
 */
private void selectedObjectTypeName() {
    String  objectTypeNameStr = objectTypeNameChoice.getSelectedItem();
    if (objectTypeNameStr == null)
        objectTypeNameStr ="";
    try {
        obj.setObjectTypeName(objectTypeNameStr);
        obj.setObjectIDDefault(false);
        obj.removeObjectIDAttrList();
        setModified(true, true);

        boolean isObjectView = obj.isObjectView();
        // The ID box is always unchecked after a type change, and both alternatives are disabled
        // until it is checked again.
        OIDChkbox.setState(false);  // Unchecked by default
        OIDChkbox.setEnabled(isObjectView);
        boolean isDefaultOIDChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
        OIDDefaultChkbox.setEnabled(false);
        VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
        boolean boolAttr = (attrList.length > 0);
        OIDAttrChkbox.setState(boolAttr && isObjectView);
        OIDAttrChkbox.setEnabled(false);
        ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                (VbosView)getObject(), null);
    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
}
/**
 * Stores the schema, clears the type name and ID settings, then reloads the type names. For
 * example, a schema whose query returns types A and B fills the list with [A, B], stores A as the
 * name and marks the page modified.
 */
private void selectedObjectTypeSchema() {
    String objectTypeSchemaStr = objectTypeSchemaChoice.getSelectedItem();
    if (objectTypeSchemaStr == null)
        objectTypeSchemaStr ="";
    String  objectTypeNameStr = null;
    try {
        obj.setObjectTypeSchema(objectTypeSchemaStr);
        obj.setObjectTypeName("");
        obj.setObjectIDDefault(false);
        obj.removeObjectIDAttrList();
        setModified(true, true);

        // The name was just set to "", so the first-item branch below normally runs. The select
        // branch covers a view that reports a different name.
        objectTypeNameStr = obj.getObjectTypeName();
        objectTypeNameChoice.removeAll();
        // Populate Dropdown
        if (!objectTypeSchemaStr.equals("")) {
          // Query failures are caught here, so the list stays empty and the ID reset below still
          // runs.
          try {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(objectTypeSchemaStr);
            VdbStringResultSet rset =
                doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                           paramList);
            for (int i=0; i<rset.getNumRows(); i++) {
              objectTypeNameChoice.addItem(rset.getItem(i, 0));
            }
          } catch (VdbLostConnectionException e) {
            e.printStackTrace();
          } catch (VdbSQLException e) {
            e.printStackTrace();
          }
        }
        // With an empty list, because the schema is empty or has no types, the stored name stays
        // "".
        if (objectTypeNameStr.equals("")) {
            if (objectTypeNameChoice.getItemCount() > 0) {
                objectTypeNameStr = objectTypeNameChoice.getItem(0);
                obj.setObjectTypeName(objectTypeNameStr);
                setModified(true, true);
            }
        }
        else
            objectTypeNameChoice.select(objectTypeNameStr);

        boolean isObjectView = obj.isObjectView();
        // Object ID settings were just cleared in the view, so the ID box starts unchecked and its
        // alternatives start disabled.
        OIDChkbox.setState(false); // Item will always be unchecked in this case
        OIDChkbox.setEnabled(isObjectView);
        boolean isDefaultOIDChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(isDefaultOIDChecked && isObjectView);
        OIDDefaultChkbox.setEnabled(false);
        VbosOIDAttr[] attrList = obj.getObjectIDAttrList();
        boolean boolAttr = (attrList.length > 0);
        OIDAttrChkbox.setState(boolAttr && isObjectView);
        OIDAttrChkbox.setEnabled(false);
        // Attr Table
        ((VtosViewOIDAttrDataSource)
                OIDAttrsTable.getGrid().getDataSource()).populate(
                        (VbosView)getObject(), null);
    } catch (VboInsufficientInitException e) {
        e.printStackTrace();
    }
}
/**
 * Copies the read-only state into the view. Its partner, the check option, is stored by its own
 * handler when the group changes it.
 */
private void selectedReadOnlyCheckbox() {
    try {
        boolean isOnlyTableViewChecked =
            readOnlyCheckbox.getState();
        obj.setReadOnly(isOnlyTableViewChecked);
        setModified(true, true);
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VtosViewOptionsPage exception: " +
            e.getMessage());
        e.printStackTrace();
    }
}
/**
 * Example, unchecking: the dependents are disabled, cleared in both the widgets and the view, and
 * the read-only fallback below writes false again. Checking with neither alternative selected
 * turns read-only on, so an active restriction always carries one option.
 */
private void selectedRestrictionsCheckbox() {
    try {
        boolean restrictionsAreSpecified =
            restrictionsCheckbox.getState();
        obj.setRestriction(restrictionsAreSpecified);
        constraintCheckbox.setEnabled(restrictionsAreSpecified);
        constraintText.setEnabled(
             constraintCheckbox.getState() && restrictionsAreSpecified);
        readOnlyCheckbox.setEnabled(restrictionsAreSpecified);
        // Clearing the dependent values in the view as well keeps it from keeping a check option
        // or constraint without a restriction.
        if (!restrictionsAreSpecified) {
            // turn off dependent checkboxes and clear other
            // dependent data
            readOnlyCheckbox.setState(false);
            constraintCheckbox.setState(false);
            constraintText.setText("");
            obj.setReadOnly(false);
            obj.setWithCheckOption(false);
            obj.setConstraint("");
        }
        // Negotiate with the dependency between the two checkboxes
        if (!readOnlyCheckbox.getState() &&
            !constraintCheckbox.getState()) {
            readOnlyCheckbox.setState(restrictionsAreSpecified);
            obj.setReadOnly(restrictionsAreSpecified);
        }
        
        setModified(true, true);
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VtosViewOptionsPage exception: " +
            e.getMessage());
        e.printStackTrace();
    }
}
/**
 * Focus moves only while the view is being created. The null check covers calls made before
 * onCreatePage has built the force checkbox.
 */
public void setInitialFocus() {
    if (getVtoObject().isCreating()) {
      if (forceCheckbox != null)
          forceCheckbox.requestFocus();
    }
}
/**
 * Narrows the object to a VbosView and replaces the view that every handler and initializePage
 * operate on.
 */
public void setObject(VboObject obj) {
    this.obj = VbosViewHelper.narrow(obj);
}
/**
 * Every edit marks the page modified. In SQL display mode the text is also stored at once so the
 * SQL can include it, and otherwise it is stored when the field loses focus.
 */
public void textValueChanged(TextEvent e) {
  if (e.getSource() == constraintText) {
    // store the constraint text if in sql mode
    if (getIsShowSQLMode())
      lostFocusConstraintText();
  }
  // The call sits outside the source check, so a text event from any registered source flags the
  // page.
  setModified(true, true);
}
}
