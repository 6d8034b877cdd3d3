/*
 * Properties page for a generic resource; getTable supplies an editable GenResourceParamTable over
 * configuration properties, and the constructor sets the help book and topic.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

public class GenResourceParamPage extends ResourceParamPage
{
	public GenResourceParamPage(VboResource vboObj,
                String nodeName,
                StandbyContext ctx) {
		super (vboObj, nodeName, ctx );
    setHelpBook("master");
    setHelpTopic("standby_GenRes_properties_page");
	} // end-PUBLIC : constructor GenResourceParamPage()

  public StandbyParamTable getTable( VboResource vboObj, 
  																	StandbyContext ctx ) {
  	return ( new GenResourceParamTable( this, false, vboObj, ctx ) );
  } // public method getTable()

} // end public class GenResourceParamPage
