/*
 * Callback through which log text is handed to a display.
 */
package oracle.sysman.vtt.standby;

public interface ViewLogWriter {
  public void writeToLog(String buf);
}
