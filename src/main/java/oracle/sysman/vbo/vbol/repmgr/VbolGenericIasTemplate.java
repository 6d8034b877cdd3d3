package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;

/**
 * A refresh template of a master site: its name, its objects and the users it is authorized for.
 */
public interface VbolGenericIasTemplate
	extends VboDBObject
{
	public String getTemplateName() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

	/**
	 * Each element has the IasTemplateObjectInfo field layout; on failure
	 * VbolTemplateMethodFailedException carries the text in its reason field.
	 */
	public IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

	public String[] getUserList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;
}
