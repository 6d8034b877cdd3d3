/*
 * Lists the database's redo log files, lets the user choose some, and on OK hands them to the
 * search object one at a time before committing the new list. A file the search object rejects
 * opens ValidationOptionsDialog, whose answer decides whether later failures are asked about
 * again, skipped silently, or end the whole attempt. The dialog closes and isOkPressed turns true
 * only after a commit; every failure path shows an alert or returns with the dialog still open.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Chooses the redo log files a search reads: the database's online and archived redo log files
 * are listed; on OK the chosen ones are added to the log reader one by one (the first starts a
 * new list), a file that fails is reported through ValidationOptionsDialog, and the new list is
 * committed to the search object.
 */
public class ChangeRedoLogFilesDialog extends BufferedDialog implements ActionListener
{
    private BufferedFrame m_frame;
    private SearchObject  m_searchObject;
    private LWList        m_fileList       = new LWList(10, true);
    private PushButton    m_okButton;
    private PushButton    m_cancelButton;
    private boolean       m_okPressed      = false;

    public ChangeRedoLogFilesDialog(BufferedFrame frame, SearchObject searchObject)
    {
        super(frame, MsgStr.getMessage("6312"), true);
        m_frame = frame;
        m_searchObject = searchObject;

        // If listing fails, the alert is shown and the list stays empty, so OK can only report
        // that nothing was chosen.
        try
        {
            // bit 1: online redo log files, bit 2: archived ones
            String[] names = m_searchObject.doGetRedoLogFiles(3);
            for (int i = 0; i < names.length; i++)
                m_fileList.add(names[i]);
        }
        catch (VboInsufficientInitException e)
        {
            showAlert(MsgStr.getMessage("6283"));
        }
        catch (VdbSQLException e)
        {
            showAlert(e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            showAlert(e.reason);
        }

        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        m_okButton = buttonPanel.add(MsgStr.getMessage("6049"));
        m_cancelButton = buttonPanel.add(MsgStr.getMessage("6062"));
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_okButton.setDefault(true);

        EwtComponent mainPanel = new EwtComponent();
        mainPanel.setLayout(new BorderLayout(0, 5));
        mainPanel.add("North", new LWLabel(MsgStr.getMessage("6253")));
        mainPanel.add("Center", m_fileList);
        mainPanel.add("South", buttonPanel);
        setLayout(new BorderLayout());
        add("Center", mainPanel);
        setSize(480, 320);
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_okButton)
            onOk();
        else if (evt.getSource() == m_cancelButton)
            dispose();
    }

    /**
     * True when OK changed the redo log files of the search object.
     */
    public boolean isOkPressed()
    {
        return m_okPressed;
    }

    private void onOk()
    {
        Object[] chosen = m_fileList.getSelectedObjects();
        if (chosen == null || chosen.length == 0)
        {
            showAlert(MsgStr.getMessage("6313"));
            return;
        }

        // added picks the mode for each file: the first that succeeds starts a new list ("NEW")
        // and later ones extend it ("ADDFILE"). A failed file leaves it unchanged, so with A, B, C
        // chosen and A failing, B is sent with NEW and C with ADDFILE.
        boolean added = false;
        byte option = Constants.VALID_FILENAME;
        try
        {
            for (int i = 0; i < chosen.length; i++)
            {
                String name = (String)chosen[i];
                try
                {
                    m_searchObject.doAddRedoLogFile(name, added ? "ADDFILE" : "NEW");
                    added = true;
                }
                catch (VdbSQLException e)
                {
                    // Once the user has chosen to ignore the remaining file names, later failures
                    // are skipped without asking again.
                    if (option == Constants.IGNORE_REMAINING_FILENAMES)
                        continue;
                    ValidationOptionsDialog vod = new ValidationOptionsDialog(m_frame, name, e.reason);
                    vod.setVisible(true);
                    option = vod.getValidationOption();
                    // Cancelling returns before the commit: files already added are not committed,
                    // the dialog stays open and isOkPressed stays false.
                    if (option == Constants.CANCEL_VALIDATION_PROCESS)
                        return;
                }
            }
            // When every chosen file failed there is nothing to commit, and the dialog stays open
            // without an alert.
            if (!added)
                return;
            m_searchObject.doCommitRedoLogFiles(true);
            m_okPressed = true;
            dispose();
        }
        catch (VboInsufficientInitException e)
        {
            showAlert(MsgStr.getMessage("6283"));
        }
        catch (VboInitFailureException e)
        {
            showAlert(e.reason);
        }
        catch (VdbSQLException e)
        {
            showAlert(e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            showAlert(e.reason);
        }
    }

    private void showAlert(String message)
    {
        // Alerts are owned by the frame passed in, not by this dialog.
        new AppAlert(m_frame, message, 1, 1).runAlert();
    }
}
