package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObject;

/**
 * A grantee: a user or a role, with its roles and privileges.
 */
public interface VboyGrantee
	extends VboDBObject, VboyGranteeOperations
{
}
