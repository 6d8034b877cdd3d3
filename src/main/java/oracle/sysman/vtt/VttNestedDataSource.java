/*
 * A tree data source that turns flat string rows into a hierarchy. The root level reads the key
 * column of the refreshable two-D source, and each raw value is split by the subclass's
 * getKeyValuePair into a key and a value. Distinct keys become this level's sorted items, and the
 * values collected under a key become the raw rows of a child source created with that key. Each
 * level loads lazily, once, on its first item count or child request, and nested levels pull their
 * rows from the parent through getChildData.
 */
package oracle.sysman.vtt;

import java.awt.Image;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.Client;

import org.omg.CORBA.SystemException;

public abstract class VttNestedDataSource
  extends TreeDataSource
{

  /**
   * Set once loading finishes and never reset, so later refreshes of the shared source do not
   * reach this instance.
   */
  private boolean _dataReady = false;
  private String[] _data = null;
  /**
   * Maps each key to a Vector of its values in row order; duplicate raw rows yield duplicate
   * values.
   */
  private Hashtable _childDSs = new Hashtable(11,0.9f);
  private String[] _rawData = null;
  /**
   * Null only at the root; decides whether rows come from _jesusDS or from the parent.
   */
  private VttNestedDataSource _parentDS = null;
  private VttRefreshableTwoDDataSource _jesusDS = null;
  private String _key = null;
  private Image[] _icons = null;

  /**
   * Shared by all instances; sorts keys using the collation of the default locale at class load.
   */
  private static StringComparator _comparator = new StringComparator(Collator.getInstance(Locale.getDefault()));

  public VttNestedDataSource(DataDrivenTree tree, VttNestedDataSource parentDS, String key,
                             VttRefreshableTwoDDataSource jesusDS)
  {
    super(tree);
    _parentDS = parentDS;
    _key = key;
    _jesusDS = jesusDS;
    // getImageList is called from this constructor before subclass field initializers have run, so
    // it must not depend on them.
    _icons = getImageList();
    return;
  }

  /**
   * Synchronized so that concurrent first calls load only once.
   */
  private synchronized void _checkDataReady()
  {
    if( _dataReady )
      return;
    _loadData();
    return;
  }

  private void _loadData()
  {
    long t0 = 0;
    if( _parentDS == null )
    {
      // Only the root refreshes the shared source; child levels receive rows from it through their
      // parents.
      _jesusDS.refresh();
      t0 = System.currentTimeMillis();
      _rawData = new String[((TwoDDataSource)_jesusDS).getRowCount()];
      for(int i = 0; i < _rawData.length; i++)
      {
        _rawData[i] = (String)((TwoDDataSource)_jesusDS).getData(getKeyColumn(), i);
      } 
    } else
    {
      // The parent loads itself first if needed. _key must be one of the parent's keys.
      _rawData = _parentDS.getChildData(_key);
    }
    for(int i = 0; i < _rawData.length; i++)
    {
      String rawValue = _rawData[i];
      // For example, if a subclass splits "A.x" into {"A","x"}, rows "A.x" and "A.y" become one
      // item A whose child rows are x and y.
      String[] pair = getKeyValuePair(rawValue, i);
      if( _childDSs.containsKey(pair[0]) )
      {
        ((Vector)_childDSs.get(pair[0])).addElement(pair[1]);
      } else
      {
        Vector v = new Vector();
        v.addElement(pair[1]);
        _childDSs.put(pair[0], v);
      }
    }
    _data = new String[_childDSs.size()];
    int i = 0;
    Enumeration e = _childDSs.keys();
    while(e.hasMoreElements())
    {
      _data[i] = (String)e.nextElement();
      i++;
    }
    // Hashtable order is arbitrary, so keys are sorted before their positions are used as item
    // indexes.
    Sort.qSort(_data, _data.length, _comparator);
    _dataReady = true;
    System.out.println("Extra processing time " + (System.currentTimeMillis() - t0));
    return;
  }

  /**
   * Returns the values for one key as a new array; key must be one of this level's keys.
   */
  protected String[] getChildData(String key)
  {
    _checkDataReady();
    Vector v = (Vector)_childDSs.get(key);
    String[] s = new String[v.size()];
    for(int i = 0; i < s.length; i++)
    {
      s[i] = (String)v.elementAt(i);
    }
    return s;
  }

  protected String getDataAt(int index)
  {
    return _data[index];
  }

  protected Image getIconAt(int index)
  {
    // Indexes the subclass's image list, not the items.
    return _icons[index];
  }

  protected abstract Image[] getImageList();

  public VttRefreshableTwoDDataSource getJesusDS()
  {
    return _jesusDS;
  }

  protected abstract int getKeyColumn();

  protected abstract String[] getKeyValuePair(String rawValue, int i);

  protected void internal_clearData()
  {
  }

  protected Object internal_getData(int i) 
  {
    // every item uses the first icon of the image list
    return new TreeItemData( _data[i], _icons[0]);

  } // end internal_getData


  protected int internal_getItemCount()
  {
    // Triggers the one-time load; zero raw rows give zero items.
    _checkDataReady();
    return _data.length;
  }

  protected void internal_setData(int i, Object obj) 
  {
  }

  /**
   * A thread whose run reports the given CORBA SystemException through Client on a thread other
   * than the caller's.
   */
  private static class AppAlertThread extends Thread
  {
    private final VttNestedDataSource dataSource;

    SystemException exception;
    BufferedFrame frame;

    AppAlertThread(VttNestedDataSource dataSource,
                   SystemException exception,
                   BufferedFrame frame)
    {
      super("testThread");

      this.dataSource = dataSource;
      this.exception = exception;
      this.frame = frame;
    } // end AppAlertThread()

    public void run()
    {
      Client.corbaExceptionEncountered(exception);

    } // end run()

  } // end AppAlertThread

}
