package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * A dialog box which is used to fetch column statistics.
 */
class StatisticsAlert
extends  Alert
{
    /**
     * Instantiate a new StatisticsAlert.
     */
    public
    StatisticsAlert(Frame owner)
    {
        super(owner, "", 1, 4);

        LWContainer extraComponent = new LWContainer();
        extraComponent.setLayout(new BorderLayout());
        extraComponent.setBorderPainter(
                                new FixedBorderPainter(10, 0, 4, 0));
        extraComponent.add(BorderLayout.SOUTH, _progressBar);
        extraComponent.add(BorderLayout.CENTER, _messageLabel);
        setExtraComponent(extraComponent);
    }
    /**
     * Get the columns which should be used for this operation.
     */
    SMUIColumn[]
    __getColumns()
    {
        return _columns;
    }
    /**
     * Get the StatisticsProvider.
     */
    StatisticsProvider
    __getStatisticsProvider()
    {
        return _statisticsProvider;
    }
    /**
     * Sets the caption message.
     */
    void
    __setMessage(String message)
    {
        _messageLabel.setText(message);
    }
    /**
     * Sets the caption message.
     */
    void
    __setMessage(String message, Object arg1)
    {
        _messageLabel.setText(MessageFormat.format(message, arg1));
    }
    /**
     * Sets the maximum progress value.
     */
    void
    __setProgressMaximum(int max)
    {
        _progressBar.setModel(
                        new BoundedRangeModelImpl(0, max, 0));
    }
    /**
     * Sets the progress value.
     */
    void
    __setProgressValue(int value)
    {
        ((BoundedRangeModel) _progressBar.getModel())
                        .setValue(value);
    }
    /**
     * Provide the computed statistics as the result of the operation.
     */
    void
    __setStatistics(Hashtable statistics)
    {
        _statistics = statistics;
    }
    /**
     * Intercept the window opening event to start the statistics
     * collection thread.
     */
    protected void
    processWindowEvent(WindowEvent e)
    {
        super.processWindowEvent(e);

        // Starting the work only after the window opens means the collector cannot hide the dialog
        // before runAlert is waiting on it.
        if (e.getID() == WindowEvent.WINDOW_OPENED)
        {
            Thread collection = new Thread(_collector);
            collection.setName("StatisticsAlert-Thread");
            collection.start();
        }
    }
    /**
     * Tells the Alert to run and returns a Hashtable of ColumnStatistics
     * mapped to the SMUIColumns passed in as parameters.
     */
    public Hashtable
    runAlert(MessageProvider messages, StatisticsProvider sProvider,
                SMUIColumn[] columns)
                throws OperationCanceledException, OperationFailedException
    {
        // Null or empty input returns null without opening the dialog, so callers must handle a
        // null table.
        if ((columns == null) || (columns.length == 0))
            return null;

        _statisticsProvider = sProvider;
        _columns = columns;

        // Cleared so that a closed dialog without a finished collection returns null, not the
        // previous run's table or failure.
        _statistics = null;
        _failure = null;

        setTitle(messages.getMessage(_TITLE_KEY));
        setMessage(messages.getMessage(_CAPTION_KEY));
        _checkString = messages.getMessage(_CHECK_KEY);
        _countString = messages.getMessage(_COUNT_KEY);
        _collectString = messages.getMessage(_COLLECT_KEY);

        __setMessage(_checkString);
        // A zero maximum shows no progress while the first fetch runs; the real maximum is set
        // only once the missing columns are known.
        __setProgressMaximum(0);
        __setProgressValue(0);

        _collector = new StatisticsCollector();

        // Blocks until the dialog closes; the collector thread starts from the WINDOW_OPENED event
        // and hides the dialog when it finishes or fails, so the dialog must open for any work to
        // happen.
        int result = super.runAlert();

        // Read the result before the fields are cleared, because the next call reuses this same
        // dialog.
        Hashtable statistics = _statistics;
        OperationFailedException failure = _failure;

        _statistics = null;
        _columns = null;
        _statisticsProvider = null;
        _checkString = null;
        _countString = null;
        _collectString = null;

        // A result equal to the fourth constructor argument is treated as cancellation: the
        // collector is told to stop and any statistics it stored are dropped.
        if (result == 4)
        {
            _collector.cancel();
            throw new OperationCanceledException();
        }
        else
            _collector = null;

        if (failure != null)
            throw failure;

        return statistics;
    }
    /**
     * Implements a worker thread to fetch (or compute in the absence of
     * existing statistics) statistics for each column in the store.
     */
    private class StatisticsCollector
    implements  Runnable
    {
        /**
         * The Operation encapsulating the statistics fetching currently in
         * progress.
         */
        private CancelableOperation _operation;
        /**
         * True if the collector has been asked to cancel.  If the collector
         * has not yet started to run, it will not.
         */
        private boolean _canceled;
        /**
         * Instantiate a new StatisticsCollector.
         */
        StatisticsCollector()
        {
        }
        /**
         * Get the ColumnStatistics for an SMUIColumn which may exist
         * within those of an array of ColumnStatistics.
         */
        private ColumnStatistics
        _getColumnStatistics(SMUIColumn column, ColumnStatistics[] statArray)
        {
            // A null array from the provider means no column has statistics.
            if (statArray == null)
                return null;

            // Linear search; the first entry whose column matches by DatabaseUtils.equals wins.
            for (int i = 0; i < statArray.length; i++)
                if (DatabaseUtils.equals(statArray[i].column, column))
                    return statArray[i];

            return null;
        }
        /**
         * Hands the failure of a step to runAlert and hides the dialog, unless the collector was
         * cancelled.
         */
        private void
        _fail(OperationFailedException e)
        {
            synchronized (this)
            {
                if (_canceled)
                    return;

                _failure = e;
            }

            StatisticsAlert.this.setVisible(false);
        }
        /**
         * Asks the StatisticsCollector to cancel the execution.
         */
        public void
        cancel()
        {
            // Setting the flag and cancelling the current operation under one lock means the
            // worker either sees the flag before starting its next operation or has published that
            // operation for cancel to reach.
            synchronized (this)
            {
                _canceled = true;
                if (_operation != null)
                    _operation.cancel();
            }
        }
        /**
         * The body of the statistics fetching loop.
         */
        public void
        run()
        {
            StatisticsProvider sProvider = __getStatisticsProvider();
            ColumnStatistics[] columnStatistics;
            SMUIColumn[] statsColumns = __getColumns();
            Vector missingStatsColumns = null;
            int i;

            // Each step checks the flag and publishes its operation under the lock, so a cancel
            // never lands between the check and the assignment.
            synchronized (this)
            {
                if (_canceled)
                    return;
                _operation = sProvider.getColumnStatistics(statsColumns);
            }
            try
            {
                columnStatistics = (ColumnStatistics[]) _operation.execute();
            }
            catch (OperationCanceledException e)
            {
                // A cancelled step ends the thread without storing statistics; a failed one hands
                // its failure to runAlert and hides the dialog.
                return;
            }
            catch (OperationFailedException e)
            {
                _fail(e);
                return;
            }
            finally
            {
                // Cleared under the lock so a later cancel does not act on an operation that has
                // already finished.
                synchronized (this)
                {
                    _operation = null;
                }
            }

            // First pass: columns with existing statistics go straight into the table; the rest
            // are queued to be computed.
            Hashtable statistics = new Hashtable();
            missingStatsColumns = new Vector(statsColumns.length);
            for (i = 0; i < statsColumns.length; i++)
            {
                SMUIColumn statsColumn = statsColumns[i];
                ColumnStatistics stats =
                                _getColumnStatistics(statsColumn,
                                        columnStatistics);
                if (stats == null)
                    missingStatsColumns.addElement(statsColumn);
                else
                    statistics.put(statsColumn, stats);
            }

            int numberMissingColumns = missingStatsColumns.size();
            if (numberMissingColumns > 0)
            {
                // The maximum is the number of columns to compute, for example 3, and the value
                // runs 0, 1, 2 as each one starts.
                StatisticsAlert.this.__setProgressMaximum(
                                                numberMissingColumns);

                //
                //  compute the missing statistics, one column at a time
                //
                for (i = 0; i < numberMissingColumns; i++)
                {
                    SMUIColumn statsColumn =
                                    (SMUIColumn) missingStatsColumns.elementAt(i);
                    // The count message is a MessageFormat pattern whose first argument is the
                    // column name.
                    StatisticsAlert.this.__setMessage(_countString,
                                    statsColumn.getName());
                    StatisticsAlert.this.__setProgressValue(i);

                    synchronized (this)
                    {
                        if (_canceled)
                            return;
                        // One column per operation, so progress moves per column and cancel can
                        // stop between columns.
                        _operation = sProvider.computeColumnStatistics(
                                        new SMUIColumn[] { statsColumn });
                    }

                    try
                    {
                        _operation.execute();
                    }
                    catch (OperationCanceledException e)
                    {
                        return;
                    }
                    catch (OperationFailedException e)
                    {
                        _fail(e);
                        return;
                    }
                    finally
                    {
                        synchronized (this)
                        {
                            _operation = null;
                        }
                    }
                }

                StatisticsAlert.this.__setMessage(_collectString);
                //
                //  now go back for the statistics we could not just get
                //
                statsColumns = new SMUIColumn[numberMissingColumns];
                missingStatsColumns.copyInto(statsColumns);

                synchronized (this)
                {
                    if (_canceled)
                        return;
                    _operation = sProvider.getColumnStatistics(statsColumns);
                }

                try
                {
                    columnStatistics = (ColumnStatistics[])
                                    _operation.execute();
                }
                catch (OperationCanceledException e)
                {
                    return;
                }
                catch (OperationFailedException e)
                {
                    _fail(e);
                    return;
                }
                finally
                {
                    synchronized (this)
                    {
                        _operation = null;
                    }
                }

                for (i = 0; i < statsColumns.length; i++)
                {
                    SMUIColumn statsColumn = statsColumns[i];
                    ColumnStatistics stats =
                                    _getColumnStatistics(statsColumn,
                                            columnStatistics);
                    //
                    //  the columns for which we cannot get statistics
                    //  are left out of the hashtable
                    //
                    if (stats != null)
                        statistics.put(statsColumn, stats);
                }
            }

            // The last cancel check and the store share the lock, so a cancelled run never
            // publishes its result.
            synchronized (this)
            {
                if (_canceled)
                    return;

                StatisticsAlert.this.__setStatistics(statistics);
            }

            // Hiding the dialog ends the blocking runAlert call in the caller's thread.
            StatisticsAlert.this.setVisible(false);
        } // run()
    } // StatisticsCollector

    /**
     * The message provided as a caption for the alert.
     */

    private LWLabel         _messageLabel = new LWLabel();
    /**
     * The progress bar showing how much work has been done.
     */
    private ProgressBar     _progressBar = new ProgressBar();
    /**
     * The object actually doing the statistics collection.
     */
    private StatisticsCollector _collector;
    /**
     * The StatisticsProvider with which to actually fetch the ColumnStatistics.
     */
    private StatisticsProvider _statisticsProvider;
    /**
     * The result set.
     */
    private Hashtable       _statistics;
    /**
     * The failure of the collection, thrown by runAlert.
     */
    private OperationFailedException _failure;
    /**
     * The columns to get statistics for.
     */
    private SMUIColumn[]    _columns;

    /**
     * Message texts loaded by runAlert and cleared after it returns; the collector reads them from
     * its own thread.
     */
    String  _checkString, _countString, _collectString;

    private final static String _TITLE_KEY =
                    "STATISTICS_TITLE";
    private final static String _CAPTION_KEY =
                    "STATISTICS_TEXT";
    private final static String _CHECK_KEY =
                    "STATISTICS_CHECK";
    private final static String _COUNT_KEY =
                    "STATISTICS_COUNT";
    private final static String _COLLECT_KEY =
                    "STATISTICS_COLLECT";
}
