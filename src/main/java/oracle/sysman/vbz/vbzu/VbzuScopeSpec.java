package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Vector;

import oracle.sysman.vxx.VxxTypeConstants;

/**
   This base class is used to determine what set of objects
   should be captured by the Capture EM form.
*/
public class VbzuScopeSpec implements Serializable, Cloneable
{
    // Why the constant? We want to make sure always we get this ID,
    // otherwise when we are adding new data leaf to VbzuScopeSpec,
    // it will automatically change the ID, making the serialized
    // data useless.
   static final long    serialVersionUID = 5784167244168060577L;


    public static char   ENCODED_NAME_CASE_INSENSITIVE = '0';
    public static char   ENCODED_NAME_CASE_SENSITIVE   = '1';

    private Vector       m_vecNames;
    private Vector       m_vecSchemas;
    private boolean[]    m_typeList;
    private boolean      m_bAnyNames;
    private boolean      m_bAnySchemas;
    private boolean      m_bAllTypes;
    private boolean      m_dualSourceFlag;
    private VbzuSchemaMap m_schemaMap;
    private boolean      m_ignoreSystemSchemasFlag = false;
    private boolean      m_asmMode = true;
    private boolean      m_captureInstanceParam = false; // should instance params be captured
    private boolean      m_doNotCaptureGrants = false;
    private boolean m_bAdvanced = true;


    /**
       This constructor sets all the default parameters,
       asssuming the user is doing a capture for Database
       Source.
    */
    public VbzuScopeSpec()
    {
        setDefault();
    }

    /**
     * Every type list passes through updateTypeArray, so m_typeList is never null and has at least
     * 148 slots after construction.
     */
    public VbzuScopeSpec(Vector names,
                         boolean [] typeList,
                         Vector schemas,
                         boolean dualSourceFlag,
                         VbzuSchemaMap schemaMap,
                         boolean ignoreSystemSchema,
                         boolean asmMode,
                         boolean captureInstanceParam,
                         boolean doNotCaptureGrants
                             )
    {
        // Only a null type list means all types. A non-null array with every slot false means no
        // types, and getTypesString then returns an empty string.
        m_bAllTypes = ( typeList == null );
        m_bAnySchemas = ( schemas == null );
        // Unlike setNames, an empty non-null vector here counts as a restricted, empty name list,
        // not as any name.
        m_bAnyNames = ( names == null );
        m_vecNames = names;
        m_typeList = updateTypeArray(typeList);
        m_vecSchemas = schemas;
        m_dualSourceFlag = dualSourceFlag;
        m_schemaMap = schemaMap;
        m_ignoreSystemSchemasFlag = ignoreSystemSchema;
        m_asmMode = asmMode;
        m_captureInstanceParam = captureInstanceParam;
        m_doNotCaptureGrants = doNotCaptureGrants;
    }

    /**
       Copy constructor of VbzuScopeSpec.
    */
    public VbzuScopeSpec(VbzuScopeSpec other)
    {
        this(other.getNames(), other.getTypes(), other.getSchemas(),
             other.getDualSourceFlag(), other.getSchemaMap(),
             other.getIgnoreSystemSchemasFlag(),
             other.getAsmMode(),
             other.getCaptureInstanceParam(),
             other.getDoNotCaptureGrants());

        // The delegated constructor derives the "any" flags only from null-ness, so a spec holding
        // empty vectors with the flags set (as setDefault leaves it) would come out as "no names"
        // and "no schemas". Copying the flags afterwards keeps the copy's meaning equal to the
        // source's.
        this.m_bAnyNames = other.getAnyName();
        this.m_bAllTypes = other.getAllTypes();
        this.m_bAnySchemas = other.getAnySchema();

    }

    /**
       This constructor all parameters including
       whether we are doing a dual source capture
       for DB to DB compare, or not.

       @param names   The object names
       @param typeList    object types specified
       @param schemas the name of owner schema
       @param dualSourceFlag   Is this part of dual source comparison?
       @param schemaMap    The schema hash for SM and TM.
    */
    public VbzuScopeSpec(Vector names,
                         boolean[] typeList,
                         Vector schemas,
                         boolean dualSourceFlag,
                         VbzuSchemaMap schemaMap)
    {
        // Defaults for the omitted settings: system schemas are not ignored, ASM mode is on,
        // instance parameters are not captured, and grants are captured.
        this(names, typeList, schemas, dualSourceFlag, schemaMap, false, true, false, false);
    }


    //--------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------
    public Object clone()
    {
        try
        {
            // The copy is shallow and shares the name and schema vectors, the type array and the
            // schema map with this object. Use the copy constructor when the vectors and the map
            // must not be shared.
            return super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
    }

    /**
     * The marker is prepended as a character, for example ("EMP", true) gives "1EMP".
     * getEncodedName and isEncodedNameCaseSensitive read it back.
     */
    public static String createEncodedName( String decodedName,
                                            boolean caseSensitive)
    {
        String encodedName = "";
        if( caseSensitive )
        {
            encodedName = ENCODED_NAME_CASE_SENSITIVE + decodedName;
        }
        else
        {
            encodedName = ENCODED_NAME_CASE_INSENSITIVE + decodedName;
        }
        return encodedName;
    }

    /**
       This method creates a VbzuScopeSpec from a byte array

       @param stream    The byte array
       @return VbzuScopeSpec representing the contents of the byte array
    */
    public static VbzuScopeSpec fromByteArray(byte[] stream)
        throws ClassNotFoundException, OptionalDataException,
               IOException,  StreamCorruptedException
    {
        VbzuScopeSpec scopeSpec = null;

        // A null array yields null, not an exception.
        if(stream != null)
        {
            ByteArrayInputStream baIS = new ByteArrayInputStream(stream);
            ObjectInputStream out = new ObjectInputStream(baIS);
            out.close();
            scopeSpec = (VbzuScopeSpec)out.readObject();
        }

        return scopeSpec;
    }

    public boolean getAdvanced()
    {
        return this.m_bAdvanced;
    }

    /**
       Returns if all types specified.

       @return  if all types specified.
    */
    public boolean getAllTypes()
    {
        return m_bAllTypes;
    }

    /**
       Returns the constant value for any name.

       @return  The constant value for any name.
    */
    public boolean getAnyName()
    {
        // A null name vector always reads as "any", even after setAnyNames(false).
        if( getNames() == null )
            return true;
        else
            return m_bAnyNames;
    }

    /**
       Returns the constant value for any schema.

       @return  The constant value for any schema.
    */
    public boolean getAnySchema()
    {
        if( getSchemas() == null )
            return true;
        else
            return m_bAnySchemas;
    }

    /**
       Returns asmMode for this VbzuScopeSpec object.

       @return  asmMode
    */
    public boolean getAsmMode()
    {
        return m_asmMode;
    }

    /**
       This returns whether grants will be captured
       for this VbzuScopeSpec object.

       @return  "True" or "False"
    */
    public String getCaptureGrantsString()
    {
        // The stored flag is negative, so the displayed value is its inverse.
        if( m_doNotCaptureGrants )
            return "False";
        else
            return "True";
    }

    /**
       This returns whether instance parameters
       will be captured for this VbzuScopeSpec
       object.

       @return  captureInstanceParam
    */
    public boolean getCaptureInstanceParam()
    {
        return m_captureInstanceParam;
    }

    public String getCaptureInstanceParamString()
    {
        if( m_captureInstanceParam )
            return "True";
        else
            return "False";
    }

    /**
       This method converts the stored, encoded names contained in
       <code>vector</code> into display strings and generates a comma
       separated string of the display names.

       @param vector       A vector of encoded strings.

       @return A comma separated string of the display names.
    */
    private String getDecodedStringFromVector(Vector vector)
    {
        String stringRep = "";
        String delimiter = "";
        for(int i=0; i<vector.size(); i++ )
        {
            // Each element must be a String; the cast throws ClassCastException otherwise.
            stringRep +=  delimiter + VbzuScopeSpec.getEncodedName((String)vector.elementAt(i));
            delimiter = ", ";
        }
        return stringRep;
    }

    public boolean getDoNotCaptureGrants()
    {
        return m_doNotCaptureGrants;
    }

    /**
       Gets the DualSourceFlag

       @return  DualSourceFlag: is this part of DB-DB compare.
    */
    public boolean getDualSourceFlag()
    {
        return m_dualSourceFlag;
    }

    /**
       This method converts the stored, encoded object, name, or schema
       string into a display string. There is a custom encoding scheme
       that uses a leading character to indicate whether the name
       is case sensitive.

       @param encodedString The encoded name.

       @return The decoded name.
    */
    public static String getEncodedName(String encodedString)
    {
        // Only the single leading marker is stripped: "1EMP" and "0EMP" both give "EMP". A
        // one-character string such as "1", a null, or a name without a marker is returned
        // unchanged.
        if (encodedString != null &&
            encodedString.length() > 1 &&
            (encodedString.charAt(0) == ENCODED_NAME_CASE_SENSITIVE ||
             encodedString.charAt(0) == ENCODED_NAME_CASE_INSENSITIVE ))
        {
            return encodedString.substring(1);
        }
        return encodedString;
    }


    /**
        This method is called to get the impact analysis table,
        which shows all the baseline related scopespec info in an
        HTML format.
    */
    public String getHTMLForBaselineScopeSpec()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append ("<table>\n");

        // Add type.
        buffer.append ("<tr>");
        buffer.append ("<td>Types: </td>");
        buffer.append ("<td>" +
             "<b>" + getTypesString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("<tr>");
        buffer.append ("<td>Capture Instance Parameters: </td>");
        buffer.append ("<td>" +
             "<b>" + this.getCaptureInstanceParamString()+ "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("<tr>");
        buffer.append ("<td>Include Grants: </td>");
        buffer.append ("<td>" +
             "<b>" + this.getCaptureGrantsString()+ "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("<tr>");
        buffer.append ("<td>Schemas: </td>");
        buffer.append ("<td>" +
             "<b>" + getSchemasString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("<tr>");
        buffer.append ("<td>Ignore SYS/SYSTEM: </td>");
        buffer.append ("<td>" +
             "<b>" + this.getIgnoreSystemString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("<tr>");
        buffer.append ("<td>Names: </td>");
        buffer.append ("<td>" +
             "<b>" + getNamesString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        buffer.append ("</table>\n");

        return buffer.toString();
    }

    /**
        This method is called to get the impact analysis table,
        which shows all the scopespec info in an
        HTML format.
    */

    public String getHTMLRows()
    {
        StringBuffer buffer = new StringBuffer();

        // Add type.
        buffer.append ("<tr>");
        buffer.append ("<td>Types: </td>");
        buffer.append ("<td>" +
             "<b>" + getTypesString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        //
        // Add Instance Parameters
        buffer.append ("<tr>");
        buffer.append ("<td>Instance Parameters: </td>");
        buffer.append ("<td>" +
             "<b>" + this.getCaptureInstanceParamString()+ "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        //
        // Add Include Grants
        buffer.append ("<tr>");
        buffer.append ("<td>Include Grants: </td>");
        buffer.append ("<td>" +
             "<b>" + this.getCaptureGrantsString()+ "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        // The schema row appears only for dual-source specs, whereas getHTMLForBaselineScopeSpec
        // always shows schemas and the ignore-system setting.
        if( this.getDualSourceFlag() )
        {
            //
            // Add Schemas
            buffer.append ("<tr>");
            buffer.append ("<td>Schemas: </td>");
            buffer.append ("<td>" +
                 "<b>" + getSchemasString() + "</b>" +
                 " </td>");
            buffer.append ("</tr>\n");
        }

        //
        // Add Names.
        buffer.append ("<tr>");
        buffer.append ("<td>Names: </td>");
        buffer.append ("<td>" +
             "<b>" + getNamesString() + "</b>" +
             " </td>");
        buffer.append ("</tr>\n");

        return buffer.toString();
    }

    public boolean getIgnoreSystemSchemasFlag()
    {
        return m_ignoreSystemSchemasFlag;
    }

    public String getIgnoreSystemString()
    {
        if( m_ignoreSystemSchemasFlag )
        {
            return "True";
        }
        else
            return "False";
    }

    public Vector getNames()
    {
        // Vector.clone is a shallow copy: callers can add or remove entries without affecting this
        // spec, but the element strings are shared.
        return (   m_vecNames == null ?
                   null : (Vector)m_vecNames.clone());
    }

    /**
       This method returns an unencoded string that describes
       the names applied to the scope of this VbzuScopeSpec.

       @return A string that displays the names affected
       by this VbzuScopeSpec.
    */
    public String getNamesString()
    {
        String nameString = "";
        if( m_bAnyNames )
        {
            nameString = "All";
        }
        else
        {
            // This requires m_vecNames to be non-null whenever the any-names flag is false;
            // otherwise the vector iteration throws NullPointerException.
            nameString = getDecodedStringFromVector(m_vecNames);
        }
        return nameString;
    }

    /**
       Gets the schema name hash table

       @return the schema name hash table.
    */
    public VbzuSchemaMap getSchemaMap()
    {
        // Callers receive a new VbzuSchemaMap built from the stored one, not the stored instance.
        return (   m_schemaMap == null ?
                   null : (new VbzuSchemaMap(m_schemaMap)));
    }


    public Vector getSchemas()
    {
        return (   m_vecSchemas == null ?
                   null : (Vector)m_vecSchemas.clone());
    }

    /**
       This method returns an unencoded string that describes
       the schemas affected by the scope of this VbzuScopeSpec.

       @return A string that displays the schemas affected
       by this VbzuScopeSpec.
    */
    public String getSchemasString()
    {
        String schemaString = "";
        if( m_bAnySchemas )
        {
            schemaString = "All";
        }
        else
        {
            // This requires m_vecSchemas to be non-null whenever the any-schemas flag is false.
            schemaString = getDecodedStringFromVector(m_vecSchemas);
        }
        return schemaString;
    }

    public boolean [] getTypes()
    {
        return m_typeList;
    }

    /**
       This method returns a formatted string that describes
       the object types affected by the scope of this
       VbzuScopeSpec. It iterates through the boolean [] of object
       types to display.

       @return A formatted string that describes
       the object types affected by the scope of this
       VbzuScopeSpec.
    */
    public String getTypesString()
    {
        String typesString = "";
        if( ! m_bAllTypes )
        {
            String delimiter = "";
            for(int i=0 ; i<m_typeList.length; i++)
            {
                if(m_typeList[i])
                {
                    // Each selected slot index is mapped to its display name by VxxTypeConstants,
                    // so slot positions must stay aligned with that table.
                    typesString += delimiter + VxxTypeConstants.typeIndextoDisplayName(i);
                    delimiter = ", ";
                }
            }
        }
        else
        {
            // The ignore-system setting changes the wording only when all types are selected.
            if( getIgnoreSystemSchemasFlag() )
            {
                typesString = "All except System schemas";
            }
            else
            {
                typesString  = "All";
            }
        }
        return typesString;
    }

    /**
       This method tests the first character of the specified string
       for the case sensitive encoding character. If the first
       character is the case insensitive encoding character, the method
       returns false, otherwise it returns true. Strings that are null
       or shorter than two characters are not case sensitive.

       @param encodedString The encoded name.

       @return Whether the encoded name is case sensitive.
    */
    public static boolean isEncodedNameCaseSensitive(String encodedString)
    {
        // Null and one-character strings are case insensitive. A longer string whose first
        // character is neither marker is treated as case sensitive.
        if (encodedString != null &&
            encodedString.length() > 1)
        {
            if( encodedString.charAt(0) == VbzuScopeSpec.ENCODED_NAME_CASE_SENSITIVE )
            {
                return true;
            }
            else if( encodedString.charAt(0) == VbzuScopeSpec.ENCODED_NAME_CASE_INSENSITIVE )
            {
                return false;
            }
            else
            {
                return true; // default... can we do better?
            }
        }
        return false;
    }

    /**
       Return the a boolean indicaton if this is the default object
       defined for baseline capture default.

       @param objType The objects object type.
       @param objSchm The objects object schema.
       @param objName The objects object name.

       @return true if this VbzuScopeSpec represents the default object
       for the given data set / view.
    */
    public boolean isScopeSpecDefault(int objType, String objSchm, String objName)
    {
        Vector schemaVector = getSchemas();
        Vector nameVector = getNames();
        boolean [] typesList = getTypes();
        // A spec counts as the default only when it names at most one schema and exactly one
        // object, both matching and both encoded case sensitive, and selects no type other than
        // objType. A null objSchm, or a null or empty schema vector, skips the schema check
        // entirely.
        if( schemaVector != null && schemaVector.size() > 1 )
        {
            return false;
        }
        else if( objSchm != null &&
                 schemaVector != null &&
                 schemaVector.size() == 1 && (
                     !getEncodedName((String)schemaVector.elementAt(0)).equals(objSchm) ||
                     !isEncodedNameCaseSensitive((String)schemaVector.elementAt(0))))
        {
            return false;
        }
        else if( nameVector == null || nameVector.size() > 1 )
        {
            return false;
        }
        else if( nameVector != null &&
                 nameVector.size() == 1 && (
                     !getEncodedName((String)nameVector.elementAt(0)).equals(objName) ||
                     !isEncodedNameCaseSensitive((String)nameVector.elementAt(0))))
        {
            return false;
        }
        else
        {
            // at this point, we know object type, schema and name are not super defined
            // so this is a baseline object, but only the default group for that data set.
            // now, all we need to do is make sure only one type is selected, and it matches
            // the parameter type identifier.
            for(int i=0; i < typesList.length; i++)
            {
                if( typesList[i] && i != objType )
                    return false;
            }

            // A spec with the advanced flag off is never reported as the default, even when
            // everything above matches.
            return this.m_bAdvanced; // this should be true
        }
    }

    /**
       To make sure all the internal fields have some default value,
       even when running from an old build with less defined fields.
    */
    private void readObject(java.io.ObjectInputStream finp)
        throws ClassNotFoundException, IOException
    {
        //
        // nobody sets these fields to null explicitly, so we likely end up
        // with nulls only if the new defined fields are not set (old version).
        setDefault();

        // setDefault runs first because deserialization skips constructors and field initializers.
        // Fields missing from an older stream therefore keep these defaults, and fields present in
        // the stream overwrite them.
        finp.defaultReadObject();
        // Arrays written by older builds may have fewer than 148 slots; padding here keeps index
        // access up to 147 in bounds.
        m_typeList = updateTypeArray(m_typeList);
    } // end of read Object

    public void setAdvanced(boolean adv)
    {
        this.m_bAdvanced = adv;
    }

    /**
       Sets if all types are selected.

       @param allTypes if all types specified.
    */
    public void setAllTypes(boolean allTypes)
    {
        m_bAllTypes = allTypes;
    }

    /**
       Sets the constant value for any name.

       @param names The constant value for any name.
    */
    public void setAnyNames(boolean names)
    {
        m_bAnyNames = names;
    }

    /**
       Sets the constant value for any schema.

       @param schemas  The constant value for any schema.
    */
    public void setAnySchemas(boolean schemas)
    {
        m_bAnySchemas = schemas;
    }


    /**
       Method     setCaptureInstanceParam.
       Parameters: captureInstanceParam
       Description:
        This method is used to set captureInstanceParam, which tells
        whether instance parameters should be captured.

    */
    public void setCaptureInstanceParam(boolean captureInstanceParam)
    {
        m_captureInstanceParam = captureInstanceParam;
    }

    /**
       In case, new members are added, so we initialize all the
       internal fields with some default value, as old scopespec
       through the deserializing does not actually call constructor.
    */
    private void setDefault()
    {
        // put all the default value here.
        this.m_bAdvanced = true;

        // Keep this length equal to the 148 used in updateTypeArray, because both methods must
        // produce the same slot count.
        m_typeList = new boolean[ 148 ];
        for(int i=0; i < m_typeList.length ; i++)
            m_typeList[i] = false;

        m_vecSchemas = new Vector();
        m_vecNames = new Vector();
        m_bAllTypes = true;

        m_bAnySchemas = true;
        m_bAnyNames = true;
        m_dualSourceFlag = false;
        m_schemaMap = null;
        m_ignoreSystemSchemasFlag = false;
        m_asmMode = true;
        m_captureInstanceParam = false;
        m_doNotCaptureGrants = false;
    }

    /**
       Method     setDoNotCaptureGrants.
       Parameters:
       Description:

       Sets the value of setDoNotCaptureGrants.

    */
    public void setDoNotCaptureGrants(boolean doNotCaptureGrants)
    {
        m_doNotCaptureGrants = doNotCaptureGrants;
    }

    /**
       Sets the name of the vector

       @param names  Vector of names to be associated with this object
    */
    public void setNames(Vector names)
    {
        // An empty vector is treated the same as null, meaning any name.
        m_bAnyNames = ( names == null || names.size() == 0 );
        m_vecNames = names;
    }

    /**
       Sets the schemas of the vector

       @param schemas Vector of schemas to be associated with this object
    */
    public void setSchemas(Vector schemas)
    {
        // An empty vector is treated the same as null, meaning any schema.
        m_bAnySchemas = ( schemas == null || schemas.size() == 0 );
        m_vecSchemas = schemas;
    }

    /**
       Method     setTypes.
       Parameters: typeList
       Description:
        This method is used to set the types a particular object
        should be captured.

    */
    public void setTypes(boolean [] typeList)
    {
        m_bAllTypes = ( typeList == null );
        // A null list selects all types and stores an array with every slot false.
        m_typeList  = updateTypeArray(typeList);
    }

    /**
       This method creates a byte array from a VbzuScopeSpec object

       @return byte array representation of this VbzuScopeSpec
    */
    public byte[] toByteArray() throws IOException
    {
        ByteArrayOutputStream baOS = new ByteArrayOutputStream();
        ObjectOutputStream in = new ObjectOutputStream(baOS);
        in.writeObject(this);
        // Flush before reading the buffer so all object data buffered by the ObjectOutputStream
        // reaches baOS. The resulting bytes are what fromByteArray reads back.
        in.flush();
        in.close();
        byte[] rtn = baOS.toByteArray();
        return rtn;
    }

    /**
        This method is called to get the impact analysis table,
        which shows all the baseline related scopespec info in an
        HTML format.

    */
    public String toHTML()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append ("<table>\n");

        buffer.append (getHTMLRows());

        buffer.append ("</table>\n");

        return buffer.toString();
    }

    /**
       This method returns a formatted string that describes
       this scope spec and generates a comma separated names affected
       by this scope spec.

       @return The string rep of this VbzuScopeSpec.
    */
    public String toString()
    {
        String stringRep = "VbzuScopeSpec: ";

        stringRep += "Names: " + getNamesString() + "; ";
        stringRep += "Types: " + getTypesString() + "; ";
        stringRep += "Schemas: " + getSchemasString()+ "; ";
        stringRep += "IgnoreSystemSchemas: " + getIgnoreSystemSchemasFlag() + "; ";
        stringRep += "ASM mode: " + getAsmMode() + "; ";
        stringRep += "Capture Instance Parameters: " + getCaptureInstanceParam() + "; ";
        stringRep += "Include Object Grants: " + !getDoNotCaptureGrants() + "; ";

        if(m_dualSourceFlag)
        {
            // Dual-source specs must carry a schema map; a null map with the flag set throws
            // NullPointerException here.
            stringRep += m_schemaMap.toString();
        }

        return stringRep;
    }

    /*----------------------------------------------------------------------------
    // Private helper methods.
    //---------------------------------------------------------------------------*/

    /**
       ensure that all possible type have valid boolean set
       for marking type existence. this is needed, as the
       VbzuScopeSpec are stored in the persistent form.

       @param typeList
       @return boolean [] array
    */
    private boolean[] updateTypeArray(boolean [] typeList)
    {
        // no type list means all types, so no type is marked
        if( typeList == null )
            return new boolean[ 148 ];

        // An array of 148 or more slots is kept as the same instance, not copied. Only shorter
        // arrays get a new one, for example a 140-slot array becomes 148 slots with slots 140 to
        // 147 false.
        boolean[] finalTypeList = typeList;
        if( typeList.length < 148 )
        {
            //
            // if the older build does not support few additional types
            // then assign default false to those entry

            finalTypeList = new boolean[ 148 ];

            for(int j=0; j < typeList.length; j++)
                finalTypeList[j] = typeList[j];

            for(int j=typeList.length; j < 148; j++)
                finalTypeList[j] = false;

            return finalTypeList;
        }

        return finalTypeList;
    }

}
