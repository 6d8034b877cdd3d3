/*
 * Dispatches remote calls on an OutlineVbo servant: each request carries an interface_id and a
 * method_id, and the instance _execute uses the interface_id to pick one of four dispatchers. The
 * matching static _execute reads the arguments from the input stream, calls the target, and writes
 * either the result or a declared user exception to the output stream. _ids and _methods publish
 * the repository ids and a table that maps each operation name to the (interface_id, method_id)
 * pair that the dispatchers switch on, so all three must keep the same numbering. Concrete
 * subclasses supply every operation through the abstract methods, and _this() hands the servant
 * itself to each dispatcher.
 */
package oracle.sysman.vbo.outline;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the ORB's Skeleton and also implements OutlineVbo, so one subclass instance is both the
 * registered servant and the target object handed to every dispatcher.
 */
public abstract class _OutlineVboImplBase extends Skeleton
	implements OutlineVbo
{
	protected OutlineVbo _wrapper = null;

	/**
	 * Repository ids with OutlineVbo first and the three other served interfaces after it.
	 * Position 0 to 3 here is the interface_id that the instance _execute switches on.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Builds an unnamed servant; the no-argument Skeleton constructor runs implicitly.
	 */
	public _OutlineVboImplBase()
	{
	}

	protected _OutlineVboImplBase(String objname)
	{
		// Names the servant by passing objname straight to the Skeleton constructor.
		super(objname);
	}

  // Dispatches an OutlineVbo call; returns true when a user exception was written to outs.
  static public boolean _execute(OutlineVbo target, 
                                 int method_id,
                                 InputStream ins,
				 OutputStream outs)
  {
      // Each case sets this back to false after a successful call, so true can only come from the
      // catch branch of the case that actually ran.
      boolean _exception = false;
      // method_id is the position of the operation within OutlineVbo, 0 to 35, matching the
      // interface_id 0 entries of _methods. Any other value falls through to default.
      switch (method_id)
      {
	case 0: // initUsingQueryAndCategory
	  try {
		// Arguments are read in parameter order: Java evaluates the two read_wstring calls left to
		// right, so the first wide string becomes queryText and the second categoryName.
		// Reordering the reads, here or in any multi-argument case, would silently swap the
		// values.
		target.initUsingQueryAndCategory((String)ins.read_wstring(), 
						 (String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInitFailureException ex) {
	    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;
	
	case 1: // getNameUsingQueryAndCategory
	  try {
		String __result = null;
		// The call finishes before anything is written to outs. If it throws, the stream holds
		// only the exception written by the catch, never a partial result.
		__result = target.getNameUsingQueryAndCategory(
						(String)ins.read_wstring(), 
						(String)ins.read_wstring());

	    // String results are marshalled as CORBA wide strings, the same encoding the setters read
	    // back with read_wstring, for example setQueryText in case 5 pairs with getQueryText in
	    // case 4.
	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInitFailureException ex) {
	    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 2: // getCategoryName
	  try {
		String __result = null;
		__result = target.getCategoryName();

	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 3: // setCategoryName
	  try {
		// Void setters write nothing to outs on success, so a normal reply carries no body.
		target.setCategoryName((String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 4: // getQueryText
	  try {
		String __result = null;
		__result = target.getQueryText();

	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 5: // setQueryText
	  try {
		target.setQueryText((String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 6: // getUsed
	  try {
		boolean __result;
		__result = target.getUsed();

	    // Boolean getters write exactly one CORBA boolean, and a caller must read just that single
	    // value from the reply.
	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 7: // setUsed
	  try {
		target.setUsed((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 8: // getRuleBased
	  try {
		boolean __result;
		__result = target.getRuleBased();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 9: // getStarTransform
	  try {
		boolean __result;
		__result = target.getStarTransform();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 10: // setExecuteSql
	  try {
		// The flag is read from ins before the call, so the stream must already hold the boolean
		// when this case runs.
		target.setExecuteSql((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 11: // getExecutionComplete
	  try {
		boolean __result;
		__result = target.getExecutionComplete();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 12: // getExecutionError
	  try {
		String __result = null;
		__result = target.getExecutionError();

	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 13: // setCancelExecution
	  try {
		target.setCancelExecution((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 14: // getCancelExecution
	  try {
		boolean __result;
		__result = target.getCancelExecution();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 15: // getPublishOutline
	  try {
		boolean __result;
		__result = target.getPublishOutline();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 16: // setPublishOutline
	  try {
		target.setPublishOutline((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	// getExecutionStats and setExecutionStats in case 18 exchange the same wide-string value, so
	// text set through one can be read back through the other if the implementation stores it.
	case 17: // getExecutionStats
	  try {
		String __result = null;
		__result = target.getExecutionStats();

	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 18: // setExecutionStats
	  try {
		target.setExecutionStats((String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 19: // getPreSql
	  try {
		String __result = null;
		__result = target.getPreSql();

	    outs.write_wstring(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 20: // setPreSql
	  try {
		target.setPreSql((String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 21: // setExecutePreSql
	  try {
		target.setExecutePreSql((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 22: // getCreatePrivateOutline
	  try {
		boolean __result;
		__result = target.getCreatePrivateOutline();

	    outs.write_boolean(__result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 23: // setCreatePrivateOutline
	  try {
		target.setCreatePrivateOutline((boolean)ins.read_boolean());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 24: // getLayoutList
	  try {
		OutlineLayoutObject[] __result = null;
		__result = target.getLayoutList();

	    // The whole OutlineLayoutObject array goes out as one sequence through layoutSeqHelper,
	    // and that helper decides how each element is encoded.
	    layoutSeqHelper.write(outs, __result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 25: // addLayoutObject
	  try {
		// OutlineLayoutObjectHelper.read builds the struct from ins as part of argument
		// evaluation, so the target receives a fully built object and never a partly read one.
		target.addLayoutObject((OutlineLayoutObject)OutlineLayoutObjectHelper.read(ins));
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 26: // removeLayoutObject
	  try {
		// Removal reads the struct with the same helper as addLayoutObject in case 25, so both
		// operations depend on one shared wire layout.
		target.removeLayoutObject((OutlineLayoutObject)OutlineLayoutObjectHelper.read(ins));
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 27: // setLayoutObjectAccessType
	  try {
		// Cases 27 to 32 share one shape: a short passed as the first parameter, then the new
		// value, which is a short, a wide string or a boolean, read in that order. For example, a
		// case 28 request carrying 2 and a wide string calls setLayoutObjectIndex(2, that string).
		target.setLayoutObjectAccessType((short)ins.read_short(), 
						 (short)ins.read_short());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 28: // setLayoutObjectIndex
	  try {
		target.setLayoutObjectIndex((short)ins.read_short(), 
					    (String)ins.read_wstring());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 29: // setLayoutObjectJoinPos
	  try {
		target.setLayoutObjectJoinPos((short)ins.read_short(), 
					      (short)ins.read_short());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 30: // setLayoutObjectJoinType
	  try {
		target.setLayoutObjectJoinType((short)ins.read_short(), 
					       (short)ins.read_short());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 31: // setLayoutObjectDistributionType
	  try {
		target.setLayoutObjectDistributionType((short)ins.read_short(), 
						       (short)ins.read_short());
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 32: // setLayoutObjectSwapJoinInputs
	  try {
		// Here the second value is a boolean, so the stream must hold a short followed by a
		// boolean; reading them in the other order would misread both.
		target.setLayoutObjectSwapJoinInputs((short)ins.read_short(), 
						     (boolean)ins.read_boolean());
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 33: // removeLayoutList
	  try {
		// This case takes no arguments and returns nothing, so neither stream is touched unless
		// the exception is written.
		target.removeLayoutList();
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 34: // getBindNames
	  try {

		String[] __result = null;
		__result = target.getBindNames();

	    // The String[] result goes out through StringArrayHelper, and case 35 reads bind values
	    // with the same helper, so the names from getBindNames and the values given to
	    // setBindValues share one encoding.
	    oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.write(outs, __result);
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;

	case 35: // setBindValues
	  try {
		target.setBindValues(oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.read(ins));
	
	    _exception = false;
	  } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(outs, ex);
	    _exception = true;
	  }
	  break;
      default:
	  // An id outside 0 to 35 throws a CORBA MARSHAL system exception instead of returning, so the
	  // caller sees a thrown error, not a false result.
	  throw new org.omg.CORBA.MARSHAL();
      }
	// Reached by every case that did not throw. At this point outs holds the result, nothing for a
	// void operation, or the user exception.
	return _exception;
  }

  /**
   * Routes one request by its interface_id to the dispatcher for that interface and passes
   * method_id and both streams through unchanged. The returned flag is whatever that dispatcher
   * reports.
   */
  public boolean _execute(MethodPointer method, 
		       InputStream     ins,
		       OutputStream    outs) {
    switch (method.interface_id) {
    case 0: // OutlineVbo
      // Interface 0 is OutlineVbo itself and is served by the static dispatcher above.
      return _execute(_this(), method.method_id, ins, outs);
    case 1: // VboDBObject
      // Interfaces 1 to 3 go to the other skeletons' static dispatchers with _this() as the
      // target. For example, the _methods entry getDBName (1, 2) reaches
      // _VboDBObjectImplBase._execute with method_id 2, which runs this servant's getDBName.
      return _VboDBObjectImplBase._execute(_this(), method.method_id, ins, outs);
    case 2: // VboObject
      return _VboObjectImplBase._execute(_this(), method.method_id, ins, outs);
    case 3: // ServerObject
      return _ServerObjectImplBase._execute(_this(), method.method_id, ins, outs);
    default:
	// Any interface_id outside 0 to 3 is rejected with MARSHAL, just as the static dispatcher
	// rejects unknown method ids.
	throw new MARSHAL();
    }
  }

  public String[] _ids() {
    // Returns the same static array on every call, so the four ids and their order are fixed for
    // all instances.
    return __ids;
  }

  // interface_id follows __ids order; method_id follows the per-interface dispatch cases
  public MethodPointer[] _methods() {
    // Builds a fresh array of 72 entries on each call: 36 for interface 0, 16 for interface 1, 8
    // for interface 2 and 12 for interface 3. Adding an operation needs both a new entry here and
    // a matching case, with the same ids, in the dispatcher for its interface.
    return new MethodPointer[] {
      new MethodPointer("initUsingQueryAndCategory", 0, 0),
      new MethodPointer("getNameUsingQueryAndCategory", 0, 1),
      new MethodPointer("getCategoryName", 0, 2),
      new MethodPointer("setCategoryName", 0, 3),
      new MethodPointer("getQueryText", 0, 4),
      new MethodPointer("setQueryText", 0, 5),
      new MethodPointer("getUsed", 0, 6),
      new MethodPointer("setUsed", 0, 7),
      new MethodPointer("getRuleBased", 0, 8),
      new MethodPointer("getStarTransform", 0, 9),
      new MethodPointer("setExecuteSql", 0, 10),
      new MethodPointer("getExecutionComplete", 0, 11),
      new MethodPointer("getExecutionError", 0, 12),
      new MethodPointer("setCancelExecution", 0, 13),
      new MethodPointer("getCancelExecution", 0, 14),
      new MethodPointer("getPublishOutline", 0, 15),
      new MethodPointer("setPublishOutline", 0, 16),
      new MethodPointer("getExecutionStats", 0, 17),
      new MethodPointer("setExecutionStats", 0, 18),
      new MethodPointer("getPreSql", 0, 19),
      new MethodPointer("setPreSql", 0, 20),
      new MethodPointer("setExecutePreSql", 0, 21),
      new MethodPointer("getCreatePrivateOutline", 0, 22),
      new MethodPointer("setCreatePrivateOutline", 0, 23),
      new MethodPointer("getLayoutList", 0, 24),
      new MethodPointer("addLayoutObject", 0, 25),
      new MethodPointer("removeLayoutObject", 0, 26),
      new MethodPointer("setLayoutObjectAccessType", 0, 27),
      new MethodPointer("setLayoutObjectIndex", 0, 28),
      new MethodPointer("setLayoutObjectJoinPos", 0, 29),
      new MethodPointer("setLayoutObjectJoinType", 0, 30),
      new MethodPointer("setLayoutObjectDistributionType", 0, 31),
      new MethodPointer("setLayoutObjectSwapJoinInputs", 0, 32),
      new MethodPointer("removeLayoutList", 0, 33),
      new MethodPointer("getBindNames", 0, 34),
      new MethodPointer("setBindValues", 0, 35),
      new MethodPointer("getSQLText", 1, 0),
      new MethodPointer("getDefinitionText", 1, 1),
      new MethodPointer("getDBName", 1, 2),
      new MethodPointer("getDBUsername", 1, 3),
      new MethodPointer("getDBVersion", 1, 4),
      new MethodPointer("compareDBVersionTo", 1, 5),
      new MethodPointer("getDBProductOption", 1, 6),
      new MethodPointer("executeQuery", 1, 7),
      new MethodPointer("executeQueryWithBinds", 1, 8),
      new MethodPointer("doValidate", 1, 9),
      new MethodPointer("isOptionSupported", 1, 10),
      new MethodPointer("userHasSYSDBAPrivilege", 1, 11),
      new MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
      new MethodPointer("generateReport", 1, 13),
      new MethodPointer("setSession", 1, 14),
      new MethodPointer("getCORBASession", 1, 15),
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      new MethodPointer("initialize", 3, 0),
      new MethodPointer("reinitialize", 3, 1),
      new MethodPointer("revert", 3, 2),
      new MethodPointer("commit", 3, 3),
      new MethodPointer("remove", 3, 4),
      new MethodPointer("getRemoveWarning", 3, 5),
      new MethodPointer("isCreating", 3, 6),
      new MethodPointer("isModified", 3, 7),
      new MethodPointer("setName", 3, 8),
      new MethodPointer("getName", 3, 9),
      new MethodPointer("sameDataSourceObject", 3, 10),
      new MethodPointer("cleanUp", 3, 11)
    };
  }

  public OutlineVbo _this() {
    // Every branch of the instance _execute dispatches to the object returned here, so a subclass
    // that overrides it changes the target of all four interfaces at once.
    return this;
  }

/**
 * The operations named in _methods are declared abstract from here on. A concrete subclass
 * implements them, and the dispatchers call them with the unmarshalled arguments.
 */
public abstract void addLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject layoutObject) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException;

public abstract void cleanUp();

public abstract void commit(boolean applyDataSourceUpdate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

/**
 * The database operations declare VdbSQLException and VdbLostConnectionException rather than the
 * Vbo init exceptions, so a direct caller must handle both families.
 */
public abstract int compareDBVersionTo(java.lang.String uiVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

public abstract java.lang.String[][] executeQuery(java.lang.String sqlText2Do) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sqlText2Do, java.lang.String[] bindVars) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

/**
 * The IntHolder parameter follows the CORBA holder pattern, which lets the implementation hand an
 * int back to the caller alongside the returned String.
 */
public abstract java.lang.String generateReport(int reportType, int outputFormat, java.lang.String sReportDirectoryFullPathName, org.omg.CORBA.IntHolder sReportNameSize) throws oracle.sysman.vbo.VboInitFailureException;
public abstract java.lang.String[] getBindNames() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
public abstract boolean getCancelExecution() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getCategoryName() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract boolean getCreatePrivateOutline() throws oracle.sysman.vbo.VboInsufficientInitException;

public abstract java.lang.String getDBName();
public abstract boolean getDBProductOption(java.lang.String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract java.lang.String getDBUsername();
public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

public abstract boolean getExecutionComplete() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getExecutionError() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getExecutionStats() throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Returns the array that case 24 marshals as a single sequence with layoutSeqHelper.
 */
public abstract oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] getLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getName();
/**
 * Takes the same two strings as initUsingQueryAndCategory, in the order case 1 reads them: query
 * text first, category name second.
 */
public abstract java.lang.String getNameUsingQueryAndCategory(java.lang.String queryText, java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException;

public abstract byte[] getObjectMods();
public abstract java.lang.String getPreSql() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract boolean getPublishOutline() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getQueryText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getRemoveWarning();
public abstract boolean getRuleBased() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract boolean getStarTransform() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract boolean getUsed() throws oracle.sysman.vbo.VboInsufficientInitException;

public abstract boolean hasAdditionalDbappsPrivs();
/**
 * init and initialize both take an int mode but declare different failure exceptions; in _methods
 * they belong to interfaces 2 and 3 respectively.
 */
public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void initUsingQueryAndCategory(java.lang.String queryText, java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract boolean isCreating();

public abstract boolean isModified();
public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
public abstract void removeLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void removeLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject layoutObject) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void revert();

public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject vboObject);
public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObject);
/**
 * Receives the array that case 35 reads with StringArrayHelper, in the order it was sent.
 */
public abstract void setBindValues(java.lang.String[] bindValues) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setCancelExecution(boolean canceExec) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setCategoryName(java.lang.String categoryName) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setCreatePrivateOutline(boolean create) throws oracle.sysman.vbo.VboInsufficientInitException;

public abstract void setExecutePreSql(boolean execPreSql) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setExecuteSql(boolean executeSql) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setExecutionStats(java.lang.String executionStats) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * The layout setters from here to setLayoutObjectSwapJoinInputs receive, as their first parameter,
 * the short that cases 27 to 32 read first.
 */
public abstract void setLayoutObjectAccessType(short layoutObjct, short layoutTablePos) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setLayoutObjectDistributionType(short layoutObjct, short joinType) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setLayoutObjectIndex(short layoutObjct, java.lang.String indexName) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setLayoutObjectJoinPos(short layoutObject, short joinPos) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setLayoutObjectJoinType(short layoutObject, short joinType) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setLayoutObjectSwapJoinInputs(short layoutObject, boolean swap) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setName(java.lang.String name);
public abstract void setPreSql(java.lang.String preSql) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setPublishOutline(boolean create) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setQueryText(java.lang.String queryText) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession session);
public abstract void setUsed(boolean used2Bild) throws oracle.sysman.vbo.VboInsufficientInitException;
	// Falls back to a fixed description when the object is not bound to an ORB
	public String toString()
	{
		// Only a CORBA SystemException from Skeleton's toString is replaced by the fixed text
		// below. Any other exception still propagates to the caller.
		try {
			return 	super.toString();
		}
		catch(org.omg.CORBA.SystemException ex) {
		return 
"Unbound instance of oracle.sysman.vbo.outline.OutlineVbo";
}
}

/**
 * updateDataSource and commit both take applyDataSourceUpdate but declare different exception
 * sets; in _methods they belong to interfaces 2 and 3 respectively.
 */
public abstract void updateDataSource(boolean applyDataSourceUpdate) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
public abstract void useSimpleDiff(boolean simpleDiff);
/**
 * The result is an int, not a boolean, and the meaning of its values is left to the
 * implementation.
 */
public abstract int userHasSYSDBAPrivilege();
}
