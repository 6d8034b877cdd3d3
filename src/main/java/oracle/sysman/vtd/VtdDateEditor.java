package oracle.sysman.vtd;

import oracle.ewt.dateEditor.DateEditor;

/**
 * The date and time field of the performance tools (the time of the next load).
 */
public class VtdDateEditor extends DateEditor
{
	/**
	 * Uses DateEditor's default settings and adds nothing of its own.
	 */
	public VtdDateEditor()
	{
		super();
	}
}
