package oracle.sysman.vtcConsole;

import oracle.sysman.vt.console.tree.ConsoleDisplayDriver;

/**
 * The display driver the performance tools name for the console's service types: the labels
 * and icons of the console's tree.
 */
public class VtcDisplayProxy extends ConsoleDisplayDriver
{
}
