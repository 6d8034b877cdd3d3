// Stand-in for the class runner of the in-database Java namespace (outside code, served by no
// registry).
package oracle.aurora.AuroraServices;

import org.omg.CORBA.StringHolder;

/**
 * Runs a static method of a class (for exec_in, of a schema) with arguments; what it prints
 * comes back in output.
 */
public interface Executioner extends org.omg.CORBA.Object
{
	public void exec(StringHolder output, String className, String methodName, String[] args)
		throws ExecutionError;

	public void exec_in(StringHolder output, String className, String schema, String methodName, String[] args)
		throws ExecutionError;
}
