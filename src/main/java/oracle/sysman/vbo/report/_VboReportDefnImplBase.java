/*
 * Dispatches remote calls on a report definition to its servant. _methods lists every operation as
 * a name, an interface index and a method id; the instance _execute picks a skeleton by the index,
 * 0 for this interface and 1 to 3 for VboDBObject, VboObject and ServerObject in the order of
 * __ids, and the static _execute runs one of the twelve setters by method id. Each setter case
 * reads its one argument, calls the servant, and returns false, or true after writing a
 * VboInsufficientInitException to the output. An interface index or method id with no case raises
 * MARSHAL.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for VboReportDefn: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result or a declared user exception.
 */
public abstract class _VboReportDefnImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboReportDefn
{
	/**
	 * Repository ids, most derived first; their positions match the interface indexes that
	 * _execute dispatches on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/report/VboReportDefn:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	protected _VboReportDefnImplBase()
	{
		super();
	}

	protected _VboReportDefnImplBase(String name)
	{
		super(name);
	}

	public String[] _ids()
	{
		// Every call returns the same static array, not a copy.
		return __ids;
	}

	/**
	 * Reads a sequence of targets, each its name and type as wide strings.
	 */
	static oracle.sysman.vdn.VdnTarget[] readTargets(InputStream in)
	{
		oracle.sysman.vdn.VdnTarget[] targets = new oracle.sysman.vdn.VdnTarget[in.read_long()];
		for (int i = 0; i < targets.length; i++)
			targets[i] = new oracle.sysman.vdn.VdnTarget(in.read_wstring(), in.read_wstring());
		return targets;
	}

	public static boolean _execute(VboReportDefn self, int method_id, InputStream in, OutputStream out)
	{
		// method_id is the third number of a _methods entry with interface 0; "setFolder" is (0,
		// 4) and so lands in case 4.
		switch (method_id)
		{
		case 0: // setReportName
		{
			try
			{
				// The argument is read before the call, so it is consumed from the stream even
				// when the servant throws.
				String name = in.read_wstring();
				self.setReportName(name);
				// false signals a normal reply with nothing written, since the setters return
				// void.
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				// The exception is marshalled into the reply, and true reports that the reply
				// holds an exception.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 1: // setReportType
		{
			try
			{
				String type = in.read_wstring();
				self.setReportType(type);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 2: // setDescription
		{
			try
			{
				String description = in.read_wstring();
				self.setDescription(description);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 3: // setOwner
		{
			try
			{
				String owner = in.read_wstring();
				self.setOwner(owner);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 4: // setFolder
		{
			try
			{
				String folder = in.read_wstring();
				self.setFolder(folder);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 5: // setCategory
		{
			try
			{
				String category = in.read_wstring();
				self.setCategory(category);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 6: // setSubCategory
		{
			try
			{
				String subCategory = in.read_wstring();
				self.setSubCategory(subCategory);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 7: // setPublished
		{
			try
			{
				// Boolean arguments use read_boolean, one octet on the wire.
				boolean published = in.read_boolean();
				self.setPublished(published);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 8: // setTitle
		{
			try
			{
				String title = in.read_wstring();
				self.setTitle(title);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 9: // setIsGeneric
		{
			try
			{
				boolean generic = in.read_boolean();
				self.setIsGeneric(generic);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 10: // setElements
		{
			try
			{
				// Elements use ReportElementHelper's array format: a count, then each descriptor
				// class and its parameter bytes.
				ReportElement[] elements = ReportElementHelper.readArray(in);
				self.setElements(elements);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 11: // setInfoSources
		{
			try
			{
				// Targets come through readTargets: a count, then two wide strings for each.
				oracle.sysman.vdn.VdnTarget[] targets = readTargets(in);
				self.setInfoSources(targets);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		}
		// A method id outside 0 to 11 has no case and ends here.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		// interface_id is the second number of the _methods entry; "commit" is (3, 3), so it goes
		// to the ServerObject skeleton with method id 3.
		switch (method.interface_id)
		{
		case 0:
			// Interface 0 runs this class's own static dispatcher with the servant itself.
			return _VboReportDefnImplBase._execute(this, method.method_id, input, output);
		case 1:
			// Interfaces 1 to 3 pass the servant and method id to the static _execute of the
			// VboDBObject, VboObject and ServerObject skeletons.
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this, method.method_id, input, output);
		case 2:
			return oracle.sysman.vbo._VboObjectImplBase._execute(this, method.method_id, input, output);
		case 3:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this, method.method_id, input, output);
		}
		// An interface index other than 0 to 3 has no skeleton.
		throw new org.omg.CORBA.MARSHAL();
	}

	public MethodPointer[] _methods()
	{
		// A new array is built on every call; method ids restart at 0 in each interface, so
		// "setReportName" (0, 0), "getSQLText" (1, 0) and "init" (2, 0) differ only by interface.
		return new MethodPointer[] {
			new MethodPointer("setReportName", 0, 0),
			new MethodPointer("setReportType", 0, 1),
			new MethodPointer("setDescription", 0, 2),
			new MethodPointer("setOwner", 0, 3),
			new MethodPointer("setFolder", 0, 4),
			new MethodPointer("setCategory", 0, 5),
			new MethodPointer("setSubCategory", 0, 6),
			new MethodPointer("setPublished", 0, 7),
			new MethodPointer("setTitle", 0, 8),
			new MethodPointer("setIsGeneric", 0, 9),
			new MethodPointer("setElements", 0, 10),
			new MethodPointer("setInfoSources", 0, 11),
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
			new MethodPointer("cleanUp", 3, 11),
		};
	}
}
