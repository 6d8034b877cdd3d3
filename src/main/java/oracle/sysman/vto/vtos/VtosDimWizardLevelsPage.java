/*
 * Builds a form with a level name, a table choice, a column choice, an Add button and the list of
 * levels, and keeps them in step with the DimensionImpl that the wizard edits. Add and Remove
 * change the dimension's levels at once and ask the wizard to recheck whether the join keys page
 * shows. _refresh rebuilds the table choice only when the dimension's schema object changes, but
 * it always rebuilds the level list. When the page is validated, any hierarchies are replaced by
 * one built from all levels in list order. The components exist only after createComponents, so
 * the show and update hooks first check m_levelList.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Wizard page that gives the dimension its levels, each the key column of a table of the
 * dimension's schema, listed from the lowest level up; the levels in that order make the
 * dimension's hierarchy.
 */
class VtosDimWizardLevelsPage extends DimensionWizardPage
	implements ActionListener, ItemListener
{
	private VtxQuotedTextField m_nameField;
	private LWChoice m_tableChoice;
	private LWChoice m_columnChoice;
	private LWButton m_addButton;
	private LWButton m_removeButton;
	private LWList m_levelList;

	/**
	 * The schema whose tables the table choice holds.
	 */
	private SMUISchema m_tablesSchema;

	/**
	 * Keys looked up through getMessage for the page's texts and alerts.
	 */
	private static final String _TITLE_KEY = "WIZARD_LEVELS_TITLE";
	private static final String _CAPTION_KEY = "WIZARD_LEVELS_TEXT";
	private static final String _NAME_KEY = "WIZARD_LEVEL_NAME_PROMPT";
	private static final String _TABLE_KEY = "WIZARD_LEVEL_TABLE_PROMPT";
	private static final String _COLUMN_KEY = "WIZARD_LEVEL_COLUMN_PROMPT";
	private static final String _ADD_KEY = "WIZARD_LEVEL_ADD";
	private static final String _REMOVE_KEY = "WIZARD_LEVEL_REMOVE";
	private static final String _LIST_KEY = "WIZARD_LEVELS_PROMPT";
	private static final String _NULL_NAME_KEY = "WIZARD_LEVEL_NAME_NULL";
	private static final String _UNIQUE_NAME_KEY = "WIZARD_LEVEL_NAME_UNIQUE";
	private static final String _NULL_COLUMN_KEY = "WIZARD_LEVEL_COLUMN_NULL";
	private static final String _NO_LEVEL_KEY = "WIZARD_LEVELS_NONE";

	/**
	 * The hierarchy's name is the dimension's name with this ending.
	 */
	private static final String _HIERARCHY_SUFFIX = "_HIER";

	private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_levels";

	public VtosDimWizardLevelsPage(DimensionWizard wizard)
	{
		super(wizard);
	}

	protected void createComponents(Container container)
	{
		m_nameField = new VtxQuotedTextField();
		m_nameField.setColumns(20);
		m_nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
		m_tableChoice = new LWChoice();
		m_columnChoice = new LWChoice();
		m_addButton = new LWButton(getMessage(_ADD_KEY));
		m_removeButton = new LWButton(getMessage(_REMOVE_KEY));
		m_levelList = new LWList(6, false);

		container.setLayout(new GridBagLayout());
		// Rows 0 to 2 each put a label in column 0 and its field in column 1.
		_row(container, 0, _NAME_KEY, m_nameField);
		_row(container, 1, _TABLE_KEY, m_tableChoice);
		_row(container, 2, _COLUMN_KEY, m_columnChoice);
		GridBagConstraints constraints = new GridBagConstraints();
		// Add sits under the fields in column 1; the list's label, the list and Remove span both
		// columns from row 4 down.
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 5, 5, 0);
		container.add(m_addButton, constraints);
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 2;
		container.add(new LWLabel(getMessage(_LIST_KEY)), constraints);
		constraints.gridy = 5;
		// Only the list's row gets vertical weight, so it takes the extra height.
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		container.add(m_levelList, constraints);
		constraints.gridy = 6;
		// Weight and fill are reset so the Remove button keeps its own size.
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		container.add(m_removeButton, constraints);

		setInitialFocus(m_nameField);
		// Runs before the listeners are attached, so filling the table choice here doesn't reach
		// itemStateChanged; _refresh fills the column choice itself.
		_refresh();

		m_tableChoice.addItemListener(this);
		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);
	}

	private void _row(Container container, int y, String labelKey, java.awt.Component field)
	{
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = y;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 5, 5, 5);
		LWLabel label = new LWLabel(getMessage(labelKey));
		// The label is tied to its field; only the field gets horizontal weight and stretches.
		label.setLabelFor(field);
		container.add(label, constraints);
		constraints.gridx = 1;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		container.add(field, constraints);
	}

	/**
	 * Fills the table choice from the dimension's schema (when it changed) and the list from the
	 * dimension's levels.
	 */
	private void _refresh()
	{
		SMUISchema schema = getDimensionImpl().getSchema();
		// The test compares object identity, so revisiting with the same schema object keeps the
		// user's table choice; m_tablesSchema starts null, so a null schema on the first call
		// changes nothing.
		if (schema != m_tablesSchema)
		{
			m_tablesSchema = schema;
			m_tableChoice.removeAll();
			// Item positions match the schema's table indexes, which _selectedTable relies on.
			for (int i = 0; schema != null && i < schema.getTableCount(); i++)
				m_tableChoice.addItem(schema.getTable(i).getName());
			if (m_tableChoice.getItemCount() > 0)
				m_tableChoice.select(0);
			_updateColumns();
		}
		// The list is rebuilt from the dimension every time, so it matches even after earlier
		// pages changed the levels.
		m_levelList.removeAll();
		DimensionImpl dimension = getDimensionImpl();
		for (int i = 0; i < dimension.getLevelCount(); i++)
			m_levelList.addItem(_label(dimension.getLevel(i)));
	}

	private SMUITable _selectedTable()
	{
		int index = m_tableChoice.getSelectedIndex();
		// Reads from m_tablesSchema, the schema the choice was filled from, not from a schema that
		// changed since.
		return (index < 0 || m_tablesSchema == null) ? null : m_tablesSchema.getTable(index);
	}

	private void _updateColumns()
	{
		m_columnChoice.removeAll();
		SMUITable table = _selectedTable();
		// Item positions match the table's column indexes, which _addLevel uses to pick the
		// column.
		for (int i = 0; table != null && i < table.getColumnCount(); i++)
			m_columnChoice.addItem(table.getColumn(i).getName());
		if (m_columnChoice.getItemCount() > 0)
			m_columnChoice.select(0);
	}

	private static String _label(SMUILevel level)
	{
		// A level CITY keyed by LOCATIONS.CITY_ID is labelled "CITY (LOCATIONS.CITY_ID)"; further
		// columns follow after ", ".
		StringBuffer label = new StringBuffer(level.getName()).append(" (");
		for (int i = 0; i < level.getColumnCount(); i++)
		{
			SMUIColumn column = level.getColumn(i);
			label.append(i == 0 ? "" : ", ").append(column.getTable().getName()).append('.').append(column.getName());
		}
		return label.append(')').toString();
	}

	/**
	 * Adds the level named, keyed by the column chosen, above the levels there; a level needs a
	 * name of its own and a column.
	 */
	private void _addLevel()
	{
		String name = m_nameField.getMixedCaseText();
		DimensionImpl dimension = getDimensionImpl();
		if (name == null || name.length() == 0)
		{
			_runAlert(_NULL_NAME_KEY);
			return;
		}
		// Names are compared with equals, so "City" and "CITY" count as different names.
		for (int i = 0; i < dimension.getLevelCount(); i++)
			if (dimension.getLevel(i).getName().equals(name))
			{
				_runAlert(_UNIQUE_NAME_KEY);
				return;
			}
		SMUITable table = _selectedTable();
		int column = m_columnChoice.getSelectedIndex();
		// This alert leaves the focus where it is, unlike _runAlert, which returns to the name
		// field.
		if (table == null || column < 0)
		{
			getDimensionWizard().__runStopAlert(getMessage(_NULL_COLUMN_KEY));
			return;
		}
		// The new level has exactly one column, the one chosen.
		DynamicSMUILevel level = new DynamicSMUILevel(name);
		level.addColumn(table.getColumn(column));
		dimension.addLevel(level);
		// The list item is appended so that list positions match the dimension's level positions,
		// which _removeLevel relies on.
		m_levelList.addItem(_label(level));
		// Only the name is cleared; the table and column choices stay for the next level.
		m_nameField.setText("");
		// The level count changed, so the wizard rechecks whether the join keys page is needed.
		getDimensionWizard().updateJoinKeysPageVisibility();
	}

	/**
	 * Removes the level chosen in the list.
	 */
	private void _removeLevel()
	{
		int index = m_levelList.getSelectedIndex();
		if (index < 0)
			return;
		DimensionImpl dimension = getDimensionImpl();
		// The levels are copied, cleared and re-added without the chosen one, so the rest keep
		// their order: removing index 1 from A, B, C leaves A, C.
		SMUILevel[] levels = new SMUILevel[dimension.getLevelCount()];
		for (int i = 0; i < levels.length; i++)
			levels[i] = dimension.getLevel(i);
		dimension.removeAllLevels();
		for (int i = 0; i < levels.length; i++)
			if (i != index)
				dimension.addLevel(levels[i]);
		// The same index is removed from the list so that the list stays in step with the
		// dimension.
		m_levelList.removeItemAt(index);
		getDimensionWizard().updateJoinKeysPageVisibility();
	}

	private void _runAlert(String messageKey)
	{
		getDimensionWizard().__runStopAlert(getMessage(messageKey));
		// Focus returns to the name field with its text selected, ready to be retyped.
		m_nameField.requestFocus();
		m_nameField.selectAll();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_addButton)
			_addLevel();
		else if (e.getSource() == m_removeButton)
			_removeLevel();
	}

	/**
	 * Another table chosen: its columns are offered.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// Deselection events are ignored, so the column choice is rebuilt once per change of
		// table.
		if (e.getStateChange() == ItemEvent.SELECTED)
			_updateColumns();
	}

	/**
	 * The page shown again (the schema or levels may have changed on the pages before).
	 */
	public void componentShown(ComponentEvent e)
	{
		super.componentShown(e);
		// m_levelList is null until createComponents has run; before that there is nothing to
		// refresh.
		if (m_levelList != null)
			_refresh();
	}

	protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
	{
		super.updateDimension(newDimension, oldDimension);
		// The same guard as in componentShown, for a dimension replaced before the page was built.
		if (m_levelList != null)
			_refresh();
	}

	protected String getCaptionKey()
	{
		return _CAPTION_KEY;
	}

	protected String getHelpTopic()
	{
		return _HELP_TOPIC;
	}

	protected String getTitleKey()
	{
		return _TITLE_KEY;
	}

	/**
	 * The dimension needs a level; its levels, from the lowest up, make its hierarchy (when there
	 * are two or more), which is the one shown first.
	 */
	protected boolean validatePage()
	{
		if (!super.validatePage())
			return false;
		DimensionImpl dimension = getDimensionImpl();
		if (dimension.getLevelCount() == 0)
		{
			_runAlert(_NO_LEVEL_KEY);
			return false;
		}
		// Hierarchies are rebuilt on each validation, so passing the page again doesn't add a
		// second one; with a single level the dimension ends up with no hierarchy.
		dimension.removeAllHierarchies();
		if (dimension.getLevelCount() >= 2)
		{
			// A dimension TIME gets the hierarchy TIME_HIER, with its levels in list order, lowest
			// first.
			DynamicSMUIHierarchy hierarchy = new DynamicSMUIHierarchy(dimension.getName() + _HIERARCHY_SUFFIX);
			for (int i = 0; i < dimension.getLevelCount(); i++)
				hierarchy.addLevel(dimension.getLevel(i));
			dimension.addHierarchy(hierarchy);
		}
		dimension.setDefault();
		return true;
	}
}
