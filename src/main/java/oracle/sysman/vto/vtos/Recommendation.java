package oracle.sysman.vto.vtos;

/**
 * One recommendation of the summary advisor: a materialized view to create, to drop or to keep,
 * with its rank and what the advisor expects of it.
 */
public class Recommendation
{
	/** Action: the materialized view is to be created. */
	public static final int ACTION_CREATE = 0;
	/** Action: the materialized view is to be dropped. */
	public static final int ACTION_DROP = 1;
	/** Action: the existing materialized view is to be kept. */
	public static final int ACTION_RETAIN = 2;

	/** The materialized view the recommendation is about. */
	public SMUIMaterializedView materializedView;
	/** What is to be done with it: ACTION_CREATE, ACTION_DROP or ACTION_RETAIN. */
	public int action;
	/** The rank of the recommendation (1 for the best). */
	public int rank;
	/** The storage the view takes, in bytes, as the advisor gave it. */
	public String storageBytes;
	/** The expected gain of the queries, in percent. */
	public float performanceGain;

	/**
	 * A recommendation of the action given on the view given.
	 */
	public Recommendation(SMUIMaterializedView materializedView, int action, int rank, String storageBytes,
		float performanceGain)
	{
		// The fields are public and may be changed after construction; the view is stored by
		// reference.
		this.materializedView = materializedView;
		// Not checked against ACTION_CREATE, ACTION_DROP or ACTION_RETAIN; any int is kept.
		this.action = action;
		this.rank = rank;
		// Kept as the advisor's text, not parsed into a number.
		this.storageBytes = storageBytes;
		this.performanceGain = performanceGain;
	}
}
