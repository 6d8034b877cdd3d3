package oracle.sysman.vdb.VdbCORBASessionPackage;

/**
 * Whether the instance was started from a server parameter file, and which one.
 */
public final class VdbSPFileInfo implements org.omg.CORBA.portable.IDLEntity
{
	public boolean usingSPFile;
	public String spfileName;

	/**
	 * Leaves usingSPFile false and spfileName null; VdbSPFileInfoHelper.read sets both.
	 */
	public VdbSPFileInfo()
	{
	}

	public VdbSPFileInfo(boolean usingSPFile, String spfileName)
	{
		this.usingSPFile = usingSPFile;
		this.spfileName = spfileName;
	}
}
