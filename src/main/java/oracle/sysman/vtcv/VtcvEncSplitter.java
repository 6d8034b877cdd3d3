package oracle.sysman.vtcv;

import oracle.ewt.splitter.Splitter;

/**
 *  The splitter of a user's notification settings (mail and page): the settings' groups on the
 *  left, the group chosen on the right.
 */
public class VtcvEncSplitter extends Splitter
{
  public VtcvEncSplitter()
  {
    super(false);
  }
}
