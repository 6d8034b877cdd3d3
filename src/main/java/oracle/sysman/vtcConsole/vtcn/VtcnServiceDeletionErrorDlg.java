/*
 * Shows a dialog listing the reasons a target could not be removed, one numbered row per reason,
 * and in force mode offers to remove it anyway. The constructor sizes the dialog and places it
 * relative to the parent. addControls then builds the label, the two-column table and the buttons,
 * and initControls fills the table and sizes its columns. initControls uses the widgets that
 * addControls creates, so that order is required. With force deletion off, OK only closes the
 * dialog; with it on, OK closes it, asks for confirmation and then calls the command handler to
 * force-remove the target, showing any failure in an exception alert.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.button.DefaultableButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxOrientation;
import oracle.sysman.vxx.VxxSecurityException;

class VtcnServiceDeletionErrorDlg extends BufferedDialog
        implements ActionListener
{
    Locale m_locale;
    MessageBundle msgBundle = null;
    String m_errorContext = null;
    /**
     * Taken from the exception's reasons array; its length sets the table's row count, so it must
     * be non-null before addControls runs.
     */
    VdnTargetRemovalExceptionReason[] m_reasons;

    /**
     * Disposes the dialog when the user closes its window, in either mode.
     */
    WindowAdapter m_wl = new myWindowListener(this);

    MultiLineLabel m_textLabel;
    DefaultableButton m_pbOK;
    /**
     * Created only in force mode; it stays null otherwise, and actionPerformed compares against it
     * only in that mode.
     */
    DefaultableButton m_pbCANCEL;
    MultiColumnWidget m_mcwErrors;
    ArrayTwoDDataSource m_dataSource;
    boolean m_forceDeletion = false;

    /**
     * Column indexes into m_dataSource: column 0 holds the 1-based row number and column 1 holds
     * the reason text.
     */
    final static int NUM_OF_COLUMNS = 2;
    final static int INSTANCE_COLUMN_IDX = 0;
    final static int REASON_COLUMN_IDX = 1;

    private VtcnCommandHandler m_cmdHandler = null;
    private VdnTarget m_target = null;

    public VtcnServiceDeletionErrorDlg(BufferedFrame p_parent, String p_title, String p_text,
            VdnTargetRemovalException p_e, boolean p_forceDeletion, Locale p_locale,
            VtcnCommandHandler p_cmdHandler, VdnTarget p_target)
    {
        super(p_parent, p_title, false);
        m_locale = p_locale;
        m_errorContext = p_text;
        m_reasons = p_e.reasons;
        m_forceDeletion  = p_forceDeletion;
        m_cmdHandler = p_cmdHandler;
        m_target = p_target;
        msgBundle = new MessageBundle("Vtc", m_locale);
        // Force mode gets a taller window (425 versus 280 pixels); both modes keep the same
        // 350-pixel width.
        if (m_forceDeletion)
        {
            setSize(350, 425);
        }
        else
        {
            setSize(350, 280);
        }

        // The parent's location
        Point loc = p_parent.getLocation();

        // Set this dialog's location with respect to the parent
        setLocation(loc.x + 80, loc.y + 80);

        // The controls must exist before initControls reads the table's font and fills its data
        // source.
        addControls();

        initControls();

        addWindowListener (m_wl);
    };

    public void actionPerformed (ActionEvent event)
    {
      // Without force deletion only the OK button exists, so OK is the only source handled.
      if (!m_forceDeletion)
      {
       if (event.getSource() == m_pbOK)
       {
         dispose();
       }
      }
      else
      {
        Object eventSrc = event.getSource();

        if (eventSrc == m_pbOK) // OK button was selected
        {
          // The dialog is disposed first; the warning alert and any error alert are parented to
          // the dialog's parent frame instead.
          dispose();
          // display a warning message
          String msg = msgBundle.getMessage("1020", false);

          AppAlert aA = new AppAlert((BufferedFrame)(getParent()), msg, 1,
                            13);
          aA.setHelpBook("master");
          aA.setHelpTopic("VtcnServiceDeletionErrorDlg_serviceRemovalWarn");

          int btnId = aA.runAlert();

          // Any button id other than 1 leaves without removing anything.
          if (btnId != 1)
              return ;
          // user confirmed
          try
          {
           // forcibly remove the service
           m_cmdHandler.forceRemoveNode(m_target);
          }
          catch (VdnException e)
          {
            // Removal errors are shown to the user here instead of being thrown on, because the
            // dialog is already gone.
            ExceptionAlert ea = new ExceptionAlert((BufferedFrame)(getParent()), e);
            ea.runAlert();
          }
          catch (VxxSecurityException e1)
          {
            ExceptionAlert ea = new ExceptionAlert((BufferedFrame)(getParent()), e1);
            ea.runAlert();
          }
        }
        else if (eventSrc == m_pbCANCEL)
        {
          dispose();
        }
      }
    }

    /**
     * Lays out three grid rows with vertical weights .3, .6 and .1: the context text, the error
     * table and a centred button row.
     */
    private void addControls()
    {
        this.setLayout(new BorderLayout());
        VtxGBPanel addControlsPanel = new VtxGBPanel();

        // error context label
        m_textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_errorContext);
        m_textLabel.setFullJustification(false);
        m_textLabel.setAlignment(1);
        addControlsPanel.add(m_textLabel, 0, 0, 1, 1, 1,
                            17,
                            1.0, .3, 10, 5, 0, 5, 0, 0);

        // dataSource for MultiColumnWidget
        m_dataSource = new ArrayTwoDDataSource(NUM_OF_COLUMNS, m_reasons.length);

        // Column Labels source
        ArrayOneDDataSource columnLabelSource = new ArrayOneDDataSource(new String[] {msgBundle.getMessage("1012", false), msgBundle.getMessage("1013", false)});
        // The table reads its rows from m_dataSource, which is sized to two columns and one row
        // per reason and filled later by initControls.
        m_mcwErrors = new MultiColumnWidget(m_dataSource, columnLabelSource, null, addControlsPanel);
        m_mcwErrors.setHDisplayPolicy (0);
        m_mcwErrors.setVDisplayPolicy (0);
        addControlsPanel.add(m_mcwErrors, 0, 1, 1, 1, 1,
                            10,
                            1.0, .6, 10, 5, 0, 5, 0, 0);

        VtxButtonPanel vtxBtnPanel = new VtxButtonPanel ();
        vtxBtnPanel.setHorizontalJustify(VtxOrientation.CENTER);

        m_pbOK = new DefaultableButton(msgBundle.getMessage("3100", false));
        m_pbOK.addActionListener (this);
        vtxBtnPanel.add(m_pbOK);
        if (m_forceDeletion)
        {
          m_pbCANCEL = new DefaultableButton(msgBundle.getMessage("3101", false));
          m_pbCANCEL.addActionListener (this);
          vtxBtnPanel.add(m_pbCANCEL);
        }
        // OK is the default button in both modes; Cancel is added only when force deletion is on.
        m_pbOK.setDefault(true);
        addControlsPanel.add(vtxBtnPanel, 0, 2, 1, 1, 2, 17,
                            1.0, .1, 10, 0, 0, 5, 0, 0 );
        add(BorderLayout.CENTER, addControlsPanel);
    }

    private void initControls()
    {
       Font font = m_mcwErrors.getGrid().getFont();
       // Both column widths are measured with the metrics of the grid's own font, so they match
       // what the table draws.
       FontMetrics fm = m_mcwErrors.getGrid().getFontMetrics(font);

       int maxInstanceColLength = 0; //Widest row number, in pixels
       int maxReasonColLength = 0;   //Widest reason string, in pixels

       // initialize the widget
       for (int i = 0; i < m_reasons.length; ++i)
       {
         //Instances column
         m_dataSource.setData(INSTANCE_COLUMN_IDX, i, new Integer(i + 1));
         //Reasons column
         m_dataSource.setData(REASON_COLUMN_IDX, i, m_reasons[i].reason);
         // Tracks the pixel width of the widest row number and the widest reason string across all
         // rows.
         maxInstanceColLength = Math.max(fm.stringWidth(Integer.toString(i + 1)), maxInstanceColLength);
         // Each column is set to its widest entry plus 10 pixels; for example, if the widest
         // reason measures 180 pixels, the reason column becomes 190 wide. With no reasons, both
         // columns end up 10 pixels wide.
         maxReasonColLength   = Math.max(fm.stringWidth(m_reasons[i].reason), maxReasonColLength);
       }

       //Set the width of the columns to widths of widest elements
       //  in the columns plus 10.
       ((SpreadTable)(m_mcwErrors.getTable())).setColumnWidth(INSTANCE_COLUMN_IDX, maxInstanceColLength + 10);
       ((SpreadTable)(m_mcwErrors.getTable())).setColumnWidth(REASON_COLUMN_IDX, maxReasonColLength + 10);

       ((SpreadTable)(m_mcwErrors.getTable())).setScrollByColumn(false);
     }

    static class myWindowListener extends WindowAdapter
    {
      private final VtcnServiceDeletionErrorDlg dialog;
      myWindowListener(VtcnServiceDeletionErrorDlg dlg)
      {
        dialog = dlg;
      }
      public void windowClosing(WindowEvent e)
      {
        // Disposes whichever window sent the event, not the stored dialog reference.
        Window window = e.getWindow();
        window.dispose();
      }
    }
}
