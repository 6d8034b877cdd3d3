package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;

/**
 * A fixed list of folders of a database; the nodes made for them run their queries on the
 * source's session.
 */
public class VttDbStaticItemSource extends StaticItemSource implements VtaEmTreeDBSessionSource
{
  /**
   * May stay null; setSession replaces it later, and nothing here reads it.
   */
  private VdbIDLSession m_session = null;

  /**
   * @param tree    the tree the folders belong to
   * @param session session on the database
   */
  public VttDbStaticItemSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Only the field changes, and nothing already read is cleared, unlike
   * VttSQLDataSource.setSession.
   */
  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }
}
