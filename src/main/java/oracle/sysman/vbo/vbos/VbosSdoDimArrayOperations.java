/*
 * Declares the operations on a spatial layer's dimension array: whole-array get and set through
 * VbosSdoDimInfo arrays, per-dimension name, bounds and tolerance addressed by an int index, and
 * the layer's spatial reference ID. Every method declares VboInsufficientInitException and
 * VbosSdoMethodFailedException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosSdoDimArrayOperations extends VboDBObjectOperations  {
	public void addDimension(VbosSdoDimInfo paramVbosSdoDimInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Index-based accessors such as this one also declare VbosSdoInvalidDimension, which the
	 * whole-array and SRID methods do not, so callers of these must handle a bad index as a
	 * separate case.
	 */
	public String getDimName(int paramInt)throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public VbosSdoDimInfo[] getDimensionInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public double getLowerBound(int paramInt) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public int getNumberDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * getSpatailRefID and setSpatailRefID keep this spelling, so implementations and callers must
	 * match it exactly.
	 */
	public int getSpatailRefID() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public double getTolerance(int paramInt) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public double getUpperBound(int paramInt) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public void setDimName(int index, String name) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public void setDimensionInfo(VbosSdoDimInfo[] paramArrayOfVbosSdoDimInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public void setLowerBound(int index, double paramDouble) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public void setSpatailRefID(int srid) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public void setTolerance(int index, double tolerance) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

	public void setUpperBound( int index, double ub) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
}
