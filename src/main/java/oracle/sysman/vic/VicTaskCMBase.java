package oracle.sysman.vic;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Base of the connection manager's tasks: a task of the job system that the task's page hands
 * the console's data (client, frame, destinations).
 */
public abstract class VicTaskCMBase extends Task
{
	/**
	 * Transient, so it is never written with the task; set it again after the task is read back.
	 */
	private transient ClientData m_clientData = null;

	public void setClientData(ClientData clientData)
	{
		m_clientData = clientData;
	}

	public ClientData getClientData()
	{
		return m_clientData;
	}
}
