/*
 * An event test task named oracle/rdbms/faultex/<faultId> with six editable parameters: credential
 * override flag, username, password, occurrences, alert threshold and warning threshold, held by
 * fixed index and reached through typed getters and setters. writeExternal and readExternal store
 * them in one fixed order, followed by a StandbyTargetInfo. Before writing, the target info is
 * refreshed from the client data given to setClientData. getV1TestParameters turns the stored
 * values into a seven-string argument list, using the credentials and the alternate names for the
 * TARGETNAME system parameter.
 */
package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTask extends Task
    implements EventTestParameterDescriptor, V1TestTranslator
{
    /**
     * Fixed layout: 0 override flag, 1 username, 2 password, 3 occurrences, 4 alert threshold, 5
     * warning threshold; every accessor relies on these indices.
     */
    private EventTestParameterValidate[] params;
    private int num_params;
    private static MessageBundle  m_consoleMsgBundle =
		new MessageBundle("VtceTests");

    static MessageBundle  m_msgBundle = new MessageBundle("StandbyTests");

    private static final String m_defaultOccurences = "1";

    /**
     * Set by setClientData and used by writeExternal to refresh the target info.
     */
    private ClientData m_clientData = null;
    private StandbyTargetInfo m_targetInfo = null;

    public StandbyTask(String faultId, String alertDisplayStr,
		       String warningDisplayStr)
    {
	num_params = 6;
	try
        {
            // A bad fault id is only traced; construction goes on without a task name.
            setTaskName (new TaskName("oracle", "rdbms",
        				      "faultex", faultId));
        }
        catch (InvalidTaskNameException e)
        {
            VxxtTRACE.out("StandbyTask::constructor InvalidTaskNameException");
            e.printStackTrace();
        }

	params = new EventTestParameterValidate [num_params];

	// Defaults to "false", meaning credentials come from the CREDENTIALS system parameter.
	String sDisplayName = "CredentialOverride";
	String sDescription = m_consoleMsgBundle.getMessage("3012", false);
	String sDefaultValue = "false";
	String sTonumberType = "";
	String sFailMsg = m_consoleMsgBundle.getMessage("3015", false);
	EventTestParameterValidate epvCredentialOverride =
                  new EventTestParameterValidate(sDisplayName, sDescription,
			          sDefaultValue, sTonumberType, sFailMsg);
	params[0] = epvCredentialOverride;

	sDisplayName = "Username";
	sDescription = m_consoleMsgBundle.getMessage("3013", false);
	sDefaultValue = "";
	sTonumberType = "";
	sFailMsg = m_consoleMsgBundle.getMessage("3008", false);
	EventTestParameterValidate epvUsername =
		     new EventTestParameterValidate(sDisplayName, sDescription,
                  sDefaultValue, sTonumberType, sFailMsg);
	params[1] = epvUsername;

	sDisplayName = "Password";
	sDescription = m_consoleMsgBundle.getMessage("3014", false);
	sDefaultValue = "";
	sTonumberType = "";
	sFailMsg = m_consoleMsgBundle.getMessage("3008", false);
	EventTestParameterValidate epvPassword =
		   new EventTestParameterValidate(sDisplayName, sDescription,
		  sDefaultValue, sTonumberType, sFailMsg);
	params[2] = epvPassword;

	// Occurrences defaults to "1"; both thresholds default to empty and take their descriptions
	// from the constructor arguments.
	sDisplayName = "Occurrences";
	sDescription = m_msgBundle.getMessage("1005", false);
	sDefaultValue = m_defaultOccurences;
	sTonumberType = "";
	sFailMsg = m_consoleMsgBundle.getMessage("3004", false);
	EventTestParameterValidate epvOccurrences =
		    new EventTestParameterValidate(sDisplayName, sDescription,
		    sDefaultValue, sTonumberType, sFailMsg);
	params[3] = epvOccurrences;

	sDisplayName = "AlertThreshold";
	sDescription = alertDisplayStr;
	sDefaultValue = "";
	sTonumberType = "";
	sFailMsg = m_consoleMsgBundle.getMessage("3006", false);
	EventTestParameterValidate epvAlertThreshold =
		    new EventTestParameterValidate(sDisplayName, sDescription,
		    sDefaultValue, sTonumberType, sFailMsg);
	params[4] = epvAlertThreshold;

	sDisplayName = "WarningThreshold";
	sDescription = warningDisplayStr;
	sDefaultValue = "";
	sTonumberType = "";
	sFailMsg = m_consoleMsgBundle.getMessage("3006", false);
	EventTestParameterValidate epvWarningThreshold =
		    new EventTestParameterValidate(sDisplayName, sDescription,
		    sDefaultValue, sTonumberType, sFailMsg);
	params[5] = epvWarningThreshold;
   
        // Requests the target name so getV1TestParameters can read it; the new target info is
        // empty, so it echoes that name until writeExternal fills it.
        super.requestSystemParameter("TARGETNAME");
        m_targetInfo = new StandbyTargetInfo();
    }

    public final String getAlertThreshold()
    {
	return params[4].getValue();
    }

    public final String getCredentialOverride()
    {
	return params[0].getValue();
    }

    public final String getNoOccurrence()
    {
	return params[3].getValue();
    }

    /**
     * Only the exact value "false" uses the context credentials. Any other value, or absent
     * CREDENTIALS bytes, falls back to the username and password parameters with an empty third
     * field.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials tmpCredentials = null;

        if (getCredentialOverride().equals("false"))
        {
            byte[] credential = super.getSystemParameter("CREDENTIALS");

            if (credential != null)
            {
                tmpCredentials = new DatabaseCredentials();
                tmpCredentials.setCredential(credential);
            }
        }

        if (tmpCredentials == null)
        {
            // Unable to retrieve credentials from context or in override mode
            tmpCredentials = new DatabaseCredentials(getUsername(),
                                                     getPassword(), "");
        }

        return tmpCredentials;
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    public final String getPassword()
    {
	return params[2].getValue();
    }

    public final String getUsername()
    {
	return params[1].getValue();
    }

    public String[] getV1TestParameters()
    {
        //get the credentials
        DatabaseCredentials tmpCredentials = getOverridenCredential();

        String[] sParameters = new String[7];
        // Joins username and password with a slash, e.g. "u" and "p" give "u/p".
        sParameters[0] = tmpCredentials.getUsername() + "/" +
                                          tmpCredentials.getPassword();
        sParameters[1] = getNoOccurrence();
        sParameters[2] = getAlertThreshold();
        sParameters[3] = getWarningThreshold();

        // The target name bytes are decoded with the platform's default charset.
        String s = new String(super.getSystemParameter("TARGETNAME"));
        String[] tmpS = m_targetInfo.getTargetInfo(s);

        // Entries 4 to 6 are site name, database resource name and primary database resource name,
        // each replaced by the target name where it is unknown.
        sParameters[4] = tmpS[0];
        sParameters[5] = tmpS[1];
        sParameters[6] = tmpS[2];

        return sParameters;
    }

    public final String getWarningThreshold()
    {
	return params[5].getValue();
    }

    /**
     * Reads in exactly the order writeExternal writes: override flag, credential bytes split back
     * into username and password, occurrences, alert threshold, warning threshold, then the target
     * info.
     */
    public void readExternal(ObjectInput f) throws IOException,
				 ClassNotFoundException
    {
	String sNewCredential = (String)f.readObject();
	setCredentialOverride(sNewCredential);

	DatabaseCredentials tmpCredentials = new DatabaseCredentials();
	tmpCredentials.setCredential((byte[])f.readObject());
	setUsername(tmpCredentials.getUsername());
	setPassword(tmpCredentials.getPassword());

	sNewCredential = (String)f.readObject();
	setNoOccurrence(sNewCredential);
	sNewCredential = (String)f.readObject();
	setAlertThreshold(sNewCredential);
	sNewCredential = (String)f.readObject();
	setWarningThreshold(sNewCredential);

        m_targetInfo = (StandbyTargetInfo)f.readObject();
    }

    public final void setAlertThreshold(String sAlertThreshold)
    {
	params[4].setValue(sAlertThreshold);
    }

    public void setClientData(ClientData cd)
    {
        m_clientData = cd;
    }

    public final void setCredentialOverride(String sCredentialOverride)
    {
	params[0].setValue(sCredentialOverride);
    }

    public final void setNoOccurrence(String sOccurrence)
    {
	params[3].setValue(sOccurrence);
    }

    /**
     * Replaces the whole array; the fixed-index accessors expect at least six entries in the same
     * order.
     */
    public void setParameterList(EventTestParameterValidate[] x)
    {
     	this.params=x;
    }

    public final void setPassword(String sPassword)
    {
	params[2].setValue(sPassword);
    }

    public final void setUsername(String sUsername)
    {
	params[1].setValue(sUsername);
    }

    public final void setWarningThreshold(String sWarningThreshold)
    {
	params[5].setValue(sWarningThreshold);
    }

    public Object validate()
    {
	return  VtcetEventParamValidation.validateAll(this.params);
    }

    public void writeExternal(ObjectOutput f) throws IOException
    {
 	// When not overriding, asks the context to supply CREDENTIALS; otherwise drops that request,
 	// so getOverridenCredential uses the stored username and password.
 	if (getCredentialOverride().equals("false"))
        {
            super.requestSystemParameter("CREDENTIALS");
        }
        else
        {
            super.removeSystemParameter("CREDENTIALS");
        }

        f.writeObject(getCredentialOverride());

	String sTmpUsername = getUsername();
	String sTmpPassword = getPassword();
	DatabaseCredentials tmpCredentials =
		  new DatabaseCredentials(sTmpUsername, sTmpPassword, "");
	// Username and password are always written as credential bytes, even when the override is off.
	byte[] serializedCredentials = tmpCredentials.getCredential();
	f.writeObject(serializedCredentials);

 	f.writeObject(getNoOccurrence());
 	f.writeObject(getAlertThreshold());
 	f.writeObject(getWarningThreshold());
        // Refreshes the alternate names from m_clientData before writing, so setClientData must be
        // called first.
        m_targetInfo.setTargetInfo(m_clientData);
        f.writeObject(m_targetInfo);
   }
}
