/*
 * Shows a dialog that lists the full titles of the open analysis chart frames, which it gets from
 * VtpMainPanel.getAnalysisFrames, and lets the user pick one. The constructor stores the frame
 * list, builds the controls and then shows the dialog. The item listener keeps m_chartFrame in
 * step with the selected row. Once the dialog ends, getChartFrame returns that frame, or null
 * after cancel.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpAddToAnalysisDialog extends VtdOKDialog
                                    implements ItemListener
{
   private boolean m_ok = false;
   private boolean m_sameClass = false;
   private boolean m_sameService = false;

   private String m_chartName = null;

   private VtpAnalysisChartFrame m_chartFrame = null;
   private VtpClassItem          m_currentClassItem = null;
   private Vector                m_chartFrameList = null;

   private LWList                m_list = null;

   //-----------------------------------------------------------------------
   public VtpAddToAnalysisDialog(BufferedFrame f, VtpClassItem currentClass)
   {
      super(f, true, null, 300, 350, 300, 350, false);
      initialize();
      m_currentClassItem = currentClass;
      // The frame list must be set before initControls, because createTable reads it through
      // initControls.
      m_chartFrameList = VtpMainPanel.getAnalysisFrames();
      initControls();
      setVisible(true);
   }

   //----------------------------------------------------------------------
   // Create GUI for the information table.
   //----------------------------------------------------------------------
   public LWList createTable()
   {
      m_list = new LWList();

      Enumeration e = m_chartFrameList.elements();
      while (e.hasMoreElements())
      {
         VtpAnalysisChartFrame chartFrame = (VtpAnalysisChartFrame)e.nextElement();
         m_list.add(chartFrame.getFullTitle());
      }

      ((LWDataSourceList)m_list).addItemListener(this);
      ((LWDataSourceList)m_list).select(0);
      // Preselects the first frame so that pressing OK without touching the list returns the frame
      // for row 0.
      m_chartFrame = (VtpAnalysisChartFrame)m_chartFrameList.elementAt(0);

      return m_list;
   }

   /**
    * Both OK and cancel hide and dispose the dialog; cancel clears the selected frame, so that
    * getChartFrame returns null after it.
    */
   protected void doEndDialog(boolean ok)
   {
      if (!ok)
         m_chartFrame = null;
      setVisible(false);
      dispose();
   }

   public VtpAnalysisChartFrame getChartFrame()
   {
      return m_chartFrame;
   }

   //-----------------------------------------------------------------------
   private void initControls()
   {
      // A message label goes at the top and the frame list fills the rest of the panel.
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

      MultiLineLabel chartNameLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                         VtpStr.getMessage("5228"));
      m_centerPanel.add("North", chartNameLabel);

      Container tablePanel = new LWContainer();
      tablePanel.setLayout(new BorderLayout());
      tablePanel.add("Center", createTable());
      m_centerPanel.add("Center", tablePanel);

      setTitle(VtpStr.getMessage("5220"));
   }

   /**
    * Maps the selected row index back to the frame at the same position in the frame vector.
    */
   public void itemStateChanged(ItemEvent ie)
   {
      m_chartFrame = (VtpAnalysisChartFrame)m_chartFrameList.elementAt(((LWDataSourceList)m_list).getSelectedIndex());
   }
}
