package oracle.sysman.vtd;

/**
 * The client a tool is executed for (the chart window or console that started it).
 */
public interface VtdClient
{
}
