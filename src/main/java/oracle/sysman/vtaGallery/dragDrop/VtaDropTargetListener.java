package oracle.sysman.vtaGallery.dragDrop;

/**
 * A proxy that takes objects dropped on its nodes.
 */
public interface VtaDropTargetListener
{
  /**
   * Carries out the drop of source on target; true when it was done.
   */
  public boolean drop(VtaDragDropSelection source, VtaDragDropSelection target);

  /**
   * Whether objects of type may be dropped on source.
   */
  public boolean isDropAllowed(String type, VtaDragDropSelection source);

  /**
   * Whether source may be dropped on target.
   */
  public boolean isDropAllowed(VtaDragDropSelection source, VtaDragDropSelection target);
}
