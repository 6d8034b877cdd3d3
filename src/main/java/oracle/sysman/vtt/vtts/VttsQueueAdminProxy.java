package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * The detail of the queue administration node of the advanced queues: its help page.
 */
public class VttsQueueAdminProxy extends VthHtmlProxy
{
  public VttsQueueAdminProxy(DataDrivenTree tree)
  {
    super(tree);
    // The file name comes from VttsAdvancedQueuesSource, so both point at one page.
    setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/" + VttsAdvancedQueuesSource.AQ_HTML_FILE);
    setHelpTopic("master", "AQMainHelp");
  }
}
