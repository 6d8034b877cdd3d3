package oracle.sysman.vts;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class VtsShowBySourceImpl implements VtsShowBySource {
  
  private ListenerManager _showByListeners;                
  private boolean _showBySchema;
  
  public VtsShowBySourceImpl(boolean bySchema) {
    _showBySchema = bySchema;  
  }
  
  //
  // Add an VtsShowByListener to be informed when the show by preference is
  // changed
  // @param disListener the VtsShowByListener to be added to the notification
  // list
  //
  public void addShowByListener(VtsShowByListener disListener) {
    // The listener manager is created lazily on first registration.
    if (_showByListeners == null)
      _showByListeners = new ListenerManager();
    _showByListeners.addListener(disListener);
  }
  
  //
  // Gets the show by preference
   // @return TRUE if showing by schema; FALSE if showing by object
   //
   public boolean getShowBySchema() {
     return _showBySchema;    
   }
   
   //
   // Remove an VtsShowByListener when it is no longer useful to be informed
   // when the show by preference changes
   // @param disListener the VtsShowByListener to remove from the notification
   // list
   //
   public void removeShowByListener(VtsShowByListener disListener) {
     if (_showByListeners != null)
       _showByListeners.removeListener(disListener);
   }
   
   //
  // Changes show by preference and notifies listeners
  // @param showBySchema TRUE if showing by schema; FALSE if showing by object
  //
  public void setShowBySchema(boolean showBySchema) {
    // Unchanged values return early, so listeners hear only real changes.
    if (_showBySchema == showBySchema)
      return; 
    
    _showBySchema = showBySchema;    

    //
    // Iterate over the VtsShowByListeners and notify each
    // 
    if (_showByListeners != null) {
      // One event instance is shared by all listeners, carrying the new value.
      VtsShowByEvent disEvt = new VtsShowByEvent(this, _showBySchema);
    
      // A listener may remove itself during notification, as VtsSchemaSource does once detached;
      // that relies on how ListenerManager enumerates.
      Enumeration listeners = _showByListeners.getListeners();
      while(listeners.hasMoreElements()) {
        Object listener = listeners.nextElement();
        VtsShowByListener vsl = (VtsShowByListener)listener;
        vsl.showByChanged(disEvt);
      }
    }
  }

}
