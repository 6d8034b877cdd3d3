/*
 * Lets the user pick an interval with hours, minutes and seconds spin boxes and keeps the combined
 * total in seconds within an inclusive minimum and maximum. The constructor shows the hours and
 * minutes columns only when the maximum needs them, and the panel listens to each spin box it
 * creates. Every change runs spinBoxValueChanged, which sums the boxes through getCurValue. When
 * that total falls out of range, it moves the box that changed through setMin or setMax, and both
 * of those write through setSpinBoxValue. Callers read the result with getCurValue.
 */
package oracle.sysman.vtm.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Panel of hour, minute and second spin boxes for choosing a time interval.
 */
public class VtmTimerPanel extends EwtComponent implements SpinBoxListener
{
    int         m_timerVal = 0;
    /**
     * Stays null when the maximum has no whole hour; getCurValue then counts 0 hours.
     */
    protected NumericSpinBox m_hoursSpin = null;
    /**
     * Stays null when the minutes column is hidden; getCurValue then counts 0 minutes.
     */
    protected NumericSpinBox m_minutesSpin = null;
    protected NumericSpinBox m_secondsSpin = null;
    /**
     * Inclusive bounds in seconds that spinBoxValueChanged enforces on the summed total.
     */
    protected int       m_maxTotalSeconds;
    protected int       m_minTotalSeconds;

    /**
     *  Constructor.
     *
     *  @param  currentValue   initial interval in seconds.
     *  @param  minValue       minimum interval in seconds.
     *  @param  maxValue       maximum interval in seconds.
     */
    public VtmTimerPanel(int currentValue, int minValue, int maxValue)
    {
        super();
        m_minTotalSeconds = minValue;
        m_maxTotalSeconds = maxValue;
        
        int curHours = VtmTime.secondsToHours(currentValue);
        int curMinutes = VtmTime.remainingMinutes(currentValue);
        int curSeconds = VtmTime.remainingSeconds(currentValue);

        // Seconds always get a column. For example, a maximum that splits into 0 hours and 1
        // leftover minute shows minutes and seconds (2 columns), one under a minute shows seconds
        // only, and any maximum with a whole hour shows all 3, because minutes appear whenever
        // hours do.
        int columns = 1;
        boolean showHours = false;
        boolean showMinutes = false;
        int totalHours = VtmTime.secondsToHours(maxValue);
        if (totalHours > 0)
        {
            showHours = true;
            ++columns;
        }
        if (totalHours > 0 || VtmTime.remainingMinutes(maxValue) != 0)
        {
            showMinutes = true;
            ++columns;
        }
        // the spinner list for choosing the refresh rate
        LWContainer topRow = new LWContainer();
        topRow.setLayout(new GridLayout(1, columns, 10, 0));
        if (showHours)
            topRow.add(new LWLabel(VtmMessage.getMessage("6202")));
        if (showMinutes)
            topRow.add(new LWLabel(VtmMessage.getMessage("6203")));
        topRow.add(new LWLabel(VtmMessage.getMessage("6204")));
        
        LWContainer bottomRow = new LWContainer();
        bottomRow.setLayout(new GridLayout(1, columns, 10, 0));
        if (showHours)
        {
            // Hours range from the minimum's whole hours to the maximum's, while minutes and
            // seconds each span 0 to 59.
            int minHours = VtmTime.secondsToHours(minValue);
            m_hoursSpin = new NumericSpinBox(minHours, totalHours);
            m_hoursSpin.setIntValue(curHours);
            m_hoursSpin.addSpinBoxListener(this);
            bottomRow.add(m_hoursSpin);
        }
        if (showMinutes)
        {
            m_minutesSpin = new NumericSpinBox(0, 59);
            m_minutesSpin.setIntValue(curMinutes);
            m_minutesSpin.addSpinBoxListener(this);
            bottomRow.add(m_minutesSpin);
        }
        m_secondsSpin = new NumericSpinBox(0, 59);
        m_secondsSpin.setIntValue(curSeconds);
        m_secondsSpin.addSpinBoxListener(this);
        bottomRow.add(m_secondsSpin);

        // The label row keeps its preferred height (weighty 0, next-to-last in the column), while
        // the spinner row ends the column and takes any extra space in both directions.
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.RELATIVE;
        gbl.setConstraints(topRow, gbc);
        this.add(topRow);

        gbc.weighty = 1.0;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(bottomRow, gbc);
        this.add(bottomRow);
    }

    /**
     * Sums the visible boxes into seconds and treats hidden ones as 0: 1 hour, 2 minutes and 5
     * seconds give 3600 + 120 + 5 = 3725.
     */
    public int getCurValue() {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        
        if (m_hoursSpin != null)
            hours = ((NumericIterator) m_hoursSpin.getIterator()).getValue();
        if (m_minutesSpin != null)
            minutes = ((NumericIterator) m_minutesSpin.getIterator()).getValue();
        seconds = ((NumericIterator) m_secondsSpin.getIterator()).getValue();
        return VtmTime.hoursToSeconds(hours) + 
               VtmTime.minutesToSeconds(minutes) +
               seconds;
    }

    /**
     * Moves only the box that changed to one below the value the event reports and leaves the
     * other boxes alone. For example, with a 300-second maximum and seconds at 0, spinning minutes
     * from 5 to 6 gives 360, so minutes is set back to 5.
     */
    protected void setMax(int curTotal, SpinBoxEvent spinBoxEvent)
    {
        if (spinBoxEvent.getSource() == m_hoursSpin)
        {
            setSpinBoxValue(m_hoursSpin, ((Integer)spinBoxEvent.getValue()).intValue() - 1);
        }
        else if (spinBoxEvent.getSource() == m_minutesSpin)
        {
            setSpinBoxValue(m_minutesSpin, ((Integer)spinBoxEvent.getValue()).intValue() - 1);
        }
        else if (spinBoxEvent.getSource() == m_secondsSpin)
        {
            setSpinBoxValue(m_secondsSpin, ((Integer)spinBoxEvent.getValue()).intValue() - 1);
        }
    }
        
    /**
     * Raises the box that changed by its own unit (3600, 60 or 1 second per step) until the total
     * reaches the minimum. For example, with a minimum of 90 and seconds at 10, spinning minutes
     * from 1 to 0 gives a total of 10, then 70, then 130, so minutes is set to 2.
     */
    protected void setMin(int curTotal, SpinBoxEvent spinBoxEvent)
    {
        int curValue = ((Integer) spinBoxEvent.getValue()).intValue();

        NumericSpinBox spinBox = (NumericSpinBox)spinBoxEvent.getSource();
        if (spinBoxEvent.getSource() == m_hoursSpin)
        {
            while (curTotal < m_minTotalSeconds)
            {
                curTotal += 3600;
                ++curValue;
            }
        }
        else if (spinBoxEvent.getSource() == m_minutesSpin)
        {
            while (curTotal < m_minTotalSeconds)
            {
                curTotal += 60;
                ++curValue;
            }
        }
        else if (spinBoxEvent.getSource() == m_secondsSpin)
        {
            while (curTotal < m_minTotalSeconds)
            {
                ++curTotal;
                ++curValue;
            }
        }
        // The value set is the loop's result.
        setSpinBoxValue(spinBox, curValue);
    }

    /**
     * Writes only when the value differs, so a box already at the target gets no setIterator call;
     * otherwise the changed iterator is set back on the box.
     */
    protected void setSpinBoxValue(NumericSpinBox spinBox, int newValue) {
        NumericIterator iter = (NumericIterator) spinBox.getIterator();
        if (iter.getValue() != newValue) {
            iter.setValue(newValue);
            spinBox.setIterator(iter);
        }
    }

    /**
     *  This method is called when the current value of a SpinBox that this
     *  SpinBoxListener is listening to changes.
     *
     *  @param  <code>SpinBoxEvent</code>   spinBoxEvent
     */
    public void spinBoxValueChanged(SpinBoxEvent spinBoxEvent)
    {
        // Both bounds are tested against the same total, taken before any correction; the catch
        // shows any failure in an error box attached to this panel.
        try
        {
            int curTotal = getCurValue();
            if(curTotal < m_minTotalSeconds)
                setMin(curTotal, spinBoxEvent);
            if(curTotal > m_maxTotalSeconds)
                setMax(curTotal, spinBoxEvent);
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(this, e);
        }
    }
}
