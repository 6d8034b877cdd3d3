package oracle.sysman.vbo.vbog.segment;

import java.io.Serializable;

/**
 * The text of a tablespace analysis report.
 */
public class VbogTablespaceAnalysisReport implements Serializable
{
	/**
	 * A fixed serial version keeps serialized reports readable while the class stays compatible.
	 */
	static final long serialVersionUID = 4451802367911392257L;

	/** The report's text. */
	public String text = "";
}
