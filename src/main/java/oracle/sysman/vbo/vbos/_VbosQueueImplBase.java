/*
 * Serves the VbosQueue remote interface on the CORBA server side: an incoming request arrives as a
 * MethodPointer plus input and output streams, is routed by interface index to a static
 * dispatcher, and is answered by abstract methods that a concrete subclass supplies. The instance
 * dispatcher handles interface 0 itself and forwards indexes 1 to 5 to the dispatchers of the
 * inherited interfaces, always passing _this() as the target. _methods() and _ids() publish the
 * name-to-index and interface-ID tables, whose numbering must stay in step with the switch
 * statements. For this interface's own operations, declared user exceptions are written into the
 * reply through their helpers instead of escaping.
 */
package oracle.sysman.vbo.vbos;

/**
 * Abstract servant base: it extends the Skeleton class for request handling and implements
 * VbosQueue, whose operations, together with those of the inherited interfaces listed in __ids,
 * stay abstract here. A concrete subclass supplies every business method, while this class only
 * unmarshals arguments, calls those methods and marshals results or exceptions.
 */
public abstract class _VbosQueueImplBase
  extends com.inprise.vbroker.CORBA.portable.Skeleton
  implements oracle.sysman.vbo.vbos.VbosQueue
{
  protected oracle.sysman.vbo.vbos.VbosQueue _wrapper= null;
  
  public _VbosQueueImplBase()
  {
  }
  
  /**
   * Hands the name to the Skeleton superclass constructor. This class keeps no copy of it.
   */
  protected _VbosQueueImplBase(String name)
  {
    super(name);
  }
  
  /**
   * Entry point for an incoming call. mp0.interface_id picks the interface in the hierarchy that
   * owns the operation, and mp0.method_id picks the operation within it. Both numbers are the pair
   * stored in a _methods() entry. For example, the entry ("getSchemaName", 1, 0) arrives here as
   * interface 1, method 0 and is sent to the VbosSchemaObject dispatcher with method id 0. The
   * boolean result is whatever the chosen dispatcher returns.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer mp0, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    switch(mp0.interface_id)
    {
      case 0:
      // Interface 0 is VbosQueue itself, handled by the static dispatcher below. All six branches
      // pass _this(), so a subclass that overrides _this() redirects every dispatched call in one
      // place.
      return _execute(_this(), mp0.method_id, in, out);
      case 1:
      // Indexes 1 to 5 follow the order of __ids. Each inherited interface's skeleton exposes a
      // static _execute that takes the target as an argument, so this class can reuse that
      // dispatch logic without extending those skeletons.
      return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), mp0.method_id, in, out);
      case 2:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), mp0.method_id, in, out);
      case 3:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), mp0.method_id, in, out);
      case 4:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), mp0.method_id, in, out);
      case 5:
      return oracle.sysman.vbo.vbos._VbosQueueTopologyInterfaceImplBase._execute(_this(), mp0.method_id, in, out);
      // An interface index outside 0 to 5 has no table entry, so the request is rejected with a
      // CORBA MARSHAL system exception rather than answered.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  
  /**
   * Repository IDs, one per interface. Position 0 is VbosQueue and positions 1 to 5 are the
   * interfaces it inherits. These positions line up with the interface indexes in the instance
   * _execute and in the second argument of each _methods() entry, so all three should change
   * together.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0"
    , "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0"
    , "IDL:oracle/sysman/vbo/VboDBObject:1.0"
    , "IDL:oracle/sysman/vbo/VboObject:1.0"
    , "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    , "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
   };

  /**
   * Dispatches a VbosQueue operation; returns true when a user exception was written to the reply.
   */
  public static boolean _execute(oracle.sysman.vbo.vbos.VbosQueue target, int method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // Each case reads the operation's in-parameters from in in their declared order, calls the
    // target, then writes any return value to out; a case that completes normally returns false.
    // Order on the wire matters: a case expecting a short then a wstring would misparse a request
    // sent the other way round. Every case except 47 wraps the call in a try whose catch clauses
    // list exactly the checked exceptions the matching abstract method declares. Adding a checked
    // exception to a throws clause therefore needs a new catch here before the class compiles.
    switch(method_id)
    {
      case 0:
      {
        try
        {
          // The getter runs before anything is written. If it throws, the reply holds only the
          // exception written by the catch block, with no partial string ahead of it.
          out.write_wstring(target.getQueueTable());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 1:
      {
        try
        {
          // Setter cases read their wstring argument and return nothing. On success the output
          // stream is left untouched.
          String queueTable= in.read_wstring();
          target.setQueueTable(queueTable);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 2:
      {
        try
        {
          // Max retries, like retry delay and retention further down, travels as a wide string
          // rather than a number, and nothing in this dispatcher converts it.
          out.write_wstring(target.getMaxRetries());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 3:
      {
        try
        {
          String maxRetries= in.read_wstring();
          target.setMaxRetries(maxRetries);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 4:
      {
        try
        {
          out.write_wstring(target.getUserComment());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 5:
      {
        try
        {
          String queueComment= in.read_wstring();
          target.setUserComment(queueComment);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        catch(oracle.sysman.vbo.VboInitFailureException ex)
        {
          // This second catch exists because setUserComment is the only setter of this interface
          // that also declares VboInitFailureException. That exception is written with its own
          // helper and likewise returns true.
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 6:
      {
        try
        {
          out.write_wstring(target.getRetryDelay());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 7:
      {
        try
        {
          String retryDelay= in.read_wstring();
          target.setRetryDelay(retryDelay);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 8:
      {
        try
        {
          out.write_wstring(target.getRetention());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 9:
      {
        try
        {
          String retention= in.read_wstring();
          target.setRetention(retention);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 10:
      {
        try
        {
          // Queue type is exchanged as text in both directions through this case and case 11. This
          // class never maps it to a code or enum.
          out.write_wstring(target.getQueueType());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 11:
      {
        try
        {
          String queueType= in.read_wstring();
          target.setQueueType(queueType);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 12:
      {
        try
        {
          // Enqueue and dequeue flags travel as CORBA booleans, written here with write_boolean
          // and read back with read_boolean by the paired setter case.
          out.write_boolean(target.isEnqueueEnabled());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 13:
      {
        try
        {
          boolean enqueueEnabled= in.read_boolean();
          target.setEnqueueEnabled(enqueueEnabled);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 14:
      {
        try
        {
          out.write_boolean(target.isDequeueEnabled());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 15:
      {
        try
        {
          boolean dequeueEnabled= in.read_boolean();
          target.setDequeueEnabled(dequeueEnabled);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 16:
      {
        try
        {
          // VbosQSubscriberHelper reads the complete subscriber value from the stream before
          // addSubscriber is called. If that read fails, the target is never touched.
          oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber subscriber= oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.read(in);
          target.addSubscriber(subscriber);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 17:
      {
        try
        {
          // Subscribers are addressed by a short ordinal, a 16-bit signed value on the wire, and
          // removeSubscriber receives it unchanged.
          short ordinal= in.read_short();
          target.removeSubscriber(ordinal);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 18:
      {
        try
        {
          // The ordinal goes out as the same short type that cases 17 and 20 to 23 read back in.
          out.write_short(target.getNextSubscriberOrdinal());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 19:
      {
        try
        {
          // qSubscriberSeqHelper writes the subscriber array as a sequence. getSubscribers
          // completes before the helper starts writing, so an exception leaves no partial sequence
          // in the reply.
          oracle.sysman.vbo.vbos.VbosQueuePackage.qSubscriberSeqHelper.write(out, target.getSubscribers());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 20:
      {
        try
        {
          // Two in-parameters are read in declaration order, ordinal first and then the name. For
          // example, a request carrying 3 and "q1" becomes setSubscriberName(3, "q1"). Cases 21 to
          // 23 use the same short-then-wstring layout.
          short ordinal= in.read_short();
          String name= in.read_wstring();
          target.setSubscriberName(ordinal, name);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 21:
      {
        try
        {
          short ordinal= in.read_short();
          String address= in.read_wstring();
          target.setSubscriberAddress(ordinal, address);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 22:
      {
        try
        {
          short ordinal= in.read_short();
          // Sets a database link name for one subscriber, chosen by ordinal. setCurrentDBLink in
          // case 24 instead takes only a link name, with no ordinal.
          String dblink= in.read_wstring();
          target.setSubscriberDBLink(ordinal, dblink);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 23:
      {
        try
        {
          short ordinal= in.read_short();
          String rule= in.read_wstring();
          target.setSubscriberRule(ordinal, rule);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 24:
      {
        try
        {
          String currDBLinkName= in.read_wstring();
          target.setCurrentDBLink(currDBLinkName);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 25:
      {
        try
        {
          // Propagation start time, next time, latency and duration are all accepted as wide
          // strings, and the matching getters in cases 35 to 38 return them the same way.
          String startTime= in.read_wstring();
          target.setPropagationStartTime(startTime);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 26:
      {
        try
        {
          String nextTime= in.read_wstring();
          target.setPropagationNextTime(nextTime);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 27:
      {
        try
        {
          String latency= in.read_wstring();
          target.setPropagationLatency(latency);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 28:
      {
        try
        {
          String duration= in.read_wstring();
          target.setPropagationDuration(duration);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 29:
      {
        try
        {
          boolean isScheduled= in.read_boolean();
          target.setPropagationSchedule(isScheduled);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 30:
      {
        try
        {
          // The current schedule goes out as one VbosQSchedule value through its helper. This
          // contrasts with the separate per-field setters in cases 25 to 29.
          oracle.sysman.vbo.vbos.VbosQScheduleHelper.write(out, target.getCurrentScheduleInformation());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 31:
      {
        try
        {
          // This case has both an in-parameter and a result: the link name is read, passed to
          // getIsScheduled, and the boolean answer is written only after the call returns. Cases
          // 43 and 44 follow the same read-call-write pattern.
          String scheduleLinkName= in.read_wstring();
          boolean aBoolean= target.getIsScheduled(scheduleLinkName);
          out.write_boolean(aBoolean);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 32:
      {
        try
        {
          // String arrays go out through stringSeqHelper as a sequence of strings. Cases 42 and 44
          // reuse the same helper.
          oracle.sysman.vbo.vbos.stringSeqHelper.write(out, target.getScheduleLinkNames());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 33:
      {
        try
        {
          out.write_wstring(target.getCurrentDBLinkName());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 34:
      {
        try
        {
          String schedulerName= in.read_wstring();
          target.addSchedule(schedulerName);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 35:
      {
        try
        {
          out.write_wstring(target.getPropagationStartTime());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 36:
      {
        try
        {
          out.write_wstring(target.getPropagationNextTime());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 37:
      {
        try
        {
          out.write_wstring(target.getPropagationLatency());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 38:
      {
        try
        {
          out.write_wstring(target.getPropagationDuration());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 39:
      {
        try
        {
          // Read side of the propagation flag that case 40 sets; both directions use a CORBA
          // boolean.
          out.write_boolean(target.isPropagationEnabled());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 40:
      {
        try
        {
          boolean propEnabled= in.read_boolean();
          target.setPropagationEnabled(propEnabled);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 41:
      {
        try
        {
          out.write_boolean(target.getSupportsMultiSubscribers());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 42:
      {
        try
        {
          // getStatistics declares VboInitFailureException rather than
          // VboInsufficientInitException, so this catch differs from most other cases. Case 44 has
          // the same shape.
          oracle.sysman.vbo.vbos.stringSeqHelper.write(out, target.getStatistics());
        }
        catch(oracle.sysman.vbo.VboInitFailureException ex)
        {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 43:
      {
        try
        {
          String schedName= in.read_wstring();
          boolean aBoolean= target.isInScheduleList(schedName);
          out.write_boolean(aBoolean);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 44:
      {
        try
        {
          String schedName= in.read_wstring();
          // The schedule name is read before getPropStats runs. If that call throws
          // VboInitFailureException, nothing from the string sequence has been written yet, so the
          // reply carries only the exception.
          oracle.sysman.vbo.vbos.stringSeqHelper.write(out, target.getPropStats(schedName));
        }
        catch(oracle.sysman.vbo.VboInitFailureException ex)
        {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 45:
      {
        try
        {
          out.write_boolean(target.isQueueTable81Compatible());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 46:
      {
        try
        {
          out.write_boolean(target.isNPQueue());
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        return false;
      }
      case 47:
      {
        // saveSelectiveState declares no checked exceptions, so this case has no try block and
        // returns false whenever it returns. An unchecked exception from the target propagates out
        // of _execute instead of being written to the reply. IDL long is 32 bits, which is why
        // read_long yields a Java int.
        int level= in.read_long();
        target.saveSelectiveState(level);
        return false;
      }
      default:
        // An unknown operation index within interface 0, such as 48, is rejected with MARSHAL.
        // Array slots 48 and up in _methods() belong to other interfaces and reach those
        // dispatchers with their own method ids starting at 0.
        throw new org.omg.CORBA.MARSHAL();
      }
    }
    
  /**
   * The same static array is returned on every call, not a copy. Its order matches the interface
   * indexes used for dispatch.
   */
  public String[] _ids()
  {
      return __ids;
    }
    
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
      // The array size is the total operation count across all six interfaces: 48 for VbosQueue
      // plus 4, 16, 8, 12 and 6 for interfaces 1 to 5, giving 94. Each entry pairs an operation
      // name with the interface index and method id that _execute switches on. Adding an operation
      // means growing this size and appending an entry whose numbers match a case in the right
      // dispatcher.
      org.omg.CORBA.portable.MethodPointer[] mptr= new org.omg.CORBA.portable.MethodPointer[94];
      // Entries 0 to 47 map VbosQueue's operations to interface 0, with method ids equal to their
      // array index, one per case of the static dispatcher above.
      mptr[0]= new org.omg.CORBA.portable.MethodPointer("getQueueTable", 0, 0);
      mptr[1]= new org.omg.CORBA.portable.MethodPointer("setQueueTable", 0, 1);
      mptr[2]= new org.omg.CORBA.portable.MethodPointer("getMaxRetries", 0, 2);
      mptr[3]= new org.omg.CORBA.portable.MethodPointer("setMaxRetries", 0, 3);
      mptr[4]= new org.omg.CORBA.portable.MethodPointer("getUserComment", 0, 4);
      mptr[5]= new org.omg.CORBA.portable.MethodPointer("setUserComment", 0, 5);
      mptr[6]= new org.omg.CORBA.portable.MethodPointer("getRetryDelay", 0, 6);
      mptr[7]= new org.omg.CORBA.portable.MethodPointer("setRetryDelay", 0, 7);
      mptr[8]= new org.omg.CORBA.portable.MethodPointer("getRetention", 0, 8);
      mptr[9]= new org.omg.CORBA.portable.MethodPointer("setRetention", 0, 9);
      mptr[10]= new org.omg.CORBA.portable.MethodPointer("getQueueType", 0, 10);
      mptr[11]= new org.omg.CORBA.portable.MethodPointer("setQueueType", 0, 11);
      mptr[12]= new org.omg.CORBA.portable.MethodPointer("isEnqueueEnabled", 0, 12);
      mptr[13]= new org.omg.CORBA.portable.MethodPointer("setEnqueueEnabled", 0, 13);
      mptr[14]= new org.omg.CORBA.portable.MethodPointer("isDequeueEnabled", 0, 14);
      mptr[15]= new org.omg.CORBA.portable.MethodPointer("setDequeueEnabled", 0, 15);
      mptr[16]= new org.omg.CORBA.portable.MethodPointer("addSubscriber", 0, 16);
      mptr[17]= new org.omg.CORBA.portable.MethodPointer("removeSubscriber", 0, 17);
      mptr[18]= new org.omg.CORBA.portable.MethodPointer("getNextSubscriberOrdinal", 0, 18);
      mptr[19]= new org.omg.CORBA.portable.MethodPointer("getSubscribers", 0, 19);
      mptr[20]= new org.omg.CORBA.portable.MethodPointer("setSubscriberName", 0, 20);
      mptr[21]= new org.omg.CORBA.portable.MethodPointer("setSubscriberAddress", 0, 21);
      mptr[22]= new org.omg.CORBA.portable.MethodPointer("setSubscriberDBLink", 0, 22);
      mptr[23]= new org.omg.CORBA.portable.MethodPointer("setSubscriberRule", 0, 23);
      mptr[24]= new org.omg.CORBA.portable.MethodPointer("setCurrentDBLink", 0, 24);
      mptr[25]= new org.omg.CORBA.portable.MethodPointer("setPropagationStartTime", 0, 25);
      mptr[26]= new org.omg.CORBA.portable.MethodPointer("setPropagationNextTime", 0, 26);
      mptr[27]= new org.omg.CORBA.portable.MethodPointer("setPropagationLatency", 0, 27);
      mptr[28]= new org.omg.CORBA.portable.MethodPointer("setPropagationDuration", 0, 28);
      mptr[29]= new org.omg.CORBA.portable.MethodPointer("setPropagationSchedule", 0, 29);
      mptr[30]= new org.omg.CORBA.portable.MethodPointer("getCurrentScheduleInformation", 0, 30);
      mptr[31]= new org.omg.CORBA.portable.MethodPointer("getIsScheduled", 0, 31);
      mptr[32]= new org.omg.CORBA.portable.MethodPointer("getScheduleLinkNames", 0, 32);
      mptr[33]= new org.omg.CORBA.portable.MethodPointer("getCurrentDBLinkName", 0, 33);
      mptr[34]= new org.omg.CORBA.portable.MethodPointer("addSchedule", 0, 34);
      mptr[35]= new org.omg.CORBA.portable.MethodPointer("getPropagationStartTime", 0, 35);
      mptr[36]= new org.omg.CORBA.portable.MethodPointer("getPropagationNextTime", 0, 36);
      mptr[37]= new org.omg.CORBA.portable.MethodPointer("getPropagationLatency", 0, 37);
      mptr[38]= new org.omg.CORBA.portable.MethodPointer("getPropagationDuration", 0, 38);
      mptr[39]= new org.omg.CORBA.portable.MethodPointer("isPropagationEnabled", 0, 39);
      mptr[40]= new org.omg.CORBA.portable.MethodPointer("setPropagationEnabled", 0, 40);
      mptr[41]= new org.omg.CORBA.portable.MethodPointer("getSupportsMultiSubscribers", 0, 41);
      mptr[42]= new org.omg.CORBA.portable.MethodPointer("getStatistics", 0, 42);
      mptr[43]= new org.omg.CORBA.portable.MethodPointer("isInScheduleList", 0, 43);
      mptr[44]= new org.omg.CORBA.portable.MethodPointer("getPropStats", 0, 44);
      mptr[45]= new org.omg.CORBA.portable.MethodPointer("isQueueTable81Compatible", 0, 45);
      mptr[46]= new org.omg.CORBA.portable.MethodPointer("isNPQueue", 0, 46);
      mptr[47]= new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0, 47);
      // From here, method ids restart at 0 for each inherited interface. Array slot 49, for
      // instance, becomes interface 1, method 1 and reaches setSchemaName through the
      // VbosSchemaObject dispatcher.
      mptr[48]= new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0);
      mptr[49]= new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1);
      mptr[50]= new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2);
      mptr[51]= new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3);
      // Sixteen VboDBObject operations follow under interface 2, with method ids 0 to 15.
      mptr[52]= new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0);
      mptr[53]= new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1);
      mptr[54]= new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2);
      mptr[55]= new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3);
      mptr[56]= new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4);
      mptr[57]= new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5);
      mptr[58]= new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6);
      mptr[59]= new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7);
      mptr[60]= new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8);
      mptr[61]= new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9);
      mptr[62]= new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10);
      mptr[63]= new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11);
      mptr[64]= new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12);
      mptr[65]= new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13);
      mptr[66]= new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14);
      mptr[67]= new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15);
      // Eight VboObject operations follow under interface 3, with method ids 0 to 7.
      mptr[68]= new org.omg.CORBA.portable.MethodPointer("init", 3, 0);
      mptr[69]= new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1);
      mptr[70]= new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2);
      mptr[71]= new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3);
      mptr[72]= new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4);
      mptr[73]= new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5);
      mptr[74]= new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6);
      mptr[75]= new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7);
      // Twelve ServerObject operations follow under interface 4, with method ids 0 to 11.
      mptr[76]= new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0);
      mptr[77]= new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1);
      mptr[78]= new org.omg.CORBA.portable.MethodPointer("revert", 4, 2);
      mptr[79]= new org.omg.CORBA.portable.MethodPointer("commit", 4, 3);
      mptr[80]= new org.omg.CORBA.portable.MethodPointer("remove", 4, 4);
      mptr[81]= new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5);
      mptr[82]= new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6);
      mptr[83]= new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7);
      mptr[84]= new org.omg.CORBA.portable.MethodPointer("setName", 4, 8);
      mptr[85]= new org.omg.CORBA.portable.MethodPointer("getName", 4, 9);
      mptr[86]= new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10);
      mptr[87]= new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11);
      // Six topology operations follow under interface 5, ending at array slot 93, the last of the
      // 94.
      mptr[88]= new org.omg.CORBA.portable.MethodPointer("getSites", 5, 0);
      mptr[89]= new org.omg.CORBA.portable.MethodPointer("getDBLinks", 5, 1);
      mptr[90]= new org.omg.CORBA.portable.MethodPointer("getServiceName", 5, 2);
      mptr[91]= new org.omg.CORBA.portable.MethodPointer("getDatabaseGlobalName", 5, 3);
      mptr[92]= new org.omg.CORBA.portable.MethodPointer("initWrapper", 5, 4);
      mptr[93]= new org.omg.CORBA.portable.MethodPointer("cancelRefreshTopology", 5, 5);
      
      // Each call builds and returns a fresh array; nothing is cached.
      return mptr;
    }
    
  /**
   * Returns this instance typed as VbosQueue. Every branch of the instance _execute passes this
   * value as the target of the static dispatchers.
   */
  public oracle.sysman.vbo.vbos.VbosQueue _this()
  {
      return this;
    }
    
  /**
   * Abstract operations of interface 0, declared in the same order as method ids 0 to 47. Each
   * throws clause here is mirrored by the catch clauses of its case in the static _execute.
   */
  public abstract String getQueueTable() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setQueueTable(String queueTable) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getMaxRetries() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setMaxRetries(String maxRetries) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getUserComment() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setUserComment(String queueComment) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  
  public abstract String getRetryDelay() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setRetryDelay(String retryDelay) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getRetention() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setRetention(String retention) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getQueueType() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setQueueType(String queueType) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean isEnqueueEnabled() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setEnqueueEnabled(boolean enqueueEnabled) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean isDequeueEnabled() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setDequeueEnabled(boolean dequeueEnabled) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void addSubscriber(oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber subscriber) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void removeSubscriber(short ordinal) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract short getNextSubscriberOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] getSubscribers() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setSubscriberName(short ordinal, String name) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setSubscriberAddress(short ordinal, String address) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setSubscriberDBLink(short ordinal, String dblink) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setSubscriberRule(short ordinal, String rule) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setCurrentDBLink(String currDBLinkName) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationStartTime(String startTime) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationNextTime(String nextTime) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationLatency(String latency) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationDuration(String duration) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationSchedule(boolean isScheduled) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract oracle.sysman.vbo.vbos.VbosQSchedule getCurrentScheduleInformation() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean getIsScheduled(String scheduleLinkName) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String[] getScheduleLinkNames() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getCurrentDBLinkName() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void addSchedule(String schedulerName) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getPropagationStartTime() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getPropagationNextTime() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getPropagationLatency() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getPropagationDuration() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean isPropagationEnabled() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void setPropagationEnabled(boolean propEnabled) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean getSupportsMultiSubscribers() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  /**
   * getStatistics and getPropStats below declare VboInitFailureException alone, which is why cases
   * 42 and 44 catch only that exception.
   */
  public abstract String[] getStatistics() throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract boolean isInScheduleList(String schedName) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String[] getPropStats(String schedName) throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract boolean isQueueTable81Compatible() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract boolean isNPQueue() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  /**
   * This is the only VbosQueue operation here with no throws clause. Adding a checked exception to
   * it would require a try and catch in case 47 for the class to compile.
   */
  public abstract void saveSelectiveState(int level);
  
  /**
   * Operations from here on belong to the inherited interfaces. They are reached through the
   * dispatchers that the instance _execute forwards to for indexes 1 to 5.
   */
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getSchemaName();
  
  public abstract String getObjectName();
  
  public abstract void setSchemaName(String schemaName);
  
  public abstract void setObjectName(String objectName);
  
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getDBName();
  
  public abstract String getDBUsername();
  
  /**
   * Several database calls declare VdbSQLException and VdbLostConnectionException. How those reach
   * a reply is decided by the VboDBObject dispatcher, not by this class.
   */
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract int compareDBVersionTo(String strVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  
  public abstract boolean isOptionSupported(short version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  public abstract int userHasSYSDBAPrivilege();
  
  public abstract boolean hasAdditionalDbappsPrivs();
  
  /**
   * reportStatus is an IntHolder, the CORBA mapping for an out or inout int, so an implementation
   * returns the status by setting the holder's value.
   */
  public abstract String generateReport(int reportType, int reportOptions, String reportPath, org.omg.CORBA.IntHolder reportStatus) throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession dbSession);
  
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  
  public abstract void init(int initOptions) throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract void updateDataSource(boolean reportAllErrors) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
  
  public abstract void useSimpleDiff(boolean useSimpleDiff);
  
  public abstract byte[] getObjectMods();
  
  public abstract byte[] applyDiffs(byte[] modifications) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void initialize(int initOpts) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  public abstract void revert();
  
  public abstract void commit(boolean reportAllErrors) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  
  public abstract String getRemoveWarning();
  
  public abstract boolean isCreating();
  
  public abstract boolean isModified();
  
  public abstract void setName(String name);
  
  public abstract String getName();
  
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
  
  public abstract void cleanUp();
  
  public abstract oracle.sysman.vbo.vbos.RepSite[] getSites() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract String getServiceName();
  
  public abstract String getDatabaseGlobalName() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  public abstract void initWrapper(int initOpts) throws oracle.sysman.vbo.VboInitFailureException;
  
  public abstract void cancelRefreshTopology();
  
  /**
   * Falls back to a fixed description when the Skeleton superclass's toString throws a CORBA
   * SystemException, so printing or logging an instance does not fail with that exception.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException ex)
    {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueue";
    }
  }
}
