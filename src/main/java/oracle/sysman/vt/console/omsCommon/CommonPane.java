package oracle.sysman.vt.console.omsCommon;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Base of the console's management server panes (jobs, events): panels whose views share the
 * console's image loader and frame.
 */
public class CommonPane extends LWContainer
{
	/**
	 * Creates an empty pane.
	 */
	public CommonPane()
	{
		super(new BorderLayout());
	}

	/**
	 * Returns the console's image loader (runtime resource EMSDK_IMG_LDR_RSC).
	 */
	public static ImageLoader getImageLoader()
	{
		// The loader is looked up from the default runtime on each call, not cached.
		return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	}

	/**
	 * Returns the console's frame (runtime resource EMSDK_APP_FRM_RSC).
	 */
	public static BufferedFrame getBufferedFrame()
	{
		// Like the image loader, the frame is read from the default runtime on every call.
		return (BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
	}
}
