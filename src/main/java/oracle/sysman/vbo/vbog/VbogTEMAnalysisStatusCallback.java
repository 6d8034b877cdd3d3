package oracle.sysman.vbo.vbog;

/**
 * Client-side callback through which a tablespace analysis reports its state and progress.
 */
public interface VbogTEMAnalysisStatusCallback extends org.omg.CORBA.Object
{
	/**
	 * Called on each change of state; progress text comes through updateProgress.
	 */
	public void updateCurrentState(int state, String message);

	public void updateProgress(String progress);
}
