/*
 * Stand-in for ice.storm.Pilot of the outside HTML renderer (no registry serves it): what renders
 * one kind of content in a viewport.
 */
package ice.storm;

/**
 * Renders the content of a viewport.
 */
public class Pilot
{
}
