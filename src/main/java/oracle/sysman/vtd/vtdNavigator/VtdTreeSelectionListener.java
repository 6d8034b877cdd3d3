package oracle.sysman.vtd.vtdNavigator;

/**
 * Told which node of a performance tool's tree is selected.
 */
public interface VtdTreeSelectionListener
{
	/**
	 * Listeners are called in the order they were added.
	 */
	public void nodeSelected(VtdTreeItem node);
}
