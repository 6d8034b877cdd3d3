/*
 * Tree node for a server session whose icon and label depend on whether a session is attached.
 * With a session, it shows an image from the "Vta" bundle and a title extended with the connection
 * URL and user name. Without one, it falls back to the parent class icon and the bare bundled
 * title.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;

import org.omg.CORBA.SystemException;

public class VtaEmTreeJServerNode extends VtaEmTreeJServerSessionParentNode
{
  private static MessageBundle _msgBundle = MessageBundle.getMessageBundle("VtaDB");
  /**
   * @param dataSource
   * @param proxy
   * @param menuTag
   * @param session
   * @param targetName
   */
  public VtaEmTreeJServerNode(
    TreeDataSource dataSource, TreeProxy proxy, String menuTag,
    JServerSessionContext session, String targetName)
  {
    super(dataSource, proxy, menuTag, session, targetName);
  }

  public final Image getIcon()
  {
    if (getSession() != null)
    {
      // The image loader comes from the owning tree, so this cast needs the node to sit in a
      // DataDrivenTree.
      ImageBundle imageBundle = new ImageBundle(((DataDrivenTree)((DTreeBaseItem)this).getTree()).getImageLoader(),"Vta");
      return imageBundle.getImage("4054");
    }

    return super.getIcon();
  }

  /**
   * overridden so we can set the server URL and user name of the
   * connection as part of the title
   *
   * @return title string
   */
  public final String getLabel()
  {
    String      strTitle = _msgBundle.getMessage("3043",false);
    JServerSessionContext session  = getSession();

    if (session != null)
    {
      String strServer;
      try
      {
        strServer = ((JNDIDirContext)session).getURL();
      }
      catch (SystemException se)
      {
        // A CORBA system exception clears the session, so later icon and label calls take the
        // no-session path; the other two exceptions leave the session in place and only return the
        // bare title.
        setSession(null);
        return strTitle;
      }
      catch (JServerCommunicationException se)
      {
        return strTitle;
      }
      catch (JServerNamingException se)
      {
        return strTitle;
      }

      // A null or empty URL keeps the bare title; otherwise title T, URL S and user U give "T - S
      // - U".
      if ((strServer != null) && !strServer.equals(""))
      {
        strTitle = strTitle + " - " + strServer + " - " +
                   session.getUsername();
      }
    }

    return strTitle;
  }
}
