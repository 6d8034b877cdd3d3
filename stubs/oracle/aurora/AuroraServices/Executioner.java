// Stand-in for the class runner of the in-database Java namespace (outside code, served by no
// registry).
package oracle.aurora.AuroraServices;

import org.omg.CORBA.StringHolder;

/**
 * Runs the main method of a class of a schema, with arguments (and, for exec_in, text for its
 * standard input); what the class prints comes back in output.
 */
public interface Executioner extends org.omg.CORBA.Object
{
	public void exec(StringHolder output, String jarName, String className, String[] args)
		throws ExecutionError;

	public void exec_in(StringHolder output, String jarName, String input, String className, String[] args)
		throws ExecutionError;
}
