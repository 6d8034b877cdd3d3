package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs a client's work on a thread of its own, from the time it is first shown, and shows its
 * progress: the list of steps with
 * the current one marked, a progress bar, an action line, details text that can be shown or
 * hidden, and a button that cancels the work while it runs and closes the dialog when it is
 * done. A step that cannot be cancelled (VtxProgressDialogNoCancelStep) disables the button.
 */
public class VtxProgressDialog extends BufferedDialog
{
	/**
	 * The progress bar: one unit a completed task.
	 */
	public static class TaskProgressBar extends ProgressBar
	{
		public TaskProgressBar()
		{
			super(new BoundedRangeModelImpl(0, 1, 0));
		}

		/** Moves the bar one task on. */
		public void completedTask()
		{
			// When more tasks complete than the maximum allows, the maximum grows so the bar stays
			// full. Max 4 and value 4 become 5 and 5.
			int v = getModel().getValue() + 1;
			if (v > getModel().getMaximum())
				getModel().setMaximum(v);
			getModel().setValue(v);
		}
	}

	private VtxProgressDialogClient m_client;
	private boolean m_showDetails;
	private VtxProgressDialogStep[] m_steps = new VtxProgressDialogStep[0];
	private Label[] m_stepLabels = new Label[0];
	private int m_currentStep = -1;
	/**
	 * Volatile because the worker reads it while the AWT thread sets it, without taking the lock.
	 */
	private volatile boolean m_cancelled = false;
	/**
	 * m_done, m_started and m_success are read and written only under m_lock.
	 */
	private boolean m_done = false;
	private boolean m_started = false;
	// the state's lock: not the dialog's own monitor, which AWT takes too (addComponentListener)
	private final Object m_lock = new Object();
	private boolean m_success = false;
	private Label m_action = new Label(" ");
	private TextArea m_details = new TextArea(8, 60);
	private TaskProgressBar m_bar = new TaskProgressBar();
	private PushButton m_cancelClose = new PushButton();
	private PushButton m_detailsButton = new PushButton();
	private Panel m_stepPanel = new Panel();
	private PrintWriter m_writer;

	/**
	 * @param parent the owner
	 * @param title the title
	 * @param client the work and its texts
	 * @param showDetails whether the details show at first
	 */
	public VtxProgressDialog(Frame parent, String title, VtxProgressDialogClient client, boolean showDetails)
	{
		super(parent, title, true);
		m_client = client;
		m_showDetails = showDetails;
		m_details.setEditable(false);
	}

	/**
	 * A dialog over a window (such as a wizard's dialog), details hidden at first.
	 */
	public VtxProgressDialog(Window parent, String title, VtxProgressDialogClient client)
	{
		super(parent, title, true);
		m_client = client;
		// This form leaves m_showDetails false, so the details start hidden.
		m_details.setEditable(false);
	}

	/**
	 * Lays the dialog out; the work runs when the dialog is shown.
	 *
	 * @param modal whether the dialog is modal
	 * @param image the image at the left, or null
	 * @param intro the text above the steps, or null
	 * @param steps the steps
	 */
	public void create(boolean modal, Image image, String intro, VtxProgressDialogStep[] steps)
	{
		setModal(modal);
		m_steps = (steps == null) ? new VtxProgressDialogStep[0] : steps;
		int total = 0;
		for (int i = 0; i < m_steps.length; i++)
			if (m_steps[i] != null)
				total += Math.max(1, m_steps[i].getBounds());
		// At least 1, so the bar has a range even with no steps.
		m_bar.getModel().setMaximum(Math.max(1, total));
		setLayout(new BorderLayout(8, 8));
		if (image != null)
			add(new ImageCanvas(image), BorderLayout.WEST);
		m_stepPanel.setLayout(new GridLayout(0, 1));
		if (intro != null)
			m_stepPanel.add(new Label(intro));
		m_stepLabels = new Label[m_steps.length];
		for (int i = 0; i < m_steps.length; i++)
		{
			// Three spaces, the same character count as the "+  " and ">  " markers that replace
			// them.
			m_stepLabels[i] = new Label("   " + (m_steps[i] == null ? "" : m_steps[i].getDescription()));
			m_stepPanel.add(m_stepLabels[i]);
		}
		m_stepPanel.add(m_bar);
		m_stepPanel.add(m_action);
		Panel center = new Panel(new BorderLayout());
		center.add(m_stepPanel, BorderLayout.NORTH);
		center.add(m_details, BorderLayout.CENTER);
		m_details.setVisible(m_showDetails);
		add(center, BorderLayout.CENTER);
		// Both label arrays need two entries: [0] is shown while working, [1] once done.
		String[] cc = m_client.getCancelCloseButtonLabels();
		String[] sh = m_client.getShowHideDetailsButtonLabels();
		m_cancelClose.setLabel(cc[0]);
		m_detailsButton.setLabel(m_showDetails ? sh[1] : sh[0]);
		Panel buttons = new Panel();
		buttons.add(m_detailsButton);
		buttons.add(m_cancelClose);
		add(buttons, BorderLayout.SOUTH);
		m_cancelClose.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onCancelClose();
			}
		});
		m_detailsButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				toggleDetails();
			}
		});
		// Closing the window takes the same path as the button: it cancels while the work runs and
		// closes once it is done.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				onCancelClose();
			}
		});
		pack();
		// Makes step 0 current before the work starts, and sets the button for its kind of step.
		nextStep();
	}

	/**
	 * Shows the dialog (setVisible(true) comes here too); the first time, the work starts. A
	 * modal dialog returns when the user closes it.
	 */
	public void show()
	{
		boolean start;
		synchronized (m_lock)
		{
			// Only the first show starts the work; showing a hidden dialog again does not run it
			// twice.
			start = !m_started;
			m_started = true;
		}
		if (start)
		{
			Thread worker = new Thread("VtxProgressDialog")
			{
				public void run()
				{
					runWork();
				}
			};
			// A daemon thread, so work that never returns does not keep the JVM alive.
			worker.setDaemon(true);
			worker.start();
		}
		// The worker must be started first, because a modal show blocks until the dialog closes.
		super.show();
	}

	private void runWork()
	{
		boolean ok = false;
		try
		{
			// Any Throwable ends the work as a failure with its message in the details, so the
			// dialog can still be closed.
			ok = m_client.execute(this);
		}
		catch (Throwable t)
		{
			VxxtTRACE.stackTrace(t);
			addText(String.valueOf(t.getMessage()));
			ok = false;
		}
		synchronized (m_lock)
		{
			// Both flags are set under one lock, so a reader that sees done also sees the result.
			m_done = true;
			m_success = ok;
		}
		// After a cancel, the cancelled text is shown instead of the done or failed text.
		if (m_cancelled)
			setAction(m_client.getCancelledByUserMessage());
		else
			setAction(ok ? m_client.getProcessingDoneMessage() : m_client.getProcessingFailedMessage());
		m_cancelClose.setLabel(m_client.getCancelCloseButtonLabels()[1]);
		// Enabled again even if the last step was a no-cancel step, so the user can close the
		// dialog.
		m_cancelClose.setEnabled(true);
	}

	private void onCancelClose()
	{
		boolean done;
		synchronized (m_lock)
		{
			done = m_done;
		}
		if (done)
		{
			closeWindow();
			return;
		}
		// Ignored while a no-cancel step runs or a cancel is under way. Cancelling only sets the
		// flag and calls the cleanup; the work must check isCancelled and stop itself.
		if (!m_cancelClose.isEnabled() || m_cancelled)
			return;
		m_cancelled = true;
		setAction(m_client.getCancellingMessage());
		m_client.cancelCleanup(this);
	}

	private void toggleDetails()
	{
		m_showDetails = !m_showDetails;
		m_details.setVisible(m_showDetails);
		String[] sh = m_client.getShowHideDetailsButtonLabels();
		m_detailsButton.setLabel(m_showDetails ? sh[1] : sh[0]);
		// Packing again resizes the window to the details area being shown or hidden.
		pack();
	}

	/**
	 * Marks the current step done and moves to the next one.
	 */
	public void nextStep()
	{
		synchronized (m_lock)
		{
			// The first call, from create, has no finished step to mark.
			if (m_currentStep >= 0 && m_currentStep < m_stepLabels.length)
			{
				m_stepLabels[m_currentStep].setText("+  " + m_steps[m_currentStep].getDescription());
				// The bar moves by the step's bounds, at least 1, and never past the maximum.
				m_bar.getModel().setValue(Math.min(m_bar.getModel().getMaximum(),
					m_bar.getModel().getValue() + Math.max(1, m_steps[m_currentStep].getBounds())));
			}
			// After the last step the index equals the step count, and no label is marked current.
			m_currentStep++;
			if (m_currentStep < m_stepLabels.length)
			{
				m_stepLabels[m_currentStep].setText(">  " + m_steps[m_currentStep].getDescription());
				// The button follows the kind of the current step.
				m_cancelClose.setEnabled(!(m_steps[m_currentStep] instanceof VtxProgressDialogNoCancelStep));
			}
		}
	}

	/** Returns the index of the current step. */
	public int getCurrentStep()
	{
		synchronized (m_lock)
		{
			return m_currentStep;
		}
	}

	/** Adds a line to the details. */
	public void addText(String text)
	{
		m_details.append(text + "\n");
	}

	/** Shows what is being done. */
	public void setAction(String text)
	{
		m_action.setText(text);
	}

	/** Returns the progress bar. */
	public TaskProgressBar getProgressBar()
	{
		return m_bar;
	}

	/** Tells whether the user cancelled the work (or the work was marked cancelled). */
	public boolean isCancelled()
	{
		return m_cancelled;
	}

	/** Marks the work cancelled. */
	public void setCancelled(boolean cancelled)
	{
		m_cancelled = cancelled;
	}

	/** Tells whether the work succeeded (once it is done). */
	public boolean isProcessingSuccessful()
	{
		synchronized (m_lock)
		{
			return m_done && m_success;
		}
	}

	/** Enables or disables the Cancel button while the work runs. */
	public void enableCancelButton(boolean enable)
	{
		m_cancelClose.setEnabled(enable);
	}

	/** Tells whether the work has ended (successfully or not). */
	public boolean isProcessingComplete()
	{
		synchronized (m_lock)
		{
			return m_done;
		}
	}

	/** A writer whose text goes into the details (shown when flushed). */
	public PrintWriter getPrintWriter()
	{
		if (m_writer == null)
		{
			// Made once and shared. Written text is held until flush, then appended to the details
			// in one piece.
			m_writer = new PrintWriter(new Writer()
			{
				private StringBuffer m_buffer = new StringBuffer();

				public void write(char[] cbuf, int off, int len)
				{
					m_buffer.append(cbuf, off, len);
				}

				public void flush()
				{
					m_details.append(m_buffer.toString());
					m_buffer.setLength(0);
				}

				public void close()
				{
					flush();
				}
			});
		}
		return m_writer;
	}

	/** Closes the dialog. */
	public void closeWindow()
	{
		// Hiding comes first: a modal show() returns once the dialog is hidden.
		setVisible(false);
		dispose();
	}
}
