package oracle.sysman.vtd;

/**
 * A chart of the database health overview, named by cartridge, class and chart id.
 */
public class VtdDbHealthChart extends VtdChart
{
}
