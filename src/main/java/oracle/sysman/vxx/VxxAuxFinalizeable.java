package oracle.sysman.vxx;

/**
 * An object whose clean-up is run by <code>VxxAuxFinalizer</code>'s thread instead of the
 * garbage collector's finalizer thread. The finalizer keeps such objects in a linked list
 * through <code>get/setNextFinalizeable</code>.
 */
public interface VxxAuxFinalizeable
{
	/**
	 * Does the clean-up that <code>finalize()</code> put off.
	 */
	void doFinalization();

	/**
	 * Returns the next object of the finalizer's list, or null.
	 */
	VxxAuxFinalizeable getNextFinalizeable();

	/**
	 * Links the next object of the finalizer's list.
	 */
	void setNextFinalizeable(VxxAuxFinalizeable f);
}
