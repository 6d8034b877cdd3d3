/*
 * Property table for a generic resource. Read-only mode reads the monitorable-data XML and
 * editable mode reads configuration properties; XML-typed rows are locked in both modes.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GenResourceParamTable extends ResourceParamTable {
	/**
	 * Kept so that isReadOnly can answer for each non-XML row.
	 */
	private boolean m_readOnly;
	
	public GenResourceParamTable(StandbyParamPage page, boolean readOnly,
                              VboResource vboObj,
                              StandbyContext ctx) {
		super(readOnly ? "XMLNONSTANDARDMONITORABLEDATA"
								   : "XMLCONFIGURATIONPROPERTIES",
          page, readOnly, vboObj, ctx );
		
		m_readOnly = readOnly;
	}

	protected String getDescription(int row) {
		// The description comes from column 3 of the XML row that translateRowNumber maps the
		// display row to.
		return ( m_xmlTable.rows[ translateRowNumber( row ) ][3] );
	}

	public boolean isReadOnly(int row) {
		// XML-typed rows stay locked even when the table is editable.
		if ( isRowXMLType(row) ) {
			return true;
		}
		else {
			return m_readOnly;
		}
	}
	 
	/*
	 * Builds the state menu from the states of the resource info.
	 */
	protected String[] makeStateMenu() {
		try {
			// The menu comes from the resource's own state list; after either exception an error
			// box is shown and the method returns null.
			return(prettyStateMenu( m_obj.getResourceInfo().states) );
		}
		catch (VboInitFailureException vboIFE) {
			VxxtTRACE.out("VboInitFailureException from ResourceParamTable::makeStateMenu" +
					vboIFE.reason);
			VxxUtil.displayExceptionBox( vboIFE );
		}
		catch (VboInsufficientInitException vboIIE) {
			VxxtTRACE.out("VboInsufficientInitException from ResourceParamTable::makeStateMenu");
			VxxUtil.displayExceptionBox( vboIIE );
		}
		return null;
	} // end method makeStateMenu()

	protected boolean showThisRow(String[] row) {
			return StandbyProperties.isVisible(row[0], false);
	} // end method showThisRow(String[])
} // end public class GenResourceParamTable
