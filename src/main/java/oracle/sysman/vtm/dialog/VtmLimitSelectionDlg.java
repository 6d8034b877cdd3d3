package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Modal dialog for editing the chart's parameters through a VtmAllParamsPanel.
 */
public class VtmLimitSelectionDlg extends VtdOKDialog 

{
        protected VtmAllParamsPanel m_paramsPanel       = null;

        /**
         * Starting size; the minimums below limit how far the user can shrink it.
         */
        private static final int MAX_WIDTH = 640;
        private static final int MAX_HEIGHT = 480;
        private static final int MIN_WIDTH = 370;
        private static final int MIN_HEIGHT = 400;

        /** 
         * @param  parent                       parent frame of this dialog
         * @param  chartData                    runtime data for the chart
         */

        public VtmLimitSelectionDlg(BufferedFrame parent, VtmChartRuntimeData chartData)  throws VtdException 
        {
                super(parent,MAX_WIDTH,MAX_HEIGHT);
                initialize();
                this.setTitle(VtmMessage.getMessage("6812"));
                setMinSize(MIN_WIDTH, MIN_HEIGHT);

                // The panel needs both the configured chart data and the runtime data.
                m_paramsPanel = new VtmAllParamsPanel(chartData.getChartData(), chartData);

                m_centerPanel.setLayout(new BorderLayout());
                m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
                m_centerPanel.add("Center",m_paramsPanel);

                // show the dialog box
                setVisible(true);
        }

        /**
        * This abstract method is implemented so that specific code can be added to get run prior to leaving
        * doing post actions on a dialog prior to leaving the calling method
        *
        * @param bStatus true if the user selected the OK button, false on other cases
        */
        public void doEndDialog(boolean bStatus)
        {
        }
 

        public VtmAllParamsPanel getParamsPanel() 
        {
                        // Available after the constructor returns; the dialog adds no OK handling,
                        // so any use of the panel's values is up to the caller.
                        return m_paramsPanel;
        }


}
