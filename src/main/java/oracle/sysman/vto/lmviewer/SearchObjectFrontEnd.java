/*
 * Wraps a backend SearchObject for the lmviewer tool and builds its property-sheet dialog. The
 * constructor passes the backend class name to the superclass, narrows the resulting backend
 * object, gives it the search object id and the repository CORBA session, then initializes it. The
 * stored object type sets how many pages the sheet shows and what getType reports, and getPageAt
 * builds each page over the same backend object. launchDialog creates the sheet and opens it modal
 * or modeless, and doRemove asks the backend to delete the object, tracing any failure at level 15
 * instead of throwing.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vt.lmviewer.Component;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectFrontEnd extends VtoDBObject {
  private String m_searchObjectName;
  private VdbIDLSession m_session;
  private VboDBServer m_dbServer;

  /**
   * Also chooses the dialog title: -1 gives the generic title even when a name is set.
   */
  private int m_searchObjectId;
  /**
   * Index that sets the page counts and is what getType and getTypeIndex report.
   */
  private int m_searchObjectType;

  // Constructor
  public SearchObjectFrontEnd(String name, VdbIDLSession session,
      int objectProperties, VboDBServer serverName, int objectId, int objectType)
      throws VtoCreationFailureException {

    super("oracle.sysman.vbo.lmviewer.SearchObject", name, session,
        objectProperties, serverName);

    m_searchObjectName = name;
    m_session = session;
    m_dbServer = serverName;
    m_searchObjectId = objectId;
    m_searchObjectType = objectType;

    // The id and repository session are set before init(-1), so the backend holds both when it
    // initializes.
    SearchObject back = SearchObjectHelper.narrow(getBackendObj());
    try {
      back.setSearchObjectId(objectId);
      back.setRepositoryCORBASession(Component.getRepositoryCORBASession());
      back.init(-1);
    } catch (VboInitFailureException e) {
      throw new VtoCreationFailureException(0, "VboInitFailureException: "
          + e.reason, null);
    } catch (VboInsufficientInitException e) {
      throw new VtoCreationFailureException(0,
          "VboInsufficientInitException: " + e.necessaryInit, null);
    } catch (VdbSQLException e) {
      throw new VtoCreationFailureException(0, "VboSQLException: " + e.reason,
          null);
    } catch (VdbLostConnectionException e) {
      throw new VtoCreationFailureException(0,
          "VdbLostConnectionException: " + e.reason, null);
    } catch (Throwable e) {
      throw new VtoCreationFailureException(0, "Throwable: " + e.getMessage(),
          null);
    }
  }

  // Method Override
  public boolean arePagesResizable() {
    return true;
  }

  // Method Override
  public void doRemove() {
    SearchObject back = SearchObjectHelper.narrow(getBackendObj());

    // Failures are traced and dropped, so the caller gets no sign that the delete did not happen.
    try {
      back.doObjectDelete();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE
          .out("SearchObjectFrontEnd.doRemove: VboInsufficientInitException: "
              + e.necessaryInit, 15);
    } catch (VboInitFailureException e) {
      VxxtTRACE
          .out("SearchObjectFrontEnd.doRemove: VboInitFailureException: "
              + e.reason, 15);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out(
          "SearchObjectFrontEnd.doRemove: VdbLostConnectionException: "
              + e.reason, 15);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VdbSQLException: "
          + e.reason, 15);
    } catch (VdbTransactionException e) {
      VxxtTRACE
          .out("SearchObjectFrontEnd.doRemove: VboInsufficientInitException: "
              + e.reason, 15);
    }

  }

  // Method Override
  public String getDisplayName() {
    return "Search Object";
  }

  // Method Override
  public Dimension getMinimumPageSize() {
    return new Dimension(440, 480);
  }

  // Method Override
  public int getNumAdvancedPages() {
    // Types 1 and 3 get three pages and every other type one; for example type 3 returns 3 and
    // type 2 returns 1.
    switch (m_searchObjectType) {
    case 1:
    case 3:
      return 3;

    default:
      return 1;
    }
  }

  // Method Override
  public int getNumBasicPages() {
    // Same counts as getNumAdvancedPages, so basic and advanced views show the same number of
    // pages for a given type.
    switch (m_searchObjectType) {
    case 1:
    case 3:
      return 3;

    default:
      return 1;
    }
  }

  protected SearchObjectPropertySheet getPSDerived() {
    return (SearchObjectPropertySheet) getPropSheet();
  }

  // Method Override
  // Get the specified property page.
  public VtoPropertyPage getPageAt(int index) {

    SearchObject back = SearchObjectHelper.narrow(getBackendObj());

    // Instantiate the page based on the index passed in.
    switch (index) {
    // Indices 0 to 2 match the largest page count of 3; any other index returns null.
    case 0:
      return new SearchObjectPage0(back);

    case 1:
      return new SearchObjectPage1(back);

    case 2:
      return new SearchObjectPage2(back);

    default:
      return null;
    }
  }

  // Method Override
  public Dimension getPreferredPageSize() {
    return new Dimension(540, 580);
  }

  // Method Override
  public String getPropertySheetClassName() {
    return "oracle.sysman.vto.lmviewer.SearchObjectPropertySheet";
  }

  // Method Override
  public String getPropertySheetDialogTitle() {
    String title = "";
    // An id of -1 or an empty name both give message 6260 without a name; only a named object with
    // a real id gets 6261 plus its name, each followed by user@service.
    if (m_searchObjectId == -1) {
      title = MsgStr.getMessage("6260") + " - " + m_session.getUsername() + "@"
          + m_session.getService();
    } else if (m_searchObjectName.equals("")) {
      title = MsgStr.getMessage("6260") + " - " + m_session.getUsername() + "@"
          + m_session.getService();
    } else {
      title = MsgStr.getMessage("6261") + " : " + m_searchObjectName + " - "
          + m_session.getUsername() + "@" + m_session.getService();
    }
    return title;
  }

  // Method Override
  public String getType() {
    return Constants.typeIndexToTypeName(m_searchObjectType);
  }

  // Method Override
  public int getTypeIndex() {
    return m_searchObjectType;
  }

  public int launchDialog(ImageLoader imgLoader, java.awt.Component parent, boolean modal) {
    // A sheet is built only when the page count is positive; otherwise nothing is created.
    if (getNumPages() > 0) {

      SearchObjectPropertySheet propertySheet = new SearchObjectPropertySheet(
          imgLoader);
      // The new sheet is registered before getPS is used to open it.
      setPropertySheet(propertySheet);
      if (modal) {
        getPS().createModal(this, VtxWindowsUtil.getFrame(parent));
      } else {
        getPS().createModeless(this, VtxWindowsUtil.getFrame(parent));
      }
      // Add a key-event listener to the property sheet's dialog.
      propertySheet.addKeyListener();
      // Add a window listener to the property sheet dialog.
      propertySheet.addWindowListener();

    }
    // Returns 0 whether or not a dialog was opened.
    return 0;
  }

  /**
   * Always true, for any front object, including null.
   */
  public boolean mustReplacePages(VtoObject front) {
    return true;
  }

}// end of SearchObjectFrontEnd
