package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.DataDescriptorProvider;

/**
 * A condition of the data browser's where page, on any of the browsed object's columns.
 */
public class VtosMultiDescriptorComponent extends MultiDescriptorComponent
{
	public VtosMultiDescriptorComponent(DataDescriptorProvider provider)
	{
		// All behaviour is MultiDescriptorComponent's; the provider passes through unchanged.
		super(provider);
	}
}
