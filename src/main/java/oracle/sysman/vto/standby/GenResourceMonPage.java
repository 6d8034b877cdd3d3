/*
 * Monitor page for a generic resource: it passes message "3010" and 1 to the superclass, sets its
 * help topic, and supplies a read-only GenResourceParamTable, which reads monitorable data instead
 * of configuration properties.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

public class GenResourceMonPage extends ResourceMonPage
{
  
	public GenResourceMonPage(VboResource vboObj,
                String nodeName,
                StandbyContext ctx) {
		super(vboObj, nodeName, ctx, StandbyParamPage.msgBundle.getMessage("3010", false),
				1);
    setHelpBook("master");
    setHelpTopic("standby_GenRes_monitor_page");
	} // end-PUBLIC : constructor GenResourceMonPage

	public StandbyParamTable getTable( VboResource vboObj,
																		StandbyContext ctx) {
		return new GenResourceParamTable( this, true, vboObj, ctx );
	} // end method getTable()

} // end public class GenResourceMonPage
