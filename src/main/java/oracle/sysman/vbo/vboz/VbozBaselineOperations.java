/*
 * Declares what a baseline adds to a plan: its scope spec, set and read as bytes or read as text,
 * its spec as HTML, the schemas it captured for an object type, and a capture started with a
 * VbozCaptureCallback and later stopped.
 */
package oracle.sysman.vbo.vboz;

/**
 * Operations of VbozBaseline, implemented by the object that its tie delegates to.
 */
public interface VbozBaselineOperations extends VbozPlanOperations
{
	public String getBaselineSpecInHTML();

	public String[] getCapturedBaselineSchemas(String objectType)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public byte[] getScopeSpec()
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public String getScopeSpecText();

	public void setScopeSpec(byte[] scopeSpec)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public void setSpeed(boolean fast);

	public void startCapture(oracle.sysman.vbo.vboz.VbozCaptureCallback callback, String captureName, oracle.sysman.vxx.VxxTargetCredentials credentials);

	public void stopCapture();
}
