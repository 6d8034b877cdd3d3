/*
 * Describes a two-column grid of every object one schema owns, with object names as column 0 and
 * types as column 1. Its multi-column property prefixes item IDs with the schema, and its query
 * merges plain objects, partitions, object types and collection types. Selections made from the
 * grid are stamped with type 19 and the schema name.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;

public class VttsObjectsProxyViewBySchema extends VttGridProxy 
  implements PopupMenuSource
{
  private String m_schema;
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  public VttsObjectsProxyViewBySchema(DataDrivenTree tree, String schema)
  {
    super(tree);
    m_schema = schema;
  }

  // Doubles single quotes so the value can sit inside a SQL string literal
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty p = new EMMCWProperty(null, null);
    // IDs become "SCHEMA.name" from column 0, for example "SCOTT.EMP".
    p.idPrefix = m_schema + ".";
    p.idColumns = new int[1];
    p.idColumns[0] = 0;

    p.typeColumn = 1;

    p.setColumnHeaderMsgID("Vto", new String[] { "5260", "5261" });

    // A schema such as O'NEIL is written into the query as 'O''NEIL'.
    String owner = escapeLiteral(m_schema);
    // Four queries are unioned: ordinary objects without types or partitions, partitions listed as
    // "table.partition", object types shown as OBJECT TYPE, and collection types mapped to TABLE
    // TYPE or ARRAY TYPE; rows are sorted by name, then type.
    p.dataSourceSQL = "SELECT object_name \"Object\", object_type \"Object Type\" FROM sys.dba_objects WHERE owner = '" + owner + "' AND object_type not in('TYPE', 'TYPE BODY', 'TABLE PARTITION', 'INDEX PARTITION')" + " UNION" + " SELECT object_name || '.' ||  subobject_name \"Object\", object_type \"Object Type\"" + " FROM sys.dba_objects" + " WHERE owner = '" + owner + "' AND object_type in('TABLE PARTITION', 'INDEX PARTITION')" + " UNION" + " SELECT type_name \"Object\", 'OBJECT TYPE' \"Object Type\"" + " FROM sys.dba_types" + " WHERE owner = '" + owner + "' AND typecode = 'OBJECT'"
	+ " UNION" + " SELECT type_name \"Object\", decode(coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', coll_type) \"Object Type\"" + " FROM sys.dba_coll_types" + " WHERE owner = '" + owner + "'" + " ORDER BY 1,2";

    p.defaultColumnWidths = new int[2];
    p.defaultColumnWidths[0] = 250;
    p.defaultColumnWidths[1] = 110;

    return p;
  }

  protected String getSQLforMCW()
  {
    // A simpler single-table listing, with names cut to 50 characters and the same sort order.
    return "SELECT substr(object_name, 0, 50) \"Object\",  object_type \"Object Type\" FROM sys.dba_objects WHERE owner = '"+
				escapeLiteral(m_schema)+ "' ORDER BY 1, 2";
  }

  protected int getVxxObjectId()
  {
    return 19;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    // Type 19 is set first only when none is present (-1), so the parent call sees a type.
    if (selection.getVxxType() == -1) 
      selection.setVxxType(19);

    super.setSelectionInfo(selection, item);

    // Whatever type and data the parent sets are overwritten with 19 and the schema name.
    selection.setVxxType(19);
    selection.setData(m_schema);
  }

}
