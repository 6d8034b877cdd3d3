/*
 * Stand-in for the old broker vendor's com.inprise.vbroker.CORBA.Object: the object reference
 * type that the project's remote interfaces extend. It adds nothing to the standard
 * org.omg.CORBA.Object of the served ORB.
 */
package com.inprise.vbroker.CORBA;

/**
 * A reference to a remote (or local) broker object.
 */
public interface Object extends org.omg.CORBA.Object
{
}
