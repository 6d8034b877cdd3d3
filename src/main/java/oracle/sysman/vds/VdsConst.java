package oracle.sysman.vds;

public class VdsConst
{
	/**
	 *<p>Value keeps highest repository security version. Update this value whenever new security version repository is introduced.
	 */   
	public final static int REPOSITORY_VERSION = 5;
}
