/*
 * Builds and drives the general property page of the dimension editor, which shows the name,
 * schema, validity status, dimension type and a tree of the dimension's contents. createComponents
 * lays out the grid, fills it from the current dimension through _updateDimension, and only then
 * attaches listeners. Edits flow the other way: typing a name or selecting a schema or type writes
 * into the VtosSMUIDimension, refreshes the tree and asks the editor to regenerate its SQL text.
 * Create mode lets the user edit the name and schema and hides the status row, while edit mode
 * locks both and shows the stored validity.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimGenPage extends DimensionEditorPage implements TextListener, ItemListener
{

  // Components
  private ImageCanvas         _imageCanvas;

  private LWLabel             _nameLabel;
  private VtxQuotedTextField      _nameField;

  private LWLabel             _schemaLabel;
  private LWChoice            _schemaChoice;

  private LWLabel             _statusLabel;
  private LWTextField         _statusField;

  /**
   * Holds the validity read from the dimension in edit mode; it stays false while creating, where
   * the status row is hidden anyway.
   */
  private boolean             _valid;

  private LWLabel             _typeLabel;
  private LWCheckboxGroup     _typeChkboxGroup;
  private String              _normalLabel;
  private String              _timeLabel;
  private LWCheckbox          _normalChkbox;
  private LWCheckbox          _timeChkbox;

  private LWLabel             _datamodelLabel;
  private DimensionTree       _tree;

  // NLS Keys
  private static final String _GENERAL_KEY           = "GENERAL";
  private static final String _NAME_KEY              = "NAME_LABEL";
  private static final String _SCHEMA_KEY            = "SCHEMA_LABEL";
  private static final String _TYPE_KEY              = "TYPE_LABEL";
  private static final String _NORMAL_KEY            = "NORMAL_LABEL";
  private static final String _TIME_KEY              = "TIME_LABEL";
  private static final String _DATAMODEL_KEY         = "DATAMODEL_LABEL";
  private static final String _STATUS_KEY            = "STATUS_LABEL";
  private static final String _OLAP_STATUS_KEY       = "OLAP_STATUS_LABEL";
  private static final String _VALID_KEY             = "VALID";
  private static final String _INVALID_KEY           = "INVALID";
  private static final String _DEFAULT_DATA_WARNING  = "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";

  // Other
  private static final int    _MARGIN                = 5;
  private static final String _DIMENSION_IMAGE       = "images/dimension.gif";
  private static final String _HELP_TOPIC            = "vtolap_dimension_property_sheet_general_page";

  // Constructor
  public VtosDimGenPage(DimensionEditor dimensionEditor)
  {
    super(dimensionEditor, false);
  }

  private SMUIDatabase _getDatabase()
  {
    return getDimension().getSchema().getDatabase();
  }

  /**
   * Resets the dimension to an empty default. Levels, attributes and hierarchies are cleared first
   * so the default attributes created next are not wiped with them, then the editor re-checks
   * whether the join keys page should show.
   */
  private void _removeAllComponents()
  {
    VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();
    dim.removeAllLevels();
    dim.removeAllDimAttributes();
    dim.removeAllHierarchies();
    dim.createDefaultDimAttrs();
    dim.setDefault();
    getDimensionEditor().updateJoinKeysPageVisibility();
  }

  private void _updateDimension(SMUIDimension dimension)
  {
    _schemaChoice.removeAll();
    // A null dimension only blanks the name; the tree, type row and enabled states keep their
    // previous values.
    if (dimension == null)
    {
      _nameField.setText(null);
    }
    else
    {
      _nameField.setText(dimension.getName());
      _tree.setDimension(dimension);

      SMUISchema schema = dimension.getSchema();
      SMUIDatabase database;
      int schemaCount;
      String schemaName;

      _schemaChoice.removeAll();

      _nameField.setEnabled(false);
      _schemaChoice.setEnabled(false);

      // When creating, the schema list offers every schema of the database with the current one
      // selected. For example, schemas A, B and C with the dimension in B give three items with B
      // chosen.
      if (getDimensionEditor().isCreating())
      {
        database = _getDatabase();
        schemaCount = database.getSchemaCount();
        for (int i = 0; i < schemaCount; i++)
        {
          schemaName = database.getSchema(i).getName();
          _schemaChoice.addItem(schemaName);
        }
        _schemaChoice.select(schema.getName());

        _nameField.setEnabled(true);
        _schemaChoice.setEnabled(true);

        // Hiding the status row also makes _updateStatuses write nothing during creation.
        _statusLabel.setVisible(false);
        _statusField.setVisible(false);

        ((DynamicSMUIDimension)dimension).createDefaultDimAttrs();
      }
      else
      {
        // When editing, only the owning schema is listed, and the name and schema stay disabled
        // from above.
        _schemaChoice.addItem(schema.getName());

        _statusField.setEditable(false);
        _statusField.setFocusable(false);

        VtosSMUIDimension vtosDim = (VtosSMUIDimension)dimension;
        _valid = vtosDim.getValid();
        _updateStatuses();

      }
      // This runs in both modes so the visibility and selection of the type row match the
      // dimension.
      _updateTimeDimension(dimension);
    }
  }

  private void _updateMessages(Locale locale)
  {
    // Locale updates can arrive before createComponents, so the labels are touched only once they
    // exist.
    if (_nameLabel != null)
    {
      _nameLabel.setText(getMessage(_NAME_KEY));
      _schemaLabel.setText(getMessage(_SCHEMA_KEY));
      _datamodelLabel.setText(getMessage(_DATAMODEL_KEY));
      _statusLabel.setText(getMessage(_STATUS_KEY));
    }

    _updateStatuses();

    if (_typeChkboxGroup != null)
    {
      _typeLabel.setText(getMessage(_TYPE_KEY));
      _normalChkbox.setLabel(getMessage(_NORMAL_KEY));
      _timeChkbox.setLabel(getMessage(_TIME_KEY));
    }
  }

  /**
   * Nothing is written when no message is found, nothing before the components exist, and nothing
   * while the status row is hidden, such as during creation.
   */
  private void _updateStatuses()
  {
    String validMessage = getMessage(_VALID_KEY);
    String invalidMessage = getMessage(_INVALID_KEY);

    if (validMessage == null)
    {
      return;
    }

    if (_statusLabel != null && _statusLabel.isVisible())
    {
      // _valid picks which of the two messages is shown; refreshCurrentPage reuses this to update
      // the status without rebuilding the page.
      _statusField.setText(_valid ? validMessage : invalidMessage);
    }
  }

  private void _updateTimeDimension(SMUIDimension dim)
  {
    VtosSMUIDimension vtosDim = (VtosSMUIDimension)dim;
    boolean olapServerInstalled = vtosDim.olapServerInstalled();
    // The type label and both type boxes are shown only when the dimension reports an OLAP server
    // installed, but the selection below is set either way.
    _typeLabel.setVisible(olapServerInstalled);
    _normalChkbox.setVisible(olapServerInstalled);
    _timeChkbox.setVisible(olapServerInstalled);

    // type 1 is a time dimension
    if (vtosDim.getType() == 1)
    {
      _typeChkboxGroup.setSelectedCheckbox(_timeChkbox);
    }
    else
    {
      _typeChkboxGroup.setSelectedCheckbox(_normalChkbox);
    }
  }

  protected void createComponents(Container container)
  {
    // Image Canvas
    _imageCanvas = new ImageCanvas();

    // Name Label
    _nameLabel = new LWLabel();

    // Name TextField
    _nameField = new VtxQuotedTextField();

    // Schema Label
    _schemaLabel = new LWLabel();

    // Schema Choice
    _schemaChoice = new LWChoice();

    // Status Label
    _statusLabel = new LWLabel();

    // Status TextField
    _statusField = new LWTextField();

    // Type Label
    _typeLabel = new LWLabel();

    // Type CheckBoxGroup
    _typeChkboxGroup = new LWCheckboxGroup();

    // Normal CheckBox
    _normalChkbox = new LWCheckbox("", _typeChkboxGroup, true);

    // Time CheckBox
    _timeChkbox = new LWCheckbox("", _typeChkboxGroup, false);

    _typeChkboxGroup.setSelectedCheckbox(_normalChkbox);

    // DataModel Label
    _datamodelLabel = new LWLabel();

    // Tree
    _tree = new DimensionTree(this);
    _tree.setPreferredItemsOnScreen(10);

    // Tree Scroll Box
    TableScrollBox scroll = new TableScrollBox(_tree, 0, 0);

    // Arrange

    Container panel0 = container;
    panel0.setLayout(new GridBagLayout());

    // Create Constraints
    GridBagConstraints constraints = new GridBagConstraints();
    Insets zeroInsets = constraints.insets;
    Insets fromImageInsets = new Insets(0, 0, 5, 0);
    Insets fromTopInsets = new Insets(0, 40, 5, 0);
    Insets fromSideInsets = new Insets(0, 0, 0, 5);
    Insets typeChkboxInsets = new Insets(5, 5, 5, 5);

    // Component Constraints

    // Image Canvas
    constraints.gridx = 0;
    // With gridy RELATIVE, each component goes to the first free row of its column. Each label in
    // column 1 therefore lines up with the field added after it in column 2, and the image spans
    // the first two rows in column 0.
    constraints.gridy = GridBagConstraints.RELATIVE;
    constraints.gridheight = 2;
    constraints.weightx = 0.1;
    constraints.insets = new Insets(0, 5, 0, 0);
    constraints.fill = GridBagConstraints.BOTH;
    container.add(_imageCanvas, constraints);

    // Name Label
    constraints.gridx = 1;
    constraints.gridheight = 1;
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // fromTopInsets indents the labels 40 pixels from the image column and leaves 5 pixels below
    // each row.
    constraints.insets = fromTopInsets;
    container.add(_nameLabel, constraints);

    // Name TextField
    constraints.gridx = 2;
    // Extra width is split about 0.1 to the image column and 0.9 to the field column; the labels
    // get none.
    constraints.weightx = 0.9;
    constraints.insets = fromImageInsets;
    container.add(_nameField, constraints);

    // Schema Label
    constraints.gridx = 1;
    constraints.weightx = 0.0;
    constraints.insets = fromTopInsets;
    container.add(_schemaLabel, constraints);

    // Schema Choice
    constraints.gridx = 2;
    constraints.weightx = 0.9;
    constraints.insets = fromImageInsets;
    container.add(_schemaChoice, constraints);

    // Status Label
    constraints.gridx = 1;
    constraints.weightx = 0.0;
    constraints.insets = fromTopInsets;
    container.add(_statusLabel, constraints);

    // Status TextField
    constraints.gridx = 2;
    constraints.weightx = 1.0;
    constraints.insets = fromImageInsets;
    container.add(_statusField, constraints);

    // Type Label
    constraints.gridx = 1;
    constraints.weightx = 0.0;
    constraints.insets = fromTopInsets;
    container.add(_typeLabel, constraints);

    // Normal and Time Chkboxes
    LWContainer typeChkboxPanel = new LWContainer();
    typeChkboxPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    typeChkboxPanel.add(_normalChkbox);
    typeChkboxPanel.add(_timeChkbox);
    constraints.gridx = 2;
    constraints.insets = typeChkboxInsets;
    container.add(typeChkboxPanel, constraints);

    // DataModel Label
    constraints.gridx = 1;
    // From here, gridwidth 3 lets the data model label and the tree span from column 1 to the
    // right edge, and the later weighty of 1.0 gives the tree all spare height.
    constraints.gridwidth = 3;
    constraints.insets = fromTopInsets;
    container.add(_datamodelLabel, constraints);

    // Tree

    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    container.add(scroll, constraints);

    _nameLabel.setLabelFor(_nameField);
    _schemaLabel.setLabelFor(_schemaChoice);
    _statusLabel.setLabelFor(_statusField);
    _datamodelLabel.setLabelFor(_tree);

    Image image = ImageUtils.getImageResource(VtosDimGenPage.class, _DIMENSION_IMAGE);
    _imageCanvas.setImage(image);

    // Update the components
    _updateDimension(getDimension());

    // Add Listeners
    _nameField.addTextListener(this);
    _schemaChoice.addItemListener(this);

    _normalChkbox.addItemListener(this);
    _timeChkbox.addItemListener(this);
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getLabelKey()
  {
    return _GENERAL_KEY;
  }

  public void itemStateChanged(ItemEvent ie)
  {
    // Only selections matter; the deselect event from the box losing the selection is ignored, so
    // each switch is handled once.
    if (ie.getStateChange() == ItemEvent.SELECTED)
    {
      VtosSMUIDimension vtosDim = (VtosSMUIDimension)getDimension();

      if (ie.getSource() == _schemaChoice)
      {
        String oldSchemaName = vtosDim.getSchema().getName();
        String newSchemaName = _schemaChoice.getSelectedItem();
        // Picking a different schema discards the dimension's contents only if it has any levels.
        // For example, moving from A to B with three levels resets it to defaults, while
        // reselecting A keeps everything. The schema name is stored either way.
        if (!newSchemaName.equals(oldSchemaName) && vtosDim.getLevelCount() > 0)
        {
          _removeAllComponents();
          _tree.refreshTree();
        }
        vtosDim.setSchemaName(newSchemaName);
      }
      else if (ie.getSource() == _normalChkbox)
      {
        // normal dimension
        vtosDim.setType(0);
        // Changing the type resets the dimension to its defaults for that type, so the tree is
        // rebuilt afterwards.
        vtosDim.setDefault();
        _tree.refreshTree();
      }
      else if (ie.getSource() == _timeChkbox)
      {
        // time dimension
        vtosDim.setType(1);
        vtosDim.setDefault();
        _tree.refreshTree();
        String message = getMessage(_DEFAULT_DATA_WARNING);
        // Picking time also shows a stop alert with the default-data warning.
        getDimensionEditor().__runStopAlert(message);
      }

      // Every selected item, whichever control sent it, repaints the tree and regenerates the SQL
      // text.
      _tree.repaintInterior();
      getDimensionEditor().updateSQLText();
    }
  }

  public void refreshCurrentPage()
  {
    // Refreshes only the status and the type row from the current dimension, leaving the name and
    // schema list as they are.
    _updateStatuses();
    _updateTimeDimension(getDimension());
  }

  public void textValueChanged(TextEvent e)
  {
    // Each keystroke renames the dimension and sets its display name to the same text and its
    // plural name to that text with S appended; for example, Region gives RegionS. The SQL and the
    // tree are then refreshed.
    String dimName = _nameField.getMixedCaseText();
    VtosSMUIDimension vtosDim = (VtosSMUIDimension)getDimension();
    vtosDim.setName(dimName);
    // Update dimension display name
    vtosDim.setDisplayName(dimName);
    vtosDim.setPluralName(dimName + "S");

    getDimensionEditor().updateSQLText();

    _tree.refreshTree();
  }

  protected void updateDimension(SMUIDimension dim0, SMUIDimension dim1)
  {
    // The page reloads from the first argument after the superclass has handled the change, then
    // the SQL text is rebuilt.
    super.updateDimension(dim0, dim1);
    _updateDimension(dim0);
    getDimensionEditor().updateSQLText();
  }

  protected void updateLocale(Locale locale0, Locale locale1)
  {
    super.updateLocale(locale0, locale1);
    // Labels are reloaded using the first locale argument.
    _updateMessages(locale0);
  }

}
