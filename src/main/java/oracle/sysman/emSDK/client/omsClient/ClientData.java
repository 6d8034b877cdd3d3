package oracle.sysman.emSDK.client.omsClient;

import java.awt.Frame;

import oracle.sysman.emSDK.common.target.Target;

/**
 * What a task display of the job system is handed: the client, the frame, and the targets the
 * job may be submitted to.
 */
public class ClientData
{
	/** the client of the console */
	public EMClient client;
	/** the console's frame */
	public Frame frame;
	/** the targets the job may run on */
	public Target[] submitableDestinations;

	/** Creates the data. */
	public ClientData(EMClient client, Frame frame, Target[] submitableDestinations)
	{
		this.client = client;
		this.frame = frame;
		// The array is stored as given; changes by the caller show through.
		this.submitableDestinations = submitableDestinations;
	}
}
