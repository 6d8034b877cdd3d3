package oracle.sysman.vdkb.mig;

import oracle.sysman.vto.VtoWizardObject;

/**
 * What the migrate wizard's pages work on: the extent allocation the tablespace gets once it is
 * locally managed (automatic, uniform of a size, or as the user's extents are), which the script
 * page hands to the script generator.
 */
public interface VdkbMigrateObject extends VtoWizardObject
{
	/** The allocation type: 1 automatic, 2 uniform, 3 as the user's extents are. */
	public int getAllocation();

	/** The uniform extent size (allocation 2). */
	public int getUniAllocSize();

	/** The unit of the uniform extent size. */
	public short getUniAllocSizeUnit();
}
