/*
 * Collects the new dimension's name and the schema that will own it, as one page of the dimension
 * wizard. createComponents builds a name field and a schema choice filled from the parent wizard's
 * database, with the initial choice taken from the wizard's selected schema or, failing that, its
 * current schema. Choosing another schema updates the wizard's schema and can reset the
 * dimension's contents. Next is enabled only while the name field holds text. validatePage rejects
 * an empty name or one already used in the schema, then writes the name and schema into the
 * dimension.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimWizardNameAndSchemaPage extends DimensionWizardPage
    implements ItemListener, TextListener
{
    /**
     * The widgets stay null until createComponents runs, so each update method that touches them
     * checks for null first.
     */
    private LWLabel _nameLabel;
    private VtxQuotedTextField _nameField;
    private LWLabel _schemaLabel;
    private LWChoice _schemaChoice;

    /**
     * These keys are handed to the base page through the getter methods below, or are resolved
     * into text with getMessage.
     */
    private static final String _TITLE_KEY = "WIZARD_NAME_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_NAME_TEXT";
    private static final String _PROMPT_KEY = "WIZARD_NAME_PROMPT";
    private static final String _SCHEMA_PROMPT_KEY =
                                                   "WIZARD_NAME_SCHEMA_PROMPT";

    /**
     * Keys for the stop alerts that validatePage raises.
     */
    private static final String _NULL_NAME_KEY = "WIZARD_NAME_NULL";
    private static final String _UNIQUE_NAME_KEY = "WIZARD_NAME_UNIQUE";

    private static final String _HELP_TOPIC =
        "vtolap_create_dimension_wizard_specify_name_and_schema";

    public VtosDimWizardNameAndSchemaPage(DimensionWizard wizard)
    {
        super(wizard);
        // Next starts disabled; textValueChanged and updateDimension enable it once the name is
        // non-empty.
        setCanAdvance(false);
    }

    /**
     * Linear scan of the wizard's database for the first schema whose name matches exactly, with
     * case counting; returns null when none does.
     */
    private SMUISchema _getSchema(String name)
    {
        SMUIDatabase database = ((DimensionWizard)getParent()).getDatabase();
        int                i,
                           nSchemas = database.getSchemaCount();
        SMUISchema         schema;

        for(i = 0; i < nSchemas; i++)
        {
            schema = database.getSchema(i);

            if(schema.getName().equals(name))
            {
                return schema;
            }
        }

        return null;
    }

    /**
     * Same scan as _getSchema, but returns the database position, or -1 when the name is absent.
     * _updateSelectedSchema uses it only as a membership test.
     */
    private int _indexOfSchema(String name)
    {
        SMUIDatabase database = ((DimensionWizard)getParent()).getDatabase();
        int                i,
                           nSchemas = database.getSchemaCount();
        SMUISchema         schema;

        for(i = 0; i < nSchemas; i++)
        {
            schema = database.getSchema(i);

            if(schema.getName().equals(name))
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Resets the dimension after its schema changes: levels, attributes and hierarchies are
     * dropped, and the default attributes and settings are rebuilt. The wizard is then asked to
     * recompute whether the join-keys page is shown, since the levels it depends on are gone.
     */
    private void _removeAllComponents()
    {
        DimensionImpl dimension = getDimensionImpl();

        dimension.removeAllLevels();
        dimension.removeAllDimAttributes();
        dimension.removeAllHierarchies();
        dimension.createDefaultDimAttrs();
        dimension.setDefault();

        ((DimensionWizard)getParent()).updateJoinKeysPageVisibility();
    }

    /**
     * After the alert closes, focus returns to the name field with all its text selected, so the
     * user can retype the name at once.
     */
    private void _runNameAlert(String messageKey)
    {
        ((DimensionWizard)getParent()).
            __runStopAlert(getMessage(messageKey));

        _nameField.requestFocus();
        _nameField.selectAll();
    }

    private void _updateMessages(Locale locale)
    {
        /*
         * First verify we're in non-ui mode, do nothing in that case.
         */
        if(_nameLabel == null || _schemaLabel == null)
        {
            return;
        }

        // Texts come from getMessage, not from the locale argument.
        _nameLabel.setText(getMessage(_PROMPT_KEY));
        _schemaLabel.setText(getMessage(_SCHEMA_PROMPT_KEY));
    }                                   

    /**
     * Rebuilds the choice with every schema name, in database order. It is called at creation and
     * whenever the database is replaced.
     */
    private void _updateSchemas()
    {
        SMUIDatabase database = ((DimensionWizard)getParent()).getDatabase();

        if(_schemaChoice == null)
        {
            return;
        }

        _schemaChoice.removeAll();

        int        i,
                   nSchemas = database.getSchemaCount();
        SMUISchema schema;

        for(i = 0; i < nSchemas; i++)
        {
            schema = database.getSchema(i);
            _schemaChoice.add(schema.getName());
        }
    }

    /**
     * Picks the schema to show. It uses the wizard's selected schema name when the database has
     * it, and the wizard's current schema otherwise. For example, with schemas A, B, C, a selected
     * name X and a current schema B, item 1 is selected and B is pushed back to the wizard. If no
     * item matches, nothing is selected and the wizard's schema is left unchanged.
     */
    private void _updateSelectedSchema()
    {
        if(_schemaChoice == null)
        {
            return;
        }

        DimensionWizard wizard =
            (DimensionWizard) getParent();
        String          schemaName = wizard.getSelectedSchema();

        if(_indexOfSchema(schemaName) < 0)
        {
            schemaName = wizard.getSchema().getName();
        }

        int itemCount = _schemaChoice.getItemCount();

        for (int i = 0; i < itemCount ; i++)
        {
            if (_schemaChoice.getItem(i).equals(schemaName))
            {
                _schemaChoice.select(i);
                wizard.setSchema(_getSchema(schemaName));
                break;
            }
        }
    }

    protected void createComponents(Container container)
    {
        _nameLabel = new LWLabel();
        _nameField = new VtxQuotedTextField();
        _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

        _schemaLabel = new LWLabel();
        _schemaChoice = new LWChoice();

        container.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        // A single column: every component gets gridx 0 and stacks in the order it is added,
        // left-aligned by the WEST anchor, with a 5-pixel gap on the left and bottom.
        constraints.gridx = 0;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(0,5,5,0);

        container.add(_nameLabel, constraints);
        container.add(_nameField, constraints);
        container.add(_schemaLabel, constraints);
        container.add(_schemaChoice, constraints);

        // GridBagLayout copies the constraints on each add, so only the empty filler gets vertical
        // weight; it takes the slack and keeps the fields at the top.
        constraints.weighty = 2.0;

        container.add(new LWComponent(), constraints);

        _nameLabel.setLabelFor(_nameField);
        _schemaLabel.setLabelFor(_schemaChoice);

        // The listeners are attached only at the end, so the initial labelling, filling and
        // selection run without itemStateChanged or textValueChanged reacting to them.
        _updateMessages(((Component)getParent()).getLocale());
        _updateSchemas();
        _updateSelectedSchema();

        setInitialFocus(_nameField);

        _nameField.requestFocus();
        _nameField.selectAll();

        _schemaChoice.addItemListener(this);
        _nameField.addTextListener(this);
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
     * Acts only on SELECTED events. The dimension is reset only when the schema really changes and
     * levels already exist. For example, a dimension in A with 2 levels loses them when B is
     * picked, but picking A again keeps them. The name is also stored as the selected schema, so
     * _updateSelectedSchema restores it later.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if(e.getStateChange() == ItemEvent.SELECTED)
        {
            DimensionImpl dimension = getDimensionImpl();
            String        oldName = dimension.getSchema().getName(),
                          newName = _schemaChoice.getSelectedItem();

            if(!newName.equals(oldName) && dimension.getLevelCount() > 0)
            {
                _removeAllComponents();
            }

            SMUISchema         schema = _getSchema(newName);
            DimensionWizard wizard = (DimensionWizard)getParent();

            wizard.setSchema(schema);
            wizard.setSelectedSchema(newName);
        }
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        super.propertyChange(e);
    }

    public void textValueChanged(TextEvent e)
    {
        String name = _nameField.getMixedCaseText();

        // Any non-empty mixed-case text enables Next; uniqueness is checked only later, in
        // validatePage.
        setCanAdvance(name != null && name.length() > 0);
    }

    protected void updateDatabase(SMUIDatabase newDatabase,
                                  SMUIDatabase oldDatabase)
    {
        super.updateDatabase(newDatabase,oldDatabase);

        // The list is refilled but no item is re-selected here.
        _updateSchemas();
    }

    protected void updateDimension(DimensionImpl newDimension,
                                   DimensionImpl oldDimension)
    {
        super.updateDimension(newDimension,oldDimension);

        // Default attributes are created on each incoming dimension, whether or not the widgets
        // exist yet.
        newDimension.createDefaultDimAttrs();

        if(_nameField != null)
        {
            String name = newDimension.getName();

            _nameField.setText(name);

            setCanAdvance(name != null && name.length() > 0);
        }
    }

    public void updateLocale(Locale newLocale, Locale oldLocale)
    {
        super.updateLocale(newLocale,oldLocale);
        _updateMessages(newLocale);
    }

    /**
     * The base checks run first. The name comparison against the schema's existing dimensions uses
     * exact equals, so names differing only in case pass. The schema is read from the wizard at
     * this moment, so it follows the latest choice.
     */
    protected boolean validatePage()
    {
        if(!super.validatePage())
        {
            return false;
        }

        DimensionWizard wizard =
            (DimensionWizard) getParent();
        String         name =  _nameField.getMixedCaseText();

        if(name == null || name.equals(""))
        {
            _runNameAlert(_NULL_NAME_KEY);

            return false;
        }

        SMUISchema         schema =  wizard.getSchema();
        int                i,
                           nDimensions = schema.getDimensionCount();
        SMUIDimension      dimension;

        for(i = 0; i < nDimensions; i++)
        {
            dimension = schema.getDimension(i);

            if(dimension.getName().equals(name))
            {
                _runNameAlert(_UNIQUE_NAME_KEY);

                return false;
            }
        }

        DimensionImpl dimension2 = getDimensionImpl();

        dimension2.setName(name);
        dimension2.setDisplayName(name);
        // Plural is the name plus "S", e.g. PRODUCT gives PRODUCTS.
        dimension2.setPluralName(name+"S");
        dimension2.setSchema(schema);

        return true;
    }
}
