package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Pops up a dialog box for choosing a refresh interval.
 */
public class VtmTimerDialog extends VtdOKDialog
{
    int         m_timerVal = 0;
    protected VtmTimerPanel     m_timerPanel = null;

    /**
     *  Constructor.
     *
     *  @param  frame   parent frame.
     */
    public VtmTimerDialog(BufferedFrame frame, int currentValue, int minValue, int maxValue, 
                            VtdOKDialogListener listener)
    {
        super(frame, true, listener);
        initialize();
        // initialize the detail fields
        initialize(currentValue, minValue, maxValue);
    }

    /**
     *  Called when the user presses the OK button.
     *
     *  @param  doOK  true for success, false if the user cancelled
     */
    public void doEndDialog(boolean doOK)
    {
        // On cancel, m_timerVal keeps its previous value, which is 0 unless OK was pressed before.
        if (doOK)
            m_timerVal = m_timerPanel.getCurValue();
    }

    /**
     * Fixed size, since the panel holds only the spin boxes.
     */
    public boolean isResizable() {
        return false;
    }

    /**
     *  Return the refresh interval chosen by the user.
     */
    public int getInterval() {
        return m_timerVal;
    }

    /**
     *  Initialize the various GUI components.
     *  Called from the constructor.
     */
    protected void initialize(int currentValue, int minValue, int maxValue)
    {
        setTitle(VtmMessage.getMessage("6201"));
        // the spinner list for choosing the refresh rate
        m_timerPanel = new VtmTimerPanel(currentValue, minValue, maxValue);
        
        m_centerPanel.setLayout(new BorderLayout(0, 10));
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        m_centerPanel.add(BorderLayout.CENTER, m_timerPanel);
    }
}
