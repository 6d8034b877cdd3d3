package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static helpers for building IOT and overflow segment DDL, comparing two sets of attributes, and
 * applying diffs to them. State is held in the attribute objects passed in.
 */
public class VbosIOT
{
    private static MessageBundle vboMsgBundle = new MessageBundle("Vbo");

    // Define a static method: IOTIncludingClause
    //
    // SYNTAX: String IOTIncludingClause(
    //            VbosIOTAttributes current,           // current IOT attributes
    //            VbosIOTAttributes updated,           // updated IOT attributes
    //            boolean bCreate);                    // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //     String:     an empty string if updated.includingCol is empty, or if it
    //                  will remain the same after alteration; a string in the
    //                  form like " INCLUDING "iot including column name"", otherwise.
    //
    // Parameter description:
    //
    //    current:    current IOT attributes, on which to deduct if iot includnig
    //                  column name will change after the alteration.
    //    updated:    updated IOT attributes, on which to form the sql string.
    //    bCreate:    boolean, true for creation; false for alterations
    public static String IOTIncludingClause(VbosIOTAttributes current,
            VbosIOTAttributes updated, boolean bCreate)
    {

        // On alteration the clause is emitted only when the column changes. An empty new column
        // name never produces a clause, so the INCLUDING column cannot be cleared through this
        // method. updated.includingCol must not be null.
        if ((bCreate || !updated.includingCol.equals(current.includingCol))
                && !updated.includingCol.equals(""))
        {
            return new StringBuffer(" INCLUDING \"").append(
                    updated.includingCol).append("\"").toString();
        }
        else
        {
            return "";
        }

    }

    // Define a static method: IOTOverflowClause
    //
    // SYNTAX: String IOTOverflowClause(
    //            VdbAutoCommitSession conn,           // VDB conn
    //            VbosIOTAttributes current,           // current IOT attributes
    //            VbosIOTAttributes updated,           // updated IOT attributes
    //            boolean bCreate,                     // boolean, true for creation, false for alterations
    //            boolean bOverflowOnly);              // boolean, true to emit only the OVERFLOW keyword
    //                                                           on creation
    //
    // Return value:
    //
    //     String:        the formed sql string
    //
    // Parameter description:
    //
    //    conn:       a VDB connection, used to find the available storage parameters.
    //    current:    current IOT attributes, on which to deduct if iot includnig
    //                  column name will change after the alteration.
    //    updated:    updated IOT attributes, on which to form the sql string.
    //    bCreate:    boolean, true for creation; false for alterations
    //    bOverflowOnly: boolean, on creation true to emit only the INCLUDING clause
    //                  and the OVERFLOW keyword without overflow storage options.
    public static String IOTOverflowClause(VdbAutoCommitSession conn,
            VbosIOTAttributes current, VbosIOTAttributes updated,
            boolean bCreate, boolean bOverflowOnly)
    {
        StringBuffer sql = new StringBuffer(IOTIncludingClause(current,
                updated, bCreate));

        // On creation with bOverflowOnly, the bare OVERFLOW keyword ends the clause and no version
        // lookup is made, so conn may be null on this path.
        if (bCreate && bOverflowOnly)
        {
            sql.append(" OVERFLOW ");
            return sql.toString();
        }
        // The mask from availStorageParams already covers both version checks.
        int availParams = availStorageParams(conn);
        // The order tablespace, options, then storage matches the order of the overflow segment
        // attributes in the generated DDL.
        StringBuffer alteredOverflow = new StringBuffer(tablespaceClause(
                current, updated, bCreate));
        alteredOverflow.append(optionsClause(current.overflowTable,
                updated.overflowTable, availParams, bCreate));
        alteredOverflow.append(storageClause(current.overflowTable,
                updated.overflowTable, availParams, bCreate));

        if (bCreate)
            sql.append(" OVERFLOW ").append(alteredOverflow.toString());
        else
        {
            // If the table had no overflow segment before, ADD OVERFLOW is emitted even when
            // alteredOverflow is empty, because adding the segment is the change itself.
            if (!hasOriginalOverflowSeg(current))
                sql.append(" ADD OVERFLOW").append(alteredOverflow.toString());
            else
            {
                // The segment already exists, so OVERFLOW is emitted only when at least one
                // overflow attribute changed; otherwise only the INCLUDING part, possibly empty,
                // is returned.
                if (alteredOverflow.length() > 0)
                    sql.append(" OVERFLOW ").append(alteredOverflow.toString());
            }
        }
        return sql.toString();
    }

    // Define a static method: IOTPctThresholdClause
    //
    // SYNTAX: String IOTPctThresholdClause(
    //            VbosIOTAttributes current,           // current IOT attributes
    //            VbosIOTAttributes updated,           // updated IOT attributes
    //            boolean bCreate);                    // boolean, true for creation, false for alterations
    //
    // Return String:
    //
    //     String:     an empty string if updated.pctThreshold will remain the same after
    //                  alteration or is not between 0 and 50 (exclusive); a string in the
    //                  form like " PCTTHRESHOLD iot pctthreshold", otherwise.
    //
    // Parameter description:
    //
    //    current:    current IOT attributes, on which to deduct if iot includnig
    //                  percent threshold will change after the alteration.
    //    updated:    updated IOT attributes, on which to form the sql string.
    //    bCreate:    boolean, true for creation; false for alterations
    public static String IOTPctThresholdClause(VbosIOTAttributes current,
            VbosIOTAttributes updated, boolean bCreate)
    {
        // PCTTHRESHOLD is emitted only for values 1 to 49. Zero, negative values and 50 or above
        // produce an empty string even on creation.
        if ((bCreate || (updated.pctThreshold != current.pctThreshold))
                && (updated.pctThreshold > 0 && updated.pctThreshold < 50))
        {
            return new StringBuffer(" PCTTHRESHOLD ").append(
                    updated.pctThreshold).toString();
        }
        else
        {
            return "";
        }
    }

    // Define a static method: applyDiff
    //
    // SYNTAX: boolean applyDiff(
    //            VbzuDiffEntry entry,                 // comparison differences entry
    //            VbosIOTAttributes attrs);            // IOT attributes, on which to apply entry
    //
    // Return value:
    //
    //    boolean:     value true indicating that entry is applied successfully; for
    //                     overflow storage attributes, the result of applying entry to
    //                     attrs.overflowTable. VboDiffNotAppliedException is thrown if
    //                     attrs already has the new value.
    //
    // Parameter description:
    //
    //    entry:        Comparison differences entry, on which it is decided which attribute is to
    //                     be applied.
    //    attrs:        an instance of VbosIOTAttributes class, on which to apply entry.
    public static boolean applyDiff(VbzuDiffEntry entry,
            VbosIOTAttributes attrs) throws VboDiffNotAppliedException,
            VboInsufficientInitException
    {
        VbzuDiffValue objNewValue = entry.getNewValue();
        if (entry.getAttributeType().equals(VbzuDiffAttribute.PCT_THRESHOLD))
        {
            // The integer is cast to short. A value outside the short range would wrap before it
            // is compared and stored.
            short pctThreshold = (short) (((VbzuIntegerDiffValue) objNewValue)
                    .intValue());
            if (pctThreshold != attrs.pctThreshold)
            {
                attrs.pctThreshold = pctThreshold;
            }
            else
            {
                // Applying a value equal to the one already held is reported as an error, not as a
                // silent success. Every branch below follows the same rule.
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.INCLUDE_COLUMN))
        {
            String includingCol = ((VbzuStringDiffValue) objNewValue)
                    .stringValue();
            if (!includingCol.equals(attrs.includingCol))
            {
                attrs.includingCol = includingCol;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.OVERFLOW))
        {
            boolean bOverflow = ((VbzuBoolDiffValue) objNewValue)
                    .booleanValue();
            if (bOverflow != attrs.bOverflow)
            {
                attrs.bOverflow = bOverflow;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(
                VbzuDiffAttribute.ON_OBJECT))
        {
            String overflowTableName = ((VbzuStringDiffValue) objNewValue)
                    .stringValue();
            if (!overflowTableName.equals(attrs.overflowTableName))
            {
                attrs.overflowTableName = overflowTableName;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
        {
            String overflowTablespace = ((VbzuStringDiffValue) objNewValue)
                    .stringValue();
            if (!overflowTablespace.equals(attrs.overflowTablespace))
            {
                attrs.overflowTablespace = overflowTablespace;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else
        {
            // Any attribute type not handled above is passed on to the overflow storage
            // attributes. That call returns false for a type it does not know either, so false
            // means the entry matched neither level.
            return applyDiff(entry, attrs.overflowTable);
        }
    }

    // Define a private static method: applyDiff
    //
    // SYNTAX: boolean applyDiff(
    //            VbzuDiffEntry entry,                 // comparison differences entry
    //            VbosStorageAttributes attrs);        // storage attributes, on which to apply entry
    //
    // Return value:
    //
    //    boolean value: value true indicating that entry is applied successfully, false if
    //                     the attribute of entry is not a storage attribute.
    //
    // Parameter description:
    //
    //    entry:        Comparison differences entry, on which it is decided which attribute is to
    //                     be applied.
    //    attrs:        storagae attributes object of the IOT overflow segment, on which to apply entry.
    private static boolean applyDiff(VbzuDiffEntry entry,
            VbosStorageAttributes attrs) throws VboDiffNotAppliedException,
            VboInsufficientInitException
    {
        VbzuDiffValue objNewValue = entry.getNewValue();

        if (entry.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
        {
            // Extent sizes are a value-and-unit pair, and the entry counts as a duplicate only
            // when both match. Keeping the value but changing K to M is a real change.
            int newIEUnit = ((VbzuIntKOrMDiffValue) objNewValue).getScale();
            int newIEValue = ((VbzuIntKOrMDiffValue) objNewValue).intValue();
            if (newIEValue == attrs.iniExtent
                    && newIEUnit == attrs.iniExtentUnit)
            {
                throw new VboDiffNotAppliedException(0);
            }
            attrs.iniExtent = newIEValue;
            attrs.iniExtentUnit = newIEUnit;
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
        {
            int newNEUnit = ((VbzuIntKOrMDiffValue) objNewValue).getScale();
            int newNEValue = ((VbzuIntKOrMDiffValue) objNewValue).intValue();
            if (newNEValue == attrs.nextExtent
                    && newNEUnit == attrs.nextExtentUnit)
            {
                throw new VboDiffNotAppliedException(0);
            }
            attrs.nextExtent = newNEValue;
            attrs.nextExtentUnit = newNEUnit;
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.pctIncrease)
            {
                attrs.pctIncrease = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.minExtent)
            {
                attrs.minExtent = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
        {
            boolean bNewUnlim = ((VbzuIntUnlimDiffValue) objNewValue)
                    .isUnlimited();
            int nNewValue = ((VbzuIntUnlimDiffValue) objNewValue).getInteger()
                    .intValue();
            // The unlimited flag and the number are compared together. With a different flag the
            // entry is applied even if the number is the same.
            if ((bNewUnlim == attrs.maxExtentUnlimited)
                    && (nNewValue == attrs.maxExtent))
            {
                throw new VboDiffNotAppliedException(0);
            }
            attrs.maxExtentUnlimited = bNewUnlim;
            attrs.maxExtent = nNewValue;
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.pctFree)
            {
                attrs.pctFree = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.pctUsed)
            {
                attrs.pctUsed = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.iniTrans)
            {
                attrs.iniTrans = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.maxTrans)
            {
                attrs.maxTrans = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.freeLists)
            {
                attrs.freeLists = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
        {
            int newValue = ((VbzuIntegerDiffValue) objNewValue).intValue();
            if (newValue != attrs.freeListGroups)
            {
                attrs.freeListGroups = newValue;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    // Define a static method: availStorageParams
    //
    // Returns the bit mask of storage parameters available for the database
    // version of conn: one mask for 8.1 or higher (also used when conn is null),
    // one for 8.0, and one for older versions or when the version cannot be read.
    //
    public static int availStorageParams(VdbAutoCommitSession conn)
    {
        int compatibleVersion803 = 0, compatibleVersion81 = 0;
        try
        {
            if (conn != null)
            {
                // An exception thrown here or on the 8.0 comparison leaves both flags at 0, so the
                // oldest mask, 2039, is returned.
                compatibleVersion81 = conn.compareDatabaseProductVersionTo("8.1");
                if (compatibleVersion81 >= 0)
                    compatibleVersion81 = 1;
                else
                    compatibleVersion81 = 0;
                // The 8.0 comparison runs only when the database is not at least 8.1. If it is
                // skipped, compatibleVersion803 stays 0, and the 8.1 result is checked first below
                // anyway.
                if (compatibleVersion81 != 1)
                    compatibleVersion803 = conn.compareDatabaseProductVersionTo("8.0");
                if (compatibleVersion803 >= 0)
                    compatibleVersion803 = 1;
                else
                    compatibleVersion803 = 0;
            }
            else
                compatibleVersion81 = 1;
        }
        catch (VdbSQLException e)
        {
        }
        catch (VdbLostConnectionException e)
        {
        }
        // The returned masks are tested bit by bit in optionsClause and storageClause. 430079 sets
        // bits 0x1-0x8 (option clauses), 0x10-0x400 (storage clauses) and 0x40000 (BUFFER_POOL).
        // 303103 and 2039 both leave 0x40000 clear, so BUFFER_POOL is only emitted for the 8.1
        // mask.
        if (compatibleVersion81 == 1)
            return 430079;
        else if (compatibleVersion803 == 1)
            return 303103;
        else
            return 2039;
    }

    // Define a static method: bufferPoolClause
    //
    // SYNTAX: String bufferPoolClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String              an empty string, if bufferpool will not change after alteration or is DEFAULT on
    //                           creation; otherwise the formed buffer pool clause, like " BUFFER_POOL bufferpoolname".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String bufferPoolClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // On alteration the buffer pool strings are compared by reference here. Equal strings held
        // in different objects still go past this test and are then compared with equals below, so
        // the result is still empty for them.
        if ((bCreate && updated.bufferPool.equals("DEFAULT"))
                || (!bCreate && (current.bufferPool == updated.bufferPool)))
        {
            return "";
        }
        String clause = "";
        if (bCreate)
        {
            if (updated.bufferPool.equals("DEFAULT"))
                clause = "";
            else
                clause = new StringBuffer(" BUFFER_POOL ").append(
                        updated.bufferPool).toString();
        }
        else
        {
            if (!current.bufferPool.equals(updated.bufferPool))
            {
                clause = new StringBuffer(" BUFFER_POOL ").append(
                        updated.bufferPool).toString();
            }
        }
        return clause;
    }

    // Define a static method: freeListGroupsClause
    //
    // SYNTAX: String freeListGroupsClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String              an empty string, if freeListGroups will not change after alteration; otherwise the
    //                           formed free list groups clause, like " FREELIST GROUPS freeListGroups".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String freeListGroupsClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On creation it suppresses the clause. On alteration a change
        // back to -1 still emits a clause, with the value 1 substituted.
        if ((bCreate && updated.freeListGroups == -1)
                || (!bCreate && (current.freeListGroups == updated.freeListGroups)))
        {
            return "";
        }
        String clause = " FREELIST GROUPS ";
        if (updated.freeListGroups == -1)
            clause += 1;
        else
            clause += updated.freeListGroups;
        return clause;
    }

    // Define a static method: freeListsClause
    //
    // SYNTAX: String freeListsClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String              an empty string, if freeLists will not change after alteration; otherwise the formed
    //                           free lists clause, like " FREELISTS freeLists".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String freeListsClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On creation the clause is left out. On alteration a change to
        // -1 is written as FREELISTS 1.
        if ((bCreate && updated.freeLists == -1)
                || (!bCreate && (current.freeLists == updated.freeLists)))
        {
            return "";
        }
        String clause = " FREELISTS ";
        if (updated.freeLists == -1)
            clause += 1;
        else
            clause += updated.freeLists;
        return clause;
    }

    // Define a static method: getCurrentOverflowTable
    //
    //  Return value:
    //
    //    VbosStorageAttributes:    an attributes object for current overflow table
    //
    // Parameter description:
    //
    //    attrs:                             A VbosIOTAttributes object
    public static VbosStorageAttributes getCurrentOverflowTable(
            VbosIOTAttributes attrs)
    {
        return attrs.overflowTable;
    }

    // Define a static method: getIncludingCol
    //
    // Return value:
    //
    //    String:      getter method for including column.
    //
    // Parameter description:
    //
    //    attrs:           an instance of VbosIOTAttributes class.
    public static String getIncludingCol(VbosIOTAttributes attrs)
    {
        return attrs.includingCol;
    }

    /**
     * Kept in one method so that iniTransClause and any subclass use the same default.
     */
    protected static int getIniTransDefault()
    {
        // INITRANS value used when none is specified.

        return 1;
    }

    // Define a static method: getOriginalOverflowTable
    //
    //  Return value:
    //
    //    VbosStorageAttributes:    an attributes object for original overflow table
    //
    // Parameter description:
    //
    //    attrs:                             A VbosIOTAttributes object
    public static VbosStorageAttributes getOriginalOverflowTable(
            VbosIOTAttributes attrs)
    {
        return attrs.overflowTable;
    }

    // Define a static method: getOverflowFreeListGroups
    //
    // Return value:
    //
    //    int:        getter method for freeListGroups attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowFreeListGroups(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.freeListGroups;
    }

    // Define a static method: getOverflowFreeLists
    //
    // Return value:
    //
    //    int:        getter method for freeLists attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowFreeLists(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.freeLists;
    }

    // Define a static method: getOverflowIniExtent
    //
    // Return value:
    //
    //    int:        getter method for iniExtent attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowIniExtent(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.iniExtent;
    }

    // Define a static method: getOverflowIniExtentUnit
    //
    // Return value:
    //
    //    int:        getter method for iniExtentUnit attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowIniExtentUnit(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.iniExtentUnit;
    }

    // Define a static method: getOverflowIniTrans
    //
    // Return value:
    //
    //    int:        getter method for iniTrans attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowIniTrans(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.iniTrans;

    }

    // Define a static method: getOverflowMaxExtent
    //
    // Return value:
    //
    //    int:        getter method for maxExtent attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowMaxExtent(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.maxExtent;

    }

    // Define a static method: getOverflowMaxTrans
    //
    // Return value:
    //
    //    int:        getter method for maxTrans attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowMaxTrans(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.maxTrans;
    }

    // Define a static method: getOverflowMinExtent
    //
    // Return value:
    //
    //    int:        getter method for minExtent attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowMinExtent(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.minExtent;
    }

    // Define a static method: getOverflowNextExtent
    //
    // Return value:
    //
    //    int:        getter method for nextExtent attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowNextExtent(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.nextExtent;
    }

    // Define a static method: getOverflowNextExtentUnit
    //
    // Return value:
    //
    //    int:        getter method for nextExtentUnit attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowNextExtentUnit(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.nextExtentUnit;
    }

    // Define a static method: getOverflowPctFree
    //
    // Return value:
    //
    //    int:        getter method for pctFree attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowPctFree(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.pctFree;
    }

    // Define a static method: getOverflowPctIncrease
    //
    // Return value:
    //
    //    int:        getter method for pctIncrease attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowPctIncrease(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.pctIncrease;

    }

    // Define a static method: getOverflowPctUsed
    //
    // Return value:
    //
    //    int:        getter method for pctUsed attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static int getOverflowPctUsed(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.pctUsed;
    }

    // Define a static method: getOverflowTableName
    //
    // Return value:
    //
    //    String:        getter method for Overflow table name.
    //
    // Parameter description:
    //
    // attrs:              an instance of VbosIOTAttributes class.
    public static String getOverflowTableName(VbosIOTAttributes attrs)
    {
        return attrs.overflowTableName;
    }

    // Define a static method: getOverflowTablespace
    //
    // Return value:
    //
    //    String:        getter method for Overflow tablespace.
    //
    // Parameter description:
    //
    // attrs:                an instance of VbosIOTAttributes class.
    public static String getOverflowTablespace(VbosIOTAttributes attrs)
    {
        return attrs.overflowTablespace;
    }

    // Define a static method: getPctThreshold
    //
    // Return value:
    //
    //    short:        getter method for pctThreshold attribute.
    //
    // Parameter description:
    //
    // attrs:            A VbosIOTAttributes object
    public static short getPctThreshold(VbosIOTAttributes attrs)
    {
        return attrs.pctThreshold;
    }

    // Define a static method: hasOriginalOverflowSeg
    //
    // Return value:
    //
    //    boolean:        getter method for whether has overflow clause.
    //
    // Parameter description:
    //
    // attrs:             An instance of VbosIOTAttributes class.
    public static boolean hasOriginalOverflowSeg(VbosIOTAttributes attrs)
    {
        return attrs.bOverflow;
    }

    // Define a static method: hasOverflowSeg
    //
    // Return value:
    //
    //    boolean:        getter method for whether has overflow clause.
    //
    // Parameter description:
    //
    // attrs:             An instance of VbosIOTAttributes class.
    public static boolean hasOverflowSeg(VbosIOTAttributes attrs)
    {
        return attrs.bOverflow;
    }

    // Define a static method: iniExtentClause
    //
    // SYNTAX: String iniExtentClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:           an empty string, if iniExtent will not change after alteration; otherwise the formed
    //                      initial extent clause, like " INITIAL iniExtent (K or M optional)".
    //
    // Parameter description:
    //
    //    current:            the current VbosStorageAttributes object of the table.
    //    updated:            the updated VbosStorageAttributes object of the table.
    //    bCreate:            true for creation; false for alterations
    private static String iniExtentClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". A change in either the value or the unit counts as a
        // difference on alteration.
        if ((bCreate && updated.iniExtent == -1)
                || (!bCreate && ((current.iniExtent == updated.iniExtent) && (current.iniExtentUnit == updated.iniExtentUnit))))
        {
            return "";
        }
        String clause = " INITIAL ";
        if (updated.iniExtent == -1)
            clause += (5 * updated.dbBlockSize);
        else
        {
            clause += updated.iniExtent;
            // unit 2 is kilobytes, unit 4 is megabytes
            if (updated.iniExtentUnit == 2)
                clause += "K";
            else if (updated.iniExtentUnit == 4)
                clause += "M";
        }
        return clause;
    }

    // Define a static method: iniTransClause
    //
    // SYNTAX: String iniTransClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:     an empty string, if iniTrans will not change after alteration; otherwise the formed
    //                           initial transaction clause, like " INITRANS iniTrans".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String iniTransClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written with the value from
        // getIniTransDefault.
        if ((bCreate && updated.iniTrans == -1)
                || (!bCreate && (current.iniTrans == updated.iniTrans)))
        {
            return "";
        }
        String clause = " INITRANS ";
        if (updated.iniTrans == -1)
            clause += getIniTransDefault();
        else
            clause += updated.iniTrans;
        return clause;
    }

    // Define a static method: initializeIOTOverflowTable
    //
    // SYNTAX: void initializeIOTOverflowTable(
    //            VdbAutoCommitSession conn,              // VDB conn
    //            VbosIOTAttributes current,     // attributes, object on which to initialize
    //            VbosIOTAttributes updated,     // attributes, object on which to initialize
    //            boolean bCreate,                            // bCreate, true, this is a create
    //            String owner,                               // input from VBO classes
    //            String tableName) ;                         // input from VBO classes
    //
    // Return value:
    //
    //    void:        no return value.
    //
    // Parameter description:
    //
    //    conn:           a VDB connection
    //    current:       the VbosIOTAttributes object that receives a copy of the updated overflow table.
    //    updated:       VbosIOTAttributes object on which to initialize.
    //    bCreate:       true, this is a create, false, this is an alter.
    //    owner:          The schema to which the table belongs. ( for alterations only )
    //    tableName:      The table on which to initialize. ( for alterations only )
    //
    // Logic Description:
    //
    //    if bCreate is true
    //        initialize both overflowTable attributes with new VbosStorageAttributes objects;
    //    else  / this is for a table alteration /
    //        initialize updated.overflowTable with new VbosStorageAttributes object;
    //        query the overflow storage information of the table and
    //        setup value for updated.overflowTable from the result set;
    //        current.overflowTable is set to a clone of updated.overflowTable.
    //
    public static void initializeIOTOverflowTable(VdbAutoCommitSession conn,
            VbosIOTAttributes current, VbosIOTAttributes updated,
            boolean bCreate, String owner, String tableName)
    {
        if (bCreate)
        {
            updated.overflowTable = new VbosStorageAttributes();
            current.overflowTable = new VbosStorageAttributes();
        }
        else /* this is for a table alteration */
        {
            // Only the updated copy is read from the database. The current copy is cloned from it
            // afterwards, so both start out equal.
            updated.overflowTable = new VbosStorageAttributes();
            VdbParamList params = new VdbParamList();
            params.addItem(owner);
            params.addItem(tableName);
            VdbStatement stmt = null;
            try
            {
                stmt = conn.createStatement(VbosTableSQLList.sqlList
                        .getSQLItem("OverflowStorageInfoIOT").doSubs(params));
                VdbResultSet rs = conn.executeQuery(stmt);
                // Only the first row is used. With no row, every field keeps its
                // VbosStorageAttributes default.
                if (rs.next())
                {
                    updated.overflowTable.iniExtent = rs.getInt(1);
                    // The query result is taken to be in kilobytes, so the unit is set to 2 (K)
                    // for both extents.
                    updated.overflowTable.iniExtentUnit = 2;
                    updated.overflowTable.nextExtent = rs.getInt(2);
                    updated.overflowTable.nextExtentUnit = 2;
                    updated.overflowTable.pctIncrease = rs.getInt(3);
                    updated.overflowTable.minExtent = rs.getInt(4);
                    updated.overflowTable.maxExtentUnlimited = false;
                    updated.overflowTable.maxExtent = rs.getInt(5);
                    updated.overflowTable.pctFree = rs.getInt(6);
                    updated.overflowTable.pctUsed = rs.getInt(7);
                    updated.overflowTable.iniTrans = rs.getInt(8);
                    updated.overflowTable.maxTrans = rs.getInt(9);
                    updated.overflowTable.freeLists = rs.getInt(10);
                    updated.overflowTable.freeListGroups = rs.getInt(11);
                }

                // Closed here on success and again in finally; the second close is wrapped so any
                // error from it is ignored.
                stmt.close();
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE
                        .out("VdbSQLException: VbosIOT.initializeIOTOverflowTable: "
                                + e.reason);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE
                        .out("VdbLostConnectionException: VbosIOT.initializeIOTOverflowTable: "
                                + e.reason);
                VxxtTRACE.stackTrace(e);
            }
            finally
            {
                try
                {
                    if (stmt != null)
                        stmt.close();
                }
                catch (Exception ex)
                {
                }
            }
            // The clone runs even after a query failure, so current always mirrors updated when
            // this method returns.
            current.overflowTable = (VbosStorageAttributes) updated.overflowTable
                    .clone();
        }

    }

    // Define a static method: initializeOverflowPartitions
    //
    // SYNTAX: void initializeOverflowPartitions(
    //            VdbAutoCommitSession conn,                 // VDB conn
    //            VbosIOTAttributes           current,     // attributes, object on which to initialize
    //            Vector                      updated,     // attributes, object on which to initialize
    //            boolean                     bCreate,     // bCreate, true, this is a create
    //            String  owner);                          // input from VBO classes
    //
    // Return value:
    //
    //    void:        no return value.
    //
    // Parameter description:
    //
    //    conn:           a VDB connection
    //    current:       the VbosIOTAttributes object whose overflow table name is used for the query.
    //    updated:       Vector object including VbosPartitionedStorageOnePartAttributes objects, on which to initialize.
    //    bCreate:       true, this is a create, false, this is an alter.
    //    owner:          The schema to which the table belongs.
    public static void initializeOverflowPartitions(VdbAutoCommitSession conn,
            VbosIOTAttributes current, Vector updated, boolean bCreate,
            String owner)
    {
        // Shared across the query and the loop; count is the position of the next vector element
        // to fill.
        VdbResultSet rs = null;
        int count = 0;
        if (bCreate)
        {
            // On creation every partition is only flagged as having overflow; its storage values
            // are left unchanged.
            for (int i = 0; i < updated.size(); i++)
            {
                ((VbosPartitionedStorageOnePartAttributes) updated.elementAt(i)).bOverflow = true;
            }
        }
        else /* this is for a table alteration */
        {
            VdbParamList params = new VdbParamList();
            // The partition dictionary view name is passed as the first substitution parameter of
            // the SQL item.
            params.addItem("sys.dba_tab_partitions");
            params.addItem(owner);
            params.addItem(current.overflowTableName);
            VdbStatement stmt = null;
            try
            {
                stmt = conn.createStatement(VbosTableSQLList.sqlList
                        .getSQLItem("OverflowPartitionsStorageInfo").doSubs(
                                params));
                rs = conn.executeQuery(stmt);
                while (rs.next())
                {
                    // Rows are matched to vector elements by position. A result with more rows
                    // than the vector holds throws ArrayIndexOutOfBoundsException, which is not
                    // caught here.
                    VbosOnePartitionAttributes overAttrs = ((VbosPartitionedStorageOnePartAttributes) updated
                            .elementAt(count++));
                    overAttrs.bOverflow = true;
                    overAttrs.overflowTablespace = rs.getString(1);
                    // As in the table query, the result is taken to be in kilobytes, so both
                    // iniExtentUnit and nextExtentUnit are set to 2 (K).
                    overAttrs.overflowTable.iniExtent = rs.getInt(2);
                    overAttrs.overflowTable.iniExtentUnit = 2;
                    overAttrs.overflowTable.nextExtent = rs.getInt(3);
                    overAttrs.overflowTable.nextExtentUnit = 2;
                    overAttrs.overflowTable.pctIncrease = rs.getInt(4);
                    overAttrs.overflowTable.minExtent = rs.getInt(5);
                    overAttrs.overflowTable.maxExtentUnlimited = false;
                    overAttrs.overflowTable.maxExtent = rs.getInt(6);
                    overAttrs.overflowTable.pctFree = rs.getInt(7);
                    overAttrs.overflowTable.pctUsed = rs.getInt(8);
                    overAttrs.overflowTable.iniTrans = rs.getInt(9);
                    overAttrs.overflowTable.maxTrans = rs.getInt(10);
                    overAttrs.overflowTable.freeLists = rs.getInt(11);
                    overAttrs.overflowTable.freeListGroups = rs.getInt(12);
                }
            }
            catch (VdbLostConnectionException ce)
            {
                VxxtTRACE
                        .out("VdbLostConnectionException: VbosIOT.initializeOverflowPartitions"
                                + ce.reason);
                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException ee)
            {
                VxxtTRACE.out("VdbSQLException: VbosIOT.initializeOverflowPartitions "
                        + ee.reason);
                VxxtTRACE.stackTrace();
            }
            finally
            {
                if (stmt != null)
                {
                    try
                    {
                        stmt.close();
                    }
                    catch (Exception exc)
                    {
                        VxxtTRACE.stackTrace();
                    }
                }
            }
        }
    }

    // Define a static method: internalCompare
    //
    // Internal compare. Compares two sets of IOT attributes and inserts any
    // differences into v. A null side is treated as missing, so all attributes
    // of the other side are inserted.
    static void internalCompare(VbosIOTAttributes one, VbosIOTAttributes two,
            VbzuDiffCollection v)
    {
        // Both arguments null would throw a NullPointerException on the first line here.
        if (one == null)
        {
            v.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD, null,
                    new VbzuIntegerDiffValue(two.pctThreshold));
            v.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN, null,
                    new VbzuStringDiffValue(two.includingCol));
            v.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, null,
                    new VbzuBoolDiffValue(two.bOverflow));
            // Storage entries for the overflow segment are listed only when the present side
            // actually has one.
            if (two.bOverflow)
            {
                internalCompare((VbosStorageAttributes) null,
                        two.overflowTable, v);
            }
            return;
        }
        else if (two == null)
        {
            v.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD,
                    new VbzuIntegerDiffValue(one.pctThreshold), null);
            v.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN,
                    new VbzuStringDiffValue(one.includingCol), null);
            v.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, new VbzuBoolDiffValue(
                    one.bOverflow), null);
            if (one.bOverflow)
            {
                internalCompare(one.overflowTable,
                        (VbosStorageAttributes) null, v);
            }
            return;
        }
        if (one.pctThreshold != two.pctThreshold)
        {
            v.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD,
                    new VbzuIntegerDiffValue(one.pctThreshold), new VbzuIntegerDiffValue(
                            two.pctThreshold));
        }
        // includingCol on both sides must be non-null here.
        if (!one.includingCol.equals(two.includingCol))
        {
            v.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN,
                    new VbzuStringDiffValue(one.includingCol), new VbzuStringDiffValue(
                            two.includingCol));
        }
        if (one.bOverflow != two.bOverflow)
        {
            v.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, new VbzuBoolDiffValue(
                    one.bOverflow), new VbzuBoolDiffValue(two.bOverflow));
        }
        // When either side has overflow, both tablespace names and both overflowTable objects are
        // read, so they must be set on both sides.
        if (one.bOverflow || two.bOverflow)
        {
            if (!one.overflowTablespace.equals(two.overflowTablespace))
            {
                v.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(
                        one.overflowTablespace), new VbzuStringDiffValue(
                        two.overflowTablespace));
            }
            internalCompare(one.overflowTable, two.overflowTable, v);
        }
    }

    // Define a static method: internalCompare
    //
    // SYNTAX: void internalCompare(  // internal compare for overflow clause
    //            VbosStorageAttributes one,      // one set of attributes, may be null
    //            VbosStorageAttributes two,      // another set of attributes, may be null
    //            VbzuDiffCollection v);          // difference vector to which output entries are to be emitted
    //
    // Return value:
    //
    //    void:        no return value.
    //
    // Parameter description:
    //
    //    one:        VbosStorageAttributes object, on which to find out if there
    //                    are attribute values different from two.
    //    two:        VbosStorageAttributes object, on which to find out if there
    //                    are attribute values different from one.
    //    v:              VbzuDiffCollection object,  It stores entry if any difference is found.
    //
    // Logic Description:
    //
    //    one and two are equal if each of the following attributes have the
    //        same value .
    static void internalCompare(VbosStorageAttributes one,
            VbosStorageAttributes two, VbzuDiffCollection v)
    {
        VbzuDiffSubobject objSubObj = VbzuDiffSubobject.IOT_OVERFLOW_STORAGE;
        // The subobject id stays null, so all entries are reported under IOT_OVERFLOW_STORAGE with
        // no further key.
        VbzuDiffSubobjectId id = null;
        // Only the extent-size entries can raise VbzuAssertionException. If one does, the extent
        // entries are skipped, but the remaining attributes below are still compared.
        try
        {
            if (one == null)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, objSubObj,
                        id, null, new VbzuIntKOrMDiffValue(two.iniExtent,
                                two.iniExtentUnit));
                v.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, objSubObj,
                        id, null, new VbzuIntKOrMDiffValue(two.nextExtent,
                                two.nextExtentUnit));
            }
            else if (two == null)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, objSubObj,
                        id, new VbzuIntKOrMDiffValue(one.iniExtent,
                                one.iniExtentUnit), null);
                v.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, objSubObj,
                        id, new VbzuIntKOrMDiffValue(one.nextExtent,
                                one.nextExtentUnit), null);
            }
            else
            {
                if (one.iniExtent != two.iniExtent
                        || one.iniExtentUnit != two.iniExtentUnit)
                {
                    v.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT,
                            objSubObj, id, new VbzuIntKOrMDiffValue(
                                    one.iniExtent, one.iniExtentUnit),
                            new VbzuIntKOrMDiffValue(two.iniExtent,
                                    two.iniExtentUnit));
                }
                if (one.nextExtent != two.nextExtent
                        || one.nextExtentUnit != two.nextExtentUnit)
                {
                    v.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT,
                            objSubObj, id, new VbzuIntKOrMDiffValue(
                                    one.nextExtent, one.nextExtentUnit),
                            new VbzuIntKOrMDiffValue(two.nextExtent,
                                    two.nextExtentUnit));
                }
            }
        }
        catch (VbzuAssertionException ve)
        {
            VxxtTRACE
                    .out("Exception from VbzuIntKOrMDiffValue VbosIOT.internCompare() : "
                            + ve.getMessage());
        }

        // From here on, one and two are null-checked again because the try block above did not
        // return.
        if (one == null)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.pctIncrease));
            v.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.minExtent));
            if (two.maxExtentUnlimited)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, null, new VbzuIntUnlimDiffValue());
            }
            else
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, null, new VbzuIntUnlimDiffValue(two.maxExtent));
            }
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.pctFree));
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.pctUsed));
            v.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.iniTrans));
            v.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.maxTrans));
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.freeLists));
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, objSubObj, id,
                    null, new VbzuIntegerDiffValue(two.freeListGroups));
            return;
        }
        else if (two == null)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctIncrease), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, objSubObj, id,
                    new VbzuIntegerDiffValue(one.minExtent), null);
            if (one.maxExtentUnlimited)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, new VbzuIntUnlimDiffValue(), null);
            }
            else
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, new VbzuIntUnlimDiffValue(one.maxExtent), null);
            }
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctFree), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctUsed), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.iniTrans), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.maxTrans), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.freeLists), null);
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.freeListGroups), null);
            return;
        }
        if (one.pctIncrease != two.pctIncrease)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctIncrease),
                    new VbzuIntegerDiffValue(two.pctIncrease));
        }
        if (one.minExtent != two.minExtent)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, objSubObj, id,
                    new VbzuIntegerDiffValue(one.minExtent),
                    new VbzuIntegerDiffValue(two.minExtent));
        }
        if ((one.maxExtent != two.maxExtent)
                || (one.maxExtentUnlimited != two.maxExtentUnlimited))
        {
            // The branches pass an unlimited value for whichever side is unlimited. If both are
            // unlimited but the stored numbers differ, the first branch still reports a change.
            if (two.maxExtentUnlimited)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, new VbzuIntUnlimDiffValue(one.maxExtent),
                        new VbzuIntUnlimDiffValue());
            }
            else if (one.maxExtentUnlimited)
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, new VbzuIntUnlimDiffValue(),
                        new VbzuIntUnlimDiffValue(two.maxExtent));
            }
            else
            {
                v.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, objSubObj,
                        id, new VbzuIntUnlimDiffValue(one.maxExtent),
                        new VbzuIntUnlimDiffValue(two.maxExtent));
            }
        }
        if (one.pctFree != two.pctFree)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctFree),
                    new VbzuIntegerDiffValue(two.pctFree));
        }
        if (one.pctUsed != two.pctUsed)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, objSubObj, id,
                    new VbzuIntegerDiffValue(one.pctUsed),
                    new VbzuIntegerDiffValue(two.pctUsed));
        }
        if (one.iniTrans != two.iniTrans)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.iniTrans),
                    new VbzuIntegerDiffValue(two.iniTrans));
        }
        if (one.maxTrans != two.maxTrans)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.maxTrans),
                    new VbzuIntegerDiffValue(two.maxTrans));
        }
        if (one.freeLists != two.freeLists)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.freeLists),
                    new VbzuIntegerDiffValue(two.freeLists));
        }
        if (one.freeListGroups != two.freeListGroups)
        {
            v.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, objSubObj, id,
                    new VbzuIntegerDiffValue(one.freeListGroups),
                    new VbzuIntegerDiffValue(two.freeListGroups));
        }
    }

    // Define a static method: isOverflowMaxExtentUnlimited
    //
    // Return value:
    //
    //    boolean:        getter method for maxExtentUnlimited attribute for overflow segment.
    //
    // Parameter description:
    //
    // attrs:         an instance of VbosIOTAttributes class.
    public static boolean isOverflowMaxExtentUnlimited(VbosIOTAttributes attrs)
            throws VboInsufficientInitException
    {
        return attrs.overflowTable.maxExtentUnlimited;
    }

    // Define a static method: maxExtentClause
    //
    // SYNTAX: String maxExtentClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:           an empty string, if maxExtent will not change after alteration; otherwise the formed
    //                      maximum extent clause, like " MAXEXTENTS maxExtent" or " MAXEXTENTS UNLIMITED".
    //
    // Parameter description:
    //
    //    current:            the current VbosStorageAttributes object of the table.
    //    updated:            the updated VbosStorageAttributes object of the table.
    //    bCreate:            true for creation; false for alterations
    private static String maxExtentClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // On creation the clause is left out only when there is no number and the unlimited flag
        // is not set. UNLIMITED takes precedence over any number held in maxExtent.
        if ((bCreate && updated.maxExtent == -1 && !updated.maxExtentUnlimited)
                || (!bCreate && ((current.maxExtent == updated.maxExtent) && (current.maxExtentUnlimited == updated.maxExtentUnlimited))))
        {
            return "";
        }
        String clause = " MAXEXTENTS ";
        if (updated.maxExtentUnlimited)
            clause += "UNLIMITED";
        else if (updated.maxExtent == -1)
        {
            // Derived MAXEXTENTS default: 60 times the block size in kilobytes, e.g. a 8192-byte
            // block gives 60 * 8192 / 1024 = 480. Integer division truncates, so a block size
            // under 18 bytes would give 0.
            clause += (60 * updated.dbBlockSize / 1024);
        }
        else
        {
            clause += updated.maxExtent;
        }
        return clause;
    }

    // Define a static method: maxTransClause
    //
    // SYNTAX: String maxTransClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:     an empty string, if maxTrans will not change after alteration; otherwise the formed
    //                            maximum tranactions clause, like " MAXTRANS maxTrans".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String maxTransClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written as MAXTRANS 255.
        if ((bCreate && updated.maxTrans == -1)
                || (!bCreate && (current.maxTrans == updated.maxTrans)))
        {
            return "";
        }
        String clause = " MAXTRANS ";
        if (updated.maxTrans == -1)
            clause += 255;
        else
            clause += updated.maxTrans;
        return clause;
    }

    // Define a static method: minExtentClause
    //
    // SYNTAX: String minExtentClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:           an empty string, if minExtent will not change after alteration; otherwise the formed
    //                      minimum extent clause, like " MINEXTENTS minExtent".
    //
    // Parameter description:
    //
    //    current:            the current VbosStorageAttributes object of the table.
    //    updated:            the updated VbosStorageAttributes object of the table.
    //    bCreate:            true for creation; false for alterations
    private static String minExtentClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written as MINEXTENTS 1.
        if ((bCreate && updated.minExtent == -1)
                || (!bCreate && (current.minExtent == updated.minExtent)))
        {
            return "";
        }
        String clause = " MINEXTENTS ";
        if (updated.minExtent == -1)
            clause += 1;
        else
            clause += updated.minExtent;
        return clause;
    }

    // Define a static method: nextExtentClause
    //
    // SYNTAX: String nextExtentClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:           an empty string, if next extent will not change after alteration; otherwise the formed
    //                      next extent clause, like " NEXT nextExtent (K or M optional)".
    //
    // Parameter description:
    //
    //    current:            the current VbosStorageAttributes object of the table.
    //    updated:            the updated VbosStorageAttributes object of the table.
    //    bCreate:            true for creation; false for alterations
    private static String nextExtentClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        if ((bCreate && updated.nextExtent == -1)
                || (!bCreate && ((current.nextExtent == updated.nextExtent) && (current.nextExtentUnit == updated.nextExtentUnit))))
        {
            return "";
        }
        String clause = " NEXT ";
        if (updated.nextExtent == -1)
            clause += (5 * updated.dbBlockSize);
        else
        {
            clause += updated.nextExtent;
            // unit 2 is kilobytes, unit 4 is megabytes
            if (updated.nextExtentUnit == 2)
                clause += "K";
            else if (updated.nextExtentUnit == 4)
                clause += "M";
        }
        return clause;
    }

    // Define a static method: optionsClause
    //
    // SYNTAX: String optionsClause(
    //            VbosStorageAttributes current,
    //            VbosStorageAttributes updated,
    //            int availParams,
    //            boolean bCreate);
    //
    // Return String:            the formed string, like " PCTFREE pctfree PCTUSED pctused INITRANS initTrans MAXTRANS maxTrans".
    //
    // Parameter description:
    //
    //    current:        the VbosStorageAttributes object of current storage segment
    //    updated:        the VbosStorageAttributes object of updated storage segment
    //    availParams: int bit mask of the available parameters: PCTFREE, PCTUSED,
    //                     INITRANS and MAXTRANS can be used to form the option string.
    //    bCreate:         boolean, true for creation; false for alterations
    //
    protected static String optionsClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, int availParams, boolean bCreate)
    {
        String clause = "";
        // Bits 4, 8, 1 and 2 select PCTFREE, PCTUSED, INITRANS and MAXTRANS. The text is built in
        // that order regardless of the bit values.
        if ((availParams & 4) > 0)
            clause += pctFreeClause(current, updated, bCreate);
        if ((availParams & 8) > 0)
            clause += pctUsedClause(current, updated, bCreate);
        if ((availParams & 1) > 0)
            clause += iniTransClause(current, updated, bCreate);
        if ((availParams & 2) > 0)
            clause += maxTransClause(current, updated, bCreate);
        return clause;
    }

    // Define a static method: pctFreeClause
    //
    // SYNTAX: String pctFreeClause(
    //            VbosStorageAttributes current,            // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                                   // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:     an empty string, if pctFree will not change after alteration; otherwise the formed
    //                            percentage free space clause, like " PCTFREE pctFree".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    private static String pctFreeClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written as PCTFREE 10.
        if ((bCreate && updated.pctFree == -1)
                || (!bCreate && (current.pctFree == updated.pctFree)))
        {
            return "";
        }
        String clause = " PCTFREE ";
        if (updated.pctFree == -1)
            clause += 10;
        else
            clause += updated.pctFree;
        return clause;
    }

    // Define a static method: pctIncreaseClause
    //
    // SYNTAX: String pctIncreaseClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:           an empty string, if pctIncrease will not change after alteration; otherwise the formed
    //                      percentage increase clause, like " PCTINCREASE pctIncrease".
    //
    // Parameter description:
    //
    //    current:            the current VbosStorageAttributes object of the table.
    //    updated:            the updated VbosStorageAttributes object of the table.
    //    bCreate:            true for creation; false for alterations
    private static String pctIncreaseClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written as PCTINCREASE 50.
        if ((bCreate && updated.pctIncrease == -1)
                || (!bCreate && (current.pctIncrease == updated.pctIncrease)))
        {
            return "";
        }
        String clause = " PCTINCREASE ";
        if (updated.pctIncrease == -1)
            clause += 50;
        else
            clause += updated.pctIncrease;
        return clause;
    }

    // Define a static method: pctUsedClause
    //
    // SYNTAX: String pctUsedClause(
    //            VbosStorageAttributes current,          // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,          // the updated segment attributes of the iot or overflow segment
    //            boolean bCreate);                       // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:     an empty string, if pctUsed will not change after alteration; otherwise the formed
    //                            percentage used space clause, like " PCTUSED pctUsed".
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    bCreate:    true for creation; false for alterations
    //
    private static String pctUsedClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, boolean bCreate)
    {
        // -1 marks "not specified". On alteration a change to -1 is written as PCTUSED 40.
        if ((bCreate && updated.pctUsed == -1)
                || (!bCreate && (current.pctUsed == updated.pctUsed)))
        {
            return "";
        }
        String clause = " PCTUSED ";
        if (updated.pctUsed == -1)
            clause += 40;
        else
            clause += updated.pctUsed;
        return clause;
    }

    // Define a static method: revert
    //
    // SYNTAX: void revert(
    //            VbosIOTAttributes current,     // object that reference the current IOT attributes
    //            VbosIOTAttributes updated); // object into which the current IOT attributes are to be copied
    //
    // Return value:
    // Parameter description:
    //
    //    current:        VbosIOTAttributes object that contains the attribute values as of the last update call.
    //    updated:        This object  will be updated with the attribute values from current.
    //
    // Logic Description:
    //
    //    copy the attribute values from current into updated;
    //    updated.overflowTable = current.overflowTable.clone();
    //
    public static void revert(VbosIOTAttributes current,
            VbosIOTAttributes updated)
    {
        updated.pctThreshold = current.pctThreshold;
        updated.bOverflow = current.bOverflow;
        updated.includingCol = current.includingCol;
        // The overflow attributes are cloned so that later edits to updated do not change current.
        // current.overflowTable must not be null.
        updated.overflowTable = (VbosStorageAttributes) current.overflowTable
                .clone();
        updated.overflowTableName = current.overflowTableName;
        updated.overflowTablespace = current.overflowTablespace;
    }

    // Define a static method: saveSelectiveState
    //
    // SYNTAX: void saveSelectiveState(
    //            VbosIOTAttributes current,     // object that reference the current IOT attributes
    //            VbosIOTAttributes updated,   // object that reference the updated IOT attributes
    //            int flags);                                     // not used
    //
    // Return value:
    // Parameter description:
    //
    //    current:        VbosIOTAttributes object that contains the attribute values as of the last update call.
    //    updated:        VbosIOTAttributes object from which to set current.
    //    flags:            not used.
    //
    // Logic Description:
    //
    //    copy pctThreshold, bOverflow and includingCol from updated into current;
    //    if updated has an overflow segment, current.overflowTable is set to a
    //    clone of updated.overflowTable.
    //
    protected static void saveSelectiveState(VbosIOTAttributes current,
            VbosIOTAttributes updated, int flags)
    {
        current.pctThreshold = updated.pctThreshold;
        current.bOverflow = updated.bOverflow;
        current.includingCol = updated.includingCol;
        // Without overflow, current keeps its previous overflow storage. The overflow table name
        // and tablespace are never copied here.
        if (updated.bOverflow)
        {
            current.overflowTable = (VbosStorageAttributes) updated.overflowTable
                    .clone();
        }
    }

    // Define a static method: setIncludingCol
    //
    // Parameter description:
    //
    //    attrs:            an instance of VbosIOTAttributes class.
    //    includingCol:        the new value for attrs.includingCol.
    public static void setIncludingCol(VbosIOTAttributes attrs,
            String includingCol)
    {
        attrs.includingCol = includingCol;
    }

    // Define a static method: setOverflowFreeListGroups
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    freeListGroups:        the new value for attrs.overflowTable.freeListGroups.
    public static void setOverflowFreeListGroups(VbosIOTAttributes attrs,
            int freeListGroups) throws VboInsufficientInitException
    {
        attrs.overflowTable.freeListGroups = freeListGroups;
    }

    // Define a static method: setOverflowFreeLists
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    freeLists:             the new value for attrs.overflowTable.freeLists.
    public static void setOverflowFreeLists(VbosIOTAttributes attrs,
            int freeLists) throws VboInsufficientInitException
    {
        attrs.overflowTable.freeLists = freeLists;
    }

    // Define a static method: setOverflowIniExtent
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    iniExtent:            the new value for attrs.overflowTable.iniExtent.
    public static void setOverflowIniExtent(VbosIOTAttributes attrs,
            int iniExtent) throws VboInsufficientInitException
    {
        attrs.overflowTable.iniExtent = iniExtent;
    }

    // Define a static method: setOverflowIniExtentUnit
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    iniExtentUnit:        the new value for attrs.overflowTable.iniExtentUnit.
    public static void setOverflowIniExtentUnit(VbosIOTAttributes attrs,
            int iniExtentUnit) throws VboInsufficientInitException
    {
        attrs.overflowTable.iniExtentUnit = iniExtentUnit;
    }

    // Define a static method: setOverflowIniTrans
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    iniTrans:             the new value for attrs.overflowTable.iniTrans.
    public static void setOverflowIniTrans(VbosIOTAttributes attrs,
            int iniTrans) throws VboInsufficientInitException
    {
        attrs.overflowTable.iniTrans = iniTrans;
    }

    // Define a static method: setOverflowMaxExtent
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    maxExtent:            the new value for attrs.overflowTable.maxExtent.
    public static void setOverflowMaxExtent(VbosIOTAttributes attrs,
            int maxExtent) throws VboInsufficientInitException
    {
        attrs.overflowTable.maxExtent = maxExtent;
    }

    // Define a static method: setOverflowMaxExtentUnlimited
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    maxExtentUnlimited:   the new value for whether overflow segment has unlimited maximum number of extents.
    public static void setOverflowMaxExtentUnlimited(VbosIOTAttributes attrs,
            boolean maxExtentUnlimited) throws VboInsufficientInitException
    {
        attrs.overflowTable.maxExtentUnlimited = maxExtentUnlimited;
    }

    // Define a static method: setOverflowMaxTrans
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    maxTrans:             the new value for attrs.overflowTable.maxTrans.
    public static void setOverflowMaxTrans(VbosIOTAttributes attrs, int maxTrans)
            throws VboInsufficientInitException
    {
        attrs.overflowTable.maxTrans = maxTrans;
    }

    // Define a static method: setOverflowMinExtent
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    minExtent:            the new value for attrs.overflowTable.minExtent.
    //
    public static void setOverflowMinExtent(VbosIOTAttributes attrs,
            int minExtent) throws VboInsufficientInitException
    {
        attrs.overflowTable.minExtent = minExtent;
    }

    // Define a static method: setOverflowNextExtent
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    nextExtent:            the new value for attrs.overflowTable.nextExtent.
    public static void setOverflowNextExtent(VbosIOTAttributes attrs,
            int nextExtent) throws VboInsufficientInitException
    {
        attrs.overflowTable.nextExtent = nextExtent;
    }

    // Define a static method: setOverflowNextExtentUnit
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    nextExtentUnit:       the new value for attrs.overflowTable.nextExtentUnit.

    public static void setOverflowNextExtentUnit(VbosIOTAttributes attrs,
            int nextExtentUnit) throws VboInsufficientInitException
    {
        attrs.overflowTable.nextExtentUnit = nextExtentUnit;
    }

    // Define a static method: setOverflowPctFree
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    pctFree:               the new value for attrs.overflowTable.pctFree.
    public static void setOverflowPctFree(VbosIOTAttributes attrs, int pctFree)
            throws VboInsufficientInitException
    {
        attrs.overflowTable.pctFree = pctFree;
    }

    // Define a static method: setOverflowPctIncrease
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    pctIncrease:          the new value for attrs.overflowTable.pctIncrease.
    public static void setOverflowPctIncrease(VbosIOTAttributes attrs,
            int pctIncrease) throws VboInsufficientInitException
    {
        attrs.overflowTable.pctIncrease = pctIncrease;
    }

    // Define a static method: setOverflowPctUsed
    //
    // Parameter description:
    //
    //    attrs:                 an instance of VbosIOTAttributes class.
    //    pctUsed:              the new value for attrs.overflowTable.pctUsed.
    public static void setOverflowPctUsed(VbosIOTAttributes attrs, int pctUsed)
            throws VboInsufficientInitException
    {
        attrs.overflowTable.pctUsed = pctUsed;
    }

    // Define a static method: setOverflowSeg
    //
    // Parameter description:
    //
    //    attrs:            an instance of VbosIOTAttributes class.
    //    bOverflow:           the new value for attrs.bOverflow.
    public static void setOverflowSeg(VbosIOTAttributes attrs, boolean bOverflow)
    {
        attrs.bOverflow = bOverflow;
    }

    // Define a static method: setOverflowTablespace
    //
    // Parameter description:
    //
    //    attrs:              an instance of VbosIOTAttributes class.
    //    overflowTablespace:  the new value for attrs.overflowTablespace.
    public static void setOverflowTablespace(VbosIOTAttributes attrs,
            String overflowTablespace)
    {
        attrs.overflowTablespace = overflowTablespace;
    }

    // Define a static method: setPctThreshold
    //
    // Parameter description:
    //
    //    attrs:           an instance of VbosIOTAttributes class.
    //    pctThreshold:   the new value for attrs.pctThreshold
    //
    public static void setPctThreshold(VbosIOTAttributes attrs,
            short pctThreshold)
    {
        attrs.pctThreshold = pctThreshold;
    }

    // Define a private static method: storageClause
    //
    // SYNTAX:  String storageClause(
    //            VbosStorageAttributes current,           // the current segment attributes of the iot or overflow segment
    //            VbosStorageAttributes updated,           // the updated segment attributes of the iot or overflow segment
    //            int availParams,  // define bit flags which of the storage options can be used
    //            boolean bCreate);                        // boolean, true for creation, false for alterations
    //
    // Return value:
    //
    //    String:     Returns " STORAGE ( storage params )", or an empty string if no storage
    //                parameter is to be set.
    //
    // Parameter description:
    //
    //    current:      the current VbosStorageAttributes object of the table.
    //    updated:      the updated VbosStorageAttributes object of the table.
    //    availParams:  int bit mask of the available parameters: INITIAL, NEXT, MINEXTENTS,
    //                     MAXEXTENTS, PCTINCREASE, FREELISTS, FREELIST GROUPS and BUFFER_POOL
    //                     can be used to form the storage string.
    //    bCreate:      boolean, true for creation; false for alterations

    private static String storageClause(VbosStorageAttributes current,
            VbosStorageAttributes updated, int availParams, boolean bCreate)
    {
        String clause = "";
        // Bits 0x10 to 0x400 and 0x40000 select the storage sub-clauses. Note that PCTINCREASE
        // (0x40) is placed after MAXEXTENTS (0x100) in the text.
        if ((availParams & 0x10) > 0)
            clause += iniExtentClause(current, updated, bCreate);
        if ((availParams & 0x20) > 0)
            clause += nextExtentClause(current, updated, bCreate);
        if ((availParams & 0x80) > 0)
            clause += minExtentClause(current, updated, bCreate);
        if ((availParams & 0x100) > 0)
            clause += maxExtentClause(current, updated, bCreate);
        if ((availParams & 0x40) > 0)
            clause += pctIncreaseClause(current, updated, bCreate);
        if ((availParams & 0x200) > 0)
            clause += freeListsClause(current, updated, bCreate);
        if ((availParams & 0x400) > 0)
            clause += freeListGroupsClause(current, updated, bCreate);
        if ((availParams & 0x40000) > 0)
            clause += bufferPoolClause(current, updated, bCreate);
        // An empty result means nothing changed, so no empty "STORAGE ()" is emitted.
        if (clause.equals(""))
            return clause;
        return new StringBuffer(" STORAGE (").append(clause).append(")")
                .toString();
    }

    // Define a static method: tablespaceClause
    //
    // Forms the table space part of the IOT overflow DDL statement.
    //
    //    Parameters:
    //           current        current IOT attributes
    //           updated        updated IOT attributes
    //           bCreate       boolean: true - this is a create
    //                                  false - this is an alter
    //
    //    Returns:   the tablespace clause, or an empty string if the overflow
    //               tablespace is not set, not changed, or is the message 4529 value
    public static String tablespaceClause(VbosIOTAttributes current,
            VbosIOTAttributes updated, boolean bCreate)
    {
        String clause = "";
        // On alteration this requires updated.overflowTablespace to be non-null. On creation a
        // null tablespace is allowed and handled by the next test.
        if (bCreate || !updated.overflowTablespace.equals(current.overflowTablespace))
        {
            clause = updated.overflowTablespace;
        }
        if (clause != null && !clause.equals(""))
        {
            // The localized text of message 4529 is treated as "no tablespace chosen", so no
            // TABLESPACE clause is written for it.
            if (clause.equals(vboMsgBundle.getMessage("4529", false)))
                return "";
            return new StringBuffer(" TABLESPACE \"").append(clause).append("\"")
                    .toString();
        }
        else
            return "";
    }
}
