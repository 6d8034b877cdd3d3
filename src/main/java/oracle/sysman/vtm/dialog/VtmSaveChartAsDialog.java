package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.navigator.VtmNavNodeCustomCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmSaveChartAsDialog extends VtdOKDialog
    implements VtdOKDialogListener
{

    public VtmSaveChartAsDialog(BufferedFrame frame, VtmDisplayRuntimeData displayRT)
    {
        super(frame);
        initialize();
        setTitle(VtmMessage.getMessage("6320"));
        m_displayRT = displayRT;
        VtdGridPanel detailsPanel = new VtdGridPanel(3, 1);
        LWLabel label = new LWLabel(VtmMessage.getMessage("6323"));
        detailsPanel.addComp(label);
        String defaultName = VtmMessage.getMessage("6321", 
            new Object[] { displayRT.getDisplayData().getLabel() });
        // The text field is at least 40 columns wide and 10 columns wider than the default name.
        m_name = new LWTextField(defaultName, Math.max(defaultName.length() + 10, 40));
        detailsPanel.addComp(m_name);
        setFocusComponent(m_name);
        LWContainer saveAsPanel = new LWContainer();
        saveAsPanel.setBorderPainter(UIManager.createGroupBoxPainter(
            new FixedBorderPainter(5, 5, 5, 5), 
            VtmMessage.getMessage("6322")));
        saveAsPanel.setLayout(new GridLayout(2, 1));
        LWCheckboxGroup group = new LWCheckboxGroup();
        // The first option, selected by default, saves for all services of this type; m_oneServCB
        // restricts the save to this one service.
        saveAsPanel.add(new LWCheckbox(VtmMessage.getMessage("6324",
            new Object[] { displayRT.getDisplayData().getVtdService().getServiceType().getPluralLabel() }), group, true));
        m_oneServCB = new LWCheckbox(VtmMessage.getMessage("6325",
            new Object[] { displayRT.getDisplayData().getVtdService().getLabel() }), group, false);
        saveAsPanel.add(m_oneServCB);
        detailsPanel.addComp(saveAsPanel, 2);
        
        m_northPanel.setLayout(new BorderLayout());
        m_northPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
        m_northPanel.add(BorderLayout.CENTER, detailsPanel);

        // The dialog is its own listener, so doEndDialog below handles OK and Cancel.
        this.setListener(this);
    }

    // VtdOKDialogListener methods

    public void doEndDialog(boolean success)
    {
        try {
            if (success)
            {
                String name = m_name.getText();
                // An empty name is rejected and the dialog stays open.
                if (name == null || name.length() == 0)
                {
                    VtdUtil.displayErrorBox(this, VtmMessage.getMessage(
                        "0101"));
                    return;
                }
                // A name already used for this service is rejected so saved charts stay uniquely
                // named.
                if (VtmSavedDisplayState.isDuplicateName(
                        m_displayRT.getDisplayData().getVtdService(), name))
                {
                    VtdUtil.displayErrorBox(this, VtmMessage.getMessage(
                        "2002"));
                    return;
                }
                // Take the service node before switching the display data, because
                // getDisplayData() may return the new data afterwards.
                VtmNavNodeService serviceNode = m_displayRT.getDisplayData().getServiceNode();
                VtmDisplayData newDisplayData = VtmSavedDisplayState.createCustomChart(
                    m_displayRT, name, m_oneServCB.getState());
                VtmWinMan.switchDisplayData(m_displayRT, newDisplayData);
                // The last argument is the key used to let the user suppress this tip.
                new VtdMessageBox((BufferedFrame)m_parentFrame, VtmMessage.getMessage("6711"),
                    true, 2049, true, 
                    VtmMessage.getMessage("6712"), 
                    "DONT_SHOW_SAVE_AS_TIP");
                // The navigator folder is updated only when a service node and its custom folder
                // exist.
                if (serviceNode != null)
                {
                    VtmNavNodeCustomCtnr customCtnr = serviceNode.getCustomFolder();
                    if (customCtnr != null)
                    {
                        customCtnr.saveChartAs(newDisplayData, name, m_oneServCB.getState());
                    }
                }
                // The dialog closes only after a successful save; validation failures return
                // earlier and leave it open.
                dispose();
            }
        }
        catch(Throwable e)
        {
            VtdUtil.displayErrorBox(this, e, "0080");
        }
    }

    public void okDialogDone(boolean arg1, VtdOKDialog arg2)
    {
    }

    //////////////////////////////////////////////////////////////////////////
    // data members
    //////////////////////////////////////////////////////////////////////////

    private LWTextField          m_name = null;
    private VtmDisplayRuntimeData m_displayRT = null;
    private LWCheckbox          m_oneServCB = null;
}
