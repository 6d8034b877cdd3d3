/*
 * Stand-in for oracle.ewt.textWrapper.CharacterWrapper of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.textWrapper;

/**
 * Stand-in for the toolkit's CharacterWrapper.
 */
public class CharacterWrapper
{
}
