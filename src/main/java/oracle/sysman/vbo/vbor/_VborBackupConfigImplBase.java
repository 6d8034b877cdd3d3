/*
 * Turns incoming CORBA requests into calls on a servant whose operations are all left abstract
 * here for a subclass to implement. The instance _execute switches on the interface number in a
 * method pointer. Number 0 goes to this class's static _execute, and numbers 1 to 4 go to the
 * static dispatchers of four base-interface skeletons, always with _this() as the target. The
 * static _execute switches on the method number, reads arguments from the input stream in a fixed
 * order, calls the operation, and writes its result or a declared exception to the output stream.
 * _methods and _ids publish the numbering that both switches rely on.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Interface definition: VborBackupConfig.
 */

public abstract class _VborBackupConfigImplBase
    extends Skeleton
    implements oracle.sysman.vbo.vbor.VborBackupConfig
{
    /**
     * Pointer to defining _wrapper, if any.
     */
    protected VborBackupConfig _wrapper = null;

    // Constructor : non-wrapping.
    public _VborBackupConfigImplBase()
    {
    }

    // Constructor : wrapping.
    protected _VborBackupConfigImplBase(String s)
    {
        // Only this protected constructor forwards a string to the Skeleton superclass. The public
        // no-argument constructor relies on Skeleton's default construction. A subclass picks one
        // or the other depending on whether it has a value for s.
        super(s);
    }

    /**
     * Decodes one request for an operation of interface number 0 and runs it on self. It is static
     * and takes its target as a parameter, so it needs no instance of this class. The instance
     * _execute below calls the base interfaces' static dispatchers in the same way. The return
     * value tells the caller what out now holds: false means a normal reply, empty for void
     * operations, and true means a VboInsufficientInitException was marshalled instead. For
     * example, method 11 writes one 32-bit int and returns false.
     */
    public static boolean _execute(
        VborBackupConfig self,
        int __method,
        org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.OutputStream out
    )
    {
        // __method must equal the third argument of a MethodPointer entry with interface number 0
        // in _methods, and nothing in the code checks that the two agree. If a case is renumbered
        // without its entry, or the reverse, a request reaches the wrong operation and its
        // arguments are misread. Each case reads exactly the arguments its operation takes, in
        // parameter order. It writes nothing until the call returns, so an exception reply never
        // follows a partly written result.
        switch (__method)
        {
        case 0: { // addChannel
            try
            {
                // VborChannelItemHelper.read must consume exactly the fields the client's helper
                // wrote for one channel item. Any mismatch would shift every later read on this
                // stream.
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(
                                                                                          in);
                // addChannel returns void, so a successful reply has no body and the case returns
                // false straight away.
                self.addChannel(item);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                // The declared exception is marshalled into out through its own helper, and true
                // is returned so the caller treats out as an exception reply rather than a normal
                // one. Every try block in this switch ends with this same catch.
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 1: { // removeChannel
            try
            {
                // The channel number travels as a CORBA short, a 16-bit value, so only numbers
                // from -32768 to 32767 can reach removeChannel. For example, 3 arrives as the Java
                // short 3.
                short channelNo = in.read_short();
                self.removeChannel(channelNo);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 2: { // removeAllChannels
            try
            {
                // Nothing is read from in, because removeAllChannels takes no arguments.
                self.removeAllChannels();
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 3: { // getAllAlocatedChannels
            try
            {
                // __result starts as null and is replaced by the call's return value. The array
                // reaches ArrayOfVborChannelItemHelper only after getAllAlocatedChannels has
                // returned, so a thrown exception leaves no partial array ahead of the exception
                // in out.
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem __result[] = null;
                __result = self.getAllAlocatedChannels();
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper.write(
                    out,
                    __result
                );
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // The wire format is the same as case 0: one channel item read by VborChannelItemHelper.
        // It calls addChannelItem instead, a separate abstract operation, so only the method
        // number decides which of the two runs.
        case 4: { // addChannelItem
            try
            {
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(
                                                                                          in);
                self.addChannelItem(item);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 5: { // deleteChannelItem
            try
            {
                // Unlike case 1, which reads a short number, this case reads a whole channel item
                // and passes it to deleteChannelItem. Finding the matching stored channel is left
                // to the subclass.
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(
                                                                                          in);
                self.deleteChannelItem(item);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 6: { // saveSelectiveState
            // read_long yields a Java int because a CORBA long is 32 bits, and the mask is passed
            // on unchanged, so 5 stays 5. saveSelectiveState declares no user exception, so this
            // case has no try block. Any unchecked exception it throws leaves _execute without
            // being caught here.
            int mask = in.read_long();
            self.saveSelectiveState(mask);
            return false;
        }

        // This is the getter shape used throughout: no arguments are read, the String result goes
        // out as a CORBA wstring, and the usual VboInsufficientInitException catch applies.
        case 7: { // getDescription
            try
            {
                String __result = null;
                __result = self.getDescription();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 8: { // setDescription
            try
            {
                // This is the setter shape: one wstring is read and handed to the operation, and
                // nothing is written on success.
                String value = in.read_wstring();
                self.setDescription(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // getConfigType and setConfigType use the same wire formats as getDescription and
        // setDescription. Only the method numbers 9 and 10 versus 7 and 8 keep them apart.
        case 9: { // getConfigType
            try
            {
                String __result = null;
                __result = self.getConfigType();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // The value read here goes straight to setConfigType with no checking in the skeleton. Any
        // validation of the string is the subclass's job.
        case 10: { // setConfigType
            try
            {
                String value = in.read_wstring();
                self.setConfigType(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 11: { // getMaxFilesPersetDF
            try
            {
                int __result = 0;
                __result = self.getMaxFilesPersetDF();
                // write_long carries the full 32-bit int range, from -2147483648 to 2147483647, so
                // getMaxFilesPersetDF's result crosses unchanged.
                out.write_long(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 12: { // setMaxFilesPersetDF
            try
            {
                // This is the counterpart of case 11: the new value is read as a 32-bit int before
                // setMaxFilesPersetDF is called.
                int value = in.read_long();
                self.setMaxFilesPersetDF(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // Cases 13 and 14 repeat the int get and set shape of cases 11 and 12 for the AL value. On
        // the wire only the method number separates DF from AL.
        case 13: { // getMaxFilesPersetAL
            try
            {
                int __result = 0;
                __result = self.getMaxFilesPersetAL();
                out.write_long(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 14: { // setMaxFilesPersetAL
            try
            {
                // A value written by the client as a CORBA long is read back here with no
                // narrowing, because both sides are 32 bits.
                int value = in.read_long();
                self.setMaxFilesPersetAL(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // Cases 15 to 18 follow the same int get and set shape again, for the DF and AL backup-set
        // sizes.
        case 15: { // getMaxBackupsetSizeDF
            try
            {
                int __result = 0;
                __result = self.getMaxBackupsetSizeDF();
                out.write_long(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 16: { // setMaxBackupsetSizeDF
            try
            {
                // setMaxBackupsetSizeDF receives the decoded int unchanged. Any range limits, such
                // as rejecting zero or negative sizes, are up to the subclass.
                int value = in.read_long();
                self.setMaxBackupsetSizeDF(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 17: { // getMaxBackupsetSizeAL
            try
            {
                int __result = 0;
                // This reads nothing and writes one 32-bit int, so the reply body for this method
                // is four bytes of data plus any alignment the stream applies.
                __result = self.getMaxBackupsetSizeAL();
                out.write_long(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 18: { // setMaxBackupsetSizeAL
            try
            {
                // This mirrors case 16 for the AL size and differs from it only in method number
                // 18.
                int value = in.read_long();
                self.setMaxBackupsetSizeAL(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // Cases 19 to 22 are two wstring get and set pairs for the pFile source and backup
        // locations, and they use the same shapes as cases 7 and 8.
        case 19: { // getpFileSourceLocation
            try
            {
                String __result = null;
                __result = self.getpFileSourceLocation();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 20: { // setpFileSourceLocation
            try
            {
                // The location string is passed on exactly as decoded. The skeleton does no path
                // handling.
                String value = in.read_wstring();
                self.setpFileSourceLocation(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 21: { // getpFileBackupLocation
            try
            {
                String __result = null;
                // The result goes out with write_wstring once getpFileBackupLocation has returned.
                __result = self.getpFileBackupLocation();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 22: { // setpFileBackupLocation
            try
            {
                // This is the setter for case 21's value, with one wstring read before the call.
                String value = in.read_wstring();
                self.setpFileBackupLocation(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // Cases 23 to 26 cover owner and permission with the same wstring get and set shapes. Only
        // their numbers and the abstract operations they call differ.
        case 23: { // getOwner
            try
            {
                String __result = null;
                __result = self.getOwner();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 24: { // setOwner
            try
            {
                // The local name owner matches the parameter name of setOwner, but the wire format
                // is an ordinary wstring.
                String owner = in.read_wstring();
                self.setOwner(owner);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 25: { // getPermission
            try
            {
                String __result = null;
                // getPermission returns a String, and it is sent as a wide string like every
                // string result in this switch.
                __result = self.getPermission();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 26: { // setPermission
            try
            {
                // pPermission is read as one wstring and handed to setPermission with nothing else
                // read.
                String pPermission = in.read_wstring();
                self.setPermission(pPermission);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 27: { // isApplianceDatabase
            try
            {
                // Boolean results go out as one CORBA boolean through write_boolean. Case 28 reads
                // its argument back the same way through read_boolean.
                boolean __result = false;
                __result = self.isApplianceDatabase();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 28: { // setApplianceDatabase
            try
            {
                // A single boolean is the whole argument list of setApplianceDatabase.
                boolean value = in.read_boolean();
                self.setApplianceDatabase(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // From here to case 46, each pair numbers the setter before the getter, the reverse of
        // cases 7 to 26. The numbering has to be read from _methods rather than guessed from a
        // pattern.
        case 29: { // setRCPassword
            try
            {
                // The value is read as a wstring and passed to setRCPassword without any
                // transformation in this class.
                String value = in.read_wstring();
                self.setRCPassword(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 30: { // getRCPassword
            try
            {
                String __result = null;
                // getRCPassword's result is written as a plain wstring after the call returns.
                __result = self.getRCPassword();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 31: { // setRCUsername
            try
            {
                // This is the same one-wstring setter shape, for setRCUsername.
                String value = in.read_wstring();
                self.setRCUsername(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 32: { // getRCUsername
            try
            {
                String __result = null;
                // This is the same getter shape, for getRCUsername.
                __result = self.getRCUsername();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 33: { // setRCService
            try
            {
                // This is the same one-wstring setter shape, for setRCService.
                String value = in.read_wstring();
                self.setRCService(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 34: { // getRCService
            try
            {
                String __result = null;
                // This is the getter counterpart of case 33.
                __result = self.getRCService();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 35: { // setUseRC
            try
            {
                // Cases 35 to 46 are boolean set and query pairs. The setters read one boolean,
                // the queries write one, and all of them catch VboInsufficientInitException.
                boolean value = in.read_boolean();
                self.setUseRC(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 36: { // isUseRC
            try
            {
                boolean __result = false;
                // isUseRC writes exactly one boolean and reads nothing.
                __result = self.isUseRC();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 37: { // setOverrideRManDef
            try
            {
                // setOverrideRManDef gets the decoded boolean unchanged.
                boolean value = in.read_boolean();
                self.setOverrideRManDef(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 38: { // isOverrideRManDef
            try
            {
                boolean __result = false;
                // This query pairs with case 37 and writes the current flag as one boolean.
                __result = self.isOverrideRManDef();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 39: { // setUseFilesPersetDF
            try
            {
                // These DF and AL flags in cases 39 to 46 are separate from the int values in
                // cases 11 to 18. Setting a flag here does not touch those values in the skeleton.
                boolean value = in.read_boolean();
                self.setUseFilesPersetDF(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 40: { // isUseFilesPersetDF
            try
            {
                boolean __result = false;
                // The result of isUseFilesPersetDF is sent after the call, so an exception leaves
                // out without a boolean.
                __result = self.isUseFilesPersetDF();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 41: { // setUseFilesPersetAL
            try
            {
                // This is the AL counterpart of case 39.
                boolean value = in.read_boolean();
                self.setUseFilesPersetAL(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 42: { // isUseFilesPersetAL
            try
            {
                boolean __result = false;
                // This is the AL counterpart of case 40.
                __result = self.isUseFilesPersetAL();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 43: { // setUseBackupsetSizeDF
            try
            {
                // This is a boolean setter for the DF backup-set-size flag.
                boolean value = in.read_boolean();
                self.setUseBackupsetSizeDF(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 44: { // isUseBackupsetSizeDF
            try
            {
                boolean __result = false;
                // This is the query for the flag set by case 43.
                __result = self.isUseBackupsetSizeDF();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 45: { // setUseBackupsetSizeAL
            try
            {
                // This is a boolean setter for the AL backup-set-size flag.
                boolean value = in.read_boolean();
                self.setUseBackupsetSizeAL(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 46: { // isUseBackupsetSizeAL
            try
            {
                boolean __result = false;
                // This query is the last of the boolean flag pairs that began at case 35.
                __result = self.isUseBackupsetSizeAL();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 47: { // setChannelName
            try
            {
                // Two arguments are read in order, first the short index and then the wstring
                // value. GIOP marshals parameters in declaration order, so reading them the other
                // way round would misread the bytes.
                short pIdx = in.read_short();
                String pValue = in.read_wstring();
                self.setChannelName(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 48: { // setChannelFormat
            try
            {
                // This has the same index-then-string order as case 47, passed to
                // setChannelFormat.
                short pIdx = in.read_short();
                String pValue = in.read_wstring();
                self.setChannelFormat(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 49: { // setChannelDestination
            try
            {
                // This has the same index-then-string order, passed to setChannelDestination.
                short pIdx = in.read_short();
                String pValue = in.read_wstring();
                self.setChannelDestination(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 50: { // setChannelParameter
            try
            {
                // This has the same index-then-string order, passed to setChannelParameter.
                short pIdx = in.read_short();
                String pValue = in.read_wstring();
                self.setChannelParameter(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 51: { // setChannelType
            try
            {
                short pIdx = in.read_short();
                // The index still comes first, but the second value is a boolean instead of a
                // wstring, matching setChannelType(short, boolean).
                boolean pValue = in.read_boolean();
                self.setChannelType(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 52: { // setChannelLimits
            try
            {
                short pIdx = in.read_short();
                // The index is read before the whole channel item, matching
                // setChannelLimits(short, VborChannelItem). A wrong item layout would also corrupt
                // anything read after it.
                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem pValue = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(
                                                                                             in);
                self.setChannelLimits(pIdx, pValue);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 53: { // isEnterpriseEdition
            // isEnterpriseEdition declares no user exception, so there is no try block. Nothing is
            // read and one boolean is written.
            boolean __result = false;
            __result = self.isEnterpriseEdition();
            out.write_boolean(__result);
            return false;
        }

        case 54: { // checkValidChannelName
            // This case and case 70 are the only cases in this switch that both read an argument
            // and write a result: a wstring in and a wstring out.
            String pChannelName = in.read_wstring();
            String __result = null;
            __result = self.checkValidChannelName(pChannelName);
            out.write_wstring(__result);
            return false;
        }

        case 55: { // validateRecoveryCatalog
            int __result = 0;
            // The int from validateRecoveryCatalog goes out with write_long. This case has no
            // catch, so the code gives it no exception reply of its own.
            __result = self.validateRecoveryCatalog();
            out.write_long(__result);
            return false;
        }

        case 56: { // setRCTNSAddress
            try
            {
                // The TNS address is read as one wstring and handed to setRCTNSAddress.
                String RCTNSAddress = in.read_wstring();
                self.setRCTNSAddress(RCTNSAddress);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 57: { // setPrefCredTNSAddress
            try
            {
                // This has the same shape as case 56, for setPrefCredTNSAddress.
                String prefCredTNSAddress = in.read_wstring();
                self.setPrefCredTNSAddress(prefCredTNSAddress);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 58: { // isDatabaseMounted
            boolean __result = false;
            // Cases 58 to 64 are boolean queries that take no arguments and have no try block.
            // Each writes exactly one boolean.
            __result = self.isDatabaseMounted();
            out.write_boolean(__result);
            return false;
        }

        case 59: { // isDatabaseNoMount
            boolean __result = false;
            // isDatabaseNoMount is answered with one boolean.
            __result = self.isDatabaseNoMount();
            out.write_boolean(__result);
            return false;
        }

        case 60: { // isDatabaseOpen
            boolean __result = false;
            // isDatabaseOpen is answered with one boolean.
            __result = self.isDatabaseOpen();
            out.write_boolean(__result);
            return false;
        }

        case 61: { // isDatabaseClosed
            boolean __result = false;
            // isDatabaseClosed is answered with one boolean.
            __result = self.isDatabaseClosed();
            out.write_boolean(__result);
            return false;
        }

        case 62: { // isDatabaseArchivelog
            boolean __result = false;
            // isDatabaseArchivelog is answered with one boolean.
            __result = self.isDatabaseArchivelog();
            out.write_boolean(__result);
            return false;
        }

        case 63: { // isParallelOptionSupported
            boolean __result = false;
            // isParallelOptionSupported is answered with one boolean.
            __result = self.isParallelOptionSupported();
            out.write_boolean(__result);
            return false;
        }

        case 64: { // isIncrementalOptionSupported
            boolean __result = false;
            // isIncrementalOptionSupported is answered with one boolean, the last of the
            // argument-free queries in this run.
            __result = self.isIncrementalOptionSupported();
            out.write_boolean(__result);
            return false;
        }

        case 65: { // getSavedDatabaseState
            String __result = null;
            // getSavedDatabaseState declares no user exception, so the string is written without a
            // surrounding try.
            __result = self.getSavedDatabaseState();
            out.write_wstring(__result);
            return false;
        }

        case 66: { // setSavedDatabaseState
            // This is the setter for case 65's value, also without a try block, so nothing is
            // written on either success or an unchecked failure.
            String value = in.read_wstring();
            self.setSavedDatabaseState(value);
            return false;
        }

        case 67: { // generateTclAndInputFiles
            try
            {
                // The path is read as one wstring. generateTclAndInputFiles returns void, so
                // success produces an empty reply.
                String pPath = in.read_wstring();
                self.generateTclAndInputFiles(pPath);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 68: { // isSavedDatabaseModeArchivelog
            boolean __result = false;
            // This reports the saved archivelog mode as one boolean, with no try block.
            __result = self.isSavedDatabaseModeArchivelog();
            out.write_boolean(__result);
            return false;
        }

        case 69: { // setSavedDatabaseModeArchivelog
            // state is decoded with read_boolean and passed on. Like case 68, there is no
            // exception reply path.
            boolean state = in.read_boolean();
            self.setSavedDatabaseModeArchivelog(state);
            return false;
        }

        case 70: { // getLastUsedConfiguration
            // pConfigClass is read first and the lookup result is written afterwards, so the reply
            // holds only the returned wstring.
            String pConfigClass = in.read_wstring();
            String __result = null;
            __result = self.getLastUsedConfiguration(pConfigClass);
            out.write_wstring(__result);
            return false;
        }

        case 71: { // setPrefPassword
            try
            {
                // Cases 71 to 76 handle the preferred credential values with the standard setter
                // and getter shapes and the usual catch.
                String pPassword = in.read_wstring();
                self.setPrefPassword(pPassword);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 72: { // getPrefPassword
            try
            {
                String __result = null;
                // getPrefPassword's value is written only after the call returns successfully.
                __result = self.getPrefPassword();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 73: { // setPrefUsername
            try
            {
                // One wstring is read and passed to setPrefUsername.
                String pUsername = in.read_wstring();
                self.setPrefUsername(pUsername);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 74: { // getPrefUsername
            try
            {
                String __result = null;
                // This is the getter counterpart of case 73.
                __result = self.getPrefUsername();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 75: { // setOverrideCredentials
            try
            {
                // One boolean is read and passed to setOverrideCredentials.
                boolean pOverrideCredentials = in.read_boolean();
                self.setOverrideCredentials(pOverrideCredentials);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 76: { // getOverrideCredentials
            try
            {
                boolean __result = false;
                // This uses a get prefix rather than is, but it marshals the same way as the
                // is-prefixed queries: one boolean.
                __result = self.getOverrideCredentials();
                out.write_boolean(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 77: { // getTargetService
            try
            {
                String __result = null;
                // getTargetService has no matching setter among this interface's method numbers.
                // The case only writes the returned wstring.
                __result = self.getTargetService();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 78: { // getConfiguratonSummary
            String __result = null;
            // Cases 78 to 80 take no arguments, write one wstring, and have no try block.
            __result = self.getConfiguratonSummary();
            out.write_wstring(__result);
            return false;
        }

        case 79: { // getRCValidationError
            String __result = null;
            // getRCValidationError returns its text as one wstring.
            __result = self.getRCValidationError();
            out.write_wstring(__result);
            return false;
        }

        case 80: { // validateConfiguration
            String __result = null;
            // validateConfiguration returns its text as one wstring. Its outcome reaches the
            // client as this string, not as an exception reply.
            __result = self.validateConfiguration();
            out.write_wstring(__result);
            return false;
        }

        case 81: { // setNsrServer
            try
            {
                // This is an ordinary one-wstring setter with the usual catch.
                String value = in.read_wstring();
                self.setNsrServer(value);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 82: { // getNsrServer
            try
            {
                String __result = null;
                // This is the getter counterpart of case 81.
                __result = self.getNsrServer();
                out.write_wstring(__result);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 83: { // setTargetNodeName
            // setTargetNodeName declares no user exception, so this setter, unlike most, runs
            // without a try block.
            String value = in.read_wstring();
            self.setTargetNodeName(value);
            return false;
        }

        case 84: { // setRemoteBackup
            try
            {
                // One boolean is read and passed to setRemoteBackup.
                boolean remoteBackup = in.read_boolean();
                self.setRemoteBackup(remoteBackup);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        case 85: { // getRemoteBackup
            try
            {
                boolean interimResult = false;
                // interimResult does the same job that __result does in the other cases.
                interimResult = self.getRemoteBackup();
                out.write_boolean(interimResult);
                return false;
            } catch (VboInsufficientInitException ex)
            {
                VboInsufficientInitExceptionHelper.write(out, ex);
                return true;
            }
        }

        // A method number with no case, such as 86 or -1, falls through to here.
        default:
            // MARSHAL is an unchecked CORBA system exception. It is thrown instead of written to
            // out, so the caller gets no true or false return for this request.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * This is the entry point that receives a MethodPointer taken from the table built by
     * _methods. It reads interface_id to choose a dispatcher and passes method_id through
     * unchanged. For example, the pointer ("getJobName", 1, 0) reaches
     * _VboDBJobObjectImplBase._execute with method number 0, and ("setChannelName", 0, 47) reaches
     * this class's static _execute with 47. The boolean result is whatever the chosen dispatcher
     * returns.
     */
    public boolean _execute
        (
            org.omg.CORBA.portable.MethodPointer method,
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.OutputStream out
        )
    {
        // The interface numbers 0 to 4 follow the order of the entries in __ids, from this
        // interface down to ServerObject. Adding an interface means extending the switch, __ids
        // and _methods together.
        switch (method.interface_id)
        {
        // Interface number 0 is this class's own operations, decoded by the static _execute above.
        case 0:
            return _execute(
                _this(),
                method.method_id,
                in,
                out
            );
        // Method numbers 0 to 30 under this interface number are decoded by the job-object
        // skeleton's dispatcher, not by anything in this class.
        case 1:
            return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(
                _this(),
                method.method_id,
                in,
                out
            );
        // Method numbers 0 to 15 under interface number 2 are decoded by the database-object
        // skeleton's dispatcher.
        case 2:
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(
                _this(),
                method.method_id,
                in,
                out
            );
        // Method numbers 0 to 7 under interface number 3 are decoded by the VboObject skeleton's
        // dispatcher.
        case 3:
            return oracle.sysman.vbo._VboObjectImplBase._execute(
                _this(),
                method.method_id,
                in,
                out
            );
        // Method numbers 0 to 11 under interface number 4 are decoded by the ServerObject
        // skeleton's dispatcher. The target is still _this(), so the subclass's implementation of
        // methods such as commit or cleanUp runs.
        case 4:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
                _this(),
                method.method_id,
                in,
                out
            );
        // An interface number outside 0 to 4 has no dispatcher.
        default:
            // This is the same unchecked MARSHAL failure that the static dispatcher uses for an
            // unknown method number.
            throw new org.omg.CORBA.MARSHAL();
        }
    } // _execute
    
    // Defined repositories
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    /**
     * Returns an array of the defined repository ids.
     * @return repository identities
     */

    public String[] _ids()
    {
        // This returns the single static array itself, not a copy. A caller that wrote into it
        // would change the ids seen by every instance, so callers must treat it as read-only.
        return __ids;
    }
    /**
     * Returns a list of method pointers.
     * @return all method pointers
     */

    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Each entry pairs an operation name with the interface number and method number that the
        // two _execute switches use. There are 86 entries for interface 0, 31 for interface 1, 16
        // for interface 2, 8 for interface 3 and 12 for interface 4, 153 in all. A new array is
        // built on every call. Adding an operation to this interface needs an entry here, a case
        // with the same number in the static _execute and an abstract method.
        return new org.omg.CORBA.portable.MethodPointer[]
        {
            new org.omg.CORBA.portable.MethodPointer("addChannel", 0,    0),
            new org.omg.CORBA.portable.MethodPointer("removeChannel", 0,    1),
            new org.omg.CORBA.portable.MethodPointer("removeAllChannels", 0,    2),
            new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels", 0,    3),
            new org.omg.CORBA.portable.MethodPointer("addChannelItem", 0,    4),
            new org.omg.CORBA.portable.MethodPointer("deleteChannelItem", 0,    5),
            new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0,    6),
            new org.omg.CORBA.portable.MethodPointer("getDescription", 0,    7),
            new org.omg.CORBA.portable.MethodPointer("setDescription", 0,    8),
            new org.omg.CORBA.portable.MethodPointer("getConfigType", 0,    9),
            new org.omg.CORBA.portable.MethodPointer("setConfigType", 0,    10),
            new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF", 0,    11),
            new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF", 0,    12),
            new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL", 0,    13),
            new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL", 0,    14),
            new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF", 0,    15),
            new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF", 0,    16),
            new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL", 0,    17),
            new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL", 0,    18),
            new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation", 0,    19),
            new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation", 0,    20),
            new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation", 0,    21),
            new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation", 0,    22),
            new org.omg.CORBA.portable.MethodPointer("getOwner", 0,    23),
            new org.omg.CORBA.portable.MethodPointer("setOwner", 0,    24),
            new org.omg.CORBA.portable.MethodPointer("getPermission", 0,    25),
            new org.omg.CORBA.portable.MethodPointer("setPermission", 0,    26),
            new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 0,    27),
            new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase", 0,    28),
            new org.omg.CORBA.portable.MethodPointer("setRCPassword", 0,    29),
            new org.omg.CORBA.portable.MethodPointer("getRCPassword", 0,    30),
            new org.omg.CORBA.portable.MethodPointer("setRCUsername", 0,    31),
            new org.omg.CORBA.portable.MethodPointer("getRCUsername", 0,    32),
            new org.omg.CORBA.portable.MethodPointer("setRCService", 0,    33),
            new org.omg.CORBA.portable.MethodPointer("getRCService", 0,    34),
            new org.omg.CORBA.portable.MethodPointer("setUseRC", 0,    35),
            new org.omg.CORBA.portable.MethodPointer("isUseRC", 0,    36),
            new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef", 0,    37),
            new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef", 0,    38),
            new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF", 0,    39),
            new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF", 0,    40),
            new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL", 0,    41),
            new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL", 0,    42),
            new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF", 0,    43),
            new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF", 0,    44),
            new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL", 0,    45),
            new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL", 0,    46),
            new org.omg.CORBA.portable.MethodPointer("setChannelName", 0,    47),
            new org.omg.CORBA.portable.MethodPointer("setChannelFormat", 0,    48),
            new org.omg.CORBA.portable.MethodPointer("setChannelDestination", 0,    49),
            new org.omg.CORBA.portable.MethodPointer("setChannelParameter", 0,    50),
            new org.omg.CORBA.portable.MethodPointer("setChannelType", 0,    51),
            new org.omg.CORBA.portable.MethodPointer("setChannelLimits", 0,    52),
            new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 0,    53),
            new org.omg.CORBA.portable.MethodPointer("checkValidChannelName", 0,    54),
            new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog", 0,    55),
            new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress", 0,    56),
            new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress", 0,    57),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted", 0,    58),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount", 0,    59),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen", 0,    60),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed", 0,    61),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog", 0,    62),
            new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported", 0,    63),
            new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported", 0,    64),
            new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState", 0,    65),
            new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState", 0,    66),
            new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles", 0,    67),
            new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog", 0,    68),
            new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog", 0,    69),
            new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration", 0,    70),
            new org.omg.CORBA.portable.MethodPointer("setPrefPassword", 0,    71),
            new org.omg.CORBA.portable.MethodPointer("getPrefPassword", 0,    72),
            new org.omg.CORBA.portable.MethodPointer("setPrefUsername", 0,    73),
            new org.omg.CORBA.portable.MethodPointer("getPrefUsername", 0,    74),
            new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials", 0,    75),
            new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials", 0,    76),
            new org.omg.CORBA.portable.MethodPointer("getTargetService", 0,    77),
            new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary", 0,    78),
            new org.omg.CORBA.portable.MethodPointer("getRCValidationError", 0,    79),
            new org.omg.CORBA.portable.MethodPointer("validateConfiguration", 0,    80),
            new org.omg.CORBA.portable.MethodPointer("setNsrServer", 0,    81),
            new org.omg.CORBA.portable.MethodPointer("getNsrServer", 0,    82),
            new org.omg.CORBA.portable.MethodPointer("setTargetNodeName", 0,    83),
            new org.omg.CORBA.portable.MethodPointer("setRemoteBackup", 0,    84),
            new org.omg.CORBA.portable.MethodPointer("getRemoteBackup", 0,    85),
            new org.omg.CORBA.portable.MethodPointer("getJobName", 1,    0),
            new org.omg.CORBA.portable.MethodPointer("setJobName", 1,    1),
            new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1,    2),
            new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1,    3),
            new org.omg.CORBA.portable.MethodPointer("getTargets", 1,    4),
            new org.omg.CORBA.portable.MethodPointer("setTargets", 1,    5),
            new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1,    6),
            new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1,    7),
            new org.omg.CORBA.portable.MethodPointer("getScript", 1,    8),
            new org.omg.CORBA.portable.MethodPointer("setScript", 1,    9),
            new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1,    10),
            new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1,    11),
            new org.omg.CORBA.portable.MethodPointer("getParameters", 1,    12),
            new org.omg.CORBA.portable.MethodPointer("setParameters", 1,    13),
            new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1,    14),
            new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1,    15),
            new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1,    16),
            new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1,    17),
            new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1,    18),
            new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1,    19),
            new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1,    20),
            new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1,    21),
            new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1,    22),
            new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1,    23),
            new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1,    24),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1,    25),
            new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1,    26),
            new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1,    27),
            new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1,    28),
            new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1,    29),
            new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1,    30),
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 2,    0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2,    1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 2,    2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2,    3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2,    4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2,    5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2,    6),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 2,    7),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2,    8),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 2,    9),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2,    10),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2,    11),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2,    12),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 2,    13),
            new org.omg.CORBA.portable.MethodPointer("setSession", 2,    14),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2,    15),
            new org.omg.CORBA.portable.MethodPointer("init", 3,    0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 3,    1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3,    2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3,    3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3,    4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3,    5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3,    6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3,    7),
            new org.omg.CORBA.portable.MethodPointer("initialize", 4,    0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 4,    1),
            new org.omg.CORBA.portable.MethodPointer("revert", 4,    2),
            new org.omg.CORBA.portable.MethodPointer("commit", 4,    3),
            new org.omg.CORBA.portable.MethodPointer("remove", 4,    4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4,    5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 4,    6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 4,    7),
            new org.omg.CORBA.portable.MethodPointer("setName", 4,    8),
            new org.omg.CORBA.portable.MethodPointer("getName", 4,    9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4,    10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 4,    11)
        };
    } // _methods

    public VborBackupConfig _this()
    {
        // The dispatchers receive this object itself, so every decoded request runs on the
        // concrete subclass's implementation.
        return this;
    } // _this

    public String toString()
    {
        // Asking the superclass for its text can fail with a CORBA SystemException, which is
        // caught below.
        try
        {
            // When the superclass succeeds, its text is returned unchanged.
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex)
        {
            // If the superclass throws a SystemException, this fixed description is returned
            // instead, so toString never passes that exception on to the caller.
            return "Unbound instance of oracle.sysman.vbo.vbor.VborBackupConfig";
        }
    } // toString
    // Implement Operation
    public abstract void init(int pType) throws VboInitFailureException;
    // Implement Operation
    public abstract void reinit() throws VboInitFailureException;
    // Implement Operation
    public abstract void updateDataSource(boolean create) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;
    // Implement Operation
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    // Implement Operation
    public abstract boolean sameBaseObject(VboObject other);
    // Implement Operation
    public abstract void useSimpleDiff(boolean alwaysUseSimpleDiff);
    // Implement Operation
    public abstract byte[] getObjectMods();
    // Implement Operation
    public abstract byte[] applyDiffs(byte[] objectMods) throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setSession(VboServer vboServer, VdbCORBASession session);
    // Implement Operation
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
    // Implement Operation
    public abstract String getSQLText() throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getDBName();
    // Implement Operation
    public abstract String getDBUsername();
    // Implement Operation
    public abstract String getDBVersion()
        throws
            VdbSQLException,

            VdbLostConnectionException;
    // Implement Operation
    public abstract int compareDBVersionTo(String targetVersion)
        throws
            VdbSQLException,

            VdbLostConnectionException;
    // Implement Operation
    public abstract boolean getDBProductOption(String optionName)
        throws
            VdbSQLException,

            VdbLostConnectionException;
    // Implement Operation
    public abstract String[][] executeQuery(String query)
        throws
            VdbSQLException,

            VdbLostConnectionException;
    // Implement Operation
    public abstract String[][] executeQueryWithBinds(String pSql, String bindNVPairs[])
        throws
            VdbSQLException,

            VdbLostConnectionException;
    // Implement Operation
    public abstract void doValidate() throws VboValidateException;
    // Implement Operation
    public abstract boolean isOptionSupported(short optionId)
        throws
            VdbSQLException,

            VdbLostConnectionException;

    // Implement Operation
    public abstract int userHasSYSDBAPrivilege();

    // Implement Operation
    public abstract boolean hasAdditionalDbappsPrivs();
    // Implement Operation
    public abstract String generateReport(
        int reportType,
        int paddingSize,
        String title,
        IntHolder maxColLen
    ) throws VboInitFailureException;
    // Implement Operation
    public abstract String getJobName() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setJobName(String newName) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getJobDescription() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setJobDescription(String description) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String[] getTargets() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setTargets(String[] targets) throws VboInsufficientInitException;
    // Implement Operation
    public abstract int getCommitMode() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setCommitMode(int commitMode) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getScript() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setScript(String script) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String[] getInputFileData() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setInputFileData(String[] args) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getParameters() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setParameters(String parameters) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getScheduleToken() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setScheduleToken(String scheduleToken) throws VboInsufficientInitException;
    // Implement Operation
    public abstract void initObjectForJob(byte[] objectAsBytes);
    // Implement Operation
    public abstract byte[] serializeObjectForJob();
    // Implement Operation
    public abstract boolean isShowIntroPage(
        String pageName,
        String userName
    ) throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setShowIntroPage(
        String parameters,
        String userName,
        boolean show
    ) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getTclForDebugPuts();
    // Implement Operation
    public abstract boolean isTclModeDebug();
    // Implement Operation
    public abstract void setTclModeDebug(boolean mode);
    // Implement Operation
    public abstract boolean isDescriptionFieldChanged();
    // Implement Operation
    public abstract void setDescriptionFieldChanged(boolean changed);
    // Implement Operation
    public abstract String[] getTargetTypes() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setDirectExecuteMode(boolean mode);
    // Implement Operation
    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void initialize(int mode) throws InitFailureException;
    // Implement Operation
    public abstract void reinitialize() throws InitFailureException;
    // Implement Operation
    public abstract void revert();
    // Implement Operation
    public abstract void commit(boolean commitChanges)
        throws
            ValidateException,

            DataSourceUpdateException,

            InsufficientInitException;
    // Implement Operation
    public abstract void remove() throws DataSourceUpdateException;
    // Implement Operation
    public abstract String getRemoveWarning();
    // Implement Operation
    public abstract boolean isCreating();
    // Implement Operation
    public abstract boolean isModified();
    // Implement Operation
    public abstract void setName(String name);
    // Implement Operation
    public abstract String getName();
    // Implement Operation
    public abstract boolean sameDataSourceObject(ServerObject other);
    // Implement Operation
    public abstract void cleanUp();
    // Implement Operation
    public abstract String getDescription() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setDescription(String pDescription) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getConfigType() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setConfigType(String configType) throws VboInsufficientInitException;
    // Implement Operation
    public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setMaxFilesPersetDF(int value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setMaxFilesPersetAL(int value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getpFileSourceLocation() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setpFileSourceLocation(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getpFileBackupLocation() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setpFileBackupLocation(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getOwner() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setOwner(String owner) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getPermission() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setPermission(String pPermission) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setRCPassword(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getRCPassword() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setRCUsername(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getRCUsername() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setRCService(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getRCService() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setUseRC(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isUseRC() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setOverrideRManDef(boolean overrideRManDef)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelName(short pIdx, String pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelFormat(short pIdx, String pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelDestination(short pIdx, String pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelParameter(short pIdx, String pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelType(short pIdx, boolean pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setChannelLimits(short pChannelIdx, VborChannelItem pValue)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isEnterpriseEdition();
    // Implement Operation
    public abstract String checkValidChannelName(String pChannelName);
    // Implement Operation
    public abstract int validateRecoveryCatalog();
    // Implement Operation
    public abstract void setRCTNSAddress(String RCTNSAddress)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setPrefCredTNSAddress(String prefCredTNSAddress)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isDatabaseMounted();
    // Implement Operation
    public abstract boolean isDatabaseNoMount();
    // Implement Operation
    public abstract boolean isDatabaseOpen();
    // Implement Operation
    public abstract boolean isDatabaseClosed();
    // Implement Operation
    public abstract boolean isDatabaseArchivelog();
    // Implement Operation
    public abstract boolean isParallelOptionSupported();
    // Implement Operation
    public abstract boolean isIncrementalOptionSupported();
    // Implement Operation
    public abstract String getSavedDatabaseState();
    // Implement Operation
    public abstract void setSavedDatabaseState(String state);
    // Implement Operation
    public abstract void generateTclAndInputFiles(String pPath)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean isSavedDatabaseModeArchivelog();
    // Implement Operation
    public abstract void setSavedDatabaseModeArchivelog(boolean state);
    // Implement Operation
    public abstract String getLastUsedConfiguration(String pConfigClass);
    // Implement Operation
    public abstract void setPrefPassword(String pPassword)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getPrefPassword() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setPrefUsername(String pUsername)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getPrefUsername() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setOverrideCredentials(boolean pOverrideCredentials)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean getOverrideCredentials()
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getTargetService() throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getConfiguratonSummary();
    // Implement Operation
    public abstract String getRCValidationError();
    // Implement Operation
    public abstract String validateConfiguration();
    // Implement Operation
    public abstract VborChannelItem[] getAllAlocatedChannels()
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setNsrServer(String value) throws VboInsufficientInitException;
    // Implement Operation
    public abstract String getNsrServer() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setTargetNodeName(String nodeName);
    // Implement Operation
    public abstract void saveSelectiveState(int flags);
    // Implement Operation
    public abstract void addChannel(VborChannelItem pChannel)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void setRemoteBackup(boolean remoteBackup)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract boolean getRemoteBackup() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void removeChannel(short pChannelNumber)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void removeAllChannels() throws VboInsufficientInitException;
    // Implement Operation
    public abstract void addChannelItem(VborChannelItem pChannel)
        throws VboInsufficientInitException;
    // Implement Operation
    public abstract void deleteChannelItem(VborChannelItem pChannel)
        throws VboInsufficientInitException;
} // _VborBackupConfigImplBase
