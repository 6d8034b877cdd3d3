/*
 * Describes a stored function as an object on a property sheet. Every constructor but the
 * server-only one passes the fixed backend class name "oracle.sysman.vbo.vbos.VbosFunction" to
 * VtosSchemaObject, along with a name, session or credentials. The sheet then reads the overrides
 * here for page sizes, page counts and the pages themselves. There is one basic page and one
 * advanced page. getPageAt builds the general PL/SQL page from the backend object narrowed to
 * VbosPLSqlObject. When isASMMode() is true, a default property sheet class replaces the inherited
 * one.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosFunction extends VtosSchemaObject
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  public VtosFunction(String name, VdbIDLSession vdbidlsession,
      int i, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", name, vdbidlsession, i, vbodbserver);
  }

  public VtosFunction(String name, VxxTargetCredentials vxxtargetcredentials, int i,
      VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", name, vxxtargetcredentials, i, vbodbserver);
  }

  public VtosFunction(VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super(vbodbserver);
  }

  public VtosFunction(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", vdbidlsession, vbodbserver);
  }

  public VtosFunction(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", vtoobject, vdbidlsession, vbodbserver);
  }

  public VtosFunction(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials,
      VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", vtoobject, vxxtargetcredentials, vbodbserver);
  }

  public VtosFunction(VxxTargetCredentials vxxtargetcredentials, VboDBServer
      vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", vxxtargetcredentials, vbodbserver);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3003", false);
  }

  public Dimension getMinimumPageSize()
  {
    // The 300x300 minimum is below the 460x500 from getPreferredPageSize, so the resizable pages
    // can shrink from the preferred size.
    return new Dimension(300, 300);
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // The backend is narrowed on each call, before the index is checked, so even an index with no
    // page still does the narrow.
    VbosPLSqlObject vbosplsqlobject = VbosPLSqlObjectHelper.narrow(getBackendObj());
    switch(index)
    {
    case 0:
      // Index 0 is the only page built here, and it holds this object so the page can reach the
      // owning sheet object.
      return new VtosPLSqlObjectGenPage(vbosplsqlobject, this);

    default:
      // Any other index, including negatives, gives null, so callers must keep within the page
      // counts reported above.
      return null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(460, 500);
  }

  public String getPropertySheetClassName()
  {
    if(isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }

  public String getType()
  {
    return "oracle_sysman_function";
  }
}
