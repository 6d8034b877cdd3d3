package oracle.sysman.vxx;

import java.io.File;

import oracle.net.common.NetGetEnv;

/**
 * The tnsnames.ora file of the network parameter folder (TNS_ADMIN, else
 * ORACLE_HOME/network/admin).
 */
public class VxxTnsNames extends File
{
	/** Name of the file. */
	public static final String FILE_NAME = "tnsnames.ora";

	/**
	 * The tnsnames.ora file.
	 */
	public VxxTnsNames()
	{
		// The name is joined with no separator, so the directory text must end in one.
		super(NetGetEnv.getNetworkDir() + FILE_NAME);
	}
}
