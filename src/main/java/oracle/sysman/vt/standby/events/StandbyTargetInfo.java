/*
 * Maps each database target name to its site name, database resource name and primary database
 * resource name, and is serializable so it can be stored with a task. setTargetInfo fills a table
 * from the client's submittable destinations: it resolves each target's TNS address to instance
 * and host names, then queries the standby repository. getTargetInfo looks up one name and falls
 * back to the target name itself wherever a lookup gave nothing.
 */
package oracle.sysman.vt.standby.events;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTargetInfo implements Serializable
{
    /**
     * Indexed [row][target]: row 0 holds the target names, and rows 1 to 3 hold site, resource and
     * primary resource names, any of which may be null.
     */
    private String[][] m_targetInfo = null;

    private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");

    /**
     * Matches the target name ignoring case; e.g. target "db1" with site "S", no resource name and
     * primary "P" gives {"S", "db1", "P"}. Until setTargetInfo builds the table, the given name is
     * returned three times.
     */
    public final String[] getTargetInfo( String targetName )
    {
	String[] s = new String[3];
	if( m_targetInfo != null )
	{
            int i = 0;
            while( ! m_targetInfo[0][i].equalsIgnoreCase(targetName) ) i++;

            if( m_targetInfo[1][i] == null) s[0] = m_targetInfo[0][i]; else s[0] = m_targetInfo[1][i];
            if( m_targetInfo[2][i] == null) s[1] = m_targetInfo[0][i]; else s[1] = m_targetInfo[2][i];
            if( m_targetInfo[3][i] == null) s[2] = m_targetInfo[0][i]; else s[2] = m_targetInfo[3][i];
            return s;
	}
	s[0] = targetName;
        s[1] = targetName;
        s[2] = targetName;
	return s;
    }
    
    public void setTargetInfo(ClientData clientData)
    {
	try
        {
            EMClient emClient = clientData.client;
            VdbCORBASession oSession = EMClient.getBackendVboDBServer().getRepositorySession(clientData.client.getSessionKey());
            StandbyRepository repository = new StandbyRepository(new VdbIDLSession(oSession),
                                                                 clientData.frame);

            // get the site name and database resource name.
            TargetManager manager = clientData.client.getTargetManager();
            Target[] targets = clientData.submitableDestinations;
            m_targetInfo = new String[4][targets.length];
            // i and j advance together, so each target's column is its position in the
            // destinations array.
            int i = 0, j = 0;
            String sTmpTarget = null;
            String[] sInstanceInfo = null;
            while( i < targets.length )
            {
                m_targetInfo[0][j] = targets[i].name;
                VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Target name = " + m_targetInfo[0][j]);
                try
                {
                    sTmpTarget = null;
                    // Per the trace lines, index 0 is the instance name and index 1 the host name;
                    // the repository lookups take the host first.
                    sInstanceInfo = StandbyTargetService.getInstanceInfo((manager.getTNSAddress(new Target(m_targetInfo[0][j], "oracle_sysman_database"))));
                    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Instance name = " + sInstanceInfo[0]);
                    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Host name = " + sInstanceInfo[1]);

                    m_targetInfo[1][j] = repository.getSiteName(sInstanceInfo[1], sInstanceInfo[0]);
                    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Site name = " + m_targetInfo[1][j]);
                    m_targetInfo[2][j] = repository.getDBResourceName(sInstanceInfo[1], sInstanceInfo[0]);
                    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo DB resource name = " + m_targetInfo[2][j]);
                    m_targetInfo[3][j] = repository.getPrimaryDBResourceName(sInstanceInfo[1], sInstanceInfo[0]);
                    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Primary DB resource name = " + m_targetInfo[3][j]);

                    // A missing site or resource name is reported to the user but does not stop
                    // the loop.
                    if( m_targetInfo[1][j] == null || m_targetInfo[2][j] == null )
                    {
                        Object[] oArgument = {m_targetInfo[0][j]};
                        String s = m_msgBundle.getMessage("1082", true, oArgument);
                        VxxUtil.reportError(clientData.frame, s, 1); 
                    }
                }
                catch( InternalException iE )
                {
                    // Rows 1 to 3 stay null for this target, and the loop moves on to the next
                    // one.
                    VxxtTRACE.out( "StandbyTargetInfo::setTargetInfo Target TNS address not found.", 2);
                    iE.printStackTrace();
                }
                i++; j++;
            }
        }
        catch( InitException e )
	{
       	    // The whole lookup stops at the first such exception, and the table keeps whatever it
       	    // held at that point.
       	    VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
            e.printStackTrace();
        }
        catch( VxxInvalidOEMKeyException e )
        {
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
            e.printStackTrace();
        }
    }
}
