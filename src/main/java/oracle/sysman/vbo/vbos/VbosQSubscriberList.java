/*
 * Keeps a queue's subscribers in a Vector and adds lookups by name, ordinal, position and field
 * match, plus copying helpers. clone makes a new list with fresh subscriber objects, while
 * partialClone copies only subscribers whose bToClone flag is set; both carry subscriberOrdinal
 * over unchanged. createASubscriber builds a placeholder subscriber marked new, and onApply clears
 * that mark on every entry. Lookups return the first match in list order, or null or -1 when none
 * matches.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQSubscriberList extends Vector implements Cloneable
{
	/**
	 * Copied as is by both clone methods; nothing else in this class changes it.
	 */
	public short subscriberOrdinal 	= 0;
		   public void addSubscriber(VbosQSubscriber qSub)
		   {
		   	this.addElement(qSub);
		   }
		   /**
		    * Subscribers are rebuilt one by one rather than through Vector.clone, so the copy
		    * holds new objects; only isNew, ordinal, name, address, dbLink and rule are copied, so
		    * bToClone is whatever a new VbosQSubscriber starts with.
		    */
		   public Object clone()
		   {
		   		VbosQSubscriberList newSubList 	= new VbosQSubscriberList();	
		   		newSubList.subscriberOrdinal	= subscriberOrdinal;
		   		
		   		// clone the sublist
		   		
		   		for(int ii = 0; ii < this.size(); ii++)
		   		{
		   			VbosQSubscriber thisSub = new VbosQSubscriber();
		   			VbosQSubscriber sub = subscriberAtIndex(ii);
		   			thisSub.isNew	= sub.isNew;
		   			thisSub.ordinal	= sub.ordinal;
		   			thisSub.name	= sub.name;
		   			thisSub.address	= sub.address;
		   			thisSub.dbLink	= sub.dbLink;
		   			thisSub.isNew	= sub.isNew;
		   			thisSub.rule	= sub.rule;
		   			newSubList.addSubscriber(thisSub);
		   		}
		   		return newSubList;
		   }
		   /**
		    * Same field copy as clone for a single subscriber, again leaving bToClone at its
		    * initial value.
		    */
		   public static VbosQSubscriber copyThisSubscriber(VbosQSubscriber sub)
		   {
		   			VbosQSubscriber thisSub = new VbosQSubscriber();
		   			thisSub.ordinal	= sub.ordinal;
		   			thisSub.name	= sub.name;
		   			thisSub.address	= sub.address;
		   			thisSub.dbLink	= sub.dbLink;
		   			thisSub.isNew	= sub.isNew;
		   			thisSub.rule	= sub.rule;
		   		return thisSub;	
		   }
		   /**
		    * bToClone is false, so partialClone drops this subscriber until the flag is set; name
		    * and rule start empty.
		    */
		   public static VbosQSubscriber createASubscriber(short thisOrdinal)
		   {
		   		VbosQSubscriber sub 	= new VbosQSubscriber();
		   		sub.ordinal				= thisOrdinal;
		   		sub.name 				= "";
   		   		sub.address				= "<schema.queuename>";
				sub.dbLink				= "Local Database";
				sub.isNew				= true;
   		   		sub.bToClone 			= false;
				sub.rule 				= ""; 
		   		return sub;
		   }
		   /**
		    * Compares name, address, dbLink and rule with equals; ordinal, isNew and bToClone play
		    * no part, so entries differing only in ordinal match.
		    */
		   public VbosQSubscriber findExactMatch(VbosQSubscriber qSub)
		   {
		   		for(short ii = 0; ii < this.size(); ii++)
		   		{
		   			VbosQSubscriber thisQSub = (VbosQSubscriber) this.elementAt(ii);
		   			if(thisQSub.name.equals( qSub.name ) 
                       && thisQSub.address.equals( qSub.address ) 
                       && thisQSub.dbLink.equals( qSub.dbLink ) 
                       && thisQSub.rule.equals( qSub.rule ))
		   			{
		   				return thisQSub;
		   			}
		   		
		   		}
		   		return null;
		   }
		   /**
		    * Like findExactMatch but ignores rule, so a subscriber whose rule changed is still
		    * found.
		    */
		   public VbosQSubscriber findPartialMatch(VbosQSubscriber qSub)
		   {
		   		for(short ii = 0; ii < this.size(); ii++)
		   		{
		   			VbosQSubscriber thisQSub = (VbosQSubscriber) this.elementAt(ii);
		   			if(thisQSub.name.equals( qSub.name ) 
                       && thisQSub.address.equals( qSub.address ) 
                       && thisQSub.dbLink.equals( qSub.dbLink ))
		   			{
		   				return thisQSub;
		   			}
		   		
		   		}
		   		return null;
		   }
		   
		   /**
		    * Returns the position of the first subscriber with this name, or -1; for names [A, B,
		    * B] and "B" the result is 1.
		    */
		   public short findSubscriberIndex(String name)
		   {
		   	short res = -1;
		   	for(short ii = 0; ii < this.size(); ii++)
		   	{
		   		VbosQSubscriber qsub = subscriberAtIndex(ii);
		   		if(qsub.name.equals(name))
		   		{
		   			res = ii;
		   			break;
		   		}
		   	}
		   		return res;
		   }
		   public void onApply()
		   {
		   	for(int ii = 0; ii < this.size(); ii++)
		   	{
		   		VbosQSubscriber sub = (VbosQSubscriber) this.elementAt(ii);
		   		if(sub.isNew)
		   		{
		   			sub.isNew = false;
		   		}
		   	}	
		   }
		   		
		   		// only subscribers marked for cloning are cloned.
		   public Object partialClone()
		   {
		   		VbosQSubscriberList newSubList 	= new VbosQSubscriberList();	
		   		newSubList.subscriberOrdinal	= subscriberOrdinal;
		   		for(int ii = 0; ii < this.size(); ii++)
		   		{
		   			VbosQSubscriber thisSub = new VbosQSubscriber();
		   			VbosQSubscriber sub = subscriberAtIndex(ii);
		   			if(sub.bToClone)
		   			{
			   			thisSub.isNew		= sub.isNew;
			   			thisSub.ordinal		= sub.ordinal;
			   			thisSub.name		= sub.name;
			   			thisSub.address		= sub.address;
			   			thisSub.dbLink		= sub.dbLink;
			   			thisSub.isNew		= sub.isNew;
			   			thisSub.rule		= sub.rule;
			   			newSubList.addSubscriber(thisSub);
		   			}
		   		}
		   		return newSubList;
		   }
		   public void removeAllSubscribers()
		   {
		   		this.removeAllElements();
		   }
		   
		   /**
		    * Removes by position, not ordinal; later entries shift down by one, so indexes found
		    * earlier for them no longer point at them.
		    */
		   public void removeSubscriber(short jj)
		   {
		   		VbosQSubscriber qSub = (VbosQSubscriber) this.elementAt(jj);
				VxxtTRACE.out("removeSubscriber :" + qSub.name);
		   		this.removeElementAt(jj);
		   }
		   /**
		    * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
		    * size-1.
		    */
		   public VbosQSubscriber subscriberAtIndex(int idx)
		   {
		   		return (VbosQSubscriber) this.elementAt(idx);
		   }
		   public VbosQSubscriber subscriberWithName(String name)
		   {
		   		for (short nn = 0; nn < this.size(); nn++)
		   		{
		   			VbosQSubscriber qSub = (VbosQSubscriber) this.elementAt(nn);
		   			if(qSub.name.equals(name))
		   				return qSub;
		   		}
		   		return null;
		   }
		   /**
		    * The short ordinal is widened to int for the comparison; returns the first match or
		    * null.
		    */
		   public VbosQSubscriber subscriberWithOrdinal(int ordinal)
		   {
		   		for (int nn = 0; nn < this.size(); nn++)
		   		{
		   			VbosQSubscriber qSub = (VbosQSubscriber) this.elementAt(nn);
		   			if(qSub.ordinal == ordinal)
		   				return qSub;
		   		}
		   		return null;
		   }
}
