package oracle.sysman.vd.jserver;

/**
 * Controls of a namespace search, as the directory search controls have them.
 */
public final class JServerSearchControls implements org.omg.CORBA.portable.IDLEntity
{
	public int searchScope;
	public int timeLimit;
	public boolean derefLinkFlag;
	public boolean returningObjFlag;
	public long countLimit;
	public String[] returningAttribs;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerSearchControls()
	{
	}

	/**
	 * Stores returningAttribs as given, not a copy, so later changes to the caller's array show in
	 * these controls.
	 */
	public JServerSearchControls(int searchScope, int timeLimit, boolean derefLinkFlag, boolean returningObjFlag, long countLimit, String[] returningAttribs)
	{
		this.searchScope = searchScope;
		this.timeLimit = timeLimit;
		this.derefLinkFlag = derefLinkFlag;
		this.returningObjFlag = returningObjFlag;
		this.countLimit = countLimit;
		this.returningAttribs = returningAttribs;
	}
}
