package oracle.sysman.emSDK.client.appContainer;

/**
 * The component that an application shows in its container's frame.
 */
public interface Displayable
{
}
