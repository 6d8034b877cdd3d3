/*
 * Draws a pie chart through a NetCharts JPiechartApp, adding pie-specific steps to the data path
 * inherited from VtmNetChart. processNewData first lets the superclass handle the data and then
 * sets a footer message when no value is positive. It then turns every data item into one slice
 * row and passes the rows to the chart as "Slices". Dwell events on a slice or legend entry map
 * the slice index back to an instance and a resource, either to set the label text or to remember
 * that context. The inherited m_params vector is shared scratch space, used first for the footer
 * and then for the slices.
 */
package oracle.sysman.vtm.chart;

import java.util.Enumeration;
import java.util.Vector;

import netcharts.apps.JPiechartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamDef;
import netcharts.util.NFParamException;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmPieChart. Extends VtmNetChart.
 */
public class VtmPieChart extends VtmNetChart
{

   /**
    * Records whether the footer currently shows the all-zeros message, so the footer is only
    * rebuilt when that state flips.
    */
   boolean m_allZeros = false;
   
   /**
   * VtmPieChart() constructor.
   */
   public VtmPieChart()
   {
   }

   public JChart createChart()
   {
      JPiechartApp piechart_app = new JPiechartApp();
      piechart_app.init();
      return piechart_app;
   }

   /**
    * Stops scanning at the first positive value. Null items (type -1) and values at or below zero
    * count as zeros, and unknown types show an error box without changing the result. Example:
    * items 0, null and 0.0 set the footer message; a later batch containing 3 sets Footer to an
    * empty list.
    */
   public void dealWithAllZeros(Vector v) throws Exception
   {
      if (v.size() == 0)
         return;

      boolean allzeros = true;

      for (int i = 0, sz = v.size(); allzeros && i < sz; ++i)
      {
         Vector vResources = ((VtdDataRow)v.elementAt(i)).getResources();
         int numInstances = vResources.size();

         for (int j = 0; allzeros && j < numInstances; ++j)
         {
            VtdDataItem itm = (VtdDataItem)vResources.elementAt(j);
			int value = 0;
            int valueType = itm.getType();
            switch (valueType)
            {
               case -1 :
                  // NULL is like a 0 
                  break;

               case 0 :
                  if(itm.getInt().intValue()>0)
                     allzeros = false;
                  break;
                  
               case 1 :
                  if(itm.getFloat()>0)
                     allzeros = false;
                  break;

               default :
                  VtdUtil.displayErrorBox(this, 
                     VtmMessage.formatMessage("0036", new Object[]{new Integer(valueType)}));
            }
         }
      }
      
      if (allzeros != m_allZeros)
      {
         // m_params is cleared before use because processNewData reuses the same vector for
         // slices.
         m_params.setSize(0);
         if (allzeros)
         {
            m_params.addElement(VtmMessage.getMessage("6908"));
            m_params.addElement("black");
         }
         m_chart.set("Footer", m_params);
         m_allZeros = allzeros;
      }
   }
   
   public void fixScale(Vector dataSet)
   {
   }
   
   /**
    * Fixed legend width of 50 returned by getLegendWidth for every pie chart instance.
    */
   protected static Integer S_LEGEND_WIDTH = new Integer(50);

   protected Integer getLegendWidth()
   {
      return S_LEGEND_WIDTH;
   }

   /**
    * Text put in a slice row when an item's string is null, so the chart never receives a null
    * value.
    */
   private static String S_NETCHARTS_NULL = "null";

   protected void handleDwellEvent(int eventType, NFActiveLabel aLabel)
   {
      // Only slice and legend labels are handled. Index errors are silently ignored, and any other
      // failure, such as a zero resource count, is reported in an error box.
      try
      {
         String param = aLabel.selectedItemParam;
         if ((param.startsWith("Slices")) || (param.compareTo("Legend") == 0))
            handleSlicesEvent(eventType, aLabel);
      }
      catch (ArrayIndexOutOfBoundsException bex)
      {
         // Ignore this error.
      }
      catch (Throwable e)
      {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0078"));
      }
   }

   /**
    * Responds to upshapes or labels for pie slices.
    */
   private void handleSlicesEvent(int eventType, NFActiveLabel aLabel) throws NFParamException
   {
      NFParamDef slicesParam;

      String resourceName, instanceName;
      Object slicePercent;

      slicesParam = m_chart.graph.getParam().getParamDef("Slices");
      int index = aLabel.selectedItemIndex;
      int numResources = m_chartAttrs.m_resources.size();

      // Slices are laid out instance-major, numResources per instance. Example: with 3 resources,
      // slice index 7 maps to instance 2 and resource 1.
      int instanceIndex = index / numResources;
      int resourceIndex = index % numResources;

      if (eventType == 2)
      {
         // The first element of the slice row is the value string that processNewData stored
         // there.
         slicePercent = ((Vector)slicesParam.vector_val.elementAt(index)).elementAt(0);
         VtdResource res = (VtdResource)m_chartAttrs.m_resources.elementAt(resourceIndex);
         resourceName = res.getLabel();
         instanceName = (String)getInstanceNames().elementAt(instanceIndex);
         aLabel.setLabel(VtmMessage.getMessage(
                  "6904",
                  new Object[] { slicePercent, instanceName, resourceName }));
      }
      else if (eventType == 1)
      {
         // Event type 1 stores the resource id, instance name and data row in fields instead of
         // changing the label.
         m_dwellResId = ((VtdResource)m_chartAttrs.m_resources.elementAt(resourceIndex)).getId();
         m_dwellInstName = (String)getInstanceNames().elementAt(instanceIndex);
         // set the data row on dwell
         m_dwellDataRow = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(instanceIndex);
      }

   }

   public void initChartParams(VtmChartAttr chartAttrs) throws Exception
   {
      super.initChartParams(chartAttrs);
      // The superclass sets the shared parameters first, then the 3D depth of 10 is added on top.
      m_chart.set("Pie3DDepth", new Integer(10));
   }

   public void processNewData(Vector vData) throws Exception
   {
      // The superclass runs first, then the footer check, which itself uses m_params before the
      // slices overwrite it.
      super.processNewData(vData);

      Vector vColumnNames;

      dealWithAllZeros(vData);

      vColumnNames = getColumnNames();
      // Column names are rebuilt on every call when instances are dynamic, and otherwise only when
      // none are cached yet.
      if (m_chartAttrs.m_dynamicInstances || (vColumnNames == null) || (vColumnNames.size() == 0))
      {
         updateColumnNames();
         vColumnNames = getColumnNames();
      }

      Enumeration enumCN = vColumnNames.elements();
	  String val = null;
      int i, k;
      int numRows = vData.size();
      int numInstances;

      VtdDataRow tempRow;
      VtdDataItem tempItem;
      Vector vTempValues;
      Vector vTempDataRow;

      // Clears the footer entries left by dealWithAllZeros so only slice rows remain.
      m_params.setSize(0);

      for (i = 0; i < numRows; i++)
      {
         tempRow = (VtdDataRow)vData.elementAt(i);
         vTempValues = tempRow.getResources();
         numInstances = vTempValues.size();
		 String sInstance = null;


         for (k = 0; k < numInstances; k++)
         {
            vTempDataRow = new Vector(3);

            tempItem = (VtdDataItem)vTempValues.elementAt(k);
            val = tempItem.toString();
            if (val == null)
               val = S_NETCHARTS_NULL;
            // One column name is consumed per item across all rows, so there must be at least as
            // many names as items; otherwise nextElement throws.
            sInstance = (String)enumCN.nextElement();

            vTempDataRow.addElement(val);
            if (!m_chartAttrs.m_hideLegend)
            {
               // A null second entry keeps the instance name in the third position of the slice
               // row. When the legend is hidden, only the value is given.
               vTempDataRow.addElement(null);

               String fixedSlash = VtmNetChart.fixSlash(sInstance);
               vTempDataRow.addElement(fixedSlash);
            }
            m_params.addElement(vTempDataRow);
         }
      }
      // Every slice row is replaced in one call and then the chart is redrawn.
      m_chart.set("Slices", m_params);
      m_chart.display();
   }

   public void setDataSets(Vector dataSet)
   {
   }
}
