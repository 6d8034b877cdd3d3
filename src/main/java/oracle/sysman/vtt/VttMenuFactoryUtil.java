package oracle.sysman.vtt;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Caches one menu factory per class name, so several type ids that map to the same class share a
 * single instance.
 */
public class VttMenuFactoryUtil
{
  // hash table of menu factories
  private static Hashtable s_factoryTable = null;


  public static VtaMenuFactory getIcacheFolderMenuFactory ()
  {
    return getMenuFactory (114);
  }

  public static VtaMenuFactory getIcacheMenuFactory ()
  {
    return getMenuFactory (113);
  }

  public static VtaMenuFactory getInstanceMenuFactory ()
  {
    return getMenuFactory (21);
  }

  /**
   * The type ids below are passed to VxxTypeConstants as they stand.
   */
  public static VtaMenuFactory getJServerMenuFactory ()
  {
    return getMenuFactory (107);
  }

  public static VtaMenuFactory getMenuFactory (int vxxObjectId)
  {
    VtaMenuFactory factory = null;
    // A type id with no class name, such as the default -1 if unmapped, gives a null factory and
    // therefore no menu.
    String           menuFactoryClassname = VxxTypeConstants.getMenuFactoryClassname(vxxObjectId);

    if (menuFactoryClassname != null)
    {
      Hashtable factoryTable = s_getFactoryTable();

      factory = (VtaMenuFactory) factoryTable.get(menuFactoryClassname);

      // A failed load is not cached, so every later call tries to load the class again and prints
      // the error again. The check-then-put has no lock, so two threads could each create an
      // instance, and the last put wins.
      if (factory == null)
      {
        try
        {
          factory = (VtaMenuFactory) Class.forName(menuFactoryClassname).newInstance();
        }
        catch (ClassNotFoundException e)
        {
          // if you get this you should probably have printStackTrace() be one of the commands opening
          // the main console window.
          e.printStackTrace();
        }
        catch (InstantiationException e)
        {
          // if you get this you should probably have printStackTrace() be one of the commands opening
          // the main console window.
          e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
          // if you get this you should probably have printStackTrace() be one of the commands opening
          // the main console window.
          e.printStackTrace();
        }

        if (factory != null)
        {
          factoryTable.put(menuFactoryClassname, factory);
        }
      }
    }

    return factory;
  }

  public static VtaMenuFactory getOCMMenuFactory ()
  {
    return getMenuFactory (42);
  }

  public static VtaMenuFactory getOCMcMenuFactory ()
  {
    return getMenuFactory (116);
  }

  public static VtaMenuFactory getOCMiMenuFactory ()
  {
    return getMenuFactory (58);
  }

  public static VtaMenuFactory getOlapMenuFactory ()
  {
    return getMenuFactory (105);
  }

  public static VtaMenuFactory getReplicationMenuFactory ()
  {
    return getMenuFactory (110);
  }

  public static VtaMenuFactory getSchemaMenuFactory ()
  {
    return getMenuFactory (13);
  }

  public static VtaMenuFactory getSecurityMenuFactory ()
  {
    return getMenuFactory (16);
  }

  public static VtaMenuFactory getStorageMenuFactory ()
  {
    return getMenuFactory (2);
  }

  public static VtaMenuFactory getVerWkspcMenuFactory ()
  {
    return getMenuFactory (121);
  }

  /**
   * Created lazily. There is no synchronization, so this assumes it is called from a single thread
   * such as the UI thread.
   */
  private static Hashtable s_getFactoryTable()
  {
    if(s_factoryTable == null)
    {
      s_factoryTable = new Hashtable(13);
    }

    return s_factoryTable;
  }
}
