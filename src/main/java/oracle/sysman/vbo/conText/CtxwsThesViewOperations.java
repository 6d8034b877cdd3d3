package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of CtxwsThesView, implemented by the server object that a _tie_CtxwsThesView wraps.
 */
public interface CtxwsThesViewOperations
	extends VboDBObjectOperations
{
	/**
	 * Queues a change; the values are taken as they come.
	 */
	public void addRelationToList(String attrClass, String attrName, String attrQualifier, String attrValue,
		String phraseClass) throws VboInsufficientInitException;

	/**
	 * The changes queued so far, in order.
	 */
	public CtxwsPrefAttr[] getRelationList();

	/**
	 * The phrase a rename starts from.
	 */
	public void setPhraseName(String phrase) throws VboInsufficientInitException;
}
