package oracle.sysman.vbo.vbol.repmgr;

/**
 * Which database releases the sites of a replicated object run: any 7.3 site, any 8.0 site.
 */
public class RGSiteVersions
{
	/**
	 * Both flags can be true at once, when the sites run a mix of the two releases.
	 */
	public boolean is7;
	public boolean is80;

	public RGSiteVersions(boolean is7, boolean is80)
	{
		this.is7 = is7;
		this.is80 = is80;
	}
}
