package oracle.sysman.vto.lmviewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.util.sql.SQLGenerator;

/**
 * Writes the graphical filter of a search as the WHERE text over the log contents view: dates
 * (the TIMESTAMP column) as TO_DATE of their text, other values as SQL literals.
 */
public class CustomSQLGenerator extends SQLGenerator
{
    public String getValueString(DataDescriptor d, Object value)
    {
        if (value instanceof Date)
        {
            // The Java pattern and the Oracle mask match field for field (HH and HH24 both run
            // 0–23), so 2:05 pm is written as 14:05:00. A new format is made on each call.
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date)value);
            return "TO_DATE('" + text + "', 'YYYY-MM-DD HH24:MI:SS')";
        }
        return super.getValueString(d, value);
    }
}
