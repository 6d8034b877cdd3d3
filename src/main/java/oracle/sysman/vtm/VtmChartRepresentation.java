package oracle.sysman.vtm;

/**
 * A navigator node that stands for charts (a class or a display).
 */
public interface VtmChartRepresentation
{
}
