package oracle.sysman.vbo.vbog.segment;

import java.util.Vector;

/**
 * The segments of a tablespace that an analysis looked at.
 */
public class VbogTablespaceSegList extends Vector
{
	/**
	 * A fixed serial version keeps serialized lists compatible with this class.
	 */
	static final long serialVersionUID = 8046129330153928841L;
}
