package oracle.sysman.vbo.vboi;

/**
 * A stored configuration of initialization parameters, kept under a name in the repository.
 */
public interface VboiInitParamStoConfig
	extends VboiInitParameters
{
}
