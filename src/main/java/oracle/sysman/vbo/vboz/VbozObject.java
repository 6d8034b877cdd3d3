package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBObject;

/**
 * A plan migration object as its clients see it (see VbozObjectOperations).
 */
public interface VbozObject extends VboDBObject, ServerObject, VbozObjectOperations
{
}
