/*
 * Dialog over a three-column table of transaction identifiers (XIDUSN, XIDSLT, XIDSQN), built on
 * StandbyParamTableDialog, that turns button clicks into property writes on a VboResource. The
 * constructor stores the resource and a '#'-separated failed-transaction string, then
 * setupTopPanel parses that string into five fields and picks one of two top-panel layouts. If the
 * parsed XIDUSN is "0", only a description is shown; otherwise a group box shows the five fields
 * and a button. That button writes "LsbyASkipTxnCfgPr" and appends a table row, the inherited
 * remove button writes "LsbyDSkipTxnCfgPr", and the inherited add button opens
 * LsbySkipTxnTableAddDialog.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LsbySkipTxnTableDialog extends StandbyParamTableDialog
   implements ActionListener
{
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    /**
     * Column indexes 0 to 2 serve both as table columns and as the first three slots of
     * m_failedTxnParsed, so the parsed id parts line up with a table row.
     */
    private static final int XIDUSN_COLUMN = 0;
    private static final int XIDSLT_COLUMN = 1;
    private static final int XIDSQN_COLUMN = 2;
    private static final int NUM_COLUMNS = 3;
    /**
     * STATUS_CODE and STATUS index only into m_failedTxnParsed, past the NUM_COLUMNS table
     * columns, and are never shown in the table.
     */
    private static final int STATUS_CODE = 3;
    private static final int STATUS = 4;
    private static final int NUM_FIELDS = 5;
    private VboResource m_vboResource;
    private String m_failedTxnUglyString;
    /**
     * Holds the five parsed fields; parseFailedTxn resets every slot to "" and the XIDUSN slot to
     * "0" before parsing, so no slot is null once setupTopPanel has run.
     */
    private String m_failedTxnParsed[] = new String[NUM_FIELDS];
    private LWButton m_addFailedButton = new LWButton(msgBundle.getMessage("3500", false));

    public LsbySkipTxnTableDialog(BufferedFrame frame, String title,
                                  StandbyParamPage parent, VboResource vboResource,
                                  StandbyContext ctx, boolean showCancel,
                                  String failedTxnString)
    {
        // The super call must come first, since setupTopPanel below lays out m_topPanel, which
        // this class uses but does not create.
        super(frame,
              title,
              parent,
              vboResource,
              ctx,
              "LsbySkipTxnTable",
              showCancel);

        m_vboResource = vboResource;
        m_failedTxnUglyString = failedTxnString;

        // The listener is attached even when the no-failed layout leaves the button off the panel;
        // in that case it simply never fires.
        setupTopPanel();
        m_addFailedButton.addActionListener(this);

        setSize(450, 380);
    }

    public LsbySkipTxnTableDialog(StandbyParamPage parent,
                                  VboResource vboResource,
                                  StandbyContext ctx,
                                  boolean showCancel,
                                  String failedTxnString)
    {
        // Delegates with a fresh BufferedFrame as owner and a null title.
        this(new BufferedFrame(),
             null,
             parent,
             vboResource,
             ctx,
             showCancel,
             failedTxnString);
    }

    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();

        // The add branch returns before super.actionPerformed, so the base class never sees add
        // clicks; remove and add-failed clicks do reach it.
        if (src == m_addButton)
        {
            new LsbySkipTxnTableAddDialog(this, m_vboResource).show();
            return;
        }
        else if (src == m_removeButton)
        {
            removeButtonAction();
        }
        else if (src == m_addFailedButton)
        {
            // Joins the three id parts with ", ", for example fields "5", "12" and "300" give "5,
            // 12, 300".
            String value =
               m_failedTxnParsed[XIDUSN_COLUMN] + ", " +
               m_failedTxnParsed[XIDSLT_COLUMN] + ", " +
               m_failedTxnParsed[XIDSQN_COLUMN];

            try
            {
                // The property is written before the row is added, so if setProperty throws,
                // addRow is skipped and the table gets no row for a value that was not stored.
                m_vboResource.setProperty(new VboPropertyInfo("LsbyASkipTxnCfgPr", value));

                addRow(m_failedTxnParsed[XIDUSN_COLUMN],
                       m_failedTxnParsed[XIDSLT_COLUMN],
                       m_failedTxnParsed[XIDSQN_COLUMN]);
            }
            catch (VboDataSourceUpdateException vboDSUEx)
            {
                VxxUtil.displayExceptionBox(vboDSUEx);
            }
            catch (VboInsufficientInitException vboIIEx)
            {
                VxxUtil.displayExceptionBox(vboIIEx);
            }
        }

        super.actionPerformed(ae);
    }

    /**
     * Builds a row array in XIDUSN, XIDSLT, XIDSQN order and hands it to the inherited table; the
     * add-failed branch uses it after a successful property write.
     */
    public void addRow(String xidusn, String xidslt, String xidsqn)
    {
        String rowData[] = new String[NUM_COLUMNS];

        rowData[XIDUSN_COLUMN] = xidusn;
        rowData[XIDSLT_COLUMN] = xidslt;
        rowData[XIDSQN_COLUMN] = xidsqn;

        m_table.populateRow(rowData);
    }


    // Splits the failed transaction string into its fields; an XIDUSN of "0"
    // means there is no failed transaction.
    private void parseFailedTxn()
    {
        for (int i = 0; i < NUM_FIELDS; i++)
        {
            m_failedTxnParsed[i] = "";
        }

        m_failedTxnParsed[XIDUSN_COLUMN] = "0";

        // A null or empty string leaves all fields at their defaults, so XIDUSN stays "0" and the
        // no-failed layout is chosen.
        if ((m_failedTxnUglyString == null) ||
            (m_failedTxnUglyString.length() == 0))
        {
            return;
        }

        int start = 0;

        // Reads the four '#'-terminated fields (indexes 0 to 3); whatever follows the last one
        // becomes the STATUS field. A missing '#' or a string that ends too early stops parsing
        // and leaves the remaining fields "".
        for (int i = 0; i < STATUS; i++)
        {
            int end = m_failedTxnUglyString.indexOf('#', start);

            if (end == -1)
            {
                return;
            }

            // Once this sets slot 0, XIDUSN is no longer "0" unless the text itself is "0", so
            // even a string that stops after one field yields the failed-transaction layout with
            // the other fields empty.
            m_failedTxnParsed[i] = m_failedTxnUglyString.substring(start, end);

            //move start past the separator:
            start = end + 3;

            // Stops when nothing is left after the skip. Traced on "5###12###300###1###ok": fields
            // "5", "12", "300", "1" end at '#' indexes 1, 6, 12 and 16, start moves to 4, 9, 15
            // and 19, and substring(19) gives "ok" as STATUS.
            if (start > (m_failedTxnUglyString.length() - 1))
            {
                return;
            }
        }

        // Only reached when all four '#'-terminated fields were found; the early returns above
        // skip this and the trace loop.
        m_failedTxnParsed[STATUS] = m_failedTxnUglyString.substring(start);

        for (int i = 0; i < NUM_FIELDS; i++)
        {
            VxxtTRACE.out(m_failedTxnParsed[i]);
        }
    }

    private void removeButtonAction()
    {
        // Reads the selected row's three cells and joins the trimmed values with ", ", matching
        // the format the add-failed branch writes, for example " 5 " and "12" become "5, 12, ...".
        int selected = m_table.getSelectedRow();

        String xusn =
           m_table.getValue(selected, XIDUSN_COLUMN);
        String xslt =
           m_table.getValue(selected, XIDSLT_COLUMN);
        String xsqn =
           m_table.getValue(selected, XIDSQN_COLUMN);

        String value =
           xusn.trim() + ", " + xslt.trim() + ", " + xsqn.trim();
        String propName = "LsbyDSkipTxnCfgPr";
        VboPropertyInfo vPropInfo = new VboPropertyInfo(propName, value);

        // Only the property is written here; both failure types are traced and reported in an
        // exception box rather than thrown.
        try
        {
            m_vboResource.setProperty(vPropInfo);

            VxxtTRACE.out("Property set in removeButtonAction: " + propName + " = " + value);
        }
        catch (VboDataSourceUpdateException vboDSUEx)
        {
            VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableDialog.removeButtonAction");
            VxxUtil.displayExceptionBox(vboDSUEx);
        }
        catch (VboInsufficientInitException vboIIEx)
        {
            VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableDialog.removeButtonAction");
            VxxUtil.displayExceptionBox(vboIIEx);
        }
    }

    private void setupFailedTxn()
    {
        // The group box lives in m_topPanel at the 0,0 grid position, which setupNoFailedTxn uses
        // for its bare description instead; the top label sits further down at 0,2.
        EwtContainer groupBox = new EwtContainer();
        groupBox.setBorderPainter(UIManager.createGroupBoxPainter(""));
        groupBox.setLayout(new GridBagLayout());

        // The description joins message 3503 with 3504, while setupNoFailedTxn joins 3503 with
        // 3502, so the first part of the text is shared by both layouts.
        MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        description.setText(msgBundle.getMessage("3503", false) +
                            msgBundle.getMessage("3504", false));
        description.setPreferredAspectRatio((float) 10.0);

        // Message 3725 is appended as a suffix to every field label except the status label.
        String end = msgBundle.getMessage("3725", false);
        LWLabel usnLabel = new LWLabel(msgBundle.getMessage("3505", false) + end);
        LWLabel sltLabel = new LWLabel(msgBundle.getMessage("3506", false) + end);
        LWLabel seqLabel = new LWLabel(msgBundle.getMessage("3507", false) + end);
        LWLabel statusLabel = new LWLabel(msgBundle.getMessage("3508", false));
        LWLabel startedLabel = new LWLabel(msgBundle.getMessage("3724", false) + end);

        // These value labels read m_failedTxnParsed, so parseFailedTxn must already have run, as
        // setupTopPanel ensures.
        LWLabel usnValue = new LWLabel(m_failedTxnParsed[XIDUSN_COLUMN]);
        LWLabel sltValue = new LWLabel(m_failedTxnParsed[XIDSLT_COLUMN]);
        LWLabel seqValue = new LWLabel(m_failedTxnParsed[XIDSQN_COLUMN]);
        LWLabel statusValue = new LWLabel(m_failedTxnParsed[STATUS_CODE]);
        LWLabel startedValue = new LWLabel(m_failedTxnParsed[STATUS]);

        VxxUtil.addComponent(m_topPanel,
                             groupBox,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 1, 0, 0,
                             new Insets(10, 5, 10, 5),
                             0, 0,
                             1.0, 1.0);

        // In the two numbers before the Insets, each label sits in column 0 or 2 and its value in
        // the next column; the id parts take rows 1 to 3 and status and start time take rows 1 and
        // 2 of the right pair.
        VxxUtil.addComponent(groupBox,
                             description,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 6, 0, 0,
                             new Insets(10, 5, 5, 5),
                             0, 0,
                             1.0, 1.0);

        //---USN---

        VxxUtil.addComponent(groupBox,
                             usnLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 0, 1,
                             new Insets(0, 20, 0, 0),
                             0, 0,
                             2.0, 1.0);

        VxxUtil.addComponent(groupBox,
                             usnValue,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 1, 1,
                             new Insets(0, 0, 0, 20),
                             0, 0,
                             1.0, 1.0);

        //---SLT---

        VxxUtil.addComponent(groupBox,
                             sltLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 0, 2,
                             new Insets(0, 20, 0, 0),
                             0, 0,
                             2.0, 1.0);

        VxxUtil.addComponent(groupBox,
                             sltValue,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 1, 2,
                             new Insets(0, 0, 0, 20),
                             0, 0,
                             1.0, 1.0);

        //---SQN---

        VxxUtil.addComponent(groupBox,
                             seqLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 0, 3,
                             new Insets(0, 20, 0, 0),
                             0, 0,
                             2.0, 1.0);

        VxxUtil.addComponent(groupBox,
                             seqValue,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 1, 3,
                             new Insets(0, 0, 0, 20),
                             0, 0,
                             1.0, 1.0);

        //---STATUS---

        VxxUtil.addComponent(groupBox,
                             statusLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 2, 1,
                             new Insets(0, 20, 0, 0),
                             0, 0,
                             2.0, 1.0);

        VxxUtil.addComponent(groupBox,
                             statusValue,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 3, 1,
                             new Insets(0, 0, 0, 20),
                             0, 0,
                             1.0, 1.0);

        //---STARTED---

        VxxUtil.addComponent(groupBox,
                             startedLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 2, 2,
                             new Insets(0, 20, 0, 0),
                             0, 0,
                             2.0, 1.0);

        VxxUtil.addComponent(groupBox,
                             startedValue,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 3, 2,
                             new Insets(0, 0, 0, 20),
                             0, 0,
                             1.0, 1.0);

        // The add-failed button takes row 4, starting in the value column, below both label and
        // value pairs.
        VxxUtil.addComponent(groupBox,
                             m_addFailedButton,
                             GridBagConstraints.CENTER,
                             GridBagConstraints.NONE,
                             1, 2, 1, 4,
                             new Insets(5, 0, 5, 0),
                             0, 0,
                             1.0, 1.0);
    }

    /**
     * Used when XIDUSN is "0": no group box and no add-failed button are added, so there is no way
     * to add the failed transaction from this layout.
     */
    private void setupNoFailedTxn()
    {
        MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        description.setText(msgBundle.getMessage("3503", false) +
                            msgBundle.getMessage("3502", false));
        description.setPreferredAspectRatio((float) 10.0);

        VxxUtil.addComponent(m_topPanel,
                             description,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 6, 0, 0,
                             new Insets(10, 5, 5, 5),
                             0, 0,
                             1.0, 1.0);
    }

    private void setupTopPanel()
    {
        // The layout manager is set here, before any component is added to m_topPanel.
        m_topPanel.setLayout(new GridBagLayout());

        LWLabel topLabel = new LWLabel(msgBundle.getMessage("3501", false));
        VxxUtil.addComponent(m_topPanel,
                             topLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 1, 0, 2,
                             new Insets(10, 5, 5, 5),
                             0, 0,
                             1.0, 1.0);

        // Parsing must run before the branch below, which reads XIDUSN, and before setupFailedTxn
        // reads all five fields.
        parseFailedTxn();

        // A string "0" for XIDUSN, whether set by default or parsed from the input, means there is
        // no failed transaction to show.
        if (m_failedTxnParsed[XIDUSN_COLUMN].equals("0"))
        {
            setupNoFailedTxn();
        }
        else
        {
            setupFailedTxn();
        }
    }
}
