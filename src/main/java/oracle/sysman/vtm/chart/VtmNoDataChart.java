/*
 * Shows a single gray multi-line message in place of a chart, using one of two message-resource
 * texts chosen by the constructor flag. The label fills the panel through a GridBagLayout and uses
 * a font whose name and size come from message resources, loaded once when the class loads.
 * Configuration calls do nothing, and any attempt to feed data fails with an exception.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Display a message that says that there is no data for this monitor just yet.
 *
 */
public class VtmNoDataChart extends VtmChart
{

   public VtmNoDataChart(boolean datacollected)
   {
      // True selects NO_DATA_TXT and false selects PRESS_PLAY_TXT; both are read from message
      // resources when the class loads.
      if (datacollected) 
         m_label =
            new MultiLineLabel(WordWrapper.getTextWrapper(), NO_DATA_TXT);
      else
         m_label =
            new MultiLineLabel(WordWrapper.getTextWrapper(), PRESS_PLAY_TXT);         

      // S_BIGFONT stays null if the static initializer below failed, so this call then receives
      // null.
      m_label.setFont(S_BIGFONT);
      ((LWComponent)m_label).setAlignment(3);

      GridBagLayout gbl = new GridBagLayout();
      setLayout(gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      // REMAINDER with weightx 1 stretches the label across the whole row, and BOTH lets it fill
      // its cell in both directions.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.BOTH;

      gbl.setConstraints(m_label, gbc);
      ((LWComponent)m_label).setForeground(S_LABEL_COLOR);
      add(m_label);
   }


   @Override
   public void initChart(VtmChartRuntimeData chartRT)
   {
   }


   @Override
   public void processNewData(Vector dataSet) throws Exception
   {
      // Always throws, so a caller that treats this placeholder as a real chart gets an exception
      // carrying message 0008.
      throw new Exception(VtmMessage.formatMessage("0008"));
   }


   @Override
   public void updateConfiguration() throws Exception
   {
   }
   private MultiLineLabel m_label = null;

   private static Font S_BIGFONT = null;

   static
   {
      // If the font name or size cannot be read, or the size is not an integer, an error box shows
      // both resource values and S_BIGFONT stays null.
      try
      {
         S_BIGFONT =
            new Font(VtmMessage.getMessage("7002"), Font.PLAIN,
                     Integer.parseInt(VtmMessage.getMessage("7003")));
      }
      catch (Throwable t)
      {
         VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0060",
                                    new Object[] { VtmMessage.getMessage("7002"),
                                                   VtmMessage.getMessage("7003")}));
      }
   }

   private static final Color S_LABEL_COLOR = new Color(100, 100, 100);
   private static final String NO_DATA_TXT = VtmMessage.getMessage("6901");
   private static final String PRESS_PLAY_TXT = VtmMessage.getMessage("6902");

}
