/*
 * Drives the job API through EMClient against ManagementServerStandIn. A client logs in with a
 * user seeded through a system property, builds a job from its JobManager and commits it. Commit
 * is refused while the job lacks a schedule or, for a job on a target, while the owner lacks a
 * preferred credential for that target. After a successful commit the job has a positive ID,
 * listeners receive one SUBMITTED notification, its attributes are frozen and the server for that
 * host lists it. A separate test rebuilds a daily schedule from its token.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;

class JobManagerTest
{
	@Test
	void aCommittedJobIsRecordedAndAnnouncedAndCantChangeAnyMore() throws Exception
	{
		// Seeds the user that the login on the next lines uses; the name and password match.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "jobhost");
		// Collects every notification the client receives, so the test can count them after the
		// commit.
		final Vector seen = new Vector();
		client.addNotificationListener(new JobNotificationListener()
		{
			protected void notify(JobNotification n)
			{
				seen.addElement(n);
			}
		});
		Job job = client.getJobManager().createNewJob();
		job.setName("backup");
		job.setTargetType("oracle_sysman_node");
		job.setCommitMode(true);
		// No schedule has been set yet, so this commit is refused; the job stays uncommitted and
		// can still be changed.
		assertThrows(BadAttributeException.class, () -> job.commit());
		job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
		job.commit();
		assertTrue(job.getID() > 0);
		assertEquals(1, seen.size());
		assertEquals("backup", ((JobNotification) seen.elementAt(0)).getName());
		assertEquals(JobNotification.SUBMITTED, ((JobNotification) seen.elementAt(0)).getStatus());
		assertThrows(AttrNotModifyableException.class, () -> job.setName("other"));
		// Connecting to the same host name reaches the server the client logged into, which now
		// holds the job.
		assertTrue(ManagementServerStandIn.connect("jobhost").getJobs().contains(job));
	}

	@Test
	void aJobOnATargetNeedsTheOwnersPreferredCredential() throws Exception
	{
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "credhost");
		Target node = new Target("host1", "oracle_sysman_node");
		Job job = client.getJobManager().createNewJob();
		job.setName("os command");
		job.setTargets(new Target[] { node });
		job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
		job.setCommitMode(true);
		// The job targets host1, and the current user has no preferred credential for it yet.
		assertThrows(PreferredCredentialsNotSetException.class, () -> job.commit());
		client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(node, new DatabaseCredentials("oracle", "pw", null)));
		job.commit();
		// The commit copies the owner's preferred credential for the node into the job.
		assertEquals("oracle", job.getOverridingNodeCreds().getUsername());
	}

	@Test
	void aDailyScheduleSurvivesItsToken() throws Exception
	{
		java.util.Calendar start = java.util.Calendar.getInstance();
		EMSchedule s = new EMSchedule(new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, 2, 0));
		// Rebuilding from the token must restore the start time to the millisecond and the
		// interval 2.
		DailyScheduleDetails back = (DailyScheduleDetails) new EMSchedule(s.getScheduleToken()).getDetails();
		assertEquals(start.getTimeInMillis(), back.getStart().getTimeInMillis());
		assertEquals(2, back.getInterval());
		// With 0 in place of INDEFINATE_EXECUTION (and interval 1), the schedule is refused as it
		// is built.
		assertThrows(BadParameterException.class, () -> new EMSchedule(new DailyScheduleDetails(start, 0, 1, 0)));
	}
}
