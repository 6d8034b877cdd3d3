/*
 * Adds to VbosSchemaObject the error state of a type's spec and body, as flags and as
 * VbosTypeError arrays.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;

public interface VbosObjectBase
	extends VbosSchemaObject
{
	public boolean getHasTypeBodyErrors() throws VboInsufficientInitException;
	public boolean getHasTypeSpecErrors() throws VboInsufficientInitException;
	public VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException;
	public VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException;
}
