/*
 * Server-side CORBA skeleton for VbogTEMAnalysisStatusCallback. The instance _execute accepts only
 * interface 0 and passes the method number to the static _execute, which reads the arguments from
 * the request and hands them to the abstract updateCurrentState or updateProgress. Neither
 * operation writes anything to the reply, and the dispatcher returns false whenever it does not
 * throw.
 */
package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbogTEMAnalysisStatusCallbackImplBase extends Skeleton implements VbogTEMAnalysisStatusCallback {
  protected VbogTEMAnalysisStatusCallback _wrapper = null;
  /**
   * The single id sits at position 0, matching interface 0 in _methods.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbog/VbogTEMAnalysisStatusCallback:1.0"};

  public _VbogTEMAnalysisStatusCallbackImplBase() {
  } // End of constructor

  protected _VbogTEMAnalysisStatusCallbackImplBase(String name) {
    super(name);
  } // End of constructor

  /**
   * Method 0 reads a CORBA long and then a wide string, which must be the order in which the
   * caller wrote them; method 1 reads one wide string. Any other id throws MARSHAL.
   */
  public static boolean _execute(VbogTEMAnalysisStatusCallback callback, int methodId, InputStream in, OutputStream out) {
    switch (methodId) {
      case 0:
        int state = in.read_long();
        String message = in.read_wstring();
        callback.updateCurrentState(state, message);
        return false;
      case 1:
        String progress = in.read_wstring();
        callback.updateProgress(progress);
        return false;
      default:
        throw new MARSHAL();
    } // End of switch
  } // End of _execute

  public boolean _execute(MethodPointer pointer, InputStream in, OutputStream out) {
    boolean result = false;
    switch (pointer.interface_id) {
      case 0:
        result = _execute(_this(), pointer.method_id, in, out);
        break;
      default:
        throw new MARSHAL();
    } // End of switch
    return result;
  } // End of _execute

  public String[] _ids() {
    return __ids;
  } // End of _ids

  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("updateCurrentState", 0, 0),
      new MethodPointer("updateProgress", 0, 1)
    };
  } // End of _methods

  public VbogTEMAnalysisStatusCallback _this() {
    return this;
  } // End of _this

  /**
   * Falls back to a fixed label when the Skeleton description throws a CORBA SystemException.
   */
  public String toString() {
    String result = null;
    try {
      result = super.toString();
    } catch (SystemException e) {
      result = "Unbound instance of oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback";
    } // End of catch
    return result;
  } // End of toString

  public abstract void updateCurrentState(int state, String message);

  public abstract void updateProgress(String progress);
}
