package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObject;

/**
 * A profile of the database: the resource and password limits its users get.
 */
public interface VboyProfile
	extends VboDBObject, VboyProfileOperations
{
}
