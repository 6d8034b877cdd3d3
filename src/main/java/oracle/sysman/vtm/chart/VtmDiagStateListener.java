package oracle.sysman.vtm.chart;

/**
 * Told when the alert state shown by a state menu changes.
 */
public interface VtmDiagStateListener
{
	/**
	 * Called only when the worst state changes, not on every sample.
	 */
	public void stateChanged(VtmDiagStateMenu stateMenu);
}
