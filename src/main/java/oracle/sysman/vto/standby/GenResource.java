/*
 * Wraps a generic standby resource backend object and hands out its property pages by index. Each
 * page is built over the backend object narrowed to a VboResource, together with the node name and
 * context that only the five-argument constructor stores. Pages built from an instance made by the
 * other constructors receive null for both.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GenResource extends Resource
{	
	// translated strings
	private static MessageBundle msgBundle = new MessageBundle("Types");

	private String nodeName;
	private StandbyContext ctx;

	// constructor
	public GenResource() {}

	public GenResource(String name, StandbyContext ctx,VdbIDLSession session,
									  int mode, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
	    // The class name string tells the superclass which backend object type to create for this
	    // node.
	    super("oracle.sysman.vbo.standby.VboResource", name, session, mode, dbServer);

	    this.nodeName = name;
	    this.ctx = ctx;
	}

	public GenResource(VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
	    super("oracle.sysman.vbo.standby.VboResource", session, dbServer);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3087", false); 
	} // end method getDisplayName()


	public VtoPropertyPage getPageAt(int index)
	{

		VxxtTRACE.out("GenResource::getPageAt(" + Integer.toString(index) + ")");

		// Downcast the VBo to a Resource.
		VboResource vbo = VboResourceHelper.narrow(getBackendObj());

 		// Index 0 gives the general page, 1 the parameters page and 2 the monitor page; any other
 		// index returns null.
 		switch (index)
 			{
 			case 0: //  general resource page
		    	return (VtoPropertyPage) new GenResourceGenPage(vbo, nodeName, ctx);
		    case 1: //  parameters page
		    	return (VtoPropertyPage) new GenResourceParamPage(vbo, nodeName, ctx);
		    case 2: //	monitor page
		    	return (VtoPropertyPage) new GenResourceMonPage(vbo, nodeName, ctx);
			default:
				return (VtoPropertyPage) null;
 			} // end switch statement

	} // end method getPageAt(int)


} // end public class GenResource
