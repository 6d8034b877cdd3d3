package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.applet.AppletContext;
import java.awt.FileDialog;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A spread table whose visible columns can be extracted to an HTML file (a table under a title),
 * chosen in a save dialog.
 */
public class ExtractableSpreadTable extends SpreadTable
{
  private String m_diboxTitle      = "";
  private String m_fileNameDefault = "extract.html";
  private String m_htmlTitle       = "";
  private String m_detailsHeader   = "";

  public ExtractableSpreadTable()
  {
    super();
  }

  /**
   * @param cells        the rows
   * @param columnHeader the column headers
   * @param rowHeader    the row headers, may be null
   */
  public ExtractableSpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    super(cells, columnHeader, rowHeader);
  }

  /**
   * Asks for a file in a save dialog over frame and extracts the table to it.
   */
  public void doExtract(BufferedFrame frame)
  {
    doExtract(frame, null);
  }

  /**
   * Asks for a file in a save dialog over frame and extracts the table to it; the applet context
   * is not used by a console run as an application.
   */
  public void doExtract(BufferedFrame frame, AppletContext context)
  {
    // FileDialog needs a Frame owner, so an unseen one is made when none is given.
    FileDialog dialog = new FileDialog((frame != null) ? frame : new BufferedFrame(), m_diboxTitle, FileDialog.SAVE);
    dialog.setFile(m_fileNameDefault);
    dialog.setVisible(true);
    // A cancelled dialog returns no file, and nothing is written.
    if (dialog.getFile() == null)
    {
      return;
    }
    File file = new File(dialog.getDirectory(), dialog.getFile());
    try
    {
      extractToFile(file);
    }
    catch (IOException e)
    {
      // A write failure is only traced. The caller gets no signal, and the file may be partly
      // written.
      VxxtTRACE.out(e);
    }
  }

  /**
   * Writes the visible columns of the table to file as an HTML table under the HTML title.
   */
  public void extractToFile(File file) throws IOException
  {
    BufferedWriter w = new BufferedWriter(new FileWriter(file));
    try
    {
      TwoDDataSource data = getGrid().getDataSource();
      Header header = getColumnHeader();
      // Without a header, every header cell is empty.
      OneDDataSource headers = (header != null) ? header.getDataSource() : null;
      int cols = getGrid().getColumnCount();
      int rows = getGrid().getRowCount();
      w.write("<html><head><title>" + _escape(m_htmlTitle) + "</title></head><body>");
      w.newLine();
      w.write("<h2>" + _escape(m_htmlTitle) + "</h2>");
      w.newLine();
      if (m_detailsHeader.length() > 0)
      {
        w.write("<p>" + _escape(m_detailsHeader) + "</p>");
        w.newLine();
      }
      w.write("<table border=\"1\">");
      w.newLine();
      w.write("<tr>");
      for (int c = 0; c < cols; c++)
      {
        // Hidden columns are skipped both here and in every row, so the header cells line up with
        // the data cells.
        if (isColumnVisible(c))
        {
          // Columns past the header's item count get an empty header cell, so the columns stay
          // aligned.
          Object h = (headers != null && c < headers.getItemCount()) ? headers.getData(c) : null;
          w.write("<th>" + _escape(h) + "</th>");
        }
      }
      w.write("</tr>");
      w.newLine();
      for (int r = 0; r < rows; r++)
      {
        w.write("<tr>");
        for (int c = 0; c < cols; c++)
        {
          if (isColumnVisible(c))
          {
            w.write("<td>" + _escape(data.getData(c, r)) + "</td>");
          }
        }
        w.write("</tr>");
        w.newLine();
      }
      w.write("</table></body></html>");
      w.newLine();
    }
    finally
    {
      // Closed even when a write fails, so the file is not held open.
      w.close();
    }
  }

  public String getExtractDiboxTitle()
  {
    return m_diboxTitle;
  }

  public String getFileNameDefault()
  {
    return m_fileNameDefault;
  }

  public String getHTMLTitle()
  {
    return m_htmlTitle;
  }

  /**
   * Line written under the title, e.g. the database the rows come from.
   */
  public void setDetailsHeader(String header)
  {
    // Null becomes "", and an empty line is not written.
    m_detailsHeader = (header != null) ? header : "";
  }

  /**
   * Title of the save dialog.
   */
  public void setExtractDiboxTitle(String title)
  {
    m_diboxTitle = (title != null) ? title : "";
  }

  /**
   * File name the save dialog offers.
   */
  public void setFileNameDefault(String name)
  {
    m_fileNameDefault = name;
  }

  /**
   * Title written over the table.
   */
  public void setHTMLTitle(String title)
  {
    m_htmlTitle = (title != null) ? title : "";
  }

  private static String _escape(Object o)
  {
    // A null cell is written as an empty cell. For example, "a<b & c" becomes "a&lt;b &amp; c".
    String s = (o != null) ? o.toString() : "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      switch (ch)
      {
      case '<':
        sb.append("&lt;");
        break;
      case '>':
        sb.append("&gt;");
        break;
      case '&':
        sb.append("&amp;");
        break;
      case '"':
        sb.append("&quot;");
        break;
      default:
        sb.append(ch);
      }
    }
    return sb.toString();
  }
}
