/*
 * Declares access to a spatial dimension array, reading and writing the name, lower and upper
 * bound, and tolerance of each dimension by an int index. Index-based calls can raise
 * VbosSdoInvalidDimension, and every call can raise VbosSdoMethodFailedException and
 * VboInsufficientInitException. Dimensions can also be appended one at a time with addDimension or
 * handled whole as an array of VbosSdoDimInfo.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosSdoDimArray extends VboDBObject
{
	/**
	 * Each per-dimension accessor takes the dimension as an int index and throws
	 * VbosSdoInvalidDimension when that index is not accepted.
	 */
	abstract void setDimName(int dimension, String name)    
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract String getDimName(int dimension)  
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract void setLowerBound(int dimension, double dbl) 
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract double getLowerBound(int dimension) 
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract void setUpperBound(int dimension, double dbl) 
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract double getUpperBound(int dimension)    
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract void setTolerance(int dimension, double dbl)   
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	abstract double getTolerance(int dimension) 
		throws VboInsufficientInitException, VbosSdoInvalidDimension,VbosSdoMethodFailedException;
	/**
	 * Takes no index, so it declares no invalid-dimension exception.
	 */
	abstract int getNumberDimensions() 
		throws VboInsufficientInitException, VbosSdoMethodFailedException;
	abstract void addDimension(VbosSdoDimInfo dimInfo) 
		throws VboInsufficientInitException, VbosSdoMethodFailedException;
	abstract int getSpatailRefID() 
		throws VboInsufficientInitException, VbosSdoMethodFailedException;
	abstract void setSpatailRefID(int id) 
		throws VboInsufficientInitException, VbosSdoMethodFailedException;
    /**
     * The array getter and setter handle the whole dimension set at once, as an alternative to the
     * per-index calls.
     */
    abstract VbosSdoDimInfo []getDimensionInfo() 
	    throws VboInsufficientInitException, VbosSdoMethodFailedException;
    abstract void setDimensionInfo(VbosSdoDimInfo []vbosSdoDimInfo) 
	    throws VboInsufficientInitException, VbosSdoMethodFailedException;
	public static final int GENERAL_INIT = 1;
}
