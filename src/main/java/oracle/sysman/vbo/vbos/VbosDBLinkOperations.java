/*
 * Declares the same members as VbosDBLink, in the same order, on top of
 * VbosSchemaObjectOperations: link type, public flag, user, password and service name accessors,
 * plus testDBLink.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbosDBLink, implemented by the server-side object that a _tie_VbosDBLink wraps.
 */
public interface VbosDBLinkOperations
	extends VbosSchemaObjectOperations
{
	public short getLinkType() throws VboInsufficientInitException;

	public void setLinkType(short linktype) throws VboInsufficientInitException;

	/**
	 * The only member here that declares no VboInsufficientInitException.
	 */
	public boolean getOriginalPublic();

	public String getPassword() throws VboInsufficientInitException;

	public void setPassword(String password) throws VboInsufficientInitException;

	public boolean getPublic() throws VboInsufficientInitException;

	public void setPublic(boolean publicoption) throws VboInsufficientInitException;

	public String getServiceName() throws VboInsufficientInitException;

	public void setServiceName(String servicename) throws VboInsufficientInitException;

	public String getUsername() throws VboInsufficientInitException;

	public void setUsername(String username) throws VboInsufficientInitException;

	public boolean testDBLink() throws VboInsufficientInitException;
}
