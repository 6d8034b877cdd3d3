package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdResource;

/**
 * A resource a custom chart adds itself, with the class it was added under.
 */
public class VtdxResource extends VtdResource
{
	private VtdClass m_class;

	public VtdxResource(int id, String label, VtdClass cls)
	{
		// The class is kept here, not passed to VtdResource.
		super(id, label, null);
		m_class = cls;
	}

	/**
	 * The class given at construction; may be null.
	 */
	public VtdClass getClassV()
	{
		return m_class;
	}
}
