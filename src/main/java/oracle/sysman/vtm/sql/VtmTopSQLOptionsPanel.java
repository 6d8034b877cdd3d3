/*
 * Supplies the Top SQL options panel with its filter criteria and its label by overriding two
 * superclass methods. addNonResFilters appends filters to the vector it is given, and each filter
 * pairs a key with a label from the message catalog, an operator and numeric settings. getLabel
 * returns the panel's name, also from the catalog.
 */
package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtm.detailPanel.VtmFilterPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The VtmTopSQLOptionsPanel is a filter panel
 * listing the criteria that the user can select
 * for the reporting of Top SQL.
 */
public class VtmTopSQLOptionsPanel extends VtmFilterPanel
{
  //================================================
  // overriding superclass methods
  //================================================  
  
  /**
   * Protected helper method to create <b>Filter</b>
   * objects for the non resource consumption ("res"
   * Filters).
   *
   * @param   filters   The <code>Vector</code>
   */
  protected void addNonResFilters( Vector filters )
  {
    // Filters are appended in the order written here, not in key order, so reordering these calls
    // reorders the vector. The message ids run consecutively from this entry to the last.
    filters.addElement( new Filter(
        "RES_FILTER_13",
        VtmMessage.getMessage( "5358" ),
        GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_08",
      VtmMessage.getMessage( "5359" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_14",
      VtmMessage.getMessage( "5360" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_15",
      VtmMessage.getMessage( "5361" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_04",
      VtmMessage.getMessage( "5362" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_01",
      VtmMessage.getMessage( "5363" ), 
      GT, 1, 0, 9999999, 0  ) );

    filters.addElement( new Filter( 
      "RES_FILTER_10",
      VtmMessage.getMessage( "5364" ), 
      GT, 1, 0, 9999999, 0  ) );

    filters.addElement( new Filter( 
      "RES_FILTER_12",
      VtmMessage.getMessage( "5365" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_33",
      VtmMessage.getMessage( "5366" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_34",
      VtmMessage.getMessage( "5367" ), 
      GT, 1, 0, 9999999, 0 ) );

    // Unlike its neighbours, this entry uses LT with 2 and an upper bound of 100, instead of GT
    // with 1 and 9999999.
    filters.addElement( new Filter( 
      "RES_FILTER_27",
      VtmMessage.getMessage( "5368" ), 
      LT, 2, 0, 100, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_28",
      VtmMessage.getMessage( "5369" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_29",
      VtmMessage.getMessage( "5370" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_30",
      VtmMessage.getMessage( "5371" ), 
      GT, 1, 0, 9999999, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_31",
      VtmMessage.getMessage( "5372" ), 
      GT, 1, 0, 9999999, 0 ) );

    // From here, five entries pass CT and a single trailing 0 with no range arguments, so they use
    // a shorter Filter constructor.
    filters.addElement( new Filter( 
      "RES_FILTER_39",
      VtmMessage.getMessage( "5373" ), 
      CT, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_40",
      VtmMessage.getMessage( "5374" ), 
      CT, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_41",
      VtmMessage.getMessage( "5375" ), 
      CT, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_42",
      VtmMessage.getMessage( "5376" ), 
      CT, 0 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_43",
      VtmMessage.getMessage( "5377" ), 
      CT, 0 ) );

    // The last four entries pass an empty operator string and -1, so none of them carries a
    // comparison operator.
    filters.addElement( new Filter( 
      "RES_FILTER_44",
      VtmMessage.getMessage( "5378" ), 
      "", -1 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_45",
      VtmMessage.getMessage( "5379" ), 
      "", -1 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_46",
      VtmMessage.getMessage( "5380" ),
      "", -1 ) );

    filters.addElement( new Filter( 
      "RES_FILTER_47",
      VtmMessage.getMessage( "5381" ), 
      "", -1 ) );
  }

  /**
   * Returns the label of the panel. The standard
   * static label is returned by this method so
   * that the proper label may be shown in the tree.
   *
   * @return the [static] label
   */
  public String getLabel()
  {
    // The label is looked up in the message catalog on every call rather than kept in a field, so
    // it always matches what the catalog currently returns.
    return VtmMessage.getMessage( "5384" );
  }

}
