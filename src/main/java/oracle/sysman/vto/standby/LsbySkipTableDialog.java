package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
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

public class LsbySkipTableDialog extends StandbyParamTableDialog
  implements ActionListener
{
    
    //
    // data members
    //

    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

    private static final int ERROR_COLUMN = 0;
    private static final int STATEMENT_COLUMN = 1;
    private static final int SCHEMA_COLUMN = 2;
    private static final int NAME_COLUMN = 3;
    private static final int PROC_COLUMN = 4;

    private static final int NUM_COLUMNS = 5;

    private VboResource m_vboResource;


    //
    // Constructor
    //

    public LsbySkipTableDialog(BufferedFrame parentFrame,
                               String title,
                               StandbyParamPage page,
                               VboResource vboResource,
                               StandbyContext context,
                               boolean isGlobalDialog) {
        super(parentFrame,
              title,
              page,
              vboResource,
              context,
              "LsbySkipTable",
              isGlobalDialog);

        m_vboResource = vboResource;

        setupTopPanel();
    }

    public LsbySkipTableDialog(StandbyParamPage page,
                               VboResource vboResource,
                               StandbyContext context,
                               boolean isGlobalDialog) {
        this(new BufferedFrame(),
             null,
             page,
             vboResource,
             context,
             isGlobalDialog);
    }

    public void actionPerformed (ActionEvent e) {
        Object source = e.getSource ();

        if (source == m_addButton) {

            LsbySkipTableAddDialog dialog =
                new LsbySkipTableAddDialog(this,
                                           m_vboResource);
            dialog.show();
            return;
        } else if (source == m_removeButton) {
            removeButtonAction();
        }

        // allow the superclass to process the event
        super.actionPerformed(e);
    }

    // Method used to add a row to the table
	public void addRow(boolean error,
                       String statement,
                       String schema,
                       String obj,
                       String proc)
    {
        // populate a row from the given values
        String[] row = new String[NUM_COLUMNS];
        row[ERROR_COLUMN] = error ? "True" : "False";
        row[STATEMENT_COLUMN] = statement;
        row[SCHEMA_COLUMN] = schema;
        row[NAME_COLUMN] = obj;
        row[PROC_COLUMN] = proc;

        m_table.populateRow(row);

    }

    private void removeButtonAction() {
        int row = m_table.getSelectedRow();

        String propName = m_table.getValue(row,
                                                                ERROR_COLUMN).equalsIgnoreCase("TRUE") ?
            "LsbyDSkipErrorCfgPr" : "LsbyDSkipCfgPr";

        // push a VboPropertyInfo object down with the values of the selected row
        String statement = m_table.getValue(row, STATEMENT_COLUMN);
        String schema = m_table.getValue(row, SCHEMA_COLUMN);
        String obj = m_table.getValue(row, NAME_COLUMN);
        String arg =
            StandbyParamPage.makeArg(statement) + ", " +
            StandbyParamPage.makeArg(schema) + ", " +
            StandbyParamPage.makeArg(obj);

        VboPropertyInfo propInfo =
            new VboPropertyInfo(propName, arg);

        // set the property
        try {
            m_vboResource.setProperty(propInfo);
            VxxtTRACE.out("Property set in removeButtonAction: " +
                          propName + " = " + arg);
        } catch (VboDataSourceUpdateException e) {
            VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableDialog.removeButtonAction");
            VxxUtil.displayExceptionBox(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableDialog.removeButtonAction");
            VxxUtil.displayExceptionBox(e);
        }
    }

    private void setupTopPanel() {
        // the label will be a multi-line label
        MultiLineLabel mll =
            new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        mll.setText(msgBundle.getMessage("3530", false));

        mll.setPreferredAspectRatio(10.0f);

        m_topPanel.setLayout(new GridBagLayout());
        VxxUtil.addComponent (m_topPanel,
                              mll,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 0, 0,
                              new Insets(10, 5, 0, 5), 0, 0,
                              1, 1);

    }

}
