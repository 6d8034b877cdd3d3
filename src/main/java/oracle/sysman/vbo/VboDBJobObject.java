package oracle.sysman.vbo;

/**
 * A server object that is run as a job on an agent: job name, description, targets, TCL script, its input files and parameters, and schedule.
 */
public interface VboDBJobObject extends VboDBObject, VboDBJobObjectOperations
{
}
