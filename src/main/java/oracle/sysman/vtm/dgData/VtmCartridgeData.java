package oracle.sysman.vtm.dgData;

import oracle.sysman.vtd.VtdCartridge;

/**
 * A cartridge of a service in the performance manager.
 */
public class VtmCartridgeData extends VtmDgData
{
	private VtmServiceData m_serviceData;

	public VtmCartridgeData(VtdCartridge cartridge, VtmServiceData serviceData)
	{
		super(cartridge, null);
		// The service is kept here and not passed to the superclass.
		m_serviceData = serviceData;
	}

	public VtmServiceData getServiceData()
	{
		return m_serviceData;
	}
}
