/*
 * Renders one chart panel as an HTML fragment and, for network charts, a GIF image, and rebuilds
 * both each time the panel reports new data. The newDataProcessed callback takes a per-instance
 * lock and calls generateHtmlElements, which encodes the image first and then builds the markup.
 * The markup holds a title bar with a help link, the chart image or a message, a drilldown list
 * and a data table. The two synchronized getters share that lock, so readers wait for a rebuild to
 * finish and get its result. Failures are traced rather than thrown.
 */
package oracle.sysman.vtm.thin;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDataProcessedListener;
import oracle.sysman.vtm.chart.VtmNetChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Contains source and methods for a single chart on an HTML page.
 */
class VtmHtmlChartPage implements VtmDataProcessedListener
{

  /**
   * Encoded GIF bytes, replaced with a new stream on each image build. It is assigned only for
   * VtmNetChart panels, so otherwise it keeps its prior value, which is null at first.
   */
  protected ByteArrayOutputStream m_htmlChartGifStream;
  /**
   * Markup is rebuilt from an empty buffer on every generation. It is set to null when generation
   * fails, and getHtmlChartContent turns that null into an empty buffer.
   */
  protected StringBuffer m_htmlChartContent;

  protected VtmChartPanel m_panel;
  protected VtmHtmlChart m_parent;
  /**
   * Monitor shared by newDataProcessed and both getters, so content and image are never read
   * halfway through a rebuild.
   */
  protected Object m_lock;
  protected int m_sequence;
  protected String m_gifServletReference;
  
  /**
   * Filtered drilldown charts, filled by the first getDrilldowns call and kept after that. Later
   * data updates reuse this list rather than querying again.
   */
  private Vector m_drilldowns = null;

  // Chart size to be displayed in an HTML page.
  private static int HTML_IMAGE_WIDTH = 300;
  /**
   * Pixel size handed to drawImage for the chart GIF.
   */
  private static int HTML_IMAGE_HEIGHT = 200;

  
  /**
   * sequence becomes both the HTML anchor name and the chartSeq value in the image reference, so
   * it should tell apart the charts on one page.
   */
  protected VtmHtmlChartPage( VtmHtmlChart parent, int sequence, VtmChartPanel panel )
  {
	  m_parent = parent;
	  m_panel = panel;
	  m_sequence = sequence;
	  // new String gives a distinct object for each page instance, so no two pages share this
	  // monitor even if their text matched.
	  m_lock = new String (new StringBuffer("VtmHtmlChartPageLock:").append(this).toString());
  }
  
  /**
   * Generate the drilldown section for the specified chart's HTML page.
   *
   * @param buffer string buffer to generate HTML into.
   */
  private void genDrilldowns(StringBuffer buffer) throws VtdException
  {
      VtdChart drilldownChart = null;
      // An empty or missing drilldown list returns before anything is appended, leaving the
      // caller's cell with only its leading small break.
      Vector drilldowns = getDrilldowns(m_panel);
      if (drilldowns == null || drilldowns.size()==0)
          return;

      String performanceLink;
      String drilldownLink;
      
      String gifDirectory = ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);
      
                  // Fixed 180-pixel box, headed by message 7204, that wraps the list of drilldown
                  // links.
                  buffer.append( "                            <table border=0 cellpadding=2 cellspacing=0 " +
                                 "width=\"180\"  bgcolor=\"#f7f7e7\" class=\"narrow\">\n" );
                  buffer.append( "                                <tr bgcolor=\"#cccc99\">\n" );
                  buffer.append( "                                    <td width=\"100%\">\n" );
                  buffer.append( "                                        <b><font color=#31659c face=\"Arial\" size=-1>"
                                 + VtmMessage.getMessage("7204")
                                 + "</font></b>\n" );
                  buffer.append( "                                    </td>\n" );
                  buffer.append( "                                </tr>\n" );
                  buffer.append( "                                <tr>\n" );
                  buffer.append( "                                    <td>\n" );
                  buffer.append( "                                        <table width=100%>\n" );
                  buffer.append( "                                            <TR>\n" );
                  buffer.append( "                                                <TD valign=\"top\">\n" );
                  buffer.append( "                                                    <table>\n" );

                  // Each drilldown becomes one row with a bullet image and its label as a link.
                  // For example, a performance link P gives href javascript:openWindow('P').
                  for (int iDrilldown =0; iDrilldown < drilldowns.size(); iDrilldown++) {
                      drilldownChart = (VtdChart) drilldowns.elementAt(iDrilldown);

                      performanceLink =
                          VtmReportManager.getManager().getPerformanceLink(drilldownChart);
                      drilldownLink = new StringBuffer("javascript:openWindow('").append(performanceLink).append("')").toString();

                      buffer.append(new StringBuffer("                                                        <TR><TD VAlign=\"Top\" Align=\"Right\" Width=\"12%\"><font face=\"arial\" size=-1><B><img src=\"").append(gifDirectory).append("bullet.gif\">&nbsp;").toString());
                      buffer.append("</B></font></TD><TD VAlign=\"Top\"><font face=\"arial\" size=-1>\n");

                      buffer.append( "                                                            <A href=\"" + drilldownLink + "\">" );

                      buffer.append( drilldownChart.getLabel() + "</A></font></TD></TR>\n");
                  
                  }

                  buffer.append( "                                                    </table>\n" );
                  buffer.append( "                                                </TD>\n" );
                  buffer.append( "                                            </TR>\n" );
                  buffer.append( "                                        </table>\n" );
                  buffer.append( "                                    </td>\n" );
                  buffer.append( "                                </tr>\n" );
                  buffer.append( "                                <tr> \n" );
                  buffer.append( "                                </tr>\n" );
                  buffer.append( "                            </table>\n" );
                  
  }
  
    
  /**
   * Builds the full markup into m_htmlChartContent in this order: anchor, title bar with help
   * icon, image or no-image message, drilldown cell, closing border rows, data table and a rule.
   * Any Throwable on the way discards the partial result.
   */
  private void generateChartHtml()
  {
	  
      String gifDirectory = ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);
	  String helpDirectory = ReportGenerator.getHelpDir(ReportGenerator.NAVIGATION_TRIGGERED);
	   
	  // A new buffer is used so a rebuild replaces the earlier markup instead of adding to it.
	  m_htmlChartContent = new StringBuffer();
	   
	  // generate an HTML file for the chart
	  try
	  {
		  // The results are discarded. Any exception from these lookups still reaches the catch
		  // below and clears the content.
		  m_panel.getChartRuntimeData().getService();
		  m_panel.getChartRuntimeData().getChartAttrs();

	          // Generate the chart's start anchor
		  m_htmlChartContent.append(new StringBuffer("<A NAME=\"").append(m_sequence).append("\"></a>\n").toString());

	          // The outer table
	         m_htmlChartContent.append("<table width=\"600\" border=\"0\">\n");
	         m_htmlChartContent.append("    <tr> \n");
	         m_htmlChartContent.append("        <td valign=\"top\"> \n");
	         m_htmlChartContent.append("            <small><br></small>\n");

	         m_htmlChartContent.append("            <TABLE  width=\"100%\" cellspacing=0 cellpadding=0 border=0>\n");
	         m_htmlChartContent.append("                <TR>\n");
	         // The FFFFFFTL, TR, BL and BR corner images, with blank.gif spacers, draw the rounded
	         // frame around the chart box.
	         m_htmlChartContent.append(new StringBuffer("                    <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"").append(gifDirectory).append("FFFFFFTL.gif\" width=5 height=5></TD>\n").toString());
	   
	                    // Prepare the chart title and help link markup.
	         m_htmlChartContent.append("                    <td width=\"98%\" align=left valign=middle bgcolor=\"#CCCC99\">\n");
	         m_htmlChartContent.append(new StringBuffer("                        <b><font color=#31659c face=\"Arial\">").append(m_panel.getChartRuntimeData().getTitle()).append("</font></b>\n").toString());
	         m_htmlChartContent.append("                    </td>\n");
	         m_htmlChartContent.append("                    <td bgcolor=\"#CCCC99\">\n");

	                    // Build the chart's help link URL
	         String cartId = m_panel.getChartRuntimeData().getVtdChart().getClassV().getCartridge().getId();
	         // Help URL trace: helpDirectory h/, cartridge id ABC, class id k, chart id c1 produce
	         // javascript:openHelpWindow('h/abc/ABC_ckchtc1.html'). The cartridge id is lowercased
	         // for the directory only. A null helpDirectory appears as the text null.
	         String chartHelp = new StringBuffer(String.valueOf(helpDirectory)).append(cartId.toLowerCase()).toString();
             String chartHelpLink  = new StringBuffer("javascript:openHelpWindow('").append(chartHelp).append("/").toString();
             chartHelpLink  = new StringBuffer(String.valueOf(chartHelpLink)).append(cartId).append("_c").toString();
                               
             chartHelpLink  = new StringBuffer(String.valueOf(chartHelpLink)).append(m_panel.getChartRuntimeData().getVtdChart().getClassV().getId()).append("cht").toString();
             chartHelpLink  = new StringBuffer(String.valueOf(chartHelpLink)).append(m_panel.getChartRuntimeData().getVtdChart().getId()).append(".html')").toString();

	                    // Generate the link resource to display help for the chart.
	         m_htmlChartContent.append(new StringBuffer("                        <a href=\"").append(chartHelpLink).append("\">\n").toString());
	         m_htmlChartContent.append(new StringBuffer("                        <img align=right border=0 src=\"").append(gifDirectory).append("helpsmall.gif\" alt=\"Advice\"></a>\n").toString());
	         m_htmlChartContent.append("                    </td>\n");
	         m_htmlChartContent.append(new StringBuffer("                    <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\"").append(gifDirectory).append("FFFFFFTR.gif\" width=5 height=5></TD>\n").toString());
	         m_htmlChartContent.append("                </TR>\n");

	                    // The inner row - chart content, then drilldown list.
	         m_htmlChartContent.append("                <TR>\n");
	         m_htmlChartContent.append(new StringBuffer("                    <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"").append(gifDirectory).append("blank.gif\" width=5 height=5></TD>\n").toString());

	                    // Display the chart's content
	          m_htmlChartContent.append("                    <td width=\"10%\" bgcolor=\"#F7F7E7\" >\n");
	          // Below, getGifServletReference returns null for panels that are not VtmNetChart,
	          // and then the heading with message 7050 replaces the image tag.
	          m_htmlChartContent.append("                        <TABLE  border=0></TABLE>\n");
	                   	   
	                    // We have a null here if the chart has no image reference.
	          if (getGifServletReference() == null)
	              m_htmlChartContent.append(new StringBuffer("                            <H4>").append(VtmMessage.getMessage("7050")).append("</H4>\n").toString());
	                   else
	              m_htmlChartContent.append(new StringBuffer("                            <img src=\"").append(getGifServletReference()).append("\" border=0>\n").toString());
	                    
	                   m_htmlChartContent.append("                    </td>\n");

	                            // Display drilldown list
  	          m_htmlChartContent.append("                    <td width=\"90%\" align=left valign=\"top\" bgcolor=\"#F7F7E7\" > \n");
  	          m_htmlChartContent.append("                        <small><br></small>\n");
	                   // A VtdException from the drilldown lookup ends generation here through the
	                   // catch, so no partial page is kept.
	                   genDrilldowns(m_htmlChartContent);
	                   m_htmlChartContent.append("                    </td>\n");

	                   m_htmlChartContent.append(new StringBuffer("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=98%><IMG SRC=\"").append(gifDirectory).append("blank.gif\" border=0 height=1 width=1></TD>\n").toString());
	                   m_htmlChartContent.append("                </tr>\n");
	                   m_htmlChartContent.append("                <TR>\n");
	                   m_htmlChartContent.append(new StringBuffer("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\"").append(gifDirectory).append("FFFFFFBL.gif\" width=5 height=5 border=0></TD>\n").toString());
	                   m_htmlChartContent.append(new StringBuffer("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\"").append(gifDirectory).append("blank.gif\" border=0 height=1 width=1></TD>\n").toString());
	                   m_htmlChartContent.append(new StringBuffer("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\"").append(gifDirectory).append("FFFFFFBR.gif\" width=5 height=5 border=0></TD>\n").toString());
	                   m_htmlChartContent.append("                </TR>\n");                   
	                   m_htmlChartContent.append("            </table>\n");
	    
	                   m_htmlChartContent.append("        </td>\n");
	                   m_htmlChartContent.append("    </tr>\n");
	                   m_htmlChartContent.append("</table>\n");

	                   // Generate the dataset elements table
	                   m_htmlChartContent.append(this.generateChartHtmlDataTable());       	        
	                    
	                   // Horizontal rule that closes this chart's section, following the data
	                   // table or the empty-sample message.
	                   m_htmlChartContent.append("<table width=600 border=0 cellpadding=3>\n");
	                   m_htmlChartContent.append("<tr><td colspan=1><hr></td></tr>\n");
	                   m_htmlChartContent.append("</TABLE>\n");

	  }
	  catch (Throwable e)
	  {
		  // Clearing the buffer makes readers get an empty page rather than truncated markup.
		  m_htmlChartContent = null;
		  Vtd.TRACE(e.toString());
	  }

	 }



  /**
   * Turns the dataset into a text grid with one row per data row. Column 0 holds the instance name
   * and column j+1 holds the row's j-th resource item. For example, resource names [cpu, mem] and
   * 3 rows give a 3 by 3 grid with header [m_instColLabel, cpu, mem].
   */
  private String generateChartHtmlDataTable()
  {
	  VtmChartAttr chartAttrs = m_panel.getChartRuntimeData().getChartAttrs();
	  String[][] tableData;
	  String[] header;

	  // If the dataset had no rows display an appropriate message.
	  if (chartAttrs.m_dataset == null || chartAttrs.m_dataset.size() == 0)
	  {
	      // With no rows, the message text stands in for the table, so the caller appends it the
	      // same way.
	      return VtmHtmlChart.getEmptySampleMessage();
	  }
	  
      VtdDataRow firstDataRow = (VtdDataRow) chartAttrs.m_dataset.firstElement();      	   
	  
      // One extra column for the instance label ahead of the resource columns.
      int numColumns = chartAttrs.m_resourceNames.size() + 1;
      tableData = new String[chartAttrs.m_dataset.size()][numColumns];
      header = new String[numColumns];
      // Build the header labels
      header[0] = chartAttrs.m_instColLabel;
      for (int i=0; i<chartAttrs.m_resourceNames.size(); i++)
	  {
          // i+1 to skip over the first column, which always contains instances.
          header[i+1] = (String) chartAttrs.m_resourceNames.elementAt(i);         	         	     	  
	  }

      VtdDataRow dataRow;
      VtdDataItem dataItem;

      for (int i=0; i<chartAttrs.m_dataset.size(); i++)
      {
          dataRow = (VtdDataRow)chartAttrs.m_dataset.elementAt(i);
          tableData[i][0] = dataRow.getInstance(); // The first column contains the instance name.

          // The column count follows each row's own resources, so a row with fewer items than
          // resource names leaves its trailing cells null.
          for (int j=0; j<dataRow.getResources().size(); j++)
          {
              dataItem = (VtdDataItem)dataRow.getResources().elementAt(j);
              tableData[i][j+1] = dataItem.toString(); // Skip past the first column
          }
      }

      return TableHelper.saveTable(tableData, numColumns, header, null, false, false, 1);
  }

  /**
   * Draws only VtmNetChart panels, at 300 by 200, and encodes the image as GIF into memory. Other
   * chart types leave m_htmlChartGifStream untouched.
   */
  private void generateChartHtmlImage() throws IOException
  {
	  // Create a GIF image of the chart.
	  if (m_panel.getChart() instanceof VtmNetChart)
	    {
	 	  // Double buffering is off only around drawImage. If drawImage throws, the call that
	 	  // turns it back on is skipped.
	 	  m_panel.setUseDoubleBuffer(false);
	      Image gif = ((VtmNetChart) m_panel.getChart()).getGraph().drawImage(HTML_IMAGE_WIDTH, HTML_IMAGE_HEIGHT);
	      m_panel.setUseDoubleBuffer(true);
	      // A fresh stream is used for each encode, so the getter never returns bytes mixed from
	      // two images.
	      m_htmlChartGifStream = new ByteArrayOutputStream();
	      ImageEncoder gifEncoder = new GifEncoder(gif, m_htmlChartGifStream);
	      gifEncoder.encode();	   	      
	      m_htmlChartGifStream.close();
	    }
	    
  }

  
  /**
   * Runs the image step before the markup step. An IOException while encoding skips
   * generateChartHtml, leaving the markup from the previous update in place. generateChartHtml
   * catches its own failures.
   */
  private void generateHtmlElements()
  {
	  Vtd.TRACE("VtmHtmlChartPage.generateHtmlElements");
	  // Generate HTML elements that represent the chart.   
	  try
	  {
		  generateChartHtmlImage();
		  generateChartHtml();
	  }
	  catch (Exception e)
	  {
		  Vtd.TRACE(e.toString());
	  }
  }
  
  /**
   * Returns the cached list, or on the first call fetches all drilldowns and drops those that
   * reuse the instance or whose parent flag is 2. aPanel is read only on that first call. A null
   * result from the lookup caches an empty list.
   */
  private Vector getDrilldowns(VtmChartPanel aPanel) throws VtdException
  {
	  Vector allDrilldowns;
	  
      if (m_drilldowns == null)
      {
    	  allDrilldowns = aPanel.getChartRuntimeData().getDrilldowns(null, null);
    	  m_drilldowns = new Vector();
          
          if (allDrilldowns != null){
              int ndrilldowns = allDrilldowns.size();
              for (int i=0; i < ndrilldowns; i++)
              {
                  VtdChart drilldownChart = (VtdChart) allDrilldowns.elementAt(i);
                  if (drilldownChart.isReuseInstance() == true ||  
                          drilldownChart.getInfo().getParentFlag() == 2)
                  { 
                     continue;
                  }

                  m_drilldowns.addElement(drilldownChart);
              }            	     	  
    	  }
      }
      return m_drilldowns;
	  
  }
  
  /**
   * Returns a reference that can be used to obtain the raw GIF data
   * for the chart.
   *
   * @return reference to the chart's GIF data or null if no GIF data is available.
   */
  public String getGifServletReference()
  {
	  String gifServletReference = null;
	  
	  // Only network charts get a reference. Every other chart yields null, which the markup shows
	  // as the no-image message.
	  if (m_panel.getChart() instanceof VtmNetChart)
      {
          String targetType;
          String targetName;

          targetName = m_parent.getVtdChart().getClassV().getCartridge().getService().getLabel();

          targetType = m_parent.getVtdChart().getClassV().getCartridge().getService().getServiceType().getTypeId(); 

          // Trace: target label db1, type t, class k, chart c1, sequence 3 give a query of
          // Type=PerfImage&targetName=db1&targetType=t&classId=k&chartId=c1&chartSeq=3. The ids
          // come from the parent's chart, not the panel.
          gifServletReference = new StringBuffer("/em/OEMDirectoryServlet?Type=PerfImage").append("&targetName=").append(targetName).toString();
          gifServletReference = new StringBuffer(String.valueOf(gifServletReference)).append("&targetType=").append(targetType).toString();
          gifServletReference = new StringBuffer(String.valueOf(gifServletReference)).append("&classId=").append(m_parent.getVtdChart().getClassV().getId()).toString();
          gifServletReference = new StringBuffer(String.valueOf(gifServletReference)).append("&chartId=").append(m_parent.getVtdChart().getId()).toString();
          gifServletReference = new StringBuffer(String.valueOf(gifServletReference)).append("&chartSeq=").append(m_sequence).toString();
      }
      
      return gifServletReference;

  }
  
  
  /**
   * Returns a string representation of the HTML content for this page.
   */
  public StringBuffer getHtmlChartContent()
  {
	  Vtd.TRACE("VtmHtmlChartPage.getHtmlChartContent");
	  // Returns the live buffer and not a copy, so a caller holding it later sees the buffer that
	  // was current at the time of the call. A rebuild swaps in a new one.
	  synchronized(m_lock)
	  {
		  if (m_htmlChartContent != null)
			  return m_htmlChartContent;
		  else
			  return new StringBuffer("");
	  }
  }

  /**
   * Returns the GIF image of the chart as a stream.
   * @return byte array output stream containing the GIF image of the chart.
   */
  public ByteArrayOutputStream getHtmlChartGifStream()
  {  
	synchronized(m_lock)
	{
		// Null until a VtmNetChart image has been encoded at least once.
		return m_htmlChartGifStream;
	}
  }  
  
  /**
   * Listener callback. The panel argument is ignored and m_panel is always used. The whole rebuild
   * runs while holding m_lock, so both getters block until it finishes.
   */
  public void newDataProcessed(VtmChartPanel aPanel) 
  {

	  synchronized(m_lock)
	  {
		  generateHtmlElements();
	  }
  }

}
