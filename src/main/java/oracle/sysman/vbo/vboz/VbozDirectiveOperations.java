/*
 * Declares the operations a directive adds to those of a propagule: reading and replacing its
 * serialized difference collection and scope spec, fetching the differences of one requested
 * version, and listing its versions as a table of strings.
 */
package oracle.sysman.vbo.vboz;

/**
 * Operations of VbozDirective, implemented by the object that its tie delegates to.
 */
public interface VbozDirectiveOperations extends VbozPropaguleOperations
{
	public byte[] getDiffCollection();

	public byte[] getScopeSpec()
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public byte[] getVersionDiffCollection(byte[] scopeSpecRequested, int requestedVersion)
		throws oracle.sysman.vbo.VboInitFailureException;

	public String[][] getVersions()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void setDiffCollection(byte[] newVal);

	public void setScopeSpec(byte[] scopeSpec)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;
}
