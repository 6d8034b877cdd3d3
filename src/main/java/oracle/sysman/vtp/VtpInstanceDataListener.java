package oracle.sysman.vtp;

/**
 * Told when the instances chosen for an analysis class change.
 */
public interface VtpInstanceDataListener
{
	/**
	 * This is called with true whenever a check mark is changed through the table.
	 */
	public void setChanged(boolean changed);
}
