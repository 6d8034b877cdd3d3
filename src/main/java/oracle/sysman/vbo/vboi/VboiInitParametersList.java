package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A sorted list of VboiParameter. The mask given at construction selects which fields order and
 * compare entries.
 */
public class VboiInitParametersList extends VxxSortedList
{
  static final long serialVersionUID = -4850789537088192526L;

  //----------------------------------------------------------
  // CONSTANTS - For  Compare Parameter List masks
  //----------------------------------------------------------
  public static final int NAME_MASK     = 0x0001;
  public static final int VALUE_MASK    = 0x0002;
  public static final int DYN_MASK      = 0x0004;
  public static final int DEF_MASK      = 0x0008;
  public static final int CATEGORY_MASK = 0x0010;
  public static final int SID_MASK = 0x0020;

  /**
   * -1 marks the no-argument constructor, and clone uses it to rebuild the copy with the same
   * constructor.
   */
  private int  mask_supplied = -1;
  /**
   * The constructor
   * <p>Orders the parameters by name
  */
  public VboiInitParametersList()
  {
    super(NAME_MASK);
  }


  public VboiInitParametersList(int mask)
  {
      super(mask);
      mask_supplied = mask;
  }


  /**
   * Makes sure that the supplied object is of the correct type.
   *
   * @param   object the supplied objects
   * @throws  ClassCastException if the object is not a VboiParameter
  */
  @Override
  public void checkInstanceOf(Object object) throws ClassCastException
  {
    //This will throw ClassCastException if object is not VboiParameter
    VboiParameter vbo = (VboiParameter)object;
  }


  /**
   * clone(). Implements the Cloneable interface.
   *
   * @return    Object a duplicate of this object
  */
  public Object clone()
  {
     VboiInitParametersList vboTemp = null;
     // Rebuild with the same mask so the copy orders its entries as the original does.
     if ( mask_supplied == -1 ){
        vboTemp = new VboiInitParametersList();
     }else{
        vboTemp = new VboiInitParametersList(mask_supplied);
     }

     if(vboTemp != null) {
      for(int i=0;i<size(); i++) {
       VboiParameter vboPar = (VboiParameter)elementAt(i);
       VboiParameter vboParCopy = new VboiParameter();

       // Copy all the entries
       vboParCopy.name = vboPar.name;
       vboParCopy.sid = vboPar.sid;
       vboParCopy.value = vboPar.value;
       vboParCopy.type = vboPar.type;
       vboParCopy.category = vboPar.category;
       vboParCopy.isDefault = vboPar.isDefault;
       vboParCopy.isQuoted = vboPar.isQuoted;
       vboParCopy.isDynamic = vboPar.isDynamic;
       vboParCopy.category = vboPar.category;
       // The description is not carried over, so every copied entry has an empty description.
       vboParCopy.description = "";

       vboTemp.addElement(vboParCopy);
     }
     }

     return vboTemp;
  }


  /**
   * Compare two objects in the list.
   * <B>NOTE:</B>The objects should be of the correct type
   *
   * @param   o1 the first parameter
   * @param   o2 the second parameter
   * @param   keyMask selects the fields to compare
   * @return     int :  negative, zero or positive as o1 sorts before,
   *             equal to or after o2 on the selected fields
  */
  public int compareWithMask(Object o1, Object o2, int keyMask)
  {
    // Fields are compared in a fixed order: name, SID, value, isDefault, isDynamic, category. The
    // first nonzero result decides. For example, with NAME_MASK|SID_MASK, two entries named "abc"
    // with SIDs "a" and "b" compare negative. String fields compare case-sensitively, and a null
    // field throws NullPointerException, which is not caught here.
    int iReturn = 0;

    try
    {
      VboiParameter par1 = (VboiParameter)o1;
      VboiParameter par2 = (VboiParameter)o2;

      //compare name
      if ( iReturn == 0 && (NAME_MASK & keyMask) > 0)
      {
        iReturn  = par1.name.compareTo(par2.name);
      }
      if (iReturn != 0){
        return iReturn;
      }

      //compare sid
      if ( iReturn == 0 && (SID_MASK & keyMask) > 0)
      {
        iReturn  = par1.sid.compareTo(par2.sid);
      }
      if (iReturn != 0){
        return iReturn;
      }


      //compare value
      if ((VALUE_MASK & keyMask) > 0)
      {
        iReturn  = par1.value.compareTo(par2.value) ;
      }
      if (iReturn != 0){
        return iReturn;
      }

      //isDefault
      if ((DEF_MASK & keyMask) > 0)
      {
        // Entries with isDefault true sort before those with it false.
        if (par1.isDefault == par2.isDefault){
          iReturn=0;
        } else if (par2.isDefault == true && par1.isDefault == false){
          iReturn =1;
        }else{
          iReturn =-1;
        }
      }
      if (iReturn != 0){
        return iReturn;
      }

      //isDynamic
      if ((DYN_MASK & keyMask) > 0)
      {
        // The higher isDynamic sorts first: 2 against 1 gives -1.
        iReturn = par2.isDynamic - par1.isDynamic;
      }
      if (iReturn != 0){
        return iReturn;
      }

      //category
      if ((CATEGORY_MASK& keyMask) > 0)
      {
        iReturn = par1.category .compareTo(par2.category);
      }
    }
    catch (ClassCastException e)
    {
      // A non-VboiParameter argument is traced and 0 is returned, so the pair counts as equal.
      VxxtTRACE.out("ClassCastException");
      VxxtTRACE.stackTrace();
    }

    return iReturn;
  }

  /**
   * Find a parameter whose name, up to any "-", matches the name
   * of the given parameter.
   *
   * @param ref1 the  parameter to find
   * @param startIndex the index for starting the search
   * @return int the index if found
   * @return int -1 if not found
  */
  public final synchronized int findMatchingNameFragment(Object ref1, int startIndex)
  {
    // Only the list names are cut at the first "-". The given name is compared whole, ignoring
    // case, so "abc" matches a list entry "ABC-2" but "abc-2" does not.
    VboiParameter obj = (VboiParameter)ref1;
    String name = obj.name;

    int i;
    String temp_name;


    // To find further matches, call again with the last found index plus one as startIndex.
    for (i = startIndex ; i < elementCount; i++)
    {
      temp_name = ((VboiParameter)elementData[i]).name;
      //we need to compare only upto the "-" if it exists
      int index = temp_name.indexOf("-");
      if (index != -1){
          temp_name = temp_name.substring(0,index);
      }
      if (name.equalsIgnoreCase(temp_name))
      {
          return i;
      }
    }

    // return not found.
    return -1;

  }

  /**
   * Find a parameter  in the list.
   *
   * @param parNameString the Parameter string to find
   * @return int an int value
   * @return int  index value if found
   * @return int -1 if not found
  */
  public int findParameter(String parNameString)
   {
   // Matches on name alone, ignoring case and SID, and returns the first hit. A null argument
   // throws NullPointerException.
   for (int i = 0; i < elementCount; i++  )
   {
     if (parNameString.equalsIgnoreCase(( (VboiParameter) elementData[i]).name))
      return i;
   }

   // return not found.
   return -1;
  }
  /**
   * Find a parameter  in the list.
   *
   * @param ref1 the Parameter to find
   * @return int an int value
   * @return int  index value if found
   * @return int -1 if not found
  */
  public int findParameter(VboiParameter ref1)
   {
    // A null SID is replaced by "" in the argument and in every entry scanned, so this search
    // changes the objects it reads.
    if (ref1.sid == null){
       ref1.sid="";
    }

    for (int i = 0; i < elementCount; i++)
    {

      VboiParameter tmp = (VboiParameter) elementData[i];

      if (tmp.sid == null){
           tmp.sid="";
           ((VboiParameter)elementData[i]).sid="";
      }
      // Name and SID must both match, ignoring case.
      if( ref1.name.equalsIgnoreCase(tmp.name) &&
          ref1.sid.equalsIgnoreCase(tmp.sid)){
        //locate the object in the vector
        return i ;
      }
    }
    // return not found.
    return -1;
  }
  /**
   * Find Parameter Type in the list.
   *
   * @param parIdString the  name of the parameter for which the type requested
   * @return String
   * @return String  the type if parameter found
   * @return String null if not found
  */

  public String findParameterType(String parIdString)
   {
   String curParName = parIdString;
   // Both names are cut at the first "-", so "abc-3" finds the type of "ABC-1". Returns null if
   // nothing matches.
   int index = curParName.indexOf("-");
   if (index != -1){
       curParName = curParName.substring(0,index);
   }

   for (int i = 0; i < elementCount; i++  )
   {
     VboiParameter tmp = (VboiParameter) elementData[i];

     String tempParName = tmp.name;
     index = tempParName.indexOf("-");
     if (index != -1){
         tempParName = tempParName.substring(0,index);
     }
     if( curParName.equalsIgnoreCase(tempParName) ){
         return tmp.type;
     }
   }
   // return not found.
   return null;
  }
  /**
  * Walks the contents without producing output.
  */

  public void print()
   {

   for (int i = 0; i < elementCount; i++)
   {
     VboiParameter tmp = (VboiParameter) elementData[i];
     }
   }

  /**
   * Search Parameter  in the list.
   * <p>Searches sequentially from the start index, stopping once the
   * current element sorts after the one searched for.
   *
   * @param ref1   the Parameter to search.
   * @param startIndex the index for starting the search
   * @return int an integer value
   * @return int index value if found
   * @return int -1 if not found
  */
  public final synchronized int searchFrom(Object ref1, int startIndex)
  {
   for (int i=startIndex; i<elementCount; i++)
   {
    // Relies on the list being ordered by this same keyMask. The first element that sorts after
    // ref1 ends the search, so searching "b" in a, c, b stops at c and returns -1.
    int iMatch = compareWithMask(elementData[i], ref1, keyMask);  // keyMask  from super class
    if (iMatch == 0)
    {
      return i;
    }
    else if (iMatch > 0)
    {
      // This is used to stop searching when the current value exceeds the
      // one searched for.
      return -1;
    }
   }
   return -1;
  }
}
