/*
 * Holds the settings for a JServer-backed multi-column view: the public fields are set directly by
 * callers, and the constructors fill the data-source parameters that JServerDataSource's
 * constructors take. Column headers are resolved from message IDs through a MessageBundle. Column
 * painters are kept in insertion order in a Vector and are read by position, each entry pairing a
 * column number with its painter.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

import java.util.Vector;

import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.StringAttribute;

public class JServerMCWProperty
{
    private class ColumnPainter
    {

        int column;
        Painter painter;
        ColumnPainter( int i, Painter painter)
        {
            column = i;
            this.painter=painter;
        }
    }


    /**
     * dataOp values; JServerDataSource fetches rows only for JNDI_LIST_OP.
     */
    public static final int JNDI_LIST_OP = 0;
    public static final int JNDI_SEARCH_OP = 1;
    public String name;
    public int dataOp;
    public JServerSessionContext session;
      public String targetName;
    public int bindingCols[];
    public String attribValueSeperator;
    public StringAttribute matchingAttribs[];
    public String attribsToReturn[];
    public int attribsCols[];
    private String _columnHeaders[];
    private Vector _columnPainterList;
    public String type;
    /**
     * -1 until a caller sets it.
     */
    public int typeColumn;
    public int idColumns[];
    public int defaultColumnWidths[];
    public boolean columnsVisibility[];
    public ToolTipClient toolTipClient;

    public JServerMCWProperty( String s, JServerSessionContext jserversessioncontext, int i, int ai[] )
    {
        name = null;
        dataOp = 0;
        session = null;
        targetName=null;
        bindingCols = (new int[] {
            -1, -1, -1
        });
        attribValueSeperator = null;
        matchingAttribs = null;
        attribsToReturn = null;
        attribsCols = null;
        _columnHeaders = null;
        _columnPainterList = new Vector();
        type=null;
        typeColumn = -1;
        // One element, initialised to 0, so column 0 is the default id column.
        idColumns = new int[1];
        defaultColumnWidths = null;
        columnsVisibility = null;
        toolTipClient = null;
        name = s;
        session = jserversessioncontext;
        dataOp = i;
        bindingCols = ai;
    }
    public JServerMCWProperty( String s, JServerSessionContext jserversessioncontext, int i, int ai[], String s1, StringAttribute astringattribute[], String as[], int ai1[] )
    {
        this(s, jserversessioncontext, i, ai);
        attribValueSeperator = s1;
        matchingAttribs = astringattribute;
        attribsToReturn = as;
        attribsCols = ai1;
    }
    public void addPainterForColumn(int i, Painter painter)
    {
        // No check for duplicates; two painters for the same column are both kept.
        ColumnPainter columnpainter = new ColumnPainter( i, painter );
        _columnPainterList.addElement(columnpainter);
    }
    public String[] getColumnHeaders()
    {
        return _columnHeaders;
    }
    public Painter getColumnPainter(int i)
    {
        // i is a position in the painter list, not a column number; getColumnPainterColumnIndex
        // gives the column, and an index outside the list throws ArrayIndexOutOfBoundsException.
        return ((ColumnPainter)_columnPainterList.elementAt( i )).painter;
    }
    public int getColumnPainterColumnIndex(int i)
    {
        return ((ColumnPainter)_columnPainterList.elementAt( i )).column;
    }
    public Vector getColumnPainterList()
    {
        // Returns the live Vector, so changes made by callers change this object.
        return _columnPainterList;
    }
    public int getColumnPainterNumElements()
    {
        return _columnPainterList.size();
    }
    public void setColumnHeaderMsgIDs(String s, String as[])
    {
        // With a null bundle name, null IDs or a bundle that cannot be found, the previous headers
        // stay as they are.
        if(s == null || as == null)
            return;
        MessageBundle messagebundle = MessageBundle.getMessageBundle( s );
        if(messagebundle == null)
            return;
        _columnHeaders = new String[as.length];
        for(int i = 0; i < as.length; i++)
            _columnHeaders[i] = messagebundle.getMessage( as[i], false );

    }
}
