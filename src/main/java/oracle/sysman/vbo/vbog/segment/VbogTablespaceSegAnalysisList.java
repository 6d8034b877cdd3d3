package oracle.sysman.vbo.vbog.segment;

import java.util.Vector;

/**
 * The segments of a tablespace that an analysis raised an alert or a warning for.
 */
public class VbogTablespaceSegAnalysisList extends Vector
{
	/**
	 * A fixed serial version keeps serialized lists compatible with this class.
	 */
	static final long serialVersionUID = -2235904791342006522L;
}
