/*
 * Stand-in for the old broker vendor's com.visigenic.vbroker.orb.ORB: the served ORB
 * (glassfish-corba's ORBImpl) with the vendor's bind(), which finds an object by repository id
 * and name. The vendor looked names up through a directory agent on the network; this stand-in
 * keeps the directory in the process: objects are entered by name (enter) as their stringified
 * reference, and bind turns the reference back into an object of the asking ORB, so every call
 * still travels through the ORB. Made by ORB.init with the property
 * org.omg.CORBA.ORBClass=com.visigenic.vbroker.orb.ORB.
 */
package com.visigenic.vbroker.orb;

import java.util.Hashtable;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.OBJECT_NOT_EXIST;

import com.sun.corba.ee.impl.orb.ORBImpl;

/**
 * The served ORB with name binding.
 */
public class ORB extends ORBImpl
{
	/** Stringified references by repository id and name, shared by every ORB of the process. */
	private static Hashtable s_directory = new Hashtable();

	static
	{
		// The served ORB's management library stops on the generic types of this Java version
		// unless it is told to let them pass.
		if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null)
		{
			System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		}
	}

	/**
	 * Creates the ORB; ORB.init calls this.
	 */
	public ORB()
	{
		super();
	}

	/**
	 * Enters an object under a name, so that bind() in this process finds it.
	 * @param name the object name
	 * @param obj an object of this ORB (it is connected when it is not yet)
	 */
	public void enter(String name, org.omg.CORBA.Object obj)
	{
		String ior = object_to_string(obj);
		String[] ids = ((org.omg.CORBA.portable.ObjectImpl) obj)._ids();
		for (int i = 0; i < ids.length; i++)
		{
			s_directory.put(key(ids[i], name), ior);
		}
	}

	/**
	 * Removes an object from the names it was entered under.
	 * @param obj the object
	 */
	public void remove(org.omg.CORBA.Object obj)
	{
		String ior = object_to_string(obj);
		s_directory.values().removeIf(ior::equals);
	}

	/**
	 * Finds an object by repository id and name.
	 * @param repositoryId the interface wanted
	 * @param name the object name; null takes any object of that interface
	 * @param host ignored: the directory is the process's own
	 * @param options ignored
	 * @return a reference of this ORB
	 * @exception OBJECT_NOT_EXIST when no such object was entered
	 */
	public org.omg.CORBA.Object bind(String repositoryId, String name, String host, BindOptions options)
	{
		String ior = null;
		if (name != null)
		{
			ior = (String) s_directory.get(key(repositoryId, name));
		}
		else
		{
			String prefix = repositoryId + "/";
			for (java.util.Enumeration e = s_directory.keys(); ior == null && e.hasMoreElements(); )
			{
				String k = (String) e.nextElement();
				if (k.startsWith(prefix))
				{
					ior = (String) s_directory.get(k);
				}
			}
		}
		if (ior == null)
		{
			throw new OBJECT_NOT_EXIST("No object " + name + " of " + repositoryId);
		}
		return string_to_object(ior);
	}

	private static String key(String repositoryId, String name)
	{
		return repositoryId + "/" + name;
	}
}
