package oracle.sysman.vbo.jserver;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : JServerBaseObject
 */ 

public abstract class JServerBaseObjectHelper
{
	/**
	 * Each call goes through ORB.init(), which returns the singleton ORB.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}
	
	/**
	 * Return the JServerBaseObject TypeCode 
	 */
	private static TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
    	// Lazily built and not synchronized, so two threads may each build a TypeCode; both are
    	// equal.
    	if ( _type == null )
		{
	    	_type = _orb().create_interface_tc(id(),"JServerBaseObject");
		}
		
      return _type;
    }
    

    /**
     * Create an instance of JServerBaseObject from the orb. 
     */
    public static JServerBaseObject bind(org.omg.CORBA.ORB orb)
    {
    	return bind(orb,null,null,null);
    }
    
    public static JServerBaseObject bind(org.omg.CORBA.ORB orb, String name)
    {
    	return bind(orb,name,null,null);
    }

    public static JServerBaseObject bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options)
    {
    	// Binding by name is only possible on a VisiBroker ORB; any other ORB gets BAD_PARAM.
    	if ( orb instanceof com.visigenic.vbroker.orb.ORB )
    	{
    		// forceCreate is true, so the remote _is_a check is skipped and a stub is built
    		// regardless.
    		return narrow(((com.visigenic.vbroker.orb.ORB)orb).bind(id(),name,host,options),true);
    	}
    	throw new org.omg.CORBA.BAD_PARAM();
    }

	
	 /**
     * Insert an instance of JServerBaseObject into an any
     */
    public static void insert(org.omg.CORBA.Any any, JServerBaseObject that)
    {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
    }
    
	
	/**
     * Extract an instance of JServerBaseObject from an Any
     */
    public static JServerBaseObject extract(org.omg.CORBA.Any any)
    {
    	// Rejects an Any whose TypeCode is not this interface before its stream is read.
    	if ( !any.type().equal(type()) )
    	{
    		throw new org.omg.CORBA.BAD_TYPECODE();
    	}
    	return read(any.create_input_stream());
    }
    
    
    /**
     * Get the id of JServerBaseObject
     */
    public static String id()
    {
    	// Repository id used for _is_a checks, binding and the TypeCode.
    	return "IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0";
    }
    
    
    /**
     * Narrow a CORBA Object to an instance of JServerBaseObject
     */
    public static JServerBaseObject narrow(org.omg.CORBA.Object that)
    {
    	return narrow(that,false);
	}

	
	
	/**
	 * Returns null for a null reference or, without forceCreate, for an object whose type is not
	 * this one.
	 */
	private static JServerBaseObject narrow(org.omg.CORBA.Object that, boolean forceCreate)
	{
		if (that == null)
		{
			return null;
		}
		if ( that instanceof JServerBaseObject )
		{
			return (JServerBaseObject)that;
		}
		if ( ! forceCreate && !that._is_a(id()))
		{
			return null;
		}
		
		// Create the stub as a delegate of the passed in object
		org.omg.CORBA.Object stub = null;
		// The stub and its _this() object both get the source delegate so calls on either reach
		// the same remote object.
		stub = new _st_JServerBaseObject();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(
			((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());

		// give the stub's _this() object the same delegate
		((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(
			((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());

		return (JServerBaseObject)((_st_ServerObject)stub)._this();
    }

			
	/**
     *  Read an instance of JServerBaseObject from the passed in stream
     */
    public static JServerBaseObject read(org.omg.CORBA.portable.InputStream in)
    {
    	return narrow(in.read_Object(),true);
    }
    
    
    /**
     * Write an instance of JServerBaseObject to the passed in stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, JServerBaseObject that)
    {
    	out.write_Object(that);
	}
}
