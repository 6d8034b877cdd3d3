package oracle.sysman.vbo.vbos;

/**
 * Attributes of a database link: whether it is public, how it connects (linktype is one of the
 * VbosDBLinkImpl link constants), the remote user and the service it connects to.
 */
public class VbosDBLinkAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = 3880474512734090985L;

	boolean	pub			= false;
	/**
	 * A new link starts private and anonymous, with an empty user, password and service.
	 */
	short	linktype	= VbosDBLinkImpl.ANONYMOUS_LINK;
	String	username	= "";
	String	password	= "";
	String	servicename	= "";
}
