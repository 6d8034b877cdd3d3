/*
 * Exercises the pool through its worker handout: getWorker takes a worker, setWork starts work on
 * it, a WorkCompletionNotifiable is told of success or failure, and returnWorker puts the worker
 * back. The constructor is given the pairs (1, 2), (1, 1) and (0, 1); in the last test the second
 * number caps the workers handed out at once, since a second getWorker is refused.
 */
package oracle.sysman.vtaGallery.threadPoolManager;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The pool runs work on its workers, tells completion and death, and stops at its maximum.
 */
public class ThreadPoolManagerTest
{
  /**
   * Records whichever callback fires and releases the latch, so a test can wait up to five seconds
   * on the worker thread; the latch holds one count, so only the first callback is waited for.
   */
  static class Notes implements WorkCompletionNotifiable
  {
    final CountDownLatch done = new CountDownLatch(1);
    Worker completed;
    Throwable died;

    public void workCompleted(Worker worker)
    {
      completed = worker;
      done.countDown();
    }

    public void workerDied(Worker worker, Runnable work, Throwable throwable)
    {
      died = throwable;
      done.countDown();
    }
  }

  @Test
  public void workRunsAndCompletionIsReported() throws Exception
  {
    ThreadPoolManager pool = new ThreadPoolManager(1, 2);
    Worker w = pool.getWorker();
    Notes notes = new Notes();
    // A one-element array is used because the anonymous Runnable can only capture an effectively
    // final local; the latch wait makes the write visible below.
    final boolean[] ran = { false };
    w.setWorkCompletionNotifiable(notes);
    w.setWork(new Runnable() { public void run() { ran[0] = true; } });
    assertTrue(notes.done.await(5, TimeUnit.SECONDS));
    assertTrue(ran[0]);
    assertSame(w, notes.completed);
    // The worker is returned before it is asked for again, so the pool hands back the same one.
    pool.returnWorker(w);
    assertSame(w, pool.getWorker(), "a returned worker is used again");
  }

  @Test
  public void failingWorkReportsDeathAndLeavesPool() throws Exception
  {
    ThreadPoolManager pool = new ThreadPoolManager(1, 1);
    Worker w = pool.getWorker();
    Notes notes = new Notes();
    w.setWorkCompletionNotifiable(notes);
    w.setWork(new Runnable() { public void run() { throw new IllegalStateException("boom"); } });
    assertTrue(notes.done.await(5, TimeUnit.SECONDS));
    assertTrue(notes.died instanceof IllegalStateException);
    assertNull(notes.completed);
    // The dead worker leaves the pool on its own thread, so the count is polled for up to 50 × 10
    // ms = 500 ms before it is checked.
    for (int i = 0; i < 50 && pool.getTotalWorkerCount() > 0; i++)
    {
      Thread.sleep(10);
    }
    assertEquals(0, pool.getTotalWorkerCount());
    assertNotSame(w, pool.getWorker(), "a dead worker is replaced");
  }

  @Test
  public void busyWorkerAndFullPoolAreRefused() throws Exception
  {
    ThreadPoolManager pool = new ThreadPoolManager(0, 1);
    Worker w = pool.getWorker();
    final CountDownLatch release = new CountDownLatch(1);
    // The work blocks on the release latch, so the worker stays busy while both refusals are
    // checked.
    w.setWork(new Runnable() { public void run() { try { release.await(); } catch (InterruptedException e) { } } });
    assertThrows(WorkerBusyException.class, () -> w.setWork(new Runnable() { public void run() { } }));
    assertThrows(NoAvailabilityException.class, () -> pool.getWorker());
    // Releasing the latch lets the blocked worker thread finish after the test.
    release.countDown();
  }
}
