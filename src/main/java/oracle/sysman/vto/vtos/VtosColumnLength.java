package oracle.sysman.vto.vtos;

import java.util.StringTokenizer;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A character column's length as typed in the column grid: a number, optionally followed by its
 * unit (BYTE or CHAR); with no unit the database's default length semantics apply.
 */
public class VtosColumnLength
{
	private short m_length = 0;

	private String m_lengthUnit = "";

	/**
	 * Reads "20", "20 CHAR" or "20 byte"; a length that is not a number is 0, an unknown unit none.
	 */
	public VtosColumnLength(String text)
	{
		// A null text is read as empty, which leaves length 0 and no unit.
		StringTokenizer tokens = new StringTokenizer(text == null ? "" : text);
		if (tokens.hasMoreTokens())
		{
			try
			{
				// A length outside the short range also throws, so "40000" reads as 0 just like
				// "abc".
				m_length = Short.parseShort(tokens.nextToken());
			}
			catch (NumberFormatException e)
			{
				m_length = 0;
			}
		}
		if (tokens.hasMoreTokens())
		{
			// The unit matches in any case, so "20 byte" gives BYTE; any token after the unit is
			// ignored.
			String unit = tokens.nextToken().toUpperCase();
			if (unit.equals("BYTE") || unit.equals("CHAR"))
				m_lengthUnit = unit;
		}
	}

	public short getLength()
	{
		return m_length;
	}

	/**
	 * BYTE, CHAR, or "" for the database's default.
	 */
	public String getLengthUnit()
	{
		return m_lengthUnit;
	}

	/**
	 * The database's default length semantics (BYTE when it has none, as before 9i).
	 */
	public static String getNLSLengthSemantics(VboDBObject obj)
	{
		try
		{
			String[][] rows = obj.executeQuery(new VtosSchemaSQLList().getSQLItem("GetLengthSemantics").getStatement());
			// A query result with no row, or a null or empty value, falls through to BYTE, as does
			// any exception, which is only traced.
			if (rows.length > 0 && rows[0][0] != null && rows[0][0].length() > 0)
				return rows[0][0].toUpperCase();
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosColumnLength.getNLSLengthSemantics: " + e);
		}
		return "BYTE";
	}
}
