package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * An interface that defines Java Source-specific operations.
 */
public interface VbosJavaSourceOperations
    extends VbosJavaObjectOperations
{

    /**
    * Compiles this object in the data source.
    */
    public void                            compile ()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
    ;

    /**
    * Gets an array of strings describing the errors in this object (if any).
    */
    public String[]                        getErrors ()
    throws VboInsufficientInitException
    ;

    /**
    * Gets the source text for this object. If no source is set, the text will be empty.
    */
    public String                          getSource ()
    throws VboInsufficientInitException
    ;

    /**
    * Sets the source text of this object.
    *
    * @param source
    *               The source text to use
    */
    public void                            setSource (String
                                                      source)
    throws VboInsufficientInitException
    ;

}
