/*
 * Stand-in for an event object of the management server host (kept by ManagementServerStandIn):
 * the server's object, edited by the console's event editor and registered on the server when it
 * is written. Registering checks what the server checks (a name unique for its owner, a target
 * type, targets and tests); the tests then stand as registered on each target, as the agents of
 * the real server would report.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;

/**
 * An event of a management server stand-in.
 */
public class EventStandIn extends _VboObjectImplBase implements VdeEvent
{
	private ManagementServerStandIn m_server;
	private int m_id = 0;
	private String m_name = "";
	private String m_owner;
	private String m_description = "";
	private String m_targetType = "";
	private VdnTarget[] m_targets = new VdnTarget[0];
	private String[] m_tasks = new String[0];
	private Hashtable m_parameters = new Hashtable();
	private VdnAdminWithACL[] m_permissions = new VdnAdminWithACL[0];
	private VdeFixitJob m_fixitJob = new VdeFixitJob();
	private int m_frequency = 60;
	private boolean m_lib;

	EventStandIn(ManagementServerStandIn server, String owner, boolean lib)
	{
		m_server = server;
		m_owner = owner;
		m_lib = lib;
		// the administrators besides the super user and the owner, with no access yet
		java.util.Vector admins = new java.util.Vector(java.util.Arrays.asList(server.getAdministrators()));
		admins.remove(owner.toUpperCase());
		m_permissions = new VdnAdminWithACL[admins.size()];
		for (int i = 0; i < m_permissions.length; i++)
			m_permissions[i] = new VdnAdminWithACL((String) admins.elementAt(i), new short[] { VdnAdminWithACL.ACCESS_NONE });
	}

	/** A new event made like this one (same settings, no id). */
	EventStandIn copy(String owner)
	{
		EventStandIn e = new EventStandIn(m_server, owner, false);
		e.m_name = m_name;
		e.m_description = m_description;
		e.m_targetType = m_targetType;
		e.m_targets = (VdnTarget[]) m_targets.clone();
		e.m_tasks = (String[]) m_tasks.clone();
		e.m_parameters = (Hashtable) m_parameters.clone();
		e.m_fixitJob = m_fixitJob;
		e.m_frequency = m_frequency;
		return e;
	}

	int getId()
	{
		return m_id;
	}

	void setId(int id)
	{
		m_id = id;
	}

	public boolean getIsLib() { return m_lib; }
	public boolean getObjEditableState() { return true; }
	public String getOwner() { return m_owner; }
	public String getName() { return m_name; }
	public void setName(String name) { m_name = name == null ? "" : name.trim(); }
	public String getDescription() { return m_description; }
	public void setDescription(String description) { m_description = description == null ? "" : description; }
	public String getTargetType() { return m_targetType; }
	public VdnTarget[] getTargetList() { return (VdnTarget[]) m_targets.clone(); }
	public void setTargetList(VdnTarget[] targets) { m_targets = (VdnTarget[]) targets.clone(); }
	public String[] getTasks() { return (String[]) m_tasks.clone(); }
	public VdnAdminWithACL[] getPermissions() { return m_permissions; }
	public void setPermissions(VdnAdminWithACL[] permissions) { m_permissions = permissions; }
	public VdeFixitJob getFixitJob() { return m_fixitJob; }
	public void setFixitJob(VdeFixitJob job) { m_fixitJob = job == null ? new VdeFixitJob() : job; }
	public int getFrequency() { return m_frequency; }
	public void setFrequency(int seconds) { m_frequency = seconds; }

	/** Changing the type drops the targets and tests of the old type. */
	public void setTargetType(String type)
	{
		if (type == null || type.equals(m_targetType))
			return;
		m_targetType = type;
		m_targets = new VdnTarget[0];
		m_tasks = new String[0];
		m_parameters.clear();
	}

	public void setTasks(String[] tasks)
	{
		m_tasks = (String[]) tasks.clone();
		m_parameters.keySet().retainAll(java.util.Arrays.asList(tasks));
	}

	public String getTaskParameter(String task)
	{
		String v = (String) m_parameters.get(task);
		return v == null ? "" : v;
	}

	public void setTaskParameter(String task, String value)
	{
		m_parameters.put(task, value == null ? "" : value);
	}

	public VdnTarget[] getAllTargets() throws VdnException
	{
		try
		{
			Target[] t = m_server.getTargetManager().getTargets(m_targetType);
			VdnTarget[] result = new VdnTarget[t.length];
			for (int i = 0; i < t.length; i++)
				result[i] = new VdnTarget(t[i].name, t[i].type);
			return result;
		}
		catch (InternalException e)
		{
			throw new VdnException(e.getMessage());
		}
	}

	/** The agent stand-ins report no version: every target counts as on a current agent. */
	public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VdnException
	{
		VdnTarget[] t = getAllTargets();
		VdnTargetItem[] result = new VdnTargetItem[t.length];
		for (int i = 0; i < t.length; i++)
			result[i] = new VdnTargetItem(t[i].name, t[i].type, null);
		return result;
	}

	/** Registered: each target has the event; else none has it yet. */
	public VdiMasAgentObjectState getState()
	{
		String[] status = new String[m_targets.length];
		for (int i = 0; i < status.length; i++)
			status[i] = m_id > 0 ? "Registered" : "Not registered";
		return new VdiMasAgentObjectState(getTargetList(), status);
	}

	/**
	 * Checks the event as the server does and registers it (a new one gets its id).
	 */
	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException
	{
		if (m_name.length() == 0)
			throw new VboValidateException(0, "The event has no name.", new String[0]);
		if (m_targetType.length() == 0 || m_targets.length == 0)
			throw new VboValidateException(0, "The event has no targets.", new String[0]);
		if (m_tasks.length == 0)
			throw new VboValidateException(0, "The event has no tests.", new String[0]);
		m_server.registerEvent(this);
	}

	public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,
		oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		try
		{
			updateDataSource(validate);
		}
		catch (VboValidateException e)
		{
			throw new oracle.sysman.emSDK.adminObj.server.ValidateException(e.errorCode, e.reason, e.data);
		}
		catch (VboDataSourceUpdateException e)
		{
			throw new oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException(e.errorCode, e.reason, e.data);
		}
	}

	/** Deregisters the event. */
	public void removeFromDataSource()
	{
		m_server.getEventManager().removeElement(this);
	}

	public void remove()
	{
		removeFromDataSource();
	}

	public boolean isCreating() { return m_id == 0; }
	public boolean sameBaseObject(VboObject object) { return object == this; }
	public boolean sameDataSourceObject(ServerObject object) { return object == this; }
	public void init(int initType) { }
	public void reinit() { }
	public void initialize(int initType) { }
	public void reinitialize() { }
	public void revert() { }
	public boolean isModified() { return false; }
	public String getRemoveWarning() { return ""; }
	public void cleanUp() { }
	public void useSimpleDiff(boolean useSimple) { }
	public byte[] getObjectMods() { return new byte[0]; }
	public byte[] applyDiffs(byte[] diffs) { return new byte[0]; }
}
