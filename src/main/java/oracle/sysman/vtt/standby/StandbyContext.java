/*
 * Pairs a VboStandbyContext, which carries object and parent IDs and names, with the object it
 * describes. One constructor derives it from a StandbyInfo and its optional parent. Another
 * derives it from a parent plus a resource enum, and also records whether a SiteInfo parent is
 * enabled.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;

public class StandbyContext
{
    /**
     * Created per instance, so the no-argument constructor leaves every context field at its
     * default.
     */
    private VboStandbyContext ctx = new VboStandbyContext();
    private Object stbyObj;
    private boolean parentEnabled;

    public StandbyContext()
    {
    }
    
    public StandbyContext(StandbyInfo objectInfo)
    {        
    	ctx.objectID = objectInfo.getObjectID();
    	ctx.objectName = objectInfo.getName();
    	StandbyInfo parentObject = objectInfo.getParent();

    	// An object without a parent leaves parentID and parentName unset.
    	if (parentObject != null){
       		ctx.parentID = parentObject.getObjectID();
       		ctx.parentName = parentObject.getName();
       	}

       	stbyObj = objectInfo;
    }
    
    public StandbyContext(StandbyInfo parent, VboEnumInfo enumInfo)
    {
        ctx.objectID = enumInfo.id;
        ctx.objectName = enumInfo.name;
        ctx.parentID = parent.getObjectID();
        ctx.parentName = parent.getName();
        // Here the held object is the enum rather than a StandbyInfo, so getStandbyInfo may return
        // either type.
        stbyObj = enumInfo;
        
        // For any parent that is not a SiteInfo, parentEnabled stays false.
        if (parent instanceof SiteInfo)
        	parentEnabled = ((SiteInfo)parent).isEnabled();
    }
    
    public VboStandbyContext getContext()
    {
        return ctx;
    }
    
    public Object getStandbyInfo()
    {
        return stbyObj;
    }
    
    public boolean isParentEnabled(){
		return parentEnabled;
	}    
}
