package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side stub: each call writes its arguments into a request and sends it to the remote
 * callback object.
 */
public class _st_VbogTEMAnalysisStatusCallback extends ObjectImpl implements VbogTEMAnalysisStatusCallback {
  protected VbogTEMAnalysisStatusCallback _wrapper = null;
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbog/VbogTEMAnalysisStatusCallback:1.0"};

  public String[] _ids() {
    return __ids;
  } // End of _ids

  public VbogTEMAnalysisStatusCallback _this() {
    return this;
  } // End of _this

  /**
   * Retries without limit for as long as the call keeps failing with TRANSIENT. Any other
   * exception ends the call and reaches the caller.
   */
  public void updateCurrentState(int state, String message) {
    OutputStream out = null;
    while (true) {
      // A new request stream is obtained on every attempt, so the arguments are written again each
      // time; true asks for a reply.
      out = _request("updateCurrentState", true);
      // Write order must match the skeleton's reads: the long state first, then the wide-string
      // message.
      out.write_long(state);
      out.write_wstring(message);
      try {
        _invoke(out, null);
        return;
      } catch (TRANSIENT e) {
        continue; // retry the request after a transient failure
      } // End of catch
    } // End of while (true)
  } // End of updateCurrentState

  public void updateProgress(String progress) {
    OutputStream out = null;
    while (true) {
      out = _request("updateProgress", true);
      out.write_wstring(progress);
      try {
        _invoke(out, null);
        return;
      } catch (TRANSIENT e) {
        continue; // retry the request after a transient failure
      } // End of catch
    } // End of while (true)
  } // End of updateProgress
}
