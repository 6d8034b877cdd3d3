package oracle.sysman.vbo.vbor;

import java.util.Vector;

import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Channels kept in a sorted list whose ordering comes from compareWithMask; NAME_MASK is the only
 * bit it tests, so entries are ordered and searched by name alone.
 */
public class VborChannelItemList extends VxxSortedList implements Cloneable
{
	public static final int NAME_MASK = 1 ;

	// Default constructor
	public VborChannelItemList()
	{
		// Passes NAME_MASK as the list's mask, so comparisons made through this mask use the
		// channel name.
		super( NAME_MASK ) ;
	}

	public void addChannel( VborChannelItem newChannel )
    {
		addElement( newChannel ) ;
    }


	public VborChannelItem channelAtIndex( int index )
    {
		return (VborChannelItem)elementAt( index ) ;
    }

	// Throws ClassCastException if the object is not a channel item
	public void checkInstanceOf( Object o ) throws ClassCastException
	{
		// The cast is done only for its side effect: any object that is not a channel item throws
		// ClassCastException here.
		VborChannelItem channelObject = (VborChannelItem) o ;

	}

	/**
	 * Builds a new list of new items with every field copied, so editing a cloned item leaves the
	 * original untouched. A field added to VborChannelItem must also be copied here, or clones
	 * will lose it.
	 */
	public Object clone()
	{
		Vector cloneList = new VborChannelItemList() ;

		for( int i=0; i < size(); i++ )
		{
			//clone each element of channel list
			VborChannelItem newChannel = new VborChannelItem() ;
			VborChannelItem oldChannel = (VborChannelItem)elementAt( i ) ;

			newChannel.name = oldChannel.name ;
			newChannel.format = oldChannel.format ;
			newChannel.destination = oldChannel.destination ;
			newChannel.parameters = oldChannel.parameters ;
			newChannel.isTape = oldChannel.isTape ;
			newChannel.overrideCapacity = oldChannel.overrideCapacity ;
			newChannel.maxCapacity = oldChannel.maxCapacity ;
			newChannel.overrideReadRate = oldChannel.overrideReadRate ;
			newChannel.maxReadRate = oldChannel.maxReadRate ;
			newChannel.overrideOpenFiles = oldChannel.overrideOpenFiles ;
			newChannel.maxOpenFiles = oldChannel.maxOpenFiles ;

			cloneList.addElement( newChannel ) ;
		}

		return cloneList ;
	}

	/**
	 * Returns 0 when either object is not a channel item or the mask lacks NAME_MASK. A channel
	 * with a null name throws NullPointerException here.
	 */
	public int compareWithMask( Object o1, Object o2, int mask )
	{
		int result = 0 ;

		try
		{
			VborChannelItem e1 = (VborChannelItem)o1 ;
			VborChannelItem e2 = (VborChannelItem)o2 ;

			// The result == 0 test lets further keys be checked only when earlier ones tie.
			if( result == 0 && ( mask & NAME_MASK ) > 0 )
			{
				result = e1.name.compareTo( e2.name ) ;
			}
		}
		catch( ClassCastException e )
		{
		}

		return result ;
	}

	// Create default values for a new channel
	public static VborChannelItem createAChannel(  )
	{
		VborChannelItem aChannel = new VborChannelItem() ;

		aChannel.name = "" ;
		aChannel.format = "b_%u_%s_%p" ;
		aChannel.destination = "" ;
		aChannel.parameters = "" ;
		aChannel.overrideCapacity = false ;
		aChannel.maxCapacity = 100 ;
		aChannel.overrideReadRate = false ;
		aChannel.maxReadRate = 150 ;
		aChannel.overrideOpenFiles = false ;
		aChannel.maxOpenFiles = 10 ;
		aChannel.isTape = false ;

		return aChannel ;
	}


	/**
	 * findByName:  Find a channel object by its name.
	 */

	public VborChannelItem findByName( String name )
	{
		// Only the name is set on the probe item, because comparisons look at nothing else.
		VborChannelItem item = new VborChannelItem() ;
		item.name = name ;

		// Perform a search on the sorted list...
		int result = search( item ) ;
		if( result < 0 )
		{
			// ...item was not found
			return null ;
		}
		else
		{
			return (VborChannelItem)elementData[ result ] ;
		}
	}

	/**
     * Find a channel index by the channel name.  It will return the index of
     * the first channel with the given name.
     * @param name	Name of the channel to be found.
     */
	public short findChannelIndex( String name )
	{
		// Linear scan using equals, so it does not depend on sort order. It returns -1 when no
		// channel has the name; removeChannel(-1) would throw ArrayIndexOutOfBoundsException.
		short index = -1;

		for (short i =0; i <this.size(); i++)
		{
			VborChannelItem aChannelItem = channelAtIndex(i);
			if (aChannelItem.name.equals(name) == true)
			{
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * getChannelIndexCount: Calculate the total number
	 * of channels with the requested name.
	 */

	public int getChannelIndexCount( String name )
	{
		// Counts duplicate names and returns 0 when none match.
		int count = 0 ;

		for( int index = 0; index < size(); index++ )
		{
			VborChannelItem item = channelAtIndex( index ) ;

			if( item.name.equals( name ) == true )
			{
				count++ ;
			}
		}

		return count ;
	}


	/**
	 * Insert a channel at given index to the vector
	 * @param channel	The channel to be added
	 * @param index		The position to add the channel
	 */
	public void insertChannelAt( VborChannelItem channel, int index )
	{
		insertElementAt( channel, index ) ;
	}

	/**
     * Print the entire channel list for debugging.
     */
	public void print()
	{
		// Reads elementData directly and reports elements that are not channel items instead of
		// stopping.
		VxxtTRACE.out( "elementCount = " + elementCount ) ;
		VborChannelItem channelObj ;

		for( int i=0; i < elementCount; i++ )
		{
			try
			{
				channelObj = (VborChannelItem)elementData[ i ] ;
				VxxtTRACE.out( "\tname: " + channelObj.name + "\t" + "Type: " + channelObj.isTape ) ;
			}
			catch( ClassCastException e )
			{
				//****nlskip begin
				VxxtTRACE.out( "\tElement " + i + " is not a VborChannelItem" ) ;
				//****nlskip end
			}
		}
	}

	/**
	 * removeAllChannels: Removes all channels from the list
	 */

	public void removeAllChannels()
	{
		removeAllElements() ;
	}


	/**
     * Remove a channel from the vector
     * @param channelIndex	The channel index to be removed
     */
	public void removeChannel(short channelIndex)
	{
		removeElementAt((int)channelIndex);
    }


	/**
	 * Set a channel at given index to the vector
	 * @param channel	The channel to be set
	 * @param index		The position to set the channel
	 */
	public void setSetChannelAt( VborChannelItem channel, int index )
	{
		setElementAt( channel, index ) ;
	}

}
