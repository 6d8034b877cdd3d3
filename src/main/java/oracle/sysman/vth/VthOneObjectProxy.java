package oracle.sysman.vth;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy of one database object of a type: its detail is the admin object of the type's client
 * class (VxxTypeConstants), made for the object on the node's session; none when the type has
 * no client class in the build.
 */
public class VthOneObjectProxy extends VttAdminObjectProxy
{
  private int m_typeIndex;

  public VthOneObjectProxy(DataDrivenTree tree, int typeIndex)
  {
    super(tree);
    m_typeIndex = typeIndex;
  }

  protected VtoObject getVtoObject(String label, VdbIDLSession session, VboDBServer dbServer)
  {
    String className = getVtoObjectType();
    // getVtoObjectType turns a missing client class into "", so this one check covers both cases.
    if (className == null || className.length() == 0)
    {
      return null;
    }
    try
    {
      return newVtoObject(className, label, session, dbServer);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VthOneObjectProxy: no " + className + " for " + label + ": " + e);
      return null;
    }
  }

  /**
   * Makes the admin object of a client class for the named object on a session, through the
   * class's (name, session, 0, object server) constructor.
   */
  public static VtoObject newVtoObject(String className, String label, VdbIDLSession session, VboDBServer dbServer)
    throws Exception
  {
    // The class needs a public constructor taking exactly (String, VdbIDLSession, int,
    // VboDBServer); getConstructor finds no other. The int is always 0 here.
    return (VtoObject)Class.forName(className)
      .getConstructor(new Class[] { String.class, VdbIDLSession.class, int.class, VboDBServer.class })
      .newInstance(new Object[] { label, session, Integer.valueOf(0), dbServer });
  }

  protected String getVtoObjectType()
  {
    String className = VxxTypeConstants.typeIndextoVtoClassName(m_typeIndex);
    return (className != null) ? className : "";
  }

  protected int getVxxObjectId()
  {
    return m_typeIndex;
  }
}
