/*
 * Presents a database table as a browsable object whose property sheet is split into tab pages.
 * Which tabs exist and which are visible depend on the database version, the supported options,
 * the current mode and facts read from the narrowed VbosTable backend. getNumAdvancedPages counts
 * the tabs, and getPageAt builds the page for each tab position and records in the m_*PageIndex
 * fields where each kind of page landed. setVisiblePages later hides or shows tabs by those
 * recorded positions, and the tri-state m_b*Shown fields remember the last state set so that
 * repeated calls skip tabs already as wanted. Listeners can also be told when the IOT option
 * should be disabled or enabled.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTable extends VtosSchemaObject implements VtosBrowsableObject
{
  /**
   * Shared by all instances; getDisplayName reads its label from this bundle.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  // database version compared to 8.0, used to display the correct number of tabs
  private int m_b8OrUp = -2;
  /**
   * Tri-state cache: -1 unknown, 0 hidden, 1 shown; resetCachedPageStates puts it back to -1.
   */
  int m_bConsStoragePageShown = -1;

  /**
   * Each constructor reads the database version once the superclass has set up the backend; this
   * one and the other constructors without a session leave sess null, so getSession returns null.
   */
  public VtosTable(String objRef, VxxTargetCredentials targCred, int mode,
                   VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", objRef, targCred, mode, work);
    setDBVersion();

  }

  public VtosTable(VtoObject parent, VxxTargetCredentials targCred,
                   VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", parent, targCred, work);
    setDBVersion();

  }

  public VtosTable(VboDBServer work) throws VtoCreationFailureException
  {
    super(work);
    setDBVersion();

  }

  /**
   * The only constructor that also applies tab visibility right away; sess is assigned only after
   * setVisiblePages has run.
   */
  public VtosTable(String objRef, VdbIDLSession sess, int mode,
                   VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", objRef, sess, mode, work);
    setDBVersion();
    setVisiblePages();
    this.sess = sess;

  }

  public VtosTable(VdbIDLSession sess, VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", sess, work);
    setDBVersion();
    this.sess = sess;
  }

  public VtosTable(VtoObject parent, VdbIDLSession sess,
                   VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", parent, sess, work);
    setDBVersion();
    this.sess = sess;
  }

  public VtosTable(VxxTargetCredentials targCred, VboDBServer work) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", targCred, work);
    setDBVersion();
  }

  /**
   * Tab positions of each page kind in the current layout; -1 means the layout has no such tab,
   * and getPageAt rewrites them on every call.
   */
  int m_generalPageIndex = 0;

  int m_constraintPageIndex = -1;

  int m_clusterPageIndex = -1;

  int m_storagePageIndex = -1;

  int m_optionsPageIndex = -1;

  int m_lobPageIndex = -1;

  int m_overflowPageIndex = -1;

  int m_partitionPageIndex = -1;

  /**
   * Tri-state visibility caches (-1 unknown, 0 hidden, 1 shown) that let setVisiblePages skip a
   * setVisible call when a tab is already in the wanted state.
   */
  int m_bLobPageShown = -1;

  int m_bOverflowPageShown = -1;

  int m_bPartitionsPageShown = -1;

  /**
   * 1 once the cluster, options and partition tabs were hidden for an object table, 0 once cluster
   * and options were restored, -1 when neither has happened since the last reset.
   */
  int m_bObjectMode = -1;

  Boolean m_bIOT = null;

  // spatial page state and position
  int m_bSpatialPageShown = -1;

  int m_spatialPageIndex = -1;

  int m_statisticsPageIndex = -1;

  int m_constraintsStoragePageIndex = -1;

  /**
   * Holds the backend most recently narrowed by any method here; mustReplacePages relies on it
   * having been set by an earlier call.
   */
  VbosTable obj;

  VbosIndex m_indexSegment = null;

  VtosTabStorageGenPage tableStoragePage = null;
  /**
   * Only the table partitions page is cached: it is created on the first request for position 3 of
   * the partitioned layout, and that same instance is returned on every later request.
   */
  VtosAdvancedPartitionsPage tablePartitionsPage = null;
  VtosAdvancedPartitionsPage indexPartitionsPage = null;

  /**
   * Set only by the constructors that take a session.
   */
  private VdbIDLSession sess;
  public boolean m_bConsStorageInitialized = false;

  //-----------------------------------------------------------------------------
  // arePagesResizable
  //-----------------------------------------------------------------------------
  public boolean arePagesResizable()
  {
    return true;
  }

  //-----------------------------------------------------------------------------
  // set Index Segment
  //-----------------------------------------------------------------------------

  public void setIndexSegment(VbosIndex indexSegment)
  {
    m_indexSegment = indexSegment;
  }

  //-----------------------------------------------------------------------------
  // get Index Segment
  //-----------------------------------------------------------------------------

  public VbosIndex getIndexSegment()
  {
    return m_indexSegment;
  }

  //-----------------------------------------------------------------------------
  // getColumnDatatypes()
  //-----------------------------------------------------------------------------
  public String[] getColumnDatatypes()
  {
    // Narrows the backend again on every call and returns null, not an empty array, when the
    // backend is not initialized enough to list columns.
    try
    {
      obj = VbosTableHelper.narrow(getBackendObj());
      return obj.getColumnDatatypes();
    }
    catch(VboInsufficientInitException e)
    {
      return null;
    }
  }

  //--------------------------------------------------------------------------
  // getColumnNames()
  //--------------------------------------------------------------------------
  public String[] getColumnNames()
  {
    try
    {
      obj = VbosTableHelper.narrow(getBackendObj());
      return obj.getColumnNames();
    }
    catch(VboInsufficientInitException e)
    {
      return null;
    }
  }

  //--------------------------------------------------------------------------
  // getDisplayName()
  //--------------------------------------------------------------------------
  public String getDisplayName()
  {
    // Localized label looked up under this key in the shared bundle.
    return m_msgBundle.getMessage("3013", false);
  }

  //-----------------------------------------------------------------------------
  // getDisplayNames()
  //-----------------------------------------------------------------------------
  public String[] getDisplayNames()
  {
    return null;
  }

  //-----------------------------------------------------------------------------
  // getMinimumPageSize()
  //-----------------------------------------------------------------------------
  public Dimension getMinimumPageSize()
  {
    return new Dimension(420, 400);
  }

  //-----------------------------------------------------------------------------
  // getNumAdvancedPages()
  //-----------------------------------------------------------------------------
  //-----------------------------------------------------------------------------
  // determine how many advanced pages we have
  //-----------------------------------------------------------------------------
  public int getNumAdvancedPages()
  {
    // Re-reads the version lazily if the constructors could not, so that the count below uses the
    // same version test as getPageAt.
    obj = VbosTableHelper.narrow(getBackendObj());
    if(m_b8OrUp == -2)
      setDBVersion();
    // Fallback count returned when an option check fails with a lost connection or SQL error.
    int nbrPage = 1;
    boolean asmDirectiveMode = isASMDirectiveMode();

    try
    {
      int lobWanted = 0;
      int ovfWanted = 0;
      int partWanted = 0;
      // Starts at one, so the statistics tab is counted in every layout.
      int statWanted = 1;

      // LOB and overflow tabs are counted together, under the same version-or-ASM-directive test
      // that selects the longer layouts in getPageAt.
      if(m_b8OrUp >= 0 || asmDirectiveMode)
        ovfWanted = 1;

      if(m_b8OrUp >= 0 || asmDirectiveMode)
        lobWanted = 1;

      if(isOptionSupported((short) 0) || asmDirectiveMode)
        partWanted = 1;

      int spatialWanted = 0;

      // The same three-part test gates the spatial tab in getPageAt and setVisiblePages, so the
      // count and the built tabs agree.
      if(isOptionSupported((short) 18) && !isASMMode() && !isReorgWizMode())
        spatialWanted = 1;

      if(obj.isInitialized((short) 18) || asmDirectiveMode)
        statWanted = 1;

      // Example: version 8.0 or later, option 0 supported and no spatial tab gives 5+1+1+1+1+0+1 =
      // 10, matching positions 0 to 9 of the partitioned layout in getPageAt; adding the spatial
      // tab gives 11 (positions 0 to 10), and a pre-8.0 database without partitions gives 7
      // (positions 0 to 6).
      return (5 + 1 + lobWanted + ovfWanted + partWanted +
              spatialWanted + statWanted);
    }
    catch(VdbLostConnectionException ex)
    {
      // Both failure kinds are traced and then fall through to return the fallback count of one.
      VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
      ex.printStackTrace();

    }
    catch(VdbSQLException ex1)
    {
      VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
      ex1.printStackTrace();

    }
    return (nbrPage);
  }

  //-----------------------------------------------------------------------------
  // determine how many basic pages we have
  //-----------------------------------------------------------------------------
  public int getNumBasicPages()
  {
    return 1;
  }

  //-----------------------------------------------------------------------------
  // getPageAt()
  //-----------------------------------------------------------------------------
  public VtoPropertyPage getPageAt(int index)
  {
    // Decides the layout with the same tests as getNumAdvancedPages; if an option check throws,
    // both flags stay false and the unpartitioned layouts are used.
    obj = VbosTableHelper.narrow(getBackendObj());
    boolean bPartition = false;
    boolean bSpatial = false;

    try
    {
      if(isOptionSupported((short) 0) || isASMDirectiveMode())
        bPartition = true;

      if(isOptionSupported((short) 18) && !isASMMode() && !isReorgWizMode())
        bSpatial = true;
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      ex.printStackTrace();

    }
    catch(VdbSQLException ex1)
    {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      ex1.printStackTrace();

    }

    // Page positions are kept per table object; each call to getPageAt
    // rewrites them for the current layout, and setVisiblePages relies on these values matching
    // the tab order the sheet was built from.
    m_generalPageIndex = 0;
    m_constraintPageIndex = 1;
    m_clusterPageIndex = 2;

    // Partitioned layout: the partitions tab takes position 3 and pushes storage, options, LOB and
    // overflow to 4 to 7, with spatial (if any), statistics and constraint storage after them.
    if(bPartition)
    {
      m_partitionPageIndex = 3;
      m_storagePageIndex = 4;
      m_optionsPageIndex = 5;
      m_lobPageIndex = 6;
      m_overflowPageIndex = 7;

      if(bSpatial)
      {
        m_spatialPageIndex = 8;
        m_statisticsPageIndex = 9;
        m_constraintsStoragePageIndex = 10;
      }
      else
      {
        m_statisticsPageIndex = 8;
        m_constraintsStoragePageIndex = 9;
      }

      // Example without spatial: index 8 falls through to the statistics page and index 9 to the
      // constraint storage page, matching the positions recorded just above.
      switch(index)
      {
        case 0:
          return (new VtosTableGenPage(obj, this));

        case 1:
          return (new VtosTableConsPage(obj, this)); // prepare for requester

        case 2:
          return (new VtosTableClusPage(obj, this)); // prepare for requester

        case 3:
          // store instance as class member
          if(tablePartitionsPage == null)
            tablePartitionsPage = new VtosAdvancedPartitionsPage(obj, this);

          return (tablePartitionsPage);

        case 4:
          return (new VtosTabStorageGenPage(obj, this)); // prepare for requester

        case 5:
          return (new VtosStorageOptsPage(obj, this)); // prepare for requester

        case 6:
          return (new VtosTableLobStoragePage(obj, this));

        case 7:
          // The overflow page gets true in the partitioned layout and false in the unpartitioned
          // one.
          return (new VtosTableIOTOverflowPage(obj, this, true));

        case 8:

          if(bSpatial)
          {
            return (new VtosSdoTableSpatialPage(obj, this));
          }

          return (new VtosTableStatisticsPage(obj, this));

        case 9:

          if(bSpatial)
          {
            return (new VtosTableStatisticsPage(obj, this));
          }

          return (new VtosConstraintStoragePage(obj, this));

        case 10:
          return (new VtosConstraintStoragePage(obj, this));

        default:
          break;
      }
    }
    else if(m_b8OrUp < 0 && !isASMDirectiveMode()) // not 8i
    {
      m_storagePageIndex = 3;
      m_optionsPageIndex = 4;
      m_partitionPageIndex = -1;
      m_statisticsPageIndex = 5;
      m_constraintsStoragePageIndex = 6;

      switch(index)
      {
        case 0:
          return (new VtosTableGenPage(obj, this));

        case 1:
          return (new VtosTableConsPage(obj, this)); // prepare for requester

        case 2:
          return (new VtosTableClusPage(obj, this)); // prepare for requester

        case 3:
          return (new VtosTabStorageGenPage(obj, this)); // prepare for requester

        case 4:
          return (new VtosStorageOptsPage(obj, this)); // prepare for requester

        case 5:
          return (new VtosTableStatisticsPage(obj, this));

        case 6:
          return (new VtosConstraintStoragePage(obj, this));

        default:
          break;
      }
    }
    else
    {
      // store positions for the pages
      m_storagePageIndex = 3;
      m_optionsPageIndex = 4;
      // Unpartitioned layout for 8.0 or later or ASM directive mode; m_partitionPageIndex is -1
      // here, so setVisiblePages leaves the partition tab alone.
      m_lobPageIndex = 5;
      m_overflowPageIndex = 6;
      m_partitionPageIndex = -1;

      // handle switch differently if oracle spatial is installed
      if(bSpatial)
      {
        m_spatialPageIndex = 7;
        m_statisticsPageIndex = 8;
        m_constraintsStoragePageIndex = 9;
      }
      else
      {
        m_statisticsPageIndex = 7;
        m_constraintsStoragePageIndex = 8;
      }

      switch(index)
      {
        case 0:
          return (new VtosTableGenPage(obj, this));

        case 1:
          return (new VtosTableConsPage(obj, this)); // prepare for requester

        case 2:
          return (new VtosTableClusPage(obj, this)); // prepare for requester

        case 3:
          return (new VtosTabStorageGenPage(obj, this)); // prepare for requester

        case 4:
          return (new VtosStorageOptsPage(obj, this)); // prepare for requester

        case 5:
          return (new VtosTableLobStoragePage(obj, this));

        case 6:
          return (new VtosTableIOTOverflowPage(obj, this, false));

        case 7:

          if(bSpatial)
          {
            return (new VtosSdoTableSpatialPage(obj, this));
          }

          return (new VtosTableStatisticsPage(obj, this));

        case 8:

          if(bSpatial)
          {
            return (new VtosTableStatisticsPage(obj, this));
          }

          return (new VtosConstraintStoragePage(obj, this));

        case 9:
          return (new VtosConstraintStoragePage(obj, this));

        default:
          break;
      }
    }

    // Any index outside the chosen layout yields no page.
    return null;
  }

  // getPreferredPageSize

  public Dimension getPreferredPageSize()
  {
    return new Dimension(525, 515);
  }

  //-----------------------------------------------------------------------------
  //getPropertySheetClassName()
  //-----------------------------------------------------------------------------
  public String getPropertySheetClassName()
  {
    // ASM mode is checked first, so it wins when reorg wizard mode is also set.
    if(isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else if(isReorgWizMode())
    {
      return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
    }

    return super.getPropertySheetClassName();
  }
  // to be able to get at the session
  public VdbIDLSession getSession(){
    return sess;
  }
  //-----------------------------------------------------------------------------
  // return shared plugin type
  //-----------------------------------------------------------------------------
  public String getType()
  {
    return ("oracle_sysman_table");
  }

  //-----------------------------------------------------------------------------
  //-----------------------------------------------------------------------------
  // mustReplacePages()
  //-----------------------------------------------------------------------------
  //-----------------------------------------------------------------------------
  public boolean mustReplacePages(VtoObject newParent)
  {
    // Initialize return flag
    boolean bRet = true;
    // Narrow to correct type
    VbosTable tmpX = VbosTableHelper.narrow(((VtosTable)newParent).getBackendObj());

    if((tmpX != null) && (obj != null))
    {
      // call our backend object to determine fate
      bRet = obj.mustReplacePages(tmpX);
    }

    return bRet;
  }

  //-----------------------------------------------------------------------------
  // resetCachePageStates
  //-----------------------------------------------------------------------------
  void resetCachedPageStates()
  {
    // Clearing the caches makes the next setVisiblePages apply every guarded visibility change
    // again instead of trusting earlier states.
    m_bLobPageShown = -1;
    m_bOverflowPageShown = -1;
    m_bPartitionsPageShown = -1;
    m_bObjectMode = -1;
    m_bSpatialPageShown = -1;
    m_bConsStoragePageShown = -1;
  }
  //-----------------------------------------------------------------------------
  // setConsStorageInitialized
  //-----------------------------------------------------------------------------
  void setConsStorageInitialized(boolean ret)
  {
    m_bConsStorageInitialized = ret;
  }

  //-----------------------------------------------------------------------------
  // setdbVersion()
  //-----------------------------------------------------------------------------
  void setDBVersion()
  {
    // The version is read only when the backend narrows to a non-null table; a lost connection or
    // SQL error leaves the previous value, which is -2 on first use.
    obj = VbosTableHelper.narrow(getBackendObj());
    if(obj != null)
    {
      try
      {
        m_b8OrUp = compareDatabaseProductVersionTo("8.0");
      }
      catch(VdbLostConnectionException ex)
      {
      }
      catch(VdbSQLException ex1)
      {
      }
    }
  }

  //-----------------------------------------------------------------------------
  // setVisiblePages()
  // on init to show/hide correct pages, and on ON_SHOW Event for each
  // propertySheet
  //-----------------------------------------------------------------------------
  public void setVisiblePages()
  {
    // Caches are cleared first, so every guarded show or hide below runs again on this call.
    resetCachedPageStates();

    try
    {
      // We should get data from our object here
      obj = VbosTableHelper.narrow(getBackendObj());

      boolean isCreate = isCreating();
      // The backend is initialized before the sheet check, so it is ready even when no property
      // sheet exists yet.
      obj.init(1);

      if(getPS() == null)
      {
        return;
      }

      // pages are only adjusted in advanced mode
      if(!isAdvMode())
      {
        return;
      }

      // If reorg wizard mode is set then this
      // means it is part of reorg propertysheet,
      // so don't need constraint page. Not initialised in
      // reorg mode because we want a minimum of constraints
      // which we specify
      if(isReorgWizMode())
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_constraintPageIndex).setVisible(false);
      }

      boolean asmMode = isASMDirectiveMode();
      // have cluster page show up when creating even if isClusterUsed is false
      if (!isCreate && !obj.isClusterUsed() && (!asmMode))
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_clusterPageIndex).setVisible(false);
      }


      // Statistics do not apply to a table that is still being created, so that tab is hidden
      // during creation.
      if(isCreate)
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_statisticsPageIndex).setVisible(false);
      }

      if((!isReorgWizMode()) && (!isASMMode()))
      {
        // The constraint storage tab is shown only if at least one constraint has type UNIQUE or
        // PRIMARY; an empty constraint array hides it.
        VbosTabConstraint [] constraints = obj.getConstraints();

        boolean isNotEmpty = false;

        for(int i = 0; i < constraints.length; i++)
        {
          if(constraints[i].type.equals("UNIQUE") || constraints[i].type.equals("PRIMARY"))
          {
            isNotEmpty= true;
            break;
          }
        }

        if(!isNotEmpty)
        {
          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_constraintsStoragePageIndex).setVisible(false);
          m_bConsStoragePageShown = 0;
        }
        else
        {
          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_constraintsStoragePageIndex).setVisible(true);
          m_bConsStoragePageShown = 1;
        }

      }
      else
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_constraintsStoragePageIndex).setVisible(false);
      }


      // Stops here for a pre-8.0 database or an unread version, so the LOB, overflow,
      // object-table, partition and spatial tabs are left as they were.
      if(m_b8OrUp < 0)
      {
        return;
      }

      // decide if to display the lob page or not
      boolean bShowLob = false;
      boolean bShowOverflow = true;

      // The overflow tab is shown only for an index-organized table that has an overflow segment.
      bShowOverflow = obj.isIOT() && obj.hasOverflowSeg();

      if(!bShowOverflow)
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_overflowPageIndex).setVisible(false);
        m_bOverflowPageShown = 0;
      }
      else
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_overflowPageIndex).setVisible(true);
        m_bOverflowPageShown = 1;
      }

      if(! obj.areLobColumns())
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_lobPageIndex).setVisible(false);
        m_bLobPageShown = 0;
      }
      else
      {
        (((PropertySheet)(getPS())).getTabPanel()).getPage(m_lobPageIndex).setVisible(true);
        m_bLobPageShown = 1;
      }

      boolean bObjectMode = false;
      bObjectMode = obj.isObjectTable();

      // Object tables hide the cluster and options tabs and, when present, the partitions tab; the
      // m_bObjectMode guard keeps repeat calls from hiding them again.
      if(bObjectMode)
      {
        if(m_bObjectMode != 1)
        {
          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_clusterPageIndex).setVisible(false);
          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_optionsPageIndex).setVisible(false);

          if(m_partitionPageIndex != -1 && m_bPartitionsPageShown != 0)
          {
            (((PropertySheet)(getPS())).getTabPanel()).getPage(m_partitionPageIndex).setVisible(false);
            m_bPartitionsPageShown = 0;
          }

          m_bObjectMode = 1;
        }
      }
      else
      {
        if(m_bObjectMode != 0)
        {
          // Restoring from object mode reapplies the earlier cluster rule: the cluster tab comes
          // back only when creating or when a cluster is in use.
          if(isCreate || obj.isClusterUsed())
          {
            (((PropertySheet)(getPS())).getTabPanel()).getPage(m_clusterPageIndex).setVisible(true);
          }

          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_optionsPageIndex).setVisible(true);

          m_bObjectMode = 0;
        }
      }

      // -- Ensure partitions page is only visible if
      //    we are not an object table or DB supports partitions
      if(m_partitionPageIndex != -1)
      {
        boolean bDisplayPartPage = false;

        // Examples: editing a table shows the tab only if it is partitioned (or in ASM directive
        // mode); creating a plain table shows it if option 0 is supported; creating an object
        // table leaves bDisplayPartPage false, so the tab is hidden.
        if(!isCreating())
        {
          try
          {
            bDisplayPartPage = (asmMode || obj.isPartitioned());
          }
          catch(VboInsufficientInitException e)
          {
            // Should never get here since we initialized
            // the vdkt object
          }
        }
        else if(!bObjectMode)
        {
          bDisplayPartPage = (asmMode || isOptionSupported((short) 0));
        }

        if(!bDisplayPartPage)
        {
          if(m_bPartitionsPageShown != 0)
          {
            (((PropertySheet)(getPS())).getTabPanel()).getPage(m_partitionPageIndex).setVisible(false);
            m_bPartitionsPageShown = 0;
          }
        }
        else if(m_bPartitionsPageShown != 1)
        {
          (((PropertySheet)(getPS())).getTabPanel()).getPage(m_partitionPageIndex).setVisible(true);
          m_bPartitionsPageShown = 1;
        }
      }

      boolean bShowSpatial = obj.hasSpatialColumns();

      // spatial page only applies when the spatial option is supported

      boolean bSpatialLicensed = isOptionSupported((short) 18) &&
                                 !isASMMode() && !isReorgWizMode();

      // The spatial tab is touched only when the same gate used for the layout holds and a spatial
      // position was recorded; otherwise its visibility is left unchanged.
      if(bSpatialLicensed)
      {
        if(!bShowSpatial)
        {
          if(m_bSpatialPageShown != 0 && m_spatialPageIndex != -1)
          {
            (((PropertySheet)(getPS())).getTabPanel()).getPage(m_spatialPageIndex).setVisible(false);
            m_bSpatialPageShown = 0;
          }
        }
        else
        {
          if(m_bSpatialPageShown != 1 && m_spatialPageIndex != -1)
          {
            (((PropertySheet)(getPS())).getTabPanel()).getPage(m_spatialPageIndex).setVisible(true);
            m_bSpatialPageShown = 1;
          }
        }
      }
    }
    catch(IllegalArgumentException e1)
    {
      VxxtTRACE.out("IllegalArgumentException from setVisiblePages");
    }
    catch(VboInsufficientInitException e2)
    {
      VxxtTRACE.out("VboInsufficientInitException from setVisiblePages");

    }
    catch(VboInitFailureException e3)
    {
      VxxtTRACE.out("VboInitFailureException from setVisiblePages");

    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VdbLostConnectionException from setVisiblePages");
      ex.printStackTrace();

    }
    catch(VdbSQLException ex1)
    {
      VxxtTRACE.out("VdbSQLException from setVisiblePages");
      ex1.printStackTrace();

    }
  }

  public boolean isTable()
  {
    return true;
  }

  // --------------------------------------------------------
  // Property Changes
  // --------------------------------------------------------

  private PropertyChangeSupport _changeSupport;
  public static final String PROPERTY_DISABLE_IOT_OPTION = "_disableIotOption";

  /**
   * Support is created lazily on the first listener; the synchronized methods keep creation and
   * registration from racing.
   */
  public synchronized void addPropertyChangeListener(PropertyChangeListener l)
  {
    if(_changeSupport == null)
    {
      _changeSupport = new PropertyChangeSupport(this);
    }

    _changeSupport.addPropertyChangeListener(l);
  }

  //-----------------------------------------------------------------
   // removePropertyChangeListener
  //-----------------------------------------------------------------
  public synchronized void removePropertyChangeListener(PropertyChangeListener l)
  {
    if(_changeSupport != null)
    {
      _changeSupport.removePropertyChangeListener(l);
    }
  }

  protected void disableOrEnableIOTOption(boolean disable)
  {
    // Fires under the PROPERTY_DISABLE_IOT_OPTION name with the old value always the opposite of
    // the new one, so PropertyChangeSupport never drops it as unchanged; disable=true sends FALSE
    // then TRUE.
    firePropertyChange("_disableIotOption",
                       disable ? Boolean.FALSE : Boolean.TRUE,
                       disable ? Boolean.TRUE : Boolean.FALSE);
  }

  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    // Does nothing until at least one listener has been added.
    if(_changeSupport != null)
    {
      _changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }
}
