/*
 * Holds a user-defined analysis as a vector of analysis-class objects plus auto-scale and legend
 * flags, and gives it a custom Java serialized form. writeObject writes a version number, the
 * class count, each class object and then the two flags, and readObject reads them back in that
 * same order. readObject reads each flag only when the stored version is high enough.
 * loadAnalysisDetails turns stored definition bytes into an instance through VtdObjectInputStream,
 * retrying in the other stream mode on StreamCorruptedException, then attaches the caller's
 * header. Any Throwable on that path is wrapped in a VtdException.
 */
package oracle.sysman.vtp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObjectInputStream;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpUserAnalysis extends VtpAnalysis implements Serializable
{
    
    /**
     * An explicit UID keeps previously stored definitions readable; changing it makes existing
     * streams fail to deserialize.
     */
    static final long serialVersionUID = -6227725022767222399L;
    /**
     * readObject overwrites this with the stored version, which decides which flags are read; for
     * example, a stored 1551 reads auto-scale but not the legend flag.
     */
    private int m_version = 90000;
    private Vector m_analysisClasses;

    public VtpUserAnalysis()
    {
        // Only this constructor sets auto-scale off and legend on; the header constructor leaves
        // both as the superclass sets them.
        m_analysisClasses = new Vector();
        m_autoScale = false;
        m_showLegend = true;
    }

    public VtpUserAnalysis(VtdAnalysisHeader analysisHeader)
    {
        super(analysisHeader);
        m_analysisClasses = new Vector();
    }

    public Vector getClasses()
    {
        return m_analysisClasses;
    }

    /**
     * The flag is ignored; this returns the same live vector as getClasses(), so a caller's edits
     * change the analysis.
     */
    public Vector getClasses(boolean flag)
    {
        return m_analysisClasses;

    }

    /**
     * Deserializes a user analysis from its stored definition and attaches the given header.
     * @param a_appContext
     * @param a_analysisHeader
     * @param a_analysisDefinition
     * @return the deserialized analysis
     * @throws VtdException if the definition cannot be read
     */
    static public VtpAnalysis loadAnalysisDetails(VtdAppContext a_appContext,
            VtdAnalysisHeader a_analysisHeader, byte[] a_analysisDefinition)
            throws VtdException
    {
        Vtd.TRACE("VtpUserAnalysis.loadAnalysisDetails");
        VtpAnalysis v = null;
        try
        {
            try
            {
                ByteArrayInputStream ba = new ByteArrayInputStream(
                        a_analysisDefinition);
                VtdObjectInputStream is = new VtdObjectInputStream(ba,
                        false);
                // A wrong type here throws ClassCastException, which the outer catch turns into a
                // VtdException.
                v = (VtpUserAnalysis) is.readObject();
            } catch (StreamCorruptedException ex)
            {
                /*
                 * The stream could not be read this way; retry reading
                 * the same bytes with the alternate stream mode.
                 */
                Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
                // A fresh stream over the same bytes is needed because the failed attempt already
                // consumed part of the first one.
                ByteArrayInputStream ba = new ByteArrayInputStream(
                        a_analysisDefinition);
                VtdObjectInputStream is = new VtdObjectInputStream(ba,
                        true);
                v = (VtpUserAnalysis) is.readObject();
            }

            // The header comes from the caller, not from the definition bytes.
            v.setHeader(a_analysisHeader);
            return v;

        } catch (Throwable e)
        {
            // The error's text becomes the sole argument of message 0097, reported with error code
            // 3.
            Object args[] =
            {
                    e.toString() };
            throw new VtdException(new VtdError(3, VtpStr
                    .formatMessage("0097", args)), true);

        }
    }

    public boolean preShowAnalysis(boolean a_makeVisible, boolean a_isModal)
    {
        return true;
    }

    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException
    {

        Vtd.TRACE("VtpUserAnalysis.readObject");

        m_version = s.readInt();
        // Field initializers and constructors do not run during deserialization, so without this
        // the vector would be null.
        m_analysisClasses = new Vector();
        int count = s.readInt();

        for (int i = 0; i < count; i++)
        {
            VtpAnalysisClass analysisClass = (VtpAnalysisClass) s.readObject();
            m_analysisClasses.addElement(analysisClass);
        }

        // Both flags are read only when the stored version is at least 1551 and 1552 respectively;
        // otherwise they keep their current values.
        if (m_version >= 1551) m_autoScale = s.readBoolean();
        if (m_version >= 1552) m_showLegend = s.readBoolean();
    }

    /**
     * Stores the caller's vector itself, so later changes by the caller affect this analysis.
     */
    public void setClasses(Vector classes)
    {
        m_analysisClasses = classes;
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
        Vtd.TRACE("VtpUserAnalysis.writeObject");

        s.writeInt(m_version);
        // The count precedes the elements so readObject knows how many objects to read.
        s.writeInt(m_analysisClasses.size());
        Enumeration enumeration = m_analysisClasses.elements();
        while (enumeration.hasMoreElements())
        {
            s.writeObject((VtpAnalysisClass) enumeration.nextElement());
        }
        // Both flags are always written, and since the written version 90000 is at least 1552,
        // readObject reads both back.
        s.writeBoolean(m_autoScale);
        s.writeBoolean(m_showLegend);
    }

}
