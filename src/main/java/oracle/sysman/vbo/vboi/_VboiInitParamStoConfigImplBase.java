package oracle.sysman.vbo.vboi;

/**
 * Server-side skeleton for VboiInitParamStoConfig. The interface adds no operation to
 * VboiInitParameters, so the parent skeleton dispatches every call; this class names the
 * interface first among the ones it serves.
 */
public abstract class _VboiInitParamStoConfigImplBase
	extends _VboiInitParametersImplBase
	implements VboiInitParamStoConfig
{
	/**
	 * Most derived interface first. The rest repeat the parent's chain, so this object still
	 * answers as each of them.
	 */
	private static String[] __ids = new String[] { "IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0",
		"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the shared array itself, not a copy, so callers must not change it.
	 */
	public String[] _ids()
	{
		return __ids;
	}
}
