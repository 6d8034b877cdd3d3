/*
 * Provides a general page for a standby resource that keeps the resource, its node name and the
 * standby context for subclasses. It titles the inherited middle panel's group box with a bundle
 * message.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.UIManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class ResourceGenPage
   extends StandbyGenPage
{
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    protected String nodeName;
    protected VboResource obj;
    protected StandbyContext ctx;
    public ResourceGenPage(VboResource resource,
                           String nodeName,
                           StandbyContext ctx)
    {
        super();

        this.obj = resource;
        this.nodeName = nodeName;
        this.ctx = ctx;

        m_middlePanel.setBorderPainter(UIManager.
           createGroupBoxPainter(msgBundle.getMessage("3249", false)));
    }

    protected VboObject getObject()
    {
        return obj;
    }

    public void onChangedConfig()
    {
        VxxtTRACE.out("ResourceGenPage::onChangedConfig()");
    }

    /**
     * Narrows the generic object, so the value returned by getObject afterwards is a resource.
     */
    public void setObject(VboObject vboObject)
    {
        obj = VboResourceHelper.narrow(vboObject);
    }
}
