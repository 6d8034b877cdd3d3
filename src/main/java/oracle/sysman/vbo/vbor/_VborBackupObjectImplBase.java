/*
 * Dispatches incoming requests for the VborBackupObject CORBA interface on the VisiBroker Skeleton
 * base. A request is named by a MethodPointer from _methods. Its interface index picks one of
 * seven static dispatchers in the instance _execute, and its method index picks the operation
 * inside that dispatcher. Operations with interface index 0 are handled by the static _execute in
 * this class: it reads the arguments from the request stream, calls the matching abstract method,
 * and writes either the result or a declared user exception to the reply stream. The other six
 * indexes are forwarded, with the same object obtained through _this, to the static _execute of
 * the skeleton bases named in that switch. A concrete subclass must supply every abstract
 * operation.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.MethodPointer;

/* ********************************************************************** */

// Contains skeleton class implementation for VborBackupObject.

public abstract class _VborBackupObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VborBackupObject
{

  protected VborBackupObject _wrapper = null;

  /**
   * Repository IDs of the interfaces this skeleton serves, one per dispatch index. By name, entry
   * 0 matches the static _execute in this class, and entries 1 to 6 match cases 1 to 6 of the
   * instance _execute, running from VborCreateJobObject to ServerObject. Keep the array order, the
   * switch cases and the interface numbers in _methods in step. A reorder in one place only would
   * make an ID name a different dispatcher from the one that runs.
   */
  private static java.lang.String[] __ids = {
    "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"

  };

  /**
   * The no-argument form does nothing beyond the Skeleton superclass's own no-argument
   * constructor, so an instance starts with no state of its own.
   */
  public _VborBackupObjectImplBase(){}
  /**
   * Passes its String argument unchanged to the matching Skeleton superclass constructor; this
   * class keeps no copy of it. Being protected, it can be called only by subclasses and by classes
   * in the same package.
   */
  protected _VborBackupObjectImplBase(java.lang.String p1){super(p1);}

  /**
   * Runs one interface-0 operation on obj, chosen by opnum, which is the method index of a
   * MethodPointer. Each case first reads any arguments from in, then calls obj, then writes the
   * result to out. If obj throws one of the checked exceptions that case catches, that exception
   * is written to out by its Helper in place of a result. The method is static and takes any
   * VborBackupObject, so it works without an instance of this class; the instance _execute calls
   * it with _this().
   */
  public static boolean _execute(oracle.sysman.vbo.vbor.VborBackupObject obj, int opnum, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out){

    // Scratch local shared by every case that sends or receives an IDL wide string. A case may
    // leave it unassigned when it uses another type.
    java.lang.String s;
    // Scratch local for IDL long values, which map to a Java int, so a 32-bit value crosses
    // without widening or narrowing.
    int i;
    // flag is assigned on both the normal path and the catch path of every case, and the default
    // case throws, so Java's definite-assignment rule holds at the final return. A new case that
    // skipped either assignment would not compile.
    boolean b, flag;


    // opnum must equal the third number of an interface-0 entry in _methods. For example, the
    // entry for getIncrementalLevel carries 3, which lands on the branch that calls
    // getIncrementalLevel and writes one long. Any value outside 0 to 72 falls through to default.
    switch(opnum) {

      // Cases 0 to 65 come in pairs. The even number is a setter that reads one value from in and
      // writes nothing on success; the odd number right after it is the matching getter, which
      // writes a value of the same wire type. Cases 0 and 1 carry BackupStrategyType as a wide
      // string.
      case 0:
      try {
        // The argument is taken from in before the call, so the request body is consumed even when
        // the setter then throws.
        s                = in.read_wstring();
        obj.setBackupStrategyType(s);
        // false marks a normal reply; for a void operation like this one, out stays empty on this
        // path.
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        // The one checked exception this setter declares is marshaled into out by its Helper, and
        // flag turns true so the caller knows out holds an exception. Unchecked exceptions from
        // obj are not caught and leave _execute without returning a value.
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Getter half of the first pair: nothing is read from in, since getBackupStrategyType takes
      // no argument.
      case 1:
      try {
        // The getter runs before anything is written, so if it throws, out receives only the
        // marshaled exception and no partial result.
        s                = obj.getBackupStrategyType();
        // The value is written only after the call has returned normally, so a reply never mixes a
        // result with an exception.
        out.write_wstring(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 2 and 3 carry IncrementalLevel as an IDL long. For example, a value of 1 read here
      // reaches setIncrementalLevel as int 1; this layer checks no range.
      case 2:
      try {
        i                = in.read_long();
        obj.setIncrementalLevel(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Getter for the IncrementalLevel pair: the int returned by getIncrementalLevel is written
      // back as one long.
      case 3:
      try {
        i                = obj.getIncrementalLevel();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 4 to 7 are two boolean pairs, DeleteArchiveLogs and IncludeControlfile; each
      // direction moves a single boolean with read_boolean or write_boolean.
      case 4:
      try {
        b                = in.read_boolean();
        obj.setDeleteArchiveLogs(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // The getter here is named isDeleteArchiveLogs rather than get, and the name in _methods
      // matches it exactly.
      case 5:
      try {
        b                = obj.isDeleteArchiveLogs();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Second boolean pair: setIncludeControlfile at 6 and isIncludeControlfile at 7, with the
      // same read-then-call order as case 4.
      case 6:
      try {
        b                = in.read_boolean();
        obj.setIncludeControlfile(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 7:
      try {
        b                = obj.isIncludeControlfile();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 8 and 9 move the ArchiveSelType value as a wide string, the same wire form as cases
      // 0 and 1.
      case 8:
      try {
        s                = in.read_wstring();
        obj.setArchiveSelType(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 9:
      try {
        s                = obj.getArchiveSelType();
        out.write_wstring(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 10 to 21 are six long pairs for the ALFrom fields, in the order year, month, date,
      // hours, minutes, seconds. For example, opnum 14 reads one int and passes it to
      // setALFromDate, and opnum 15 writes back the int from getALFromDate.
      case 10:
      try {
        i                = in.read_long();
        obj.setALFromYear(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 11:
      try {
        i                = obj.getALFromYear();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 12:
      try {
        // No bounds are checked at this layer: a month of 13 or a negative value reaches
        // setALFromMonth exactly as it was read.
        i                = in.read_long();
        obj.setALFromMonth(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 13:
      try {
        i                = obj.getALFromMonth();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 14:
      try {
        i                = in.read_long();
        obj.setALFromDate(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 15:
      try {
        i                = obj.getALFromDate();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Hours, minutes and seconds follow at 16/17, 18/19 and 20/21, each a plain int passed
      // through with no unit conversion.
      case 16:
      try {
        i                = in.read_long();
        obj.setALFromHours(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 17:
      try {
        i                = obj.getALFromHours();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 18:
      try {
        i                = in.read_long();
        obj.setALFromMinutes(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 19:
      try {
        i                = obj.getALFromMinutes();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 20:
      try {
        i                = in.read_long();
        obj.setALFromSeconds(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 21:
      try {
        i                = obj.getALFromSeconds();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 22 to 33 repeat the same six-field long layout for the ALUntil fields. Each number
      // sits 12 above its ALFrom counterpart, so setALFromYear is 10 and setALUntilYear is 22.
      case 22:
      try {
        i                = in.read_long();
        obj.setALUntilYear(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 23:
      try {
        i                = obj.getALUntilYear();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 24:
      try {
        i                = in.read_long();
        obj.setALUntilMonth(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 25:
      try {
        i                = obj.getALUntilMonth();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // setALUntilDate at 26 mirrors setALFromDate at 14: one int read, no range check, nothing
      // written on success.
      case 26:
      try {
        i                = in.read_long();
        obj.setALUntilDate(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 27:
      try {
        i                = obj.getALUntilDate();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 28:
      try {
        i                = in.read_long();
        obj.setALUntilHours(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 29:
      try {
        i                = obj.getALUntilHours();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 30:
      try {
        i                = in.read_long();
        obj.setALUntilMinutes(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 31:
      try {
        i                = obj.getALUntilMinutes();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 32:
      try {
        i                = in.read_long();
        obj.setALUntilSeconds(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 33:
      try {
        i                = obj.getALUntilSeconds();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 34 to 37 are boolean pairs for ALFromChecked and ALUntilChecked. Their getters are
      // named get rather than is, and the entries in _methods use those exact names.
      case 34:
      try {
        b                = in.read_boolean();
        obj.setALFromChecked(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 35:
      try {
        b                = obj.getALFromChecked();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // setALUntilChecked at 36 and getALUntilChecked at 37 close the AL group.
      case 36:
      try {
        b                = in.read_boolean();
        obj.setALUntilChecked(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 37:
      try {
        b                = obj.getALUntilChecked();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 38 to 49 hold the PredefinedStart fields and cases 50 to 61 the PredefinedEnd
      // fields, each again in the order year, month, date, hours, minutes, seconds as IDL longs.
      // End numbers sit 12 above start numbers, so setPredefinedStartHours is 44 and
      // setPredefinedEndHours is 56.
      case 38:
      try {
        i                = in.read_long();
        obj.setPredefinedStartYear(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 39:
      try {
        i                = obj.getPredefinedStartYear();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 40:
      try {
        i                = in.read_long();
        obj.setPredefinedStartMonth(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 41:
      try {
        i                = obj.getPredefinedStartMonth();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 42:
      try {
        i                = in.read_long();
        obj.setPredefinedStartDate(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 43:
      try {
        i                = obj.getPredefinedStartDate();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 44:
      try {
        i                = in.read_long();
        obj.setPredefinedStartHours(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 45:
      try {
        i                = obj.getPredefinedStartHours();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 46:
      try {
        i                = in.read_long();
        obj.setPredefinedStartMinutes(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 47:
      try {
        i                = obj.getPredefinedStartMinutes();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 48:
      try {
        i                = in.read_long();
        obj.setPredefinedStartSeconds(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 49:
      try {
        i                = obj.getPredefinedStartSeconds();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Start of the PredefinedEnd block; setPredefinedEndYear at 50 has the same shape as
      // setPredefinedStartYear at 38.
      case 50:
      try {
        i                = in.read_long();
        obj.setPredefinedEndYear(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 51:
      try {
        i                = obj.getPredefinedEndYear();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 52:
      try {
        i                = in.read_long();
        obj.setPredefinedEndMonth(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 53:
      try {
        i                = obj.getPredefinedEndMonth();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 54:
      try {
        i                = in.read_long();
        obj.setPredefinedEndDate(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 55:
      try {
        i                = obj.getPredefinedEndDate();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 56:
      try {
        i                = in.read_long();
        obj.setPredefinedEndHours(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 57:
      try {
        i                = obj.getPredefinedEndHours();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 58:
      try {
        i                = in.read_long();
        obj.setPredefinedEndMinutes(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 59:
      try {
        i                = obj.getPredefinedEndMinutes();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 60:
      try {
        i                = in.read_long();
        obj.setPredefinedEndSeconds(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 61:
      try {
        i                = obj.getPredefinedEndSeconds();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 62 and 63 pass the PredefinedStrategyType wide string, and 64 and 65 a
      // PredefinedDayOfWeek int that is not range-checked here.
      case 62:
      try {
        s                = in.read_wstring();
        obj.setPredefinedStrategyType(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 63:
      try {
        s                = obj.getPredefinedStrategyType();
        out.write_wstring(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // setPredefinedDayOfWeek at 64 accepts any int from the stream, such as 0 or 9, and leaves
      // its meaning to the implementation.
      case 64:
      try {
        i                = in.read_long();
        obj.setPredefinedDayOfWeek(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      case 65:
      try {
        i                = obj.getPredefinedDayOfWeek();
        out.write_long(i);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Case 66 breaks the set/get pairing: it has no setter, reads nothing from in, and writes
      // only the wide string from getSummaryText.
      case 66:
      try {
        s                = obj.getSummaryText();
        out.write_wstring(s);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Case 67 reads no arguments and writes no result on success. It catches two distinct
      // exceptions, each marshaled by its own Helper, so the reply carries whichever of the two
      // types savePredefinedStrategy threw.
      case 67:
      try {
        obj.savePredefinedStrategy();
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      } catch (oracle.sysman.vbo.VboInitFailureException ex) {
        // The second catch uses VboInitFailureExceptionHelper, which differs from every earlier
        // case, so its wire form is that exception's own.
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Case 68 catches only VboInitFailureException, the one checked exception
      // initPredefStrategyIfExists declares. On success its boolean result is written to out.
      case 68:
      try {
        b                = obj.initPredefStrategyIfExists();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInitFailureException ex) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 69 and 70 take no arguments and return a String array, which ArrayOfStringHelper
      // writes whole, so that helper fixes the wire layout of the list.
      case 69:
      try {
        java.lang.String[] ss;
        ss               = obj.validateTablespaces();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out,ss);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // validateDatafiles at 70 is marshaled exactly like validateTablespaces at 69: no input, one
      // string array out.
      case 70:
      try {
        java.lang.String[] ss;
        ss               = obj.validateDatafiles();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out,ss);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Cases 71 and 72 resume the set/get pairing for the Cumulative boolean after the unpaired
      // run from 66 to 70. They are the highest numbers this switch accepts.
      case 71:
      try {
        b                = in.read_boolean();
        obj.setCumulative(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // isCumulative at 72 is the last interface-0 entry in _methods; a new operation needs both a
      // case here and a table entry with the next free method index.
      case 72:
      try {
        b                = obj.isCumulative();
        out.write_boolean(b);
        flag                  = false;
      } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        flag                     = true;
      }
      break;

      // Any opnum not listed, including negatives and anything from 73 up, ends the call with a
      // CORBA MARSHAL system exception and no reply data.
      default:
      throw new org.omg.CORBA.MARSHAL();
    }
    // true means out holds a user exception; false means it holds the normal result, or nothing
    // for a void operation.
    return flag;
  }

  /**
   * Routes a request on part.interface_id to one of seven static dispatchers and passes
   * part.method_id on as the operation number. Each branch hands over _this(), so the operations
   * of every interface act on this same object. For example, the table entry ("getJobName", 3, 0)
   * reaches case 3 here and then method 0 of _VboDBJobObjectImplBase._execute. The boolean result
   * is returned unchanged.
   */
  public boolean _execute( org.omg.CORBA.portable.MethodPointer part, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
  switch(part.interface_id) {
  // Interface 0 is handled by the static _execute of this class, which covers method ids 0 to 72.
  case 0:  return _execute(_this(), part.method_id, in, out );
  // Interface 1 covers the 36 table entries with method ids 0 to 35, from getAllConfigurationNames
  // to setUseBaseLocation.
  case 1:  return oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(_this(), part.method_id, in, out );
  // Interface 2 covers the 86 table entries with method ids 0 to 85, from addChannel to
  // getRemoteBackup.
  case 2:  return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(_this(), part.method_id, in, out );
  // Interface 3 covers the 31 table entries with method ids 0 to 30, from getJobName to
  // getDirectExecuteMode.
  case 3:  return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), part.method_id, in, out );
  // Interface 4 covers the 16 table entries with method ids 0 to 15, from getSQLText to
  // getCORBASession.
  case 4:  return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), part.method_id, in, out );
  // Interface 5 covers the 8 table entries with method ids 0 to 7, from init to applyDiffs.
  case 5:  return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), part.method_id, in, out );
  // Interface 6 covers the 12 table entries with method ids 0 to 11, from initialize to cleanUp.
  case 6:  return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), part.method_id, in, out );
  }
  // Reached for any interface_id other than 0 to 6; a MARSHAL system exception is thrown and no
  // reply is written.
  throw new org.omg.CORBA.MARSHAL();
  }

  /**
   * Returns the shared static __ids array itself, not a copy, so callers must treat it as
   * read-only; a write into it would change the IDs seen by every instance.
   */
  public java.lang.String[] _ids (){ return __ids; }

  // define an array of the methods (operations)
  //
  public org.omg.CORBA.portable.MethodPointer[] _methods ()
    {
    // Builds a new array of MethodPointer objects on every call. Each entry holds an operation
    // name, an interface index and a method index, and the instance _execute switches on the two
    // indexes. Entries are grouped by interface from 0 to 6 and numbered from 0 within each group:
    // 262 in all, as 73, 36, 86, 31, 16, 8 and 12. An interface-0 method index must equal its case
    // number in the static _execute. Renumbering isCumulative's 72 without moving its case would
    // send the call to another branch or to MARSHAL.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new MethodPointer("setBackupStrategyType", 0, 0),
      new MethodPointer("getBackupStrategyType", 0, 1),
      new MethodPointer("setIncrementalLevel", 0, 2),
      new MethodPointer("getIncrementalLevel", 0, 3),
      new MethodPointer("setDeleteArchiveLogs", 0, 4),
      new MethodPointer("isDeleteArchiveLogs", 0, 5),
      new MethodPointer("setIncludeControlfile", 0, 6),
      new MethodPointer("isIncludeControlfile", 0, 7),
      new MethodPointer("setArchiveSelType", 0, 8),
      new MethodPointer("getArchiveSelType", 0, 9),
      new MethodPointer("setALFromYear", 0, 10),
      new MethodPointer("getALFromYear", 0, 11),
      new MethodPointer("setALFromMonth", 0, 12),
      new MethodPointer("getALFromMonth", 0, 13),
      new MethodPointer("setALFromDate", 0, 14),
      new MethodPointer("getALFromDate", 0, 15),
      new MethodPointer("setALFromHours", 0, 16),
      new MethodPointer("getALFromHours", 0, 17),
      new MethodPointer("setALFromMinutes", 0, 18),
      new MethodPointer("getALFromMinutes", 0, 19),
      new MethodPointer("setALFromSeconds", 0, 20),
      new MethodPointer("getALFromSeconds", 0, 21),
      new MethodPointer("setALUntilYear", 0, 22),
      new MethodPointer("getALUntilYear", 0, 23),
      new MethodPointer("setALUntilMonth", 0, 24),
      new MethodPointer("getALUntilMonth", 0, 25),
      new MethodPointer("setALUntilDate", 0, 26),
      new MethodPointer("getALUntilDate", 0, 27),
      new MethodPointer("setALUntilHours", 0, 28),
      new MethodPointer("getALUntilHours", 0, 29),
      new MethodPointer("setALUntilMinutes", 0, 30),
      new MethodPointer("getALUntilMinutes", 0, 31),
      new MethodPointer("setALUntilSeconds", 0, 32),
      new MethodPointer("getALUntilSeconds", 0, 33),
      new MethodPointer("setALFromChecked", 0, 34),
      new MethodPointer("getALFromChecked", 0, 35),
      new MethodPointer("setALUntilChecked", 0, 36),
      new MethodPointer("getALUntilChecked", 0, 37),
      new MethodPointer("setPredefinedStartYear", 0, 38),
      new MethodPointer("getPredefinedStartYear", 0, 39),
      new MethodPointer("setPredefinedStartMonth", 0, 40),
      new MethodPointer("getPredefinedStartMonth", 0, 41),
      new MethodPointer("setPredefinedStartDate", 0, 42),
      new MethodPointer("getPredefinedStartDate", 0, 43),
      new MethodPointer("setPredefinedStartHours", 0, 44),
      new MethodPointer("getPredefinedStartHours", 0, 45),
      new MethodPointer("setPredefinedStartMinutes", 0, 46),
      new MethodPointer("getPredefinedStartMinutes", 0, 47),
      new MethodPointer("setPredefinedStartSeconds", 0, 48),
      new MethodPointer("getPredefinedStartSeconds", 0, 49),
      new MethodPointer("setPredefinedEndYear", 0, 50),
      new MethodPointer("getPredefinedEndYear", 0, 51),
      new MethodPointer("setPredefinedEndMonth", 0, 52),
      new MethodPointer("getPredefinedEndMonth", 0, 53),
      new MethodPointer("setPredefinedEndDate", 0, 54),
      new MethodPointer("getPredefinedEndDate", 0, 55),
      new MethodPointer("setPredefinedEndHours", 0, 56),
      new MethodPointer("getPredefinedEndHours", 0, 57),
      new MethodPointer("setPredefinedEndMinutes", 0, 58),
      new MethodPointer("getPredefinedEndMinutes", 0, 59),
      new MethodPointer("setPredefinedEndSeconds", 0, 60),
      new MethodPointer("getPredefinedEndSeconds", 0, 61),
      new MethodPointer("setPredefinedStrategyType", 0, 62),
      new MethodPointer("getPredefinedStrategyType", 0, 63),
      new MethodPointer("setPredefinedDayOfWeek", 0, 64),
      new MethodPointer("getPredefinedDayOfWeek", 0, 65),
      new MethodPointer("getSummaryText", 0, 66),
      new MethodPointer("savePredefinedStrategy", 0, 67),
      new MethodPointer("initPredefStrategyIfExists", 0, 68),
      new MethodPointer("validateTablespaces", 0, 69),
      new MethodPointer("validateDatafiles", 0, 70),
      new MethodPointer("setCumulative", 0, 71),
      new MethodPointer("isCumulative", 0, 72),
      new MethodPointer("getAllConfigurationNames", 1, 0),
      new MethodPointer("getAllBackupsetConfigNames", 1, 1),
      new MethodPointer("getAllImagecopyConfigNames", 1, 2),
      new MethodPointer("getBackupConfigDescription", 1, 3),
      new MethodPointer("setBackupConfigDescription", 1, 4),
      new MethodPointer("getBackupConfigName", 1, 5),
      new MethodPointer("setBackupConfigName", 1, 6),
      new MethodPointer("getRManCommand", 1, 7),
      new MethodPointer("setRManCommand", 1, 8),
      new MethodPointer("validateConfigurations", 1, 9),
      new MethodPointer("generateTclAndInputFilesRun", 1, 10),
      new MethodPointer("getAvailableDatafiles", 1, 11),
      new MethodPointer("getAvailableTablespaces", 1, 12),
      new MethodPointer("getSelectedDatafiles", 1, 13),
      new MethodPointer("getSelectedTablespaces", 1, 14),
      new MethodPointer("setSelectedDatafiles", 1, 15),
      new MethodPointer("setSelectedTablespaces", 1, 16),
      new MethodPointer("setObjectSelectionType", 1, 17),
      new MethodPointer("getObjectSelectionType", 1, 18),
      new MethodPointer("getRenamedFilesList", 1, 19),
      new MethodPointer("addRenamedDatafiles", 1, 20),
      new MethodPointer("isRecoverAllFiles", 1, 21),
      new MethodPointer("setRecoverAllFiles", 1, 22),
      new MethodPointer("isUseRCInBackupConfiguration", 1, 23),
      new MethodPointer("getDatafilesNeedRecovery", 1, 24),
      new MethodPointer("getTablespacesNeedRecovery", 1, 25),
      new MethodPointer("setSelectedDatafilesForRename", 1, 26),
      new MethodPointer("isUseImagecopy", 1, 27),
      new MethodPointer("setUseImagecopy", 1, 28),
      new MethodPointer("getControlfileName", 1, 29),
      new MethodPointer("getNewControlfileLocation", 1, 30),
      new MethodPointer("setNewControlfileLocation", 1, 31),
      new MethodPointer("getImagecopyBaseLocation", 1, 32),
      new MethodPointer("setImagecopyBaseLocation", 1, 33),
      new MethodPointer("isUseBaseLocation", 1, 34),
      new MethodPointer("setUseBaseLocation", 1, 35),
      new MethodPointer("addChannel", 2, 0),
      new MethodPointer("removeChannel", 2, 1),
      new MethodPointer("removeAllChannels", 2, 2),
      new MethodPointer("getAllAlocatedChannels", 2, 3),
      new MethodPointer("addChannelItem", 2, 4),
      new MethodPointer("deleteChannelItem", 2, 5),
      new MethodPointer("saveSelectiveState", 2, 6),
      new MethodPointer("getDescription", 2, 7),
      new MethodPointer("setDescription", 2, 8),
      new MethodPointer("getConfigType", 2, 9),
      new MethodPointer("setConfigType", 2, 10),
      new MethodPointer("getMaxFilesPersetDF", 2, 11),
      new MethodPointer("setMaxFilesPersetDF", 2, 12),
      new MethodPointer("getMaxFilesPersetAL", 2, 13),
      new MethodPointer("setMaxFilesPersetAL", 2, 14),
      new MethodPointer("getMaxBackupsetSizeDF", 2, 15),
      new MethodPointer("setMaxBackupsetSizeDF", 2, 16),
      new MethodPointer("getMaxBackupsetSizeAL", 2, 17),
      new MethodPointer("setMaxBackupsetSizeAL", 2, 18),
      new MethodPointer("getpFileSourceLocation", 2, 19),
      new MethodPointer("setpFileSourceLocation", 2, 20),
      new MethodPointer("getpFileBackupLocation", 2, 21),
      new MethodPointer("setpFileBackupLocation", 2, 22),
      new MethodPointer("getOwner", 2, 23),
      new MethodPointer("setOwner", 2, 24),
      new MethodPointer("getPermission", 2, 25),
      new MethodPointer("setPermission", 2, 26),
      new MethodPointer("isApplianceDatabase", 2, 27),
      new MethodPointer("setApplianceDatabase", 2, 28),
      new MethodPointer("setRCPassword", 2, 29),
      new MethodPointer("getRCPassword", 2, 30),
      new MethodPointer("setRCUsername", 2, 31),
      new MethodPointer("getRCUsername", 2, 32),
      new MethodPointer("setRCService", 2, 33),
      new MethodPointer("getRCService", 2, 34),
      new MethodPointer("setUseRC", 2, 35),
      new MethodPointer("isUseRC", 2, 36),
      new MethodPointer("setOverrideRManDef", 2, 37),
      new MethodPointer("isOverrideRManDef", 2, 38),
      new MethodPointer("setUseFilesPersetDF", 2, 39),
      new MethodPointer("isUseFilesPersetDF", 2, 40),
      new MethodPointer("setUseFilesPersetAL", 2, 41),
      new MethodPointer("isUseFilesPersetAL", 2, 42),
      new MethodPointer("setUseBackupsetSizeDF", 2, 43),
      new MethodPointer("isUseBackupsetSizeDF", 2, 44),
      new MethodPointer("setUseBackupsetSizeAL", 2, 45),
      new MethodPointer("isUseBackupsetSizeAL", 2, 46),
      new MethodPointer("setChannelName", 2, 47),
      new MethodPointer("setChannelFormat", 2, 48),
      new MethodPointer("setChannelDestination", 2, 49),
      new MethodPointer("setChannelParameter", 2, 50),
      new MethodPointer("setChannelType", 2, 51),
      new MethodPointer("setChannelLimits", 2, 52),
      new MethodPointer("isEnterpriseEdition", 2, 53),
      new MethodPointer("checkValidChannelName", 2, 54),
      new MethodPointer("validateRecoveryCatalog", 2, 55),
      new MethodPointer("setRCTNSAddress", 2, 56),
      new MethodPointer("setPrefCredTNSAddress", 2, 57),
      new MethodPointer("isDatabaseMounted", 2, 58),
      new MethodPointer("isDatabaseNoMount", 2, 59),
      new MethodPointer("isDatabaseOpen", 2, 60),
      new MethodPointer("isDatabaseClosed", 2, 61),
      new MethodPointer("isDatabaseArchivelog", 2, 62),
      new MethodPointer("isParallelOptionSupported", 2, 63),
      new MethodPointer("isIncrementalOptionSupported", 2, 64),
      new MethodPointer("getSavedDatabaseState", 2, 65),
      new MethodPointer("setSavedDatabaseState", 2, 66),
      new MethodPointer("generateTclAndInputFiles", 2, 67),
      new MethodPointer("isSavedDatabaseModeArchivelog", 2, 68),
      new MethodPointer("setSavedDatabaseModeArchivelog", 2, 69),
      new MethodPointer("getLastUsedConfiguration", 2, 70),
      new MethodPointer("setPrefPassword", 2, 71),
      new MethodPointer("getPrefPassword", 2, 72),
      new MethodPointer("setPrefUsername", 2, 73),
      new MethodPointer("getPrefUsername", 2, 74),
      new MethodPointer("setOverrideCredentials", 2, 75),
      new MethodPointer("getOverrideCredentials", 2, 76),
      new MethodPointer("getTargetService", 2, 77),
      new MethodPointer("getConfiguratonSummary", 2, 78),
      new MethodPointer("getRCValidationError", 2, 79),
      new MethodPointer("validateConfiguration", 2, 80),
      new MethodPointer("setNsrServer", 2, 81),
      new MethodPointer("getNsrServer", 2, 82),
      new MethodPointer("setTargetNodeName", 2, 83),
      new MethodPointer("setRemoteBackup", 2, 84),
      new MethodPointer("getRemoteBackup", 2, 85),
      new MethodPointer("getJobName", 3, 0),
      new MethodPointer("setJobName", 3, 1),
      new MethodPointer("getJobDescription", 3, 2),
      new MethodPointer("setJobDescription", 3, 3),
      new MethodPointer("getTargets", 3, 4),
      new MethodPointer("setTargets", 3, 5),
      new MethodPointer("getCommitMode", 3, 6),
      new MethodPointer("setCommitMode", 3, 7),
      new MethodPointer("getScript", 3, 8),
      new MethodPointer("setScript", 3, 9),
      new MethodPointer("getInputFileData", 3, 10),
      new MethodPointer("setInputFileData", 3, 11),
      new MethodPointer("getParameters", 3, 12),
      new MethodPointer("setParameters", 3, 13),
      new MethodPointer("getScheduleToken", 3, 14),
      new MethodPointer("setScheduleToken", 3, 15),
      new MethodPointer("initObjectForJob", 3, 16),
      new MethodPointer("serializeObjectForJob", 3, 17),
      new MethodPointer("isShowIntroPage", 3, 18),
      new MethodPointer("setShowIntroPage", 3, 19),
      new MethodPointer("getTclForDebugPuts", 3, 20),
      new MethodPointer("isTclModeDebug", 3, 21),
      new MethodPointer("setTclModeDebug", 3, 22),
      new MethodPointer("isDescriptionFieldChanged", 3, 23),
      new MethodPointer("setDescriptionFieldChanged", 3, 24),
      new MethodPointer("getTargetTypes", 3, 25),
      new MethodPointer("setTargetTypes", 3, 26),
      new MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
      new MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
      new MethodPointer("setDirectExecuteMode", 3, 29),
      new MethodPointer("getDirectExecuteMode", 3, 30),
      new MethodPointer("getSQLText", 4, 0),
      new MethodPointer("getDefinitionText", 4, 1),
      new MethodPointer("getDBName", 4, 2),
      new MethodPointer("getDBUsername", 4, 3),
      new MethodPointer("getDBVersion", 4, 4),
      new MethodPointer("compareDBVersionTo", 4, 5),
      new MethodPointer("getDBProductOption", 4, 6),
      new MethodPointer("executeQuery", 4, 7),
      new MethodPointer("executeQueryWithBinds", 4, 8),
      new MethodPointer("doValidate", 4, 9),
      new MethodPointer("isOptionSupported", 4, 10),
      new MethodPointer("userHasSYSDBAPrivilege", 4, 11),
      new MethodPointer("hasAdditionalDbappsPrivs", 4, 12),
      new MethodPointer("generateReport", 4, 13),
      new MethodPointer("setSession", 4, 14),
      new MethodPointer("getCORBASession", 4, 15),
      new MethodPointer("init", 5, 0),
      new MethodPointer("reinit", 5, 1),
      new MethodPointer("updateDataSource", 5, 2),
      new MethodPointer("removeFromDataSource", 5, 3),
      new MethodPointer("sameBaseObject", 5, 4),
      new MethodPointer("useSimpleDiff", 5, 5),
      new MethodPointer("getObjectMods", 5, 6),
      new MethodPointer("applyDiffs", 5, 7),
      new MethodPointer("initialize", 6, 0),
      new MethodPointer("reinitialize", 6, 1),
      new MethodPointer("revert", 6, 2),
      new MethodPointer("commit", 6, 3),
      new MethodPointer("remove", 6, 4),
      new MethodPointer("getRemoveWarning", 6, 5),
      new MethodPointer("isCreating", 6, 6),
      new MethodPointer("isModified", 6, 7),
      new MethodPointer("setName", 6, 8),
      new MethodPointer("getName", 6, 9),
      new MethodPointer("sameDataSourceObject", 6, 10),
      new MethodPointer("cleanUp", 6, 11)
    };
    }

  // Allows Impl class to be used to invoke things on its own interface
  //
  public oracle.sysman.vbo.vbor.VborBackupObject _this ()
    { return this; }


/* **********************************************************************
     
     VborBackupObject Interface
     
   ********************************************************************** */




  public abstract void  addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 4) and forwarded to _VborBackupConfigImplBase; it takes a
   * single VborChannelItem and declares VboInsufficientInitException.
   */
  public abstract void  addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (1, 4 + 16), that is (1, 20). It takes two String arrays and a
   * boolean array and declares no checked exception, so any failure it signals is unchecked.
   */
  public abstract void  addRenamedDatafiles(java.lang.String[] p0, java.lang.String[] p1, boolean[] p2);




  /**
   * Reached through table entry (5, 7); it takes a byte array and returns a byte array, and it
   * declares VboInsufficientInitException.
   */
  public abstract byte[]  applyDiffs(byte[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 54); it takes one String and returns a String, with no checked
   * exception declared.
   */
  public abstract java.lang.String  checkValidChannelName(java.lang.String p0);




  /**
   * Reached through table entry (6, 11), the last entry in _methods; it takes no arguments and
   * declares no checked exception.
   */
  public abstract void  cleanUp();




  /**
   * Reached through table entry (6, 3). It takes a boolean and declares three checked exceptions
   * from the emSDK server package, so the implementation may fail with any of ValidateException,
   * DataSourceUpdateException or InsufficientInitException.
   */
  public abstract void  commit(boolean p0) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;




  /**
   * Reached through table entry (4, 5). It takes a String, returns an int, and declares the two
   * vdb exceptions, VdbSQLException and VdbLostConnectionException, that the other query-style
   * operations of interface 4 also declare.
   */
  public abstract int  compareDBVersionTo(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  /**
   * Reached through table entry (2, 5), the counterpart of addChannelItem at (2, 4); it takes a
   * VborChannelItem.
   */
  public abstract void  deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (4, 9); it returns nothing and reports failure through
   * VboValidateException.
   */
  public abstract void  doValidate() throws oracle.sysman.vbo.VboValidateException;




  /**
   * Reached through table entry (4, 7). It takes one String and returns a two-dimensional String
   * array, and it declares the two vdb exceptions.
   */
  public abstract java.lang.String[][]  executeQuery(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  /**
   * Reached through table entry (4, 8). It is like executeQuery but takes a String array as a
   * second argument.
   */
  public abstract java.lang.String[][]  executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  /**
   * Reached through table entry (4, 13). Its fourth argument is an org.omg.CORBA.IntHolder, the
   * standard CORBA holder for an int out or inout argument, so an int can come back through its
   * value field besides the returned String.
   */
  public abstract java.lang.String  generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3) throws oracle.sysman.vbo.VboInitFailureException;




  /**
   * Reached through table entry (2, 67). It takes one String; the similarly named
   * generateTclAndInputFilesRun at (1, 10) takes none, and the two are dispatched by different
   * skeletons.
   */
  public abstract void  generateTclAndInputFiles(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  generateTclAndInputFilesRun() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 35 of the static _execute, which writes its boolean; a
   * VboInsufficientInitException thrown here is marshaled in place of the result.
   */
  public abstract boolean  getALFromChecked() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 15 of the static _execute, which writes the returned int as one IDL long.
   */
  public abstract int  getALFromDate() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALFromHours() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALFromMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALFromMonth() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALFromSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 11; its setter counterpart setALFromYear is case 10.
   */
  public abstract int  getALFromYear() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 37; its setter counterpart setALUntilChecked is case 36.
   */
  public abstract boolean  getALUntilChecked() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALUntilDate() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALUntilHours() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALUntilMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALUntilMonth() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getALUntilSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 23; it sits 12 above getALFromYear at 11, like the rest of the ALUntil block.
   */
  public abstract int  getALUntilYear() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 3). The name is spelled Alocated here and in _methods alike,
   * and the two must stay identical for the request to be routed.
   */
  public abstract oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[]  getAllAlocatedChannels() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getAllBackupsetConfigNames();




  public abstract java.lang.String[]  getAllConfigurationNames();




  public abstract java.lang.String[]  getAllImagecopyConfigNames();




  public abstract java.lang.String[]  getAllTargetsOfTypeDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 9, which writes the result as a wide string.
   */
  public abstract java.lang.String  getArchiveSelType() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getAvailableDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getAvailableTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getBackupConfigDescription() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getBackupConfigName() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 1, which writes the result as a wide string.
   */
  public abstract java.lang.String  getBackupStrategyType() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (4, 15); it returns a VdbCORBASession and declares
   * SessionNotFoundException, a different exception family from the other interface-4 operations.
   */
  public abstract oracle.sysman.vdb.VdbCORBASession  getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;




  public abstract int  getCommitMode() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getConfigType() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 78). The name is spelled Configuraton here and in _methods
   * alike, and the spelling must match for routing.
   */
  public abstract java.lang.String  getConfiguratonSummary();




  public abstract java.lang.String  getControlfileName();




  public abstract java.lang.String  getDBName();




  public abstract boolean  getDBProductOption(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  public abstract java.lang.String  getDBUsername();




  public abstract java.lang.String  getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  public abstract java.lang.String[]  getDatafilesNeedRecovery();




  public abstract java.lang.String  getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getDescription() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  getDirectExecuteMode() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getImagecopyBaseLocation() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 3, which writes the returned int as one IDL long.
   */
  public abstract int  getIncrementalLevel() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getJobDescription() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getJobName() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 70); it takes one String and returns a String, with no checked
   * exception declared.
   */
  public abstract java.lang.String  getLastUsedConfiguration(java.lang.String p0);




  public abstract int  getMaxBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getMaxBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getMaxFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getMaxFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getName();




  public abstract java.lang.String  getNewControlfileLocation();




  public abstract java.lang.String  getNsrServer() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (5, 6); it returns a byte array and takes no arguments, while
   * applyDiffs at (5, 7) takes one.
   */
  public abstract byte[]  getObjectMods();




  public abstract java.lang.String  getObjectSelectionType() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  getOverrideCredentials() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getOwner() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getParameters() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getPermission() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 65, which writes the int without any range check.
   */
  public abstract int  getPredefinedDayOfWeek() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndDate() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndHours() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndMonth() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedEndYear() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedStartDate() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedStartHours() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedStartMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedStartMonth() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract int  getPredefinedStartSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 39; the matching PredefinedEnd getter, getPredefinedEndYear, is case 51.
   */
  public abstract int  getPredefinedStartYear() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 63, which writes a wide string.
   */
  public abstract java.lang.String  getPredefinedStrategyType() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getPrefPassword() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getPrefUsername() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getRCPassword() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getRCService() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getRCUsername() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getRCValidationError();




  public abstract java.lang.String[]  getRManCommand() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  getRemoteBackup() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getRemoveWarning();




  /**
   * Reached through table entry (1, 19); it returns an array of VborDatafileItem, a type from the
   * VborCreateJobObjectPackage.
   */
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[]  getRenamedFilesList() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getSavedDatabaseState();




  public abstract java.lang.String  getScheduleToken() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getScript() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getSelectedDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getSelectedTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 66, the only interface-0 getter without a matching setter.
   */
  public abstract java.lang.String  getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getTablespacesNeedRecovery();




  public abstract java.lang.String  getTargetService() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getTargetTypes() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String[]  getTargets() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getTclForDebugPuts();




  public abstract java.lang.String  getpFileBackupLocation() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract java.lang.String  getpFileSourceLocation() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  hasAdditionalDbappsPrivs();




  /**
   * Reached through table entry (5, 0). It takes an int and declares VboInitFailureException. It
   * is distinct from initialize at (6, 0), which declares the emSDK InitFailureException.
   */
  public abstract void  init(int p0) throws oracle.sysman.vbo.VboInitFailureException;




  /**
   * Reached through table entry (3, 16). It takes a byte array; serializeObjectForJob at (3, 17)
   * returns one.
   */
  public abstract void  initObjectForJob(byte[] p0);




  /**
   * Called by case 68, which catches only VboInitFailureException and otherwise writes the
   * returned boolean.
   */
  public abstract boolean  initPredefStrategyIfExists() throws oracle.sysman.vbo.VboInitFailureException;




  /**
   * Reached through table entry (6, 0), the first entry of the ServerObject group.
   */
  public abstract void  initialize(int p0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;




  public abstract boolean  isApplianceDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isCreating();




  /**
   * Called by case 72, the highest opnum the static _execute accepts.
   */
  public abstract boolean  isCumulative() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isDatabaseArchivelog();




  public abstract boolean  isDatabaseClosed();




  public abstract boolean  isDatabaseMounted();




  public abstract boolean  isDatabaseNoMount();




  public abstract boolean  isDatabaseOpen();




  /**
   * Called by case 5; the is prefix is kept in the _methods name.
   */
  public abstract boolean  isDeleteArchiveLogs() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isDescriptionFieldChanged();




  public abstract boolean  isEnterpriseEdition();




  /**
   * Called by case 7, which writes one boolean.
   */
  public abstract boolean  isIncludeControlfile() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isIncrementalOptionSupported();




  public abstract boolean  isModified();




  /**
   * Reached through table entry (4, 10). Its argument is a Java short, so it is limited to -32768
   * to 32767.
   */
  public abstract boolean  isOptionSupported(short p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;




  public abstract boolean  isOverrideRManDef() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isParallelOptionSupported();




  public abstract boolean  isRecoverAllFiles() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isSavedDatabaseModeArchivelog();




  /**
   * Reached through table entry (3, 18). It takes two Strings; setShowIntroPage at (3, 19) takes
   * the same two plus a boolean.
   */
  public abstract boolean  isShowIntroPage(java.lang.String p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isTclModeDebug();




  public abstract boolean  isUseBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseBaseLocation();




  public abstract boolean  isUseFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseImagecopy() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseRC() throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract boolean  isUseRCInBackupConfiguration();




  /**
   * Reached through table entry (5, 1) and declares VboInitFailureException; reinitialize at (6,
   * 1) declares the emSDK InitFailureException instead.
   */
  public abstract void  reinit() throws oracle.sysman.vbo.VboInitFailureException;




  public abstract void  reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;




  /**
   * Reached through table entry (6, 4) and declares the emSDK DataSourceUpdateException;
   * removeFromDataSource at (5, 3) declares the vbo variant.
   */
  public abstract void  remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;




  public abstract void  removeAllChannels() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 1). Its short argument keeps it to the Java short range;
   * removeAllChannels at (2, 2) takes none.
   */
  public abstract void  removeChannel(short p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;




  public abstract void  revert();




  /**
   * Reached through table entry (5, 4); it takes a VboObject and returns a boolean.
   */
  public abstract boolean  sameBaseObject(oracle.sysman.vbo.VboObject p0);




  /**
   * Reached through table entry (6, 10); it takes a ServerObject and returns a boolean.
   */
  public abstract boolean  sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0);




  /**
   * Called by case 67, which catches both declared exceptions and marshals each with its own
   * Helper. Adding another checked exception to this declaration would not compile unless the
   * implemented interface and that case change too.
   */
  public abstract void  savePredefinedStrategy() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;




  public abstract void  saveSelectiveState(int p0);




  /**
   * Reached through table entry (3, 17); it returns a byte array and declares no checked
   * exception.
   */
  public abstract byte[]  serializeObjectForJob();




  /**
   * Called by case 34, which reads one boolean first.
   */
  public abstract void  setALFromChecked(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALFromDate(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALFromHours(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALFromMinutes(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALFromMonth(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALFromSeconds(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 10, which reads one long and passes it on unchecked.
   */
  public abstract void  setALFromYear(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilChecked(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilDate(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilHours(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilMinutes(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilMonth(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setALUntilSeconds(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 22, which reads one long and passes it on unchecked.
   */
  public abstract void  setALUntilYear(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setAllTargetsOfTypeDatabase(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setApplianceDatabase(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 8, which reads a wide string before the call.
   */
  public abstract void  setArchiveSelType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setBackupConfigDescription(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setBackupConfigName(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 0, the first operation in the dispatch table.
   */
  public abstract void  setBackupStrategyType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setChannelDestination(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setChannelFormat(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 52). It takes a short and a VborChannelItem, unlike the
   * String-valued channel setters around it.
   */
  public abstract void  setChannelLimits(short p0, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setChannelName(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setChannelParameter(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 51); it takes a short and a boolean.
   */
  public abstract void  setChannelType(short p0, boolean p1) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setCommitMode(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setConfigType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 71, which reads one boolean.
   */
  public abstract void  setCumulative(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 4, which reads one boolean.
   */
  public abstract void  setDeleteArchiveLogs(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setDescription(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setDescriptionFieldChanged(boolean p0);




  public abstract void  setDirectExecuteMode(boolean p0);




  public abstract void  setImagecopyBaseLocation(java.lang.String p0);




  /**
   * Called by case 6, which reads one boolean.
   */
  public abstract void  setIncludeControlfile(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 2, which reads one long.
   */
  public abstract void  setIncrementalLevel(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setInputFileData(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setJobDescription(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setJobName(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setMaxBackupsetSizeAL(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setMaxBackupsetSizeDF(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setMaxFilesPersetAL(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setMaxFilesPersetDF(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setName(java.lang.String p0);




  public abstract void  setNewControlfileLocation(java.lang.String p0);




  public abstract void  setNsrServer(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setObjectSelectionType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setOverrideCredentials(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setOverrideRManDef(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setOwner(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setParameters(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPermission(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 64, which reads one long with no range check.
   */
  public abstract void  setPredefinedDayOfWeek(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndDate(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndHours(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndMinutes(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndMonth(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndSeconds(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedEndYear(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedStartDate(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedStartHours(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedStartMinutes(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedStartMonth(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPredefinedStartSeconds(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 38, the start of the PredefinedStart block.
   */
  public abstract void  setPredefinedStartYear(int p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Called by case 62, which reads one wide string.
   */
  public abstract void  setPredefinedStrategyType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPrefCredTNSAddress(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPrefPassword(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setPrefUsername(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRCPassword(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRCService(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRCTNSAddress(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRCUsername(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRManCommand(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRecoverAllFiles(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setRemoteBackup(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setSavedDatabaseModeArchivelog(boolean p0);




  public abstract void  setSavedDatabaseState(java.lang.String p0);




  public abstract void  setScheduleToken(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setScript(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setSelectedDatafiles(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setSelectedDatafilesForRename();




  public abstract void  setSelectedTablespaces(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (4, 14); it takes a VboServer and a VdbCORBASession, and
   * getCORBASession at (4, 15) reads the session side.
   */
  public abstract void  setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1);




  /**
   * Reached through table entry (3, 19); it takes two Strings and a boolean.
   */
  public abstract void  setShowIntroPage(java.lang.String p0, java.lang.String p1, boolean p2) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setTargetNodeName(java.lang.String p0);




  public abstract void  setTargetTypes(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setTargets(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setTclModeDebug(boolean p0);




  public abstract void  setUseBackupsetSizeAL(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setUseBackupsetSizeDF(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setUseBaseLocation(boolean p0);




  public abstract void  setUseFilesPersetAL(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setUseFilesPersetDF(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setUseImagecopy(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setUseRC(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setpFileBackupLocation(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  public abstract void  setpFileSourceLocation(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Returns the superclass's toString when that succeeds. If the superclass throws a CORBA
   * SystemException, it returns a fixed text naming the interface instead, so toString never
   * passes that exception on.
   */
  public java.lang.String toString ()
  {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vbor.VborBackupObject";
    }
  }

  /**
   * Reached through table entry (5, 2); it takes a boolean and declares three checked exceptions:
   * VboValidateException, VboDataSourceUpdateException and VboInsufficientInitException.
   */
  public abstract void  updateDataSource(boolean p0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (5, 5); it takes a boolean and returns nothing.
   */
  public abstract void  useSimpleDiff(boolean p0);




  /**
   * Reached through table entry (4, 11); it returns an int and declares no checked exception.
   */
  public abstract int  userHasSYSDBAPrivilege();




  /**
   * Reached through table entry (2, 80) and returns a String. It is distinct from
   * validateConfigurations at (1, 9), which returns an int.
   */
  public abstract java.lang.String  validateConfiguration();




  public abstract int  validateConfigurations();




  /**
   * Called by case 70, which writes the returned array through ArrayOfStringHelper.
   */
  public abstract java.lang.String[]  validateDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;




  /**
   * Reached through table entry (2, 55); it returns an int and declares no checked exception.
   */
  public abstract int  validateRecoveryCatalog();




  /**
   * Called by case 69, which writes the returned array through ArrayOfStringHelper.
   */
  public abstract java.lang.String[]  validateTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;









} // end of class
