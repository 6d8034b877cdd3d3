/*
 * Contract for holding the show-by-schema setting and registering listeners for its changes.
 */
package oracle.sysman.vts;

public interface VtsShowBySource {
  public void addShowByListener(VtsShowByListener l);
  public boolean getShowBySchema();
  public void removeShowByListener(VtsShowByListener l);
  public void setShowBySchema(boolean b);
}
