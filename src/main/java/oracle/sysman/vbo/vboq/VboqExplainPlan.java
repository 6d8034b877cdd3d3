package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo.VboDBObject;

/**
 * Explain plan of a SQL statement.
 */
public interface VboqExplainPlan
	extends VboDBObject, VboqExplainPlanOperations
{
}
