package oracle.sysman.help.vtl;

/**
 * The replication help book ("vtl") of the database tool: its pages are in the folder vtl beside
 * this class.
 */
public class VtlDoc
{
}
