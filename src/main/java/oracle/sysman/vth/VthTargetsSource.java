/*
 * Lists the database targets for the navigation tree and creates one database node per target,
 * each with its own category data source for child nodes and an HTML detail proxy. Target names
 * come from the superclass unless the client used an alternate login, in which case the services
 * registered in the credential registry are used.
 */
package oracle.sysman.vth;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VthTargetsSource extends VttTargetsOfTypesSource
	{
	private EMClient	m_client = null;
	private CredentialRegistry _credReg;
	public VthTargetsSource(DataDrivenTree tree, EMClient emClient, CredentialRegistry credReg)
		{
		super(tree);
		m_client = emClient;
		_credReg = credReg;
		}

	protected Image createDefaultIcon()
		{
		VxxnImage imgLoader = new VxxnImage("Vtc");
		Image myIcon = imgLoader.getImage("4040");
		return myIcon;
		}
		
	protected String getTargetType()
		{
		return "oracle_sysman_database";
		}

	/**
	 * After an alternate login the list is built once, only while m_targets is null, in registry
	 * enumeration order; for services A then B it becomes {"A","B"}, and later registry changes
	 * are not picked up.
	 */
	protected void getTargets()
		{
		if(!m_client.wasAlternateLogin())
			super.getTargets();
		else if(m_targets == null)
			{
			Vector serviceNames = new Vector();
			for(Enumeration services = _credReg.getServices(); services.hasMoreElements();)
				serviceNames.addElement(services.nextElement());		
			m_targets = new String[serviceNames.size()];
			for(int i = 0; i < serviceNames.size(); i++)
				m_targets[i] = (String)serviceNames.elementAt(i);
			}
		return;
		}


///////////////////////////////////////////////////////////////////////////////
// TreeDataSource interface
///////////////////////////////////////////////////////////////////////////////
protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
  // Every call builds a fresh data source and proxy, so resource settings never leak between
  // nodes.
  String targetName = getTargetNameAt(index);

  VthCategorySource dts = new VthCategorySource(getTree(), targetName);
  VthHtmlProxy proxy = new VthHtmlProxy(getTree());
  proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
  proxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
  // Database nodes get a feature resource as well, unlike the JServer node, so their panel has all
  // three resources.
  proxy.setFeatureResource("/oracle/sysman/qtour/dbapack{0}/get5_01.htm");

  VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(dts, proxy, getTargetType(), null);
  // The target name is set after construction, so the node carries it for selection info and popup
  // menus.
  node.setTargetName(targetName);
  return node;
  }

        }
