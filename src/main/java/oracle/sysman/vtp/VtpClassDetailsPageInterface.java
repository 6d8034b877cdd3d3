package oracle.sysman.vtp;

/**
 * The pane of a collection class in the historical-analysis program.
 */
public interface VtpClassDetailsPageInterface
{
	/** True when the pane holds changes not applied yet. */
	public boolean isChanged();
}
