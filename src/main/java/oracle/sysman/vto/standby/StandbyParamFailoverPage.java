package oracle.sysman.vto.standby;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to implement the standby resource common
 * timeout failure detection component for General and Advanced pages
 * of Standby Resource Editor.
 * Implements generic behaviors of timeout controls and delegate
 * specific needed behaviors during control input to subclasses.
 * Subclasses must implement abstract methods, which update
 * SDO enableTimeout, setTimeoutInterval, and setTimeoutUnits
 * respectively.
 */

abstract public class StandbyParamFailoverPage extends VtoDBPropertyPage
                                     implements TextListener, ItemListener
{

  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  // ==========================================================================
  // Private instance data members
  // ==========================================================================

  private static final int PAD = 10;

  // Time interval units, corresponding to indexes in management console time
  // interval choice.
  protected static final int HOURS_POSITION   = 0;
  protected static final int MINUTES_POSITION = 1;
  protected static final int SECONDS_POSITION = 2;

  // Default index in the time unit choice.
  protected static final int DEFAULT_POSITION = MINUTES_POSITION;

  /**
   * Both limits start at 0, so until setIntervalLimits is called, only an interval of 0 seconds
   * passes validateIntervalValue.
   */
  private static int m_minSecondsInterval = 0;
  private static int m_maxSecondsInterval = 0;

  private LWCheckbox               m_detectionCheck;
  private LWLabel                        m_isAliveLbl;

  // Columns is the width of the text field in characters
  private static final int VALUE_COLUMNS = 10;
  private NumberTextField            m_intervalValue;
  private LWChoice                    m_intervalUnit;

  // ==========================================================================
  // Constructor
  // ==========================================================================

  public StandbyParamFailoverPage()
  {
    super(msgBundle.getMessage("3009", false));

    // The page is reinitialized after each apply, so the controls show the model values again.
    setReinitOnApply(true);
  }

  // ==========================================================================
  // Package and Private methods
  // ==========================================================================

  /**
   * Enable window controls.
   * @param bEnabled true to enable controls.
   */
  protected void enableControls(boolean bEnabled)
  {
    m_intervalValue.setEnabled(bEnabled);
    m_intervalUnit.setEnabled(bEnabled);
  }

  /**
   * Get standard component for common failover timeout data entry.
   * @return standard component for common failover timeout data entry.
   */
  private GroupBoxContainer getDetectionComponent()
  {
    // ----------------------------------------------------------------------
    // Create interior GroupBox client area.
    // ----------------------------------------------------------------------
    Container interiorContainer = new EwtContainer();
    interiorContainer.setLayout(new GridBagLayout());

    // ----------------------------------------------------------------------
    // Create border for client area.
    // State is set before the listener is added.
    // ----------------------------------------------------------------------
    m_detectionCheck = new LWCheckbox(msgBundle.getMessage("3708", false));
    // The state is set before the listener is added, so building the page never calls
    // setTimeoutEnabled.
    m_detectionCheck.setState(true);
    m_detectionCheck.addItemListener(this);
    GroupBoxContainer groupBox =
      new GroupBoxContainer(m_detectionCheck, interiorContainer);

    //------------------------------------------------------------------------
    // Add explanation label.
    //------------------------------------------------------------------------
    MultiLineLabel explanation =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         msgBundle.getMessage("3210", false));

    VxxUtil.addComponent(interiorContainer, explanation,
      17, 2, -1, 0, -1,
      -1, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);

    //------------------------------------------------------------------------
    // Add time interval editing row.
    //------------------------------------------------------------------------

    // Add interval value text field after label without
    // allowing it to grow.
    m_isAliveLbl = new LWLabel(msgBundle.getMessage("3709", false));

    VxxUtil.addComponent(interiorContainer, m_isAliveLbl,
      17, 0, 0, 1,
      -1,
      -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

    m_intervalValue = new NumberTextField(VALUE_COLUMNS);
    // The Integer class is looked up once and cached in integerClass; later calls reuse it.
    m_intervalValue.setDataType((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
    m_intervalValue.setDecimal(false);
    // Only unsigned whole numbers can be typed, so the interval cannot be negative or fractional.
    m_intervalValue.setSigned(false);
    m_intervalValue.addTextListener(this);

    VxxUtil.addComponent(interiorContainer, m_intervalValue,
      17, 0, 0, -1,
      -1,
      -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
    m_isAliveLbl.setLabelFor(m_intervalValue);


    // Add interval unit choice after the interval value field
    // without allowing it to grow.
    m_intervalUnit = new LWChoice();
    // Items must be inserted in the order of the position constants, because itemStateChanged maps
    // the selected index back to a unit through them.
    m_intervalUnit.insert(msgBundle.getMessage("3712", false), HOURS_POSITION);
    m_intervalUnit.insert(msgBundle.getMessage("3713", false), MINUTES_POSITION);
    m_intervalUnit.insert(msgBundle.getMessage("3714", false), SECONDS_POSITION);
    // Minutes is selected before the listener is added, so building the page does not call
    // setTimeoutUnits.
    m_intervalUnit.select(MINUTES_POSITION);
    m_intervalUnit.addItemListener(this);

    VxxUtil.addComponent(interiorContainer, m_intervalUnit,
      17, 0, 0, 0, -1,
      -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 0.0);

    return groupBox;
  }

  /**
   * Is failure detection enabled.
   * @return value of failure detection check box.
   */
  protected boolean getFailureDetection()
  {
    return m_detectionCheck.getState();
  }

  /**
   * Get the current index into the time unit choice control.
   * @return index of currently selected time unit item.
   */
  protected int getIntervalUnits()
  {
    return m_intervalUnit.getSelectedIndex();
  }

  /**
   * Get integer value in failure detection interval field.
   * @return value of failure detection interval field.
   */
  protected int getIntervalValue()
  {
    // getNumber returns null when the field is empty, and that is read as 0.
    Integer integerValue = (Integer)m_intervalValue.getNumber();
    int returnValue = 0;
    if (integerValue != null)
      returnValue = integerValue.intValue();
    return returnValue;
  }

  /**
   * Initialize page display.
   */
  protected void initializePage()
  {
    VxxtTRACE.out("StandbyParamFailoverPage::initializePage()");
  }

  /**
   * Respond to control state changes.
   * @param e information about item event.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Enable failover detection.
    if (e.getSource() == m_detectionCheck)
    {
      try
      {
        // Enable this page based on the new state.
        setTimeoutEnabled(getFailureDetection());

        // The model is updated first; if it throws, the controls keep their previous enabled
        // state.
        enableControls(getFailureDetection());
      }
      // Insufficient Init Exception
      catch (VboInsufficientInitException error)
      {
        VxxtTRACE.out(new StringBuffer()
                        .append("Exception enabling/disabling failure detection. ")
                        .append(error)
                        .toString());
        VxxUtil.displayExceptionBox(error);
      }
    }

    // Detection interval units changed so set units and
    // update sdo timeout interval.
    else if (e.getSource() == m_intervalUnit)
    {
      // Only react to selection events.
      if (e.getStateChange() != ItemEvent.SELECTED)
        return;

      VxxtTRACE.out(new StringBuffer()
                .append("StandbyParamFailoverPage::itemStateChanged() - ")
                .append(e.getItem())
                .append(" Index=")
                .append(getIntervalUnits())
                .toString());

      try
      {
        switch (getIntervalUnits())
        {
           case HOURS_POSITION:
              setTimeoutUnits("HOURS");
              break;

           case MINUTES_POSITION:
              setTimeoutUnits("MINUTES");
              break;

           case SECONDS_POSITION:
              setTimeoutUnits("SECONDS");
              break;

           // An index outside the three known positions falls back to minutes, the same as
           // DEFAULT_POSITION.
           default:
              setTimeoutUnits("MINUTES");
              break;
        } // switch
      }
      catch (Exception ev)
      {
        VxxtTRACE.out(new StringBuffer()
                       .append("Exception from StandbyParamFailoverPage.itemStateChanged")
                       .append(ev)
                       .toString());
          VxxUtil.displayExceptionBox(ev);
      }
    }
  }

  /**
   * Build container component for page implementation.
   */
  protected void onCreatePage()
  {
    // Add standard timeout failover component.
    setLayout(new GridBagLayout());
    VxxUtil.addComponent(this, getDetectionComponent(),
      18, 2, 0, 0,
      -1, -1,
      new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
  }

  /**
   * Update failure detection check box.
   * @param bState state of failure detection check box to initialize.
   */
  protected void setFailureDetection(boolean bState)
  {
    m_detectionCheck.setState(bState);
    // The controls are enabled here directly; setTimeoutEnabled is not called, so this only
    // reflects existing model state in the display.
    enableControls(bState);
  }

  protected void setIntervalLimits(int minSeconds, int maxSeconds)
  {
    StandbyParamFailoverPage.m_minSecondsInterval = minSeconds;
    StandbyParamFailoverPage.m_maxSecondsInterval = maxSeconds;
  }

  /**
   * Set time unit choice index to parameter value.
   * @param index time unit index of choice to be selected.
   */
  protected void setIntervalUnits(int index)
  {
    // This selects the unit without marking its source; whether it reaches itemStateChanged
    // depends on LWChoice.
    m_intervalUnit.select(index);
  }

  /**
   * Set integer value of failure detection interval field.
   * @param value value of failure detection interval field.
   */
  protected void setIntervalValue(int value)
  {
    m_intervalValue.setNumber(new Integer(value));
  }

  /**
   * Enable/disable failure detection specific to resource object.
   * Abstract.
   * @throws VboInsufficientInitException invalid resource object state.
   */
  abstract public void setTimeoutEnabled(boolean bEnabled)
            throws VboInsufficientInitException;

  /**
   * Set common timeout interval specific to resource object.
   * Abstract.
   * @param sInterval interval value as a string.
   * @throws VboInsufficientInitException invalid resource object state.
   */
  abstract public void setTimeoutInterval(String sInterval)
            throws VboInsufficientInitException;

  /**
   * Set common timeout units specific to resource object.
   * Abstract.
   * @param sUnits VboVTOTimeout constant for interval increment unit.
   * @throws VboInsufficientInitException invalid resource object state.
   */
  abstract public void setTimeoutUnits(String sUnits)
            throws VboInsufficientInitException;

  /**
   * Handle text input changes in the interval value field.
   * @param e information about text value changed event.
   */
  public void textValueChanged(TextEvent e)
  {
    VxxtTRACE.out(new StringBuffer()
                  .append("StandbyParamFailoverPage::textValueChanged() ")
                  .append(getIntervalValue())
                  .toString());

    try
    {
      // The model is updated on every edit of the text, not only on apply; an empty field is sent
      // as "0".
      setTimeoutInterval(Integer.toString(getIntervalValue()));
    }
    catch (Exception ev)
    {
      VxxtTRACE.out(new StringBuffer()
                     .append("Exception from StandbyParamFailoverPage.textValueChanged")
                     .append(ev)
                     .toString());
        VxxUtil.displayExceptionBox(ev);
    }

  }

  /**
   * Override from superclass to update internal data model before applying
   * to SDO object.
   * @throws VtoException Standby Resource Editor exception.
   */
  protected void updateObject() throws VtoException
  {
    VxxtTRACE.out("StandbyParamFailoverPage::updateObject()");

    // ----------------------------------------------------------------------
    // Control is not set therefore no changes pending.
    // ----------------------------------------------------------------------
    if (m_detectionCheck == null)
      return;

    // ----------------------------------------------------------------------
    // Validate current interval value before updating.
    // Cancel update to object model if invalid.
    // ----------------------------------------------------------------------
    if (!validateIntervalValue())
    {
      VxxtTRACE.out("StandbyParamFailoverPage::updateObject() invalid interval value");
      String maxValueText;
      if (m_maxSecondsInterval > 0)
      {
        // The maximum is stored in seconds but shown in whole hours; 7200 seconds shows "2", and
        // integer division turns 5400 seconds into "1".
        maxValueText = Integer.toString(m_maxSecondsInterval/60/60);
      }
      else
      {
        // A maximum of zero or less is shown as is, without conversion to hours.
        maxValueText = Integer.toString(m_maxSecondsInterval);
      }
      Object []keyValues = new Object []
      {
        Integer.toString(m_minSecondsInterval),
        maxValueText
      };
      // Throwing here cancels the apply, so nothing from this page is written to the object model.
      throw new VtoException(msgBundle.getMessage("3211", false, keyValues));
    }
  }

  /**
   * Is value entered for interval valid.
   * The interval is checked against the minimum and maximum bounds
   * set through setIntervalLimits.
   * @return true if value is valid, false if value is invalid.
   */
  protected boolean validateIntervalValue()
  {
    if ( ( (Integer)m_intervalValue.getNumber() ) == null)
    {
      // An empty field counts as valid, so updateObject does not reject it; getIntervalValue reads
      // an empty field as 0.
      return true;
    }
    boolean bool = false;
    int value = getIntervalValue();
    int units = getIntervalUnits();
    int intervalHours;
    // Convert time interval to seconds.
    if (units == HOURS_POSITION)
    {
      // This converts the entry to seconds whatever its unit, so it can be compared with limits
      // kept in seconds; 2 hours gives 7200, 5 minutes gives 300.
      intervalHours = value * 60 * 60;
    }
    else if (units == MINUTES_POSITION)
    {
      intervalHours = value * 60;
    }
    else
    intervalHours = value;

      // Both bounds are inclusive, so an interval exactly at the minimum or maximum is accepted.
      if ((intervalHours >= StandbyParamFailoverPage.m_minSecondsInterval) &&
      (intervalHours <= StandbyParamFailoverPage.m_maxSecondsInterval))
    {
      bool = true;
    }
    return bool;
  }

  static Class integerClass;
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      // A missing core class cannot be recovered from, so the checked exception becomes an error.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
