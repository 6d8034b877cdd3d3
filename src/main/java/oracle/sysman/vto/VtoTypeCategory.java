/*
 * Supplies the integer type codes offered for several object categories of a database session;
 * some lists depend on the server version or installed options. Version checks go through
 * compareDatabaseProductVersionTo and option checks through isOptionSupported. When either throws
 * a lost-connection or SQL exception, each method falls back to its smallest list: an empty array
 * for instance types, the two-code list for replication, and a schema list without the gated
 * codes. The security, storage and versioned-workspace lists are fixed and ignore the session.
 */
package oracle.sysman.vto;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VtoTypeCategory
{
  public static int[] getInstanceTypes(VdbIDLSession vdbSession)
  {

    int arrTypeName[];

    try
    {
      // A version of 8.1.5 or later gives two codes; an older version or a failed check gives an
      // empty array.
      if (vdbSession.compareDatabaseProductVersionTo("8.1.5") >= 0)
      {
        arrTypeName = new int[2];
        arrTypeName[0] = 75;
        arrTypeName[1] = 76;
      }
      else
      {
        arrTypeName = new int[0];
      }

    }
    catch (VdbLostConnectionException e)
    {
      arrTypeName = new int[0];
    }
    catch (VdbSQLException sqlex)
    {
      arrTypeName = new int[0];
    }

    return arrTypeName;
  }

  public static int[] getReplicationTypes(VdbIDLSession vdbSession)
  {

    // Both arrays are built anew on each call, so a caller can change the result without affecting
    // later calls.
    int arrTypeName[] = {110,112};
    int arrTypeName1[] = {110,111,112};

    try
    {
      // From 8.1.5 on an additional replication type is offered

      if (vdbSession.compareDatabaseProductVersionTo("8.1.5") >= 0)      
        return arrTypeName1;
      else
        return arrTypeName;
    }
    catch (VdbLostConnectionException e)
    {
      return arrTypeName;
    }
    catch (VdbSQLException sqlex)
    {
      return arrTypeName;
    }

  }

  public static int[] getSchemaTypes(VdbIDLSession vdbSession) 
  {
    // All four flags default to false, so a null session or a failed query drops every code that
    // depends on them.
    boolean fVOptAvail = false;
    boolean fPartitionOptAvail = false;
    boolean fPartMgmtOptAvail = false;
    boolean fjVM81 = false;

    if (vdbSession != null)
    {
      try
      {

        fVOptAvail = vdbSession.isOptionSupported((short) 1);
        fPartitionOptAvail = vdbSession.isOptionSupported((short) 7);

        // type 78 is only offered from 8.1 on
        if(vdbSession.compareDatabaseProductVersionTo("8.1") < 0)
        {
          fjVM81 = false;
        }
        else
          fjVM81 = true;

        // Partition Management is only checked from 8.1.6 on.

        if(vdbSession.compareDatabaseProductVersionTo("8.1.6") >= 0)
          fPartMgmtOptAvail = vdbSession.isOptionSupported((short) 19);

      }
      catch (VdbLostConnectionException lostEx)
      {
      }
      catch (VdbSQLException sqlex)
      {
      }
    }

    // These are the 22 candidate codes, and the surviving codes keep this order.
    int array[] =
    {
      26, 28, 0, 1, 78, 3, 4, 56, 32, 33, 30,
      5, 6, 7, 27, 31, 11, 12, 13, 29, 15, 17
    };

    // types whose option or version is not available are marked with -1
    int arraySize = array.length;
    // The first pass marks each excluded code with -1 and counts the survivors. For example, with
    // the partition option missing and all else available, 26 and 27 are marked and arraySize
    // becomes 20.
    for(int i = 0; i < array.length; i++)
    {
      if(
          (
            (array[i] == 56) &&
            !fPartMgmtOptAvail
          )
          ||
          (
            (array[i] == 27 ||
            array[i] == 26) &&
            !fPartitionOptAvail
          )
          ||
          (
            (array[i] == 28 ||
            array[i] == 29 ||
            array[i] == 30) &&
            !fVOptAvail
          )
          ||
          (
            (array[i] == 78) &&
            !fjVM81
          )
        )
      {
        array[i] = -1;
        arraySize--;
      }
    }

    // The second pass copies the unmarked codes in order. This works because -1 is not among the
    // candidate codes.
    int arr[] = new int[arraySize];
    int startIndex = 0;
    for(int i = 0; i < array.length; i++)
    {
      if(array[i]!=-1)
      {
        arr[startIndex] = array[i];
        startIndex++;
      }
    }

    return arr;
  }

  public static int[] getSecurityTypes(VdbIDLSession vdbSession)
  {
    // The session argument is unused here; a new array is returned on each call.
    int retVal[] =
    {
      8,
      9,
      16
    };
    return retVal;
  }

  public static int[] getStorageTypes(VdbIDLSession vdbSession)
  {
    int retVal[] =
    {
      2,
      14,
      10,
      41
    };
    return retVal;
  }

  public static int[] getVerWkspcTypes(VdbIDLSession vdbSession)
  {
    int retVal[] =
    {
      121
    };
    return retVal;
  }

}
