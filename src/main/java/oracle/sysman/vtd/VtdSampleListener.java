package oracle.sysman.vtd;

import java.util.Date;
import java.util.Vector;

/**
 * Receives the samples of a collection: the time and the rows (instance name and values).
 */
public interface VtdSampleListener
{
	/**
	 * Called once per sample; rows holds one entry per instance.
	 */
	public void onSample(Date time, Vector rows);
}
