package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of the migration script generator: it keeps its state in the plan and destination
 * it makes, so it has none of its own.
 */
public class VdkbMigrateScriptGeneratorAttributes extends VboAttributesObject
{
}
