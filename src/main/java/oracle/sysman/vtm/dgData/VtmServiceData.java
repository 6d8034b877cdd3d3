package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.navigator.VtmNavNodeService;

/**
 * A service in the performance manager: its cartridges' data, made once the service is connected.
 */
public class VtmServiceData extends VtmDgData
{
	private Vector m_cartridges = null;

	public VtmServiceData(VtdService service, VtmNavNodeService node)
	{
		super(service, node);
	}

	public VtdService getVtdService()
	{
		return (VtdService)getVtdObject();
	}

	/**
	 * One VtmCartridgeData per cartridge of the service (connecting asks the gatherer).
	 */
	public Vector getCartridges() throws VtdException
	{
		// The list is built once. disconnect clears it so the next call asks the service again. A
		// null cartridge list from the service gives an empty Vector.
		if (m_cartridges == null)
		{
			Vector carts = getVtdService().getCartridges();
			Vector v = new Vector();
			for (int i = 0; carts != null && i < carts.size(); i++)
				v.addElement(new VtmCartridgeData((VtdCartridge)carts.elementAt(i), this));
			m_cartridges = v;
		}
		return m_cartridges;
	}

	/**
	 * Forgets the cartridges after the service is disconnected.
	 */
	public void disconnect()
	{
		m_cartridges = null;
	}
}
