/*
 * Provides the single shared instance sqlList, whose private constructor registers the
 * GetLobDetails query for reading one LOB column's details from sys.dba_lobs.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosLobSQLList extends VdbSQLList
{
	static final VbosLobSQLList sqlList = new VbosLobSQLList();
	static final long serialVersionUID = 8091108471282606591L;

	private VbosLobSQLList()
	{
		// The three %s slots are filled in order with table, owner and column; DECODE turns YES
		// into 1 and anything else into 0.
		this.addSQLItem("GetLobDetails",
		                 "select " +
		                         " SEGMENT_NAME," +
		                         "INDEX_NAME, " +
		                         "CHUNK, " +
		                         "PCTVERSION, " +
		                         "DECODE(CACHE,'YES',1,0), " +
		                         "DECODE(LOGGING,'YES',1,0), " +
		                         "DECODE(IN_ROW,'YES',1,0) " +
		                         "from sys.dba_lobs " +
		                         "where TABLE_NAME = '%s'" +
		                         "and owner = '%s' " +
		                         "and COLUMN_NAME = '%s'");
	}
}
