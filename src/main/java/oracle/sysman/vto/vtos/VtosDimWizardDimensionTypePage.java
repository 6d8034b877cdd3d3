/*
 * Offers the dimension wizard's choice between a general and a time dimension as two grouped boxes
 * with an explanatory note. createComponents stacks these in one column, loads their text for the
 * parent's locale and then attaches listeners. A selection sets the wizard's DimensionImpl to type
 * 0 or 1 and resets it to defaults, while _isGenDim remembers the choice for the initial box
 * states.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

class VtosDimWizardDimensionTypePage extends DimensionWizardPage implements ItemListener
{

  private LWCheckbox                   _genDimChkbox;

  private LWCheckbox                   _timeDimChkbox;

  private LWLabel                      _timeDimNote;

  /**
   * Starts true, so the general box is selected when the page is first built.
   */
  private boolean                      _isGenDim         = true;

  // NLS Keys

  private static final String          _TITLE_KEY        = "CHOOSE_DIMENSION_TYPE";
  private static final String          _CAPTION_KEY      = "WIZARD_DIM_TYPE_PROMPT";
  private static final String          _GEN_DIM_LABEL    = "CREATE_GEN_DIMENSION";
  private static final String          _TIME_DIM_LABEL   = "CREATE_TIME_DIMENSION";
  private static final String          _TIME_DIM_NOTE    = "TIME_DIMENSION_NOTE";
  private static final String          _DEFAULT_DATA_WARNING  = "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";

  // Help Topic

  private static final String          _HELP_TOPIC       = "vtolap_create_dimension_wizard_choose_dimension_type";

  // Constructor

  public VtosDimWizardDimensionTypePage(DimensionWizard dimensionWizard)
  {
    super(dimensionWizard);
  }

  // Update Methods

  private void _updateMessages(Locale locale)
  {

    // Locale changes can arrive before createComponents, so each component is checked before use.
    if (_genDimChkbox != null)
    {
      _genDimChkbox.setLabel(getMessage(_GEN_DIM_LABEL));
    }

    if (_timeDimChkbox != null)
    {
      _timeDimChkbox.setLabel(getMessage(_TIME_DIM_LABEL));
    }

    if (_timeDimNote != null)
    {
      _timeDimNote.setText(getMessage(_TIME_DIM_NOTE));
    }
  }

  // LayoutComponents Method

  protected void createComponents(Container container)
  {
    // Create CheckboxGroup

    LWCheckboxGroup typeChkboxGroup = new LWCheckboxGroup();

    // Create Gen Dim Chkbox
    _genDimChkbox = new LWCheckbox("", _isGenDim, typeChkboxGroup);

    // Create Time Dim Chkbox
    _timeDimChkbox = new LWCheckbox("", !_isGenDim, typeChkboxGroup);

    // Create Time Dim Note
    _timeDimNote = new LWLabel();

    // Arrange

    Container panel0 = container;
    panel0.setLayout(new GridBagLayout());

    // Create Constraints
    GridBagConstraints constraints = new GridBagConstraints();
    // Only gridx is set, so each component lands in the next row of a single column, anchored to
    // the left.
    constraints.gridx = 0;
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(0, 5, 5, 0);
    container.add(_genDimChkbox, constraints);
    constraints.insets = new Insets(0, 5, 0, 0);
    container.add(_timeDimChkbox, constraints);
    // The note is indented 18 pixels so it sits under the time box's label.
    constraints.insets = new Insets(0, 18, 5, 0);
    container.add(_timeDimNote, constraints);
    // Only the empty filler gets vertical weight, so spare height collects below the note and
    // keeps the options at the top.
    constraints.weighty = 2.0;
    LWComponent spaceFiller = new LWComponent();
    container.add(spaceFiller, constraints);

    // Set Label Fors
    _timeDimNote.setLabelFor(_timeDimChkbox);

    // Labels start empty and get their text here, before listeners are attached.
    _updateMessages(getParent().getLocale());

    // Add Listeners
    _genDimChkbox.addItemListener(this);
    _timeDimChkbox.addItemListener(this);
  }

  // Abstract Method Implementations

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

  // Listener Implementations

  public void itemStateChanged(ItemEvent ie)
  {
    // Deselect events are skipped, so each switch updates the dimension once.
    if (ie.getStateChange() == ItemEvent.SELECTED)
    {
      // Get the dimension
      DimensionImpl dimension = getDimensionImpl();

      // Set _isGenDim variable and update the DimensionImpl

      if (ie.getSource() == _genDimChkbox)
      {
        // General Dimension
        _isGenDim = _genDimChkbox.getState();
        dimension.setType(0);
      }
      else
      {
        // Time Dimension
        _isGenDim = !_timeDimChkbox.getState();
        // Any selected event not from the general box is treated as coming from the time box.
        dimension.setType(1);
      }
      // The reset to defaults follows the type change for both choices.
      dimension.setDefault();
    }
  }

  // Data Update Implementations

  protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
  {
    super.updateDimension(newDimension, oldDimension);
  }

  public void updateLocale(Locale newLocale, Locale oldLocale)
  {
    super.updateLocale(newLocale, oldLocale);
    _updateMessages(newLocale);
  }

  // Validate Page

  protected boolean validatePage()
  {
    // Adds no checks of its own; the page is valid exactly when the superclass says so.
    if (!super.validatePage())
    {
      return false;
    }

    return true;
  }

}
