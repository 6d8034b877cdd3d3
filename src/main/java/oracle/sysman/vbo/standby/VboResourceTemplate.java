package oracle.sysman.vbo.standby;

/**
 * Resource template object of the standby broker (IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0).
 */
public interface VboResourceTemplate extends VboStandby, VboResourceTemplateOperations
{
}
