/*
 * Lets the user name a recording, pick the folder it is written to and set a refresh interval,
 * then, on OK, checks these inputs and starts the recording. Both constructors fill the grid panel
 * and timer panel through initialize, using the timer current, minimum and maximum of one chart
 * runtime. On OK, doEndDialog reads the timer value and runs setDialogComplete, which checks the
 * name and folder and sets m_filename as a side effect of getFilename. Only after that does it
 * pause the display frame's panels and hand the recording to VtmWinMan. Any throwable from that
 * path is shown in an error box rather than propagated.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.io.File;
import java.text.NumberFormat;
import java.util.Random;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Pops up a dialog box for recording a chart or tabular display to disk.
 */
public class VtmRecordDialog extends VtdOKDialog
{
    // the chart to be recorded
    protected VtmChartRuntimeData       m_chartRT = null;
    /**
     * Set only by the display constructor; when it stays null, OK checks the inputs and keeps the
     * interval and filename but adds no recording.
     */
    protected VtmDisplayRuntimeData     m_displayRT = null;
    /**
     * When set, OK applies the chosen interval to this frame's timers and pauses its panels before
     * the recording is added.
     */
    protected VtmDisplayFrame           m_displayFrame = null; 
    protected VtmRecListener            m_recListener = null;
    protected LWTextField               m_pathName;
    protected LWTextField               m_recordingName;
    protected String                    m_extension;         // the fixed part of filename
    /**
     * Written by getFilename, so it holds the last generated name; after setDialogComplete passes,
     * it points at a path with no existing file.
     */
    protected String                    m_filename;          // the full filename, incl path
    /**
     * Starts true and is recomputed by each setDialogComplete call; a false value makes
     * doEndDialog return before anything is recorded.
     */
    protected boolean                   m_isComplete = true; // is the info provided complete/accurate?
    /**
     * Interval in seconds read from the timer panel on OK; it stays 0 until then.
     */
    int                                 m_timerVal = 0;
    protected VtmTimerPanel             m_timerPanel = null;

    /**
     *  Constructor.
     *
     *  @param  frame   parent frame.
     */
    public VtmRecordDialog(BufferedFrame frame, VtmChartRuntimeData chartRT, 
                    VtdOKDialogListener listener, VtmRecListener recListener)
    {
        super(frame, true, listener);
        initialize();
        m_chartRT = chartRT;
        m_recListener = recListener;
        // initialize the detail fields
        initialize(m_chartRT.getTimerCurrent(), m_chartRT.getTimerMin(), m_chartRT.getTimerMax());
    }

    /**
     *  Constructor.
     *
     *  @param  frame   parent frame.
     */
    public VtmRecordDialog(VtmDisplayFrame displayFrame, BufferedFrame frame, 
                    VtmDisplayRuntimeData displayRT, VtdOKDialogListener listener,
                    VtmRecListener recListener)
    {
        super(frame, true, listener);
        initialize();
        m_displayRT = displayRT;
        m_displayFrame = displayFrame;
        m_recListener = recListener;
        // The timer settings come from the first chart runtime; an empty array would throw
        // ArrayIndexOutOfBoundsException here.
        VtmChartRuntimeData chartRT = m_displayRT.getAllChartRuntimes()[0];
        // initialize the detail fields
        initialize(chartRT.getTimerCurrent(), chartRT.getTimerMin(), chartRT.getTimerMax());
    }

    /**
     *  Called when the user presses the OK button.
     *
     *  @param  ok  true for success, false if the user cancelled
     */
    public void doEndDialog(boolean ok)
    {
        try 
        {
            if (ok)
            {
                // Read before validation so that getInterval already returns the chosen value when
                // setTimers is called below.
                m_timerVal = m_timerPanel.getCurValue();
                
                // Must run before the filename is used: it checks the inputs and, through
                // getFilename, sets m_filename to a path not yet taken.
                setDialogComplete();
                if(!isDialogComplete())
                    return;
                String recordingName = m_recordingName.getText();
                // pause timers and start recording
                if (m_displayFrame != null)
                {
                    // The frame's timers get the new interval first, and then all its panels are
                    // paused.
                    m_displayFrame.setTimers(getInterval());
                    m_displayFrame.pauseResumeAllPanels(false);
                }
                if (m_displayRT != null)
                {
                    VtmWinMan.addRecording(m_displayRT, recordingName, 
                                            m_filename, m_timerVal, m_recListener);
                }
            }
        }
        catch(Throwable e)
        {
            // Any failure in validation or in starting the recording is reported in an error box
            // instead of escaping to the caller.
            VtdUtil.displayErrorBox(m_parentFrame, e,
                VtmMessage.formatMessage("0032"), true, false);
        }
    }

    /**
     *  Generate a random filename.
     */
    public String getFilename() {
        // Pads to at least eight digits with leading zeros and keeps at most eight, dropping the
        // higher digits: 42 becomes 00000042 and 1234567890 becomes 34567890.
        NumberFormat numFormat = NumberFormat.getInstance();
        numFormat.setMinimumIntegerDigits(8);
        numFormat.setMaximumIntegerDigits(8);
        numFormat.setGroupingUsed(false);
        Random rand = new Random();
        String extension = VtmMessage.getMessage("6613");
        int filenum;
        while ((filenum = rand.nextInt()) < 0);
        // The name is the path field text, the platform separator, the eight digits and the
        // catalog extension; the result is also kept in m_filename.
        m_filename = new StringBuffer(String.valueOf(m_pathName.getText())).
            append(File.separator).
            append(numFormat.format(filenum)).append(extension).toString();
        return m_filename;
    }

    /**
     *  Return the refresh interval chosen by the user.
     */
    public int getInterval() {
        return m_timerVal;
    }

    /**
     *  Return the name given by the user for this recording.
     */
    public String getRecordingName() {
        String recordingName = m_recordingName.getText();
        return recordingName;
    }

    /**
     *  Initialize the various GUI components.
     *  Called from the constructors.
     */
    protected void initialize(int timerCurrent, int timerMin, int timerMax)
    {
        setTitle(VtmMessage.getMessage("6601"));
        // top half of dialog, contains information about recording
        VtdGridPanel trPanel = new VtdGridPanel(2, 2);
        LWLabel recordingNameLabel = 
            new LWLabel(VtmMessage.getMessage("6605"));
        m_recordingName = new LWTextField();
        m_recordingName.setColumns(40);
        LWLabel recordingPathLabel = 
            new LWLabel(VtmMessage.getMessage("6604"));
        m_pathName = new LWTextField();
        m_pathName.setColumns(40);
        if (m_displayRT != null)
            m_recordingName.setText(m_displayRT.getDisplayData().getMasterChart().getLabel());
        else
            m_recordingName.setText(m_chartRT.getLabel());
        // Defaults the folder to the user's home directory, which setDialogComplete later checks
        // is a directory.
        m_pathName.setText(System.getProperty("user.home"));
        trPanel.addComp(recordingNameLabel);
        trPanel.addComp(m_recordingName, 2);
        trPanel.addComp(recordingPathLabel);
        trPanel.addComp(m_pathName, 2);
        
        // the spinner list for choosing the refresh rate
        m_timerPanel = new VtmTimerPanel(timerCurrent, timerMin, timerMax);
        LWLabel timerLabel = new LWLabel(VtmMessage.getMessage("6201"));
        
        // The north panel holds the name and path grid; the center panel holds the interval label
        // above the timer panel, with a 10-pixel gap between them.
        m_northPanel.setLayout(new BorderLayout());
        m_northPanel.setBorderPainter(new FixedBorderPainter(20, 10, 10, 10));
        m_northPanel.add(BorderLayout.CENTER, trPanel);
        
        m_centerPanel.setLayout(new BorderLayout(0, 10));
        m_centerPanel.add(BorderLayout.NORTH, timerLabel);
        m_centerPanel.add(BorderLayout.CENTER, m_timerPanel);
        m_centerPanel.setBorderPainter(new FixedBorderPainter(20, 40, 10, 40));
    }

    public boolean isDialogComplete() {
        return m_isComplete;
    }

    public void setDialogComplete() {
        m_isComplete = true;
        // validate the input data
        String text = getRecordingName();
        // An empty name stops validation with an error box and leaves m_isComplete false; the
        // folder is then not checked.
        if (text.length() == 0) {
            VtdUtil.displayErrorBox(m_parentFrame, null, VtmMessage.formatMessage("0025"),
                true, false);
            m_isComplete = false;
            return;
        }

        File f = new File(m_pathName.getText());
        // The folder must exist as a directory; otherwise the error message shows the entered
        // path.
        if (!f.isDirectory()) {
            Object[] args = { m_pathName.getText() };
            m_isComplete = false;
            VtdUtil.displayErrorBox(m_parentFrame, null, VtmMessage.formatMessage("0026", args),
                true, false);
            return;
        }
        // Keeps generating random names until one does not exist as a regular file, so the chosen
        // name matches no existing file at the time of the check.
        f = new File(getFilename());
        while (f.isFile()) {
            f = new File(getFilename());
        }
        m_isComplete = true;
    }
}
