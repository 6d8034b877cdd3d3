/*
 * Runs as a background thread that pushes result text fetched from a VbwSQLPlusImpl to its remote
 * VbwResultClient. Each pass polls the impl for a pending result, delivers it, then sleeps. The
 * sleep drops to 100 ms after a delivery and doubles, up to 10 s, while idle. A failed delivery
 * keeps the same text and resends it on the next pass, and while idle the client is pinged about
 * once a minute. The loop ends when the client turns null, the process leaves state 1, or ten
 * successive send or ping failures occur; only the last case calls cleanUp. The sleep fields are
 * synchronized so other threads can read the sleeping flag or reset the delay.
 */
package oracle.sysman.vbw;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbwSQLPlusResultDispatcher implements Runnable
{
	private final long MIN_SLEEP_TIME = 100;			// 0.1 second
	private final long MAX_SLEEP_TIME = 10000;		// 10 seconds
	private final long CONNECTION_CHECK_INTERVAL = 60000;	// 60 seconds
	/*
	 * If sending the result to the client fails this many times in a row
	 * and the client never gets checked as alive in between,
	 * we declare the client dead and clean up the VbwSQLPlusImpl.
	 */
	private final long MAX_CONNECTION_CHECK = 10;		

	private VbwSQLPlusImpl m_sqlplus = null;	
	private boolean m_isSleeping = false;
	private long m_sleepTime = MIN_SLEEP_TIME;
	/**
	 * Starting at -1 makes the first idle pass see far more than 60 s elapsed, so the client is
	 * pinged at once.
	 */
	private long m_lastAliveCheckTime = -1;
	/**
	 * Counts consecutive failed setResult or isAlive calls; any success resets it to zero, and
	 * reaching MAX_CONNECTION_CHECK ends the loop.
	 */
	private int m_disconnection_num = 0;

	VbwSQLPlusResultDispatcher(VbwSQLPlusImpl sqlplus)
	{
		m_sqlplus = sqlplus;	
	}	
	
	private synchronized long getSleepingTime()
	{
		return m_sleepTime;		
	}
	
	public synchronized boolean isSleeping()
	{
		return m_isSleeping;
	}
	
	/**
	 * Lets another thread drop the backoff back to 100 ms; an idle pass doubles it before
	 * sleeping, so the next idle sleep is then 200 ms.
	 */
	public synchronized void resetSleepingTime()
	{
		m_sleepTime = MIN_SLEEP_TIME;		
	}

	public void run()
	{
		VxxtTRACE.out("VBW: VbwSQLPlusResultDispatcher started.");		
		boolean result_sent = false;
		String result = null;
		// The client is re-read from the impl at the end of every pass, so a replaced client is
		// used from the next pass and a null one ends the loop.
		VbwResultClient client = m_sqlplus.getClient();
		boolean send_result = true;
	
		while (client != null) 
		{	
			/*
			 * Keep dispatching only while the SQL*Plus process is in state 1;
			 * when there is no result to send, the connection is checked once a minute.
			 */	
			if (m_sqlplus.getProcessState() != 1)
			{
				break;				
			}
			setSleeping(false);	
	
			try 								
			{
				if (send_result)
				{
					// Fetched only when the previous delivery succeeded; after a failure, the else
					// branch below resends the text already held in result.
					result = m_sqlplus.getExistingResult();
					if (result != null && !result.equals("")) 
					{
						result_sent = true;
						try
						{
							VxxtTRACE.out("VBW: sending result to client");											
							client.setResult(result);	
							send_result = true;
							m_disconnection_num = 0;
						}                         				
						catch (Exception e)
						{
							VxxtTRACE.stackTrace(e);
                             				// Keeps result for the resend branch; result_sent
                             				// stays true, so the retry follows a 100 ms sleep
                             				// rather than a backed-off one.
                             				send_result = false;
							m_disconnection_num ++;
							VxxtTRACE.out("VBW: Number of successive fails = " + m_disconnection_num, 15);
							if (m_disconnection_num >= MAX_CONNECTION_CHECK) 
							{
								break;										
							}
						}

						// Runs after a success or a non-fatal failure, so the once-a-minute ping
						// waits a full interval after any delivery attempt.
						m_lastAliveCheckTime = System.currentTimeMillis();
					}
					else
					{
						result_sent = false;
						send_result = true;
					}
				}
				else
				{
					try
					{ 
						VxxtTRACE.out("VBW: resending result to client " + m_disconnection_num + " times.");
						client.setResult(result);
						send_result = true;
						m_disconnection_num = 0;
					}                         				
					catch (Exception e)
					{
						VxxtTRACE.stackTrace(e);
                                                send_result = false;
						m_disconnection_num ++;
						VxxtTRACE.out("VBW: Failed to send result to client for " + m_disconnection_num + " times.", 15);												
						if (m_disconnection_num >= MAX_CONNECTION_CHECK) { break; }
					}

					m_lastAliveCheckTime = System.currentTimeMillis();
				}
			
				if (result_sent)
				{
					resetSleepingTime();	
				}
				else
				{
					// Idle delays from the start run 200, 400, 800, 1600, 3200 and 6400 ms, then
					// 12800 is clamped to 10000 ms for every later idle pass.
					setSleepingTime(getSleepingTime() * 2);	 // range means this is from [100, 10000]
				}			

				if (!result_sent)
				{
					long milli = System.currentTimeMillis() - m_lastAliveCheckTime;
					if (milli > CONNECTION_CHECK_INTERVAL)
					{
						try
						{ 
							client.isAlive();	
							m_disconnection_num = 0;
						}
						catch (Exception e)
						{
							VxxtTRACE.stackTrace(e);
							m_disconnection_num ++;			
							VxxtTRACE.out("VBW: Number of successive fails = " + m_disconnection_num, 15);
							if (m_disconnection_num >= MAX_CONNECTION_CHECK) { break; }
						}

						// Adding milli sets the check time to the instant read above, whether or
						// not the ping succeeded.
						m_lastAliveCheckTime += milli;									
					}
				}
        		
				setSleeping(true);							
				// While resending, result_sent is still true, so up to ten failures in a row are
				// spaced by 100 ms sleeps before the client is declared dead.
				Thread.sleep(getSleepingTime());					
			}
			catch (InterruptedException e)
			{
				// An interrupt only cuts this sleep short; the loop carries on and does not exit.
				VxxtTRACE.stackTrace(e);
			}
			client = m_sqlplus.getClient();
		}
		
		// Exits caused by a null client or a process state other than 1 leave the impl alone; only
		// the failure limit triggers cleanUp.
		if (m_disconnection_num >= MAX_CONNECTION_CHECK) 
		{
			VxxtTRACE.out("VBW: Client has been declared dead. Clean up VbwSQLPlusImpl.", 15);
			m_sqlplus.cleanUp();
		}
	}
	
	private synchronized void setSleeping (boolean sleeping)
	{
		m_isSleeping = sleeping;
	}
	/**
	 * Clamps into [MIN_SLEEP_TIME, MAX_SLEEP_TIME], so repeated doubling settles at 10000 ms
	 * instead of growing.
	 */
	private synchronized void setSleepingTime(long sleepingTime)
	{
		if (sleepingTime > MAX_SLEEP_TIME)
		{
			m_sleepTime = MAX_SLEEP_TIME;
		}
		else if (sleepingTime < MIN_SLEEP_TIME)
		{
			m_sleepTime = MIN_SLEEP_TIME;
		}
		else
		{
			m_sleepTime = sleepingTime;
		}
	}
}
