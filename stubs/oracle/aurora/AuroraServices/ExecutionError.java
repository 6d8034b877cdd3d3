// Stand-in for the exception of the in-database Java namespace that carries the failure of a
// class run by an Executioner (outside code, served by no registry).
package oracle.aurora.AuroraServices;

import org.omg.CORBA.UserException;

/**
 * The run of a class failed: the class of the exception it threw, its message and its stack
 * trace, as text.
 */
public final class ExecutionError extends UserException
{
	public String exceptionClassName = "";
	public String msg = "";
	public String stackTrace = "";

	public ExecutionError()
	{
	}

	public ExecutionError(String exceptionClassName, String msg, String stackTrace)
	{
		super(msg);
		this.exceptionClassName = exceptionClassName;
		this.msg = msg;
		this.stackTrace = stackTrace;
	}
}
