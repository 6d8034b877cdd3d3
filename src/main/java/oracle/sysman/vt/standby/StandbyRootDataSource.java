/*
 * Lists the standby configurations under the Standby folder of a data-driven tree by merging the
 * configs kept in the standby repository with the hot-standby config targets found through the
 * target manager. getTargets keeps one discovered target per config name, writes new or newer
 * discovery results back into the repository and rebuilds m_targets as the list of names.
 * populateData turns each name into a tree row, and createItem builds the child node for one
 * index. The realTargets field is filled by getTargets and read by createItem; it maps a config
 * name back to the full discovered target name it was kept from.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtt.standby.ConfigDataSource;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyRootDataSource extends StandbyTargetsSource
{	
    private Image[] icons;
    private ImageBundle imgBundle;
    private StandbyClientComponent omsClient;
    private StandbyTree stbyTree;
    /**
     * Maps a config name (the discovered name with any '@' suffix removed) to the discovered
     * target string kept for it. getTargets adds or overwrites entries and never removes any.
     */
    private Hashtable realTargets;

    public StandbyRootDataSource(DataDrivenTree datadriventree, StandbyClientComponent swclientcomponent)
    {
        super(datadriventree);
        realTargets = new Hashtable();
        omsClient = swclientcomponent;
        stbyTree = (StandbyTree)datadriventree;
        imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
        _loadIcons();
        // getTargets builds m_targets with repository configs first and newly discovered ones
        // after them. Registry checking and sorting are switched off for this source.
        setCheckRegistry(false);
        setSorted(false);
    }
	
    // Loads the config icons from the Standby image bundle
    private void _loadIcons()
    {
        icons = new Image[2];
        icons[0] = imgBundle.getImage("2025");
        icons[1] = imgBundle.getImage("2026");
    }

    /**
     * Builds the node for index i with its own ConfigDataSource and ConfigProxy over m_targets[i],
     * and returns null when the list or that slot is null. The name from getTargetNameAt(i) is
     * looked up in realTargets. A discovered config gets its full target string, for example
     * "cfg@host" for config "cfg"; any other config keeps its plain name.
     */
    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
        { StandbyTreeNode compNode = null;
        if(super.m_targets != null && super.m_targets[i] != null) 
            { ConfigDataSource datasource1 =  new ConfigDataSource(getTree(), super.m_targets[i]);
            ConfigProxy proxy = new ConfigProxy(getTree(), super.m_targets[i]);
            compNode = new StandbyTreeNode(datasource1,
                                           proxy,
                                           "oracle_sysman_hotstandby_config",
                                           null);
	    String strTgtDBName = getTargetNameAt(i);
	    if (realTargets.containsKey(strTgtDBName))
	    	compNode.setTargetName((String)realTargets.get(strTgtDBName));
	    else
		compNode.setTargetName(strTgtDBName);
        } else
        {
            VxxtTRACE.out("\tm_items = null");
            compNode = null;
        }
        return compNode;
    }

    protected String getTargetType()
    {
        return "oracle_sysman_hotstandby_config";
    }

    /**
     * Rebuilds m_targets in three passes and returns at once when m_fetchDone is set. First the
     * discovered targets are reduced to one per config name. Next each repository config is
     * matched against them and refreshed in the repository where discovery is newer. Last,
     * discovered names the repository lacks are added to it. The method is synchronized so two
     * fetches do not interleave their updates to m_targets and realTargets.
     */
    protected synchronized void getTargets()
    {
	
	if (m_fetchDone) return;

        VxxtTRACE.out("****** StandbyRootDataSource: getTargets() *****");

	// The first pass reads m_targets as the discovered target names, so this call must come before
	// it.
	super.getTargets();
	Vector  TargetVector = null;
	TargetVector = new Vector();

	TargetManager tgtMgr =  null;
	try {
	    // When this fails, the error is shown and the discovered targets are skipped, so the
	    // repository's configs are still listed.
	    tgtMgr = omsClient.getTargetManager();
	}
	catch (InitException e) {
	    VxxUtil.displayExceptionBox(omsClient.getFrame(), e);
	    super.m_targets = null;
	}
	StandbyRepository repository = stbyTree.getRepository();
        ConfigInfo acfginfo[] = repository.getConfigs();
	// Maps a config name to the inum and uid of the one discovered target kept for it. It is
	// local, so each fetch starts empty.
	Hashtable keepTgts = new Hashtable();
        try {
           int nextInsertIndex = 0;
           if(super.m_targets != null)
           {
   	        for(int i = 0; i < super.m_targets.length; i++)
    	        {
		   VxxtTRACE.out("\tProcessing discovered target "+
				super.m_targets[i]);
		   // A discovered name "cfg@host" gives the config name "cfg"; a name without '@' is used
		   // whole.
		   String thisName = new String(super.m_targets[i]);
		   int at = thisName.indexOf('@');
		   if (at!= -1)
		   	thisName = thisName.substring(0, at);
		   VxxtTRACE.out("\tConfig name = "+thisName);
		   // The target's user data holds the inum, uid and primary flag, which
		   // StandbyTargetService reads out.
		   String thisMetaData = tgtMgr.getUserData(new Target(super.m_targets[i], "oracle_sysman_hotstandby_config"));
  		   int inum = Integer.parseInt(StandbyTargetService.getInum(thisMetaData));
		   VxxtTRACE.out("\tinum = "+inum);
  		   int uid = Integer.parseInt(StandbyTargetService.getUID(thisMetaData));
		   VxxtTRACE.out("\tuid = "+uid);
  		   boolean isprimary = StandbyTargetService.isPrimary(thisMetaData);
		   VxxtTRACE.out("\tisprimary = "+isprimary);

		   // True means the current target loses to the one already kept and is skipped. False
		   // means the current target is kept and overwrites any earlier entry.
		   boolean replaced = false;


		   // Only an earlier entry with the same uid competes; a different uid, or no entry, lets
		   // the current target overwrite it. Between entries with the same uid the lower inum is
		   // skipped, and on an equal inum the current target wins only if it is primary. Example:
		   // "cfg@a" with inum 3 is kept, "cfg@b" with inum 5 then overwrites it, and "cfg@c" with
		   // inum 4 is skipped.
		   if (keepTgts.containsKey(thisName)
			&& ((DiscoveredData)keepTgts.get(thisName)).UID == uid)
		   {
			VxxtTRACE.out("Comparing to previous entry for "+thisName);
			int prevInum = ((DiscoveredData)keepTgts.get(thisName)).INUM;
		        if (inum < prevInum)
			{
				replaced = true;
			}
			else if (inum == prevInum)
			{
			   if (! isprimary)
				replaced = true;
			}
		   }

		   // Save information about what target we're keeping for this name
		   if (!replaced)
		   {
		   	VxxtTRACE.out("\tUsing entry "+super.m_targets[i]+
				" for config "+thisName);
			keepTgts.put(thisName, new DiscoveredData(inum, uid));
			// realTargets records the same winner, so createItem later shows the full target
			// string of the kept entry.
			realTargets.put(thisName, super.m_targets[i]);
		   }
		}
	    }

//
//  Now we have a list of "official" targets.  Process them
//
            if(acfginfo != null)
            {
                for(int i = 0; i < acfginfo.length; i++)
                {
                    findTarget:
                    {
                        // The derived flag is handled for "C", "F" and "D". Any other flag, or a
                        // config with no matching discovered name, only adds the name to the list
                        // at the end of this loop.
                        if(acfginfo[i].getDerived().equals("C"))
                        {
                            VxxtTRACE.out("\tTarget "+ acfginfo[i].
                                        getName()+" derived from CREATED");

                            // When discovery also found a created config, it is always rewritten
                            // as derived "D" with the discovered inum and the repository's connect
                            // point. break findTarget leaves the block when no key matches.
                            if(!keepTgts.isEmpty())
                            {
                                Enumeration enumeration = keepTgts.keys();
                                String key;
                                do
                                {
                                    if(!enumeration.hasMoreElements())
                                        break findTarget;
                                    key = (String)enumeration.nextElement();
                                } while(!key.equals(acfginfo[i].getName()));
                                VxxtTRACE.out("\t\tofficially discovered: refreshing");
                                ConfigInfo cfeinfo1 = new ConfigInfo();
                                cfeinfo1.setName(key);
                                cfeinfo1.setConnectPoint(acfginfo[i].
                                                             getConnectPoint());
                                cfeinfo1.setDerived("D");
                                cfeinfo1.setINum(((DiscoveredData)keepTgts.get(key)).INUM);
				// Pass results to StandbyRepository.
                                repository.addConfig(cfeinfo1);
                            }
                        } else
                        if(acfginfo[i].getDerived().equals("F"))
                        {
                            VxxtTRACE.out("\tTarget "+acfginfo[i].
                                         getName()+" derived from FAILOVER");
                            // A failover config is rewritten as "D" only when discovery holds a
                            // strictly higher inum. Example: a repository inum of 4 with a
                            // discovered inum of 6 is refreshed; a discovered inum of 4 leaves it
                            // unchanged.
                            if(!keepTgts.isEmpty())
                            {
                                Enumeration enumeration2 = keepTgts.keys();
                                do
                                {
                                    if(!enumeration2.hasMoreElements())
                                        break;
                                    String key = (String)enumeration2.nextElement();
                                    if(key.equals(acfginfo[i].getName()))
                                    {
                                        VxxtTRACE.out("\t\tofficially discovered");
					int new_inum = ((DiscoveredData)keepTgts.get(key)).INUM;
					// See if inum is later than previous
                                        if(new_inum > acfginfo[i].getINum())
                                        {
                                            VxxtTRACE.out("\t\thas later inumber: refreshing");
                                            ConfigInfo cfeinfo2 =
                                                    new ConfigInfo();
                                            cfeinfo2.setName(key);
                                            cfeinfo2.setConnectPoint(acfginfo[i].
                                                getConnectPoint());
                                            cfeinfo2.setDerived("D");
                                            cfeinfo2.setINum(new_inum);
					    // Pass results to StandbyRepository.
                                            repository.addConfig(cfeinfo2);
                                        } else
                                        {
                                            VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                                        }
                                        break;
                                    }
                                } while(true);
                            }
                        } else
                        if(acfginfo[i].getDerived().equals("D"))
                        {
			    boolean found = false;
                            VxxtTRACE.out("\tTarget "+acfginfo[i].
                                         getName()+" derived from DISCOVERED");
                            // A config derived from discovery follows the same rule as failover:
                            // it is rewritten only when the discovered inum is higher.
                            if(!keepTgts.isEmpty())
                            {
                                Enumeration enumeration3 = keepTgts.keys();
                                do
                                {
                                    if(!enumeration3.hasMoreElements())
                                        break;
                                    String key = (String)enumeration3.
                                                     nextElement();
                                    if(key.equals(acfginfo[i].getName()))
                                    {
					found = true;
                                        VxxtTRACE.out("\t\tofficially discovered");
					int new_inum = ((DiscoveredData)keepTgts.get(key)).INUM;
					// See if this inum is later than previous
                                        if(new_inum > acfginfo[i].getINum())
                                        {
                                            VxxtTRACE.out("\t\thas later inumber: refreshing");
                                            ConfigInfo cfeinfo3 = new ConfigInfo();
                                            cfeinfo3.setName(key);
                                            cfeinfo3.setConnectPoint(acfginfo[i].
                                                getConnectPoint());
                                            cfeinfo3.setDerived("D");
                                            cfeinfo3.setINum(new_inum);
					    // Pass results to StandbyRepository.
                                            repository.addConfig(cfeinfo3);
                                        } else
                                        {
                                            VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                                        }
                                        break;
                                    }
				    if (!found)
				    {
				       VxxtTRACE.out("\t\tentry deleted from discovery cache");
				    }
                                } while(true);
                            }
                        }
                    }
                    // Every repository config reaches this line, matched or not, so all of them
                    // are listed.
                    VxxtTRACE.out("\t\tadded to target list");
                    TargetVector.addElement(acfginfo[i].getName());
                }

            }

            // Kept names not yet listed are new to the repository. Each is stored as derived "D"
            // with its inum and no connect point, then appended after the repository names.
            if(!keepTgts.isEmpty())
            {
                Enumeration enumeration = keepTgts.keys();
                do
                {
                    if(!enumeration.hasMoreElements())
                        break;
                    String key = (String)enumeration.nextElement();
                    if(!TargetVector.contains(key))
                    {
                        VxxtTRACE.out("Adding new discovered target "+key);
                        ConfigInfo cfeinfo4 = new ConfigInfo();
                        cfeinfo4.setName(key);
                        cfeinfo4.setDerived("D");
                        cfeinfo4.setINum(((DiscoveredData)keepTgts.get(key)).INUM);
			// Pass results to StandbyRepository.
                        repository.addConfig(cfeinfo4);
			TargetVector.addElement(key);
                    }
                } while(true);
            }

            // m_targets is replaced only after every pass finishes. If an exception is caught
            // below, m_targets keeps its earlier value.
            super.m_targets = new String[TargetVector.size()];
            for (int i = 0 ; i < TargetVector.size() ; i++)  {
                super.m_targets[i] = (String)TargetVector.elementAt(i);
            }

        }
        catch (InternalException e) {
	    VxxUtil.displayExceptionBox(omsClient.getFrame(), e);
	    VxxtTRACE.stackTrace(e);
        }
        catch (VxxStandbyException e) {
	    VxxUtil.displayExceptionBox(omsClient.getFrame(), e);
	    VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * refreshData runs first, then getTargets builds m_targets, and each name becomes one row with
     * the config icon. A null list gives no rows.
     */
    protected void populateData()
    {
        int i = 0;
        super.refreshData();
        getTargets();
        int j = super.m_targets != null ? super.m_targets.length : 0;
        for(i = 0; i < j; i++)
            addData(new TreeItemData(null, null, super.m_targets[i], icons[0]));
    }

	// Inumber and uid of the discovered target kept for a config name
	private class DiscoveredData {
			DiscoveredData(int inum, int uid)
			{
				INUM = inum;
				UID = uid;
			}
			int INUM;
			int UID;
	}

}
