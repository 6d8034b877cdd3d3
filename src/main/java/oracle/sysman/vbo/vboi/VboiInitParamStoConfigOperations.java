package oracle.sysman.vbo.vboi;

/**
 * Operations of VboiInitParamStoConfig: those of every set of initialization parameters.
 */
public interface VboiInitParamStoConfigOperations
	extends VboiInitParametersOperations
{
}
