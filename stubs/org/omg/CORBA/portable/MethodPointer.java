/*
 * Stand-in for the old broker vendor's org.omg.CORBA.portable.MethodPointer: one entry of a
 * skeleton's _methods() table, naming an operation and the interface/method numbers that the
 * skeleton's _execute switch dispatches on.
 */
package org.omg.CORBA.portable;

/**
 * An operation name with the numbers a skeleton dispatches it by.
 */
public class MethodPointer
{
	/** Name of the operation as it travels in a request. */
	public String operation_name;

	/** Index of the interface (0 for the most derived one) in the skeleton's _execute. */
	public int interface_id;

	/** Index of the method within that interface. */
	public int method_id;

	/**
	 * Creates a method table entry.
	 * @param operationName the operation name
	 * @param interfaceId the interface index
	 * @param methodId the method index within the interface
	 */
	public MethodPointer(String operationName, int interfaceId, int methodId)
	{
		operation_name = operationName;
		interface_id = interfaceId;
		method_id = methodId;
	}
}
