/*
 * Stand-in for oracle.ewt.textWrapper.WordWrapper of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.textWrapper;

/**
 * Stand-in for the toolkit's WordWrapper.
 */
public class WordWrapper
{
}
