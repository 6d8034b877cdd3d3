package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * Told of the standby events that StandbyUtil.dispatchEvent hands on.
 */
public interface HSEventListener
{
  public void notify(EventNotification notification);
}
