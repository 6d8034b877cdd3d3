package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A thesaurus as its hierarchy page shows and changes it: the changes queued on it (drops and
 * renames of phrases and relations, added relations) and the phrase being edited; storing it
 * carries the queued changes out.
 */
public interface CtxwsThesView
	extends VboDBObject, CtxwsThesViewOperations
{
	/** Queues a change (see CtxwsPrefAttr). */
	public void addRelationToList(String attrClass, String attrName, String attrQualifier, String attrValue,
		String phraseClass) throws VboInsufficientInitException;

	/** The changes queued so far. */
	public CtxwsPrefAttr[] getRelationList();

	/** Sets the phrase that the next rename applies to. */
	public void setPhraseName(String phrase) throws VboInsufficientInitException;
}
