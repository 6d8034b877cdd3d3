/*
 * Gives a typed reading of one slice of a VtdMessage buffer, located by start index and length,
 * and tagged with a type code. The slice can be read as a double, an int, text in the message's
 * encoding, a number made of byte pairs, or a copy of the raw bytes. If a text encoding is not
 * supported, the readers show error 10000 in a box, write a trace and a stack trace, and return
 * their default value.
 */
package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdMessageParam
{

    /**
     * Index and length are stored without any check against the buffer's size, so a bad pair fails
     * only when a reader touches the bytes.
     */
    VtdMessageParam(VtdMessage msg, int type, int length, int index)
    {
        m_message = msg;
        m_type = type;
        m_length = length;
        m_index = index;
    }

    public double DData()
    {
        return DData(0);
    }

    /**
     * skip drops that many bytes from the end of the slice before parsing, and DData() passes 0.
     * Only the encoding exception is caught, so text that is not a number throws
     * NumberFormatException to the caller.
     */
    double DData(int skip)
    {
        Double val = new Double(0.0D);

        if (m_length == 0)
        {
            val = 0.0D;
        } else
        {

            try
            {
                // The digits are always decoded as ISO-8859-1, one char per byte, whatever
                // encoding the message carries.
                String valString = new String(m_message.getBuffer(), m_index, m_length - skip, "8859_1");

                val = new Double(valString);

            } catch (UnsupportedEncodingException cee)
            {
                Object args[] = {
                    m_message.getCharacterEncoding()
                };

                VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));

                Vtd.TRACE("VtdMessageParam.DData : UnsupportedEncodingException = " + m_message.getCharacterEncoding());
                cee.printStackTrace();
            }

        }

        return val.doubleValue();
    }

    public int IData()
    {
        return IData(0);
    }

    /**
     * skip trims trailing bytes as in DData, and a NumberFormatException from non-numeric text
     * also reaches the caller.
     */
    int IData(int skip)
    {
        // As in DData, an empty field gives 0 without being parsed.
        Integer val = new Integer(0);
        if (m_length == 0)
        {
            return val.intValue();
        }
        String valString = null;

        try
        {
            valString = new String(m_message.getBuffer(), m_index, m_length - skip, "8859_1");
            val = new Integer(valString);

        } catch (UnsupportedEncodingException cee)
        {
            Object args[] = {
                m_message.getCharacterEncoding()
            };
            VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));
            Vtd.TRACE("VtdMessageParam.IData : UnsupportedEncodingException = " + m_message.getCharacterEncoding());
            cee.printStackTrace();
        }
        return val.intValue();
    }

    /**
     * Reads pair i (only 0 or 1) of two bytes and returns first*100+second. For example, bytes 8
     * and 1 give 801. Any other i returns -1.
     */
    protected int N2Data(int i)
    {
        if (i < 0 || i > 1)
        {

            return -1;
        } else
        {
            return m_message.getBufferByte(m_index + i * 2) * 100 + m_message.getBufferByte(m_index + i * 2 + 1);

        }
    }

    /**
     * Same value as N2Data(0), but with no range check.
     */
    public int NData()
    {
        return m_message.getBufferByte(m_index) * 100 + m_message.getBufferByte(m_index + 1);
    }

    /**
     * Uses the platform default charset when the message has no encoding. If the encoding is
     * unsupported it returns null.
     */
    public String SData()
    {
        String s = null;
        try
        {
            if (m_message.getCharacterEncoding() != null)
            {
                s = new String(m_message.getBuffer(), m_index, m_length, m_message.getCharacterEncoding());
            } else
            {
                s = new String(m_message.getBuffer(), m_index, m_length);
            }
        } catch (UnsupportedEncodingException cee)
        {
            Object args[] = {
                m_message.getCharacterEncoding()
            };
            VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));
            Vtd.TRACE("VtdMessageParam.SData : UnsupportedEncodingException = " + m_message.getCharacterEncoding());
            cee.printStackTrace();
        }

        return s;
    }

    int getIndex()
    {
        return m_index;
    }

    public int getLength()
    {
        return m_length;
    }

    /**
     * Returns a new array, so changing it leaves the message buffer as it was.
     */
    public byte[] getRaw()
    {
        byte raw[] = new byte[m_length];
        System.arraycopy(m_message.getBuffer(), m_index, raw, 0, m_length);

        return raw;
    }

    public int getType()
    {
        return m_type;
    }

    /**
     * Removes one trailing NUL char, if there is one, before parsing. For example, "42\0" gives
     * 42. On any parse failure it shows error 10016 and returns 0.
     */
    public static int toInt(VtdString theString)
    {
        int iValue = 0;
        StringBuffer sb = new StringBuffer(theString.get());
        if (sb.charAt(sb.length() - 1) == 0)
        {

            sb.setLength(sb.length() - 1);
        }
        String s = new String(sb);
        try
        {
            iValue = (new Integer(s)).intValue();
        } catch (Throwable e)
        {
            Object args[] = {
                theString.toString()
            };
            VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10016", args)));
            Vtd.TRACE("  * ERROR converting parameter to int: " + theString.toString());
        }
        return iValue;
    }

    /**
     * Gives, for example, "<VtdMessageParam:MSG_5:3:4>" for message type 5, parameter type 3 and
     * length 4.
     */
    public String toString()
    {
        return new String((new StringBuffer()).append("<VtdMessageParam:MSG_").append(m_message.getType()).append(":").append(m_type).append(":").append(m_length).append(">").toString());
    }

    VtdMessage m_message;
    int m_type;
    int m_length;
    int m_index;
}
