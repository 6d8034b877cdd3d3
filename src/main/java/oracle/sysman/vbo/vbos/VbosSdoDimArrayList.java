package oracle.sysman.vbo.vbos;

/**
 * The spatial dimension arrays (SDO metadata entries) of a table, one of which is current.
 */
public interface VbosSdoDimArrayList
	extends com.inprise.vbroker.CORBA.Object
{
	public void setCurrentDimObjByName(String dimMetadataName);

	/**
	 * The result travels as an object reference, moved through VbosSdoDimArrayHelper like any
	 * other VbosSdoDimArray.
	 */
	public VbosSdoDimArray getCurrentDimObj();
}
