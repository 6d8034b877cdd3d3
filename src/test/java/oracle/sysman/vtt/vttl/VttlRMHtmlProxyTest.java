package oracle.sysman.vtt.vttl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.ThePilot;
import ice.storm.Viewport;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;

import org.junit.jupiter.api.Test;

/**
 * The replication help page: once loaded, a click on a link whose anchor names a replication
 * task raises that task's command, which reaches the replication command handler; a link to
 * another help page raises none.
 */
public class VttlRMHtmlProxyTest
{
	@Test
	public void clickedLinksRaiseTheirReplicationCommands() throws Exception
	{
		// One adapter links the two sides: the proxy raises commands on the tree's adapter, and
		// the handler records the last one it receives.
		SystemCommandAdapter adapter = new SystemCommandAdapter();
		VttlCmdHandler handler = new VttlCmdHandler(null, null, null, null, null, null);
		handler.setAdapter(adapter);
		DataDrivenTree tree = new DataDrivenTree();
		tree.setCommandAdapter(adapter);
		VttlRMHtmlProxy proxy = new VttlRMHtmlProxy(tree);

		DDocument page = new DDocument(new StringReader("<html><body>"
			+ "<a href=\"rep_ss.htm#CREATE_MASTER_GROUP\">Create a master group</a>"
			+ "<a href=\"rep_tem.htm\">About templates</a>"
			+ "<a href=\"rep_snap.htm#CREATE_REFRESH_GROUP\">Create a refresh group</a>"
			+ "</body></html>"));
		// The proxy is added as a listener before setPilot, so it hears the property change when
		// the page is set.
		Viewport viewport = new Viewport();
		viewport.addPropertyChangeListener(proxy);
		viewport.setPilot(new ThePilot(page));

		((DAnchorElement)page.getLinks().item(1)).getTextNode().click();
		// The link with no anchor is clicked first, so -1 shows that no command has been raised
		// yet.
		assertEquals(-1, handler.getLastCommand());
		((DAnchorElement)page.getLinks().item(0)).getTextNode().click();
		// Each anchored link changes the last command to that anchor's id.
		assertEquals(6120, handler.getLastCommand());
		((DAnchorElement)page.getLinks().item(2)).getTextNode().click();
		assertEquals(6126, handler.getLastCommand());
	}
}
