/*
 * Stand-in for oracle.ewt.layout.NamelessCardLayout of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.layout;

/**
 * Stand-in for the toolkit's NamelessCardLayout.
 */
public class NamelessCardLayout extends java.awt.CardLayout
{
}
