package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;

/**
 * The class of a custom chart built with a session: its instances and resources are the ones
 * the chart adds itself, not the data gatherer's.
 */
public class VtdxClass extends VtdClass
{
	private VtdxChart m_chart;
	private String m_superCartridge;

	public VtdxClass(VtdSession session, VtdxChart chart, String cartridgeLabel, String superCartridgeLabel)
	{
		// A null cartridge label gives a class with no cartridge. Otherwise a new cartridge is
		// made whose two names are both the label.
		super((cartridgeLabel == null) ? null : new VtdCartridge(cartridgeLabel, cartridgeLabel), null, 0,
			cartridgeLabel, null, true);
		m_chart = chart;
		m_superCartridge = superCartridgeLabel;
	}

	/**
	 * The label of the cartridge the chart's class belongs under, or null.
	 */
	public String getSuperCartridge()
	{
		return m_superCartridge;
	}

	public Vector getResources() throws VtdException
	{
		// Both lists are asked of the chart on each call, so they follow what the chart holds at
		// that moment.
		return m_chart.getResources();
	}

	public Vector getInstances() throws VtdException
	{
		return m_chart.getInstances();
	}
}
