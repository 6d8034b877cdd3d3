package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;

/**
 * The data browser's column page shows the columns of one table: the table name is left out.
 */
public class VtosDBPropertyTableCustomizer implements PropertyTableCustomizer
{
	public void customize(PropertyTable table)
	{
		// Columns are hidden by property name, so this works wherever the tableName property sits.
		for (int i = 0; i < table.getPropertyCount(); i++)
			if (table.getPropertyAt(i).getName().equals("tableName"))
				table.setColumnVisible(i, false);
	}
}
